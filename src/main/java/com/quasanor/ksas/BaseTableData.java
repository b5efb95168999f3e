package com.quasanor.ksas;

import com.j256.ormlite.field.DatabaseField;

import java.lang.reflect.Field;

/**
 * Base class of the ORMLite table rows. Every row is built through a public no-argument
 * constructor and exposes its primary key as text.
 */
public abstract class BaseTableData {

    public abstract String getId();

    /**
     * Stores an empty value as null, so an empty and a missing value read back alike.
     */
    protected String normalizeValue(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        return value;
    }

    /**
     * Column spec of this table for a master request: the column names as a JSON array, with the
     * key "diff" telling whether only the rows changed since the last update are asked for.
     */
    public String getRequestColumns(boolean diff) {
        StringBuilder builder = new StringBuilder("{\"columns\":[");
        boolean first = true;
        for (Class<?> c = getClass(); c != null && c != BaseTableData.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                DatabaseField column = field.getAnnotation(DatabaseField.class);
                if (column == null) {
                    continue;
                }
                if (!first) {
                    builder.append(',');
                }
                first = false;
                builder.append('"').append(columnName(field, column)).append('"');
            }
        }
        return builder.append("],\"diff\":").append(diff).append('}').toString();
    }

    /**
     * The column ORMLite gives a field: the annotated name, else the field name, with "_id" added
     * for a foreign reference.
     */
    public static String columnName(Field field, DatabaseField column) {
        if (!column.columnName().isEmpty()) {
            return column.columnName();
        }
        return column.foreign() ? field.getName() + "_id" : field.getName();
    }
}
