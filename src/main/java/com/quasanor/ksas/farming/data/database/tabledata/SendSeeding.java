/*
 * Maps one row of the send_seedings table through ORMLite annotations and converts it to and from
 * JSON with a pull parser. get reads one JSON object by handing each key to parseValue, getList
 * repeats get over a JSON array, and encodeListNullToNull, encodeNullToNull and encodeValue write
 * the same five keys back out. JSON numbers are held as decimal strings in the entity and turned
 * back into numbers when written, so 42 in is stored as "42" and written as 42 again. A listener,
 * when given, is told of every object parsed, or of null for a JSON null.
 */
package com.quasanor.ksas.farming.data.database.tabledata;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.quasanor.ksas.BaseTableData;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

@DatabaseTable(tableName = "send_seedings")
public class SendSeeding extends BaseTableData {
    public static final String COLUMN_NAME_TRANSMISSION_FORMAT = "transmission_format";
    public static final String COLUMN_NAME_CROP_SEEDING_QUANTITY="crop_seeding_quantity";
    public static final String COLUMN_NAME_CROP_SEEDING_INTERVAL="crop_seeding_interval";

    /**
     * Primary key; parseValue fills it with the decimal text of a JSON long.
     */
    @DatabaseField(id = true)
    private String id;

    @DatabaseField(columnName = COLUMN_NAME_TRANSMISSION_FORMAT)
    private String transmissionFormat;

    public String getCropSeedingQuantity() {
        return cropSeedingQuantity;
    }

    @DatabaseField(columnName = COLUMN_NAME_CROP_SEEDING_QUANTITY)
    private String cropSeedingQuantity;

    /**
     * Private, so inside this class only parseValue assigns it; callers can only read the value.
     */
    private final void setCropSeedingQuantity(String cropSeedingQuantity) {
        this.cropSeedingQuantity = cropSeedingQuantity;
    }

    public String getCropSeedingInterval() {
        return cropSeedingInterval;
    }

    private final void setCropSeedingInterval(String cropSeedingInterval) {
        this.cropSeedingInterval = cropSeedingInterval;
    }

    @DatabaseField(columnName = COLUMN_NAME_CROP_SEEDING_INTERVAL)
    private String cropSeedingInterval;

    @DatabaseField(columnName = "updated_at")
    private String updatedAt;

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTransmissionFormat() {
        return transmissionFormat;
    }

    private final void setTransmissionFormat(String transmissionFormat) {
        this.transmissionFormat = transmissionFormat;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    private final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Reads one JSON object, or JSON null, from the current parser position and returns the filled
     * entity, or null for JSON null.
     */
    public static SendSeeding get (JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
        SendSeeding obj = new SendSeeding();

        // getEventType() advances the parser, so each token is read once
        JsonPullParser.State eventType = parser.getEventType();
        // A JSON null still reaches the listener, as onAdd(null), before null is returned.
        if(JsonPullParser.State.VALUE_NULL == eventType) {
            if (null != listener) {
                listener.onAdd(null);
            }
            return null;
        } else if(JsonPullParser.State.START_HASH != eventType) {
            // An array here gets its own message, since getList is the method meant for arrays.
            if (JsonPullParser.State.START_ARRAY == eventType) {
                throw new JsonFormatException("not started '{'! Do you want the json array?");
            } else {
                throw new JsonFormatException("not started '{'!");
            }
        } else {
            // Each pass reads one key, then parseValue or discardValue consumes its value, so the
            // next read is again a key or the closing brace.
            for(JsonPullParser.State state = parser.getEventType(); JsonPullParser.State.END_HASH != state; state = parser.getEventType()) {
                if(JsonPullParser.State.KEY != state) {
                    throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
                }

                String key = parser.getValueString();
                // Unknown keys are skipped with discardValue, which keeps the parser in step even
                // when the skipped value is nested.
                if(!parseValue(parser, listener, key, obj)) {
                    parser.discardValue();
                }
            }

            // The listener sees the object only after every field has been read.
            if(null != listener) {
                listener.onAdd(obj);
            }

            return obj;
        }
    }

    /**
     * Reads a JSON array of objects; returns null for JSON null and an empty list for [].
     */
    public static List<SendSeeding> getList (JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        List<SendSeeding> list = new ArrayList<>();
        JsonPullParser.State eventType = parser.getEventType();
        if(JsonPullParser.State.VALUE_NULL == eventType) {
            if(null != listener) {
                listener.onAdd(null);
            }

            return null;
        } else if(JsonPullParser.State.START_ARRAY != eventType) {
            if(JsonPullParser.State.START_HASH == eventType) {
                throw new JsonFormatException("not started \'[\'!, Do you want the json hash?");
            } else {
                throw new JsonFormatException("not started \'[\'!");
            }
        } else {
            // lookAhead peeks without consuming, so get still sees the START_HASH or VALUE_NULL of
            // each element; a null element becomes a null entry in the list.
            while(JsonPullParser.State.END_ARRAY != parser.lookAhead()) {
                list.add(get(parser, listener));
            }

            // Consumes the closing END_ARRAY so the parser ends just past the array.
            parser.getEventType();
            return list;
        }
    }

    /**
     * Returns true after consuming the value of a known key; for any other key it consumes nothing
     * and returns false, leaving the skip to the caller.
     */
    public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, SendSeeding obj) throws IOException, JsonFormatException {
        if("id".equals(key)) {
            parser.getEventType();
            // The value is read as a long and kept as text, e.g. 42 becomes "42".
            obj.setId(String.valueOf(parser.getValueLong()));
            return true;
        } else if("transmission_format".equals(key)) {
            parser.getEventType();
            obj.setTransmissionFormat(parser.getValueString());
            return true;
        }else if ("crop_seeding_quantity".equals(key)){
            parser.getEventType();
            obj.setCropSeedingQuantity(String.valueOf(parser.getValueLong()));
            return true;
        }else if ("crop_seeding_interval".equals(key)){
            parser.getEventType();
            obj.setCropSeedingInterval(String.valueOf(parser.getValueLong()));
            return true;
        } else if("updated_at".equals(key)) {
            parser.getEventType();
            obj.setUpdatedAt(parser.getValueString());
            return true;
        } else {
            return false;
        }
    }

    /**
     * Writes the list as a JSON array, or the literal null for a null list, then flushes.
     */
    public static void encodeListNullToNull(Writer out, List<? extends SendSeeding> list) throws IOException {
        if (list == null) {
            out.write("null");
            out.flush();
            return;
        }
        JsonUtil.startArray(out);
        for (int i = 0, size = list.size(); i < size; i++) {
            encodeNullToNull(out, list.get(i));
            // Puts a separator only between elements: with 3 elements, after indexes 0 and 1 but
            // not after 2.
            if ((i + 1) < size) {
                JsonUtil.addSeparator(out);
            }
        }
        JsonUtil.endArray(out);
        out.flush();
    }

    public static void encodeNullToNull(Writer out, SendSeeding obj) throws IOException {
        if (obj == null) {
            out.write("null");
            return;
        }
        JsonUtil.startHash(out);
        encodeValue(out, obj);
        JsonUtil.endHash(out);
        out.flush();
    }

    /**
     * Writes the keys parseValue reads; the numeric columns go out as JSON numbers again.
     */
    public static boolean encodeValue(Writer out, SendSeeding obj) throws IOException {
        JsonUtil.putKey(out, "id");
        // Long.valueOf throws NumberFormatException unless the id is decimal long text, e.g. a
        // value set through setId("abc"); null is written as JSON null.
        JsonUtil.put(out, obj.getId() == null ? null : Long.valueOf(obj.getId()));
        JsonUtil.addSeparator(out);
        JsonUtil.putKey(out, "transmission_format");
        JsonUtil.put(out, obj.getTransmissionFormat());
        JsonUtil.addSeparator(out);
        JsonUtil.putKey(out, "crop_seeding_quantity");
        JsonUtil.put(out, obj.getCropSeedingQuantity() == null ? null : Long.valueOf(obj.getCropSeedingQuantity()));
        JsonUtil.addSeparator(out);
        JsonUtil.putKey(out, "crop_seeding_interval");
        JsonUtil.put(out, obj.getCropSeedingInterval() == null ? null : Long.valueOf(obj.getCropSeedingInterval()));
        JsonUtil.addSeparator(out);
        JsonUtil.putKey(out, "updated_at");
        JsonUtil.put(out, obj.getUpdatedAt());
        // The shown code returns true on every path that does not throw.
        return true;
    }
}
