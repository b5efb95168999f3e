/*
 * Logs the two steps of ending the machine session. When the link has closed, it builds a log tag
 * and message, logs the closed flag, and posts SessionEndResultTask to the UI thread with that
 * flag. When the session has ended, it only logs. Progress is ignored.
 */
package com.quasanor.ksas;

class SessionEndListener implements DialogHelper.ProgressListener
{
    final SessionEndTask endTask;
    
    SessionEndListener(SessionEndTask endTask) {
        this.endTask = endTask;
    }
    
    @Override
    public void onLinkClosed(final boolean b) {
        // Only whether n is zero matters: it picks which string the log tag is decoded from.
        int replace = StringDecoder.seed();
        int n = replace * 5 % replace;
        int n2 = 7128 - 66;
        String s5;
        while (true) {
            fallback: {
                if (n == 0) {
                    if (this != this) {
                        continue;
                    }
                    // n2 is 7062, not zero, so the do-while never leaves the labeled block and s5
                    // ends up empty.
                    int n3 = n2 >> 2;
                    do {
                        if (n2 == 0) {
                            break fallback;
                        }
                    } while (this != this);
                    s5 = "";
                    break;
                }
            }
            // Reached only when n is not zero.
            s5 = StringCipher.decode(21, "");
            break;
        }
        final String replace2 = StringDecoder.decode(s5, 75);
        final StringBuilder sb = new StringBuilder();
        int replace3 = StringDecoder.seed();
        int n4 = replace3 * 2 % replace3;
        // n5 is 0x2CC & 0x7F, which is 76.
        int n5 = 0x2CC & 0x7F;
        String s8;
        while (true) {
            fallback: {
                if (n4 == 0) {
                    if (this == this) {
                        // 76 * 20 = 1520 is not below 800, so the loop body never runs and s8 is
                        // set empty.
                        int n6 = n5 * 20;
                        while (n6 < 800) {
                            if (this == this) {
                                break fallback;
                            }
                        }
                        s8 = "";
                        break;
                    }
                    continue;
                }
            }
            // Reached only when n4 is not zero.
            s8 = StringCipher.decode(79, "");
            break;
        }
        Logger.logDebug(replace2, sb.append(StringDecoder.decode(s8, 4)).append(b).toString());
        // Posts the raw closed flag to the UI thread, where it decides between the ended status
        // and re-enabling the button.
        this.endTask.commandListener.confirmClick.buttonClick.fragment.getActivity().runOnUiThread(new SessionEndResultTask(this, b));
    }
    
    @Override
    public void onSessionEnded(final boolean b) {
        int lastIndexOf = StringCipher.seed();
        // Here the choice runs the other way: a non-zero n leads to the decoded string, and zero
        // leads to an empty one.
        int n = lastIndexOf * 5 % lastIndexOf;
        int n2 = 63 + 99;
        String s3;
        while (true) {
            fallback: {
                if (n != 0) {
                    if (this == this) {
                        int n3 = 63 + 585;
                        // n3 = 63 + 585 = 648 and n4 = 162 << 2 = 648 are equal, so the do-while
                        // falls through to the decoded value.
                        int n4 = n2 << 2;
                        do {
                            if (n3 != n4) {
                                break fallback;
                            }
                        } while (this != this);
                        s3 = StringDecoder.decode("", 43);
                        break;
                    }
                    continue;
                }
            }
            s3 = "";
            break;
        }
        final String lastIndexOf2 = StringCipher.decode(3, s3);
        final StringBuilder sb = new StringBuilder();
        int lastIndexOf3 = StringCipher.seed();
        int n5 = lastIndexOf3 * 4 % lastIndexOf3;
        int n6 = 55 + 17;
        String s6;
        while (true) {
            fallback: {
                if (n5 != 0) {
                    if (this == this) {
                        int n7 = 55 + 233;
                        // Same pattern: 55 + 233 = 288 and 72 << 2 = 288 match, so a non-zero n5
                        // yields the decoded string.
                        int n8 = n6 << 2;
                        do {
                            if (n7 != n8) {
                                break fallback;
                            }
                        } while (this != this);
                        s6 = StringCipher.decode(97, "");
                        break;
                    }
                    continue;
                }
            }
            s6 = "";
            break;
        }
        // Unlike onLinkClosed, nothing is posted here; the session end reaches only the log.
        Logger.logDebug(lastIndexOf2, sb.append(StringCipher.decode(217, s6)).append(b).toString());
    }
    
    /**
     * Progress of the release is not shown.
     */
    @Override
    public void onProgress(final int progress, final int max) {
    }
}
