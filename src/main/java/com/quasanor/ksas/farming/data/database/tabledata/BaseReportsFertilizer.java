/*
 * Maps one base_reports_fertilizers row: a fertilizer used in a base report, with its amount,
 * kind, type and transmission dial setting. ORMLite fills these rows into BaseReport's eager
 * fertilizers collection and loads the referenced MyFertilizer on read, while TableJson handles
 * JSON list conversion.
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
 * Fertilizer row of a base report.
 */
@DatabaseTable(tableName = "base_reports_fertilizers")
public class BaseReportsFertilizer extends BaseTableData {

    /**
     * Primary key; getId returns it.
     */
    @DatabaseField(id = true)
    String id;
    /**
     * Only the report's id is set on read, because foreignAutoRefresh is not set. This field links
     * the row into BaseReport.fertilizers.
     */
    @DatabaseField(columnName = "base_report_id", foreign = true)
    BaseReport baseReport;
    /**
     * The column is named my_fertilizer_id, unlike the chemical_id pattern in the chemical table.
     * foreignAutoRefresh loads the whole MyFertilizer on read.
     */
    @DatabaseField(columnName = "my_fertilizer_id", foreign = true, foreignAutoRefresh = true)
    MyFertilizer myFertilizer;
    /**
     * The amount, kind, type and dial values are all stored as strings, and this class neither
     * parses nor validates them.
     */
    @DatabaseField(columnName = "amount")
    String amount;
    @DatabaseField(columnName = "fertilization_kind")
    String fertilizationKind;
    @DatabaseField(columnName = "fertilization_type")
    String fertilizationType;
    @DatabaseField(columnName = "transmission_dial")
    String transmissionDial;
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    /**
     * ORMLite needs a no-argument constructor to create the rows it reads.
     */
    public BaseReportsFertilizer() {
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

    /**
     * The class literal tells TableJson.getList which type to build for each element.
     */
    public static List<BaseReportsFertilizer> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.getList(parser, listener, BaseReportsFertilizer.class);
    }

    public static void encodeListNullToNull(Writer writer, List<? extends BaseReportsFertilizer> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
