/*
 * Maps one machines row through ORMLite: item and vehicle key text plus six boolean flag columns,
 * each read through its own getter. Besides the JSON list helpers that forward to TableJson, it
 * can also encode a single Machine through TableJson.encodeNullToNull.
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
 * Row of the machines master, with what the machine can take.
 */
@DatabaseTable(tableName = "machines")
public class Machine extends BaseTableData {

    /**
     * Primary key; the column name id comes from the field.
     */
    @DatabaseField(id = true)
    String id;
    @DatabaseField(columnName = "item")
    String item;
    @DatabaseField(columnName = "vehicle_key")
    String vehicleKey;
    /**
     * The flags are primitive booleans, so they cannot hold null, and a Machine whose flags were
     * never set reads false for each.
     */
    @DatabaseField(columnName = "reaper")
    boolean reaper;
    @DatabaseField(columnName = "dcu")
    boolean dcu;
    @DatabaseField(columnName = "machine_setting")
    boolean machineSetting;
    @DatabaseField(columnName = "fertilizer_setting")
    boolean fertilizerSetting;
    @DatabaseField(columnName = "high_cre_boom_at_maruyama")
    boolean highCreBoomAtMaruyama;
    /**
     * Field djiDorne maps to column dji_drone; only the annotation links the two spellings, so
     * renaming the field leaves the column name unchanged.
     */
    @DatabaseField(columnName = "dji_drone")
    boolean djiDorne;
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    public Machine() {
    }

    @Override
    public String getId() {
        return id;
    }

    public String getItem() {
        return item;
    }

    public String getVehicleKey() {
        return vehicleKey;
    }

    public boolean isReaper() {
        return reaper;
    }

    public boolean hasDcu() {
        return dcu;
    }

    public boolean hasMachineSetting() {
        return machineSetting;
    }

    public boolean hasFertilizerSetting() {
        return fertilizerSetting;
    }

    public boolean hasHighCreBoomAtMaruyama() {
        return highCreBoomAtMaruyama;
    }

    /**
     * Getter named after the field, returning the dji_drone column value.
     */
    public boolean hasDjiDorne() {
        return djiDorne;
    }

    /**
     * Encodes one Machine rather than a list, unlike the other encode helper here.
     */
    public static void encodeNullToNull(Writer writer, Machine obj) throws IOException {
        TableJson.encodeNullToNull(writer, obj);
    }

    public static List<Machine> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.getList(parser, listener, Machine.class);
    }

    public static void encodeListNullToNull(Writer writer, List<? extends Machine> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
