/*
 * Single access point to the farm database built by InnerDatabaseHelper. Server payloads are
 * written table by table with create-or-update inside one transaction each, so a payload lands
 * completely or not at all. Reads build OrmLite queries with bound arguments and return entity
 * lists or single rows. Worker-scoped reads all resolve the logged-in worker through the device's
 * user id and the account-to-worker table, then filter rows by that worker's id. The per-table
 * "last updated" getters return the largest stored updated_at, or null when a table is empty.
 */
package com.quasanor.ksas.farming.data.database;

import android.content.Context;
import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.quasanor.ksas.BaseTableData;
import com.quasanor.ksas.DeviceInfo;
import com.quasanor.ksas.farming.data.database.tabledata.*;

import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * Access to the app's farm database: stores what the server sends and reads it back for the
 * screens. One instance serves the application.
 */
public class InnerDatabaseUtil {

    /**
     * Shared across callers of getInstance; it is replaced whenever a caller passes a context
     * belonging to a different application context.
     */
    private static InnerDatabaseUtil instance;

    private final Context appContext;
    private final InnerDatabaseHelper helper;

    /**
     * Private so that instances come only from getInstance; the helper is created here with the
     * same application context.
     */
    private InnerDatabaseUtil(Context appContext) {
        this.appContext = appContext;
        helper = new InnerDatabaseHelper(appContext);
    }

    /**
     * The instance over the database of the context's application.
     */
    public static synchronized InnerDatabaseUtil getInstance(Context context) {
        // The application context is kept rather than the caller's, so an Activity passed in is
        // not held by the singleton.
        Context appContext = context.getApplicationContext();
        // Identity comparison: a new helper is only built on the first call or when the
        // application context object differs; synchronized keeps two threads from building two
        // instances.
        if (instance == null || instance.appContext != appContext) {
            instance = new InnerDatabaseUtil(appContext);
        }
        return instance;
    }

    /**
     * Object as the id type lets one helper serve entities with any id type; DaoManager caches
     * DAOs per connection source and class, so repeated calls reuse the same DAO.
     */
    private <T> Dao<T, Object> dao(Class<T> clazz) throws SQLException {
        return DaoManager.createDao(helper.getConnectionSource(), clazz);
    }

    /**
     * A null list is a no-op and null rows inside a list are skipped. createOrUpdate inserts a row
     * with an unknown id and updates one with a known id. Stored rows missing from the payload are
     * never deleted here.
     */
    private <T> void putAll(Class<T> clazz, Collection<? extends T> rows) throws SQLException {
        if (rows == null) {
            return;
        }
        Dao<T, Object> dao = dao(clazz);
        for (T row : rows) {
            if (row != null) {
                dao.createOrUpdate(row);
            }
        }
    }

    /**
     * Returns the same object it was given, null included, so a caller can store and keep using
     * the row in one step.
     */
    private <T> T put(Class<T> clazz, T row) throws SQLException {
        if (row != null) {
            dao(clazz).createOrUpdate(row);
        }
        return row;
    }

    /**
     * Runs the work in one database transaction: all writes commit together, or an exception rolls
     * every one back and reaches the caller as an SQLException.
     */
    private void inTransaction(final Callable<Void> work) throws SQLException {
        TransactionManager.callInTransaction(helper.getConnectionSource(), work);
    }

    /* ------------ masters ------------- */

    /**
     * Stores the worker masters of the payload: workers, their groups and links, and the login
     * accounts they belong to.
     */
    public void insertMastersDataWorker(final MasterDataAll data) throws SQLException {
        // Only the four worker-related tables are written; a failure in any of them leaves none of
        // the four changed.
        inTransaction(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                putAll(Worker.class, data.getWorkers());
                putAll(WorkerGroup.class, data.getWorkerGroups());
                putAll(GroupedWorkerReference.class, data.getGroupedWorkerRefs());
                putAll(AccountWorker.class, data.getAccountWorkers());
                return null;
            }
        });
    }

    /**
     * Stores every table of the master payload; a row with a known id replaces the stored one.
     */
    public void insertMastersData(final MasterDataAll data) throws SQLException {
        inTransaction(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Each call is a no-op for a null list from the payload, so a partial payload
                // updates only the tables it carries.
                putAll(ChemicalSprayType.class, data.getChemicalSprayTypes());
                putAll(ChemicalStandard.class, data.getChemicalStandards());
                putAll(AccountWorker.class, data.getAccountWorkers());
                putAll(AgriField.class, data.getAgriFields());
                putAll(AgriFieldProject.class, data.getAgriFieldsProjects());
                putAll(ChemicalGroup.class, data.getChemicalGroups());
                putAll(ChemicalPlanGroup.class, data.getChemicalPlanGroups());
                putAll(ChemicalPlan.class, data.getChemicalPlans());
                putAll(Crop.class, data.getCrops());
                putAll(CropDetail.class, data.getCropDetails());
                putAll(FertilizationPlanGroup.class, data.getFertilizationPlanGroups());
                putAll(FertilizationPlanType.class, data.getFertilizationPlanTypes());
                putAll(FertilizationPlanTypesWorkItem.class, data.getFertilizationPlanTypesWorkItems());
                putAll(FertilizationPlan.class, data.getFertilizationPlans());
                putAll(FertilizationStandards.class, data.getFertilizationStandards());
                putAll(FertilizerGroup.class, data.getFertilizerGroups());
                putAll(FieldBlock.class, data.getFieldBlocks());
                putAll(GroupedChemicalReference.class, data.getGroupedChemicalRefs());
                putAll(GroupedFertilizerReference.class, data.getGroupedFertilizerRefs());
                putAll(GroupedImplementReference.class, data.getGroupedImplementRefs());
                putAll(GroupedMachineReference.class, data.getGroupedMachineRefs());
                putAll(GroupedWorkItemReference.class, data.getGroupedWorkItemRefs());
                putAll(GroupedWorkerReference.class, data.getGroupedWorkerRefs());
                putAll(ImplementGroup.class, data.getImplementGroups());
                putAll(ImplementsWorkItem.class, data.getImplementsWorkItems());
                putAll(Implement.class, data.getImpls());
                putAll(InputFormat.class, data.getInputFormats());
                putAll(LandMark.class, data.getLandMarks());
                putAll(MachineGroup.class, data.getMachineGroups());
                putAll(Machine.class, data.getMachines());
                putAll(MasterWorkItem.class, data.getMasterWorkItems());
                putAll(MyChemical.class, data.getMyChemicals());
                putAll(MyCrop.class, data.getMyCrops());
                putAll(MyFertilizer.class, data.getMyFertilizers());
                // The producer info arrives as a single row rather than a list, so it goes through
                // put; a null value writes nothing.
                put(ProducersInfo.class, data.getProducersInfo());
                putAll(Project.class, data.getProjects());
                putAll(QualityStandard.class, data.getQualityStandards());
                putAll(RiceTransplanterAdConversion.class, data.getRiceTransplanterAdConversions());
                putAll(Unit.class, data.getUnits());
                putAll(WorkItemGroup.class, data.getWorkItemGroups());
                putAll(WorkItem.class, data.getWorkItems());
                putAll(WorkPlanGroup.class, data.getWorkPlanGroups());
                putAll(WorkPlan.class, data.getWorkPlans());
                putAll(WorkerGroup.class, data.getWorkerGroups());
                putAll(Worker.class, data.getWorkers());
                putAll(SendSeeding.class, data.getSendSeedings());
                putAll(VehicleKey.class, data.getVehicleKeys());
                putAll(RiceTransplanterConfig.class, data.getRiceTransplanterConfig());
                putAll(ConfigDrones.class, data.getConfigDrones());
                putAll(MyAdditionalItems.class, data.getMyAdditionalItems());
                putAll(AdditionalItemGroups.class, data.getAdditionalItemGroups());
                putAll(GroupedAdditionalItemReference.class, data.getGroupedAdditionalItemRefs());
                return null;
            }
        });
    }

    private Date getLastUpdatedAt(Class<?> clazz) throws SQLException {
        // MAX over an empty table still yields one row whose value is null; parseDate turns that
        // into a null Date. The table name comes from the entity's own mapping, so the query
        // follows a renamed table.
        String[] row = dao(clazz).queryRaw("SELECT MAX(updated_at) FROM "
                + dao(clazz).getTableInfo().getTableName()).getFirstResult();
        return row == null ? null : parseDate(row[0]);
    }

    /**
     * Server times come as "yyyy-MM-dd HH:mm:ss.SSS", or without the milliseconds.
     */
    private static Date parseDate(String value) {
        // Covers both a null column value and an empty string.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // The millisecond form is tried first: parse accepts a matching prefix, so the shorter
        // pattern would also succeed on a value with milliseconds and silently drop them. A value
        // without milliseconds fails the first pattern and matches the second. A new formatter is
        // built per attempt because SimpleDateFormat keeps mutable state. Parsing uses the
        // device's default time zone.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.JAPAN).parse(value);
            } catch (ParseException e) {
                // try the next form
            }
        }
        // Text matching neither pattern yields null, the same result as an empty table.
        return null;
    }

    /**
     * Each of these getters returns the newest updated_at of one table, or null when that table is
     * empty or its value does not parse.
     */
    public Date getProjectLastUpdatedAt() throws SQLException {
        return getLastUpdatedAt(Project.class);
    }

    public Date getWorkItemLastUpdatedAt() throws SQLException {
        return getLastUpdatedAt(WorkItem.class);
    }

    public Date getWorkItemGroupLastUpdatedAt() throws SQLException {
        return getLastUpdatedAt(WorkItemGroup.class);
    }

    public Date getWorkerLastUpdatedAt() throws SQLException {
        return getLastUpdatedAt(Worker.class);
    }

    public Date getWorkerGroupLastUpdatedAt() throws SQLException {
        return getLastUpdatedAt(WorkerGroup.class);
    }

    public Date getMyChemicalLastUpdatedAt() throws SQLException {
        return getLastUpdatedAt(MyChemical.class);
    }

    public Date getChemicalGroupLastUpdatedAt() throws SQLException {
        return getLastUpdatedAt(ChemicalGroup.class);
    }

    public Date getMyFertilizerLastUpdatedAt() throws SQLException {
        return getLastUpdatedAt(MyFertilizer.class);
    }

    public Date getFertilizerGroupLastUpdatedAt() throws SQLException {
        return getLastUpdatedAt(FertilizerGroup.class);
    }

    public Date getMachineLastUpdatedAt() throws SQLException {
        return getLastUpdatedAt(Machine.class);
    }

    public Date getMachineGroupLastUpdatedAt() throws SQLException {
        return getLastUpdatedAt(MachineGroup.class);
    }

    public Date getImplementLastUpdatedAt() throws SQLException {
        return getLastUpdatedAt(Implement.class);
    }

    public Date getImplementGroupLastUpdatedAt() throws SQLException {
        return getLastUpdatedAt(ImplementGroup.class);
    }

    public Date getAgriFieldLastUpdatedAt() throws SQLException {
        return getLastUpdatedAt(AgriField.class);
    }

    public Date getFieldBlockLastUpdatedAt() throws SQLException {
        return getLastUpdatedAt(FieldBlock.class);
    }

    public Date getInputFormatLastUpdatedAt() throws SQLException {
        return getLastUpdatedAt(InputFormat.class);
    }

    public Date getUnitLastUpdatedAt() throws SQLException {
        return getLastUpdatedAt(Unit.class);
    }

    public Date getMasterWorkItemLastUpdatedAt() throws SQLException {
        return getLastUpdatedAt(MasterWorkItem.class);
    }

    public Date getFertilizationPlanTypeLastUpdatedAt() throws SQLException {
        return getLastUpdatedAt(FertilizationPlanType.class);
    }

    public Date getSendSeedingsLastUpdatedAt() throws SQLException {
        return getLastUpdatedAt(SendSeeding.class);
    }

    public Date getMyAdditionalItemsLastUpdatedAt() throws SQLException {
        return getLastUpdatedAt(MyAdditionalItems.class);
    }

    public Date getAdditionalItemGroupsLastUpdatedAt() throws SQLException {
        return getLastUpdatedAt(AdditionalItemGroups.class);
    }

    /**
     * The worker of the account logged in on this device, or null when none is linked.
     */
    public Worker getLoggingInWorker() throws SQLException {
        // Without a logged-in user id there is no account to look up, so the worker-scoped queries
        // elsewhere see no worker.
        String userId = DeviceInfo.getUserId();
        if (userId == null) {
            return null;
        }
        // SelectArg binds the id as a query parameter rather than splicing it into the SQL.
        // queryForFirst returns null when no account row matches.
        AccountWorker account = dao(AccountWorker.class).queryBuilder()
                .where().eq("account_id", new SelectArg(userId)).queryForFirst();
        return account == null ? null : account.getWorker();
    }

    /**
     * The fields of the given user; a null id gives the fields that belong to no user.
     */
    public List<AgriField> getAgriFields(String userId) throws SQLException {
        QueryBuilder<AgriField, Object> query = dao(AgriField.class).queryBuilder();
        // SQL equality never matches NULL, so the no-user case needs IS NULL rather than eq with a
        // null value.
        if (userId == null) {
            query.where().isNull("user_id");
        } else {
            query.where().eq("user_id", new SelectArg(userId));
        }
        // Ascending id order gives the screens a stable order between calls.
        return query.orderBy("id", true).query();
    }

    /**
     * Every field when all is true, else those of no user.
     */
    public List<AgriField> getAgriFields(boolean all) throws SQLException {
        if (!all) {
            // The cast selects the String overload; a bare null would be ambiguous with no other
            // overload, and false maps to the user-less fields.
            return getAgriFields((String) null);
        }
        return dao(AgriField.class).queryBuilder().orderBy("id", true).query();
    }

    /**
     * The field with the given id: a list of none or one.
     */
    public List<AgriField> getAgriField(String id) throws SQLException {
        // An unknown id gives an empty list rather than null.
        return dao(AgriField.class).queryBuilder().where().eq("id", new SelectArg(id)).query();
    }

    public List<LandMark> getLandMarks() throws SQLException {
        return dao(LandMark.class).queryBuilder().orderBy("id", true).query();
    }

    public List<WorkItemGroup> getWorkItemGroups() throws SQLException {
        return dao(WorkItemGroup.class).queryBuilder().orderBy("id", true).query();
    }

    /**
     * The work items of the group, or every work item when the group id is null.
     */
    public List<WorkItem> getWorkItems(String groupId) throws SQLException {
        // Without a group id no where clause is added, so every work item is returned in id order.
        QueryBuilder<WorkItem, Object> query = dao(WorkItem.class).queryBuilder().orderBy("id", true);
        if (groupId != null) {
            // Builds the subquery SELECT work_item_id FROM the link table WHERE work_item_group_id
            // = the group. Only one column is selected because an IN subquery must yield a single
            // column.
            QueryBuilder<GroupedWorkItemReference, Object> links = dao(GroupedWorkItemReference.class).queryBuilder();
            links.selectColumns("work_item_id").where().eq("work_item_group_id", new SelectArg(groupId));
            query.where().in("id", links);
        }
        return query.query();
    }

    public List<CropDetail> getCropDetails(String cropId, String cropDetailId) throws SQLException {
        // Both the crop and the variety id must match; a null for either binds a NULL that
        // equality never matches, giving an empty list.
        return dao(CropDetail.class).queryBuilder().where()
                .eq("crop_id", new SelectArg(cropId)).and().eq("crop_detail_id", new SelectArg(cropDetailId)).query();
    }

    public List<CropDetail> getCropDetailIdFromViewCheckItem(String cropId, String item) throws SQLException {
        // Matches on crop and item text together; the result can hold several rows if several
        // varieties share the item.
        return dao(CropDetail.class).queryBuilder().where()
                .eq("crop_id", new SelectArg(cropId)).and().eq("item", new SelectArg(item)).query();
    }

    /**
     * Every crop variety, grouped by crop.
     */
    public List<CropDetail> getCropIdsWithCropDetail() throws SQLException {
        // Sorting by crop first and then by variety places all varieties of one crop next to each
        // other.
        return dao(CropDetail.class).queryBuilder()
                .orderBy("crop_id", true).orderBy("crop_detail_id", true).query();
    }

    public VehicleKey getVehicleKey(String vehicleKey) throws SQLException {
        // These lookups return the first matching row, or null when nothing matches the key.
        return dao(VehicleKey.class).queryBuilder().where().eq("vehicle_key", new SelectArg(vehicleKey)).queryForFirst();
    }

    public RiceTransplanterConfig getRiceTransplanterConfig(String manufactureModelCode) throws SQLException {
        return dao(RiceTransplanterConfig.class).queryBuilder().where()
                .eq("manufacture_model_code", new SelectArg(manufactureModelCode)).queryForFirst();
    }

    public ConfigDrones getConfigDrones(String manufactureModelCode) throws SQLException {
        return dao(ConfigDrones.class).queryBuilder().where()
                .eq("manufacture_model_code", new SelectArg(manufactureModelCode)).queryForFirst();
    }

    /**
     * The seeding interval that the transmission format gives the seeding quantity, or null.
     */
    public String getPlantAmountInterval(String transmissionFormat, String plantAmount) throws SQLException {
        // The quantity is matched as text against the stored column, so "10" and "10.0" are
        // different keys.
        SendSeeding seeding = dao(SendSeeding.class).queryBuilder().where()
                .eq(SendSeeding.COLUMN_NAME_TRANSMISSION_FORMAT, new SelectArg(transmissionFormat)).and()
                .eq(SendSeeding.COLUMN_NAME_CROP_SEEDING_QUANTITY, new SelectArg(plantAmount)).queryForFirst();
        // Null both when no row matches and when the matched row has no interval.
        return seeding == null ? null : seeding.getCropSeedingInterval();
    }

    /* ------------ work orders ------------- */

    public void insertWorkOrderData(final WorkOrdersData data) throws SQLException {
        // Work order rows and their child rows are written in one transaction.
        inTransaction(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                putAll(WorkOrder.class, data.getWorkOrders());
                putAll(WorkOrdersChemical.class, data.getWorkOrdersChemicals());
                putAll(WorkOrdersFertilizer.class, data.getWorkOrdersFertilizers());
                putAll(WorkOrdersImplement.class, data.getWorkOrdersImplements());
                putAll(WorkOrdersMachine.class, data.getWorkOrdersMachines());
                putAll(WorkOrdersWorker.class, data.getWorkOrdersWorkers());
                // a stored image row keeps the local copy it already has
                if (data.getWorkOrdersImages() != null) {
                    Dao<WorkOrdersImage, Object> dao = dao(WorkOrdersImage.class);
                    for (WorkOrdersImage row : data.getWorkOrdersImages()) {
                        // A null row skips the lookup and is ignored by put. A row with an id not
                        // yet stored is inserted as sent.
                        WorkOrdersImage stored = row == null ? null : dao.queryForId(row.getId());
                        if (stored != null) {
                            // The incoming row takes over the stored image before the update,
                            // because createOrUpdate writes every column and would otherwise
                            // overwrite it.
                            row.setImage(stored.getImage());
                        }
                        put(WorkOrdersImage.class, row);
                    }
                }
                return null;
            }
        });
    }

    /**
     * The most recently updated work order, among all workers' or the logged-in worker's.
     */
    public WorkOrder getWorkOrderMaxUpdateadAt(boolean allWorkers) throws SQLException {
        // Linear scan over the worker-filtered list; orders with no updatedAt never win.
        WorkOrder latest = null;
        for (WorkOrder workOrder : getWorkOrders(allWorkers, null)) {
            if (workOrder.getUpdatedAt() != null
                    && (latest == null || workOrder.getUpdatedAt().compareTo(latest.getUpdatedAt()) > 0)) {
                latest = workOrder;
            }
        }
        return latest;
    }

    /**
     * The work orders of all workers, or only those the logged-in worker takes part in, in the
     * given state (every state for an empty filter).
     */
    public List<WorkOrder> getWorkOrders(boolean allWorkers, String stateFilter) throws SQLException {
        QueryBuilder<WorkOrder, Object> query = dao(WorkOrder.class).queryBuilder();
        // A null or empty filter adds no condition, so orders in every state are returned.
        if (!TextUtils.isEmpty(stateFilter)) {
            query.where().eq("state", new SelectArg(stateFilter));
        }
        // Newest date first; the worker filter below keeps this order.
        List<WorkOrder> workOrders = query.orderBy("date", false).query();
        if (allWorkers) {
            return workOrders;
        }
        // The worker is looked up once for the whole list; when there is none, the loop adds
        // nothing and an empty list is returned.
        Worker worker = getLoggingInWorker();
        List<WorkOrder> mine = new ArrayList<>();
        for (WorkOrder workOrder : workOrders) {
            // break after the first match, so an order naming the worker on two rows is still
            // added only once.
            for (WorkOrdersWorker row : workOrder.getWorkers()) {
                if (worker != null && row.getWorker() != null && worker.getId().equals(row.getWorker().getId())) {
                    mine.add(workOrder);
                    break;
                }
            }
        }
        return mine;
    }

    /* ------------ images ------------- */

    public void putImage(Image image) throws SQLException {
        // These store single rows with create-or-update; a null argument writes nothing.
        put(Image.class, image);
    }

    public void putWorkOrdersImage(WorkOrdersImage image) throws SQLException {
        put(WorkOrdersImage.class, image);
    }

    public void putBaseReportsImage(BaseReportsImage image) throws SQLException {
        put(BaseReportsImage.class, image);
    }

    /**
     * The ids of the images that the stored work orders and base reports link to.
     */
    public List<String> getLinkedImageIds() throws SQLException {
        // Work order images come first, then base report images. An image linked from both, or
        // twice, appears more than once, and a row without an image id adds a null.
        List<String> ids = new ArrayList<>();
        for (WorkOrdersImage row : dao(WorkOrdersImage.class).queryForAll()) {
            ids.add(row.getImageId());
        }
        for (BaseReportsImage row : dao(BaseReportsImage.class).queryForAll()) {
            ids.add(row.getImageId());
        }
        return ids;
    }

    /* ------------ base reports ------------- */

    public void insertBaseReportData(final BaseReportsData data) throws SQLException {
        // Same pattern as the work order payload; images go through putBaseReportsImages, so
        // stored local copies are kept.
        inTransaction(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                putAll(BaseReport.class, data.getBaseReports());
                putAll(BaseReportsChemical.class, data.getBaseReportsChemicals());
                putAll(BaseReportsFertilizer.class, data.getBaseReportsFertilizers());
                putBaseReportsImages(data.getBaseReportsImages());
                putAll(BaseReportsImplement.class, data.getBaseReportsImplements());
                putAll(BaseReportsMachine.class, data.getBaseReportsMachines());
                putAll(BaseReportsReference.class, data.getBaseReportsReferences());
                putAll(BaseReportsWorker.class, data.getBaseReportsWorkers());
                putAll(BaseReportsAdditionalItems.class, data.getBaseReportsAdditionalItems());
                return null;
            }
        });
    }

    /**
     * Stores the base report the server returned for a sent draft and links the draft to it.
     * Returns false when the payload holds no base report.
     */
    public boolean insertBaseReportData(final BaseReportsDataForEdit data, final String draftId) throws SQLException {
        // Checked before the transaction, so a payload without a base report writes nothing at
        // all.
        if (data.getBaseReport() == null) {
            return false;
        }
        inTransaction(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // put returns the stored object, so its id is the one written onto the draft
                // below.
                BaseReport baseReport = put(BaseReport.class, data.getBaseReport());
                putAll(BaseReportsChemical.class, data.getBaseReportsChemicals());
                putAll(BaseReportsFertilizer.class, data.getBaseReportsFertilizers());
                putBaseReportsImages(data.getBaseReportsImages());
                putAll(BaseReportsImplement.class, data.getBaseReportsImplements());
                // In this payload the machine and reference entries are single rows, not lists, so
                // they go through put.
                put(BaseReportsMachine.class, data.getBaseReportsMachines());
                put(BaseReportsReference.class, data.getBaseReportsReferences());
                putAll(BaseReportsWorker.class, data.getBaseReportsWorkers());
                putAll(BaseReportsAdditionalItems.class, data.getBaseReportsAdditionalItems());
                // An empty draft id stores the report without linking any draft. A non-numeric id
                // makes Integer.valueOf throw inside the transaction, which rolls back the report
                // rows too.
                if (!TextUtils.isEmpty(draftId)) {
                    UpdateBuilder<DraftReport, Object> update = dao(DraftReport.class).updateBuilder();
                    update.updateColumnValue("base_report_id", new SelectArg(baseReport.getId()));
                    // Draft ids are integers, while the other ids here are strings, hence the
                    // conversion.
                    update.where().eq("id", Integer.valueOf(draftId));
                    update.update();
                }
                return null;
            }
        });
        return true;
    }

    /**
     * Shared by both base report writers, with the same rule as work order images: an already
     * stored row keeps its image.
     */
    private void putBaseReportsImages(List<BaseReportsImage> images) throws SQLException {
        if (images == null) {
            return;
        }
        Dao<BaseReportsImage, Object> dao = dao(BaseReportsImage.class);
        for (BaseReportsImage row : images) {
            BaseReportsImage stored = row == null ? null : dao.queryForId(row.getId());
            if (stored != null) {
                row.setImage(stored.getImage());
            }
            put(BaseReportsImage.class, row);
        }
    }

    /**
     * Sets the server report id on a draft: mode 0 as its past report, any other mode as the
     * past report of the work in progress.
     */
    public int updatePastReportIdAtDraftReport(int mode, String draftId, String baseReportId) throws SQLException {
        UpdateBuilder<DraftReport, Object> update = dao(DraftReport.class).updateBuilder();
        // Any mode other than 0, such as 1 or -1, selects the work-in-progress column.
        update.updateColumnValue(mode == 0 ? DraftReport.PAST_REPORT_ID_COLUMN_NAME
                : DraftReport.PAST_REPORT_ID_WORK_COLUMN_NAME, new SelectArg(baseReportId));
        update.where().eq("id", Integer.valueOf(draftId));
        // The number of rows updated, 0 when no draft has the id; a non-numeric draft id throws
        // before the update.
        return update.update();
    }

    /**
     * The most recently updated base report, among all workers' or the logged-in worker's.
     */
    public BaseReport getBaseReportMaxUpdateadAt(boolean allWorkers) throws SQLException {
        // Sorted newest first, the first report that passes the filter is the answer. With
        // allWorkers that is simply the first row. An empty table, or no report of the logged-in
        // worker, gives null.
        List<BaseReport> reports = dao(BaseReport.class).queryBuilder().orderBy("updated_at", false).query();
        for (BaseReport report : reports) {
            // isLoggingInWorkers looks up the logged-in worker again for each report it checks.
            if (allWorkers || isLoggingInWorkers(report)) {
                return report;
            }
        }
        return null;
    }

    /**
     * The base report with the id, or null when there is none or, unless allWorkers, when the
     * logged-in worker has no part in it.
     */
    public BaseReport getBaseReport(String id, boolean allWorkers) throws SQLException {
        // Fetched first and filtered afterwards, so an existing report outside the worker's scope
        // also comes back as null.
        BaseReport report = dao(BaseReport.class).queryForId(id);
        if (report == null || allWorkers || isLoggingInWorkers(report)) {
            return report;
        }
        return null;
    }

    private boolean isLoggingInWorkers(BaseReport report) throws SQLException {
        // No logged-in worker, or a report with no worker collection, counts as not the worker's.
        Worker worker = getLoggingInWorker();
        if (worker == null || report.getWorkers() == null) {
            return false;
        }
        for (BaseReportsWorker row : report.getWorkers()) {
            // A worker row with no worker is compared against null, which equals never matches.
            if (worker.getId().equals(row.getWorker() == null ? null : row.getWorker().getId())) {
                return true;
            }
        }
        return false;
    }

    /* ------------ drafts ------------- */

    public DraftReport getDraftReport(String id) throws SQLException {
        // Draft ids are stored as integers, so the string is converted; a null or non-numeric id
        // throws NumberFormatException.
        return dao(DraftReport.class).queryForId(Integer.valueOf(id));
    }

    /**
     * The drafts in the given submission state.
     */
    public List<DraftReport> getDraftReportsAt(int state) throws SQLException {
        // The state column is compared as text, so state 2 is matched as "2".
        return dao(DraftReport.class).queryBuilder().where().eq("state", String.valueOf(state)).query();
    }

    /**
     * The id of the base report a draft was made from or sent as, or null; read from the draft's
     * own column, so it is known even when that report is no longer stored.
     */
    public String getBaseReportId(String draftId) throws SQLException {
        // A raw query reads the column value directly rather than through the mapped entity; the
        // draft id is bound as an argument.
        String[] row = dao(DraftReport.class).queryRaw("SELECT base_report_id FROM draft_reports WHERE id = ?",
                draftId).getFirstResult();
        // Null both when no draft has the id and when the draft's column is empty.
        return row == null ? null : row[0];
    }

    /**
     * Deletes a draft with its child rows.
     */
    public void deleteDraftReport(final DraftReport draftReport) throws SQLException {
        inTransaction(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Each child table is cleared of the draft's rows before the draft itself is
                // deleted, all within one transaction. A failure in any delete leaves the draft
                // and all its children as they were.
                Class<?>[] children = {DraftReportsMachine.class, DraftReportsImplement.class, DraftReportsChemical.class,
                        DraftReportsFertilizer.class, DraftReportsWorker.class, DraftReportsImage.class,
                        DraftReportsAdditionalItems.class};
                for (Class<?> child : children) {
                    DeleteBuilder<?, Object> delete = dao(child).deleteBuilder();
                    // Children are matched by the draft's integer id in draft_report_id.
                    delete.where().eq("draft_report_id", Integer.valueOf(draftReport.getId()));
                    delete.delete();
                }
                dao(DraftReport.class).delete(draftReport);
                return null;
            }
        });
    }
}
