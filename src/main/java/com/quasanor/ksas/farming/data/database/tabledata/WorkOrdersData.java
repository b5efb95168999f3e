/*
 * Holds seven typed lists (of WorkOrder, WorkOrdersChemical, WorkOrdersFertilizer,
 * WorkOrdersImage, WorkOrdersImplement, WorkOrdersMachine and WorkOrdersWorker) plus one boolean
 * flag, and converts the bundle to and from JSON with the JsonPullParser streaming library.
 * Reading starts at the InputStream, String or parser overloads of get or getList and ends in
 * get(parser, listener), which walks the keys of one JSON object and hands each to parseValue.
 * parseValue passes each list to the matching element type's getList on the same parser. Writing
 * goes through encodeNullToNull, which wraps encodeValue's key/value pairs in braces, and the key
 * strings match those in parseValue, so encoded output can be parsed back.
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
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

public class WorkOrdersData {

    /**
     * Read and written under the JSON key "BACKBONE_VARIABLE"; it stays false when that key is
     * absent from the input.
     */
    boolean backboneValiable;

    /**
     * Each list is set only when its key appears in the parsed JSON, so any of them can be null
     * after get. The JSON keys use a singular prefix: workOrdersChemicals maps to
     * "WorkOrderChemicals" and workOrdersFertilizers to "WorkOrderCustomFertilizers".
     */
    List<WorkOrder> workOrders;
    List<WorkOrdersChemical> workOrdersChemicals;
    List<WorkOrdersFertilizer> workOrdersFertilizers;
    List<WorkOrdersImage> workOrdersImages;
    List<WorkOrdersImplement> workOrdersImplements;
    List<WorkOrdersMachine> workOrdersMachines;
    List<WorkOrdersWorker> workOrdersWorkers;

    public boolean isBackboneValiable() {
        return backboneValiable;
    }

    public void setBackboneValiable(boolean backboneValiable) {
        this.backboneValiable = backboneValiable;
    }


    public List<WorkOrder> getWorkOrders() {
        return workOrders;
    }

    /**
     * The caller's list reference is stored as is, so later changes to that list show up here and
     * in the next encode.
     */
    public void setWorkOrders(List<WorkOrder> workOrders) {
        this.workOrders = workOrders;
    }

    public List<WorkOrdersChemical> getWorkOrdersChemicals() {
        return workOrdersChemicals;
    }

    public void setWorkOrdersChemicals(List<WorkOrdersChemical> workOrdersChemicals) {
        this.workOrdersChemicals = workOrdersChemicals;
    }

    public List<WorkOrdersFertilizer> getWorkOrdersFertilizers() {
        return workOrdersFertilizers;
    }

    public void setWorkOrdersFertilizers(List<WorkOrdersFertilizer> workOrdersFertilizers) {
        this.workOrdersFertilizers = workOrdersFertilizers;
    }

    public List<WorkOrdersImage> getWorkOrdersImages() {
        return workOrdersImages;
    }

    public void setWorkOrdersImages(List<WorkOrdersImage> workOrdersImages) {
        this.workOrdersImages = workOrdersImages;
    }

    public List<WorkOrdersImplement> getWorkOrdersImplements() {
        return workOrdersImplements;
    }

    public void setWorkOrdersImplements(List<WorkOrdersImplement> workOrdersImplements) {
        this.workOrdersImplements = workOrdersImplements;
    }

    public List<WorkOrdersMachine> getWorkOrdersMachines() {
        return workOrdersMachines;
    }

    public void setWorkOrdersMachines(List<WorkOrdersMachine> workOrdersMachines) {
        this.workOrdersMachines = workOrdersMachines;
    }

    public List<WorkOrdersWorker> getWorkOrdersWorkers() {
        return workOrdersWorkers;
    }

    public void setWorkOrdersWorkers(List<WorkOrdersWorker> workOrderWorkers) {
        this.workOrdersWorkers = workOrderWorkers;
    }

    /* ------------ JSON Service Access ------------- */

    public static WorkOrdersData get(final InputStream in) throws IOException,
            JsonFormatException {
        // The stream and string overloads build a fresh parser and pass a null listener, so no
        // onAdd callbacks fire.
        return get(JsonPullParser.newParser(in), null);
    }


    /**
     * onAdd is called when an POJO is created.
     */
    public static WorkOrdersData get(final InputStream in,
                               final OnJsonObjectAddListener listener) throws IOException,
            JsonFormatException {
        return get(JsonPullParser.newParser(in), listener);
    }

    public static WorkOrdersData get(final String json) throws IOException,
            JsonFormatException {
        return get(JsonPullParser.newParser(json), null);
    }

    /**
     * onAdd is called when an POJO is created.
     */
    public static WorkOrdersData get(final String json,
                               final OnJsonObjectAddListener listener) throws IOException,
            JsonFormatException {
        return get(JsonPullParser.newParser(json), listener);
    }

    public static WorkOrdersData get(final JsonPullParser parser) throws IOException, JsonFormatException {
        return get(parser, null);
    }

    /**
     * onAdd is called when an POJO is created.
     */
    public static WorkOrdersData get(final JsonPullParser parser,
                               final OnJsonObjectAddListener listener) throws IOException,
            IllegalStateException, JsonFormatException {

        // setup an initial object
        WorkOrdersData result = new WorkOrdersData();

        // getEventType() advances the parser, so the first token is read only once
        JsonPullParser.State eventType = parser.getEventType();
        // A top-level JSON null makes get return null after telling the listener with onAdd(null),
        // so callers must handle a null result.
        if (eventType == JsonPullParser.State.VALUE_NULL) {
            // acquired NULL Object
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        }

        // Anything but '{' is rejected; a '[' gets a hint in the message because arrays are read
        // through getList instead.
        if (eventType != JsonPullParser.State.START_HASH) {
            if (eventType == JsonPullParser.State.START_ARRAY) {
                throw new JsonFormatException("not started '{'! Do you want the json array?");
            }
            throw new JsonFormatException("not started '{'!");
        }

        // Each pass consumes one KEY token and then its value, until the closing '}' is read. A
        // duplicate key calls the setter again, so the later value wins.
        while (true) {
            JsonPullParser.State keyType = parser.getEventType();
            if (keyType == JsonPullParser.State.END_HASH) {
                break;
            }

            if (keyType != JsonPullParser.State.KEY) {
                throw new JsonFormatException("expect KEY. we got unexpected value. "
                        + keyType);
            }

            // For known labels parseValue consumes the value. For unknown labels it returns false
            // without moving the parser, so discardValue must skip that value, nested objects or
            // arrays included, or the next getEventType would see it instead of a KEY.
            if (!parseValue(parser, listener, parser.getValueString(), result)) {
                parser.discardValue();
                continue;
            }
        }

        // Nested lists were given the same listener, so any callbacks they make come before this
        // one, which fires only after the closing brace.
        if (listener != null) {
            listener.onAdd(result);
        }
        return result;
    }

    public static List<WorkOrdersData> getList(final InputStream in) throws IOException,
            JsonFormatException {
        // The list readers mirror get but expect '[' and return one element per array entry.
        return getList(JsonPullParser.newParser(in), null);
    }

    /** onAdd is called when an POJO is created. */
    public static List<WorkOrdersData> getList(final InputStream in,
                                         final OnJsonObjectAddListener listener) throws IOException,
            JsonFormatException {
        return getList(JsonPullParser.newParser(in), listener);
    }

    public static List<WorkOrdersData> getList(final String json) throws IOException,
            JsonFormatException {
        return getList(JsonPullParser.newParser(json), null);
    }

    /** onAdd is called when an POJO is created. */
    public static List<WorkOrdersData> getList(final String json,
                                         final OnJsonObjectAddListener listener) throws IOException,
            JsonFormatException {
        return getList(JsonPullParser.newParser(json), listener);
    }

    public static List<WorkOrdersData> getList(final JsonPullParser parser)
            throws IOException, JsonFormatException {
        return getList(parser, null);
    }

    /** onAdd is called when an POJO is created. */
    public static List<WorkOrdersData> getList(final JsonPullParser parser,
                                         final OnJsonObjectAddListener listener) throws IOException,
            JsonFormatException {

        List<WorkOrdersData> result = new ArrayList<WorkOrdersData>();
        JsonPullParser.State eventType = parser.getEventType();
        // A JSON null array returns null, not an empty list.
        if (eventType == JsonPullParser.State.VALUE_NULL) {
            // acquired NULL Object
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        }

        if (eventType != JsonPullParser.State.START_ARRAY) {
            if (eventType == JsonPullParser.State.START_HASH) {
                throw new JsonFormatException("not started '['!, "
                        + "Do you want the json hash?");
            }
            throw new JsonFormatException("not started '['!");
        }

        // lookAhead peeks without consuming, so the loop stops in front of END_ARRAY while each
        // get call consumes one element. An empty array '[]' gives an empty list, and a null
        // element becomes a null entry in the list.
        while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
            result.add(get(parser, listener));
        }
        // Consumes END_ARRAY so the parser sits just past the array, where a caller parsing an
        // enclosing object expects to read its next key.
        parser.getEventType();

        return result;
    }

    /**
     * Returns true when label is one of the eight known keys and its value has been read into
     * result. Otherwise it returns false with the parser unmoved, which is the contract get relies
     * on.
     */
    public static boolean parseValue(final JsonPullParser parser,
                                      OnJsonObjectAddListener listener, final String label, final WorkOrdersData result)
            throws IOException, JsonFormatException {

        if ("BACKBONE_VARIABLE".equals(label)) {
            // Steps from the KEY token to the value token before reading it as a boolean.
            parser.getEventType();

            result.setBackboneValiable(parser.getValueBoolean());

            return true;
        } else if ("WorkOrders".equals(label)) {

            // Each list branch hands over the parser still on the key. The element type's getList
            // reads the '[' or null itself and leaves the parser after the array.
            result.setWorkOrders(WorkOrder.getList(parser, listener));
            return true;
        } else if ("WorkOrderChemicals".equals(label)) {

            result.setWorkOrdersChemicals(WorkOrdersChemical.getList(parser, listener));
            return true;
        } else if ("WorkOrderCustomFertilizers".equals(label)) {

            result.setWorkOrdersFertilizers(WorkOrdersFertilizer.getList(parser, listener));
            return true;

        } else if ("WorkOrderImages".equals(label)) {

            result.setWorkOrdersImages(WorkOrdersImage.getList(parser, listener));
            return true;
        } else if ("WorkOrderImplements".equals(label)) {

            result.setWorkOrdersImplements(WorkOrdersImplement.getList(parser, listener));
            return true;
        } else if ("WorkOrderMachines".equals(label)) {

            result.setWorkOrdersMachines(WorkOrdersMachine.getList(parser, listener));
            return true;
        } else if ("WorkOrderWorkers".equals(label)) {

            result.setWorkOrdersWorkers(WorkOrdersWorker.getList(parser, listener));
            return true;
        }

        return false;
    }


    /** encode POJO to JSON data string */
    public static void encodeNullToBlank(final Writer out, final WorkOrdersData obj) throws IOException {
        // A null object is written as an empty JSON object '{}' instead of 'null'.
        if (obj == null) {
            // acquired NULL Object
            out.write("{}");
            out.flush();
            return;
        }

        encodeNullToNull(out, obj);
    }

    /** encode POJO to JSON data string */
    public static void encodeNullToNull(final Writer out, final WorkOrdersData obj) throws IOException {
        // The null branch returns without flushing, while the non-null branch flushes after the
        // closing brace.
        if (obj == null) {
            // acquired NULL Object
            out.write("null");
            return;
        }

        // encodeValue writes only the key/value pairs, so the braces must come from here.
        JsonUtil.startHash(out);

        encodeValue(out, obj);

        JsonUtil.endHash(out);
        out.flush();
    }

    /**
     * Writes all eight pairs in a fixed order, with a separator after each pair except the last,
     * so the text is valid between braces. Every key is written even when its list is null, and
     * each list goes to the element type's encodeListNullToNull. Always returns true.
     */
    public static boolean encodeValue(final Writer out, final WorkOrdersData obj) throws IOException {
        JsonUtil.putKey(out, "BACKBONE_VARIABLE");
        JsonUtil.put(out, obj.isBackboneValiable());
        JsonUtil.addSeparator(out);

        JsonUtil.putKey(out, "WorkOrders");
        WorkOrder.encodeListNullToNull(out, obj.getWorkOrders());
        JsonUtil.addSeparator(out);

        JsonUtil.putKey(out, "WorkOrderChemicals");
        WorkOrdersChemical.encodeListNullToNull(out, obj.getWorkOrdersChemicals());
        JsonUtil.addSeparator(out);

        JsonUtil.putKey(out, "WorkOrderCustomFertilizers");
        WorkOrdersFertilizer.encodeListNullToNull(out, obj.getWorkOrdersFertilizers());
        JsonUtil.addSeparator(out);

        JsonUtil.putKey(out, "WorkOrderImages");
        WorkOrdersImage.encodeListNullToNull(out, obj.getWorkOrdersImages());
        JsonUtil.addSeparator(out);

        JsonUtil.putKey(out, "WorkOrderImplements");
        WorkOrdersImplement.encodeListNullToNull(out, obj.getWorkOrdersImplements());
        JsonUtil.addSeparator(out);

        JsonUtil.putKey(out, "WorkOrderMachines");
        WorkOrdersMachine.encodeListNullToNull(out, obj.getWorkOrdersMachines());
        JsonUtil.addSeparator(out);

        JsonUtil.putKey(out, "WorkOrderWorkers");
        WorkOrdersWorker.encodeListNullToNull(out, obj.getWorkOrdersWorkers());

        return true;
    }

    /** encode POJO to JSON data string */
    public static void encode(final Writer out, final WorkOrdersData obj) throws IOException {
        // Picks the blank variant, so encoding a null object yields '{}'.
        encodeNullToBlank(out, obj);
    }

    /** encode POJO to JSON data string */
    public static void encode(final OutputStream out, final WorkOrdersData obj) throws IOException {
        // Wraps the stream in a writer using the parser's default charset. Both paths of
        // encodeNullToBlank flush that writer but never close it, so the caller still owns and
        // must close the stream.
        encode(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), obj);
    }

    /** encode POJO List to JSON data string */
    public static void encodeListNullToNull(final Writer out, final List<? extends WorkOrdersData> objs)
            throws IOException {
        // A null list is written as 'null' and flushed.
        if (objs == null) {
            // acquired NULL Object
            out.write("null");
            out.flush();
            return;
        }

        JsonUtil.startArray(out);

        // The index loop writes a separator only after an element that has a successor: for size 3
        // it writes e0, e1 and e2 with two separators, and an empty list yields just '[]'. Null
        // elements are written as 'null'.
        int i = 0;
        final int size = objs.size();
        while (i < size) {
            encodeNullToNull(out, objs.get(i));
            i++;
            if (i < size) {
                JsonUtil.addSeparator(out);
            }
        }

        JsonUtil.endArray(out);
        out.flush();
    }

    /** encode POJO List to JSON data string */
    public static void encodeListNullToBlank(final Writer out, final List<? extends WorkOrdersData> objs)
            throws IOException {
        // A null list is written as an empty array '[]' instead of 'null'.
        if (objs == null) {
            // acquired NULL Object
            out.write("[]");
            out.flush();
            return;
        }

        encodeListNullToNull(out, objs);
    }

    /** encode POJO List to JSON data string */
    public static void encodeList(final OutputStream out, final List<? extends WorkOrdersData> objs)
            throws IOException {
        // As with the single-object stream encoder, the writer is flushed but not closed, and a
        // null list becomes '[]'.
        encodeListNullToBlank(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), objs);
    }

    /** encode POJO List to JSON data string */
    public static void encodeList(final Writer out, final List<? extends WorkOrdersData> objs)
            throws IOException {
        encodeListNullToBlank(out, objs);
    }


}
