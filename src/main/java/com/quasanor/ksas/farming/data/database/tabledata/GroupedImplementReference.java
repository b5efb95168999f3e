/*
 * One row of the my_implements_implementgroups table as ORMLite sees it, plus JSON list helpers
 * that only forward to TableJson with this type.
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
 * Row of the my_implements_implementgroups link master.
 */
@DatabaseTable(tableName = "my_implements_implementgroups")
public class GroupedImplementReference extends BaseTableData {

    /**
     * Primary key column id, held as a String.
     */
    @DatabaseField(id = true)
    String id;
    /**
     * Update time kept as text in updated_at.
     */
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    public GroupedImplementReference() {
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Passing GroupedImplementReference.class is what makes TableJson return a list of this type.
     */
    public static List<GroupedImplementReference> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.getList(parser, listener, GroupedImplementReference.class);
    }

    /**
     * Delegates to TableJson; the wildcard bound also accepts lists of subclasses.
     */
    public static void encodeListNullToNull(Writer writer, List<? extends GroupedImplementReference> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
