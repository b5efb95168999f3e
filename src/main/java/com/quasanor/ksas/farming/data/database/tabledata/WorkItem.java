/*
 * Maps one work_items row, made of an id, a name and updated_at text, to ORMLite storage and to
 * JSON. TableJson does all the parsing and writing; getName is the only getter besides getId.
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
 * Row of the work_items master.
 */
@DatabaseTable(tableName = "work_items")
public class WorkItem extends BaseTableData {

    /**
     * A work order refers to a work item by this key under work_item_id. Parsing that reference
     * yields a WorkItem with only this field set, so its name is null on such a bare instance.
     */
    @DatabaseField(id = true)
    String id;
    @DatabaseField(columnName = "name")
    String name;
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    public WorkItem() {
    }

    @Override
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static List<WorkItem> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.getList(parser, listener, WorkItem.class);
    }

    public static void encodeListNullToNull(Writer writer, List<? extends WorkItem> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
