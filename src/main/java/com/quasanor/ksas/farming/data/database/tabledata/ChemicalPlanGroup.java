/*
 * Maps a chemical_plan_groups row that holds only its key and update stamp, and hands JSON list
 * parsing and writing to TableJson.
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
 * Row of the chemical_plan_groups master.
 */
@DatabaseTable(tableName = "chemical_plan_groups")
public class ChemicalPlanGroup extends BaseTableData {

    /**
     * Primary key; getId returns it.
     */
    @DatabaseField(id = true)
    String id;
    /**
     * Kept as a String column, so this class does no date conversion.
     */
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    /**
     * ORMLite needs a no-argument constructor to create the rows it reads.
     */
    public ChemicalPlanGroup() {
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * The class literal tells TableJson.getList which type to build for each element.
     */
    public static List<ChemicalPlanGroup> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.getList(parser, listener, ChemicalPlanGroup.class);
    }

    /**
     * All writing is delegated, so null handling lives in TableJson.encodeListNullToNull.
     */
    public static void encodeListNullToNull(Writer writer, List<? extends ChemicalPlanGroup> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
