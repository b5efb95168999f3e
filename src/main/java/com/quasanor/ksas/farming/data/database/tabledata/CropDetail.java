/*
 * Maps one row of the crop_details table: its own key, a crop id, a second detail id and an item,
 * all stored as text. The getters expose these to callers, and whole lists are parsed from or
 * encoded to JSON through TableJson.
 */
package com.quasanor.ksas.farming.data.database.tabledata;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.quasanor.ksas.BaseTableData;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/**
 * Row of the crop_details master: a variety of a crop.
 */
@DatabaseTable(tableName = "crop_details")
public class CropDetail extends BaseTableData {

    /**
     * Primary key taken from the data; it is separate from cropDetailId, which is just another
     * column.
     */
    @DatabaseField(id = true)
    String id;
    /**
     * A plain text column, not an ORMLite foreign field, so reading a row never loads the matching
     * Crop.
     */
    @DatabaseField(columnName = "crop_id")
    String cropId;
    @DatabaseField(columnName = "crop_detail_id")
    String cropDetailId;
    @DatabaseField(columnName = "item")
    String item;
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    public CropDetail() {
    }

    @Override
    public String getId() {
        return id;
    }

    public String getCropId() {
        return cropId;
    }

    public String getCropDetailId() {
        return cropDetailId;
    }

    public String getItem() {
        return item;
    }

    public static List<CropDetail> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        // The class literal tells TableJson to build CropDetail rows from the parser.
        return TableJson.getList(parser, listener, CropDetail.class);
    }

    public static void encodeListNullToNull(Writer writer, List<? extends CropDetail> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
