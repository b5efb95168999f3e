/*
 * Maps one hold_machines row through ORMLite, where only the annotation ties the class to a table
 * of a different name, and forwards JSON list conversion to TableJson.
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
 * A machine the farm holds, as the container service lists it.
 */
@DatabaseTable(tableName = "hold_machines")
public class HeldMachines extends BaseTableData {

    /**
     * Primary key, column id.
     */
    @DatabaseField(id = true)
    String id;
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    /**
     * No-argument constructor ORMLite uses when reading rows.
     */
    public HeldMachines() {
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * TableJson builds the list; the class literal selects HeldMachines as the element type.
     */
    public static List<HeldMachines> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.getList(parser, listener, HeldMachines.class);
    }

    public static void encodeListNullToNull(Writer writer, List<? extends HeldMachines> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
