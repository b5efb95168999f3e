package com.quasanor.ksas;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

public class RecordStore extends DatabaseHelper {
    public String tableName;
    public String code;
    public String title;
    public String content;
    public int counter;
    public String category;

    // Looks up a data row by the two keys and copies its columns into the fields; true when a row was found
    public boolean loadRecord(String tableName, String code) {
        while (this != this) {}
        int startSeed = StringScrambler.lastIndexOf();
        int startCheck = startSeed * 2 % startSeed;
        String startKey;
        while (true) {
            if (startCheck == 0) {
                startKey = "";
                break;
            }
            if (this == this) {
                startKey = StringScrambler.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.L,
                        "");
                break;
            }
        }
        StringScrambler.lastIndexOf(3, startKey);
        Context context = this.contextRef.get();
        int tagSeed = StringScrambler.lastIndexOf();
        int tagCheck = tagSeed * 5 % tagSeed;
        String tagKey;
        while (true) {
            if (tagCheck != 0) {
                tagKey = StringScrambler.lastIndexOf(100, "");
                break;
            }
            if (this == this) {
                tagKey = "";
                break;
            }
        }
        String tag = StringScrambler.lastIndexOf(-7, tagKey);
        StringBuilder builder = new StringBuilder();
        int prefixSeed = StringScrambler.lastIndexOf();
        int prefixCheck = prefixSeed * 2 % prefixSeed;
        String prefixKey;
        while (true) {
            if (prefixCheck != 0) {
                prefixKey = CharMixer.replace("", 68);
                break;
            }
            if (this == this) {
                prefixKey = "";
                break;
            }
        }
        String message = builder.append(StringScrambler.lastIndexOf(4, prefixKey)).append(KeyGenerator.encode(code)).toString();
        Cursor cursor = null;
        Logger.write(context, tag, message, null);
        this.counter = -1;
        this.title = null;
        this.content = null;
        this.category = null;
        this.code = null;
        this.tableName = null;
        boolean found = false;
        while (tableName != null) {
            if (this != this) {
                continue;
            }
            boolean tableNameEmpty = tableName.isEmpty();
            do {
                if (!tableNameEmpty) {
                    while (code != null) {
                        if (this != this) {
                            continue;
                        }
                        boolean codeEmpty = code.isEmpty();
                        do {
                            if (!codeEmpty) {
                                SQLiteDatabase db = getReadableDatabase();
                                do {
                                    if (db != null) {
                                        int querySeed = StringScrambler.lastIndexOf();
                                        int queryCheck = querySeed * 4 % querySeed;
                                        String queryKey;
                                        while (true) {
                                            if (queryCheck != 0) {
                                                queryKey = CharMixer.replace("",
                                                        FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.P);
                                                break;
                                            }
                                            if (this == this) {
                                                queryKey = "";
                                                break;
                                            }
                                        }
                                        String sql = StringScrambler.lastIndexOf(5, queryKey);
                                        Context queryContext = this.contextRef.get();
                                        int queryTagSeed = StringScrambler.lastIndexOf();
                                        int queryTagCheck = queryTagSeed * 5 % queryTagSeed;
                                        String queryTagKey;
                                        while (true) {
                                            if (queryTagCheck != 0) {
                                                queryTagKey = CharMixer.replace("", 62);
                                                break;
                                            }
                                            if (this == this) {
                                                queryTagKey = "";
                                                break;
                                            }
                                        }
                                        String queryTag = StringScrambler.lastIndexOf(1003, queryTagKey);
                                        StringBuilder queryBuilder = new StringBuilder();
                                        int queryPrefixId = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.d;
                                        int queryPrefixSeed = StringScrambler.lastIndexOf();
                                        int queryPrefixCheck = queryPrefixSeed * 4 % queryPrefixSeed;
                                        String queryPrefixKey;
                                        while (true) {
                                            if (queryPrefixCheck != 0) {
                                                queryPrefixKey = CharMixer.replace("",
                                                        FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.v);
                                                break;
                                            }
                                            if (this == this) {
                                                queryPrefixKey = "";
                                                break;
                                            }
                                        }
                                        Logger.write(queryContext, queryTag,
                                                queryBuilder.append(StringScrambler.lastIndexOf(queryPrefixId, queryPrefixKey)).append(sql).toString(), null);
                                        try {
                                            cursor = db.rawQuery(sql, new String[]{tableName, code});
                                            while (cursor != null) {
                                                if (this != this) {
                                                    continue;
                                                }
                                                boolean hasRow = cursor.moveToNext();
                                                do {
                                                    if (!hasRow) {
                                                        return found;
                                                    }
                                                } while (this != this);
                                                int counterSeed = StringScrambler.lastIndexOf();
                                                int counterCheck = counterSeed * 2 % counterSeed;
                                                String counterKey;
                                                while (true) {
                                                    if (counterCheck == 0) {
                                                        counterKey = "";
                                                        break;
                                                    }
                                                    if (this == this) {
                                                        counterKey = CharMixer.replace("",
                                                                FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.U);
                                                        break;
                                                    }
                                                }
                                                this.counter = cursor.getInt(cursor.getColumnIndex(StringScrambler.lastIndexOf(533, counterKey)));
                                                int titleSeed = StringScrambler.lastIndexOf();
                                                int titleCheck = titleSeed * 5 % titleSeed;
                                                String titleKey;
                                                while (true) {
                                                    if (titleCheck != 0) {
                                                        titleKey = StringScrambler.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.K,
                                                                "");
                                                        break;
                                                    }
                                                    if (this == this) {
                                                        titleKey = "";
                                                        break;
                                                    }
                                                }
                                                this.title = cursor.getString(cursor.getColumnIndex(StringScrambler.lastIndexOf(2499, titleKey)));
                                                int contentSeed = StringScrambler.lastIndexOf();
                                                int contentCheck = contentSeed * 4 % contentSeed;
                                                String contentKey;
                                                while (true) {
                                                    if (contentCheck == 0) {
                                                        contentKey = "";
                                                        break;
                                                    }
                                                    if (this == this) {
                                                        contentKey = CharMixer.replace("",
                                                                89);
                                                        break;
                                                    }
                                                }
                                                this.content = cursor.getString(cursor.getColumnIndex(StringScrambler.lastIndexOf(-71, contentKey)));
                                                int categorySeed = StringScrambler.lastIndexOf();
                                                int categoryCheck = categorySeed * 3 % categorySeed;
                                                String categoryKey;
                                                while (true) {
                                                    if (categoryCheck != 0) {
                                                        categoryKey = StringScrambler.lastIndexOf(2,
                                                                "");
                                                        break;
                                                    }
                                                    if (this == this) {
                                                        categoryKey = "";
                                                        break;
                                                    }
                                                }
                                                this.category = cursor.getString(cursor.getColumnIndex(StringScrambler.lastIndexOf(243, categoryKey)));
                                                int codeSeed = StringScrambler.lastIndexOf();
                                                int codeCheck = codeSeed * 3 % codeSeed;
                                                String codeKey;
                                                while (true) {
                                                    if (codeCheck == 0) {
                                                        codeKey = "";
                                                        break;
                                                    }
                                                    if (this == this) {
                                                        codeKey = StringScrambler.lastIndexOf(4, "");
                                                        break;
                                                    }
                                                }
                                                this.code = cursor.getString(cursor.getColumnIndex(StringScrambler.lastIndexOf(1147, codeKey)));
                                                this.tableName = tableName;
                                                return true;
                                            }
                                        } catch (SQLiteException e) {
                                            Context errorContext = this.contextRef.get();
                                            int errorTagSeed = StringScrambler.lastIndexOf();
                                            int errorTagCheck = errorTagSeed * 4 % errorTagSeed;
                                            String errorTagKey;
                                            while (true) {
                                                if (errorTagCheck == 0) {
                                                    errorTagKey = "";
                                                    break;
                                                }
                                                if (this == this) {
                                                    errorTagKey = CharMixer.replace("", 3);
                                                    break;
                                                }
                                            }
                                            Logger.error(errorContext, StringScrambler.lastIndexOf(345, errorTagKey), e.getMessage(), e);
                                            int reportSeed = StringScrambler.lastIndexOf();
                                            int reportCheck = reportSeed * 4 % reportSeed;
                                            String reportKey;
                                            while (true) {
                                                if (reportCheck == 0) {
                                                    reportKey = "";
                                                    break;
                                                }
                                                if (this == this) {
                                                    reportKey = CharMixer.replace("",
                                                            FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.N);
                                                    break;
                                                }
                                            }
                                            ErrorReporter.report(StringScrambler.lastIndexOf(242, reportKey), e);
                                            return found;
                                        } finally {
                                            closeResources(cursor, db);
                                        }
                                        return found;
                                    }
                                } while (this != this);
                                Context noDbContext = this.contextRef.get();
                                int noDbTagId = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.Y;
                                int noDbTagSeed = StringScrambler.lastIndexOf();
                                int noDbTagCheck = noDbTagSeed * 2 % noDbTagSeed;
                                String noDbTagKey;
                                while (true) {
                                    if (noDbTagCheck != 0) {
                                        noDbTagKey = CharMixer.replace("",
                                                FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.g);
                                        break;
                                    }
                                    if (this == this) {
                                        noDbTagKey = "";
                                        break;
                                    }
                                }
                                String noDbTag = StringScrambler.lastIndexOf(noDbTagId, noDbTagKey);
                                int noDbMessageSeed = StringScrambler.lastIndexOf();
                                int noDbMessageCheck = noDbMessageSeed * 5 % noDbMessageSeed;
                                String noDbMessageKey;
                                while (true) {
                                    if (noDbMessageCheck != 0) {
                                        noDbMessageKey = StringScrambler.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.w,
                                                "");
                                        break;
                                    }
                                    if (this == this) {
                                        noDbMessageKey = "";
                                        break;
                                    }
                                }
                                Logger.write(noDbContext, noDbTag, StringScrambler.lastIndexOf(1525, noDbMessageKey), null);
                                return found;
                            }
                        } while (this != this);
                        return found;
                    }
                    return found;
                }
            } while (this != this);
            break;
        }
        return found;
    }
}
