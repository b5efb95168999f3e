/*
 * Maps one workitems_workitemgroups row through ORMLite, pairing a work item id with a work item
 * group id under its own key, and forwards JSON list reading and writing to TableJson.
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
 * Row of the workitems_workitemgroups link master.
 */
@DatabaseTable(tableName = "workitems_workitemgroups")
public class GroupedWorkItemReference extends BaseTableData {

    /**
     * Row key, separate from the two ids this row pairs.
     */
    @DatabaseField(id = true)
    String id;
    /**
     * Both reference columns are plain Strings with no ORMLite foreign-key setting, so nothing
     * here checks that the referenced rows exist.
     */
    @DatabaseField(columnName = "work_item_id")
    String workItemId;
    @DatabaseField(columnName = "work_item_group_id")
    String workItemGroupId;
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    public GroupedWorkItemReference() {
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * The class literal decides the element type of the list TableJson returns.
     */
    public static List<GroupedWorkItemReference> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.getList(parser, listener, GroupedWorkItemReference.class);
    }

    public static void encodeListNullToNull(Writer writer, List<? extends GroupedWorkItemReference> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
