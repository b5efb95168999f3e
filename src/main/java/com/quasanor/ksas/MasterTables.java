/*
 * Holds a single constant: the table data classes, each a BaseTableData subclass, that make up the
 * app's master tables. The class has no state and no instances.
 */
package com.quasanor.ksas;

import com.quasanor.ksas.farming.data.database.tabledata.*;

import java.util.Arrays;
import java.util.List;

/**
 * The master tables the app downloads from the server, in request order.
 */
public final class MasterTables {

    /**
     * Arrays.asList gives a fixed-size list, so add or remove throw UnsupportedOperationException.
     * Code that iterates it sees the classes in the written order, so moving an entry changes the
     * request order. The Grouped...Reference classes sit at the end, after every other class.
     */
    public static final List<Class<? extends BaseTableData>> CLASSES = Arrays.asList(
            Project.class, WorkItem.class, WorkItemGroup.class, Worker.class, WorkerGroup.class,
            MyChemical.class, ChemicalGroup.class, MyFertilizer.class, FertilizerGroup.class,
            Machine.class, MachineGroup.class, Implement.class, ImplementGroup.class, AgriField.class,
            FieldBlock.class, InputFormat.class, Unit.class, MasterWorkItem.class, FertilizationPlanType.class,
            SendSeeding.class, MyAdditionalItems.class, AdditionalItemGroups.class,
            ChemicalPlan.class, ChemicalPlanGroup.class, ChemicalSprayType.class, ChemicalStandard.class,
            Crop.class, FertilizationPlan.class, FertilizationPlanGroup.class, FertilizationPlanTypesWorkItem.class,
            QualityStandard.class, AccountWorker.class, AgriFieldProject.class, CropDetail.class,
            FertilizationStandards.class, ImplementsWorkItem.class, LandMark.class, MyCrop.class,
            WorkPlan.class, WorkPlanGroup.class, VehicleKey.class, RiceTransplanterConfig.class, ConfigDrones.class,
            RiceTransplanterAdConversion.class, ProducersInfo.class,
            GroupedChemicalReference.class, GroupedFertilizerReference.class, GroupedImplementReference.class,
            GroupedMachineReference.class, GroupedWorkItemReference.class, GroupedWorkerReference.class,
            GroupedAdditionalItemReference.class);

    /**
     * A private constructor on a final class, so no code outside it can create an instance.
     */
    private MasterTables() {
    }
}
