package com.quasanor.ksas;

import android.content.Context;
import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;
import com.quasanor.ksas.farming.data.database.tabledata.DraftReport;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends a daily report: mode 0 adds it, 1 edits it, 2 deletes it and 3 changes only its work
 * state. The body holds the report and its child rows under the keys the server answers with,
 * each row keyed by column name, with the uploaded image ids.
 */
public class SendDraftReportRequest extends ApiRequestBuilder implements DraftExporter {

    private static final String[] PATHS = {
            ApiEndpoints.reportsAddPath, ApiEndpoints.reportsEditPath,
            ApiEndpoints.reportsDeletePath, ApiEndpoints.reportsEditWorkStatePath};

    public SendDraftReportRequest(final int mode) {
        super(0, PATHS[mode]);
    }

    @Override
    public void exportDraft(DraftReport draftReport, Context context, String... imageIds) throws Exception {
        JSONObject report = row(draftReport);
        // the server's id of a report sent before; a new report has none yet
        String reportId = draftReport.getPastReportId();
        if (TextUtils.isEmpty(reportId) && draftReport.getBaseReport() != null) {
            reportId = draftReport.getBaseReport().getId();
        }
        report.put("id", reportId == null ? JSONObject.NULL : reportId);
        this.values.put("BaseReport", report);

        JSONObject reference = new JSONObject();
        reference.put("agri_field_id", draftReport.getAgriField() == null ? JSONObject.NULL : draftReport.getAgriField().getId());
        reference.put("project_id", draftReport.getProject() == null ? JSONObject.NULL : draftReport.getProject().getId());
        this.values.put("BaseReportReference", new JSONArray().put(reference));

        this.values.put("BaseReportMachine", rows(draftReport.getMachines()));
        this.values.put("BaseReportImplement", rows(draftReport.getImplements()));
        this.values.put("BaseReportChemical", rows(draftReport.getChemicals()));
        this.values.put("BaseReportCustomFertilizer", rows(draftReport.getFertilizers()));
        this.values.put("BaseReportWorker", rows(draftReport.getWorkers()));
        this.values.put("BaseReportAdditionalItem", rows(draftReport.getAdditionalItems()));

        JSONArray images = new JSONArray();
        for (String imageId : imageIds) {
            images.put(new JSONObject().put("image_id", imageId));
        }
        this.values.put("BaseReportImage", images);
    }

    private static JSONArray rows(Iterable<? extends BaseTableData> children) throws Exception {
        JSONArray array = new JSONArray();
        if (children != null) {
            for (BaseTableData child : children) {
                array.put(row(child));
            }
        }
        return array;
    }

    /**
     * The row's columns by name, a referenced row by its id; the local id and the link back to
     * the draft stay out.
     */
    private static JSONObject row(BaseTableData data) throws Exception {
        JSONObject row = new JSONObject();
        for (Field field : data.getClass().getDeclaredFields()) {
            DatabaseField column = field.getAnnotation(DatabaseField.class);
            if (column == null || column.generatedId() || field.getType() == DraftReport.class) {
                continue;
            }
            field.setAccessible(true);
            Object value = field.get(data);
            if (value instanceof BaseTableData) {
                value = ((BaseTableData) value).getId();
            }
            row.put(BaseTableData.columnName(field, column), value == null ? JSONObject.NULL : value);
        }
        return row;
    }
}
