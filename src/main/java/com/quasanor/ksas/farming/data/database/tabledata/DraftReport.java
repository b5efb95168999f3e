/*
 * Maps one row of the draft_reports table through ORMLite annotations and carries a report's work
 * date, submission state, comment, creating app, work state, copy and past-report markers, and the
 * ready, delete, image and reserve-failure flags. It also links the row to its project, work plan,
 * work order, field, work item and base report, and to child collections of chemicals,
 * fertilizers, implements, machines, workers, images and additional items. Callers fill it through
 * a constructor or the setters, or bulk-copy another instance with set(). equals and hashCode give
 * value equality over the scalar and linked fields but leave out the child collections and the
 * image flag.
 */
package com.quasanor.ksas.farming.data.database.tabledata;

import android.text.TextUtils;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.quasanor.ksas.BaseTableData;
import com.quasanor.ksas.DataContract;

/**
 * Extends BaseTableData for the shared normalizeValue conversion used by setState, and implements
 * DisplayedItem, whose getId and getDate are overridden below.
 */
@DatabaseTable(tableName = "draft_reports")
public class DraftReport extends BaseTableData implements DataContract.DisplayedItem {

    @SuppressWarnings("unused")
    public static final String GET_IMAGE_FLAG_COLUMN_NAME = "get_image_flag";
    /**
     * Only GET_IMAGE_FLAG_ON counts as set in isGetImageFlag, so "0", null and any other string
     * all read as off.
     */
    public static final String GET_IMAGE_FLAG_ON = "1";
    public static final String GET_IMAGE_FLAG_OFF = "0";

    public static final String APP_TYPE_ANDROID_F = "4";//FarmingAPP

    @SuppressWarnings("unused")
    public static final String PAST_REPORT_ID_WORK_COLUMN_NAME = "past_report_id_work";
    /**
     * Stored as free text with no check; set() copies it and equals and hashCode compare it like
     * the other report identifiers.
     */
    @SuppressWarnings("FieldCanBeLocal")
    @DatabaseField(columnName = PAST_REPORT_ID_WORK_COLUMN_NAME)
    String pastReportIdWork;

    // 0:オリジナル 1:コピー
    @SuppressWarnings("unused")
    public static final String PAST_REPORT_COPY_COLUMN_NAME = "past_report_copy";
    /**
     * The setter accepts any string, so nothing stops values other than these two from being
     * stored in pastReportCopy.
     */
    public static final String PAST_REPORT_COPY = "1";
    public static final String PAST_REPORT_ORIGINAL = "0";
    @DatabaseField(columnName = PAST_REPORT_COPY_COLUMN_NAME)
    String pastReportCopy;

    /**
     * ORMLite assigns this key when the row is created, so it stays null on an unsaved instance
     * and getId then returns null.
     */
    @DatabaseField(generatedId = true)
    Integer id; // primary key
    @DatabaseField
    String date; // レポート作業日
    @DatabaseField
    String state; // 提出状態
    @DatabaseField
    String comment; // 作業コメント
    @DatabaseField(columnName = "app_type")
    String appType; // 作成アプリ
    @DatabaseField(columnName = "work_state")
    String workState; // 作業完了フラグ
    /**
     * The column default only covers rows inserted without a value; a new Java instance also
     * starts false because this is a primitive boolean.
     */
    @DatabaseField(columnName = "other_projects_delete_flag", defaultValue = "false")
    boolean deleteFlg;

    /**
     * Uses the literal instead of GET_IMAGE_FLAG_COLUMN_NAME, so the two must be kept equal if the
     * column is renamed.
     */
    @DatabaseField(columnName = "get_image_flag")
    String getImageFlag;

    public static final String PAST_REPORT_ID_COLUMN_NAME = "past_report_id";
    @DatabaseField(columnName = PAST_REPORT_ID_COLUMN_NAME)
    String pastReportId;

    /**
     * Each collection holds the child rows whose foreign field points back at this report; none of
     * them takes part in equals, hashCode or toString.
     */
    @ForeignCollectionField
    ForeignCollection<DraftReportsChemical> chemicals;
    @ForeignCollectionField
    ForeignCollection<DraftReportsFertilizer> fertilizers;
    @ForeignCollectionField
    ForeignCollection<DraftReportsImplement> impls;
    @ForeignCollectionField
    ForeignCollection<DraftReportsMachine> machines;
    @ForeignCollectionField
    ForeignCollection<DraftReportsWorker> workers;
    @ForeignCollectionField
    ForeignCollection<DraftReportsImage> images;
    @ForeignCollectionField
    ForeignCollection<DraftReportsAdditionalItems> additionalItems;

    /**
     * foreignAutoRefresh makes ORMLite load the whole referenced row when this report is read,
     * rather than only its id.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    Project project; // 作成時のプロジェクト

    @DatabaseField(columnName = "work_order_id", foreign = true, foreignAutoRefresh = true)
    WorkOrder workOrder; // 作業指示
    @DatabaseField(columnName = "work_plan_id", foreign = true, foreignAutoRefresh = true)
    WorkPlan workPlan; // 作業計画

    @DatabaseField(columnName = "base_report_id", foreign = true, foreignAutoRefresh = true)
    BaseReport baseReport;

    @DatabaseField(columnName = "agri_field_id", foreign = true, foreignAutoRefresh = true)
    AgriField agriField;

    @DatabaseField(columnName = "work_item_id", foreign = true, foreignAutoRefresh = true)
    WorkItem workItem; // 作成時の作業項目

    /**
     * Integer rather than int, so a row that never had the flag set reads back as null, which
     * matches neither READY_FLAG_SENDABLE nor READY_FLAG_EXECUTING. The column constant is
     * declared further down, which the annotation allows because it is a compile-time constant.
     */
    @DatabaseField(columnName = COLUMN_NM_READY_FLAG)
    Integer readyFlag;

    public static final String COLUMN_NM_READY_FLAG = "ready_flag";
    public static final int READY_FLAG_SENDABLE = 0; // 送信可能
    public static final int READY_FLAG_EXECUTING = 1; // 送信中

    public static final String INIT_PAST_REPORT_ID = "1";

    /**
     * Serves both as a public name for queries and as the annotation's column name, so the field's
     * odd capitalisation never reaches the schema.
     */
    public static final String SEND_DOWNLOAD_PLAN_RESERVE_FAIL = "send_download_plan_reserve_fail";
    // ダウンロード予定の登録に失敗したデータ
    @DatabaseField(columnName = SEND_DOWNLOAD_PLAN_RESERVE_FAIL)
    boolean SendReserveFail;

    /**
     * ORMLite builds instances through this no-argument constructor when reading rows, so it must
     * stay public and must not need arguments.
     */
    public DraftReport() {
        super();
    }

    /**
     * Assigns state directly, bypassing the normalizeValue step that setState applies; readyFlag,
     * pastReportId, pastReportCopy, getImageFlag and baseReport stay null.
     */
    public DraftReport(String date, Project project,
                       WorkPlan workPlan, WorkOrder workOrder, AgriField agriField, WorkItem workItem,
                       String comment, String state, String appType, String workState) {
        this();
        this.date = date;
        this.project = project;
        this.workPlan = workPlan;
        this.workOrder = workOrder;
        this.agriField = agriField;
        this.workItem = workItem;
        this.state = state;
        this.comment = comment;
        this.appType = appType;
        this.workState = workState;
    }

    /**
     * Same as the constructor above, but also records pastReportId; state is again stored without
     * normalizeValue.
     */
    public DraftReport(String date, Project project,
                       WorkPlan workPlan, WorkOrder workOrder, AgriField agriField, WorkItem workItem,
                       String comment, String state, String appType, String workState, String pastReportId) {
        this();
        this.date = date;
        this.project = project;
        this.workPlan = workPlan;
        this.workOrder = workOrder;
        this.agriField = agriField;
        this.workItem = workItem;
        this.state = state;
        this.comment = comment;
        this.appType = appType;
        this.workState = workState;
        this.pastReportId = pastReportId;
    }

    /**
     * Sets only the plain text fields; every link and collection stays null until assigned through
     * the setters.
     */
    public DraftReport(String date, String state, String comment, String appType, String workState) {
        this();
        this.date = date;
        this.state = state;
        this.comment = comment;
        this.appType = appType;
        this.workState = workState;
    }

    /**
     * Copies every persisted field and collection from other into this instance through the
     * setters, so each value passes any conversion those setters apply.
     */
    public void set(DraftReport other) {
        // Keeps this instance's own id when other has none. For example, if other holds id 42,
        // getId gives "42" and Integer.valueOf turns it back into 42; if other is unsaved, getId
        // gives null and the current id survives.
        if (!TextUtils.isEmpty(other.getId())) {
            this.setId(Integer.valueOf(other.getId()));
        }
        this.setWorkState(other.getWorkState());
        this.setComment(other.getComment());
        this.setGetImageFlag(other.getGetImageFlag());
        this.setWorkOrder(other.getWorkOrder());
        this.setAgriField(other.getAgriField());
        this.setAppType(other.getAppType());
        this.setBaseReport(other.getBaseReport());
        this.setDate(other.getDate());
        this.setPastReportCopy(other.getPastReportCopy());
        this.setPastReportId(other.getPastReportId());
        this.setPastReportIdWork(other.getPastReportIdWork());
        this.setProject(other.getProject());
        // Goes through setState, so the stored state is whatever normalizeValue returns for
        // other's value, not necessarily other's raw string.
        this.setState(other.getState());
        this.setWorkItem(other.getWorkItem());
        this.setWorkPlan(other.getWorkPlan());
        this.setReadyFlag(other.getReadyFlag());
        // Only the collection references are assigned, so both instances share the same collection
        // objects afterward.
        this.setChemicals(other.getChemicals());
        this.setFertilizers(other.getFertilizers());
        this.setMachines(other.getMachines());
        this.setImplements(other.getImplements());
        this.setImages(other.getImages());
        this.setWorkers(other.getWorkers());
        this.setDeleteFlg(other.getDeleteFlg());
        this.setSendReserveFail(other.getSendReserveFail());
        this.setAdditionalItems(other.getAdditionalItems());
    }

    /**
     * Value equality over eighteen fields. Each nullable field counts as equal when both sides are
     * null or when its equals returns true, and linked entities are compared through their own
     * equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null) {
            return false;
        }

        // Uses an exact class match rather than instanceof, so an instance of a subclass never
        // equals a plain DraftReport and the relation stays symmetric.
        if (this.getClass() != o.getClass()) {
            return false;
        }

        DraftReport other = (DraftReport) o;

        if (agriField == null) {
            if (other.agriField != null) {
                return false;
            }
        } else if (!agriField.equals(other.agriField)) {
            return false;
        }

        if (appType == null) {
            if (other.appType != null) {
                return false;
            }
        } else if (!appType.equals(other.appType)) {
            return false;
        }

        if (baseReport == null) {
            if (other.baseReport != null) {
                return false;
            }
        } else if (!baseReport.equals(other.baseReport)) {
            return false;
        }

        if (comment == null) {
            if (other.comment != null) {
                return false;
            }
        } else if (!comment.equals(other.comment)) {
            return false;
        }

        if (date == null) {
            if (other.date != null) {
                return false;
            }
        } else if (!date.equals(other.date)) {
            return false;
        }

        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }

        if (project == null) {
            if (other.project != null) {
                return false;
            }
        } else if (!project.equals(other.project)) {
            return false;
        }

        if (readyFlag == null) {
            if (other.readyFlag != null) {
                return false;
            }
        } else if (!readyFlag.equals(other.readyFlag)) {
            return false;
        }


        if (state == null) {
            if (other.state != null) {
                return false;
            }
        } else if (!state.equals(other.state)) {
            return false;
        }

        if (workItem == null) {
            if (other.workItem != null) {
                return false;
            }
        } else if (!workItem.equals(other.workItem)) {
            return false;
        }

        if (workOrder == null) {
            if (other.workOrder != null) {
                return false;
            }
        } else if (!workOrder.equals(other.workOrder)) {
            return false;
        }

        if (workPlan == null) {
            if (other.workPlan != null) {
                return false;
            }
        } else if (!workPlan.equals(other.workPlan)) {
            return false;
        }

        if (workState == null) {
            if (other.workState != null) {
                return false;
            }
        } else if (!workState.equals(other.workState)) {
            return false;
        }

        if (pastReportId == null) {
            if (other.pastReportId != null) {
                return false;
            }
        } else if (!pastReportId.equals(other.pastReportId)) {
            return false;
        }

        if (pastReportIdWork == null) {
            if (other.pastReportIdWork != null) {
                return false;
            }
        } else if (!pastReportIdWork.equals(other.pastReportIdWork)) {
            return false;
        }
        if (pastReportCopy == null) {
            if (other.pastReportCopy != null) {
                return false;
            }
        } else if (!pastReportCopy.equals(other.pastReportCopy)) {
            return false;
        }

        // The two primitive flags are compared directly because they can never be null.
        if (deleteFlg != other.getDeleteFlg()) {
            return false;
        }

        if (SendReserveFail != other.getSendReserveFail()) {
            return false;
        }

        return true;
    }

    public ForeignCollection<DraftReportsAdditionalItems> getAdditionalItems() {
        return additionalItems;
    }

    public AgriField getAgriField() {
        return agriField;
    }

    public String getAppType() {
        return appType;
    }

    public BaseReport getBaseReport() {
        return baseReport;
    }

    public ForeignCollection<DraftReportsChemical> getChemicals() {
        return chemicals;
    }

    public String getComment() {
        return comment;
    }

    @Override
    public String getDate() {
        return date;
    }

    public boolean getDeleteFlg() {
        return deleteFlg;
    }

    public ForeignCollection<DraftReportsFertilizer> getFertilizers() {
        return fertilizers;
    }

    public String getGetImageFlag() {
        return getImageFlag;
    }

    /**
     * Converts the Integer key to text for the overridden interface method; set() relies on this
     * to parse the value back with Integer.valueOf.
     */
    @Override
    public String getId() {
        if (id != null) {
            return String.valueOf(id);
        } else {
            return null;
        }
    }

    public ForeignCollection<DraftReportsImage> getImages() {
        return images;
    }

    public ForeignCollection<DraftReportsImplement> getImplements() {
        return impls;
    }

    public ForeignCollection<DraftReportsMachine> getMachines() {
        return machines;
    }

    public String getPastReportId() {
        return pastReportId;
    }

    public String getPastReportIdWork() {
        return pastReportIdWork;
    }

    public Project getProject() {
        return project;
    }

    public String getPastReportCopy() {
        return pastReportCopy;
    }

    public Integer getReadyFlag() {
        return readyFlag;
    }

    // ダウンロード予定の登録に失敗したデータ
    public boolean getSendReserveFail() {
        return SendReserveFail;
    }

    public String getState() {
        return state;
    }

    public WorkItem getWorkItem() {
        return workItem;
    }

    public WorkOrder getWorkOrder() {
        return workOrder;
    }

    public WorkPlan getWorkPlan() {
        return workPlan;
    }

    public String getWorkState() {
        return workState;
    }

    public ForeignCollection<DraftReportsWorker> getWorkers() {
        return workers;
    }

    /**
     * Mixes exactly the fields that equals compares, each null reference counting as 0 and each
     * true flag as 1, so equal reports always hash alike. The int arithmetic wraps on overflow,
     * which only changes the spread of values, not this guarantee.
     */
    @Override
    public int hashCode() {
        int prime = 31;
        int result = 1;
        result = prime * result + ((agriField == null) ? 0 : agriField.hashCode());
        result = prime * result + ((appType == null) ? 0 : appType.hashCode());
        result = prime * result + ((baseReport == null) ? 0 : baseReport.hashCode());
        result = prime * result + ((comment == null) ? 0 : comment.hashCode());
        result = prime * result + ((date == null) ? 0 : date.hashCode());
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        result = prime * result + ((project == null) ? 0 : project.hashCode());
        result = prime * result + ((readyFlag == null) ? 0 : readyFlag.hashCode());
        result = prime * result + ((state == null) ? 0 : state.hashCode());
        result = prime * result + ((workItem == null) ? 0 : workItem.hashCode());
        result = prime * result + ((workOrder == null) ? 0 : workOrder.hashCode());
        result = prime * result + ((workPlan == null) ? 0 : workPlan.hashCode());
        result = prime * result + ((workState == null) ? 0 : workState.hashCode());
        result = prime * result + ((pastReportId == null) ? 0 : pastReportId.hashCode());
        result = prime * result + ((pastReportIdWork == null) ? 0 : pastReportIdWork.hashCode());
        result = prime * result + ((pastReportCopy == null) ? 0 : pastReportCopy.hashCode());
        result = prime * result + (deleteFlg ? 1 : 0);
        result = prime * result + (SendReserveFail ? 1 : 0);

        return result;
    }

    /**
     * Calling equals on the constant keeps this null-safe: a null getImageFlag returns false
     * instead of throwing.
     */
    public boolean isGetImageFlag() {
        return GET_IMAGE_FLAG_ON.equals(getGetImageFlag());
    }

    public void setAdditionalItems(ForeignCollection<DraftReportsAdditionalItems> additionalItems) {
        this.additionalItems = additionalItems;
    }

    public void setAgriField(AgriField agriField) {
        this.agriField = agriField;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setBaseReport(BaseReport baseReport) {
        this.baseReport = baseReport;
    }

    public void setChemicals(ForeignCollection<DraftReportsChemical> chemicals) {
        this.chemicals = chemicals;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }

    public void setFertilizers(ForeignCollection<DraftReportsFertilizer> fertilizers) {
        this.fertilizers = fertilizers;
    }

    public void setGetImageFlag(String getImageFlag) {
        this.getImageFlag = getImageFlag;
    }

    /**
     * Changing the id also changes equals and hashCode, so an instance should not be re-keyed
     * while it sits in a hash-based collection.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setImages(ForeignCollection<DraftReportsImage> images) {
        this.images = images;
    }

    public void setImplements(ForeignCollection<DraftReportsImplement> impls) {
        this.impls = impls;
    }

    public void setMachines(ForeignCollection<DraftReportsMachine> machines) {
        this.machines = machines;
    }

    public void setPastReportId(String pastReportId) {
        this.pastReportId = pastReportId;
    }

    public void setPastReportIdWork(String pastReportIdWork) {
        this.pastReportIdWork = pastReportIdWork;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    public void setPastReportCopy(String pastReportCopy) {
        this.pastReportCopy = pastReportCopy;
    }

    public void setReadyFlag(Integer readyFlag) {
        this.readyFlag = readyFlag;
    }

    // ダウンロード予定の登録に失敗したデータ
    public void setSendReserveFail(boolean sendResFl) {
        this.SendReserveFail = sendResFl;
    }

    /**
     * Unlike the constructors and the other setters, this does not store its argument unchanged.
     */
    public void setState(String state) {
        // passed through the base class conversion before storing
        this.state = normalizeValue(state);
    }

    public void setWorkItem(WorkItem workItem) {
        this.workItem = workItem;
    }

    public void setWorkOrder(WorkOrder workOrder) {
        this.workOrder = workOrder;
    }

    public void setWorkPlan(WorkPlan workPlan) {
        this.workPlan = workPlan;
    }

    public void setWorkState(String workState) {
        this.workState = workState;
    }

    public void setWorkers(ForeignCollection<DraftReportsWorker> workers) {
        this.workers = workers;
    }

    /**
     * Lists the scalar and linked fields in a fixed order and leaves out the child collections and
     * getImageFlag; linked entities print through their own toString.
     */
    @Override
    public String toString() {
        return "DraftReport ["
                + "id=" + id
                + ", date=" + date
                + ", state=" + state
                + ", workItem=" + workItem
                + ", comment=" + comment
                + ", workPlan=" + workPlan
                + ", workOrder=" + workOrder
                + ", appType=" + appType
                + ", project=" + project
                + ", agriField=" + agriField
                + ", baseReport=" + baseReport
                + ", readyFlag=" + readyFlag
                + ", workState=" + workState
                + ", pastReportId=" + pastReportId
                + ", pastReportIdWork=" + pastReportIdWork
                + ", pastReportCopy=" + pastReportCopy
                + ", deleteFlg=" + deleteFlg
                + ", SendReserveFail=" + SendReserveFail
                + "]";
    }

}
