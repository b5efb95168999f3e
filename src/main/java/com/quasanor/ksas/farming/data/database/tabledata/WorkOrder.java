/*
 * Maps one work_orders row: its date, comment and state text, three foreign references and six
 * eagerly loaded child collections. ORMLite fills the references and child rows when a work order
 * is queried. TableJson, used by getList and encodeListNullToNull, handles only the @DatabaseField
 * columns, so references travel as ids and the collections are neither written nor read as JSON.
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
 * Row of work_orders: a work the farm has ordered, with its child rows.
 */
@DatabaseTable(tableName = "work_orders")
public class WorkOrder extends BaseTableData {

    @DatabaseField(id = true)
    String id;
    @DatabaseField(columnName = "date")
    String date;
    @DatabaseField(columnName = "comment")
    String comment;
    @DatabaseField(columnName = "state")
    String state;
    /**
     * No columnName is given, so the column and the JSON key are whatever BaseTableData.columnName
     * derives for this field. foreignAutoRefresh makes ORMLite load the whole Project when a work
     * order is queried.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    Project project;
    /**
     * From JSON, "agri_field_id":"a1" yields a new AgriField whose id-marked field is a1 and whose
     * other columns are empty. Encoding writes back getId(), or null when no agri field is set.
     */
    @DatabaseField(columnName = "agri_field_id", foreign = true, foreignAutoRefresh = true)
    AgriField agriField;
    @DatabaseField(columnName = "work_item_id", foreign = true, foreignAutoRefresh = true)
    WorkItem workItem;
    /**
     * Eager collections are fetched together with the work order, and each child points back
     * through its own work_order_id column. TableJson ignores these fields, so they are null on a
     * parsed work order.
     */
    @ForeignCollectionField(eager = true)
    ForeignCollection<WorkOrdersMachine> machines;
    @ForeignCollectionField(eager = true)
    ForeignCollection<WorkOrdersImplement> impls;
    @ForeignCollectionField(eager = true)
    ForeignCollection<WorkOrdersChemical> chemicals;
    @ForeignCollectionField(eager = true)
    ForeignCollection<WorkOrdersFertilizer> fertilizers;
    @ForeignCollectionField(eager = true)
    ForeignCollection<WorkOrdersWorker> workers;
    @ForeignCollectionField(eager = true)
    ForeignCollection<WorkOrdersImage> images;
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    public WorkOrder() {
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

    public String getState() {
        return state;
    }

    public Project getProject() {
        return project;
    }

    public AgriField getAgriField() {
        return agriField;
    }

    public WorkItem getWorkItem() {
        return workItem;
    }

    public ForeignCollection<WorkOrdersMachine> getMachines() {
        return machines;
    }

    public ForeignCollection<WorkOrdersImplement> getImplements() {
        return impls;
    }

    public ForeignCollection<WorkOrdersChemical> getChemicals() {
        return chemicals;
    }

    public ForeignCollection<WorkOrdersFertilizer> getFertilizers() {
        return fertilizers;
    }

    public ForeignCollection<WorkOrdersWorker> getWorkers() {
        return workers;
    }

    public ForeignCollection<WorkOrdersImage> getImages() {
        return images;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Each element becomes a fresh WorkOrder. Keys that carry nested arrays, such as one for
     * machines, are skipped whole instead of failing the parse.
     */
    public static List<WorkOrder> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.getList(parser, listener, WorkOrder.class);
    }

    public static void encodeListNullToNull(Writer writer, List<? extends WorkOrder> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
