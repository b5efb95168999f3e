/*
 * Maps one projects row through ORMLite, holding a crop id and a crop detail id beside its key,
 * with a getter for each and JSON list conversion forwarded to TableJson.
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
 * Row of the projects master (a crop planting on the farm).
 */
@DatabaseTable(tableName = "projects")
public class Project extends BaseTableData {

    /**
     * Primary key; the column name id comes from the field.
     */
    @DatabaseField(id = true)
    String id;
    /**
     * Plain String reference columns with no ORMLite foreign-key setting, so nothing here checks
     * that the crop or crop detail exists.
     */
    @DatabaseField(columnName = "crop_id")
    String cropId;
    @DatabaseField(columnName = "crop_detail_id")
    String cropDetailId;
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    public Project() {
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

    /**
     * The class literal makes TableJson return Project elements.
     */
    public static List<Project> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.getList(parser, listener, Project.class);
    }

    /**
     * The wildcard bound accepts subclass lists.
     */
    public static void encodeListNullToNull(Writer writer, List<? extends Project> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
