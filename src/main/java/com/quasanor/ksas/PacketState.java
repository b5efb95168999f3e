/*
 * Holds the fields of one packet header, with -1 marking an unset major, minor, kind or level, and
 * renders them as text only when validate accepts them. validate requires major, minor and level
 * to be set, kind to be set when mode is 1, flags to be nonzero, a payload to be present, and
 * major and minor each within 0 to 3. toString returns an empty string when any of these checks
 * fails.
 */
package com.quasanor.ksas;

public class PacketState {

    private int major = -1;
    private int minor = -1;
    private int flags = 0;
    private byte kind = -1;
    private byte level = -1;
    private int mode = 0;
    private byte[] payload = null;

    public boolean validate() {
        if (getMajor() == -1) {
            return false;
        }
        if (getMinor() == -1) {
            return false;
        }
        if (getLevel() == -1) {
            return false;
        }
        // Kind is checked only in mode 1; in any other mode a kind of -1 passes.
        if (getMode() == 1) {
            if (getKind() == -1) {
                return false;
            }
        }
        // Flags of 0 count as unset, matching the field's default.
        if (getFlags() == 0) {
            return false;
        }
        if (getPayload() == null) {
            return false;
        }

        // The range checks run after the unset checks: for example, a major of 4 passes the -1
        // test but is rejected here.
        switch (getMajor()) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            default:
                return false;
        }

        switch (getMinor()) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            default:
                return false;
        }
        return true;
    }

    public int getFlags() {
        return this.flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public int getMode() {
        return this.mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMinor() {
        return this.minor;
    }

    public int getMajor() {
        return this.major;
    }

    public void setMinor(int minor) {
        this.minor = minor;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public byte getKind() {
        return this.kind;
    }

    public byte getLevel() {
        return this.level;
    }

    public void setKind(byte kind) {
        this.kind = kind;
    }

    public void setLevel(byte level) {
        this.level = level;
    }

    public byte[] getPayload() {
        return this.payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        if (!validate()) {
            return "";
        }
        // The mask 196607 is 0x2FFFF, which keeps the low 16 bits and bit 17 and drops bit 16 and
        // every bit above 17.
        int flags = getFlags() & 196607;
        // A low byte of 0xFF is cleared before formatting.
        if ((flags & 255) == 255) {
            // 196352 is 0x2FF00, so for example flags 511 (0x1FF) become 256 (0x100).
            flags &= 196352;
        }
        // Three format results are joined: the version pair, then the masked flags with kind and
        // level, then the payload length.
        return "" + String.format(StringDecoder2.decode("", 477), Integer.valueOf(getMajor()), Integer.valueOf(getMinor()))
                + String.format(StringDecoder2.decode("", 93), Integer.valueOf(flags), Byte.valueOf(getKind()), Byte.valueOf(getLevel()))
                + String.format(StringDecoder2.decode("", 217), Integer.valueOf(this.payload != null ? this.payload.length : -1));
    }
}
