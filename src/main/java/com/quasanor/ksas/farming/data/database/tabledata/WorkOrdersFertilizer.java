/*
 * Maps one fertilizer line of a work order: the parent WorkOrder, a MyFertilizer reference, and
 * amount, kind, type and transmission dial, all kept as text. ORMLite stores the row, and
 * TableJson reads and writes lists of it, writing each reference as the referenced row's id.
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
 * Fertilizer row of a work order.
 */
@DatabaseTable(tableName = "work_orders_fertilizers")
public class WorkOrdersFertilizer extends BaseTableData {

    @DatabaseField(id = true)
    String id;
    /**
     * This back-reference lets ORMLite fill the fertilizers collection of WorkOrder. Without
     * foreignAutoRefresh, a loaded row's workOrder carries only the parent id.
     */
    @DatabaseField(columnName = "work_order_id", foreign = true)
    WorkOrder workOrder;
    /**
     * Parsed from my_fertilizer_id as a bare MyFertilizer holding just that id. ORMLite loads the
     * full row when the fertilizer line is queried.
     */
    @DatabaseField(columnName = "my_fertilizer_id", foreign = true, foreignAutoRefresh = true)
    MyFertilizer myFertilizer;
    @DatabaseField(columnName = "amount")
    String amount;
    @DatabaseField(columnName = "fertilization_kind")
    String fertilizationKind;
    @DatabaseField(columnName = "fertilization_type")
    String fertilizationType;
    /**
     * Text like the other values: a JSON number 3 is stored as "3", and a JSON null leaves the
     * field null.
     */
    @DatabaseField(columnName = "transmission_dial")
    String transmissionDial;
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    public WorkOrdersFertilizer() {
    }

    @Override
    public String getId() {
        return id;
    }

    public MyFertilizer getMyFertilizer() {
        return myFertilizer;
    }

    public String getAmount() {
        return amount;
    }

    public String getFertilizationKind() {
        return fertilizationKind;
    }

    public String getFertilizationType() {
        return fertilizationType;
    }

    public String getTransmissionDial() {
        return transmissionDial;
    }

    public static List<WorkOrdersFertilizer> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.getList(parser, listener, WorkOrdersFertilizer.class);
    }

    public static void encodeListNullToNull(Writer writer, List<? extends WorkOrdersFertilizer> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
