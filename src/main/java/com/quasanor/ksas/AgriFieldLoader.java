/*
 * Loads the current device user's agricultural field records from the local database as background
 * work and keeps them as the loader's result. doInBackground hands its parameters to
 * loadAgriFields, which chooses a database query by user id, logs how many records came back and
 * returns them.
 */
package com.quasanor.ksas;

import android.content.Context;

import com.quasanor.ksas.farming.data.database.InnerDatabaseUtil;
import com.quasanor.ksas.farming.data.database.tabledata.AgriField;

import java.util.ArrayList;
import java.util.List;

public class AgriFieldLoader extends BaseLoader {
	public AgriFieldLoader(Context context, BaseLoader.Listener listener) {
		super(context, listener);
		this.result = new ArrayList<AgriField>();
	}
	
	@Override
	protected Object doInBackground(Object[] params) throws Exception {
		return this.loadAgriFields(params);
	}
	
	protected ArrayList<AgriField> loadAgriFields(Object... params) throws Exception {
		InnerDatabaseUtil sqliteUtil = InnerDatabaseUtil.getInstance(this.context);
		String userId = DeviceInfo.getUserId();
		
		List<AgriField> agriFields;
		// Only an empty id uses the boolean overload; a null id is passed on as is
		if (userId == null || !userId.isEmpty()) {
			agriFields = sqliteUtil.getAgriFields(userId);
		} else {
			agriFields = sqliteUtil.getAgriFields(true);
		}
		
		Logger.logDebug(StringDecoder.lastIndexOf(141, ""), StringDecoder.lastIndexOf(12, "") + 
				agriFields.size());
		// A new list is built so result holds its own ArrayList, which also makes the cast on
		// return valid.
		this.result = new ArrayList<AgriField>(agriFields);
		
		return (ArrayList<AgriField>) this.result;
	}
}
