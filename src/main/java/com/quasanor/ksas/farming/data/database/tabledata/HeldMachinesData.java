/*
 * Converts between a JSON object with the keys "code", "hold_machines" and "text" and a plain
 * bean, reading with JsonPullParser and writing with JsonUtil. Writing goes from encode or
 * encodeList to the NullToBlank variants, which write "{}" or "[]" for null. Those hand off to the
 * NullToNull variants, which write "null", and encodeValue writes the three pairs. Reading builds
 * a parser from a stream or string, and get passes each key to parseValue, which delegates the
 * nested list to HeldMachines.getList. A listener, if given, is notified of each object after its
 * closing brace is read.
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

@SuppressWarnings("all")
public class HeldMachinesData {

	List<HeldMachines> heldMachines;

	public HeldMachinesData() {
	}

	/**
	 * Writes only the members, without braces, so callers must wrap it in startHash/endHash as
	 * encodeNullToNull does. Keys always come out in the order code, hold_machines, text, with
	 * separators only between pairs. It always returns true.
	 */
	public static boolean encodeValue(Writer writer,
			HeldMachinesData heldMachinesData) throws IOException {

		JsonUtil.putKey(writer, "code");
		JsonUtil.put(writer, heldMachinesData.getCode());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "hold_machines");
		HeldMachines.encodeListNullToNull(writer,
				heldMachinesData.getHeldMachines());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "text");
		JsonUtil.put(writer, heldMachinesData.getText());

		return true;
	}

	String code;

	public void setCode(String code) {
	
		this.code = code;
	}

	public String getCode() {
	
		return code;
	}

	public void setHeldMachines(List<HeldMachines> heldMachines) {
	
		this.heldMachines = heldMachines;
	}

	public List<HeldMachines> getHeldMachines() {
	
		return heldMachines;
	}

	String text;

	public void setText(String text) {
	
		this.text = text;
	}

	public String getText() {
	
		return text;
	}

	public static void encode(OutputStream os, HeldMachinesData object)
			throws IOException {
		// The writer uses the parser's default charset and is not closed here. The data reaches
		// the stream because encodeNullToBlank and encodeNullToNull flush before returning.
		OutputStreamWriter osw = new OutputStreamWriter(os,
				JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(osw, object);
	}

	public static void encode(Writer writer, HeldMachinesData object)
			throws IOException {
		encodeNullToBlank(writer, object);
	}

	public static void encodeList(OutputStream os,
			List<? extends HeldMachinesData> list) throws IOException {
		OutputStreamWriter osw = new OutputStreamWriter(os,
				JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(osw, list);
	}

	public static void encodeList(Writer writer,
			List<? extends HeldMachinesData> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	public static void encodeListNullToBlank(Writer writer,
			List<? extends HeldMachinesData> list) throws IOException {
		// A null list becomes an empty array rather than the literal null that
		// encodeListNullToNull would write.
		if (list == null) {
			writer.write("[]");
			writer.flush();
			return;
		}
		encodeListNullToNull(writer, list);
	}

	public static void encodeListNullToNull(Writer writer,
			List<? extends HeldMachinesData> list) throws IOException {
		if (list == null) {
			writer.write("null");
			writer.flush();
			return;
		}

		// Separators go only between elements: for size 3 one is written after index 0 and after
		// index 1, but not after index 2.
		JsonUtil.startArray(writer);
		{
			int size = list.size();
			for (int i = 0; i < size; i++) {
				HeldMachinesData object = list.get(i);
				// A null element is written as null inside the array. Its branch does not flush,
				// but the flush after endArray covers it.
				encodeNullToNull(writer, object);
				if (i + 1 < size) {
					JsonUtil.addSeparator(writer);
				}
			}
		}
		JsonUtil.endArray(writer);

		writer.flush();
	}

	public static void encodeNullToBlank(Writer writer,
			HeldMachinesData object) throws IOException {
		if (object == null) {
			writer.write("{}");
			writer.flush();
			return;
		}
		encodeNullToNull(writer, object);
	}

	public static void encodeNullToNull(Writer writer, HeldMachinesData object)
			throws IOException {
		// Unlike the non-null path, this branch writes without flushing.
		if (object == null) {
			writer.write("null");
			return;
		}

		JsonUtil.startHash(writer);
		encodeValue(writer, object);
		JsonUtil.endHash(writer);

		writer.flush();
	}

	public static HeldMachinesData get(InputStream is) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(is);
		return get(parser, null);
	}

	public static HeldMachinesData get(InputStream is,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(is);
		return get(parser, listener);
	}

	public static HeldMachinesData get(String json) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, null);
	}

	public static HeldMachinesData get(String json,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, listener);
	}

	public static HeldMachinesData get(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return get(parser, null);
	}

	public static HeldMachinesData get(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException,
			IllegalStateException, JsonFormatException {
		HeldMachinesData object = new HeldMachinesData();
		// getEventType advances the parser, so it must stand just before the object's first token.
		// getList arranges this by only peeking with lookAhead.
		JsonPullParser.State event = parser.getEventType();
		if (event == JsonPullParser.State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			// JSON null yields a null result, and the listener is still called, with null.
			return null;
		}
		if (event != JsonPullParser.State.START_HASH) {
			if (event == JsonPullParser.State.START_ARRAY) {
				throw new JsonFormatException(
						"not started '{'! Do you want the json array?");
			}
			throw new JsonFormatException("not started '{'!");
		}
		// Each pass consumes one key and then its value, either through parseValue or
		// discardValue. The loop ends when the closing brace has been consumed, leaving the parser
		// just past the object.
		while (true) {
			JsonPullParser.State curEvent = parser.getEventType();
			if (curEvent == JsonPullParser.State.END_HASH) {
				break;
			}
			if (curEvent != JsonPullParser.State.KEY) {
				throw new JsonFormatException("expect KEY. we got "
						+ "unexpected value. " + curEvent);
			}
			String name = parser.getValueString();

			// Unrecognised keys are skipped whole, nested values included, so extra fields in the
			// input are tolerated.
			if (!parseValue(parser, listener, name, object)) {
				parser.discardValue();
			}
		}

		if (listener != null) {
			listener.onAdd(object);
		}

		return object;
	}

	public static List<HeldMachinesData> getList(InputStream is)
			throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(is);
		return getList(parser, null);
	}

	public static List<HeldMachinesData> getList(InputStream is,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(is);
		return getList(parser, listener);
	}

	public static List<HeldMachinesData> getList(String json)
			throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, null);
	}

	public static List<HeldMachinesData> getList(String json,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, listener);
	}

	public static List<HeldMachinesData> getList(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	public static List<HeldMachinesData> getList(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {

		List<HeldMachinesData> list = new ArrayList<HeldMachinesData>();
		JsonPullParser.State event = parser.getEventType();
		if (event == JsonPullParser.State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}
		if (event != JsonPullParser.State.START_ARRAY) {
			if (event == JsonPullParser.State.START_HASH) {
				throw new JsonFormatException(
						"not started '['!, Do you want the json hash?");
			}
			throw new JsonFormatException("not started '['!");
		}
		// lookAhead peeks without consuming, so get still sees START_HASH (or VALUE_NULL) as its
		// own first event. A JSON null element adds a null entry to the list.
		while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
			HeldMachinesData object = get(parser, listener);
			list.add(object);
		}
		// Consumes the END_ARRAY token so the parser is left just after the array.
		parser.getEventType();

		return list;
	}

	public static boolean parseValue(JsonPullParser parser,
			OnJsonObjectAddListener listener, String name,
			HeldMachinesData object) throws IOException, JsonFormatException {
		// Keys match case-sensitively. If a key appears twice, the later value overwrites the
		// earlier one.
		if ("code".equals(name)) {
			// Advances to the value token before reading its string. The hold_machines branch
			// makes no such call because HeldMachines.getList reads its own first event.
			parser.getEventType();
			object.setCode(parser.getValueString());
		} else if ("hold_machines".equals(name)) {
			object.setHeldMachines(HeldMachines.getList(parser, listener));
		} else if ("text".equals(name)) {
			parser.getEventType();
			object.setText(parser.getValueString());
		} else {
			return false;
		}
		return true;
	}

}
