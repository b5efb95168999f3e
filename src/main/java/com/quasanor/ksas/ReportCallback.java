/*
 * A single-method callback that takes a draft report, worker, held machines and field id, may
 * throw any Exception, and inherits ApiEndpoints' members.
 */
package com.quasanor.ksas;

import com.quasanor.ksas.farming.data.database.tabledata.DraftReport;
import com.quasanor.ksas.farming.data.database.tabledata.HeldMachines;
import com.quasanor.ksas.farming.data.database.tabledata.Worker;

public interface ReportCallback extends ApiEndpoints
{
	void setReceivingContainer (DraftReport report, Worker worker, HeldMachines heldMachines, String agriFieldId) throws Exception;
}
