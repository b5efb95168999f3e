/*
 * Maps one worker line of a work order, linking the parent WorkOrder to a Worker. ORMLite stores
 * the row, and TableJson converts lists of it to JSON and back with both links written as ids.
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
 * Worker row of a work order.
 */
@DatabaseTable(tableName = "work_orders_workers")
public class WorkOrdersWorker extends BaseTableData {

    @DatabaseField(id = true)
    String id;
    /**
     * This back-reference lets ORMLite fill the workers collection of WorkOrder. Without
     * foreignAutoRefresh, a loaded row holds only the parent id here.
     */
    @DatabaseField(columnName = "work_order_id", foreign = true)
    WorkOrder workOrder;
    /**
     * From JSON, "worker_id":"k1" becomes a bare Worker holding only k1. A database query loads
     * the rest through foreignAutoRefresh.
     */
    @DatabaseField(columnName = "worker_id", foreign = true, foreignAutoRefresh = true)
    Worker worker;
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    public WorkOrdersWorker() {
    }

    @Override
    public String getId() {
        return id;
    }

    public Worker getWorker() {
        return worker;
    }

    public static List<WorkOrdersWorker> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.getList(parser, listener, WorkOrdersWorker.class);
    }

    public static void encodeListNullToNull(Writer writer, List<? extends WorkOrdersWorker> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
