/*
 * Holds one complete set of farming master data and converts it to and from a JSON object with the
 * vvakame JsonPullParser library. Most members are lists of entity records, plus a single
 * ProducersInfo. Writing runs encode → encodeNullToBlank → encodeNullToNull → encodeValue, and
 * encodeValue emits every member under a fixed snake_case key by handing it to that member type's
 * own encoder. Reading runs get → a key loop that calls parseValue for each key; parseValue hands
 * the value to the member type's getList or get and stores the result through the setter, and
 * unknown keys are skipped. The list variants wrap the same steps in a JSON array, and an optional
 * OnJsonObjectAddListener is passed to every nested reader; get reports each object it finishes to
 * it.
 */
package com.quasanor.ksas.farming.data.database.tabledata;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/**
 * A plain holder with package-private fields and no constructor logic, so a new instance has every
 * member null until a setter or parseValue fills it. Nothing ties a field to its JSON key except
 * the literal strings in encodeValue and parseValue. Both must change together when a member is
 * added, or a key that is written will be discarded when it is read back.
 */
public class MasterDataAll {

    public static final int DELETE_DIFFERENCE_MONTH = -3;

    /**
     * The field name starts with a capital letter, unlike its siblings. It is used as it stands
     * through getChemicalSprayTypes and setChemicalSprayTypes and travels under the key
     * chemical_spray_types.
     */
    List<ChemicalSprayType> ChemicalSprayTypes;
    List<ChemicalStandard> ChemicalStandards;
    List<AccountWorker> accountWorkers;
    List<AgriField> agriFields;
    /**
     * Serialized under the key agrifields_projects, which has no underscore inside agrifields, so
     * a search for the field name or for agri_fields will not find this key.
     */
    List<AgriFieldProject> agriFieldsProjects;
    List<ChemicalGroup> chemicalGroups;
    List<ChemicalPlanGroup> chemicalPlanGroups;
    List<ChemicalPlan> chemicalPlans;
    List<Crop> crops;
    List<CropDetail> cropDetails;
    List<FertilizationPlanGroup> fertilizationPlanGroups;
    List<FertilizationPlanType> fertilizationPlanTypes;
    /**
     * Travels under the key fertilization_types_master_work_items, which does not follow the field
     * name.
     */
    List<FertilizationPlanTypesWorkItem> fertilizationPlanTypesWorkItems;
    List<FertilizationPlan> fertilizationPlans;
    List<FertilizationStandards> fertilizationStandards;
    List<FertilizerGroup> fertilizerGroups;
    List<FieldBlock> fieldBlocks;
    /**
     * These six grouped reference lists use join-style keys, chemicals_chemicalgroups through
     * workers_workergroups, with my_implements_implementgroups for implements. None of them is
     * derived from the field names.
     */
    List<GroupedChemicalReference> groupedChemicalRefs;
    List<GroupedFertilizerReference> groupedFertilizerRefs;
    List<GroupedImplementReference> groupedImplementRefs;
    List<GroupedMachineReference> groupedMachineRefs;
    List<GroupedWorkItemReference> groupedWorkItemRefs;
    List<GroupedWorkerReference> groupedWorkerRefs;
    List<ImplementGroup> implementGroups;
    List<ImplementsWorkItem> implementsWorkItems;
    /**
     * Named impls in Java, but written and read under the key implements through getImpls and
     * setImpls.
     */
    List<Implement> impls;
    List<InputFormat> inputFormats;
    List<LandMark> landMarks;
    List<MachineGroup> machineGroups;
    List<Machine> machines;
    List<MasterWorkItem> masterWorkItems;
    List<MyChemical> myChemicals;
    List<MyCrop> myCrops;
    List<MyFertilizer> myFertilizers;
    /**
     * The one member that is a single object rather than a list. encodeValue writes it with
     * ProducersInfo.encodeNullToNull, and parseValue reads it with ProducersInfo.get instead of
     * getList.
     */
    ProducersInfo producersInfo;
    List<Project> projects;
    /**
     * Plural in Java but keyed by the singular quality_standard in JSON.
     */
    List<QualityStandard> qualityStandards;
    List<RiceTransplanterAdConversion> riceTransplanterAdConversions;
    List<Unit> units;
    List<WorkItemGroup> workItemGroups;
    List<WorkItem> workItems;
    List<WorkPlanGroup> workPlanGroups;
    List<WorkPlan> workPlans;
    List<WorkerGroup> workerGroups;
    List<Worker> workers;
    List<SendSeeding> sendSeedings;
    List<VehicleKey> vehicleKeys;
    /**
     * Its accessors are named getRiceTransplanterConfig and setRiceTransplanterConfig without the
     * plural s, while its key is rice_transplanter_configs.
     */
    List<RiceTransplanterConfig> riceTransplanterConfigs;
    /**
     * The field is all lower case after config, its accessors are getConfigDrones and
     * setConfigDrones, and its key is config_drones.
     */
    List<ConfigDrones> configdrones;
    List<MyAdditionalItems> myAdditionalItems;
    List<AdditionalItemGroups> additionalItemGroups;
    /**
     * Keyed by my_additional_items_additional_item_groups, the longest key in the set.
     */
    List<GroupedAdditionalItemReference> groupedAdditionalItemRefs;



    /**
     * Like every getter in this class, this returns the stored list itself rather than a copy, so
     * a caller that edits it changes this holder. The result is null when the member was never set
     * or the parsed JSON lacked its key.
     */
    public List<ImplementsWorkItem> getImplementsWorkItems() {
        return implementsWorkItems;
    }

    /**
     * Like every setter here, this keeps the given reference as is, with no copy and no null
     * check. parseValue assigns through these setters, so whatever a nested reader returns,
     * including null, ends up stored.
     */
    public void setImplementsWorkItems(List<ImplementsWorkItem> implementsWorkItems) {
        this.implementsWorkItems = implementsWorkItems;
    }

    /**
     * Paired with the JSON key implements, not impls.
     */
    public List<Implement> getImpls() {
        return impls;
    }

    public void setImpls(List<Implement> impls) {
        this.impls = impls;
    }


    public List<InputFormat> getInputFormats() {
        return inputFormats;
    }

    public void setInputFormats(List<InputFormat> inputFormats) {
        this.inputFormats = inputFormats;
    }


    public List<LandMark> getLandMarks() {
        return landMarks;
    }

    public void setLandMarks(List<LandMark> landMarks) {
        this.landMarks = landMarks;
    }


    public List<MachineGroup> getMachineGroups() {
        return machineGroups;
    }

    public void setMachineGroups(List<MachineGroup> machineGroups) {
        this.machineGroups = machineGroups;
    }

    public List<Machine> getMachines() {
        return machines;
    }

    public void setMachines(List<Machine> machines) {
        this.machines = machines;
    }


    public List<MasterWorkItem> getMasterWorkItems() {
        return masterWorkItems;
    }

    public void setMasterWorkItems(List<MasterWorkItem> masterWorkItems) {
        this.masterWorkItems = masterWorkItems;
    }


    public List<MyChemical> getMyChemicals() {
        return myChemicals;
    }

    public void setMyChemicals(List<MyChemical> myChemicals) {
        this.myChemicals = myChemicals;
    }


    public List<MyCrop> getMyCrops() {
        return myCrops;
    }

    public void setMyCrops(List<MyCrop> myCrops) {
        this.myCrops = myCrops;
    }


    public List<MyFertilizer> getMyFertilizers() {
        return myFertilizers;
    }

    public void setMyFertilizers(List<MyFertilizer> myFertilizers) {
        this.myFertilizers = myFertilizers;
    }


    /**
     * Returns a single object, not a list. It is null when never set or when producers_info did
     * not appear in the parsed input.
     */
    public ProducersInfo getProducersInfo() {
        return producersInfo;
    }

    public void setProducersInfo(ProducersInfo producersInfo) {
        this.producersInfo = producersInfo;
    }


    public List<Project> getProjects() {
        return projects;
    }

    public void setProjects(List<Project> projects) {
        this.projects = projects;
    }


    public List<QualityStandard> getQualityStandards() {
        return qualityStandards;
    }

    public void setQualityStandards(List<QualityStandard> qualityStandards) {
        this.qualityStandards = qualityStandards;
    }


    public List<RiceTransplanterAdConversion> getRiceTransplanterAdConversions() {
        return riceTransplanterAdConversions;
    }

    public void setRiceTransplanterAdConversions(List<RiceTransplanterAdConversion> riceTransplanterAdConversions) {
        this.riceTransplanterAdConversions = riceTransplanterAdConversions;
    }


    public List<Unit> getUnits() {
        return units;
    }

    public void setUnits(List<Unit> units) {
        this.units = units;
    }


    public List<WorkItemGroup> getWorkItemGroups() {
        return workItemGroups;
    }

    public void setWorkItemGroups(List<WorkItemGroup> workItemGroups) {
        this.workItemGroups = workItemGroups;
    }


    public List<WorkItem> getWorkItems() {
        return workItems;
    }

    public void setWorkItems(List<WorkItem> workItems) {
        this.workItems = workItems;
    }


    public List<WorkPlanGroup> getWorkPlanGroups() {
        return workPlanGroups;
    }

    public void setWorkPlanGroups(List<WorkPlanGroup> workPlanGroups) {
        this.workPlanGroups = workPlanGroups;
    }


    public List<WorkPlan> getWorkPlans() {
        return workPlans;
    }

    public void setWorkPlans(List<WorkPlan> workPlans) {
        this.workPlans = workPlans;
    }


    public List<WorkerGroup> getWorkerGroups() {
        return workerGroups;
    }

    public void setWorkerGroups(List<WorkerGroup> workerGroups) {
        this.workerGroups = workerGroups;
    }


    public List<Worker> getWorkers() {
        return workers;
    }

    public void setWorkers(List<Worker> workers) {
        this.workers = workers;
    }

    /**
     * send_seedings is the last pair encodeValue writes, so this getter is called just before the
     * object is closed.
     */
    public List<SendSeeding> getSendSeedings() { return sendSeedings; }

    public void setSendSeedings(List<SendSeeding> sendSeedings) { this.sendSeedings = sendSeedings; }

    public List<CropDetail> getCropDetails() { return cropDetails;};

    public void setCropDetails(List<CropDetail> cropDetails) {this.cropDetails = cropDetails;};

    public List<GroupedImplementReference> getGroupedImplementRefs() {
        return groupedImplementRefs;
    }

    public void setGroupedImplementRefs(List<GroupedImplementReference> groupedImplementRefs) {
        this.groupedImplementRefs = groupedImplementRefs;
    }

    public List<VehicleKey> getVehicleKeys() { return vehicleKeys;};

    public void setVehicleKeys(List<VehicleKey> vehicleKeys) {this.vehicleKeys = vehicleKeys;};

    /**
     * Returns the riceTransplanterConfigs list despite the singular name; encodeValue calls it for
     * rice_transplanter_configs.
     */
    public List<RiceTransplanterConfig> getRiceTransplanterConfig() { return riceTransplanterConfigs;};

    public void setRiceTransplanterConfig(List<RiceTransplanterConfig> riceTransplanterConfigs) {this.riceTransplanterConfigs = riceTransplanterConfigs;};

    public List<ConfigDrones> getConfigDrones() { return configdrones;};

    public void setConfigDrones(List<ConfigDrones> configdrones) {this.configdrones = configdrones;};

    public List<MyAdditionalItems> getMyAdditionalItems() { return myAdditionalItems;};

    public void setMyAdditionalItems(List<MyAdditionalItems> myAdditionalItems) {this.myAdditionalItems = myAdditionalItems;};

    public List<AdditionalItemGroups> getAdditionalItemGroups() { return additionalItemGroups;};

    public void setAdditionalItemGroups(List<AdditionalItemGroups> additionalItemGroups) {this.additionalItemGroups = additionalItemGroups;};

    public List<GroupedAdditionalItemReference> getGroupedAdditionalItemRefs() { return groupedAdditionalItemRefs;};

    public void setGroupedAdditionalItemRefs(List<GroupedAdditionalItemReference> groupedAdditionalItemRefs) {this.groupedAdditionalItemRefs = groupedAdditionalItemRefs;};

    /**
     * Returns the capitalised field ChemicalSprayTypes.
     */
    public List<ChemicalSprayType> getChemicalSprayTypes() { return ChemicalSprayTypes;};

    public void setChemicalSprayTypes(List<ChemicalSprayType> ChemicalSprayTypes) { this.ChemicalSprayTypes = ChemicalSprayTypes; };

    public List<ChemicalStandard> getChemicalStandards() { return ChemicalStandards;};

    public void setChemicalStandards(List<ChemicalStandard> ChemicalStandards) { this.ChemicalStandards = ChemicalStandards; };

    public List<AccountWorker> getAccountWorkers() { return accountWorkers;};

    public void setAccountWorkers(List<AccountWorker> accountWorkers) { this.accountWorkers = accountWorkers; };

    public List<AgriField> getAgriFields() { return agriFields;};

    public void setAgriFields(List<AgriField> agriFields) { this.agriFields = agriFields; };

    /**
     * Returns the list stored under the key agrifields_projects.
     */
    public List<AgriFieldProject> getAgriFieldsProjects() { return agriFieldsProjects;};

    public void setAgriFieldsProjects(List<AgriFieldProject> agriFieldsProjects) { this.agriFieldsProjects = agriFieldsProjects; };

    public List<ChemicalGroup> getChemicalGroups() { return chemicalGroups;};

    public void setChemicalGroups(List<ChemicalGroup> chemicalGroups) { this.chemicalGroups = chemicalGroups; };

    public List<ChemicalPlanGroup> getChemicalPlanGroups() { return chemicalPlanGroups;};

    public void setChemicalPlanGroups(List<ChemicalPlanGroup> chemicalPlanGroups) { this.chemicalPlanGroups = chemicalPlanGroups; };

    public List<ChemicalPlan> getChemicalPlans() { return chemicalPlans;};

    public void setChemicalPlans(List<ChemicalPlan> chemicalPlans) { this.chemicalPlans = chemicalPlans; };

    public List<Crop> getCrops() { return crops;};

    public void setCrops(List<Crop> crops) { this.crops = crops; };

    public List<FertilizationPlanGroup> getFertilizationPlanGroups() { return fertilizationPlanGroups;};

    public void setFertilizationPlanGroups(List<FertilizationPlanGroup> fertilizationPlanGroups) { this.fertilizationPlanGroups = fertilizationPlanGroups; };

    public List<FertilizationPlanType> getFertilizationPlanTypes() { return fertilizationPlanTypes;};

    public void setFertilizationPlanTypes(List<FertilizationPlanType> fertilizationPlanTypes) { this.fertilizationPlanTypes = fertilizationPlanTypes; };

    public List<FertilizationPlanTypesWorkItem> getFertilizationPlanTypesWorkItems() { return fertilizationPlanTypesWorkItems;};

    public void setFertilizationPlanTypesWorkItems(List<FertilizationPlanTypesWorkItem> fertilizationPlanTypesWorkItems) { this.fertilizationPlanTypesWorkItems = fertilizationPlanTypesWorkItems; };

    public List<FertilizationPlan> getFertilizationPlans() { return fertilizationPlans;};

    public void setFertilizationPlans(List<FertilizationPlan> fertilizationPlans) { this.fertilizationPlans = fertilizationPlans; };

    public List<FertilizationStandards> getFertilizationStandards() { return fertilizationStandards;};

    public void setFertilizationStandards(List<FertilizationStandards> fertilizationStandards) { this.fertilizationStandards = fertilizationStandards; };

    public List<FertilizerGroup> getFertilizerGroups() { return fertilizerGroups;};

    public void setFertilizerGroups(List<FertilizerGroup> fertilizerGroups) { this.fertilizerGroups = fertilizerGroups; };

    public List<FieldBlock> getFieldBlocks() { return fieldBlocks;};

    public void setFieldBlocks(List<FieldBlock> fieldBlocks) { this.fieldBlocks = fieldBlocks; };

    public List<GroupedChemicalReference> getGroupedChemicalRefs() { return groupedChemicalRefs;};

    public void setGroupedChemicalRefs(List<GroupedChemicalReference> groupedChemicalRefs) { this.groupedChemicalRefs = groupedChemicalRefs; };

    public List<GroupedFertilizerReference> getGroupedFertilizerRefs() { return groupedFertilizerRefs;};

    public void setGroupedFertilizerRefs(List<GroupedFertilizerReference> groupedFertilizerRefs) { this.groupedFertilizerRefs = groupedFertilizerRefs; };

    public List<GroupedMachineReference> getGroupedMachineRefs() { return groupedMachineRefs;};

    public void setGroupedMachineRefs(List<GroupedMachineReference> groupedMachineRefs) { this.groupedMachineRefs = groupedMachineRefs; };

    public List<GroupedWorkItemReference> getGroupedWorkItemRefs() { return groupedWorkItemRefs;};

    public void setGroupedWorkItemRefs(List<GroupedWorkItemReference> groupedWorkItemRefs) { this.groupedWorkItemRefs = groupedWorkItemRefs; };

    public List<GroupedWorkerReference> getGroupedWorkerRefs() { return groupedWorkerRefs;};

    public void setGroupedWorkerRefs(List<GroupedWorkerReference> groupedWorkerRefs) { this.groupedWorkerRefs = groupedWorkerRefs; };

    public List<ImplementGroup> getImplementGroups() { return implementGroups;};

    public void setImplementGroups(List<ImplementGroup> implementGroups) { this.implementGroups = implementGroups; };

    /**
     * Wraps the stream in an OutputStreamWriter using the parser's DEFAULT_CHARSET. The flush
     * inside encodeNullToBlank pushes the buffered characters into os.
     */
    public static void encode(OutputStream os, MasterDataAll instance) throws IOException {
        // Deliberately not closed: closing an OutputStreamWriter also closes the underlying
        // stream, and os still belongs to the caller.
        Writer writer = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encode(writer, instance);
    }

    /**
     * The public single-object entry point picks the blank flavour, so a null instance becomes the
     * empty object {} rather than the literal null.
     */
    public static void encode(Writer writer, MasterDataAll instance) throws IOException {
        encodeNullToBlank(writer, instance);
    }

    /**
     * Same wrapping as the single-object stream encoder but for an array of holders; the stream
     * stays open for the caller.
     */
    public static void encodeList(OutputStream os, List<? extends MasterDataAll> instanceList)
            throws IOException {
        // Not closed for the same reason: closing it would close os.
        Writer writer = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encodeList(writer, instanceList);
    }

    /**
     * Picks the blank flavour, so a null list is written as [] instead of null.
     */
    public static void encodeList(Writer writer, List<? extends MasterDataAll> instanceList)
            throws IOException {
        encodeListNullToBlank(writer, instanceList);
    }

    /**
     * Handles only the null list itself. A non-null list, even an empty one, goes on to
     * encodeListNullToNull.
     */
    public static void encodeListNullToBlank(Writer writer, List<? extends MasterDataAll> instanceList)
            throws IOException {
        if (instanceList == null) {
            // getList reads this [] back as an empty list, not null, so a null list does not
            // survive a round trip through this path.
            writer.write("[]");
            writer.flush();
            return;
        }
        encodeListNullToNull(writer, instanceList);
    }

    /**
     * Writes the literal null for a missing list. Otherwise it opens an array and encodes each
     * element with encodeNullToNull, so a null element appears as null inside the array rather
     * than as {}.
     */
    public static void encodeListNullToNull(Writer writer, List<? extends MasterDataAll> instanceList)
            throws IOException {
        if (instanceList == null) {
            // getList turns this literal back into null, so this path keeps null and empty lists
            // apart.
            writer.write("null");
            writer.flush();
            return;
        }
        JsonUtil.startArray(writer);
        // size is read once before the loop, and a separator goes only between elements. With
        // three elements the output is e0, sep, e1, sep, e2, because the check i + 1 < size is
        // false at i = 2 and no trailing separator is written.
        for (int i = 0, size = instanceList.size(); i < size; i++) {
            encodeNullToNull(writer, instanceList.get(i));
            if (i + 1 < size) {
                JsonUtil.addSeparator(writer);
            }
        }
        JsonUtil.endArray(writer);
        // One flush after the closing bracket also covers elements whose null branch wrote without
        // flushing.
        writer.flush();
    }

    /**
     * Writes {} and flushes for a null holder, otherwise defers to encodeNullToNull. This is the
     * variant that encode uses.
     */
    public static void encodeNullToBlank(Writer writer, MasterDataAll instance) throws IOException {
        if (instance == null) {
            // get reads {} back as a holder with every member null, so a null holder written here
            // comes back non-null.
            writer.write("{}");
            writer.flush();
            return;
        }
        encodeNullToNull(writer, instance);
    }

    /**
     * The null branch returns without flushing and leaves that to the caller, as
     * encodeListNullToNull does after its loop. get turns this literal back into null.
     */
    public static void encodeNullToNull(Writer writer, MasterDataAll instance) throws IOException {
        if (instance == null) {
            writer.write("null");
            return;
        }
        // encodeValue writes only the key-value pairs, so the surrounding braces are added here.
        JsonUtil.startHash(writer);
        encodeValue(writer, instance);
        JsonUtil.endHash(writer);
        writer.flush();
    }

    /**
     * Writes the members in a fixed order as key, value, separator. instance must be non-null
     * because each getter is called on it, and the callers above check for null before reaching
     * here. A separator follows every pair except send_seedings, the last one, so a member
     * appended after it also needs a separator added before its key. The return value is always
     * true.
     */
    public static boolean encodeValue(Writer writer, MasterDataAll instance)
            throws IOException {
        // The key order here differs from the branch order in parseValue. That is harmless because
        // reading dispatches on each key by name, not by position.
        JsonUtil.putKey(writer, "chemical_spray_types");
        ChemicalSprayType.encodeListNullToNull(writer, instance.getChemicalSprayTypes());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "chemical_standards");
        ChemicalStandard.encodeListNullToNull(writer, instance.getChemicalStandards());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "account_workers");
        AccountWorker.encodeListNullToNull(writer, instance.getAccountWorkers());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "agri_fields");
        AgriField.encodeListNullToNull(writer, instance.getAgriFields());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "agrifields_projects");
        AgriFieldProject.encodeListNullToNull(writer, instance.getAgriFieldsProjects());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "chemical_groups");
        ChemicalGroup.encodeListNullToNull(writer, instance.getChemicalGroups());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "chemical_plan_groups");
        ChemicalPlanGroup.encodeListNullToNull(writer, instance.getChemicalPlanGroups());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "chemical_plans");
        ChemicalPlan.encodeListNullToNull(writer, instance.getChemicalPlans());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "crops");
        Crop.encodeListNullToNull(writer, instance.getCrops());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "crop_details");
        CropDetail.encodeListNullToNull(writer, instance.getCropDetails());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "fertilization_plan_groups");
        FertilizationPlanGroup.encodeListNullToNull(writer, instance.getFertilizationPlanGroups());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "fertilization_plan_types");
        FertilizationPlanType.encodeListNullToNull(writer, instance.getFertilizationPlanTypes());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "fertilization_types_master_work_items");
        FertilizationPlanTypesWorkItem.encodeListNullToNull(writer, instance.getFertilizationPlanTypesWorkItems());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "fertilization_plans");
        FertilizationPlan.encodeListNullToNull(writer, instance.getFertilizationPlans());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "fertilization_standards");
        FertilizationStandards.encodeListNullToNull(writer, instance.getFertilizationStandards());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "fertilizer_groups");
        FertilizerGroup.encodeListNullToNull(writer, instance.getFertilizerGroups());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "field_blocks");
        FieldBlock.encodeListNullToNull(writer, instance.getFieldBlocks());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "chemicals_chemicalgroups");
        GroupedChemicalReference.encodeListNullToNull(writer, instance.getGroupedChemicalRefs());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "fertilizers_fertilizergroups");
        GroupedFertilizerReference.encodeListNullToNull(writer, instance.getGroupedFertilizerRefs());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "my_implements_implementgroups");
        GroupedImplementReference.encodeListNullToNull(writer, instance.getGroupedImplementRefs());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "machines_machinegroups");
        GroupedMachineReference.encodeListNullToNull(writer, instance.getGroupedMachineRefs());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "workitems_workitemgroups");
        GroupedWorkItemReference.encodeListNullToNull(writer, instance.getGroupedWorkItemRefs());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "workers_workergroups");
        GroupedWorkerReference.encodeListNullToNull(writer, instance.getGroupedWorkerRefs());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "implement_groups");
        ImplementGroup.encodeListNullToNull(writer, instance.getImplementGroups());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "implements_work_items");
        ImplementsWorkItem.encodeListNullToNull(writer, instance.getImplementsWorkItems());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "implements");
        Implement.encodeListNullToNull(writer, instance.getImpls());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "input_formats");
        InputFormat.encodeListNullToNull(writer, instance.getInputFormats());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "land_marks");
        LandMark.encodeListNullToNull(writer, instance.getLandMarks());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "machine_groups");
        MachineGroup.encodeListNullToNull(writer, instance.getMachineGroups());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "machines");
        Machine.encodeListNullToNull(writer, instance.getMachines());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "master_work_items");
        MasterWorkItem.encodeListNullToNull(writer, instance.getMasterWorkItems());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "my_chemicals");
        MyChemical.encodeListNullToNull(writer, instance.getMyChemicals());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "my_crops");
        MyCrop.encodeListNullToNull(writer, instance.getMyCrops());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "my_fertilizers");
        MyFertilizer.encodeListNullToNull(writer, instance.getMyFertilizers());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "producers_info");
        ProducersInfo.encodeNullToNull(writer, instance.getProducersInfo());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "projects");
        Project.encodeListNullToNull(writer, instance.getProjects());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "quality_standard");
        QualityStandard.encodeListNullToNull(writer, instance.getQualityStandards());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "rice_transplanter_ad_conversion");
        RiceTransplanterAdConversion.encodeListNullToNull(writer, instance.getRiceTransplanterAdConversions());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "units");
        Unit.encodeListNullToNull(writer, instance.getUnits());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "work_item_groups");
        WorkItemGroup.encodeListNullToNull(writer, instance.getWorkItemGroups());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "work_items");
        WorkItem.encodeListNullToNull(writer, instance.getWorkItems());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "work_plan_groups");
        WorkPlanGroup.encodeListNullToNull(writer, instance.getWorkPlanGroups());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "work_plans");
        WorkPlan.encodeListNullToNull(writer, instance.getWorkPlans());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "worker_groups");
        WorkerGroup.encodeListNullToNull(writer, instance.getWorkerGroups());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "workers");
        Worker.encodeListNullToNull(writer, instance.getWorkers());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "vehicle_keys");
        VehicleKey.encodeListNullToNull(writer, instance.getVehicleKeys());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "rice_transplanter_configs");
        RiceTransplanterConfig.encodeListNullToNull(writer, instance.getRiceTransplanterConfig());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "config_drones");
        ConfigDrones.encodeListNullToNull(writer, instance.getConfigDrones());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "my_additional_items");
        MyAdditionalItems.encodeListNullToNull(writer, instance.getMyAdditionalItems());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "additional_item_groups");
        AdditionalItemGroups.encodeListNullToNull(writer, instance.getAdditionalItemGroups());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "my_additional_items_additional_item_groups");
        GroupedAdditionalItemReference.encodeListNullToNull(writer, instance.getGroupedAdditionalItemRefs());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "send_seedings");
        SendSeeding.encodeListNullToNull(writer, instance.getSendSeedings());
        return true;
    }

    /**
     * Builds a parser over the stream and reads one holder with no listener; this method does not
     * close the stream.
     */
    public static MasterDataAll get(InputStream is) throws IOException,
            JsonFormatException {
        return get(JsonPullParser.newParser(is), null);
    }

    /**
     * Same as the plain stream reader, but forwards listener to every nested reader and to the
     * final onAdd.
     */
    public static MasterDataAll get(InputStream is, OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(is), listener);
    }

    /**
     * Parses one holder from a JSON string with no listener.
     */
    public static MasterDataAll get(String json) throws IOException,
            JsonFormatException {
        return get(JsonPullParser.newParser(json), null);
    }

    /**
     * String variant that forwards listener.
     */
    public static MasterDataAll get(String json, OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(json), listener);
    }

    /**
     * For callers that already hold a parser, for example inside a larger document. The next event
     * must be the start of this object or a null.
     */
    public static MasterDataAll get(net.vvakame.util.jsonpullparser.JsonPullParser parser) throws IOException,
            JsonFormatException {
        return get(parser, null);
    }

    /**
     * Reads one JSON object from the parser's current position and returns the filled holder. Keys
     * may come in any order. A key seen twice keeps the value read last, because parseValue just
     * calls the setter again, and a key that never appears leaves its member null. The listener,
     * if given, hears about this object only after its closing brace, so anything the nested
     * readers report to it comes first.
     */
    public static MasterDataAll get(net.vvakame.util.jsonpullparser.JsonPullParser parser,
                                               OnJsonObjectAddListener listener) throws IOException,
            IllegalStateException, JsonFormatException {
        MasterDataAll instance = new MasterDataAll();
        // The first event decides among null, an object and an error.
        net.vvakame.util.jsonpullparser.JsonPullParser.State state = parser.getEventType();
        // A JSON null in place of the object yields null, and the listener still gets an onAdd
        // call, with null as the argument.
        if (state == net.vvakame.util.jsonpullparser.JsonPullParser.State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        }
        // Any other start event is a format error. A START_ARRAY gets its own message that points
        // toward getList.
        if (state != net.vvakame.util.jsonpullparser.JsonPullParser.State.START_HASH) {
            // 始まりが{ではないのは例外です
            if (state == net.vvakame.util.jsonpullparser.JsonPullParser.State.START_ARRAY) {
                throw new net.vvakame.util.jsonpullparser.JsonFormatException("not started '{'! Do you want the json array?");
            } else {
                throw new net.vvakame.util.jsonpullparser.JsonFormatException("not started '{'!");
            }
        }
        // Each turn consumes one key and then its whole value, leaving the parser at the next key
        // or at the closing brace.
        while (true) {
            // getEventType() advances the parser, so it is read once per iteration
            net.vvakame.util.jsonpullparser.JsonPullParser.State type = parser.getEventType();
            if (type == net.vvakame.util.jsonpullparser.JsonPullParser.State.END_HASH) {
                break;
            }
            // Between pairs only a KEY event is valid; any other event stops parsing with that
            // event named in the exception message.
            if (type != net.vvakame.util.jsonpullparser.JsonPullParser.State.KEY) {
                throw new net.vvakame.util.jsonpullparser.JsonFormatException(
                        "expect KEY. we got unexpected value. " + type);
            }
            // The key string comes from the KEY event just taken, so the parser's next event is
            // the value.
            String key = parser.getValueString();
            // parseValue consumes the value for a known key. For an unknown key it returns false
            // without reading anything, so discardValue must skip that value; without it the next
            // turn would meet a value instead of a KEY and throw. Example:
            // {"extra":[1,2],"units":[]} skips [1,2] and then fills units.
            if (parseValue(parser, listener, key, instance) == false) {
                parser.discardValue();
                continue;
            }
        }
        // Reported only after the object is complete and every member read from it has been set.
        if (listener != null) {
            listener.onAdd(instance);
        }
        return instance;
    }

    /**
     * Builds a parser over the stream and reads a JSON array of holders with no listener.
     */
    public static List<MasterDataAll> getList(InputStream is) throws IOException, JsonFormatException {
        return getList(net.vvakame.util.jsonpullparser.JsonPullParser.newParser(is), null);
    }

    /**
     * Stream variant that forwards listener to each element's get call.
     */
    public static List<MasterDataAll> getList(InputStream is,
                                                         OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        return getList(net.vvakame.util.jsonpullparser.JsonPullParser.newParser(is), listener);
    }

    /**
     * Parses an array of holders from a JSON string with no listener.
     */
    public static List<MasterDataAll> getList(String json) throws IOException, JsonFormatException {
        return getList(net.vvakame.util.jsonpullparser.JsonPullParser.newParser(json), null);
    }

    /**
     * String variant that forwards listener.
     */
    public static List<MasterDataAll> getList(String json, OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        return getList(net.vvakame.util.jsonpullparser.JsonPullParser.newParser(json), listener);
    }

    /**
     * For callers that already hold a parser positioned at the array or at a null.
     */
    public static List<MasterDataAll> getList(net.vvakame.util.jsonpullparser.JsonPullParser parser)
            throws IOException, JsonFormatException {
        return getList(parser, null);
    }

    /**
     * Reads a JSON array whose elements are holder objects or nulls into an ArrayList, in input
     * order. A JSON null instead of the array returns null rather than an empty list, and []
     * returns an empty list.
     */
    public static List<MasterDataAll> getList(net.vvakame.util.jsonpullparser.JsonPullParser parser,
                                                         OnJsonObjectAddListener listener) throws IOException,
            JsonFormatException {
        ArrayList<MasterDataAll> list = new ArrayList<MasterDataAll>();
        net.vvakame.util.jsonpullparser.JsonPullParser.State state = parser.getEventType();
        // As in get, the listener is told about the null with onAdd(null).
        if (state == net.vvakame.util.jsonpullparser.JsonPullParser.State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        }
        // An object where an array was expected gets a message that hints at get.
        if (state != net.vvakame.util.jsonpullparser.JsonPullParser.State.START_ARRAY) {
            // 例外ですね
            if (state == net.vvakame.util.jsonpullparser.JsonPullParser.State.START_HASH) {
                throw new net.vvakame.util.jsonpullparser.JsonFormatException("not started '['!, Do you want the json hash?");
            } else {
                throw new net.vvakame.util.jsonpullparser.JsonFormatException("not started '['!");
            }
        }
        // lookAhead peeks without consuming, so each element is left for get to read from its
        // first event. A null element makes get return null, which is added as is. Example: [{},
        // null] gives a list of size 2 whose first entry has every member null and whose second
        // entry is null.
        while (parser.lookAhead() != net.vvakame.util.jsonpullparser.JsonPullParser.State.END_ARRAY) {
            MasterDataAll instance = MasterDataAll.get(parser, listener);
            list.add(instance);
        }
        //終わりの ] を読む。
        parser.getEventType();
        return list;
    }

    /**
     * Dispatches on key to the matching nested reader, which takes the value at the parser's
     * position; the result is stored through the setter and the method returns true. For an
     * unrecognised key it returns false and reads nothing, and get then discards the value.
     * Putting the literal first in equals means a null key just falls through to false. Each key
     * that encodeValue writes has a branch here.
     */
    public static boolean parseValue(net.vvakame.util.jsonpullparser.JsonPullParser parser,
                                                OnJsonObjectAddListener listener, String key, MasterDataAll instance)
            throws IOException, net.vvakame.util.jsonpullparser.JsonFormatException {
        // Every branch tests a distinct key, so their order does not change the result. Removing a
        // branch turns that key into a skipped value and leaves its member null.
        if ("chemical_spray_types".equals(key)) {
            List<ChemicalSprayType> value = ChemicalSprayType.getList(parser,
                    listener);
            instance.setChemicalSprayTypes(value);
            return true;
        }
        if ("chemical_standards".equals(key)) {
            List<ChemicalStandard> value = ChemicalStandard.getList(parser,
                    listener);
            instance.setChemicalStandards(value);
            return true;
        }
        if ("account_workers".equals(key)) {
            List<AccountWorker> value = AccountWorker.getList(parser,
                    listener);
            instance.setAccountWorkers(value);
            return true;
        }
        if ("agri_fields".equals(key)) {
            List<AgriField> value = AgriField.getList(parser, listener);
            instance.setAgriFields(value);
            return true;
        }
        if ("agrifields_projects".equals(key)) {
            List<AgriFieldProject> value = AgriFieldProject.getList(parser,
                    listener);
            instance.setAgriFieldsProjects(value);
            return true;
        }
        if ("chemical_groups".equals(key)) {
            List<ChemicalGroup> value = ChemicalGroup.getList(parser, listener);
            instance.setChemicalGroups(value);
            return true;
        }
        if ("chemical_plan_groups".equals(key)) {
            List<ChemicalPlanGroup> value = ChemicalPlanGroup.getList(parser,
                    listener);
            instance.setChemicalPlanGroups(value);
            return true;
        }
        if ("chemical_plans".equals(key)) {
            List<ChemicalPlan> value = ChemicalPlan.getList(parser, listener);
            instance.setChemicalPlans(value);
            return true;
        }
        if ("crops".equals(key)) {
            List<Crop> value = Crop.getList(parser, listener);
            instance.setCrops(value);
            return true;
        }
        if ("crop_details".equals(key)) {
            List<CropDetail> value = CropDetail.getList(parser, listener);
            instance.setCropDetails(value);
            return true;
        }
        if ("fertilization_plan_groups".equals(key)) {
            List<FertilizationPlanGroup> value = FertilizationPlanGroup.getList(parser,
                    listener);
            instance.setFertilizationPlanGroups(value);
            return true;
        }
        if ("fertilization_plan_types".equals(key)) {
            List<FertilizationPlanType> value = FertilizationPlanType.getList(parser,
                    listener);
            instance.setFertilizationPlanTypes(value);
            return true;
        }
        if ("fertilization_types_master_work_items".equals(key)) {
            List<FertilizationPlanTypesWorkItem> value = FertilizationPlanTypesWorkItem.getList(parser,
                    listener);
            instance.setFertilizationPlanTypesWorkItems(value);
            return true;
        }
        if ("fertilization_plans".equals(key)) {
            List<FertilizationPlan> value = FertilizationPlan.getList(parser,
                    listener);
            instance.setFertilizationPlans(value);
            return true;
        }
        if ("fertilization_standards".equals(key)) {
            List<FertilizationStandards> value = FertilizationStandards.getList(parser,
                    listener);
            instance.setFertilizationStandards(value);
            return true;
        }
        if ("fertilizer_groups".equals(key)) {
            List<FertilizerGroup> value = FertilizerGroup.getList(parser, listener);
            instance.setFertilizerGroups(value);
            return true;
        }
        if ("field_blocks".equals(key)) {
            List<FieldBlock> value = FieldBlock.getList(parser, listener);
            instance.setFieldBlocks(value);
            return true;
        }
         if ("chemicals_chemicalgroups".equals(key)) {
            List<GroupedChemicalReference> value = GroupedChemicalReference.getList(parser,
                    listener);
            instance.setGroupedChemicalRefs(value);
            return true;
        }
        if ("fertilizers_fertilizergroups".equals(key)) {
            List<GroupedFertilizerReference> value = GroupedFertilizerReference.getList(parser,
                    listener);
            instance.setGroupedFertilizerRefs(value);
            return true;
        }
        if ("my_implements_implementgroups".equals(key)) {
            List<GroupedImplementReference> value = GroupedImplementReference.getList(parser,
                    listener);
            instance.setGroupedImplementRefs(value);
            return true;
        }
        if ("machines_machinegroups".equals(key)) {
            List<GroupedMachineReference> value = GroupedMachineReference.getList(parser,
                    listener);
            instance.setGroupedMachineRefs(value);
            return true;
        }
        if ("workitems_workitemgroups".equals(key)) {
            List<GroupedWorkItemReference> value = GroupedWorkItemReference.getList(parser,
                    listener);
            instance.setGroupedWorkItemRefs(value);
            return true;
        }
        if ("workers_workergroups".equals(key)) {
            List<GroupedWorkerReference> value = GroupedWorkerReference.getList(parser,
                    listener);
            instance.setGroupedWorkerRefs(value);
            return true;
        }
        if ("implement_groups".equals(key)) {
            List<ImplementGroup> value = ImplementGroup.getList(parser, listener);
            instance.setImplementGroups(value);
            return true;
        }
        if ("implements_work_items".equals(key)) {
            List<ImplementsWorkItem> value = ImplementsWorkItem.getList(parser,
                    listener);
            instance.setImplementsWorkItems(value);
            return true;
        }
        if ("implements".equals(key)) {
            List<Implement> value = Implement.getList(parser, listener);
            instance.setImpls(value);
            return true;
        }
        if ("input_formats".equals(key)) {
            List<InputFormat> value = InputFormat.getList(parser, listener);
            instance.setInputFormats(value);
            return true;
        }
        if ("land_marks".equals(key)) {
            List<LandMark> value = LandMark.getList(parser, listener);
            instance.setLandMarks(value);
            return true;
        }
        if ("machine_groups".equals(key)) {
            List<MachineGroup> value = MachineGroup.getList(parser, listener);
            instance.setMachineGroups(value);
            return true;
        }
        if ("machines".equals(key)) {
            List<Machine> value = Machine.getList(parser, listener);
            instance.setMachines(value);
            return true;
        }
        if ("master_work_items".equals(key)) {
            List<MasterWorkItem> value = MasterWorkItem.getList(parser, listener);
            instance.setMasterWorkItems(value);
            return true;
        }
        if ("my_chemicals".equals(key)) {
            List<MyChemical> value = MyChemical.getList(parser, listener);
            instance.setMyChemicals(value);
            return true;
        }
        if ("my_crops".equals(key)) {
            List<MyCrop> value = MyCrop.getList(parser, listener);
            instance.setMyCrops(value);
            return true;
        }
        if ("my_fertilizers".equals(key)) {
            List<MyFertilizer> value = MyFertilizer.getList(parser, listener);
            instance.setMyFertilizers(value);
            return true;
        }
        // Uses get rather than getList because producers_info holds one object, not an array.
        if ("producers_info".equals(key)) {
            ProducersInfo value = ProducersInfo.get(parser, listener);
            instance.setProducersInfo(value);
            return true;
        }
        if ("projects".equals(key)) {
            List<Project> value = Project.getList(parser, listener);
            instance.setProjects(value);
            return true;
        }
        if ("quality_standard".equals(key)) {
            List<QualityStandard> value = QualityStandard.getList(parser,
                    listener);
            instance.setQualityStandards(value);
            return true;
        }
        if ("rice_transplanter_ad_conversion".equals(key)) {
            List<RiceTransplanterAdConversion> value = RiceTransplanterAdConversion.getList(parser,
                    listener);
            instance.setRiceTransplanterAdConversions(value);
            return true;
        }
        if ("units".equals(key)) {
            List<Unit> value = Unit.getList(parser, listener);
            instance.setUnits(value);
            return true;
        }
        if ("work_item_groups".equals(key)) {
            List<WorkItemGroup> value = WorkItemGroup.getList(parser, listener);
            instance.setWorkItemGroups(value);
            return true;
        }
        if ("work_items".equals(key)) {
            List<WorkItem> value = WorkItem.getList(parser, listener);
            instance.setWorkItems(value);
            return true;
        }
        if ("work_plan_groups".equals(key)) {
            List<WorkPlanGroup> value = WorkPlanGroup.getList(parser, listener);
            instance.setWorkPlanGroups(value);
            return true;
        }
        if ("work_plans".equals(key)) {
            List<WorkPlan> value = WorkPlan.getList(parser, listener);
            instance.setWorkPlans(value);
            return true;
        }
        if ("worker_groups".equals(key)) {
            List<WorkerGroup> value = WorkerGroup.getList(parser, listener);
            instance.setWorkerGroups(value);
            return true;
        }

        if ("workers".equals(key)) {
            List<Worker> value = Worker.getList(parser, listener);
            instance.setWorkers(value);
            return true;
        }
        // send_seedings is tested here, after workers, although encodeValue writes it last;
        // reading does not depend on position.
        if ("send_seedings".equals(key)) {
            List<SendSeeding> value = SendSeeding.getList(parser, listener);
            instance.setSendSeedings(value);
            return true;
        }
        if ("vehicle_keys".equals(key)) {
            List<VehicleKey> value = VehicleKey.getList(parser, listener);
            instance.setVehicleKeys(value);
            return true;
        }
        if ("rice_transplanter_configs".equals(key)) {
            List<RiceTransplanterConfig> value = RiceTransplanterConfig.getList(parser,
                    listener);
            instance.setRiceTransplanterConfig(value);
            return true;
        }
        if ("config_drones".equals(key)) {
            List<ConfigDrones> value = ConfigDrones.getList(parser,
                    listener);
            instance.setConfigDrones(value);
            return true;
        }
        if ("my_additional_items".equals(key)) {
            List<MyAdditionalItems> value = MyAdditionalItems.getList(parser,
                    listener);
            instance.setMyAdditionalItems(value);
            return true;
        }
        if ("additional_item_groups".equals(key)) {
            List<AdditionalItemGroups> value = AdditionalItemGroups.getList(parser,
                    listener);
            instance.setAdditionalItemGroups(value);
            return true;
        }
        if ("my_additional_items_additional_item_groups".equals(key)) {
            List<GroupedAdditionalItemReference> value = GroupedAdditionalItemReference.getList(parser,
                    listener);
            instance.setGroupedAdditionalItemRefs(value);
            return true;
        }
        // Reached for any key not matched above, including a key added to encodeValue without a
        // branch here. get then calls discardValue, so such data is dropped without an error.
        return false;
    }
}
