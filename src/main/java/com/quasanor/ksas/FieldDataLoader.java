package com.quasanor.ksas;

import android.content.Context;

import com.quasanor.ksas.farming.data.database.InnerDatabaseUtil;

import java.util.ArrayList;

/**
 * Loads the stored field with the given id: a list of none or one.
 */
public class FieldDataLoader extends BaseLoader {
    private final String fieldId;

    public FieldDataLoader(Context context, BaseLoader.FarmDataLoadListener listener, String fieldId) {
        super(context, listener);
        this.fieldId = fieldId;
    }

    @Override
    protected Object doInBackground(Object[] params) throws Exception {
        this.result = new ArrayList<BaseTableData>(InnerDatabaseUtil.getInstance(this.context).getAgriField(fieldId));
        return this.result;
    }
}
