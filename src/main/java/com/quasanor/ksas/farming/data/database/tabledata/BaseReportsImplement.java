/*
 * Maps one base_reports_implements row, linking a base report to an implement. ORMLite fills these
 * rows into BaseReport's eager impls collection and loads the referenced Implement on read;
 * TableJson handles JSON list conversion.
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
 * Implement row of a base report.
 */
@DatabaseTable(tableName = "base_reports_implements")
public class BaseReportsImplement extends BaseTableData {

    /**
     * Primary key; getId returns it.
     */
    @DatabaseField(id = true)
    String id;
    /**
     * Only the report's id is set on read, because foreignAutoRefresh is not set. This field links
     * the row into BaseReport.impls.
     */
    @DatabaseField(columnName = "base_report_id", foreign = true)
    BaseReport baseReport;
    /**
     * With foreignAutoRefresh, the Implement row is loaded on each read; when the column is null
     * the field stays null.
     */
    @DatabaseField(columnName = "implement_id", foreign = true, foreignAutoRefresh = true)
    Implement implement;
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    /**
     * ORMLite needs a no-argument constructor to create the rows it reads.
     */
    public BaseReportsImplement() {
    }

    @Override
    public String getId() {
        return id;
    }

    public Implement getImplement() {
        return implement;
    }

    /**
     * The class literal tells TableJson.getList which type to build for each element.
     */
    public static List<BaseReportsImplement> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.getList(parser, listener, BaseReportsImplement.class);
    }

    /**
     * All writing is delegated, so null handling lives in TableJson.encodeListNullToNull.
     */
    public static void encodeListNullToNull(Writer writer, List<? extends BaseReportsImplement> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
