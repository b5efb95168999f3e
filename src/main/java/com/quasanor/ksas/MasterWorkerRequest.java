/*
 * Builds a get request on the master path that asks for each worker-related table in full, with no
 * last-update time.
 */
package com.quasanor.ksas;

import com.j256.ormlite.table.DatabaseTable;
import com.quasanor.ksas.farming.data.database.tabledata.AccountWorker;
import com.quasanor.ksas.farming.data.database.tabledata.GroupedWorkerReference;
import com.quasanor.ksas.farming.data.database.tabledata.Worker;
import com.quasanor.ksas.farming.data.database.tabledata.WorkerGroup;

import java.util.Arrays;
import java.util.List;

/**
 * Fetches the worker masters in full: workers, their groups and links, and the login accounts.
 */
public class MasterWorkerRequest extends KsasGetRequest {

    /**
     * Each class here needs a DatabaseTable annotation and a no-argument constructor, or the
     * constructor below throws.
     */
    static final List<Class<? extends BaseTableData>> TABLES = Arrays.asList(
            Worker.class, WorkerGroup.class, GroupedWorkerReference.class, AccountWorker.class);

    public MasterWorkerRequest() throws Exception {
        super(ApiEndpoints.masterPath);
        for (Class<? extends BaseTableData> table : TABLES) {
            // The table name comes from the annotation and the columns from a fresh instance. The
            // time is null, full sync is true and all-get is false.
            addTable(table.getAnnotation(DatabaseTable.class).tableName(),
                    table.newInstance().getRequestColumns(false), null, true, false);
        }
    }
}
