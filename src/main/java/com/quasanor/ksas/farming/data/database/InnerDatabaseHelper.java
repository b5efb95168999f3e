/*
 * Opens the app's own SQLite file through OrmLite and builds its schema from the entity classes
 * listed in TABLES. On first creation, each class gets its table from its annotations. An upgrade
 * reruns the same creation instead of migrating. Because creation uses "if not exists", tables
 * that are already there are left untouched with their rows. Only classes new to TABLES gain a
 * table.
 */
package com.quasanor.ksas.farming.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.quasanor.ksas.farming.data.database.tabledata.*;

import java.sql.SQLException;

/**
 * The app's own farm database: one table per entity, created from the entities' annotations.
 */
public class InnerDatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * The file name inside the app's database directory; changing it makes the helper open a new,
     * empty database.
     */
    private static final String DATABASE_NAME = "inner.db";
    /**
     * Raising this number makes the platform call onUpgrade on devices that hold a file with a
     * lower version.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Every class listed here gets a table in onCreate. A new entity needs adding here, or its DAO
     * will query a table that does not exist.
     */
    static final Class<?>[] TABLES = {
            AccountWorker.class, AdditionalItemGroups.class, AgriField.class, AgriFieldProject.class,
            BaseReport.class, BaseReportsAdditionalItems.class, BaseReportsChemical.class, BaseReportsFertilizer.class,
            BaseReportsImage.class, BaseReportsImplement.class, BaseReportsMachine.class, BaseReportsReference.class,
            BaseReportsWorker.class, ChemicalGroup.class, ChemicalPlan.class, ChemicalPlanGroup.class,
            ChemicalSprayType.class, ChemicalStandard.class, ConfigDrones.class, Crop.class, CropDetail.class,
            DraftReport.class, DraftReportsAdditionalItems.class, DraftReportsChemical.class, DraftReportsFertilizer.class,
            DraftReportsImage.class, DraftReportsImplement.class, DraftReportsMachine.class, DraftReportsWorker.class,
            FertilizationPlan.class, FertilizationPlanGroup.class, FertilizationPlanType.class,
            FertilizationPlanTypesWorkItem.class, FertilizationStandards.class, FertilizerGroup.class, FieldBlock.class,
            GroupedAdditionalItemReference.class, GroupedChemicalReference.class, GroupedFertilizerReference.class,
            GroupedImplementReference.class, GroupedMachineReference.class, GroupedWorkItemReference.class,
            GroupedWorkerReference.class, HeldMachines.class, Image.class, Implement.class, ImplementGroup.class,
            ImplementsWorkItem.class, InputFormat.class, LandMark.class, Machine.class, MachineGroup.class,
            MasterWorkItem.class, MyAdditionalItems.class, MyChemical.class, MyCrop.class, MyFertilizer.class,
            ProducersInfo.class, Project.class, QualityStandard.class, RiceTransplanterAdConversion.class,
            RiceTransplanterConfig.class, SendSeeding.class, Unit.class, VehicleKey.class, WorkItem.class,
            WorkItemGroup.class, WorkOrder.class, WorkOrdersChemical.class, WorkOrdersFertilizer.class,
            WorkOrdersImage.class, WorkOrdersImplement.class, WorkOrdersMachine.class, WorkOrdersWorker.class,
            WorkPlan.class, WorkPlanGroup.class, Worker.class, WorkerGroup.class
    };

    public InnerDatabaseHelper(Context context) {
        // Null means the platform's default cursor factory is used.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // The platform calls onCreate only when the file has no schema yet. Any failure stops the
        // loop at that class.
        try {
            for (Class<?> table : TABLES) {
                TableUtils.createTableIfNotExists(connectionSource, table);
            }
        } catch (SQLException e) {
            // onCreate cannot throw the checked SQLException, so it is wrapped. The unchecked
            // exception then makes the opening of the database fail.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // No table is dropped or altered here. Stored rows survive a version bump, but a column
        // added to an existing entity does not reach its table.
        onCreate(database, connectionSource);
    }
}
