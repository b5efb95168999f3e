/*
 * Holds the working state of one report or planned-work item while it is being edited: a
 * DraftReport header, at most one machine row, lists of implement, chemical, fertilizer, image,
 * worker and additional-item rows, and three lists of attached-photo URIs. Each copyData and
 * copyDataEdit method first empties this state, then builds the header and converts or copies the
 * source's child rows through ReportEntityConverter, passing the current mDraftReport as their
 * parent, so the header must exist before any child is built. copyDataEditImages runs after
 * copyDataEdit and replaces only the images, duplicating their files. setData instead adopts the
 * given draft's own child objects without copying them, and backupCopy builds a reduced copy of
 * the current state.
 */
package com.quasanor.ksas.farming.data.database.tabledata;

import android.content.Context;
import android.net.Uri;

import com.j256.ormlite.dao.ForeignCollection;
import com.quasanor.ksas.DataContract;
import com.quasanor.ksas.ReportEntityConverter;
import com.quasanor.ksas.FileUtils;
import com.quasanor.ksas.MachineKeys;
import com.quasanor.ksas.CropTypeLookup;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * 日報/作業予定アイテムの編集データモデルクラス
 *
 */
public class EditDraftReport {

    /**
     * Codes stored in editKind; isEdit answers true only when editKind equals MODE_EDIT.
     */
    public static final String MODE_ADD = "1";
    public static final String MODE_EDIT = "2";
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN);

    // データ
    private DraftReport mDraftReport;
    /**
     * Set only through setPastDraftReport and reset to null by clear; none of the copy methods
     * fill it.
     */
    private DraftReport mPastDraftReport;
    /**
     * Holds a single machine: every copy path and setData take only the first machine of the
     * source collection and then break.
     */
    private DraftReportsMachine mDraftReportsMachine;
    private ArrayList<DraftReportsImplement> mDraftReportsImplement;
    private ArrayList<DraftReportsChemical> mDraftReportsChecmical;
    private ArrayList<DraftReportsFertilizer> mDraftReportsFertilizer;
    private ArrayList<DraftReportsImage> mDraftReportsImageList;
    private ArrayList<DraftReportsWorker> mDraftReportsWorkerList;
    private ArrayList<DraftReportsAdditionalItems> mDraftReportsAdditionalItemList;
    /**
     * The class never adds to the three URI lists itself; callers fill them through the getters,
     * and clear empties them.
     */
    private ArrayList<Uri> mAttachmentImageOriginalUri; // 添付写真オリジナルURI
    private ArrayList<Uri> mAttachmentImageCompressUri; // 添付写真圧縮URI
    private ArrayList<Uri> mAttachmentImageWkUri; // 添付写真表示用URI

    /**
     * 編集種別:null未選択,1新規,2修正。
     * {@link #MODE_ADD},{@link #MODE_EDIT}
     */
    private String editKind = null;

    /**
     * コンストラクタ
     */
    public EditDraftReport() {
        // Starting every list empty lets the copy methods call add on the getter results at once,
        // without null checks.
        mDraftReportsImplement = new ArrayList<>();
        mDraftReportsChecmical = new ArrayList<>();
        mDraftReportsFertilizer = new ArrayList<>();
        mDraftReportsImageList = new ArrayList<>();
        mDraftReportsWorkerList = new ArrayList<>();
        mDraftReportsAdditionalItemList = new ArrayList<>();
        mAttachmentImageOriginalUri = new ArrayList<>();
        mAttachmentImageCompressUri = new ArrayList<>();
        mAttachmentImageWkUri = new ArrayList<>();
    }

    /**
     * コピーを作成する
     *
     * @return copied object
     */
    public EditDraftReport backupCopy() {
        // Needs getDraftReport() to be non-null, or the next lines throw. The copy's header is a
        // new DraftReport that carries only the work item, so date, field, project, comment and
        // state are not carried over.
        EditDraftReport copy = new EditDraftReport();
        DraftReport inner = new DraftReport();
        inner.setWorkItem(getDraftReport().getWorkItem());
        copy.setDraftReport(inner);

        // A missing machine stays null in the copy; otherwise the machine's own backupCopy
        // supplies an independent row.
        copy.setEditDraftReportsMachine(getEditDraftReportsMachine() == null ? null : getEditDraftReportsMachine().backupCopy());

        ArrayList<DraftReportsImplement> implementList = new ArrayList<>();
        for (DraftReportsImplement item : getEditDraftReportsImplement()) {
            implementList.add(item.backupCopy());
        }
        copy.setEditDraftReportsImplement(implementList);


        // 散布種別が未設定のもののみコピーする
        ArrayList<DraftReportsChemical> chemicalList = new ArrayList<>();
        // Example: of three chemicals where one has a spray type set, the copy receives two
        // backups; rows with a type are dropped.
        for (DraftReportsChemical item : getEditDraftReportsChecmical()) {
            if (item.getChemicalSprayType() == null)
                chemicalList.add(item.backupCopy());
        }
        copy.setEditDraftReportsChecmical(chemicalList);


        // 施肥種別が未設定のもののみコピーする
        ArrayList<DraftReportsFertilizer> fertilizerList = new ArrayList<>();
        for (DraftReportsFertilizer item : getEditDraftReportsFertilizer()) {
            if (item.getFertilizationType() == null)
                fertilizerList.add(item.backupCopy());
        }
        copy.setEditDraftReportsFertilizer(fertilizerList);


        // Workers are backed up without filtering. Images, additional items, the URI lists,
        // editKind and the past report are never set on the copy, so it keeps the empty lists and
        // nulls from the constructor.
        ArrayList<DraftReportsWorker> workerList = new ArrayList<>();
        for (DraftReportsWorker item : getDraftReportsWorker()) {
            workerList.add(item.backupCopy());
        }
        copy.setDraftReportsWorker(workerList);

        return copy;
    }

    /**
     * データをクリアする
     */
    public void clear() {
        // Lists are emptied in place rather than replaced, so a list that a caller handed in
        // through a setter is emptied as well. editKind is not reset here.
        mDraftReport = null;
        mPastDraftReport = null;
        mDraftReportsMachine = null;
        mDraftReportsImplement.clear();
        mDraftReportsChecmical.clear();
        mDraftReportsFertilizer.clear();
        mDraftReportsWorkerList.clear();
        mDraftReportsImageList.clear();
        mDraftReportsAdditionalItemList.clear();
        mAttachmentImageOriginalUri.clear();
        mAttachmentImageCompressUri.clear();
        mAttachmentImageWkUri.clear();
    }

    /**
     * Touches only the image rows; the header, the other rows and the URI lists stay as they are.
     */
    public void clearDraftReportsImage(){
        mDraftReportsImageList.clear();
    }

    /**
     * BaseReportからデータをコピーする
     * @param baseReport 日報
     * @param reverse trueの場合、倒伏情報もコピーする
     * */
    public void copyData(BaseReport baseReport, boolean reverse) {
        // Clearing first keeps rows from an earlier report from mixing with the ones built below.
        clear();

        //  DraftReportを構築する
        mDraftReport = new DraftReport();
        mDraftReport.setDate(baseReport.getDate());
        mDraftReport.setWorkItem(baseReport.getWorkItem());

        // Only the first field/project reference is used; an empty collection makes next() throw
        // NoSuchElementException, so the source must carry at least one reference.
        BaseReportsReference baseReportsReference = baseReport.getAgriFieldsProjects().iterator().next();
        mDraftReport.setAgriField(baseReportsReference.getAgriField());
        mDraftReport.setProject(baseReportsReference.getProject());

        mDraftReport.setComment(baseReport.getComment());

        mDraftReport.setAppType(baseReport.getAppType());
        mDraftReport.setState(baseReport.getState());
        mDraftReport.setWorkItem(baseReport.getWorkItem());
        // The plain copy is left unlinked from its source; copyDataEdit sets the link again after
        // this method returns.
        mDraftReport.setBaseReport(null);

        mDraftReport.setWorkOrder(baseReport.getWorkOrder());
        // MMMACHINE情報
        if (baseReport.getMachines() != null) {
            // Times are set after conversion; the falling-down fields are added only when reverse
            // is true, otherwise the machine keeps whatever convertBaseMachine gave it. The break
            // keeps just the first machine.
            for (BaseReportsMachine baseReportMachine : baseReport.getMachines()) {
                DraftReportsMachine convertedMachine = ReportEntityConverter.convertBaseMachine(mDraftReport, baseReportMachine);
                convertedMachine.setStartTime(baseReportMachine.getStartTime());
                convertedMachine.setEndTime(baseReportMachine.getEndTime());
                convertedMachine.setTotalTime(baseReportMachine.getTotalTime());
                if (reverse) {
                    convertedMachine.setFallingDown(baseReportMachine.getFallingDown());
                    convertedMachine.setFallingSize(baseReportMachine.getFallingSize());
                }
                setEditDraftReportsMachine(convertedMachine);
                break;
            }
        }
        // INPLEMENT情報
        if (baseReport.getImplements() != null) {
            for (BaseReportsImplement baseReportImplement : baseReport.getImplements()) {
                DraftReportsImplement convertedImplement = ReportEntityConverter.convertBaseImplement(mDraftReport, baseReportImplement);
                getEditDraftReportsImplement().add(convertedImplement);
            }
        }
        // CHEMICAL情報
        if (baseReport.getChemicals() != null) {
            for (BaseReportsChemical baseReportChemical : baseReport.getChemicals()) {
                DraftReportsChemical convertedChemical = ReportEntityConverter.convertBaseChemical(mDraftReport, baseReportChemical);
                getEditDraftReportsChecmical().add(convertedChemical);
            }
        }
        // FERTILIZER情報
        if (baseReport.getFertilizers() != null) {
            for (BaseReportsFertilizer baseReportFerilizer : baseReport.getFertilizers()) {
                DraftReportsFertilizer convertedFerilizer = ReportEntityConverter.convertBaseFertilizer(mDraftReport, baseReportFerilizer);
                getEditDraftReportsFertilizer().add(convertedFerilizer);
            }
        }
        // IMAGE情報
        if (baseReport.getImages() != null) {
            //localIdを設定する。順番に0からカウントアップする。
            int id = 0;
            // Example: three source images get local ids "0", "1" and "2" in the collection's
            // iteration order. An image whose getImage() is null still gets an entry and an id,
            // but no path.
            for (BaseReportsImage baseReportImage : baseReport.getImages()) {
                DraftReportsImage convertedImage = new DraftReportsImage();
                convertedImage.setDraftReport(mDraftReport);
                convertedImage.setLocalId(String.valueOf(id++));
                if (baseReportImage.getImage() != null) {
                    convertedImage.setImagePath(baseReportImage.getImage().getImagePath());
                }
                getDraftReportsImage().add(convertedImage);
            }
        }

        // WORKER情報
        if (baseReport.getWorkers() != null) {
            for (BaseReportsWorker baseReportWorker : baseReport.getWorkers()) {
                DraftReportsWorker convertedWorker = ReportEntityConverter.convertBaseWorker(mDraftReport, baseReportWorker);
                getDraftReportsWorker().add(convertedWorker);
            }
        }

        // Additional items are converted on this path, unlike the WorkOrder path, which has no
        // such step.
        if (baseReport.getAdditionalItems() != null) {
            for (BaseReportsAdditionalItems baseReportsAdditionalItems : baseReport.getAdditionalItems()) {
                DraftReportsAdditionalItems convertedAdditionalItem =
                        ReportEntityConverter.convertBaseAdditionalItem(mDraftReport, baseReportsAdditionalItems);
                getEditDraftReportsAdditionalItem().add(convertedAdditionalItem);
            }
        }
    }

    /**
     * 日報/作業予定アイテムからデータをコピーする
     *
     * @param draftReport 日報/作業予定アイテム
     */
    public void copyData(DraftReport draftReport) {
        clear();
        // The given draft itself becomes the header, so changes made to the header change the
        // caller's object. The child rows are still new copies from copyDraft*, parented to that
        // same draft, with reverse false.
        mDraftReport = draftReport;
        copyDataMain(draftReport, false);
    }

    /**
     * 作業オーダーからデータをコピーする
     *
     * @param workOrder 作業オーダー
     */
    public void copyData(WorkOrder workOrder) {
        clear();

        //  DraftReportを構築する
        mDraftReport = new DraftReport();
        mDraftReport.setDate(workOrder.getDate());
        mDraftReport.setWorkItem(workOrder.getWorkItem());
        mDraftReport.setProject(workOrder.getProject());
        mDraftReport.setAgriField(workOrder.getAgriField());
        mDraftReport.setComment(workOrder.getComment());

        mDraftReport.setState(workOrder.getState());
        mDraftReport.setWorkItem(workOrder.getWorkItem());
        mDraftReport.setWorkOrder(workOrder);

        // MMMACHINE情報
        if (workOrder.getMachines() != null) {
            for (WorkOrdersMachine workOrdersMachine : workOrder.getMachines()) {
                // Only the converted machine is stored; unlike the other paths, no start, end or
                // total time is copied here.
                DraftReportsMachine convertedMachine = ReportEntityConverter.convertOrderMachine(mDraftReport, workOrdersMachine);
                setEditDraftReportsMachine(convertedMachine);
                break;
            }
        }
        // INPLEMENT情報
        if (workOrder.getImplements() != null) {
            for (WorkOrdersImplement workOrdersImplement : workOrder.getImplements()) {
                DraftReportsImplement convertedImplement = ReportEntityConverter.convertOrderImplement(mDraftReport, workOrdersImplement);
                getEditDraftReportsImplement().add(convertedImplement);
            }
        }
        // CHEMICAL情報
        if (workOrder.getChemicals() != null) {
            for (WorkOrdersChemical workOrdersChemical : workOrder.getChemicals()) {
                DraftReportsChemical convertedChemical = ReportEntityConverter.convertOrderChemical(mDraftReport, workOrdersChemical);
                getEditDraftReportsChecmical().add(convertedChemical);
            }
        }
        // FERTILIZER情報
        if (workOrder.getFertilizers() != null) {
            for (WorkOrdersFertilizer orderFertilizer : workOrder.getFertilizers()) {
                DraftReportsFertilizer convertedFerilizer = ReportEntityConverter.convertOrderFertilizer(mDraftReport, orderFertilizer);
                getEditDraftReportsFertilizer().add(convertedFerilizer);
            }
        }
        // IMAGE情報
        if (workOrder.getImages() != null) {
            // Images built here get no local id, unlike the other copy paths, which number them
            // from "0".
            for (WorkOrdersImage orderImage : workOrder.getImages()) {
                DraftReportsImage convertedImage = new DraftReportsImage();
                convertedImage.setDraftReport(mDraftReport);
                if (orderImage.getImage() != null) {
                    convertedImage.setImagePath(orderImage.getImage().getImagePath());
                }
                getDraftReportsImage().add(convertedImage);
            }
        }

        // WORKER情報
        if (workOrder.getWorkers() != null) {
            for (WorkOrdersWorker orderWorker : workOrder.getWorkers()) {
                DraftReportsWorker convertedWorker = ReportEntityConverter.convertOrderWorker(mDraftReport, orderWorker);
                getDraftReportsWorker().add(convertedWorker);
            }
        }
    }

    /**
     * 日報からデータをコピーする（編集用）
     *
     * @param baseReport 日報
     */
    public void copyDataEdit(BaseReport baseReport) {
        // reverse is true, so the machine also takes the falling-down fields. The base-report link
        // that copyData cleared is restored below, together with the work state and past report
        // id.
        copyData(baseReport, true);

        mDraftReport.setBaseReport(baseReport);
        mDraftReport.setWorkState(baseReport.getWorkState());
        mDraftReport.setPastReportId(baseReport.getPastReportId());
    }

    /**
     * 日報/作業予定アイテムからデータをコピーする（編集用）
     *
     * @param draftReport 日報/作業予定アイテム
     */
    public void copyDataEdit(DraftReport draftReport) {
        clear();
        // 日報/作業予定アイテムに基づく日報を作成
        mDraftReport = new DraftReport();
        mDraftReport.set(draftReport);
        copyDataMain(draftReport, true);
    }

    /**
     * 日報の画像ファイルを複製して編集用の画像として設定する
     *
     * @param context コンテキスト
     * @param baseReport 日報
     * @param imagePath 画像パスの前に付けるディレクトリ
     */
    public void copyDataEditImages(Context context, BaseReport baseReport, String imagePath) {
        // Only the images are rebuilt. mDraftReport must already exist, normally from
        // copyDataEdit, or the next line throws.
        clearDraftReportsImage();
        mDraftReport.setBaseReport(baseReport);

        // One timestamp serves the whole batch; the numeric suffix keeps the file names apart
        // within it.
        long time = System.currentTimeMillis();
        // IMAGE情報
        if (baseReport.getImages() != null) {
            //localIdを設定する。画像選択用リストを構築するためにソートする
            ArrayList<BaseReportsImage> baseReportsImageList = new ArrayList<>();
            for (BaseReportsImage baseReportImage : baseReport.getImages()) {
                baseReportsImageList.add(baseReportImage);
            }
            // Sorting before numbering makes the local ids follow
            // DataContract.imageOrderComparator rather than the collection's order.
            Collections.sort(baseReportsImageList, DataContract.imageOrderComparator());
            int id = 0;
            for (BaseReportsImage baseReportImage : baseReportsImageList) {
                DraftReportsImage convertedImage = new DraftReportsImage();
                convertedImage.setDraftReport(mDraftReport);
                convertedImage.setLocalId(String.valueOf(id++));
                if (baseReportImage.getImage() != null) {
                    //画像ファイルを新しい名前で複製し、そのpathを設定する。
                    StringBuilder stringBuilder = new StringBuilder();
                    // id has already been incremented when the local id was set, so names start at
                    // 1 while local ids start at 0. Example: time 1000 gives the first image local
                    // id "0" and file "1000_1.jpg", and the second image "1" and "1000_2.jpg".
                    String newFileName = stringBuilder.append(time).append("_").append(id).append(".jpg").toString();
                    // The prefix is joined with no separator, so imagePath must already end with
                    // one: "/img/" plus "a.jpg" gives "/img/a.jpg".
                    Uri oldImageFile = Uri.fromFile(new File(imagePath + baseReportImage.getImage().getImagePath()));
                    Uri copiedFile = FileUtils.copyFile(context, oldImageFile, newFileName);
                    // The image row points at the duplicated file, so later changes to it leave
                    // the base report's original file alone.
                    convertedImage.setImagePath(copiedFile.getEncodedPath());
                }
                getDraftReportsImage().add(convertedImage);
            }
        }
    }

    /**
     * 日報/作業予定アイテムからデータをコピーする（メインプロセス）
     *
     * @param draftReport  日報/作業予定アイテム
     * @param reverse trueの場合、倒伏情報もコピーする
     */
    public void copyDataMain(DraftReport draftReport, boolean reverse) {
        // MMMACHINE情報
        if (draftReport.getMachines() != null) {
            // The break keeps only the first machine; its times are copied always, and its
            // falling-down fields only when reverse is true.
            for (DraftReportsMachine draftReportMachine : draftReport.getMachines()) {
                DraftReportsMachine machine = ReportEntityConverter.copyDraftMachine(mDraftReport, draftReportMachine);
                machine.setStartTime(draftReportMachine.getStartTime());
                machine.setEndTime(draftReportMachine.getEndTime());
                machine.setTotalTime(draftReportMachine.getTotalTime());
                if (reverse) {
                    machine.setFallingDown(draftReportMachine.getFallingDown());
                    machine.setFallingSize(draftReportMachine.getFallingSize());
                }
                setEditDraftReportsMachine(machine);
                break;
            }
        }
        // INPLEMENT情報
        if (draftReport.getImplements() != null) {
            for (DraftReportsImplement draftReportImplement : draftReport.getImplements()) {
                DraftReportsImplement implement = ReportEntityConverter.copyDraftImplement(mDraftReport, draftReportImplement);
                getEditDraftReportsImplement().add(implement);
            }
        }
        // CHEMICAL情報
        if (draftReport.getChemicals() != null) {
            for (DraftReportsChemical draftReportChemical : draftReport.getChemicals()) {
                DraftReportsChemical chemical = ReportEntityConverter.copyDraftChemical(mDraftReport, draftReportChemical);
                getEditDraftReportsChecmical().add(chemical);
            }
        }
        // FERTILIZER情報
        if (draftReport.getFertilizers() != null) {
            for (DraftReportsFertilizer draftReportFerilizer : draftReport.getFertilizers()) {
                DraftReportsFertilizer fertilizer = ReportEntityConverter.copyDraftFertilizer(mDraftReport, draftReportFerilizer);
                getEditDraftReportsFertilizer().add(fertilizer);
            }
        }
        // IMAGE情報
        if (draftReport.getImages() != null) {
            // Paths are copied as they are, with no file duplication, so the new rows refer to the
            // same image files as the source; local ids restart from "0".
            int id = 0;
            for (DraftReportsImage draftReportImage : draftReport.getImages()) {
                DraftReportsImage convertedImage = new DraftReportsImage();
                convertedImage.setDraftReport(mDraftReport);
                convertedImage.setLocalId(String.valueOf(id++));
                convertedImage.setImagePath(draftReportImage.getImagePath());
                getDraftReportsImage().add(convertedImage);
            }
        }

        // WORKER情報
        if (draftReport.getWorkers() != null) {
            for (DraftReportsWorker draftReportWorker : draftReport.getWorkers()) {
                DraftReportsWorker worker = ReportEntityConverter.copyDraftWorker(mDraftReport, draftReportWorker);
                getDraftReportsWorker().add(worker);
            }
        }

        if (draftReport.getAdditionalItems() != null) {
            for (DraftReportsAdditionalItems draftReportsAdditionalItems : draftReport.getAdditionalItems()) {
                DraftReportsAdditionalItems additionalItem =
                        ReportEntityConverter.copyDraftAdditionalItem(mDraftReport, draftReportsAdditionalItems);
                getEditDraftReportsAdditionalItem().add(additionalItem);
            }
        }
    }

    /**
     * 編集種別が修正かどうかを判定する
     *
     * @return true:修正、false:それ以外
     */
    public boolean isEdit() {
        // A null editKind gives false, because MODE_EDIT.equals(null) is false; MODE_ADD also
        // gives false.
        if (MODE_EDIT.equals(getEditKind())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 日報/作業予定アイテムを取得する
     *
     * @return 日報/作業予定アイテム
     */
    public DraftReport getDraftReport() {

        return mDraftReport;
    }

    /**
     * 日報/作業予定アイテムインプレメントを取得する
     *
     * @return 日報/作業予定アイテムインプレメントアイテム
     */
    public ArrayList<DraftReportsImplement> getEditDraftReportsImplement() {

        // Returns the live list, not a copy; the copy methods add through this getter, so a list
        // set through the setter receives those adds.
        return mDraftReportsImplement;
    }

    /**
     * 日報/作業予定アイテムチェックミカルを取得する
     *
     * @return 日報/作業予定アイテムチェックミカルアイテム
     */
    public ArrayList<DraftReportsChemical> getEditDraftReportsChecmical() {

        return mDraftReportsChecmical;
    }

    /**
     * 日報/作業予定アイテムフェルティライザを取得する
     *
     * @return 日報/作業予定アイテムフェルティライザアイテム
     */
    public ArrayList<DraftReportsFertilizer> getEditDraftReportsFertilizer() {

        return mDraftReportsFertilizer;
    }

    /**
     * 日報/作業予定アイテム画像を取得する
     *
     * @return 日報/作業予定アイテム画像アイテム
     */
    public ArrayList<DraftReportsImage> getDraftReportsImage() {

        return mDraftReportsImageList;
    }

    /**
     * 日報/作業予定アイテムワーカーを取得する
     *
     * @return 日報/作業予定アイテムワーカーアイテム
     */
    public ArrayList<DraftReportsWorker> getDraftReportsWorker() {

        return mDraftReportsWorkerList;
    }

    public ArrayList<DraftReportsAdditionalItems> getEditDraftReportsAdditionalItem() {
        return mDraftReportsAdditionalItemList;
    }

    /**
     * 日報/作業予定アイテムのエディットタイプを取得する
     *
     * @return 日報/作業予定アイテムエディットタイプアイテム
     */
    public String getEditKind() {

        return editKind;
    }

    /**
     * 日報/作業予定アイテムマシュを取得する
     *
     * @return 日報/作業予定アイテムマシュアイテム
     */
    public DraftReportsMachine getEditDraftReportsMachine() {

        return mDraftReportsMachine;
    }

    /**
     * 日報/作業予定アイテムを設定する
     *
     * @param draftReport 日報/作業予定アイテム
     */
    public void setDraftReport(DraftReport draftReport) {

        mDraftReport = draftReport;
    }

    /**
     * 編集のデータ格納に必要な過去のレポート
     * @return DraftReport Past Report is Edited
     */
    public DraftReport getPastDraftReport() {
        return mPastDraftReport;
    }

    /**
     * 編集のデータ格納に必要な過去のレポート
     * @param draftReport Past Report is Edited
     */
    public void setPastDraftReport(DraftReport draftReport) {
        this.mPastDraftReport = draftReport;
    }

    /**
     * 日報/作業予定アイテムマシュを設定する
     *
     * @param draftReportMachine 日報/作業予定アイテムマシュ
     */
    public void setEditDraftReportsMachine(DraftReportsMachine draftReportMachine) {

        mDraftReportsMachine = draftReportMachine;
    }

    /**
     * 日報/作業予定アイテムインプレメントを設定する
     *
     * @param draftReportImplements 日報/作業予定アイテムインプレメント
     */
    public void setEditDraftReportsImplement(ArrayList<DraftReportsImplement> draftReportImplements) {

        // Only the reference is stored. Passing null here makes a later clear or any copy method
        // that adds to this list throw.
        mDraftReportsImplement = draftReportImplements;
    }

    /**
     * 日報/作業予定アイテムチェックミカルを設定する
     *
     * @param draftReportChecmical 日報/作業予定アイテムチェックミカル
     */
    public void setEditDraftReportsChecmical(ArrayList<DraftReportsChemical> draftReportChecmical) {

        mDraftReportsChecmical = draftReportChecmical;
    }

    /**
     * 日報/作業予定アイテムフェルティライザを設定する
     *
     * @param draftReportFertilizers 日報/作業予定アイテムフェルティライザ
     */
    public void setEditDraftReportsFertilizer(ArrayList<DraftReportsFertilizer> draftReportFertilizers) {

        mDraftReportsFertilizer = draftReportFertilizers;
    }

    /**
     * 日報/作業予定アイテムワーカーを設定する
     *
     * @param draftReportWorker 日報/作業予定アイテムワーカー
     */
    public void setDraftReportsWorker(ArrayList<DraftReportsWorker> draftReportWorker) {

        mDraftReportsWorkerList = draftReportWorker;
    }

    /**
     * 日報/作業予定アイテム追加項目を設定する
     *
     * @param draftReportAdditionalItems 日報/作業予定アイテム追加項目
     */
    public void setEditDraftReportsAdditionalItem(ArrayList<DraftReportsAdditionalItems> draftReportAdditionalItems) {

        mDraftReportsAdditionalItemList = draftReportAdditionalItems;
    }

    /**
     * 日報/作業予定アイテム画像を設定する
     *
     * @param draftReportImages 日報/作業予定アイテム画像
     */
    public void setDraftReportsImage(ArrayList<DraftReportsImage> draftReportImages) {

        mDraftReportsImageList = draftReportImages;
    }

    /**
     * 日報/作業予定アイテムのエディットタイプを設定する
     *
     * @param code 編集種別
     */
    public void setEditKind(String code) {

        editKind = code;
    }

    /**
     * 圃場と作付けの設定をマシュに設定する
     *
     * @param agriField 圃場
     * @param project 作付け
     */
    public void setCombineSettings(AgriField agriField, Project project) {
        // Does nothing when there is no machine, when it has no Machine, or when
        // MachineKeys.isReaperCapable rejects it.
        DraftReportsMachine machine = getEditDraftReportsMachine();
        if (machine != null) {
            Machine tableMachine = machine.getMachine();
            if (tableMachine == null || !MachineKeys.isReaperCapable(machine.getMachine())) {
                return;
            }
            // agriField must be non-null once a reaper-capable machine is present, since its
            // values are read without a check.
            machine.setReaperStrawTreatType(agriField.getReaperStrawTreatType());
            machine.setReaperOption(agriField.getReaperOption());

            if (project != null) {
                if (project.getCropId() != null) {
                    int cropTypeCode = CropTypeLookup.instance.getCropTypeCode(project.getCropId());
                    // Crop type codes 4 and 5 also set the detail type. Example: code 4 sets the
                    // detail type to the project's crop detail id and the crop type to "4"; code 2
                    // sets only the crop type "2" and leaves the detail type unchanged.
                    if ("4".equals(String.valueOf(cropTypeCode)) || "5".equals(String.valueOf(cropTypeCode))) {
                        machine.setReaperCropDetailType(project.getCropDetailId());
                    }
                    machine.setReaperCropType(String.valueOf(cropTypeCode));
                    return;
                }
            }
            // Reached only when project or its crop id is null; the crop type then becomes "0".
            machine.setReaperCropType("0");
        }
    }

    /**
     * 日報/作業予定アイテムの編集データを設定する
     *
     * @param draftReport 日報/作業予定アイテム
     */
    public void setData(DraftReport draftReport) {
        clear();
        // Unlike copyData, nothing is converted: the lists hold the draft's own child objects, so
        // editing a row changes the draft's child directly, and images keep their existing local
        // ids.
        mDraftReport = draftReport;
        // MACHINE情報
        if (mDraftReport.getMachines() != null) {
            for (DraftReportsMachine draftReportMachine : mDraftReport.getMachines()) {
                setEditDraftReportsMachine(draftReportMachine);
                break;
            }
        }
        // IMPLEMENT情報
        if (mDraftReport.getImplements() != null) {
            for (DraftReportsImplement draftReportImplement : mDraftReport.getImplements()) {
                getEditDraftReportsImplement().add(draftReportImplement);
            }
        }
        // CHEMICAL情報
        if (mDraftReport.getChemicals() != null) {
            for (DraftReportsChemical draftReportChemical : mDraftReport.getChemicals()) {
                getEditDraftReportsChecmical().add(draftReportChemical);
            }
        }
        // FERTILIZER情報
        if (mDraftReport.getFertilizers() != null) {
            for (DraftReportsFertilizer draftReportFerilizer : mDraftReport.getFertilizers()) {
                getEditDraftReportsFertilizer().add(draftReportFerilizer);
            }
        }
        // IMAGE情報
        if (mDraftReport.getImages() != null) {
            for (DraftReportsImage draftReportImage : mDraftReport.getImages()) {
                getDraftReportsImage().add(draftReportImage);
            }
        }
        // WORKER情報
        if (mDraftReport.getWorkers() != null) {
            for (DraftReportsWorker draftReportWorker : mDraftReport.getWorkers()) {
                getDraftReportsWorker().add(draftReportWorker);
            }
        }
        // ADDITIONAL ITEM
        if (mDraftReport.getAdditionalItems() != null) {
            for (DraftReportsAdditionalItems draftReportsAdditionalItem : mDraftReport.getAdditionalItems()) {
                getEditDraftReportsAdditionalItem().add(draftReportsAdditionalItem);
            }
        }
    }

    /**
     * 添付する写真のオリジナルURIリスト
     * @return オリジナルURIリスト
     */
    public ArrayList<Uri> getAttachmentImageOriginalUri() {
        // The three attachment getters return the live lists, so callers add to and read from this
        // object's state.
        return mAttachmentImageOriginalUri;
    }

    /**
     * 添付する写真の圧縮URIリスト
     * @return 圧縮URIリスト
     */
    public ArrayList<Uri> getAttachmentImageCompressUri() {
        return mAttachmentImageCompressUri;
    }

    /**
     * 添付する写真の表示用URIリスト
     * @return 表示用URIリスト
     */
    public ArrayList<Uri> getAttachmentImageWkUri() {
        return mAttachmentImageWkUri;
    }
}
