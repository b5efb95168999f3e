/*
 * Maps one base_reports_additional_items row, which ties a base report to an additional item and
 * the value recorded for it. Rows are read by ORMLite, including through BaseReport's eager
 * additionalItems collection, and JSON list conversion is delegated to TableJson.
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
 * Additional item row of a base report.
 */
@DatabaseTable(tableName = "base_reports_additional_items")
public class BaseReportsAdditionalItems extends BaseTableData {

    /**
     * Primary key; getId returns it.
     */
    @DatabaseField(id = true)
    String id;
    /**
     * Without foreignAutoRefresh, a read sets only the report's id here, and the full report is
     * not queried again. ORMLite matches this field when it fills BaseReport.additionalItems.
     */
    @DatabaseField(columnName = "base_report_id", foreign = true)
    BaseReport baseReport;
    /**
     * The MyAdditionalItems row is queried and filled on each read because foreignAutoRefresh is
     * set.
     */
    @DatabaseField(columnName = "additional_item_id", foreign = true, foreignAutoRefresh = true)
    MyAdditionalItems additionalItem;
    /**
     * Stored as text; this class does no parsing or checking of the value.
     */
    @DatabaseField(columnName = "value")
    String value;
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    /**
     * ORMLite needs a no-argument constructor to create the rows it reads.
     */
    public BaseReportsAdditionalItems() {
    }

    @Override
    public String getId() {
        return id;
    }

    public MyAdditionalItems getAdditionalItem() {
        return additionalItem;
    }

    public String getValue() {
        return value;
    }

    /**
     * The class literal tells TableJson.getList which type to build for each element.
     */
    public static List<BaseReportsAdditionalItems> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.getList(parser, listener, BaseReportsAdditionalItems.class);
    }

    public static void encodeListNullToNull(Writer writer, List<? extends BaseReportsAdditionalItems> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
