/*
 * Turns cache rows held in a CacheDatabase into byte records, appends them to a file, and reads
 * record rows back out as CacheRecord objects. buildRecords first runs prepareRecords, which loads
 * a record's page rows into CacheEntry items. It then runs packRecord, which serializes each entry
 * through serializeEntries and puts a 32-byte header in front to form one array. writeRecords
 * appends a name key, a timestamp, a two-byte count and then each array to the named file. The
 * weak context feeds database and logging calls, while the application context is used for file
 * appends.
 */
package com.quasanor.ksas;

import android.content.Context;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PageCacheStore {
    /**
     * Held weakly so the store does not keep the given context alive; get() can return null once
     * it is collected, and that value is passed straight to CacheDatabase and Logger.
     */
    private WeakReference<Context> contextRef = null;
    /**
     * Held strongly and used only for FileStore appends, so file writes do not depend on the weak
     * reference above.
     */
    private Context appContext;
    /**
     * Source for the key that writeRecords places at the start of each block it appends.
     */
    private String name;

    /**
     * Page ids loaded by the most recent prepareRecords call that found pages; clearIds replaces
     * the list before each fill.
     */
    private List<Integer> ids = new ArrayList<>();

    public PageCacheStore(Context context, String name) {
        this.contextRef = new WeakReference<>(context);
        this.appContext = context.getApplicationContext();
        this.name = name;
    }

    /**
     * Fills record with one CacheEntry per page row matching its id, name, worker id, date and
     * address, and returns the same object. When no pages match, or the guard below fails, the
     * record comes back with its entries untouched.
     */
    private CacheRecord prepareRecords(CacheRecord record) {
        int seed = StringCodec.lastIndexOf();
        StringCodec.lastIndexOf(1, seed * 2 % seed != 0
                ? StringCodec.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.Z, "")
                : "");
        CacheDatabase db = new CacheDatabase(contextRef.get());

        long cacheId = record.getId();
        String siteId = record.getName();
        String workerId = record.getWorkerId();
        long cacheDate = record.getDate();
        String workerIpAddress = record.getAddress();

        List<CacheEntry> items = new ArrayList<>();

        // Empty worker ids are queried as null
        if(workerId == null && FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A <= 5808) {
            // When the shared constant is at most 5808, a null worker id becomes empty here and
            // then null again below, so the query sees null for both forms.
            workerId = "";
        }
        if(workerId.isEmpty()) {
            workerId = null;
        }

        List<Integer> pageIds = db.findPageIds(cacheId, siteId, workerId, cacheDate, workerIpAddress);

        if(pageIds != null) {
            if(pageIds.size() > 0) {
                // Proceeds only if the shared constants agree
                int check = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.M;
                // check + 57 equals 4 * (check + 3) only when 3 * check = 45, so only M = 15
                // passes; any other value returns the record without clearing ids or setting
                // entries.
                if(check + 57 != (check + 3) << 2) {
                    return record;
                }
                // Cleared before filling so ids holds only this call's page ids, not those of
                // earlier records.
                clearIds();
                for(Integer pageId: pageIds) {
                    int step = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.j;
                    // Same test with 155 and 35: step + 155 = 4 * step + 140 holds only for step =
                    // 5; otherwise the loop stops, and entries gathered so far are still stored
                    // below.
                    if(step + 155 != (step + 35) << 2) {
                        break;
                    }
                    CacheEntry item = new CacheEntry();
                    // Each of the five getters that follow queries the database again by this same
                    // page id.
                    ids.add(pageId);
                    item.setPageKey(db.getPageKey(pageId));
                    item.setPageBlob(db.getPageBlob(pageId));
                    item.setPageHash(db.getPageHash(pageId));
                    item.setPageStatus(db.getPageStatus(pageId));
                    item.setPageType(db.getPageType(pageId));
                    items.add(item);
                }
                // Reached only when at least one page id came back; a null or empty id list leaves
                // whatever entries the record already had.
                record.setEntries(items);
            }
        }

        return record;
    }

    /**
     * Turns each CacheEntry into its own byte array, in list order, logging the entry index and
     * its bytes along the way.
     */
    private List<byte[]> serializeEntries(List<CacheEntry> data) {
        int seed = StringCodec.lastIndexOf();
        StringCodec.lastIndexOf(95, seed * 2 % seed == 0 ? "" : StringCodec.lastIndexOf(106, ""));

        List<byte[]> records = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            CacheEntry dayDataItem = data.get(i);
            byte[] appendage = dayDataItem.getAppendage();
            // Five bytes cover lead, kind, tail and a two-byte payload; an appendage adds its
            // length. A 3-byte appendage gives an 8-byte entry, and a payload longer than two
            // bytes would run past the array.
            int pageSize = 5;
            if(appendage != null) {
                pageSize += dayDataItem.getAppendage().length;
            }
            byte[] forPage = new byte[pageSize];

            int forPageIndex = 0;
            forPage[forPageIndex++] = dayDataItem.getLeadByte();
            forPage[forPageIndex++] = dayDataItem.getKindByte();
            for(byte recordByte : dayDataItem.getPayload()) {
                forPage[forPageIndex++] = recordByte;
            }
            // The tail follows the payload, so appendage bytes start at index 5 when the payload
            // is two bytes.
            forPage[forPageIndex++] = dayDataItem.getTailByte();

            if(dayDataItem.getAppendage() != null) {
                for (byte dayByte : dayDataItem.getAppendage()) {
                    forPage[forPageIndex++] = dayByte;
                }
            }
            records.add(forPage);

            // Read again for each use since the weak reference can clear between iterations;
            // Logger receives whatever get() returns, null included.
            Context context = contextRef.get();
            int tagSeed = StringCodec.lastIndexOf();
            String tag = StringCodec.lastIndexOf(3111, tagSeed * 5 % tagSeed != 0 ? StringCodec.lastIndexOf(13, "") : "");
            int textSeed = StringCodec.lastIndexOf();
            String text = textSeed * 5 % textSeed == 0 ? "" : TextCodec.replace("", 37);
            // The log message ends with the entry's position i in the list.
            Logger.log(context, tag, StringCodec.lastIndexOf(165, text) + i, null);

            context = contextRef.get();
            int bytesSeed = StringCodec.lastIndexOf();
            Logger.logBytes(context, StringCodec.lastIndexOf(-86, bytesSeed * 3 % bytesSeed == 0
                    ? "" : TextCodec.replace("", 21)), forPage, null);
        }

        return records;
    }

    /**
     * Builds one array of 32 header bytes followed by every serialized entry back to back. The
     * returned list holds that single array, or is empty when serializeEntries yields nothing.
     */
    private List<byte[]> packRecord(CacheRecord data) {
        int seed = StringCodec.lastIndexOf();
        StringCodec.lastIndexOf(6, seed * 3 % seed != 0 ? TextCodec.replace("", 16) : "");
        List<byte[]> packed = new ArrayList<>();
        List<byte[]> records = serializeEntries(data.getEntries());
        if(records == null) {
            return packed;
        }
        if(records.size() <= 0) {
            return packed;
        }

        // Calculate record size
        int dayRecordSize = 32;
        // The 32 header bytes must be filled exactly by page key, 4 hash bytes, 4 blob bytes, day,
        // address and legacy; with entries of 7 and 8 bytes the array is 47 bytes long.
        for(int k = 0; k < records.size(); k++) {
            dayRecordSize += records.get(k).length;
        }

        byte[] cacheData = new byte[dayRecordSize];

        // Write index...
        int recordIndex = 0;
        // Append page key..
        for(byte pageKeyByte : data.getPageKey()) {
            cacheData[recordIndex++] = pageKeyByte;
        }
        // Only the first four bytes of the hash and blob are written
        byte[] blobHash = data.getBlobHash();
        for(int k = 0; k < 4; k++) {
            // blobHash and blob must each hold at least four bytes; any further bytes are dropped.
            cacheData[recordIndex++] = blobHash[k];
        }
        byte[] blob = data.getBlob();
        for(int k = 0; k < 4; k++) {
            cacheData[recordIndex++] = blob[k];
        }
        for(byte dayByte : data.getDay()) {
            cacheData[recordIndex++] = dayByte;
        }
        for(byte ipAddressByte : data.getAddressBytes()) {
            cacheData[recordIndex++] = ipAddressByte;
        }
        for(byte legacyByte : data.getLegacy()) {
            cacheData[recordIndex++] = legacyByte;
        }

        // Entries are copied in the order serializeEntries returned them, so the first entry
        // starts at offset 32.
        for(byte[] rec : records) {
            for(byte recordByte : rec) {
                cacheData[recordIndex++] = recordByte;
            }
        }
        packed.add(cacheData);

        Context context = contextRef.get();
        int logSeed = StringCodec.lastIndexOf();
        Logger.logBytes(context, StringCodec.lastIndexOf(111, logSeed * 3 % logSeed != 0
                ? StringCodec.lastIndexOf(29, "") : ""), cacheData, null);

        return packed;
    }

    /**
     * Appends to cacheFilename rather than overwriting, so each successful call adds a new block:
     * key, current time, two count bytes, then the records. Returns true when at least one record
     * was appended; an exception from FileStore after the header leaves a partial block in the
     * file.
     */
    public boolean writeRecords(List<byte[]> dayRecords, String cacheFilename) throws IOException {
        int seed = StringCodec.lastIndexOf();
        StringCodec.lastIndexOf(1833, seed * 4 % seed == 0 ? "" : StringCodec.lastIndexOf(99, ""));
        // The key is requested with length argument 20, derived from the store name.
        byte[] cacheName = KeyGenerator.generate(this.name, 20);

        // Taken once per call, as milliseconds since the epoch.
        byte[] nowBytes = ByteEncoder.fromLong(new Date().getTime());

        int filesWritten = 0;

        // Null or empty input appends nothing, logs, and returns false before any header bytes are
        // written.
        if(dayRecords == null || dayRecords.size() <= 0) {
            Context context = contextRef.get();
            int tagSeed = StringCodec.lastIndexOf();
            String tag = StringCodec.lastIndexOf(-2, tagSeed * 3 % tagSeed == 0 ? "" : StringCodec.lastIndexOf(61, ""));
            int textSeed = StringCodec.lastIndexOf();
            Logger.log(context, tag, StringCodec.lastIndexOf(13, textSeed * 3 % textSeed == 0
                    ? "" : TextCodec.replace("", 23)), null);
            return false;
        }

        FileStore.appendBytes(this.appContext, cacheFilename, cacheName, cacheName.length);
        FileStore.appendBytes(this.appContext, cacheFilename, nowBytes, nowBytes.length);

        byte[] dayRecordCount = ByteEncoder.fromInt(dayRecords.size());

        // Write size of daily record items...
        byte[] cacheData = new byte[2];
        // Only the first two bytes of the int encoding are kept; which part of the count they hold
        // depends on ByteEncoder's byte order, and counts above 65535 cannot fit in two bytes.
        for (int i = 0; i < cacheData.length; i++) {
            cacheData[i] = dayRecordCount[i];
        }
        FileStore.appendBytes(this.appContext, cacheFilename, cacheData, cacheData.length);

        for (int j = 0; j < dayRecords.size(); j++) {
            cacheData = dayRecords.get(j);
            FileStore.appendBytes(this.appContext, cacheFilename, cacheData, cacheData.length);
            // Counts arrays appended, so it ends equal to dayRecords.size() when no append throws.
            filesWritten++;
        }
        Context context = contextRef.get();
        int tagSeed = StringCodec.lastIndexOf();
        String tag = StringCodec.lastIndexOf(6, tagSeed * 4 % tagSeed == 0 ? "" : TextCodec.replace("", 30));
        int textSeed = StringCodec.lastIndexOf();
        Logger.log(context, tag, StringCodec.lastIndexOf(176, textSeed * 5 % textSeed == 0
                ? "" : TextCodec.replace("", 109)), null);
        return (filesWritten != 0);
    }

    /**
     * Order matters: packRecord reads the entries that prepareRecords has just attached to the
     * same record.
     */
    public List<byte[]> buildRecords(CacheRecord data) {
        return packRecord(prepareRecords(data));
    }

    /**
     * Resets the page ids gathered by prepareRecords by assigning a fresh list.
     */
    public void clearIds() {
        ids = new ArrayList<>();
    }

    /**
     * Reads every record row from the database into a CacheRecord, logging each field, and returns
     * them in the order getRecordIds gives.
     */
    public List<CacheRecord> readRecords() {
        int seed = TextCodec.replace();
        TextCodec.replace(seed * 4 % seed != 0 ? StringCodec.lastIndexOf(68, "") : "", 106);
        List<CacheRecord> items = new ArrayList<>();
        CacheDatabase db = new CacheDatabase(contextRef.get());
        // This local list shadows the ids field; the page id list is not touched here.
        ArrayList<Integer> ids = db.getRecordIds();

        if(ids != null) {
            if(ids.size() > 0) {
                for(Integer recId: ids) {
                    long recordId = db.getRecordId(recId);
                    String recordName = db.getRecordName(recId);
                    String recordWorkerId = db.getRecordWorkerId(recId);
                    long recordTimestamp = db.getRecordDate(recId);
                    String recordIpAddress = db.getRecordAddress(recId);

                    // A null worker id becomes empty so the isEmpty checks below can run on it.
                    if(recordWorkerId == null) {
                        recordWorkerId = "";
                    }

                    Context context = contextRef.get();
                    int tagSeed = TextCodec.replace();
                    String tag = TextCodec.replace(tagSeed * 3 % tagSeed == 0 ? "" : TextCodec.replace("", 77),
                            FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.S);
                    int textSeed = TextCodec.replace();
                    Logger.log(context, tag, TextCodec.replace(textSeed * 2 % textSeed == 0
                            ? "" : TextCodec.replace("", 46), 132) + recordId, null);

                    context = contextRef.get();
                    tagSeed = TextCodec.replace();
                    tag = TextCodec.replace(tagSeed * 2 % tagSeed == 0 ? "" : StringCodec.lastIndexOf(106, ""), 195);
                    textSeed = TextCodec.replace();
                    String prefix = TextCodec.replace(textSeed * 4 % textSeed != 0
                            ? StringCodec.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.U, "")
                            : "", 104);
                    String text;
                    // An empty name is logged with separate text instead of a blank.
                    if(recordName.isEmpty()) {
                        int emptySeed = TextCodec.replace();
                        text = TextCodec.replace(emptySeed * 4 % emptySeed != 0
                                ? StringCodec.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.y, "")
                                : "", 427);
                    } else {
                        text = recordName;
                    }
                    Logger.log(context, tag, prefix + text, null);

                    context = contextRef.get();
                    tagSeed = TextCodec.replace();
                    tag = TextCodec.replace(tagSeed * 5 % tagSeed == 0
                            ? ""
                            : StringCodec.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.v, ""),
                            FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.O);
                    textSeed = TextCodec.replace();
                    prefix = TextCodec.replace(textSeed * 5 % textSeed != 0 ? TextCodec.replace("", 2) : "", 78);
                    if(recordWorkerId.isEmpty()) {
                        int emptySeed = TextCodec.replace();
                        text = TextCodec.replace(emptySeed * 5 % emptySeed != 0 ? StringCodec.lastIndexOf(106, "") : "", 2173);
                    } else {
                        text = recordWorkerId;
                    }
                    Logger.log(context, tag, prefix + text, null);

                    context = contextRef.get();
                    tagSeed = TextCodec.replace();
                    tag = TextCodec.replace(tagSeed * 2 % tagSeed != 0
                            ? TextCodec.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.e)
                            : "", -8);
                    textSeed = TextCodec.replace();
                    Logger.log(context, tag, TextCodec.replace(textSeed * 5 % textSeed == 0
                            ? "" : StringCodec.lastIndexOf(90, ""), 5) + recordTimestamp, null);

                    context = contextRef.get();
                    tagSeed = TextCodec.replace();
                    tag = TextCodec.replace(tagSeed * 3 % tagSeed == 0
                            ? ""
                            : StringCodec.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.Q, ""), 2);
                    textSeed = TextCodec.replace();
                    Logger.log(context, tag, TextCodec.replace(textSeed * 3 % textSeed != 0
                            ? StringCodec.lastIndexOf(98, "") : "", 645) + recordIpAddress, null);

                    CacheRecord rec = new CacheRecord();
                    rec.setId(recordId);
                    rec.setName(recordName);
                    // An empty worker id is replaced with the value TextCodec.replace returns
                    // before being stored on the record.
                    if(recordWorkerId.isEmpty()) {
                        int emptySeed = TextCodec.replace();
                        recordWorkerId = TextCodec.replace(emptySeed * 2 % emptySeed == 0 ? "" : TextCodec.replace("", 110), 1953);
                    }
                    rec.setWorkerId(recordWorkerId);
                    rec.setDate(recordTimestamp);
                    rec.setAddress(recordIpAddress, FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.m);
                    items.add(rec);

                    // Stops at 65535 (0xFFFF) records, the largest count an unsigned two-byte
                    // field can carry; any remaining rows are not read.
                    if(items.size() == 0xFFFF) {
                        break;
                    }
                }
            }
        }

        return items;
    }
}
