/*
 * Maps one my_fertilizers row through ORMLite, exposing an available item and two measurement
 * columns through getters, and forwards JSON list conversion to TableJson with this class.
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
 * Row of the my_fertilizers master.
 */
@DatabaseTable(tableName = "my_fertilizers")
public class MyFertilizer extends BaseTableData {

    /**
     * Primary key; the column name id comes from the field.
     */
    @DatabaseField(id = true)
    String id;
    @DatabaseField(columnName = "available_item")
    String availableItem;
    /**
     * Density amount and specific gravity are kept as Strings, so callers must parse them before
     * any arithmetic, and text that is not a number is stored as it is.
     */
    @DatabaseField(columnName = "density_amount")
    String densityAmount;
    @DatabaseField(columnName = "specific_gravity")
    String specificGravity;
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    public MyFertilizer() {
    }

    @Override
    public String getId() {
        return id;
    }

    public String getAvailableItem() {
        return availableItem;
    }

    public String getDensityAmount() {
        return densityAmount;
    }

    /**
     * Returns the raw text; no conversion or validation happens here.
     */
    public String getSpecificGravity() {
        return specificGravity;
    }

    /**
     * The class literal tells TableJson to build MyFertilizer elements.
     */
    public static List<MyFertilizer> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.getList(parser, listener, MyFertilizer.class);
    }

    public static void encodeListNullToNull(Writer writer, List<? extends MyFertilizer> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
