/*
 * Maps one vehicle_keys row, which pairs a vehicle key with a manufacture model code, to ORMLite
 * storage and to JSON lists that TableJson builds and writes by reflection over the four annotated
 * fields.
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
 * Row of the vehicle_keys master: the model behind a machine's vehicle key.
 */
@DatabaseTable(tableName = "vehicle_keys")
public class VehicleKey extends BaseTableData {

    @DatabaseField(id = true)
    String id;
    /**
     * Kept separate from the id column. No getter exposes it, but TableJson still carries it both
     * ways under vehicle_key.
     */
    @DatabaseField(columnName = "vehicle_key")
    String vehicleKey;
    @DatabaseField(columnName = "manufacture_model_code")
    String manufactureModelCode;
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    public VehicleKey() {
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Returns null when the JSON omitted manufacture_model_code or sent null for it.
     */
    public String getManufactureModelCode() {
        return manufactureModelCode;
    }

    public static List<VehicleKey> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.getList(parser, listener, VehicleKey.class);
    }

    public static void encodeListNullToNull(Writer writer, List<? extends VehicleKey> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
