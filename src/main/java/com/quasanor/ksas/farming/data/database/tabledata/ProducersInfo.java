/*
 * Maps the producers_info row through ORMLite and, unlike the list-based row types beside it,
 * reads and writes one object through TableJson.
 */
package com.quasanor.ksas.farming.data.database.tabledata;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.quasanor.ksas.BaseTableData;

import java.io.IOException;
import java.io.Writer;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/**
 * The producer's own data, a single object in the master payload.
 */
@DatabaseTable(tableName = "producers_info")
public class ProducersInfo extends BaseTableData {

    /**
     * Primary key; the column name id comes from the field.
     */
    @DatabaseField(id = true)
    String id;
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    public ProducersInfo() {
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Hands TableJson a new ProducersInfo instance rather than a class literal and returns what
     * TableJson gives back.
     */
    public static ProducersInfo get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.get(parser, listener, new ProducersInfo());
    }

    /**
     * Writes one object, not a list.
     */
    public static void encodeNullToNull(Writer writer, ProducersInfo obj) throws IOException {
        TableJson.encodeNullToNull(writer, obj);
    }
}
