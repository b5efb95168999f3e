/*
 * Maps one account_workers row to an object that ORMLite reads and writes, and that the static
 * helpers turn to and from JSON through TableJson. The worker column stores only a worker id, and
 * ORMLite loads the matching Worker row each time an AccountWorker is read.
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
 * Row of the account_workers master: links a login account to a worker.
 */
@DatabaseTable(tableName = "account_workers")
public class AccountWorker extends BaseTableData {

    /**
     * Primary key, which ORMLite uses for lookups and updates by id; getId returns it.
     */
    @DatabaseField(id = true)
    String id;
    @DatabaseField(columnName = "account_id")
    String accountId;
    /**
     * With foreignAutoRefresh, ORMLite queries the worker table on every read, so getWorker
     * returns a filled Worker rather than one with only its id set.
     */
    @DatabaseField(columnName = "worker_id", foreign = true, foreignAutoRefresh = true)
    Worker worker;
    @DatabaseField(columnName = "updated_at")
    String updatedAt;

    /**
     * ORMLite needs a no-argument constructor to create the rows it reads.
     */
    public AccountWorker() {
    }

    @Override
    public String getId() {
        return id;
    }

    public Worker getWorker() {
        return worker;
    }

    /**
     * Passes the class literal so TableJson.getList knows which type to build for each parsed
     * element.
     */
    public static List<AccountWorker> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return TableJson.getList(parser, listener, AccountWorker.class);
    }

    public static void encodeListNullToNull(Writer writer, List<? extends AccountWorker> list) throws IOException {
        TableJson.encodeListNullToNull(writer, list);
    }
}
