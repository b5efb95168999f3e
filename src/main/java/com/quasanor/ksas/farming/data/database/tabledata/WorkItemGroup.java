/*
 * Maps one work_item_groups row, made of an id, a name and updated_at text, to ORMLite storage and
 * to JSON arrays that TableJson reads and writes by reflection.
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
 * Row of the work_item_groups master.
 */
@DatabaseTable(tableName = "work_item_groups")
public class WorkItemGroup extends BaseTableData {

    /**
     * The key is assigned by the data. It is also the value TableJson writes when another row
     * refers to a group.
     */
    @DatabaseField(id = true)
    String id;
    /**
     * A JSON null leaves name null. A JSON number or boolean arrives as its text; for example,
     * true becomes "true".
     */
    @DatabaseField(columnName = "name")
    String name;
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    public WorkItemGroup() {
    }

    @Override
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static List<WorkItemGroup> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.getList(parser, listener, WorkItemGroup.class);
    }

    public static void encodeListNullToNull(Writer writer, List<? extends WorkItemGroup> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
