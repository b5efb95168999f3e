/*
 * Reads and writes table rows as JSON by reflection over their @DatabaseField fields, so each row
 * class needs only one-line getList and encodeListNullToNull methods. getList walks an array and
 * hands each element to get, which passes every key to parseValue. parseValue matches the key to a
 * column and converts the scalar through convert, which builds a bare row when the column is a
 * foreign reference. encodeListNullToNull writes each element through encodeNullToNull, using the
 * same column lists. Those lists are built once per class by columns and shared through COLUMNS.
 */
package com.quasanor.ksas.farming.data.database.tabledata;

import com.j256.ormlite.field.DatabaseField;
import com.quasanor.ksas.BaseTableData;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/**
 * JSON codec shared by the table rows whose JSON keys are their column names. A foreign reference
 * travels as the referenced row's id under its column name (e.g. "work_order_id"); on reading it
 * becomes an unsaved row holding that id. Keys no column maps are skipped, nested values included.
 */
final class TableJson {

    /**
     * Holds each row class's annotated fields, already made accessible; entries are never removed.
     * Two threads may both miss and build a list, and the later put replaces a list holding the
     * same fields.
     */
    private static final Map<Class<?>, List<Field>> COLUMNS = new ConcurrentHashMap<>();

    private TableJson() {
    }

    /**
     * Parses one JSON object into obj, which the caller supplies already constructed. A JSON null
     * returns null and leaves obj untouched. The listener, if given, receives the finished object,
     * or null, after the last key has been read. A '[' here fails with a hint that getList was
     * meant.
     */
    static <T> T get(JsonPullParser parser, OnJsonObjectAddListener listener, T obj)
            throws IOException, JsonFormatException {
        JsonPullParser.State eventType = parser.getEventType();
        if (eventType == JsonPullParser.State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        }
        if (eventType != JsonPullParser.State.START_HASH) {
            if (eventType == JsonPullParser.State.START_ARRAY) {
                throw new JsonFormatException("not started '{'! Do you want the json array?");
            } else {
                throw new JsonFormatException("not started '{'!");
            }
        }
        // Each getEventType call consumes one event, so the loop condition itself reads the KEY
        // whose text parseValue receives. When parseValue refuses a value, discardValue skips it
        // whole, which keeps the parser aligned on the next key.
        while ((eventType = parser.getEventType()) != JsonPullParser.State.END_HASH) {
            if (eventType != JsonPullParser.State.KEY) {
                throw new JsonFormatException("expect KEY. we got unexpected value. " + eventType);
            }
            if (!parseValue(parser, parser.getValueString(), obj)) {
                parser.discardValue();
            }
        }
        if (listener != null) {
            listener.onAdd(obj);
        }
        return obj;
    }

    /**
     * Parses a JSON array into fresh instances of type, each built through its no-arg constructor
     * before its element is read. A JSON null gives null and [] gives an empty list. A null
     * element becomes a null entry and also reaches the listener as onAdd(null).
     */
    static <T> List<T> getList(JsonPullParser parser, OnJsonObjectAddListener listener, Class<T> type)
            throws IOException, JsonFormatException {
        JsonPullParser.State eventType = parser.getEventType();
        if (eventType == JsonPullParser.State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        }
        if (eventType != JsonPullParser.State.START_ARRAY) {
            if (eventType == JsonPullParser.State.START_HASH) {
                throw new JsonFormatException("not started '['!, Do you want the json hash?");
            } else {
                throw new JsonFormatException("not started '['!");
            }
        }
        List<T> list = new ArrayList<>();
        // lookAhead peeks without consuming, so get still finds the element's first event. The
        // getEventType after the loop then consumes the ']', leaving the parser just past the
        // array.
        while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
            list.add(get(parser, listener, newInstance(type)));
        }
        parser.getEventType();
        return list;
    }

    /**
     * Writes one row as a flat JSON object with one key per annotated column, then flushes. A
     * foreign row is written as its getId() value, so "work_order_id":"w1" comes back through
     * parseValue as a bare WorkOrder holding only w1.
     */
    static void encodeNullToNull(Writer out, Object obj) throws IOException {
        if (obj == null) {
            out.write("null");
            return;
        }
        JsonUtil.startHash(out);
        boolean first = true;
        // Key order follows getDeclaredFields, which is not guaranteed to match the order in the
        // source.
        for (Field field : columns(obj.getClass())) {
            if (!first) {
                JsonUtil.addSeparator(out);
            }
            first = false;
            JsonUtil.putKey(out, BaseTableData.columnName(field, field.getAnnotation(DatabaseField.class)));
            Object value = read(field, obj);
            if (value instanceof BaseTableData) {
                value = ((BaseTableData) value).getId();
            }
            // The cast selects the String overload for strings and for null; any other value, such
            // as a number or boolean, takes the Object overload.
            if (value == null || value instanceof String) {
                JsonUtil.put(out, (String) value);
            } else {
                JsonUtil.put(out, value);
            }
        }
        JsonUtil.endHash(out);
        out.flush();
    }

    /**
     * Writes the rows inside array brackets, or null for a null list. The i + 1 < size test puts
     * the separator only between rows, so two rows get exactly one separator. A null element is
     * written as null by encodeNullToNull.
     */
    static void encodeListNullToNull(Writer out, List<?> list) throws IOException {
        if (list == null) {
            out.write("null");
            out.flush();
            return;
        }
        JsonUtil.startArray(out);
        for (int i = 0, size = list.size(); i < size; i++) {
            encodeNullToNull(out, list.get(i));
            if (i + 1 < size) {
                JsonUtil.addSeparator(out);
            }
        }
        JsonUtil.endArray(out);
        out.flush();
    }

    /**
     * Sets the column named by key from the next scalar value. Returns false, with the parser
     * untouched, for an unknown key or a nested object or array.
     */
    private static boolean parseValue(JsonPullParser parser, String key, Object obj)
            throws IOException, JsonFormatException {
        // Scans the class's columns in order, and the first whose column name equals key wins, so
        // a key sets at most one field.
        Field target = null;
        for (Field field : columns(obj.getClass())) {
            if (key.equals(BaseTableData.columnName(field, field.getAnnotation(DatabaseField.class)))) {
                target = field;
                break;
            }
        }
        // The next value is only peeked here. When the value is refused, discardValue in get still
        // sees all of it, including a nested object or array, which no column can hold.
        JsonPullParser.State next = parser.lookAhead();
        if (target == null || next == JsonPullParser.State.START_HASH || next == JsonPullParser.State.START_ARRAY) {
            return false;
        }
        // Every scalar becomes text first, so convert handles a single form: 3 becomes "3", 2.5
        // becomes "2.5", true becomes "true", and a JSON null or any other event becomes null.
        JsonPullParser.State state = parser.getEventType();
        String text;
        switch (state) {
            case VALUE_STRING:
                text = parser.getValueString();
                break;
            case VALUE_LONG:
                text = String.valueOf(parser.getValueLong());
                break;
            case VALUE_DOUBLE:
                text = String.valueOf(parser.getValueDouble());
                break;
            case VALUE_BOOLEAN:
                text = String.valueOf(parser.getValueBoolean());
                break;
            default:
                text = null;
                break;
        }
        // Text that does not parse as the field's type, such as "2.5" for an int column, raises
        // NumberFormatException, which is reported as JsonFormatException naming the key and the
        // text.
        try {
            target.set(obj, convert(target.getType(), text));
        } catch (IllegalAccessException | NumberFormatException e) {
            throw new JsonFormatException("bad value for " + key + ": " + text);
        }
        return true;
    }

    /**
     * Turns text into a value of the field's type. Null text stays null for String, wrapper and
     * row fields but gives 0 or false for primitives, which cannot hold null. Boolean text counts
     * as true only for "true" or "1", so "false", "0" and "yes" all become false.
     */
    private static Object convert(Class<?> type, String text) {
        if (type == String.class) {
            return text;
        }
        if (text == null) {
            return type.isPrimitive() ? (type == boolean.class ? Boolean.FALSE : convert(type, "0")) : null;
        }
        if (type == Integer.class || type == int.class) {
            return Integer.valueOf(text);
        }
        if (type == Long.class || type == long.class) {
            return Long.valueOf(text);
        }
        if (type == Double.class || type == double.class) {
            return Double.valueOf(text);
        }
        if (type == Boolean.class || type == boolean.class) {
            return "true".equals(text) || "1".equals(text);
        }
        // a foreign row, known only by its id
        Object row = newInstance(type);
        // Any other type is treated as a row class. The text fills each field marked id or
        // generatedId, converted to that field's own type, and every other column keeps its
        // default.
        for (Field field : columns(type)) {
            DatabaseField column = field.getAnnotation(DatabaseField.class);
            if (column.id() || column.generatedId()) {
                try {
                    field.set(row, convert(field.getType(), text));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return row;
    }

    /**
     * Access was opened in columns, so an IllegalAccessException here is wrapped as unchecked
     * instead of being declared.
     */
    private static Object read(Field field, Object obj) {
        try {
            return field.get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Row classes declare a public no-arg constructor for this call; a missing or failing
     * constructor surfaces as IllegalStateException.
     */
    private static <T> T newInstance(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = COLUMNS.get(type);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Field field : type.getDeclaredFields()) {
                if (field.getAnnotation(DatabaseField.class) != null) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            COLUMNS.put(type, fields);
        }
        return fields;
    }
}
