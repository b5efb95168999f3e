/*
 * Converts a report bundle, made of one boolean flag and nine lists of child record types, to and
 * from JSON with the jsonpullparser library. Encoding starts at the stream and writer wrappers and
 * passes through encodeNullToBlank or encodeListNullToBlank, which decide how a null is written,
 * down to encodeNullToNull, which wraps the key/value pairs from encodeValue in braces; each list
 * is handed to its element type's own list encoder. Decoding runs the other way: the get and
 * getList wrappers build a JsonPullParser, get checks for an opening brace and then loops over
 * keys, and parseValue fills the matching field by calling the element type's getList. The key
 * strings in encodeValue and parseValue must match for a round trip to restore every field, and an
 * optional listener is told about each finished object or null.
 */
package com.quasanor.ksas.farming.data.database.tabledata;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.JsonPullParser.State;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/**
 * Holds one flag and nine lists in package-private fields; any key missing from the decoded JSON
 * leaves its field at the Java default, false or null.
 */
public class BaseReportsData {

    /**
     * Written and read under the JSON key "BACKBONE_VARIABLE" and stays false when that key is
     * absent.
     */
    boolean backboneValiable;

    /**
     * Each list field is null until set; encodeValue writes a null list as JSON null, and a JSON
     * null read back through the element type's getList stores null again.
     */
    List<BaseReport> baseReports;

    List<BaseReportsChemical> baseReportsChemicals;

    List<BaseReportsFertilizer> baseReportsFertilizers;

    List<BaseReportsImage> baseReportsImages;

    List<BaseReportsImplement> baseReportsImplements;

    List<BaseReportsMachine> baseReportsMachines;

    List<BaseReportsReference> baseReportsReferences;

    List<BaseReportsWorker> baseReportsWorkers;

    List<BaseReportsAdditionalItems> baseReportsAdditionalItems;

	/**
     * encode method. OutputStream wrapper.
     */
    public static void encode(OutputStream os , BaseReportsData target) throws IOException {
        // Bytes are written in JsonPullParser.DEFAULT_CHARSET; the writer is not closed here, and
        // the flush inside encodeNullToBlank or encodeNullToNull is what pushes the output into
        // os.
        OutputStreamWriter writer = new OutputStreamWriter(os , JsonPullParser.DEFAULT_CHARSET);
        // At top level a null target becomes "{}", not "null".
        encodeNullToBlank(writer , target);
    }

    /**
     * encode method. Writer wrapper.
     */
    public static void encode(Writer writer , BaseReportsData target) throws IOException {
        encodeNullToBlank(writer , target);
    }

    /**
     * encode method. OutputStream wrapper.
     */
    public static void encodeList(OutputStream os , List<? extends BaseReportsData> target) throws IOException {
        OutputStreamWriter writer = new OutputStreamWriter(os , JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(writer , target);
    }

    /**
     * encode method. Writer wrapper.
     */
    public static void encodeList(Writer writer , List<? extends BaseReportsData> target) throws IOException {
        encodeListNullToBlank(writer , target);
    }

    /**
     * encode method. Writes "[]" for a null list.
     */
    public static void encodeListNullToBlank(Writer writer , List<? extends BaseReportsData> target) throws IOException {
        // At top level a null list becomes "[]", so getList on that output returns an empty list
        // instead of null.
        if (target == null) {
            writer.write("[]");
            writer.flush();
        } else {
            encodeListNullToNull(writer , target);
        }
    }

    /**
     * encode method. Writes "null" for a null list.
     */
    public static void encodeListNullToNull(Writer writer , List<? extends BaseReportsData> target) throws IOException {
        if (target == null) {
            writer.write("null");
            writer.flush();
            return;
        }
        JsonUtil.startArray(writer);

        // The size is read once, and a separator is written only between elements: with 3
        // elements, commas follow indexes 0 and 1, and none follows index 2 because 2 + 1 < 3 is
        // false.
        for (int index = 0, size = target.size(); index < size; index++) {
            BaseReportsData c = target.get(index);

            // A null element inside the list is written as JSON null, not "{}", and get later
            // reads it back as a null entry.
            encodeNullToNull(writer, c);

            if (index + 1 < size) {
                JsonUtil.addSeparator(writer);
            }
        }

        JsonUtil.endArray(writer);
        writer.flush();
    }


    /**
     * encode method. Writes "{}" for a null object.
     */
    public static void encodeNullToBlank(Writer writer, BaseReportsData target) throws IOException {
        if (target == null) {
            writer.write("{}");
            writer.flush();
        } else {
            encodeNullToNull(writer, target);
        }
    }

    /**
     * encode method. Writes "null" for a null object.
     */
    public static void encodeNullToNull(Writer writer, BaseReportsData target) throws IOException {
        // This null path is the one used for list elements and keeps the array valid; unlike the
        // object path, it returns without flushing.
        if (target == null) {
            writer.write("null");
            return;
        }

        JsonUtil.startHash(writer);

        // encodeValue writes only the pairs, so the braces must come from this method.
        encodeValue(writer, target);

        JsonUtil.endHash(writer);
        writer.flush();
    }

    /**
     * encodeValue method. Writes the object's key/value pairs.
     */
    public static boolean encodeValue(Writer writer, BaseReportsData target) throws IOException {
        {
            // Every pair except the last is followed by a separator, and the last block writes
            // none; a new field added after it needs a separator added to the block before it.
            JsonUtil.putKey(writer, "BACKBONE_VARIABLE");
            JsonUtil.put(writer, target.isBackboneValiable());
            JsonUtil.addSeparator(writer);
        }
        {
            JsonUtil.putKey(writer, "BaseReport");
            // Each list is delegated to its element type, which writes "null" for a null list and
            // otherwise a bracketed array.
            BaseReport.encodeListNullToNull(writer, target.getBaseReports());
            JsonUtil.addSeparator(writer);
        }
        {
            JsonUtil.putKey(writer, "BaseReportChemical");
            BaseReportsChemical.encodeListNullToNull(writer, target.getBaseReportsChemicals());
            JsonUtil.addSeparator(writer);
        }
        {
            JsonUtil.putKey(writer, "BaseReportCustomFertilizer");
            BaseReportsFertilizer.encodeListNullToNull(writer, target.getBaseReportsFertilizers());
            JsonUtil.addSeparator(writer);
        }
        {
            JsonUtil.putKey(writer, "BaseReportImage");
            BaseReportsImage.encodeListNullToNull(writer, target.getBaseReportsImages());
            JsonUtil.addSeparator(writer);
        }
        {
            JsonUtil.putKey(writer, "BaseReportImplement");
            BaseReportsImplement.encodeListNullToNull(writer, target.getBaseReportsImplements());
            JsonUtil.addSeparator(writer);
        }
        {
            JsonUtil.putKey(writer, "BaseReportMachine");
            BaseReportsMachine.encodeListNullToNull(writer, target.getBaseReportsMachines());
            JsonUtil.addSeparator(writer);
        }
        {
            JsonUtil.putKey(writer, "BaseReportReference");
            // References use the BRF variants on both encode and decode (see parseValue), so the
            // two calls have to stay paired for the field to round-trip.
            BaseReportsReference.encodeListNullToNullBRF(writer, target.getBaseReportsReferences());
            JsonUtil.addSeparator(writer);
        }
        {
            JsonUtil.putKey(writer, "BaseReportWorker");
            BaseReportsWorker.encodeListNullToNull(writer, target.getBaseReportsWorkers());
            JsonUtil.addSeparator(writer);
        }
        {
            JsonUtil.putKey(writer, "BaseReportAdditionalItem");
            BaseReportsAdditionalItems.encodeListNullToNull(writer, target.getBaseReportsAdditionalItems());
        }

        // The result is always true, so callers learn nothing from it.
        return true;
    }

    /**
     * get method. wrapper.
     * @param is InputStream
     * @return BaseReportsData
     */
    public static BaseReportsData get(InputStream is) throws IOException, JsonFormatException {
        // Convenience overloads pass a null listener, and no notifications are made.
        return get(JsonPullParser.newParser(is), null);
    }

    /**
     * get method. wrapper.
     * @param is InputStream
     * @param listener JsonObject listener
     * @return BaseReportsData
     */
    public static BaseReportsData get(InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(is), listener);
    }

    /**
     * get method. wrapper.
     * @param jsonBody json String
     * @return BaseReportsData
     */
    public static BaseReportsData get(String jsonBody) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(jsonBody), null);
    }

    /**
     * get method. wrapper.
     * @param jsonBody json String
     * @param listener JsonObject listener
     * @return BaseReportsData
     */
    public static BaseReportsData get(String jsonBody, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(jsonBody), listener);
    }

    /**
     * get method. JsonObject tree constructor.
     * @param parser JsonPullParser
     * @return BaseReportsData <b>"{"</b> <-- next char
     */
    public static BaseReportsData get(JsonPullParser parser) throws IOException, JsonFormatException {
        return get(parser, null);
    }

    /**
     * get method. JsonObject tree constructor.
     * @param parser JsonPullParser
     * @param listener JsonObject listener
     * @return BaseReportsData <b>"{"</b> <-- next char
     */
    public static BaseReportsData get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {

        // The object is created before the state check and is simply dropped when the input is
        // JSON null.
        BaseReportsData child = new BaseReportsData();

        // getEventType consumes the next token, so this first call reads the token that opens the
        // value.
        State state = parser.getEventType();

        // JSON null yields a null result, and the listener is still called, with null.
        if (state == State.VALUE_NULL) {
            if(listener != null) {
                listener.onAdd(null);
            }
            return null;
        }

        // An opening bracket gets its own message, because it points the caller to getList.
        if (state != State.START_HASH) {
            if (state == State.START_ARRAY) {
                throw new JsonFormatException("not started '{'! Do you want the json array?");
            }
            throw new JsonFormatException("not started '{'!");
        }

        // Each pass reads one token that must be a KEY, and parseValue then consumes its value, so
        // the next pass lands on the following key or on END_HASH; leaving the loop consumes the
        // closing brace.
        while ((state = parser.getEventType()) != State.END_HASH) {
            if (state != State.KEY) {
                throw new JsonFormatException("expect KEY. we got unexpected value. "
                        + state);
            }
            // getValueString returns the text of the KEY token just read, which parseValue matches
            // against the known names.
            boolean result = parseValue(parser, listener , parser.getValueString(), child);
            if (result == false) {
                // A value under an unknown key is skipped whole so the loop stays aligned on the
                // next key.
                parser.discardValue();
            }
        }

        // The listener runs only after all fields are filled, and nested getList calls receive the
        // same listener, so child objects are reported before the parent that holds them.
        if(listener != null) {
            listener.onAdd(child);
        }
        return child;
    }

    /**
     * getList method. wrapper.
     * @param is InputStream
     * @return List<BaseReportsData>
     */
    public static List<BaseReportsData> getList(InputStream is) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(is), null);
    }

    /**
     * getList method. wrapper.
     * @param is InputStream
     * @param listener JsonObject listener
     * @return List<BaseReportsData>
     */
    public static List<BaseReportsData> getList(InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(is), listener);
    }

    /**
     * getList method. wrapper.
     * @param jsonBody json String
     * @return List<BaseReportsData>
     */
    public static List<BaseReportsData> getList(String jsonBody) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(jsonBody), null);
    }

    /**
     * getList method. wrapper.
     * @param jsonBody json String
     * @param listener JsonObject listener
     * @return List<BaseReportsData>
     */
    public static List<BaseReportsData> getList(String jsonBody, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(jsonBody), listener);
    }

    /**
     * getList method. JsonObject tree constructor.
     * @param parser JsonPullParser
     * @return List<BaseReportsData>
     * <b>"["</b> <-- next char
     */
    public static List<BaseReportsData> getList(JsonPullParser parser) throws IOException, JsonFormatException {
        return getList(parser, null);
    }

    /**
     * getList method. JsonObject tree constructor.
     * @param parser JsonPullParser
     * @param listener JsonObject listener
     * @return List<BaseReportsData>
     * <b>"["</b> <-- next char
     */
    public static List<BaseReportsData> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {

        List<BaseReportsData> result = new ArrayList<BaseReportsData>();

        State state = parser.getEventType();
        // JSON null returns null rather than the empty list allocated above.
        if (state == State.VALUE_NULL) {
            if(listener != null) {
                listener.onAdd(null);
            }
            return null;
        }
        if (state != State.START_ARRAY) {
            if (state == State.START_HASH) {
                throw new JsonFormatException("not started '['!, Do you want the json hash?");
            }
            throw new JsonFormatException("not started '['!");

        }

        // lookAhead peeks without consuming, so get still sees the element's own "{" or null
        // token; once "]" is peeked, the next getEventType call consumes it.
        while (parser.lookAhead() != State.END_ARRAY) {
            BaseReportsData member = get(parser, listener);
            result.add(member);
        }

        // Array end in "]"
        parser.getEventType();

        return result;

    }

    /**
     * parseValue method. JsonObject tree constructor.
     * @param parser JsonPullParser
     * @param listener JsonObject listener
     * @param key key String
     * @param child object receiving the parsed value
     * @return true if the key was handled
     */
    public static boolean parseValue(JsonPullParser parser , OnJsonObjectAddListener listener , String key , BaseReportsData child) throws IOException, JsonFormatException {
        {
            // Keys are matched exactly and case-sensitively; since every name is distinct, the
            // order of these checks does not change the result.
            if ("BACKBONE_VARIABLE".equals(key)) {
                // The boolean needs an explicit advance to its value token, while the list readers
                // below read their own opening token themselves.
                parser.getEventType();
                child.setBackboneValiable(parser.getValueBoolean());
                return true;
            }
        }
        {
            if ("BaseReport".equals(key)) {
                // A JSON null under this key stores null, because getList returns null for
                // VALUE_NULL.
                child.setBaseReports(BaseReport.getList(parser, listener));
                return true;
            }
        }
        {
            if ("BaseReportChemical".equals(key)) {
                child.setBaseReportsChemicals(BaseReportsChemical.getList(parser, listener));
                return true;
            }
        }
        {
            if ("BaseReportCustomFertilizer".equals(key)) {
                child.setBaseReportsFertilizers(BaseReportsFertilizer.getList(parser, listener));
                return true;
            }
        }
        {
            if ("BaseReportImage".equals(key)) {
                child.setBaseReportsImages(BaseReportsImage.getList(parser, listener));
                return true;
            }
        }
        {
            if ("BaseReportImplement".equals(key)) {
                child.setBaseReportsImplements(BaseReportsImplement.getList(parser, listener));
                return true;
            }
        }
        {
            if ("BaseReportMachine".equals(key)) {
                child.setBaseReportsMachines(BaseReportsMachine.getList(parser, listener));
                return true;
            }
        }
        {
            if ("BaseReportReference".equals(key)) {
                // Uses getListBRF rather than getList, matching encodeListNullToNullBRF in
                // encodeValue.
                child.setBaseReportsReferences(BaseReportsReference.getListBRF(parser, listener));
                return true;
            }
        }
        {
            if ("BaseReportWorker".equals(key)) {
                child.setBaseReportsWorkers(BaseReportsWorker.getList(parser, listener));
                return true;
            }
        }
        {
            if ("BaseReportAdditionalItem".equals(key)) {
                child.setBaseReportsAdditionalItems(BaseReportsAdditionalItems.getList(parser, listener));
                return true;
            }
        }

        // False tells get to discard the value under this key.
        return false;
    }

    public boolean isBackboneValiable() {
        return backboneValiable;
    }

    public void setBackboneValiable(boolean backboneValiable) {
        this.backboneValiable = backboneValiable;
    }

    /**
     * The stored list is returned, not a copy, so changing it changes this object and the next
     * encode.
     */
    public List<BaseReport> getBaseReports() {
        return baseReports;
    }

    /**
     * The given list reference is stored as is; passing null makes encodeValue write JSON null for
     * "BaseReport".
     */
    public void setBaseReports(List<BaseReport> baseReports) {
        this.baseReports = baseReports;
    }

    public List<BaseReportsChemical> getBaseReportsChemicals() {
        return baseReportsChemicals;
    }

    public void setBaseReportsChemicals(List<BaseReportsChemical> baseReportsChemicals) {
        this.baseReportsChemicals = baseReportsChemicals;
    }

    public List<BaseReportsFertilizer> getBaseReportsFertilizers() {
        return baseReportsFertilizers;
    }

    public void setBaseReportsFertilizers(List<BaseReportsFertilizer> baseReportsFertilizers) {
        this.baseReportsFertilizers = baseReportsFertilizers;
    }

    public List<BaseReportsImage> getBaseReportsImages() {
        return baseReportsImages;
    }

    public void setBaseReportsImages(List<BaseReportsImage> baseReportsImages) {
        this.baseReportsImages = baseReportsImages;
    }

    public List<BaseReportsImplement> getBaseReportsImplements() {
        return baseReportsImplements;
    }

    public void setBaseReportsImplements(List<BaseReportsImplement> baseReportsImplements) {
        this.baseReportsImplements = baseReportsImplements;
    }

    public List<BaseReportsMachine> getBaseReportsMachines() {
        return baseReportsMachines;
    }

    public void setBaseReportsMachines(List<BaseReportsMachine> baseReportsMachines) {
        this.baseReportsMachines = baseReportsMachines;
    }

    public List<BaseReportsReference> getBaseReportsReferences() {
        return baseReportsReferences;
    }

    public void setBaseReportsReferences(List<BaseReportsReference> baseReportsReferences) {
        this.baseReportsReferences = baseReportsReferences;
    }

    public List<BaseReportsWorker> getBaseReportsWorkers() {
        return baseReportsWorkers;
    }

    public void setBaseReportsWorkers(List<BaseReportsWorker> baseReportsWorkers) {
        this.baseReportsWorkers = baseReportsWorkers;
    }

    /**
     * Its pair under "BaseReportAdditionalItem" is the last one in encodeValue, the one written
     * without a trailing separator.
     */
    public void setBaseReportsAdditionalItems(List<BaseReportsAdditionalItems> baseReportsAdditionalItems) {
        this.baseReportsAdditionalItems = baseReportsAdditionalItems;
    }

    public List<BaseReportsAdditionalItems> getBaseReportsAdditionalItems() {
        return baseReportsAdditionalItems;
    }

}
