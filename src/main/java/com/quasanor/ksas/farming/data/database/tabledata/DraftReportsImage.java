/*
 * Maps one image attached to a draft report, storing the owning draft, a local id and the image
 * file path as text.
 */
package com.quasanor.ksas.farming.data.database.tabledata;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.quasanor.ksas.BaseTableData;

/**
 * Image attached to a draft report: its order in the draft and the file path.
 */
@DatabaseTable(tableName = "draft_reports_images")
public class DraftReportsImage extends BaseTableData {

    /**
     * Generated on insert; getId is null until then and the number as text afterwards.
     */
    @DatabaseField(generatedId = true)
    Integer id;
    @DatabaseField(columnName = "draft_report_id", foreign = true)
    DraftReport draftReport;
    @DatabaseField(columnName = "local_id")
    String localId;
    /**
     * The path is stored exactly as given; this class does not check that the file exists.
     */
    @DatabaseField(columnName = "image_path")
    String imagePath;

    public DraftReportsImage() {
    }

    @Override
    public String getId() {
        return id == null ? null : String.valueOf(id);
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setDraftReport(DraftReport draftReport) {
        this.draftReport = draftReport;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
