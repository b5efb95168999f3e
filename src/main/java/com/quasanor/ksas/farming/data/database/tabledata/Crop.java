/*
 * Maps one row of the crops table for ORMLite, holding a key and an updated_at text column. Static
 * methods pass JSON parsing and encoding of row lists, with this class, to TableJson.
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
 * Row of the crops master.
 */
@DatabaseTable(tableName = "crops")
public class Crop extends BaseTableData {

    /**
     * Key comes with the data rather than from the database, and getId returns it as stored.
     */
    @DatabaseField(id = true)
    String id;
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    /**
     * ORMLite builds rows through this no-argument constructor.
     */
    public Crop() {
    }

    @Override
    public String getId() {
        return id;
    }

    public static List<Crop> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        // Crop.class tells TableJson which type each parsed object becomes.
        return TableJson.getList(parser, listener, Crop.class);
    }

    public static void encodeListNullToNull(Writer writer, List<? extends Crop> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
