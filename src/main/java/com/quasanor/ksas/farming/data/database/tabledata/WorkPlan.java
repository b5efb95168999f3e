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
 * Row of the work_plans master.
 */
@DatabaseTable(tableName = "work_plans")
public class WorkPlan extends BaseTableData {

    @DatabaseField(id = true)
    String id;
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    public WorkPlan() {
    }

    @Override
    public String getId() {
        return id;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Rows are equal when they are of the same class and hold the same id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        String otherId = ((WorkPlan) o).getId();
        return getId() != null ? getId().equals(otherId) : otherId == null;
    }

    @Override
    public int hashCode() {
        return getId() != null ? getId().hashCode() : 0;
    }

    @Override
    public String toString() {
        return "WorkPlan [id=" + getId() + "]";
    }

    public static List<WorkPlan> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.getList(parser, listener, WorkPlan.class);
    }

    public static void encodeListNullToNull(Writer writer, List<? extends WorkPlan> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
