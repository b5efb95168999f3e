/*
 * Maps one rice_transplanter_configs row, which ties a manufacture model code to a transmission
 * format, to ORMLite storage and to JSON converted by TableJson. Only the format has a getter; the
 * other columns move through reflection.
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
 * Row of the rice_transplanter_configs master: the settings of a rice transplanter model.
 */
@DatabaseTable(tableName = "rice_transplanter_configs")
public class RiceTransplanterConfig extends BaseTableData {

    @DatabaseField(id = true)
    String id;
    /**
     * No accessor exists here, yet TableJson still reads and writes this field under the key
     * manufacture_model_code.
     */
    @DatabaseField(columnName = "manufacture_model_code")
    String manufactureModelCode;
    /**
     * Kept as raw text: a JSON number 2 arrives as "2" and is written back as a JSON string.
     */
    @DatabaseField(columnName = "transmission_format")
    String transmissionFormat;
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    public RiceTransplanterConfig() {
    }

    @Override
    public String getId() {
        return id;
    }

    public String getTransmissionFormat() {
        return transmissionFormat;
    }

    public static List<RiceTransplanterConfig> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.getList(parser, listener, RiceTransplanterConfig.class);
    }

    public static void encodeListNullToNull(Writer writer, List<? extends RiceTransplanterConfig> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
