/*
 * Maps one land_marks row, a named point given by latitude and longitude, through ORMLite, exposes
 * its fields through getters with no setters, and forwards JSON list conversion to TableJson.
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
 * Row of the land_marks master.
 */
@DatabaseTable(tableName = "land_marks")
public class LandMark extends BaseTableData {

    /**
     * Primary key; the column name id comes from the field.
     */
    @DatabaseField(id = true)
    String id;
    @DatabaseField(columnName = "name")
    String name;
    /**
     * Primitive double, so it cannot hold null; an object whose coordinate was never set reads
     * 0.0, the same as a real zero.
     */
    @DatabaseField(columnName = "latitude")
    double latitude;
    @DatabaseField(columnName = "longitude")
    double longitude;
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    public LandMark() {
    }

    @Override
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Returns the list TableJson builds for the LandMark class.
     */
    public static List<LandMark> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.getList(parser, listener, LandMark.class);
    }

    /**
     * The wildcard bound accepts lists of LandMark subclasses.
     */
    public static void encodeListNullToNull(Writer writer, List<? extends LandMark> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
