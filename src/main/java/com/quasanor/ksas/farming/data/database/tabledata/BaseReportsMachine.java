/*
 * Maps one base_reports_machines row: a machine used in a base report, with start, end and total
 * times and two falling values. ORMLite fills these rows into BaseReport's eager machines
 * collection and loads the referenced Machine on read. Static helpers convert either one row or a
 * list to and from JSON through TableJson.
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
 * Machine row of a base report.
 */
@DatabaseTable(tableName = "base_reports_machines")
public class BaseReportsMachine extends BaseTableData {

    /**
     * Primary key; getId returns it.
     */
    @DatabaseField(id = true)
    String id;
    /**
     * Only the report's id is set on read, because foreignAutoRefresh is not set. This field links
     * the row into BaseReport.machines.
     */
    @DatabaseField(columnName = "base_report_id", foreign = true)
    BaseReport baseReport;
    /**
     * With foreignAutoRefresh, the Machine row is loaded on every read; when the column is null
     * the field stays null.
     */
    @DatabaseField(columnName = "machine_id", foreign = true, foreignAutoRefresh = true)
    Machine machine;
    /**
     * The times are kept as strings in whatever format they arrive in, and this class does no time
     * parsing.
     */
    @DatabaseField(columnName = "start_time")
    String startTime;
    @DatabaseField(columnName = "end_time")
    String endTime;
    /**
     * The total is stored in its own column rather than computed from the start and end times, so
     * nothing here keeps the three consistent.
     */
    @DatabaseField(columnName = "total_time")
    String totalTime;
    @DatabaseField(columnName = "falling_down")
    String fallingDown;
    @DatabaseField(columnName = "falling_size")
    String fallingSize;
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    /**
     * ORMLite needs a no-argument constructor to create the rows it reads; the get helper also
     * builds a fresh instance this way.
     */
    public BaseReportsMachine() {
    }

    @Override
    public String getId() {
        return id;
    }

    public Machine getMachine() {
        return machine;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public String getFallingDown() {
        return fallingDown;
    }

    public String getFallingSize() {
        return fallingSize;
    }

    /**
     * Creates an empty row and lets TableJson.get fill it from a single JSON object; use getList
     * for an array.
     */
    public static BaseReportsMachine get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.get(parser, listener, new BaseReportsMachine());
    }

    /**
     * Writes a single row, as opposed to encodeListNullToNull for a list.
     */
    public static void encodeNullToNull(Writer writer, BaseReportsMachine obj) throws IOException {
        TableJson.encodeNullToNull(writer, obj);
    }

    /**
     * The class literal tells TableJson.getList which type to build for each element.
     */
    public static List<BaseReportsMachine> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.getList(parser, listener, BaseReportsMachine.class);
    }

    public static void encodeListNullToNull(Writer writer, List<? extends BaseReportsMachine> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
