package com.quasanor.ksas;

import android.content.Context;

import com.quasanor.ksas.farming.data.database.tabledata.DraftReport;

public interface DraftExporter extends ApiEndpoints {
	int MODE_FIRST = 0;
	
	int MODE_SECOND = 1;
	
	int MODE_THIRD = 2;
	
	int MODE_FOURTH = 3;
	
	void exportDraft(final DraftReport draftReport, final Context context, final String... params) throws Exception;
}
