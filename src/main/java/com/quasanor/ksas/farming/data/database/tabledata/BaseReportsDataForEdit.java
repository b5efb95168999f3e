/*
 * Serializes and parses a bundle of one report, its related collections and a boolean flag as JSON
 * with the JsonPullParser library. Encoding runs from the encode and encodeList entry points,
 * through the variants that decide how null is written, into encodeValue, which writes ten fixed
 * keys in a fixed order and hands each nested value to that type's own encoder. Decoding runs from
 * the get and getList overloads into the parser-driven get, which reads one key at a time and
 * passes it to parseValue to fill a fresh instance. The key strings in encodeValue and parseValue
 * must stay identical, or a value written by one is silently skipped by the other.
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

/**
 * A plain holder: any field never set stays null, or false for the flag, and encodeValue writes
 * each null field as JSON null.
 */
public class BaseReportsDataForEdit {

	BaseReport baseReport;
	List<BaseReportsChemical> baseReportsChemicals;
	List<BaseReportsFertilizer> baseReportsFertilizers;
	List<BaseReportsImage> baseReportsImages;
	List<BaseReportsImplement> baseReportsImplements;
	/**
	 * Unlike the list fields, machines and references each hold a single object, so they are
	 * encoded as one JSON object or null rather than as an array.
	 */
	BaseReportsMachine baseReportsMachines;
	BaseReportsReference baseReportsReferences;
	List<BaseReportsWorker> baseReportsWorkers;
	List<BaseReportsAdditionalItems> baseReportsAdditionalItems;
	/**
	 * Written and read under the key "BACKBONE_VARIABLE"; it stays false when that key is absent
	 * from parsed input.
	 */
	boolean backboneValiable;
	
	/**
	 * The stream is wrapped in a writer using the parser's default charset, and a null target is
	 * written as "{}" rather than "null".
	 */
	public static void encode(OutputStream out, BaseReportsDataForEdit target) throws IOException {
		encodeNullToBlank(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), target);
	}
	public static void encode(Writer out, BaseReportsDataForEdit target) throws IOException {
		encodeNullToBlank(out, target);
	}
	
	/**
	 * A null list is written as "[]", so the output is always a JSON array.
	 */
	public static void encodeList(OutputStream out, List<? extends BaseReportsDataForEdit> targetList) throws IOException {
		encodeListNullToBlank(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), targetList);
	}
	
	public static void encodeList(Writer out, List<? extends BaseReportsDataForEdit> targetList) throws IOException {
		encodeListNullToBlank(out, targetList);
	}
	
	/**
	 * Only a null top-level list becomes "[]"; null elements inside a non-null list still come out
	 * as "null" through encodeNullToNull.
	 */
	public static void encodeListNullToBlank(final Writer out, List<? extends BaseReportsDataForEdit> targetList) throws IOException {
		if(targetList == null) {
			out.write("[]");
			out.flush();
			return;
		}
		encodeListNullToNull(out, targetList);
	}

	public static void encodeListNullToNull(final Writer out, List<? extends BaseReportsDataForEdit> targetList) throws IOException {
		if(targetList == null) {
			out.write("null");
			out.flush();
			return;
		}
		
		// Trace for two elements: "[", first object, ",", second object, "]"; an empty list gives
		// "[]" because the loop body never runs.
		JsonUtil.startArray(out);
		int i = 0;
		for (int limit = targetList.size(); ( i < limit ); ) {
			encodeNullToNull(out, targetList.get(i));
			i = i + 1; 
			// The separator goes only before a following element, so the last element has no
			// trailing comma.
			if(( i < limit )) {
				JsonUtil.addSeparator(out);
			}
		}
		JsonUtil.endArray(out);
		out.flush();
	}
	public static void encodeNullToBlank(final Writer out, BaseReportsDataForEdit target) throws IOException {
		if(target == null) {
			out.write("{}");
			out.flush();
			return;
		}
		encodeNullToNull(out, target);
	}

	/**
	 * Used for nested values and list elements; the null path writes "null" without flushing and
	 * leaves that to the enclosing call, while the object path flushes after the closing brace.
	 */
	public static void encodeNullToNull(final Writer out, BaseReportsDataForEdit target) throws IOException {
		if(target == null) {
			out.write("null");
			return;
		}
		JsonUtil.startHash(out);
		
		encodeValue(out, target);
		
		JsonUtil.endHash(out);
		out.flush();
	}

	/**
	 * Writes the key and value pairs without the surrounding braces so callers can wrap them;
	 * target must be non-null because its getters are called directly. Each pair except the last
	 * is followed by a separator, so a new key needs its own separator, and the return value is
	 * always true.
	 */
	public static boolean encodeValue(final Writer out, BaseReportsDataForEdit target) throws IOException {
		JsonUtil.putKey(out, "BACKBONE_VARIABLE");
		JsonUtil.put(out, target.isBackboneValiable());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "BaseReport");
		BaseReport.encodeNullToNull(out, target.getBaseReport());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "BaseReportChemical");
		BaseReportsChemical.encodeListNullToNull(out, target.getBaseReportsChemicals());
		JsonUtil.addSeparator(out);
		// This key differs from the field name; parseValue must use the same spelling for the
		// fertilizer list to survive a round trip.
		JsonUtil.putKey(out, "BaseReportCustomFertilizer");
		BaseReportsFertilizer.encodeListNullToNull(out, target.getBaseReportsFertilizers());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "BaseReportImage");
		BaseReportsImage.encodeListNullToNull(out, target.getBaseReportsImages());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "BaseReportImplement");
		BaseReportsImplement.encodeListNullToNull(out, target.getBaseReportsImplements());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "BaseReportMachine");
		BaseReportsMachine.encodeNullToNull(out, target.getBaseReportsMachines());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "BaseReportReference");
		BaseReportsReference.encodeNullToNull(out, target.getBaseReportsReferences());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "BaseReportWorker");
		BaseReportsWorker.encodeListNullToNull(out, target.getBaseReportsWorkers());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "BaseReportAdditionalItem");
		BaseReportsAdditionalItems.encodeListNullToNull(out, target.getBaseReportsAdditionalItems());
		return true;
	}

	public static BaseReportsDataForEdit get(final InputStream in) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	public static BaseReportsDataForEdit get(final InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), listener);
	}

	public static BaseReportsDataForEdit get(final String in) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	public static BaseReportsDataForEdit get(final String in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), listener);
	}

	public static BaseReportsDataForEdit get(final JsonPullParser jp) throws IOException, JsonFormatException {
		return get(jp, null);
	}

	/**
	 * The next getEventType call must yield the opening '{' or a null value; null returns null and
	 * reports null to the listener, while a '[' fails with a hint to call getList instead.
	 */
	public static BaseReportsDataForEdit get(final JsonPullParser jp, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {

		BaseReportsDataForEdit result = new BaseReportsDataForEdit();
		final JsonPullParser.State event = jp.getEventType();
		if(event == JsonPullParser.State.VALUE_NULL) {
			if(listener != null) {
				listener.onAdd(null);
			}
			return null;
		}else if(event != JsonPullParser.State.START_HASH) {
			if(event == JsonPullParser.State.START_ARRAY) {
				throw new JsonFormatException("not started '{'! Do you want the json array?");
			}else {
				throw new JsonFormatException("not started '{'!");
			}
		}
		// Each pass pulls one event: a KEY, whose value parseValue or discardValue then consumes,
		// or the matching '}' that ends the loop; any other event throws.
		while(true) {
			final JsonPullParser.State event2 = jp.getEventType();
			if(event2 == JsonPullParser.State.END_HASH){
				break;
			}else if(event2 == JsonPullParser.State.KEY){
				final String key = jp.getValueString();

				// Unknown keys are skipped along with their whole value, so extra fields do not
				// break parsing, and keys missing from the input leave their fields at defaults.
				if(!parseValue(jp, listener, key, result)) {
					// unknown key
					jp.discardValue();
				}
				continue;
			}
			throw new JsonFormatException("expect KEY. we got unexpected value. "+event2);
		}

		// This runs only after the closing brace, so any calls the nested parsers make to the same
		// listener come before this one.
		if(listener != null) {
			listener.onAdd(result);
		}
		return result;
	}

	public static List<BaseReportsDataForEdit> getList(final InputStream in) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	public static List<BaseReportsDataForEdit> getList(final InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), listener);
	}

	public static List<BaseReportsDataForEdit> getList(final String in) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	public static List<BaseReportsDataForEdit> getList(final String in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), listener);
	}

	public static List<BaseReportsDataForEdit> getList(final JsonPullParser jp) throws IOException, JsonFormatException {
		return getList(jp, null);
	}

	/**
	 * A null array returns null rather than an empty list, and a '{' fails with a hint to call get
	 * instead.
	 */
	public static List<BaseReportsDataForEdit> getList(final JsonPullParser jp, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		List<BaseReportsDataForEdit> list = new ArrayList<>();
		{
			final JsonPullParser.State event = jp.getEventType();
			if(event == JsonPullParser.State.VALUE_NULL) {
				if(listener != null) {
					listener.onAdd(null);
				}
				return null;
			}else if(event != JsonPullParser.State.START_ARRAY) {
				if(event == JsonPullParser.State.START_HASH) {
					throw new JsonFormatException("not started '['!, Do you want the json hash?");
				}else {
					throw new JsonFormatException("not started '['!");
				}
			}
		}
		while(true) {
			// lookAhead peeks without consuming, so get still reads each element's '{' itself
			// through getEventType.
			final JsonPullParser.State event2 = jp.lookAhead();
			if(event2 == JsonPullParser.State.END_ARRAY) {
				break;
			}
			list.add(get(jp, listener));
		}
		// Consumes the END_ARRAY that lookAhead only peeked at, leaving the parser on the token
		// after the array, such as the next key of an enclosing object.
		jp.getEventType();
		return list;
	}

	/**
	 * Each matching branch consumes exactly one value from the parser, which sits on the KEY event
	 * when called; returning false tells get to discard the value instead.
	 */
	public static boolean parseValue(final JsonPullParser jp, final OnJsonObjectAddListener listener, final String key, final BaseReportsDataForEdit result) throws IOException, JsonFormatException {
		if("BACKBONE_VARIABLE".equals(key)) {
			// The parser still sits on the KEY, so this advances it to the value token before the
			// boolean is read.
			jp.getEventType();
			result.setBackboneValiable(jp.getValueBoolean());
			return true;
		}
		if("BaseReport".equals(key)) {
			result.setBaseReport(BaseReport.get(jp, listener));
			return true;
		}
		if("BaseReportChemical".equals(key)) {
			result.setBaseReportsChemicals(BaseReportsChemical.getList(jp, listener));
			return true;
		}
		if("BaseReportCustomFertilizer".equals(key)) {
			result.setBaseReportsFertilizers(BaseReportsFertilizer.getList(jp, listener));
			return true;
		}
		if("BaseReportImage".equals(key)) {
			result.setBaseReportsImages(BaseReportsImage.getList(jp, listener));
			return true;
		}
		if("BaseReportImplement".equals(key)) {
			result.setBaseReportsImplements(BaseReportsImplement.getList(jp, listener));
			return true;
		}
		if("BaseReportMachine".equals(key)) {
			result.setBaseReportsMachines(BaseReportsMachine.get(jp, listener));
			return true;
		}
		if("BaseReportReference".equals(key)) {
			result.setBaseReportsReferences(BaseReportsReference.get(jp, listener));
			return true;
		}
		if("BaseReportWorker".equals(key)) {
			result.setBaseReportsWorkers(BaseReportsWorker.getList(jp, listener));
			return true;
		}
		if("BaseReportAdditionalItem".equals(key)) {
			result.setBaseReportsAdditionalItems(BaseReportsAdditionalItems.getList(jp, listener));
			return true;
		}
		return false;
	}
	/**
	 * Getters return the stored references directly, so changing a returned list changes this
	 * instance.
	 */
	public BaseReport getBaseReport() {
		return baseReport;
	}
	public List<BaseReportsChemical> getBaseReportsChemicals() {
		return baseReportsChemicals;
	}
	public List<BaseReportsFertilizer> getBaseReportsFertilizers() {
		return baseReportsFertilizers;
	}
	public List<BaseReportsImage> getBaseReportsImages() {
		return baseReportsImages;
	}
	public List<BaseReportsImplement> getBaseReportsImplements() {
		return baseReportsImplements;
	}
	public BaseReportsMachine getBaseReportsMachines() {
		return baseReportsMachines;
	}
	public BaseReportsReference getBaseReportsReferences() {
		return baseReportsReferences;
	}
	public List<BaseReportsWorker> getBaseReportsWorkers() {
		return baseReportsWorkers;
	}
	public boolean isBackboneValiable() {
		return backboneValiable;
	}
	public List<BaseReportsAdditionalItems> getBaseReportsAdditionalItems() {
		return baseReportsAdditionalItems;
	}
	/**
	 * Setters store whatever they are given, including null when parseValue receives a JSON null
	 * for that key.
	 */
	public void setBaseReport(BaseReport baseReport) {
		this.baseReport = baseReport;
	}
	public void setBaseReportsChemicals(List<BaseReportsChemical> baseReportsChemicals) {
		this.baseReportsChemicals = baseReportsChemicals;
	}
	public void setBaseReportsFertilizers(List<BaseReportsFertilizer> baseReportsFertilizers) {
		this.baseReportsFertilizers = baseReportsFertilizers;
	}
	public void setBaseReportsImages(List<BaseReportsImage> baseReportsImages) {
		this.baseReportsImages = baseReportsImages;
	}
	public void setBaseReportsImplements(List<BaseReportsImplement> baseReportsImplements) {
		this.baseReportsImplements = baseReportsImplements;
	}
	public void setBaseReportsMachines(BaseReportsMachine baseReportsMachines) {
		this.baseReportsMachines = baseReportsMachines;
	}
	public void setBaseReportsReferences(BaseReportsReference baseReportsReferences) {
		this.baseReportsReferences = baseReportsReferences;
	}
	public void setBaseReportsWorkers(List<BaseReportsWorker> baseReportsWorkers) {
		this.baseReportsWorkers = baseReportsWorkers;
	}
	public void setBaseReportsAdditionalItems(List<BaseReportsAdditionalItems> baseReportsAdditionalItems) {
		this.baseReportsAdditionalItems = baseReportsAdditionalItems;
	}
	public void setBackboneValiable(boolean backboneValiable) {
		this.backboneValiable = backboneValiable;
	}
}
