/*
 * Maps one base_reports_references row, naming the agri field and the project a base report
 * concerns. ORMLite fills these rows into BaseReport's eager agriFieldsProjects collection and
 * loads both referenced rows on read. The static helpers convert one row or a list to and from
 * JSON through TableJson; the list helpers carry a BRF suffix.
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
 * Field and project a base report is about.
 */
@DatabaseTable(tableName = "base_reports_references")
public class BaseReportsReference extends BaseTableData {

    /**
     * Primary key; getId returns it.
     */
    @DatabaseField(id = true)
    String id;
    /**
     * Only the report's id is set on read, because foreignAutoRefresh is not set. This field links
     * the row into BaseReport.agriFieldsProjects.
     */
    @DatabaseField(columnName = "base_report_id", foreign = true)
    BaseReport baseReport;
    /**
     * Both the AgriField and the Project are refreshed on read, so each reference row costs two
     * extra queries when it is loaded.
     */
    @DatabaseField(columnName = "agri_field_id", foreign = true, foreignAutoRefresh = true)
    AgriField agriField;
    @DatabaseField(columnName = "project_id", foreign = true, foreignAutoRefresh = true)
    Project project;
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    /**
     * ORMLite needs a no-argument constructor to create the rows it reads; the get helper also
     * builds a fresh instance this way.
     */
    public BaseReportsReference() {
    }

    @Override
    public String getId() {
        return id;
    }

    public AgriField getAgriField() {
        return agriField;
    }

    public Project getProject() {
        return project;
    }

    /**
     * Creates an empty row and lets TableJson.get fill it from a single JSON object.
     */
    public static BaseReportsReference get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.get(parser, listener, new BaseReportsReference());
    }

    public static void encodeNullToNull(Writer writer, BaseReportsReference obj) throws IOException {
        TableJson.encodeNullToNull(writer, obj);
    }

    /**
     * This delegates to TableJson.getList just as getList does in the sibling classes, but under
     * this name, so callers must use getListBRF here.
     */
    public static List<BaseReportsReference> getListBRF(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.getList(parser, listener, BaseReportsReference.class);
    }

    /**
     * This is the list writer, named with the same BRF suffix as getListBRF, and it delegates to
     * TableJson.encodeListNullToNull.
     */
    public static void encodeListNullToNullBRF(Writer writer, List<? extends BaseReportsReference> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
