// Stand-in for the farm server's data: rows kept in memory by table, seeded from a JSON file, changed by what the app posts.
package farmserver;

import com.quasanor.ksas.CharMixer;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every table is a list of JSON rows keyed by column name: the masters by table name, the work
 * orders and reports by the keys the app reads them under, and what the app sends (images,
 * reservations, receiving containers, one-time passwords) under names of its own.
 */
public final class FarmData {

    static final String REPORT = "BaseReport";
    static final List<String> REPORT_CHILDREN = Arrays.asList("BaseReportChemical", "BaseReportCustomFertilizer",
            "BaseReportImage", "BaseReportImplement", "BaseReportMachine", "BaseReportReference", "BaseReportWorker",
            "BaseReportAdditionalItem");
    static final String ORDER = "WorkOrders";
    static final List<String> ORDER_CHILDREN = Arrays.asList("WorkOrderChemicals", "WorkOrderCustomFertilizers",
            "WorkOrderImages", "WorkOrderImplements", "WorkOrderMachines", "WorkOrderWorkers");
    private static final int THUMBNAIL_SIZE = 48;
    private static final Pattern DATA_URI = Pattern.compile("^data:(image/[\\w.+-]+);base64,(.+)$");

    private final Map<String, List<JSONObject>> tables = new LinkedHashMap<>();
    private final Set<String> masterTables = new HashSet<>();
    private final Set<String> endedSessions = new HashSet<>();
    private final JSONObject seed;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    FarmData(JSONObject seed) throws JSONException {
        this.seed = seed;
        for (String group : new String[]{"masters", "work_orders", "base_reports"}) {
            JSONObject tablesOfGroup = seed.getJSONObject(group);
            for (Iterator<String> it = tablesOfGroup.keys(); it.hasNext(); ) {
                String table = it.next();
                load(table, tablesOfGroup.getJSONArray(table));
                if ("masters".equals(group)) {
                    masterTables.add(table);
                }
            }
        }
        load("images", seed.getJSONArray("images"));
        load("users", seed.getJSONArray("users"));
    }

    /**
     * A copy of the rows the table holds now.
     */
    public synchronized List<JSONObject> rows(String table) {
        return new ArrayList<>(table(table));
    }

    synchronized boolean isEnded(String session) {
        return endedSessions.contains(session);
    }

    // The login keys and values are hidden: the same calls the app makes name them here.
    synchronized Reply login(JSONObject request, String session) throws JSONException {
        String alias = request.optString(CharMixer.translation("", 675));
        String password = request.optString(CharMixer.translation("", 945));
        JSONObject reply = new JSONObject();
        for (JSONObject user : table("users")) {
            if (user.getString("alias").equals(alias) && user.getString("password").equals(password)) {
                endedSessions.remove(session);
                reply.put(CharMixer.translation("", -12), CharMixer.translation("", 1593));
                reply.put(CharMixer.translation("", 741),
                        new JSONObject().put(CharMixer.translation("", 665), user.getString("country_code")));
                return Reply.json(200, reply);
            }
        }
        reply.put(CharMixer.translation("", 221), CharMixer.translation("", 6));
        // E001, the code the app shows e060 for: no such user or a wrong password
        reply.put(CharMixer.translation("", 88), CharMixer.translation("", 6));
        return Reply.json(200, reply);
    }

    synchronized Reply logout(String session) throws JSONException {
        endedSessions.add(session);
        return Reply.json(200, new JSONObject().put("status", "OK"));
    }

    synchronized Reply masterControl() throws JSONException {
        String last = "";
        for (String table : masterTables) {
            for (JSONObject row : table(table)) {
                String updated = row.optString("updated_at");
                if (updated.compareTo(last) > 0) {
                    last = updated;
                }
            }
        }
        return ok(new JSONObject().put("last_updated_at", last));
    }

    /**
     * Each table asked for, with the columns asked for. A difference request gets only the rows
     * changed after its time, unless the table is synced or fetched in full. Tables this server
     * does not hold are left out.
     */
    synchronized Reply masters(JSONObject request) throws JSONException {
        JSONObject data = new JSONObject();
        for (Iterator<String> it = request.keys(); it.hasNext(); ) {
            String table = it.next();
            if (!masterTables.contains(table)) {
                continue;
            }
            JSONObject spec = request.getJSONObject(table);
            String since = spec.optBoolean("diff") && !spec.optBoolean("full_sync") && !spec.optBoolean("all_get")
                    && !spec.isNull("last_updated_at") ? spec.getString("last_updated_at") : null;
            JSONArray columns = spec.optJSONArray("columns");
            JSONArray rows = new JSONArray();
            for (JSONObject row : table(table)) {
                if (since != null && row.optString("updated_at").compareTo(since) <= 0) {
                    continue;
                }
                JSONObject out = row;
                if (columns != null) {
                    out = new JSONObject();
                    for (int i = 0; i < columns.length(); i++) {
                        if (row.has(columns.getString(i))) {
                            out.put(columns.getString(i), row.get(columns.getString(i)));
                        }
                    }
                }
                rows.put(out);
            }
            data.put(table, rows);
        }
        return ok(data);
    }

    /**
     * The reports of all workers dated on or before the day, with their child rows.
     */
    synchronized Reply listReports(String action, String day) throws JSONException {
        if (!"getAllWorkersBaseReportsMAjax".equals(action)) {
            return ng("E001");
        }
        return ok(withChildren(REPORT, REPORT_CHILDREN, "base_report_id", day, false));
    }

    /**
     * The work orders still ahead: dated on or after the day, with their child rows.
     */
    synchronized Reply listWorkOrders(String action, String day) throws JSONException {
        if (!"getActiveWorkOrdersMAjax".equals(action)) {
            return ng("E001");
        }
        return ok(withChildren(ORDER, ORDER_CHILDREN, "work_order_id", day, true));
    }

    private JSONObject withChildren(String parent, List<String> children, String link, String day, boolean ahead)
            throws JSONException {
        JSONObject data = new JSONObject();
        JSONArray parents = new JSONArray();
        Set<String> ids = new HashSet<>();
        for (JSONObject row : table(parent)) {
            int order = row.optString("date").compareTo(day);
            if (ahead ? order >= 0 : order <= 0) {
                parents.put(row);
                ids.add(row.getString("id"));
            }
        }
        data.put(parent, parents);
        for (String child : children) {
            JSONArray rows = new JSONArray();
            for (JSONObject row : table(child)) {
                if (ids.contains(row.optString(link))) {
                    rows.put(row);
                }
            }
            data.put(child, rows);
        }
        return data;
    }

    /**
     * add, edit, delete or edit-work-state of one report. A report the server no longer holds is
     * answered with E001.
     */
    synchronized Reply sendReport(String operation, JSONObject request) throws JSONException {
        JSONObject report = request.optJSONObject(REPORT);
        if (report == null) {
            return ng("E002");
        }
        String id;
        if ("add".equals(operation)) {
            id = String.valueOf(nextId++);
        } else {
            id = report.isNull("id") ? null : report.getString("id");
            if (find(REPORT, id) == null) {
                return ng("E001");
            }
        }
        if ("delete".equals(operation)) {
            removeReport(id);
            return ok(new JSONObject().put("id", id));
        }
        if ("edit-work-state".equals(operation)) {
            JSONObject stored = find(REPORT, id);
            stored.put("work_state", report.opt("work_state"));
            stored.put("updated_at", now());
            return ok(forEdit(id));
        }
        removeReport(id);
        report.put("id", id);
        report.put("updated_at", now());
        add(REPORT, report);
        for (String child : REPORT_CHILDREN) {
            JSONArray rows = request.optJSONArray(child);
            for (int i = 0; rows != null && i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                row.put("id", String.valueOf(nextId++));
                row.put("base_report_id", id);
                row.put("updated_at", now());
                add(child, row);
            }
        }
        return ok(forEdit(id));
    }

    private void removeReport(String id) {
        table(REPORT).removeIf(row -> id.equals(row.optString("id")));
        for (String child : REPORT_CHILDREN) {
            table(child).removeIf(row -> id.equals(row.optString("base_report_id")));
        }
    }

    /**
     * One report as the app stores a sent one: the report, its first machine and field as single
     * rows, the other children as lists.
     */
    private JSONObject forEdit(String id) throws JSONException {
        JSONObject data = new JSONObject().put(REPORT, find(REPORT, id));
        for (String child : REPORT_CHILDREN) {
            JSONArray rows = new JSONArray();
            for (JSONObject row : table(child)) {
                if (id.equals(row.optString("base_report_id"))) {
                    rows.put(row);
                }
            }
            boolean single = "BaseReportMachine".equals(child) || "BaseReportReference".equals(child);
            data.put(child, !single ? rows : rows.length() > 0 ? rows.get(0) : JSONObject.NULL);
        }
        return data;
    }

    synchronized Reply heldMachines() throws JSONException {
        JSONObject held = seed.optJSONObject("hold_machines");
        if (held == null || held.optJSONArray("hold_machines") == null) {
            return ng("E001");
        }
        return ok(held);
    }

    synchronized Reply oneTimePassword(JSONObject request) throws JSONException {
        String url = seed.getJSONObject("sso_systems").optString(request.optString("system_type"), null);
        if (url == null) {
            return ng("E001");
        }
        JSONObject pass = new JSONObject().put("url", url)
                .put("one_time_password", String.format(Locale.ROOT, "%08d", random.nextInt(100000000)))
                .put("verify", UUID.randomUUID().toString());
        add("one_time_passwords", new JSONObject(pass.toString()).put("system_type", request.getString("system_type")));
        return ok(pass);
    }

    /**
     * One reservation per report, or per field and day for a draft; a second one needs the
     * overwrite flag, else E001.
     */
    synchronized Reply reserve(JSONObject request) throws JSONException {
        String key = reservationKey(request);
        JSONObject existing = find("reservations", "key", key);
        if (existing != null && !request.optBoolean("overwrite")) {
            return ng("E001");
        }
        table("reservations").remove(existing);
        String id = String.valueOf(nextId++);
        add("reservations", new JSONObject(request.toString()).put("id", id).put("key", key));
        return ok(new JSONObject().put("id", id));
    }

    synchronized Reply cancelReservation(JSONObject request) throws JSONException {
        JSONObject existing = find("reservations", "key", reservationKey(request));
        if (existing == null) {
            return ng("E001");
        }
        table("reservations").remove(existing);
        return ok(new JSONObject().put("id", existing.getString("id")));
    }

    private static String reservationKey(JSONObject request) {
        return request.has("report_id") ? "report/" + request.optString("report_id")
                : request.optString("agri_field_id") + "/" + request.optString("date");
    }

    /**
     * E001 when the field has no crop plan (project), E002 when the held machine has no stone
     * weight set.
     */
    synchronized Reply receivingContainer(JSONObject request) throws JSONException {
        if (find("agrifields_projects", "agri_field_id", request.optString("agri_field_id")) == null) {
            return ng("E001");
        }
        JSONObject machine = null;
        JSONArray held = seed.getJSONObject("hold_machines").getJSONArray("hold_machines");
        for (int i = 0; i < held.length(); i++) {
            if (held.getJSONObject(i).getString("id").equals(request.optString("hold_machine_id"))) {
                machine = held.getJSONObject(i);
            }
        }
        if (machine == null || !machine.has("stone_weight")) {
            return ng("E002");
        }
        String id = String.valueOf(nextId++);
        add("receiving_containers", new JSONObject(request.toString()).put("id", id));
        return ok(new JSONObject().put("id", id));
    }

    synchronized Reply uploadImage(JSONObject request) throws JSONException {
        Matcher matcher = DATA_URI.matcher(request.optString("image_uri"));
        try {
            if (!matcher.matches() || Base64.getDecoder().decode(matcher.group(2)).length == 0) {
                return ng("E001");
            }
        } catch (IllegalArgumentException e) {
            return ng("E001");
        }
        int id = nextId++;
        add("images", new JSONObject().put("id", id).put("mime", matcher.group(1)).put("data", matcher.group(2))
                .put("file_name", request.optString("file_name")));
        return ok(new JSONObject().put("image_id", id));
    }

    synchronized Reply image(int id, boolean thumbnail) throws Exception {
        JSONObject row = find("images", String.valueOf(id));
        if (row == null) {
            return Reply.json(404, new JSONObject().put("status", "NG"));
        }
        byte[] bytes = Base64.getDecoder().decode(row.getString("data"));
        if (thumbnail) {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
            if (image != null) {
                double scale = Math.min(1.0, (double) THUMBNAIL_SIZE / Math.max(image.getWidth(), image.getHeight()));
                int width = Math.max(1, (int) (image.getWidth() * scale));
                int height = Math.max(1, (int) (image.getHeight() * scale));
                BufferedImage small = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
                Graphics2D graphics = small.createGraphics();
                graphics.drawImage(image, 0, 0, width, height, null);
                graphics.dispose();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(small, "png", out);
                return new Reply(200, "image/png", out.toByteArray());
            }
        }
        return new Reply(200, row.getString("mime"), bytes);
    }

    private void load(String table, JSONArray rows) throws JSONException {
        for (int i = 0; i < rows.length(); i++) {
            add(table, rows.getJSONObject(i));
        }
    }

    private List<JSONObject> table(String name) {
        List<JSONObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    private void add(String table, JSONObject row) {
        table(table).add(row);
    }

    private JSONObject find(String table, String id) {
        return find(table, "id", id);
    }

    private JSONObject find(String table, String column, String value) {
        for (JSONObject row : table(table)) {
            if (value != null && value.equals(row.optString(column, null))) {
                return row;
            }
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.JAPAN).format(new Date());
    }

    private static Reply ok(JSONObject data) throws JSONException {
        return Reply.json(200, new JSONObject().put("status", "OK").put("data", data));
    }

    private static Reply ng(String errorCode) throws JSONException {
        return Reply.json(200, new JSONObject().put("status", "NG").put("error_code", errorCode));
    }

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, JSONObject body) {
            return new Reply(status, "application/json; charset=UTF-8", body.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
