// Stand-in for the farm server: a small HTTPS server on this machine's port 443 that answers the app's API requests.
package farmserver;

import com.quasanor.ksas.CharMixer;
import com.quasanor.ksas.TextCodec;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Security;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;

/**
 * Starts and stops the server. Its certificate is self-signed for "localhost", made once per JVM
 * with the JDK's keytool; start() points this JVM's javax.net.ssl.trustStore at it, so the app's
 * own HTTPS connections trust it with no code in the app. Each start() reloads the data from the
 * seed file, so what the app posted before is gone.
 */
public final class FarmServer {

    public static final String SEED = "/net/farm-seed.json";
    static final int PORT = 443;
    private static final String PASSWORD = "farmserver";

    private static File keyStore;
    private static HttpsServer server;
    private static ExecutorService executor;
    private static FarmData data;

    private FarmServer() {
    }

    public static synchronized void start() throws Exception {
        if (keyStore == null) {
            keyStore = makeKeyStore();
        }
        // The JDK's own TLS serves here and makes this JVM's connections: a Conscrypt provider put
        // first (as Robolectric does) breaks the JDK's TLS set-up, so it is taken out.
        Security.removeProvider("Conscrypt");
        System.setProperty("javax.net.ssl.trustStore", keyStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        try (InputStream seed = FarmServer.class.getResourceAsStream(SEED)) {
            data = new FarmData(new JSONObject(new String(readAll(seed), StandardCharsets.UTF_8)));
        }
        if (server != null) {
            return;
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(factory.getKeyManagers(), null, null);
        // another run on this machine may hold the port for a while
        for (int tries = 1; server == null; tries++) {
            try {
                server = HttpsServer.create(new InetSocketAddress(PORT), 0);
            } catch (BindException e) {
                if (tries >= 300) {
                    throw e;
                }
                Thread.sleep(1000);
            }
        }
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/", FarmServer::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /**
     * What the server holds now: the seed and everything the app has posted since start().
     */
    public static synchronized FarmData data() {
        return data;
    }

    private static File makeKeyStore() throws Exception {
        File dir = File.createTempFile("farmserver", "");
        dir.delete();
        dir.mkdirs();
        File file = new File(dir, "localhost.p12");
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "localhost", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "3650", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost",
                "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                .redirectErrorStream(true).start();
        String output = new String(readAll(process.getInputStream()), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
        file.deleteOnExit();
        dir.deleteOnExit();
        return file;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        FarmData.Reply reply;
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            byte[] body = readAll(exchange.getRequestBody());
            String session = exchange.getRequestHeaders().getFirst("Session-Key");
            reply = route(exchange.getRequestMethod(), path, body, session == null ? "" : session);
        } catch (Exception e) {
            reply = FarmData.Reply.json(500, new JSONObject());
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(reply.status, reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static FarmData.Reply route(String method, String path, byte[] body, String session) throws Exception {
        FarmData store = data();
        // login and logout paths are hidden; the same calls the app makes name them here
        if ("POST".equals(method) && path.equals(CharMixer.translation("", 4))) {
            return store.login(json(body), session);
        }
        if ("GET".equals(method) && path.equals(TextCodec.decode(41, ""))) {
            return store.logout(session);
        }
        if (store.isEnded(session)) {
            return FarmData.Reply.json(401, new JSONObject().put("status", "NG"));
        }
        String[] segments = path.split("/");
        if (path.startsWith("/reports/get/") && segments.length == 6) {
            return store.listReports(segments[4], segments[5]);
        }
        if (path.startsWith("/work-orders/get/") && segments.length == 6) {
            return store.listWorkOrders(segments[4], segments[5]);
        }
        switch (path) {
            case "/master-control/get":
                return store.masterControl();
            case "/containers/select":
                return store.heldMachines();
            case "/master/get":
                return store.masters(json(body));
            case "/reports/add":
            case "/reports/edit":
            case "/reports/delete":
            case "/reports/edit-work-state":
                return store.sendReport(path.substring("/reports/".length()), json(body));
            case "/one-time-passwords/sso":
                return store.oneTimePassword(json(body));
            case "/fertilization-plan-dl-reservations/add":
                return store.reserve(json(body));
            case "/fertilization-plan-dl-reservations/cancel":
                return store.cancelReservation(json(body));
            case "/receiving-containers":
                return store.receivingContainer(json(body));
            case "/images/upload":
                return store.uploadImage(json(body));
            case "/images/get":
                return store.image(json(body).getInt("image_id"), false);
            case "/images/get-thumbnail":
                return store.image(json(body).getInt("image_id"), true);
            default:
                return FarmData.Reply.json(404, new JSONObject().put("status", "NG"));
        }
    }

    private static JSONObject json(byte[] body) throws Exception {
        return body.length == 0 ? new JSONObject() : new JSONObject(new String(body, StandardCharsets.UTF_8));
    }
}
