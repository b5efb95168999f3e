/*
 * Maps one agri_fields row: a field's name, reaper settings and coordinates, keyed by id. Only
 * getters are exposed, so values reach an instance through ORMLite queries or through JSON parsed
 * by TableJson, which also writes lists back out.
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
 * Row of the agri_fields master: one field of the farm.
 */
@DatabaseTable(tableName = "agri_fields")
public class AgriField extends BaseTableData {

    /**
     * Primary key; base_reports_references points at a field through this value in its
     * agri_field_id column.
     */
    @DatabaseField(id = true)
    String id;
    @DatabaseField(columnName = "user_id")
    String userId;
    @DatabaseField(columnName = "field_name")
    String fieldName;
    /**
     * The straw treatment type and reaper option are stored as free text, and this class does not
     * check them against any set of allowed values.
     */
    @DatabaseField(columnName = "reaper_straw_treat_type")
    String reaperStrawTreatType;
    @DatabaseField(columnName = "reaper_option")
    String reaperOption;
    /**
     * Primitive doubles hold 0.0 in a freshly constructed instance, so the getters alone cannot
     * tell an unset coordinate from a real 0.0.
     */
    @DatabaseField(columnName = "latitude")
    double latitude;
    @DatabaseField(columnName = "longitude")
    double longitude;
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    /**
     * ORMLite needs a no-argument constructor to create the rows it reads.
     */
    public AgriField() {
    }

    @Override
    public String getId() {
        return id;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getReaperStrawTreatType() {
        return reaperStrawTreatType;
    }

    public String getReaperOption() {
        return reaperOption;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * The class literal tells TableJson.getList which type to build for each element.
     */
    public static List<AgriField> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.getList(parser, listener, AgriField.class);
    }

    public static void encodeListNullToNull(Writer writer, List<? extends AgriField> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
