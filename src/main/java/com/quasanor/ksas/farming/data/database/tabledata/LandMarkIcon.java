/*
 * Maps one row of the land_mark_icons table for ORMLite: id is the string primary key, mimeType is
 * the mime_type column, and both are only read through getters.
 */
package com.quasanor.ksas.farming.data.database.tabledata;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.quasanor.ksas.BaseTableData;

/**
 * Stored icon of a land mark.
 */
@DatabaseTable(tableName = "land_mark_icons")
public class LandMarkIcon extends BaseTableData {

    @DatabaseField(id = true)
    String id;
    @DatabaseField(columnName = "mime_type")
    String mimeType;

    public LandMarkIcon() {
    }

    @Override
    public String getId() {
        return id;
    }

    public String getMimeType() {
        return mimeType;
    }
}
