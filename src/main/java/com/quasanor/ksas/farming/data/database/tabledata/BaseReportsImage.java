/*
 * Maps one base_reports_images row, which connects a base report to an image. It keeps both a
 * plain image id and an optional foreign Image row. ORMLite fills these rows into BaseReport's
 * eager images collection, and setImage lets a caller attach the Image afterwards; TableJson
 * handles JSON list conversion.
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
 * Image row of a base report; image_id names the server image, image the local copy once downloaded.
 */
@DatabaseTable(tableName = "base_reports_images")
public class BaseReportsImage extends BaseTableData {

    /**
     * Primary key; getId returns it.
     */
    @DatabaseField(id = true)
    String id;
    /**
     * Only the report's id is set on read, because foreignAutoRefresh is not set. This field links
     * the row into BaseReport.images.
     */
    @DatabaseField(columnName = "base_report_id", foreign = true)
    BaseReport baseReport;
    /**
     * This is a plain string column, so it can be set while the image column is still null.
     */
    @DatabaseField(columnName = "image_id")
    String imageId;
    /**
     * When the column is null, getImage returns null. Otherwise foreignAutoRefresh loads the Image
     * row on read.
     */
    @DatabaseField(columnName = "image", foreign = true, foreignAutoRefresh = true)
    Image image;
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    public BaseReportsImage() {
    }

    @Override
    public String getId() {
        return id;
    }

    public String getImageId() {
        return imageId;
    }

    public Image getImage() {
        return image;
    }

    /**
     * This changes only the in-memory object. The new link reaches the database only when this row
     * is created or updated through ORMLite, and that write stores just the Image's id.
     */
    public void setImage(Image image) {
        this.image = image;
    }

    /**
     * The class literal tells TableJson.getList which type to build for each element.
     */
    public static List<BaseReportsImage> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.getList(parser, listener, BaseReportsImage.class);
    }

    public static void encodeListNullToNull(Writer writer, List<? extends BaseReportsImage> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
