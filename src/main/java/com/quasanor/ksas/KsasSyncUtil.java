/*
 * Moves data between the KSAS server and the local database. Each fetch method sends one request
 * with the session entry from AuthClient and returns the raw body, or null when no response came.
 * A matching insert or prepare method parses that body with JsonHash and stores it through
 * InnerDatabaseUtil, AppSession or AppPreferences, for example fetchWorkOrders then
 * insertWorkOrders. Draft reports go out in two steps: uploadDraftReportImages returns image ids,
 * and sendDraftReport posts the draft with them and, in mode 0, stores the returned base report.
 * Master sync is a pair joined by the static downloadedMasterDataUpdatedAt: downloadMasters2
 * records the server's master time and insertMasters2 saves it after a successful insert.
 */
package com.quasanor.ksas;

import android.content.Context;
import android.text.TextUtils;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.table.DatabaseTable;
import com.quasanor.ksas.farming.data.database.InnerDatabaseUtil;
import com.quasanor.ksas.farming.data.database.tabledata.AdditionalItemGroups;
import com.quasanor.ksas.farming.data.database.tabledata.AgriField;
import com.quasanor.ksas.farming.data.database.tabledata.BaseReport;
import com.quasanor.ksas.farming.data.database.tabledata.BaseReportsData;
import com.quasanor.ksas.farming.data.database.tabledata.BaseReportsDataForEdit;
import com.quasanor.ksas.farming.data.database.tabledata.BaseReportsImage;
import com.quasanor.ksas.farming.data.database.tabledata.ChemicalGroup;
import com.quasanor.ksas.farming.data.database.tabledata.DraftReport;
import com.quasanor.ksas.farming.data.database.tabledata.DraftReportsImage;
import com.quasanor.ksas.farming.data.database.tabledata.FertilizationPlanType;
import com.quasanor.ksas.farming.data.database.tabledata.FertilizerGroup;
import com.quasanor.ksas.farming.data.database.tabledata.FieldBlock;
import com.quasanor.ksas.farming.data.database.tabledata.HeldMachines;
import com.quasanor.ksas.farming.data.database.tabledata.HeldMachinesData;
import com.quasanor.ksas.farming.data.database.tabledata.Image;
import com.quasanor.ksas.farming.data.database.tabledata.Implement;
import com.quasanor.ksas.farming.data.database.tabledata.ImplementGroup;
import com.quasanor.ksas.farming.data.database.tabledata.InputFormat;
import com.quasanor.ksas.farming.data.database.tabledata.Machine;
import com.quasanor.ksas.farming.data.database.tabledata.MachineGroup;
import com.quasanor.ksas.farming.data.database.tabledata.MasterDataAll;
import com.quasanor.ksas.farming.data.database.tabledata.MasterWorkItem;
import com.quasanor.ksas.farming.data.database.tabledata.MyAdditionalItems;
import com.quasanor.ksas.farming.data.database.tabledata.MyChemical;
import com.quasanor.ksas.farming.data.database.tabledata.MyFertilizer;
import com.quasanor.ksas.farming.data.database.tabledata.Project;
import com.quasanor.ksas.farming.data.database.tabledata.SendSeeding;
import com.quasanor.ksas.farming.data.database.tabledata.Unit;
import com.quasanor.ksas.farming.data.database.tabledata.WorkItem;
import com.quasanor.ksas.farming.data.database.tabledata.WorkItemGroup;
import com.quasanor.ksas.farming.data.database.tabledata.WorkOrder;
import com.quasanor.ksas.farming.data.database.tabledata.WorkOrdersData;
import com.quasanor.ksas.farming.data.database.tabledata.WorkOrdersImage;
import com.quasanor.ksas.farming.data.database.tabledata.Worker;
import com.quasanor.ksas.farming.data.database.tabledata.WorkerGroup;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.util.JsonHash;

import org.json.JSONObject;

/**
 * KSAS 同期処理とローカルデータベースに依存する処理のユーティリティクラス
 */
public class KsasSyncUtil {
    /**
     * The server's master time of the last master download; insertMasters2 saves it once it has
     * stored the masters.
     */
    private static String downloadedMasterDataUpdatedAt;

    /**
     * 担当者マスターなどのデータベースへの登録
     * @param context コンテキスト
     * @param json Json文字列
     * @return 登録に成功した場合は true を返します。それ以外は false を返します。
     */
    public static boolean insertWorkerMasters(Context context, String json) throws Exception {
        // Everything is inside this try, so any exception ends in the catch, which logs the whole
        // body and returns false. A body without a usable 'data' hash also ends there, because
        // toString is called on the result of getJsonHashOrNull.
        try {
            JsonHash jsonHash = JsonHash.fromString(json);
            MasterDataAll masterData = MasterDataAll.get(jsonHash.getJsonHashOrNull("data").toString());
            if (masterData == null) {
                return false;
            }
            InnerDatabaseUtil databaseUtil = InnerDatabaseUtil.getInstance(context);
            // Only the worker part of the masters is written here, through
            // insertMastersDataWorker. Unlike insertMasters2, this neither sets the
            // masters-inserted flag nor saves a master time.
            databaseUtil.insertMastersDataWorker(masterData);
            return true;
        } catch (Exception e) {
            Logger.logWarning("UtilKSasSync#insertMasterWorker", "json=" + json);
            Logger.logWarningWithTrace("UtilKSasSync#insertMasterWorker()", e);
            return false;
        }
    }

    /**
     * 担当者マスター取得
     * @return レスポンスボディを返します。
     * @throws Exception
     */
    static String fetchWorkerMasters() throws Exception {
        // Unlike fetchHeldMachines, no status code or error_code is checked here; whatever body
        // came back is returned for the caller to parse.
        MasterWorkerRequest api = new MasterWorkerRequest();
        ApiResponse apiResponse = api.sendRequest(AuthClient.getInstance().getSessionEntry(), false, "MasterWorker");
        if (apiResponse == null) {
            return null;
        }
        return apiResponse.getBody();
    }

    /**
     * 保持車両管理データの保持車両取得
     * @return レスポンスボディを返します。
     * @throws Exception
     */
    public static String fetchHeldMachines() throws Exception {
        ApiRequestBuilder api =
            new ApiRequestBuilder(1, "/containers/select", 10000, 10000, 0);
        ApiResponse apiResponse = api.sendRequest(AuthClient.getInstance().getSessionEntry(), false, "HeldMachines");
        if (apiResponse == null) {
            return null;
        }
        // Only status 200 goes on. Any other status gives null, the same result as no response, so
        // a caller can't tell the two apart from the return value.
        int status = apiResponse.getStatusCode();
        if (200 != status) {
            return null;
        }
        // The body is parsed here only to look for error_code E001, which is logged as a data
        // fetch error and gives null. There is no catch, so a body that isn't valid JSON makes
        // fromString throw out of this method. The unparsed body is returned, and
        // prepareHeldMachines parses it again.
        JsonHash jsonHash = JsonHash.fromString(apiResponse.getBody());
        String error_code = jsonHash.getStringOrNull("error_code"); // エラーコード
        if ("E001".equals(error_code)) {
            Logger.logDebug("UtilKSasSync", "error_code=E001, errorText=データ取得エラー");
            return null;
        }
        return apiResponse.getBody();
    }

    /**
     * データベースへの保持車両管理データの保持車両登録
     * @param json Json文字列
     * @return 正常に処理された場合、true
     * @throws Exception
     */
    static boolean prepareHeldMachines(String json) throws Exception {
        HeldMachinesData heldMachineData;
        // Only parsing sits in this try, so only parse failures are logged with the body and
        // turned into false; the AppSession writes below run outside it.
        try {
            JsonHash jsonHash = JsonHash.fromString(json);
            String status = jsonHash.getStringOrNull("status");
            if ("NG".equals(status)) {
                return false;
            }

            // A missing 'data' hash makes toString fail here, which the catch turns into false.
            heldMachineData = HeldMachinesData.get(jsonHash.getJsonHashOrNull("data").toString());
        } catch (Exception e) {
            Logger.logWarning("UtilKSasSync#preparationHeldMachines", "json=" + json);
            Logger.logException("UtilKSasSync#preparationHeldMachines", e);
            return false;
        }

        if (heldMachineData == null) {
            return false;
        }

        // A data hash without a machine list still carries a code. That code is saved in
        // AppSession and false is returned, so false covers both this case and the failures above,
        // and the saved code is what sets this case apart.
        List<HeldMachines> heldMachines = heldMachineData.getHeldMachines();
        if (heldMachines == null) {
            AppSession.setHeldMachinesCode(heldMachineData.getCode());
            return false;
        }

        // The non-null list is stored in AppSession and true is returned; nothing is written to
        // the database here.
        AppSession.setHeldMachines(heldMachineData.getHeldMachines());
        return true;
    }

    /**
     * ワンタイムパスワードの取得
     * @return ワンタイムパスワード取得APIのレスポンスボディを返します。
     * @throws Exception
     */
    static String fetchOnetimePassword() throws Exception {
        ApiEndpoints api =
            new ApiRequestBuilder(0, "/one-time-passwords/sso");
        JSONObject param = new JSONObject();
        // The request body carries only system_type, with this fixed value.
        param.put("system_type", "farming-v2-m");
        api.setValues(param);
        ApiResponse apiResponse = api.postRequest(AuthClient.getInstance().getSessionEntry(), "OnetimePass");
        // There are three outcomes. Status 200 returns the body. Another status that
        // handleErrorCode reports as handled returns the marker "SESSION_ERROR", which is not
        // JSON. Everything else, including no response, returns null.
        if (apiResponse != null) {
            if (200 == apiResponse.getStatusCode()) {
                return apiResponse.getBody();
            } else {
                // handleErrorCode gets the status and a tag for its logs; only a true result turns
                // this into a session error.
                if (WebApiClient.handleErrorCode(apiResponse.getStatusCode(), "UtilKSasSync#downloadOnetimePass")) {
                    return "SESSION_ERROR";
                }
            }
        }

        return null;
    }

    /**
     * ワンタイムパスワードの保存
     * @param json Json文字列
     * @return 成功した場合は 0 を、失敗した場合はエラーメッセージIDを返します。
     */
    static int getOnetimePassErrorMessage(String json) {
        try {
            // Every failure path, whether status NG, no data key, no data hash or an IOException
            // or JsonFormatException while parsing, ends in R.string.e050; 0 means the password
            // was stored.
            JsonHash top = JsonHash.fromString(json);
            String status = top.getStringOrNull("status");
            if ("NG".equals(status)) {
                return R.string.e050;
            }

            // containsKey and the null check below catch different bodies: a key that is present
            // but whose value gives no hash passes this test and is stopped by the next one.
            if (!top.containsKey("data")) {
                return R.string.e050;
            }

            JsonHash data = top.getJsonHashOrNull("data");

            if (data == null) {
                return R.string.e050;
            }

            // All three values are put even when null, so a missing field becomes a map entry
            // holding null rather than an absent key.
            Map<String, String> savePass = new HashMap<>();
            savePass.put("url", data.getStringOrNull("url"));
            savePass.put("one_time_password", data.getStringOrNull("one_time_password"));
            savePass.put("verify", data.getStringOrNull("verify"));
            // The map replaces whatever one-time password data AppSession held before.
            AppSession.setOnetimePass(savePass);

            return 0;
        } catch (IOException e) {
            Logger.logWarningWithTrace("UtilKSasSync#prepareOnetimePass()", e);
        } catch (JsonFormatException e) {
            Logger.logWarningWithTrace("UtilKSasSync#prepareOnetimePass()", e);
        }

        return R.string.e050;
    }

    /**
     * 送信結果のベースレポートをローカルデータベースに保存し、ドラフトレポートに紐づけます。
     * @param draftReport ドラフトレポート
     * @param json Json文字列
     * @param context コンテキスト
     * @return 成功した場合は 0 を返します。失敗した場合は -1 を返します。
     */
    public static int insertDraftReportByBaseReport(DraftReport draftReport, String json, Context context) {
        // Parsing and storing are in separate tries. A parse failure only logs and leaves data
        // null, which falls through to -1; a database failure is logged by the second catch and
        // also gives -1.
        BaseReportsDataForEdit data = null;
        try {
            data = BaseReportsDataForEdit.get(JsonHash.fromString(json).
                getJsonHashOrNull("data").toString());
        } catch (Exception e) {
            Logger.logWarningWithTrace("UtilKSasSync#insertSendDraftReportByBaseReport", e);
        }

        try {
            if (data != null) {
                InnerDatabaseUtil util = InnerDatabaseUtil.getInstance(context);
                // The base report is stored linked to the draft's id. Only when that insert
                // reports success is the draft's past report id pointed at the new base report id;
                // a false result returns -1 and leaves the draft unchanged.
                if (util.insertBaseReportData(data, draftReport.getId())) {
                    util.updatePastReportIdAtDraftReport(0, draftReport.getId(), data.getBaseReport().getId());
                    return 0;
                }
            }
        } catch (Exception e) {
            Logger.logWarningWithTrace("UtilKSasSync" + "insertSendDraftReportByBaseReport", e);
        }

        return -1;
    }

    /**
     * ドラフトレポートの画像をサーバーにアップロード
     * @param draftReport ドラフトレポート
     * @param mode モード
     * @param context コンテキスト
     * @return アップロードできた画像IDのリストを返します。
     * @throws Exception
     */
    static List<String> uploadDraftReportImages(DraftReport draftReport, int mode, Context context) throws Exception {
        // The ids collected so far are returned on every exit, so an empty list can mean no
        // images, uploads turned off, or no response for the first image.
        List<String> imageIds = new ArrayList<>();
        ForeignCollection<DraftReportsImage> images = draftReport.getImages();
        if (images == null || images.isEmpty()) {
            return imageIds;
        }
        // MachineKeys.isUploadEnabled is checked after the image check, so a draft without images
        // returns before it is consulted.
        if (!MachineKeys.isUploadEnabled()) {
            return imageIds;
        }
        // Images are uploaded one at a time in collection order. A null response stops the loop
        // and returns the ids gathered before it, whereas a non-200 status or status NG only drops
        // that image and goes on. For example, with three images where the second gets status 500,
        // the ids of the first and third are returned; if the second gets no response, only the
        // first id is returned.
        for (DraftReportsImage draftReportsImage : images) {
            String imagePath = draftReportsImage.getImagePath();
            ApiResponse apiResponse = new ImageAccessorImpl().uploadImage(imagePath, AuthClient.getInstance().getSessionEntry());
            if (apiResponse == null) {
                return imageIds;
            }
            if (200 != apiResponse.getStatusCode()) {
                Logger.logWarning("UtilKSasSync", "サーバーに画像をアップロードできませんでした。この日誌から除外します。");
                continue;
            }
            // new JSONObject, getString, getJSONObject and getInt throw JSONException for a body
            // that isn't a JSON object or lacks status, data or image_id. That exception leaves
            // the method, and the ids gathered so far are lost.
            JSONObject jsonObject = new JSONObject(apiResponse.getBody());
            if ("NG".equals(jsonObject.getString("status"))) {
                Logger.logWarning("UtilKSasSync", "サーバーに画像をアップロードできませんでした。この日誌から除外します。");
                continue;
            }
            // image_id is read as a number and turned into text before it is collected.
            String imageId = String.valueOf(jsonObject.getJSONObject("data").getInt("image_id"));
            if (!TextUtils.isEmpty(imageId)) {
                imageIds.add(imageId);
            }
        }
        return imageIds;
    }

    /**
     * ドラフトレポートをサーバーに送信
     * @param draftReport ドラフトレポート
     * @param imageIds イメージIDの集合
     * @param mode 編集フラグ
     * @param context コンテキスト
     * @return 成功した場合は 0 を返します。それ以外は、-1 あるいは -2 を返します。
     * -1 は失敗をあらわします。-2 は削除された日誌の更新であることをあらわします。
     * @throws Exception
     */
    static int sendDraftReport(DraftReport draftReport, List<String> imageIds, int mode, Context context) throws Exception {
        DraftExporter api = new SendDraftReportRequest(mode);
        // exportDraft gets the draft, the context and the uploaded ids as an array before the
        // post; an empty id list gives an empty array.
        api.exportDraft(draftReport, context, imageIds.toArray(new String[0]));

        // Each send logs its mode and the draft's work state.
        Logger.logWarning("sendDraftReport", "_mode:" + mode + " workState:" + draftReport.getWorkState());
        // An edit (mode 1) of a draft still in the WORKING state is logged at error level with its
        // base report id and past report id. The send itself goes ahead unchanged.
        if (1 == mode &&
            WorkStates.STATES.WORKING.getValue().equals(draftReport.getWorkState())) {
            {
                String tmp = null;
                BaseReport baseReport = draftReport.getBaseReport();
                if (baseReport != null) {
                    tmp = draftReport.getBaseReport().getId();
                }
                // A missing id is written into the log as the text "null".
                final String baseReportId = (tmp != null) ? tmp : "null";
                String pastReportId = draftReport.getPastReportId();
                final String pastId = (pastReportId != null) ? pastReportId : "null";
                Logger.logError("sendDraftReport", "Edit and State Working baseId:" + baseReportId + " pastId:" + pastId);
            }
        }

        ApiResponse apiResponse = api.postRequest(AuthClient.getInstance().getSessionEntry(), "sendDraftReport");
        if (apiResponse == null) {
            return -1;
        }
        // A null response and any status other than 200 both give -1, before the body is looked
        // at.
        if (apiResponse.getStatusCode() != 200) {
            return -1;
        }
        String body = apiResponse.getBody();
        // A body that isn't a JSON object throws JSONException out of this method.
        JSONObject jsonObject = new JSONObject(body);
        // With no data key, error_code E001 means the report was deleted on the server and gives
        // -2; any other body without data gives -1.
        if (!jsonObject.has("data")) {
            if (jsonObject.has("error_code")) {
                String error_code = jsonObject.getString("error_code"); // エラーコード
                if ("E001".equals(error_code)) {
                    Logger.logDebug("UtilKSasSync", "error_code=E001, errorText=削除された日誌の更新");
                    return -2;
                }
            }
            return -1;
        }

        // Only mode 0 stores the returned base report locally, and the 0 or -1 of
        // insertDraftReportByBaseReport becomes this method's result. Any other mode returns 0
        // without touching the database.
        if (mode == 0) {
            return insertDraftReportByBaseReport(draftReport, body, context);
        }

        return 0;
    }

    /**
     * 作付け計画のダウンロード予約リクエスト
     * @param _mode リクエストモード
     * @param draftReport ドラフトレポート
     * @param reportid 作付け計画のレポートID
     * @param isOverwrite trueの場合は上書き
     * @return 成功した場合は 0 を返します。それ以外は、-1 を返します。
     * @throws Exception
     */
    static int downloadPlanReserve(
        final int _mode, final DraftReport draftReport, final String reportid,
        final Boolean isOverwrite) throws Exception {
        final DraftReportCallback api = new PlanDownloadReserveRequest(_mode);
        // Mode 1 with a report id names the report by id, and otherwise by the draft report. If
        // neither applies, the request is posted with no report payload.
        if (1 == _mode && reportid != null) {
            api.setReportId(reportid, isOverwrite);
        } else if (draftReport != null) {
            api.setDraftReport(draftReport);
        }

        // A null response and any status other than 200 both give -1.
        final ApiResponse apiResponse = api.postRequest(AuthClient.getInstance().getSessionEntry(), "PlanDownloadReserve");
        if (apiResponse == null ||
            apiResponse.getStatusCode() != 200) {
            return -1;
        }
        final String body = apiResponse.getBody();
        // There is no catch here, so a body that can't be parsed throws out of this method.
        final JsonHash jsonHash = JsonHash.fromString(body);
        // Only status NG fails. E001, logged as a download already done, still returns -1 like any
        // other NG, so callers can't tell it apart by the result. Any other status, or none,
        // returns 0.
        if ("NG".equals(jsonHash.getStringOrNull("status"))) {
            final String errorCode = jsonHash.getStringOrNull("error_code");
            if ("E001".equals(errorCode)) {
                Logger.logDebug("UtilKSasSync", "error_code=E001, errorText=ダウンロード実施済み");
            }
            return -1;
        }
        return 0;
    }

    /**
     * ベースレポートのデータ一覧取得
     * @param context コンテキスト
     * @return Json文字列
     * @throws Exception
     */
    public static String fetchAllWorkersBaseReports(Context context) throws Exception {
        // 作業者用基本レポートのリスト作成用のAPIを呼び出すオブジェクトを作成
        ApiService baseReportsApi = new KsasGetRequest("/reports/get");
        // 作業者用基本レポートのリスト作成用のAPIにパラメータ設定
        String nowDate = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN).format(new Date());
        // The segments are base_reports, the action name and today's date as yyyy-MM-dd from the
        // device clock in the default time zone. The pattern holds only digits and dashes, so
        // Locale.JAPAN doesn't change the text.
        baseReportsApi.setSegments("base_reports", "getAllWorkersBaseReportsMAjax", nowDate);
        // APIをリクエストしレスポンスを取得
        ApiResponse response = baseReportsApi.sendRequest(AuthClient.getInstance().getSessionEntry(), false, "BaseReports");
        // The status code isn't checked; any body that came back is returned, and the context
        // argument isn't used.
        if (response == null) {
            return null;
        }
        return response.getBody();
    }

    /**
     * 作付け計画結果リストをデータベースに登録
     * @param context コンテキスト
     * @param json Json文字列
     * @return 登録が成功した場合 true
     * @throws Exception
     */
    public static boolean insertBaseReports2(Context context, String json) throws Exception {
        // Stays null unless 'data' holds a hash that BaseReportsData.get can parse, and null
        // returns false.
        BaseReportsData baseReportsData = null;
        try {
            JsonHash jsonHash = JsonHash.fromString(json);
            if (!jsonHash.containsKey("data")) {
                Logger.logWarning("UtilKSasSync", "insertBaseReports() 'data' key does not exist.");
                return false;
            }
            // Only a hash value is parsed. An array or any other type logs a warning and leaves
            // baseReportsData null, which returns false below.
            switch (jsonHash.getType("data")) {
                case HASH:
                    baseReportsData = BaseReportsData.get(jsonHash.getJsonHashOrNull("data").toString());
                    break;
                default:
                    Logger.logWarning("UtilKSasSync", "insertBaseReports() 'data' value type is not hash.");
                    break;
            }

            if (baseReportsData == null) {
                return false;
            }

            InnerDatabaseUtil util = InnerDatabaseUtil.getInstance(context);
            // All returned base reports are written before any draft is looked at, and the check
            // below compares against the downloaded list, not the database.
            util.insertBaseReportData(baseReportsData);

            // 紐づくベースレポートが取得結果に含まれない日誌を削除
            List<DraftReport> draftReports = util.getDraftReportsAt(0);
            // Each draft from getDraftReportsAt(0) that has a base report id is checked against
            // the downloaded list, and a draft whose base report is missing from it is deleted. A
            // draft with no base report id is kept. The nested scan costs drafts times base
            // reports.
            for (DraftReport draftReport : draftReports) {
                String baseReportId = util.getBaseReportId(draftReport.getId());
                if (TextUtils.isEmpty(baseReportId)) {
                    continue;
                }
                boolean bFound = false;
                for (BaseReport baseReport : baseReportsData.getBaseReports()) {
                    if (TextUtils.equals(baseReportId, baseReport.getId())) {
                        bFound = true;
                        break;
                    }
                }
                if (!bFound) {
                    util.deleteDraftReport(draftReport);
                }
            }
            // ベースレポートデータベースの最新アップデートされた時刻を保存
            BaseReport baseReport = util.getBaseReportMaxUpdateadAt(true);
            if (baseReport != null) {
                Logger.logDebug("UtilKSasSync", "insertBaseReportData: BaseReport is not null");
                AppSession.setBaseReportUpdatedAt(baseReport.getUpdatedAt());
            } else {
                Logger.logDebug("UtilKSasSync", "insertBaseReportData: BaseReport is null");
            }

            return true;
        } catch (Exception e) {
            Logger.logWarningWithTrace("UtilKSasSync#insertBaseReports", e);
            return false;
        }
    }

    /**
     * 作業指示のデータ一覧取得
     * @param context コンテキスト
     * @return Json文字列
     * @throws Exception
     */
    public static String fetchWorkOrders(Context context) throws Exception {
        ApiService workOrdersApi = new KsasGetRequest("/work-orders/get");
        // 作業指示リスト作成用のAPIにパラメータ設定
        String nowDate = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN).format(new Date());
        // The date segment is built the same way as in fetchAllWorkersBaseReports, with
        // work_orders and its own action name.
        workOrdersApi.setSegments("work_orders", "getActiveWorkOrdersMAjax", nowDate);
        // APIをリクエストしレスポンスを取得
        ApiResponse response = workOrdersApi.sendRequest(AuthClient.getInstance().getSessionEntry(), false, "WorkOrders");
        // As with base reports, the status code isn't checked and the context argument isn't used.
        if (response == null) {
            return null;
        }

        return response.getBody();
    }

    /**
     * 作業指示リストをデータベースに登録
     * @param context コンテキスト
     * @param json Json文字列
     * @return 登録が成功した場合 true
     * @throws Exception
     */
    public static boolean insertWorkOrders(Context context, String json) throws Exception {
        WorkOrdersData workOrdersData = null;
        try {
            JsonHash jsonHash = JsonHash.fromString(json);
            if (!jsonHash.containsKey("data")) {
                Logger.logWarning("UtilKSasSync", "downloadBaseReports() 'data' key does not exist.");
                return false;
            }
            // Only a hash value is parsed; any other type logs a warning and leaves workOrdersData
            // null, which returns false below.
            switch (jsonHash.getType("data")) {
                case HASH:
                    workOrdersData = WorkOrdersData.get(jsonHash.getJsonHashOrNull("data").toString());
                    break;
                default:
                    Logger.logWarning("UtilKSasSync", "downloadBaseReports() 'data' value type is not hash.");
                    break;
            }
        } catch (Exception e) {
            Logger.logWarningWithTrace("UtilKSasSync", e);
            return false;
        }

        if (workOrdersData == null) {
            return false;
        }

        try {
            InnerDatabaseUtil util = InnerDatabaseUtil.getInstance(context);
            // Unlike insertBaseReports2, no local rows are pruned; the downloaded work orders are
            // only inserted.
            util.insertWorkOrderData(workOrdersData);

            // 作業指示の最新アップデートされた時刻を保存
            WorkOrder workOrder = util.getWorkOrderMaxUpdateadAt(true);
            if (workOrder != null) {
                AppSession.setWorkOrderUpdatedAt(workOrder.getUpdatedAt());
            } else {
                Logger.logInfo("UtilKSasSync", "insertWorkOrderData: data is null");
            }

            return true;
        } catch (Exception e) {
            Logger.logWarningWithTrace("UtilKSasSync#insertWorkOrders", e);
            return false;
        }
    }

    /**
     * 作業指示の画像を取得し、使用されていない画像を削除
     * @param context コンテキスト
     * @throws Exception
     */
    public static void cleanUnusedWorkOrderImages(Context context) throws Exception {
        InnerDatabaseUtil databaseUtil = InnerDatabaseUtil.getInstance(context);

        //　使用される画像をリストアップします。
        List<String> use_cache_image_ids = new ArrayList<>();
        // Thumbnails are fetched for the work orders of the current work-order filter. The images
        // every stored work order and base report links to are kept below.
        List<WorkOrder> workOrders = databaseUtil.getWorkOrders(true, AppPreferences.getWorkOrderFilter());
        // downloadImage and downloadThumbnail are not caught here, so a failing download throws
        // out of the method before any folder is deleted.
        for (WorkOrder workOrder : workOrders) {
            ForeignCollection<WorkOrdersImage> images = workOrder.getImages();
            if (images == null || images.isEmpty()) {
                continue;
            }
            for (WorkOrdersImage workOrderImage : images) {
                Image image = workOrderImage.getImage();
                if (image == null) {
                    // A work order image without an Image row gets a bare Image built from its
                    // image id, so it can still be downloaded and saved below.
                    image = new Image(workOrderImage.getImageId());
                }
                // The id is kept before the download, so the picture counts as used whether or not
                // it is fetched again.
                use_cache_image_ids.add(image.getId());

                // サムネイルを取得できてなければダウンロードします
                if (hasThumbnailFile(image)) {
                    continue;
                }

                downloadImage(context, image);
                downloadThumbnail(context, image);
                // The Image row and the work order link are saved only when downloadThumbnail has
                // set a thumbnail path. When it didn't, nothing is saved, and the next run sees no
                // thumbnail file and tries again.
                if (!TextUtils.isEmpty(image.getThumbnailPath())) {
                    // サムネイル画像を保存した場合はTumbnailPathカラムをセットします。
                    databaseUtil.putImage(image);
                    workOrderImage.setImage(image);
                    databaseUtil.putWorkOrdersImage(workOrderImage);
                }
            }
        }

        // The list may now hold duplicates; only membership is tested below.
        use_cache_image_ids.addAll(databaseUtil.getLinkedImageIds());
        // Pictures are kept in subfolders of the picture storage folder, each named by its image
        // id. A missing storage folder means there is nothing to clean.
        File baseDir = MediaFileHelper.getStorageFile(context, "picture");
        if (!baseDir.exists()) {
            return;
        }

        // 　使用されていない画像を破棄します。
        for (File f : baseDir.listFiles()) {
            // Plain files in the storage folder are left alone; only subfolders are candidates for
            // deletion.
            if (!f.isDirectory()) {
                continue;
            }
            // contains is a linear search, so the cleanup costs folders times kept ids.
            if (!use_cache_image_ids.contains(f.getName())) {
                FileUtils.delete(f);
            }
        }
    }

    /**
     * ベースレポートの画像をダウンロードし、使用されていない画像を削除
     * @param context コンテキスト
     * @param baseReportId ベースレポートID
     * @return 成功した場合、true
     * @throws Exception
     */
    public static boolean downloadBaseReportImages2(Context context, String baseReportId) throws Exception {
        InnerDatabaseUtil util = InnerDatabaseUtil.getInstance(context);
        try {
            final List<String> useImageIds = new ArrayList<>();
            // When getBaseReport finds no report, getImages fails below and the catch turns that
            // into false.
            BaseReport baseReport = util.getBaseReport(baseReportId, true);

            final ForeignCollection<BaseReportsImage> images = baseReport.getImages();
            // A report without images returns false before any cleanup, so unused picture folders
            // are removed only when this report has at least one image.
            if (images == null || images.isEmpty()) {
                return false;
            }

            // Unlike cleanUnusedWorkOrderImages, every image of this report is downloaded again,
            // even when its thumbnail file already exists.
            for (BaseReportsImage image : images) {
                Image img = image.getImage();
                if (img == null) {
                    img = new Image(image.getImageId());
                }
                // The id is kept before the download, so this report's pictures are never among
                // the folders deleted below.
                useImageIds.add(img.getId());
                downloadImage(context, img);
                downloadThumbnail(context, img);
                // サムネイル画像を保存した場合はTumbnailPathカラムをセットします。
                if (!TextUtils.isEmpty(img.getThumbnailPath())) {
                    util.putImage(img);
                    image.setImage(img);
                    util.putBaseReportsImage(image);
                }
            }
            // the images of the other base reports and of the work orders stay too
            useImageIds.addAll(util.getLinkedImageIds());
            final File baseDir = MediaFileHelper.getStorageFile(context, "picture");
            if (!baseDir.exists()) {
                // true here means the downloads finished and there was simply no storage folder to
                // clean.
                return true;
            }
            // 使用されていない画像を破棄します。
            for (File f : baseDir.listFiles()) {
                if (!f.isDirectory()) {
                    continue;
                }
                // Subfolders are matched by name against the kept ids, the same rule as in
                // cleanUnusedWorkOrderImages.
                if (!useImageIds.contains(f.getName())) {
                    FileUtils.delete(f);
                    f.exists();
                }
            }
            return true;
        } catch (Exception e) {
            // A failure in any download, save or delete is logged and gives false; folders deleted
            // before it stay deleted.
            Logger.logWarningWithTrace("UtilKSasSync#downloadBaseReportImages()", e);
        }

        return false;
    }

    /**
     * 受入コンテナ情報をサーバーに送信
     * @param draftReport ドラフトレポート
     * @param worker 作業者
     * @param machine 保持車両
     * @param agriFieldId 圃場ID
     * @param context コンテキスト
     * @return 成功した場合は 0 を返します。それ以外は -1 を返します。
     * @throws Exception
     */
    static int sendReceivingContainer(DraftReport draftReport, Worker worker, HeldMachines machine,
                                      String agriFieldId, Context context) throws Exception {
        ReportCallback api = new ReceivingContainerRequest();
        // The request is filled with the draft, the worker, the held machine and the field id
        // before it is posted.
        api.setReceivingContainer(draftReport, worker, machine, agriFieldId);
        ApiResponse apiResponse = api.postRequest(AuthClient.getInstance().getSessionEntry(), "sendReceivingContainer");
        // A null response and any status other than 200 both give -1 without touching the stored
        // error.
        if (apiResponse == null) {
            return -1;
        }
        if (apiResponse.getStatusCode() != 200) {
            return -1;
        }

        // Only status NG fails. A body with any other status, or none, returns 0.
        String body = apiResponse.getBody();
        try {
            JsonHash jsonHash = JsonHash.fromString(body);
            String status = jsonHash.getStringOrNull("status");
            if ("NG".equals(status)) {
                // The error code picks the message: E001 means no planting plan data, E002 means
                // no stone weight setting, and any other code gets the generic save failure text.
                String errorCode = jsonHash.getStringOrNull("error_code");
                String error = "保存に失敗しました。";
                if ("E001".equals(errorCode)) {
                    error = "作付計画データなし";
                } else if ("E002".equals(errorCode)) {
                    error = "石重量設定なし";
                }
                try {
                    // Both values are cleared and then set. A failure in these writes is only
                    // logged, and -1 is still returned.
                    AppSession.setErrorCode(null);
                    AppSession.setErrorMessage(null);
                    AppSession.setErrorCode(errorCode);
                    AppSession.setErrorMessage(error);
                } catch (Exception e) {
                    Logger.logWarningWithTrace("UtilKSasSync", e);
                }

                return -1;
            }
        } catch (Exception e) {
            // An unparsable body is logged and gives -1, whereas no response at all gives -1
            // without logging here.
            Logger.logWarningWithTrace("UtilKSasSync", e);
            return -1;
        }

        return 0;
    }

    /**
     * サムネイル画像ファイルが存在するか判定
     */
    private static boolean hasThumbnailFile(Image image) {
        // True only when the image is non-null, its thumbnail path is non-empty and a file exists
        // at that path. A stored path whose file is gone gives false, so
        // cleanUnusedWorkOrderImages downloads that image again.
        return image != null && !TextUtils.isEmpty(image.getThumbnailPath())
            && new File(image.getThumbnailPath()).exists();
    }

    /**
     * 更新時刻の取得
     * @param clazz テーブルクラス
     * @param databaseUtil ローカルデータベースのユーティリティ
     * @param <T> 更新データ
     * @return  更新時刻
     * @throws Exception
     */
    private static <T> Date getLastUpdatedAt(
        final Class<? extends BaseTableData> clazz, final InnerDatabaseUtil databaseUtil)
        throws Exception {
        // A null class or null database utility gives null, the same as a class with no branch
        // below, so downloadMasters2 handles both like a table with no recorded time.
        if (clazz == null || databaseUtil == null) {
            return null;
        }
        Date lastUpdatedAt = null;
        Exception exception;
        try {
            // Each master class is matched by identity to its own query; a class not listed falls
            // through and null is returned.
            if (clazz == Project.class) {
                lastUpdatedAt = databaseUtil.getProjectLastUpdatedAt();
            } else if (clazz == WorkItem.class) {
                lastUpdatedAt = databaseUtil.getWorkItemLastUpdatedAt();
            } else if (clazz == WorkItemGroup.class) {
                lastUpdatedAt = databaseUtil.getWorkItemGroupLastUpdatedAt();
            } else if (clazz == Worker.class) {
                lastUpdatedAt = databaseUtil.getWorkerLastUpdatedAt();
            } else if (clazz == WorkerGroup.class) {
                lastUpdatedAt = databaseUtil.getWorkerGroupLastUpdatedAt();
            } else if (clazz == MyChemical.class) {
                lastUpdatedAt = databaseUtil.getMyChemicalLastUpdatedAt();
            } else if (clazz == ChemicalGroup.class) {
                lastUpdatedAt = databaseUtil.getChemicalGroupLastUpdatedAt();
            } else if (clazz == MyFertilizer.class) {
                lastUpdatedAt = databaseUtil.getMyFertilizerLastUpdatedAt();
            } else if (clazz == FertilizerGroup.class) {
                lastUpdatedAt = databaseUtil.getFertilizerGroupLastUpdatedAt();
            } else if (clazz == Machine.class) {
                lastUpdatedAt = databaseUtil.getMachineLastUpdatedAt();
            } else if (clazz == MachineGroup.class) {
                lastUpdatedAt = databaseUtil.getMachineGroupLastUpdatedAt();
            } else if (clazz == Implement.class) {
                lastUpdatedAt = databaseUtil.getImplementLastUpdatedAt();
            } else if (clazz == ImplementGroup.class) {
                lastUpdatedAt = databaseUtil.getImplementGroupLastUpdatedAt();
            } else if (clazz == AgriField.class) {
                lastUpdatedAt = databaseUtil.getAgriFieldLastUpdatedAt();
            } else if (clazz == FieldBlock.class) {
                lastUpdatedAt = databaseUtil.getFieldBlockLastUpdatedAt();
            } else if (clazz == InputFormat.class) {
                lastUpdatedAt = databaseUtil.getInputFormatLastUpdatedAt();
            } else if (clazz == Unit.class) {
                lastUpdatedAt = databaseUtil.getUnitLastUpdatedAt();
            } else if (clazz == MasterWorkItem.class) {
                lastUpdatedAt = databaseUtil.getMasterWorkItemLastUpdatedAt();
            } else if (clazz == FertilizationPlanType.class) {
                lastUpdatedAt = databaseUtil.getFertilizationPlanTypeLastUpdatedAt();
            } else if (clazz == SendSeeding.class) {
                lastUpdatedAt = databaseUtil.getSendSeedingsLastUpdatedAt();
            } else if (clazz == MyAdditionalItems.class) {
                lastUpdatedAt = databaseUtil.getMyAdditionalItemsLastUpdatedAt();
            } else if (clazz == AdditionalItemGroups.class) {
                lastUpdatedAt = databaseUtil.getAdditionalItemGroupsLastUpdatedAt();
            }
            return lastUpdatedAt;
        } catch (Exception e) {
            Logger.logWarningWithTrace("UtilKSasSync", e);
            // The exception is logged here and kept, then rethrown after the try, so the caller
            // gets the original exception.
            exception = e;
        }
        throw exception;
    }

    /**
     * マスター権利数全件取得テーブル判定
     * @param tableName テーブル名
     * @return マスター権利数全件取得の場合は、true
     */
    private static boolean isAllGetTable(String tableName) {
        // Both names also appear in isFullSyncTable, so these two tables are sent with both flags
        // set.
        return tableName.equals("my_chemicals") ||
            tableName.equals("my_fertilizers");
    }

    /**
     * マスター全件取得テーブル判定
     * @param tableName テーブル名
     * @return マスター全件取得の場合は、true
     */
    private static boolean isFullSyncTable(String tableName) {
        // The match is exact and case-sensitive against this fixed list; any name not in it is
        // sent with isFullSync false.
        return tableName.equals("agri_fields") ||
            tableName.equals("chemical_groups") ||
            tableName.equals("chemical_plans") ||
            tableName.equals("chemical_plan_groups") ||
            tableName.equals("chemical_spray_types") ||
            tableName.equals("chemical_standards") ||
            tableName.equals("crops") ||
            tableName.equals("fertilization_plans") ||
            tableName.equals("fertilization_plan_groups") ||
            tableName.equals("fertilization_plan_types") ||
            tableName.equals("fertilization_types_master_work_items") ||
            tableName.equals("fertilizer_groups") ||
            tableName.equals("field_blocks") ||
            tableName.equals("implement_groups") ||
            tableName.equals("implements") ||
            tableName.equals("land_mark_icons") ||
            tableName.equals("machines") ||
            tableName.equals("machine_groups") ||
            tableName.equals("master_work_items") ||
            tableName.equals("my_chemicals") ||
            tableName.equals("my_fertilizers") ||
            tableName.equals("projects") ||
            tableName.equals("quality_standard") ||
            tableName.equals("workers") ||
            tableName.equals("worker_groups") ||
            tableName.equals("work_items") ||
            tableName.equals("work_item_groups") ||
            tableName.equals("additional_item_groups") ||
            tableName.equals("my_additional_items");
    }

    /**
     * マスターの一括ダウンロード
     * @param context コンテキスト
     * @param isMaxUpdate trueの場合は最終更新時刻以降の差分を取得
     * @return レスポンスボディ。更新が不要な場合は "download_skip"
     * @throws Exception
     */
    public static String downloadMasters2(Context context, boolean isMaxUpdate) throws Exception {
        // data1 is the master time saved by the last successful insertMasters2; data2 comes from
        // the server on every call, so even a skipped download costs one request.
        String data1 = AppPreferences.getMasterDataUpdatedAt();
        String data2 = KsasSyncUtil.getMasterDataLastUpdatedAt();
        // The download runs when either time is empty or the saved time is earlier than the
        // server's; an equal or later saved time skips it. For example, a saved time of
        // 10:00:00.000 and a server time of 10:05:00.000 give compareTo < 0 and a download, while
        // the same time on both returns "download_skip". Both strings are parsed with the pattern
        // yyyy-MM-dd HH:mm:ss.SSS.
        if (DateFormatUtil.isNullOrEmpty(data1) || DateFormatUtil.isNullOrEmpty(data2) ||
            DateFormatUtil.parseDate(data1, "yyyy-MM-dd HH:mm:ss.SSS").compareTo(DateFormatUtil.parseDate(data2, "yyyy-MM-dd HH:mm:ss.SSS")) < 0) {
            final InnerDatabaseUtil databaseUtil = InnerDatabaseUtil.getInstance(context);
            final ApiService api = new KsasGetRequest("/master/get");
            // One request carries every master table: each class in MasterTables.CLASSES adds an
            // entry to the same api object, and a single request is sent after the loop.
            for (final Class clazz : MasterTables.CLASSES) {
                // With isMaxUpdate false every table is asked for without a time. With it true,
                // each table's stored time is looked up first, and a failing lookup throws out of
                // this method before anything is sent.
                final Date lastUpdatedAt =
                    isMaxUpdate ?
                        getLastUpdatedAt(clazz, databaseUtil) : null;
                final BaseTableData instance;
                try {
                    // An instance is made only to ask for its request columns; a class that can't
                    // be instantiated stops the whole download with a wrapped exception.
                    instance = (BaseTableData) clazz.newInstance();
                } catch (Exception e) {
                    Logger.logWarningWithTrace("UtilKSasSync", e);
                    throw new Exception(e);
                }

                // The table name comes from the class's DatabaseTable annotation, so every class
                // in the list needs that annotation.
                String tblName =
                    ((DatabaseTable) clazz.getAnnotation(DatabaseTable.class)).tableName();
                // The flag passed to getRequestColumns is true only when isMaxUpdate is set and
                // this table has a stored time.
                String jsonData = instance.getRequestColumns(isMaxUpdate && lastUpdatedAt != null);

                // A table with an empty name is left out of the request.
                if (!TextUtils.isEmpty(tblName)) {
                    boolean isFullSync = isFullSyncTable(tblName); // マスターの全件同期対象のテーブル判定
                    boolean isAllGet = isAllGetTable(tblName);     // マスター権利数全件取得テーブル判定
                    Logger.logDebug("UtilKSasSync", "tableName : " + tblName + " : isAllGet = " + isAllGet);
                    // Each table is sent with its columns, its stored time or null, and the two
                    // flags from the helpers above.
                    api.addTable(tblName, jsonData, lastUpdatedAt, isFullSync, isAllGet);
                }
            }

            ApiResponse apiResponse = api.sendRequest(AuthClient.getInstance().getSessionEntry(), false, "downloadMasters");
            // No response returns null and leaves downloadedMasterDataUpdatedAt as it was.
            if (apiResponse == null) {
                return null;
            }
            // The server time is stored by insertMasters2 only once the masters are stored, so a
            // failed request or insert is retried on the next call. If the server time was empty,
            // an empty value is stored, and the next call downloads again.
            downloadedMasterDataUpdatedAt = data2;
            return apiResponse.getBody();
        } else {
            // The skip is logged with both times, and the marker "download_skip" is returned
            // instead of a body.
            Logger.logDebug("UtilKSasSync", "downloadMasters skip: data1:" + data1 + " data2:" + data2);
            return "download_skip";
        }
    }

    /**
     * マスター共通情報の取得
     * @return 最終更新時刻
     * @throws Exception
     */
    static String getMasterDataLastUpdatedAt() throws Exception {
        // マスター共通情報の取得APIを呼び出すオブジェクトを作成
        final MasterDataManagementRequest request = new MasterDataManagementRequest();

        // API実施
        final ApiResponse response = request.sendRequest(AuthClient.getInstance().getSessionEntry(), false, "MasterDataManagement");

        // No response gives "", not null, and downloadMasters2 passes that to isNullOrEmpty.
        if (response == null) {
            return "";
        }

        // The status code isn't checked; an error body simply yields no data.
        final String body = response.getBody();

        // Starts empty, so a body without data, a data value that gives no hash, or a parse
        // failure all return "". A data hash that lacks last_updated_at gives null from
        // getStringOrNull.
        String lastUpdatedAt = "";
        try {
            final JsonHash top = JsonHash.fromString(body);
            if (top.containsKey("data")) {
                final JsonHash data = top.getJsonHashOrNull("data");
                if(data != null){
                    lastUpdatedAt = data.getStringOrNull("last_updated_at");
                    }
            } else {
                Logger.logWarning("UtilKSasSync", "downloadMasterDataManagement 'data' key does not exist.");
            }
        } catch (Exception e) {
            Logger.logWarningWithTrace("UtilKSasSync#downloadMasterDataManagement()", e);
        }

        return lastUpdatedAt;
    }

    /**
     * マスターデータベースへの登録
     * @param context コンテキスト
     * @param json Json文字列
     * @return 登録が成功した場合、true
     * @throws Exception
     */
    public static boolean insertMasters2(Context context, String json) throws Exception {
        MasterDataAll masterData = null;
        try {
            JsonHash jsonHash = JsonHash.fromString(json);
            if (!jsonHash.containsKey("data")) {
                Logger.logWarning("UtilKSasSync", "downloadMasters() 'data' key does not exist.");
                return false;
            }
            // Only a hash value is parsed; any other type logs a warning and leaves masterData
            // null, which returns false below.
            switch (jsonHash.getType("data")) {
                case HASH:
                    masterData = MasterDataAll.get(jsonHash.getJsonHashOrNull("data").toString());
                    break;
                default:
                    Logger.logWarning("UtilKSasSync", "downloadMasters() 'data' value type is not hash.");
                    break;
            }

            if (masterData == null) {
                return false;
            }

            InnerDatabaseUtil databaseUtil = InnerDatabaseUtil.getInstance(context);
            // The masters are stored, then the inserted flag is set, then the pending server time
            // is saved and cleared. If insertMastersData throws, neither of the later steps runs,
            // so the next downloadMasters2 still sees the old saved time and downloads again.
            databaseUtil.insertMastersData(masterData);
            AppPreferences.setMastersInserted(true);
            // Null when downloadMasters2 has recorded no time since the last successful insert;
            // then the saved master time stays as it was.
            if (downloadedMasterDataUpdatedAt != null) {
                AppPreferences.setMasterDataUpdatedAt(downloadedMasterDataUpdatedAt);
                downloadedMasterDataUpdatedAt = null;
            }

            return true;
        } catch (Exception e) {
            Logger.logWarningWithTrace("UtilKSasSync#insertMasters()", e);
            return false;
        }
    }

    /**
     * イメージのダウンロード
     * @param context コンテキスト
     * @param image イメージ
     * @throws Exception
     */
    private static void downloadImage(Context context, Image image) throws Exception {
        // A fresh ImageAccessorImpl is used with the current session entry, and any failure passes
        // to the caller.
        new ImageAccessorImpl().downloadImage(image, context, AuthClient.getInstance().getSessionEntry());
    }

    /**
     * サムネイルの取得
     * @param context コンテキスト
     * @param image イメージ
     * @throws Exception
     */
    private static void downloadThumbnail(Context context, Image image) throws Exception {
        // Loads the thumbnail for the image. It sets the thumbnail path that callers check
        // afterwards.
        new ImageAccessorImpl().loadThumbnail(image, context, AuthClient.getInstance().getSessionEntry());
    }
}
