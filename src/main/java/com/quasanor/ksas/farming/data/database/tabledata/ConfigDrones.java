/*
 * Maps one row of the config_drones table, keeping a key, a manufacture model code and an
 * updated_at value as text. Lists of rows are parsed and encoded by handing them, with this class,
 * to TableJson.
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
 * Row of the config_drones master: a machine model the drone settings serve.
 */
@DatabaseTable(tableName = "config_drones")
public class ConfigDrones extends BaseTableData {

    /**
     * Primary key supplied by the data; ORMLite does not generate it, so each row needs it set
     * before saving.
     */
    @DatabaseField(id = true)
    String id;
    /**
     * Has no accessor here, so it is read and written only by ORMLite and by whatever TableJson
     * does with the class.
     */
    @DatabaseField(columnName = "manufacture_model_code")
    String manufactureModelCode;
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    public ConfigDrones() {
    }

    @Override
    public String getId() {
        return id;
    }

    public static List<ConfigDrones> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        // The class literal selects the row type TableJson builds from the parser.
        return TableJson.getList(parser, listener, ConfigDrones.class);
    }

    public static void encodeListNullToNull(Writer writer, List<? extends ConfigDrones> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
