/*
 * Maps one base_reports_chemicals row: a chemical used in a base report, with its amount and spray
 * type. ORMLite fills these rows into BaseReport's eager chemicals collection and loads the
 * referenced MyChemical on read; TableJson handles JSON list conversion.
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
 * Chemical row of a base report.
 */
@DatabaseTable(tableName = "base_reports_chemicals")
public class BaseReportsChemical extends BaseTableData {

    /**
     * Primary key; getId returns it.
     */
    @DatabaseField(id = true)
    String id;
    /**
     * Only the report's id is set on read, because foreignAutoRefresh is not set. This field links
     * the row into BaseReport.chemicals.
     */
    @DatabaseField(columnName = "base_report_id", foreign = true)
    BaseReport baseReport;
    /**
     * With foreignAutoRefresh, the MyChemical row is loaded on every read; when the column is null
     * the field stays null.
     */
    @DatabaseField(columnName = "chemical_id", foreign = true, foreignAutoRefresh = true)
    MyChemical chemical;
    /**
     * The amount is stored as a string, so any numeric use needs parsing by the caller, and
     * nothing here checks the format.
     */
    @DatabaseField(columnName = "amount")
    String amount;
    @DatabaseField(columnName = "chemical_spray_type")
    String chemicalSprayType;
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    /**
     * ORMLite needs a no-argument constructor to create the rows it reads.
     */
    public BaseReportsChemical() {
    }

    @Override
    public String getId() {
        return id;
    }

    public MyChemical getChemical() {
        return chemical;
    }

    public String getAmount() {
        return amount;
    }

    public String getChemicalSprayType() {
        return chemicalSprayType;
    }

    /**
     * The class literal tells TableJson.getList which type to build for each element.
     */
    public static List<BaseReportsChemical> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.getList(parser, listener, BaseReportsChemical.class);
    }

    public static void encodeListNullToNull(Writer writer, List<? extends BaseReportsChemical> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
