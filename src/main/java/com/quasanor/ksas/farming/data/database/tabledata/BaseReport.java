/*
 * Maps one base_reports row together with its child rows. When ORMLite reads a report, it also
 * loads the linked work item and work order. Because every child collection is eager, it also
 * fills the eight collections with all child rows whose base_report_id points to this report. The
 * static helpers move a single report or a list to and from JSON by delegating to TableJson. There
 * are no setters, so state comes only from the database or from parsing.
 */
package com.quasanor.ksas.farming.data.database.tabledata;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.quasanor.ksas.BaseTableData;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/**
 * Row of base_reports: a daily report stored on the server, with its child rows.
 */
@DatabaseTable(tableName = "base_reports")
public class BaseReport extends BaseTableData {

    /**
     * Primary key. Each child table's base_report_id column holds this value, which is how the
     * eager collections find their rows.
     */
    @DatabaseField(id = true)
    String id;
    @DatabaseField(columnName = "date")
    String date;
    @DatabaseField(columnName = "comment")
    String comment;
    @DatabaseField(columnName = "app_type")
    String appType;
    @DatabaseField(columnName = "state")
    String state;
    @DatabaseField(columnName = "work_state")
    String workState;
    /**
     * This is a plain string, not a foreign field, so ORMLite does not load the earlier report; a
     * caller that needs it must look it up by this id.
     */
    @DatabaseField(columnName = "past_report_id")
    String pastReportId;
    /**
     * With foreignAutoRefresh, the WorkItem, and likewise the WorkOrder below, is queried and
     * filled on each read; when the column is null the field stays null.
     */
    @DatabaseField(columnName = "work_item_id", foreign = true, foreignAutoRefresh = true)
    WorkItem workItem;
    @DatabaseField(columnName = "work_order_id", foreign = true, foreignAutoRefresh = true)
    WorkOrder workOrder;
    /**
     * An eager collection is queried as soon as the report is read, so loading one report costs
     * eight child queries on top of the foreign refreshes. Each child class must declare a foreign
     * BaseReport field for ORMLite to match rows; the BaseReports* classes do this through
     * base_report_id.
     */
    @ForeignCollectionField(eager = true)
    ForeignCollection<BaseReportsReference> agriFieldsProjects;
    @ForeignCollectionField(eager = true)
    ForeignCollection<BaseReportsMachine> machines;
    @ForeignCollectionField(eager = true)
    ForeignCollection<BaseReportsImplement> impls;
    @ForeignCollectionField(eager = true)
    ForeignCollection<BaseReportsChemical> chemicals;
    @ForeignCollectionField(eager = true)
    ForeignCollection<BaseReportsFertilizer> fertilizers;
    @ForeignCollectionField(eager = true)
    ForeignCollection<BaseReportsWorker> workers;
    @ForeignCollectionField(eager = true)
    ForeignCollection<BaseReportsAdditionalItems> additionalItems;
    @ForeignCollectionField(eager = true)
    ForeignCollection<BaseReportsImage> images;
    /**
     * Kept as text; unlike most of the sibling tables, it is exposed through getUpdatedAt.
     */
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    /**
     * ORMLite needs a no-argument constructor to create the rows it reads; the get helper also
     * builds a fresh instance this way.
     */
    public BaseReport() {
    }

    @Override
    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getComment() {
        return comment;
    }

    public String getAppType() {
        return appType;
    }

    public String getState() {
        return state;
    }

    public String getWorkState() {
        return workState;
    }

    public String getPastReportId() {
        return pastReportId;
    }

    public WorkItem getWorkItem() {
        return workItem;
    }

    public WorkOrder getWorkOrder() {
        return workOrder;
    }

    public ForeignCollection<BaseReportsReference> getAgriFieldsProjects() {
        return agriFieldsProjects;
    }

    public ForeignCollection<BaseReportsMachine> getMachines() {
        return machines;
    }

    /**
     * The field is named impls because implements is a reserved word in Java and cannot be a field
     * name.
     */
    public ForeignCollection<BaseReportsImplement> getImplements() {
        return impls;
    }

    public ForeignCollection<BaseReportsChemical> getChemicals() {
        return chemicals;
    }

    public ForeignCollection<BaseReportsFertilizer> getFertilizers() {
        return fertilizers;
    }

    public ForeignCollection<BaseReportsWorker> getWorkers() {
        return workers;
    }

    public ForeignCollection<BaseReportsAdditionalItems> getAdditionalItems() {
        return additionalItems;
    }

    public ForeignCollection<BaseReportsImage> getImages() {
        return images;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Creates an empty BaseReport and lets TableJson.get fill it from the parser. Use this for a
     * single JSON object and getList for an array.
     */
    public static BaseReport get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.get(parser, listener, new BaseReport());
    }

    /**
     * Writes a single report, as opposed to encodeListNullToNull for a list; null handling is done
     * by TableJson.
     */
    public static void encodeNullToNull(Writer writer, BaseReport obj) throws IOException {
        TableJson.encodeNullToNull(writer, obj);
    }

    /**
     * The class literal tells TableJson.getList which type to build for each element.
     */
    public static List<BaseReport> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.getList(parser, listener, BaseReport.class);
    }

    public static void encodeListNullToNull(Writer writer, List<? extends BaseReport> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
