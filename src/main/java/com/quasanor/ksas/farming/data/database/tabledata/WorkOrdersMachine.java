/*
 * Maps one machine line of a work order, linking the parent WorkOrder to a Machine. ORMLite stores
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
 * Machine row of a work order.
 */
@DatabaseTable(tableName = "work_orders_machines")
public class WorkOrdersMachine extends BaseTableData {

    @DatabaseField(id = true)
    String id;
    /**
     * This back-reference lets ORMLite fill the machines collection of WorkOrder. Without
     * foreignAutoRefresh, a loaded row holds only the parent id here.
     */
    @DatabaseField(columnName = "work_order_id", foreign = true)
    WorkOrder workOrder;
    /**
     * From JSON, "machine_id":"m1" becomes a bare Machine holding only m1. A database query fills
     * in the rest through foreignAutoRefresh.
     */
    @DatabaseField(columnName = "machine_id", foreign = true, foreignAutoRefresh = true)
    Machine machine;
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    public WorkOrdersMachine() {
    }

    @Override
    public String getId() {
        return id;
    }

    public Machine getMachine() {
        return machine;
    }

    public static List<WorkOrdersMachine> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.getList(parser, listener, WorkOrdersMachine.class);
    }

    public static void encodeListNullToNull(Writer writer, List<? extends WorkOrdersMachine> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
