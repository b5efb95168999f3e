/*
 * Maps one implement line of a work order, linking the parent WorkOrder to an Implement. ORMLite
 * stores the row, and TableJson converts lists of it to JSON and back with both links written as
 * ids.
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
 * Implement row of a work order.
 */
@DatabaseTable(tableName = "work_orders_implements")
public class WorkOrdersImplement extends BaseTableData {

    @DatabaseField(id = true)
    String id;
    /**
     * This back-reference lets ORMLite fill the implements collection of WorkOrder. Without
     * foreignAutoRefresh, a loaded row holds only the parent id here.
     */
    @DatabaseField(columnName = "work_order_id", foreign = true)
    WorkOrder workOrder;
    /**
     * From JSON, "implement_id":"i1" becomes a bare Implement holding only i1. A database query
     * fills in the rest through foreignAutoRefresh.
     */
    @DatabaseField(columnName = "implement_id", foreign = true, foreignAutoRefresh = true)
    Implement implement;
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    public WorkOrdersImplement() {
    }

    @Override
    public String getId() {
        return id;
    }

    public Implement getImplement() {
        return implement;
    }

    public static List<WorkOrdersImplement> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.getList(parser, listener, WorkOrdersImplement.class);
    }

    public static void encodeListNullToNull(Writer writer, List<? extends WorkOrdersImplement> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
