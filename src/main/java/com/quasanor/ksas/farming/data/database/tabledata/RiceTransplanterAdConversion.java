package com.quasanor.ksas.farming.data.database.tabledata;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.quasanor.ksas.BaseTableData;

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
 * Row of the rice_transplanter_ad_conversion table that also converts to and from JSON; every
 * column, density included, is held as a String.
 */
@DatabaseTable(tableName = "rice_transplanter_ad_conversion")
public class RiceTransplanterAdConversion extends BaseTableData {

    /**
     * 密度 - 少なめ
     */
    public static final String DENSITY_SMALL = "1";

    /**
     * 密度 - 普通
     */
    public static final String DENSITY_STANDARD = "2";

    /**
     * 密度 - 多め
     */
    public static final String DENSITY_LARGE = "3";

    /**
     * 密度
     */
    public static final String DENSITY_COLUMN_NAME = "density";

    /**
     * データベース主キー
     */
    @DatabaseField(id = true)
    String id;

    /**
     * 密度
     */
    @DatabaseField(columnName = DENSITY_COLUMN_NAME)
    String density;

    /**
     * AD値
     */
    @DatabaseField(columnName = "ad_value")
    String adValue;

    /**
     * 補正重量
     */
    @DatabaseField(columnName = "adjustment_weight")
    String adjustmentWeight;

    /**
     * 更新日時
     */
    @DatabaseField(columnName = "updated_at")
    String updatedAt;


    /**
     * AD値を取得
     *
     * @return AD値
     */
    public String getAdValue() {
        return adValue;
    }

    /**
     * AD値を設定
     *
     * @param adValue AD値
     */
    public void setAdValue(String adValue) {
        this.adValue = adValue;
    }

    /**
     * 補正重量を取得
     *
     * @return 補正重量
     */
    public String getAdjustmentWeight() {
        return adjustmentWeight;
    }

    /**
     * 補正重量を設定
     *
     * @param adjustmentWeight 補正重量
     */
    public void setAdjustmentWeight(String adjustmentWeight) {
        this.adjustmentWeight = adjustmentWeight;
    }

    /**
     * データベース主キーを取得
     *
     * @return データベース主キー
     */
    @Override
    public String getId() {
        return id;
    }

    /**
     * データベース主キーを設定
     *
     * @param id データベース主キー
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 密度を取得
     *
     * @return 密度
     */
    public String getDensity() {
        return density;
    }

    /**
     * 密度を設定
     *
     * @param density 密度
     */
    public void setDensity(String density) {
        this.density = density;
    }

    /**
     * 更新日時を取得
     *
     * @return 更新日時
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * 更新日時を設定
     *
     * @param updatedAt 更新日時
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Json文字列をBeanに直接変換
     *
     * @param json Json文字列
     * @return 変換済みのBean
     * @throws IOException         入出力エラー発生時
     * @throws JsonFormatException Jsonフォーマット解析エラー発生時
     */
    public static RiceTransplanterAdConversion get(String json) throws IOException, JsonFormatException {
        return get(json, null);
    }

    /**
     * Json文字列をBeanに直接変換
     *
     * @param json     Json文字列
     * @param listener リスナー
     * @return 変換済みのBean
     * @throws IOException         入出力エラー発生時
     * @throws JsonFormatException Jsonフォーマット解析エラー発生時
     */
    public static RiceTransplanterAdConversion get(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(json), listener);
    }

    /**
     * Json文字列をBeanに直接変換
     *
     * @param in InputStream
     * @return 変換済みのBean
     * @throws IOException         入出力エラー発生時
     * @throws JsonFormatException Jsonフォーマット解析エラー発生時
     */
    public static RiceTransplanterAdConversion get(InputStream in) throws IOException, JsonFormatException {
        return get(in, null);
    }

    /**
     * Json文字列をBeanに直接変換
     *
     * @param in       InputStream
     * @param listener リスナー
     * @return 変換済みのBean
     * @throws IOException         入出力エラー発生時
     * @throws JsonFormatException Jsonフォーマット解析エラー発生時
     */
    public static RiceTransplanterAdConversion get(InputStream in, OnJsonObjectAddListener listener) throws IOException,
            JsonFormatException {
        return get(JsonPullParser.newParser(in), listener);
    }

    /**
     * Json文字列をBeanに直接変換
     *
     * @param parser JsonPullParser
     * @return 変換済みのBean
     * @throws IOException         入出力エラー発生時
     * @throws JsonFormatException Jsonフォーマット解析エラー発生時
     */
    public static RiceTransplanterAdConversion get(JsonPullParser parser) throws IOException, JsonFormatException {
        return get(parser, null);
    }

    /**
     * Json文字列をBeanに直接変換
     *
     * @param parser   JsonPullParser
     * @param listener リスナー
     * @return 変換済みのBean
     * @throws IOException         入出力エラー発生時
     * @throws JsonFormatException Jsonフォーマット解析エラー発生時
     */
    public static RiceTransplanterAdConversion get(JsonPullParser parser, OnJsonObjectAddListener listener)
            throws IOException, IllegalStateException, JsonFormatException {

        // Built before the null check and dropped on that path.
        RiceTransplanterAdConversion obj = new RiceTransplanterAdConversion();
        // getEventType() advances the parser, so each event is read once
        JsonPullParser.State eventType = parser.getEventType();
        // A JSON null yields a null result, and the listener still gets onAdd(null).
        if (eventType == net.vvakame.util.jsonpullparser.JsonPullParser.State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        }

        // Anything but '{' is rejected; an array gets its own message to point at getList.
        if (eventType != net.vvakame.util.jsonpullparser.JsonPullParser.State.START_HASH) {
            if (eventType == net.vvakame.util.jsonpullparser.JsonPullParser.State.START_ARRAY) {
                throw new JsonFormatException("not started '{'! Do you want the json array?");
            } else {
                throw new JsonFormatException("not started '{'!");
            }
        }
        // Keys may come in any order; a key absent from the input leaves its field null.
        while ((eventType = parser.getEventType()) != net.vvakame.util.jsonpullparser.JsonPullParser.State.END_HASH) {
            if (eventType != net.vvakame.util.jsonpullparser.JsonPullParser.State.KEY) {
                throw new JsonFormatException("expect KEY. we got unexpected value. " + eventType);
            }

            String keyword = parser.getValueString();

            // A known key has had its value consumed by parseValue, so skipping discardValue here
            // keeps the parser in step.
            if (parseValue(parser, listener, keyword, obj)) {
                continue;
            }

            // to skip value and value and ... and nest object
            parser.discardValue();
        }
        // The listener sees the object only after every key has been read; in getList it fires
        // once per element, in order.
        if (listener != null) {
            listener.onAdd(obj);
        }
        return obj;
    }

    /**
     * Jsonのキーと値をBeanにセットする
     *
     * @param parser   Jsonパーサー
     * @param listener リスナ
     * @param keyword  キーワード
     * @param obj      Beanインスタンス
     * @return 値の設定を行った場合はtrue
     * @throws IOException
     * @throws JsonFormatException
     */
    public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String keyword, RiceTransplanterAdConversion obj) throws IOException,
            JsonFormatException {


        if ("ad_value".equals(keyword)) {
            // Consumes the value event so getValueString returns the value rather than the key
            // just read; each branch needs this before reading.
            parser.getEventType();
            obj.setAdValue(parser.getValueString());
            return true;
        }
        if ("adjustment_weight".equals(keyword)) {
            parser.getEventType();
            obj.setAdjustmentWeight(parser.getValueString());
            return true;
        }
        if ("density".equals(keyword)) {
            parser.getEventType();
            obj.setDensity(parser.getValueString());
            return true;
        }
        if ("id".equals(keyword)) {
            parser.getEventType();
            obj.setId(parser.getValueString());
            return true;
        }
        if ("updated_at".equals(keyword)) {
            parser.getEventType();
            obj.setUpdatedAt(parser.getValueString());
            return true;
        }
        // False for any other key; the caller then discards that value, nested objects included.
        return false;
    }

    /**
     * Json文字列を各種インスタンスのリストへ変換する
     *
     * @param json Json文字列
     * @return 変換済みのインスタンスのリスト
     * @throws IOException         入出力エラー発生時
     * @throws JsonFormatException Jsonフォーマット解析エラー発生時
     */
    public static List<RiceTransplanterAdConversion> getList(String json) throws IOException, JsonFormatException {
        return getList(json, null);
    }

    /**
     * Json文字列を各種インスタンスのリストへ変換する
     *
     * @param json     Json文字列
     * @param listener リスナー
     * @return 変換済みのインスタンスのリスト
     * @throws IOException         入出力エラー発生時
     * @throws JsonFormatException Jsonフォーマット解析エラー発生時
     */
    public static List<RiceTransplanterAdConversion> getList(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(json), listener);
    }

    /**
     * Json文字列を各種インスタンスのリストへ変換する
     *
     * @param in InputStream
     * @return 変換済みのインスタンスのリスト
     * @throws IOException         入出力エラー発生時
     * @throws JsonFormatException Jsonフォーマット解析エラー発生時
     */
    public static List<RiceTransplanterAdConversion> getList(InputStream in) throws IOException, JsonFormatException {
        return getList(in, null);
    }

    /**
     * Json文字列を各種インスタンスのリストへ変換する
     *
     * @param in       InputStream
     * @param listener リスナー
     * @return 変換済みのインスタンスのリスト
     * @throws IOException         入出力エラー発生時
     * @throws JsonFormatException Jsonフォーマット解析エラー発生時
     */
    public static List<RiceTransplanterAdConversion> getList(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(in), listener);
    }

    /**
     * Json文字列を各種インスタンスのリストへ変換する
     *
     * @param parser JsonPullParser
     * @return 変換済みのインスタンスのリスト
     * @throws IOException         入出力エラー発生時
     * @throws JsonFormatException Jsonフォーマット解析エラー発生時
     */
    public static List<RiceTransplanterAdConversion> getList(JsonPullParser parser) throws IOException, JsonFormatException {
        return getList(parser, null);
    }

    /**
     * Json文字列を各種インスタンスのリストへ変換する
     *
     * @param parser   JsonPullParser
     * @param listener リスナー
     * @return 変換済みのインスタンスのリスト
     * @throws IOException         入出力エラー発生時
     * @throws JsonFormatException Jsonフォーマット解析エラー発生時
     */
    public static List<RiceTransplanterAdConversion> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        List<RiceTransplanterAdConversion> list = new ArrayList<RiceTransplanterAdConversion>();

        JsonPullParser.State eventType = parser.getEventType();
        if (eventType == net.vvakame.util.jsonpullparser.JsonPullParser.State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            // A JSON null array gives null, not an empty list.
            return null;
        }

        // Only '[' is accepted; a lone object gets its own message to point at get.
        if (eventType != net.vvakame.util.jsonpullparser.JsonPullParser.State.START_ARRAY) {
            if (eventType == net.vvakame.util.jsonpullparser.JsonPullParser.State.START_HASH) {
                throw new JsonFormatException("not started '['!, Do you want the json hash?");
            } else {
                throw new JsonFormatException("not started '['!");
            }
        }

        // lookAhead does not consume, so get still reads each element's own '{' or null.
        while (parser.lookAhead() != net.vvakame.util.jsonpullparser.JsonPullParser.State.END_ARRAY) {
            // A null element in the array is added as a null entry.
            list.add(get(parser, listener));
        }
        // Consumes the closing ']' so a caller sharing the parser resumes after the array.
        parser.getEventType();
        return list;
    }

    /**
     * 各種フィールドの値を独自の書式のJson文字列に変換
     * <p>指定したWriterに書き出す</p>
     *
     * @param out Writer
     * @param obj インスタンス
     * @throws IOException 入出力エラー発生時
     */
    public static void encodeNullToNull(Writer out, RiceTransplanterAdConversion obj) throws IOException {
        // Writes the literal null in place of an object; used for list elements so a null entry
        // stays null.
        if (obj == null) {
            out.write("null");
            return;
        }

        // encodeValue writes only the key/value pairs, so the braces are added here.
        JsonUtil.startHash(out);
        encodeValue(out, obj);
        JsonUtil.endHash(out);
        out.flush();
    }

    /**
     * 各種フィールドの値を独自の書式のJson文字列に変換
     * <p>指定したWriterに書き出す</p>
     * <p>ただしnullのインスタンスの場合「{}」(空のObject)へ変換する。</p>
     *
     * @param out Writer
     * @param obj インスタンス
     * @throws IOException 入出力エラー発生時
     */
    public static void encodeNullToBlank(Writer out, RiceTransplanterAdConversion obj) throws IOException {
        // A null instance becomes an empty object {} instead of null.
        if (obj == null) {
            out.write("{}");
            out.flush();
            return;
        }

        encodeNullToNull(out, obj);
    }

    /**
     * 各種フィールドの値を独自の書式のJson文字列に変換
     * <p>指定したWriterに書き出す</p>
     *
     * @param out Writer
     * @param obj インスタンス
     * @throws IOException 入出力エラー発生時
     */
    public static void encode(Writer out, RiceTransplanterAdConversion obj) throws IOException {
        // The plain encode uses the {} form for a null instance.
        encodeNullToBlank(out, obj);
    }
    /**
     * 各種フィールドの値を独自の書式のJson文字列に変換
     * <p>
     * <b>指定したOutputStreamに対し書き込み後、このメソッド内でflushを行うため 注意すること</b>
     * </p>
     *
     * @param out OutputStream
     * @param obj インスタンス
     * @throws IOException 入出力エラー発生時
     */
    public static void encode(OutputStream out, RiceTransplanterAdConversion obj) throws IOException {
        // The wrapping writer is never closed, so the caller's stream stays open; the flush done
        // further down pushes the bytes through it.
        Writer wr = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(wr, obj);
    }

    /**
     * インスタンスのリストをJSON文字列(JSONの配列)に変換する
     *
     * @param out Writer
     * @param obj インスタンス
     * @throws IOException 入出力エラー発生時
     */
    public static void encodeListNullToNull(Writer out, List<? extends RiceTransplanterAdConversion> obj)
            throws IOException {
        // A null list is written as the literal null.
        if (obj == null) {
            out.write("null");
            out.flush();
            return;
        }

        JsonUtil.startArray(out);
        // Size is read once; the list must not change while it is written.
        for (int i = 0, size = obj.size(); i < size; i++) {
            encodeNullToNull(out, obj.get(i));
            // Separator only between elements: three elements give two separators.
            if ((i + 1) < size) {
                JsonUtil.addSeparator(out);
            }
        }
        JsonUtil.endArray(out);
        out.flush();
    }

    /**
     * インスタンスのリストをJSON文字列(JSONの配列)に変換する
     * <p>
     * ただしnullのインスタンスの場合「[]」(空のArray)へ変換する。
     * </p>
     *
     * @param out Writer
     * @param obj インスタンス
     * @throws IOException 入出力エラー発生時
     */
    public static void encodeListNullToBlank(Writer out, List<? extends RiceTransplanterAdConversion> obj)
            throws IOException {
        // A null list becomes an empty array [] instead of null.
        if (obj == null) {
            out.write("[]");
            out.flush();
            return;
        }

        encodeListNullToNull(out, obj);
    }

    /**
     * インスタンスのリストをJSON文字列(JSONの配列)に変換する
     *
     * @param out Writer
     * @param obj インスタンス
     * @throws IOException 入出力エラー発生時
     */
    public static void encodeList(Writer out, List<? extends RiceTransplanterAdConversion> obj) throws IOException {
        // The plain encodeList uses the [] form for a null list.
        encodeListNullToBlank(out, obj);
    }
    /**
     * インスタンスのリストをJSON文字列(JSONの配列)に変換する
     * <p>
     * <b>指定したOutputStreamに対し書き込み後、このメソッド内でflushを行うため 注意すること</b>
     * </p>
     *
     * @param out OutputStream
     * @param obj インスタンス
     * @throws IOException 入出力エラー発生時
     */
    public static void encodeList(OutputStream out, List<? extends RiceTransplanterAdConversion> obj) throws IOException {
        // As with encode, the wrapping writer is left open and the caller keeps ownership of the
        // stream.
        Writer wr = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(wr, obj);
    }

    /**
     * JSON文字列の各種フィールドを対象にキーと値の変換を行う
     *
     * @param out Writer
     * @param obj インスタンス
     * @return 常にtrue
     * @throws IOException 入出力エラー発生時
     */
    public static boolean encodeValue(Writer out, RiceTransplanterAdConversion obj) throws IOException {
        // Key names match those read in parseValue and the column names, so this output parses
        // back through get.
        JsonUtil.putKey(out, "ad_value");
        JsonUtil.put(out, obj.getAdValue());
        // A separator follows every pair but the last, so there is no trailing comma.
        JsonUtil.addSeparator(out);

        JsonUtil.putKey(out, "adjustment_weight");
        JsonUtil.put(out, obj.getAdjustmentWeight());
        JsonUtil.addSeparator(out);

        JsonUtil.putKey(out, "density");
        JsonUtil.put(out, obj.getDensity());
        JsonUtil.addSeparator(out);

        JsonUtil.putKey(out, "id");
        JsonUtil.put(out, obj.getId());
        JsonUtil.addSeparator(out);

        JsonUtil.putKey(out, "updated_at");
        // Every field is written, even when its value is null.
        JsonUtil.put(out, obj.getUpdatedAt());
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a subclass instance is never equal to this class.
        if (o == null || getClass() != o.getClass()) return false;

        RiceTransplanterAdConversion that = (RiceTransplanterAdConversion) o;

        // updatedAt is left out of the comparison, so two rows that differ only in update time are
        // equal.
        if (adValue != null ? !adValue.equals(that.adValue) : that.adValue != null) return false;
        if (adjustmentWeight != null ? !adjustmentWeight.equals(that.adjustmentWeight) : that.adjustmentWeight != null)
            return false;
        if (density != null ? !density.equals(that.density) : that.density != null) return false;
        return id != null ? id.equals(that.id) : that.id == null;

    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, with updatedAt again left out, so equal objects
        // always hash alike.
        int result = adValue != null ? adValue.hashCode() : 0;
        result = 31 * result + (adjustmentWeight != null ? adjustmentWeight.hashCode() : 0);
        result = 31 * result + (density != null ? density.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        return result;
    }
}
