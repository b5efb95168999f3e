/*
 * Contract for exporting a draft report with optional image ids, plus int mode codes 0 to 3: add,
 * edit, delete, work-state edit.
 */
package com.quasanor.ksas;

import android.content.Context;

import com.quasanor.ksas.farming.data.database.tabledata.DraftReport;

public interface DraftExporter extends ApiEndpoints {
	int MODE_ADD = 0;
	
	int MODE_EDIT = 1;
	
	int MODE_DELETE = 2;
	
	int MODE_EDIT_WORK_STATE = 3;
	
	void exportDraft(final DraftReport draftReport, final Context context, final String... imageIds) throws Exception;
}
