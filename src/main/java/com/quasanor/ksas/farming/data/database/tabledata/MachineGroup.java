/*
 * ORMLite mapping for one machine_groups row, with JSON list conversion forwarded to TableJson
 * under this class.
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
 * Row of the machine_groups master.
 */
@DatabaseTable(tableName = "machine_groups")
public class MachineGroup extends BaseTableData {

    /**
     * Primary key; ORMLite names the column id after the field.
     */
    @DatabaseField(id = true)
    String id;
    /**
     * updated_at kept as raw text.
     */
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    /**
     * Empty constructor that ORMLite calls before setting fields.
     */
    public MachineGroup() {
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * The class literal fixes the list's element type for TableJson.
     */
    public static List<MachineGroup> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.getList(parser, listener, MachineGroup.class);
    }

    /**
     * Accepts lists of subclasses through the wildcard bound.
     */
    public static void encodeListNullToNull(Writer writer, List<? extends MachineGroup> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
