// Replacement of the app's REST server (api.app.example) and reverse geocoder (apis.map.qq.com) for
// running the app here: HTTPS on 127.0.0.1:443 serving both host names, the routes, the files
// under /storage/ and the privacy page. Tests call ensureStarted(); README's command runs main().
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers every request through serve. GET /storage/ files and /privacy are answered directly;
 * other paths are tried against the routes in the order they were registered, and a path that
 * matches only with another method gets 405 while an unmatched path gets 404. The first capture
 * group, when the pattern has one, becomes Call.arg, and the handler runs while holding the Data
 * class lock, which the /storage/ lookup also takes, so handlers never run at the same time. A
 * Call.Fail becomes a 200 reply carrying the failure's status and an empty data shaped by the
 * route's Kind, and any other runtime or I/O error becomes a 500. ensureStarted must run first:
 * start loads the seed, opens the PKCS12 keystore named by the stubs.keystore property and binds
 * port 443 on the address that api.app.example resolves to.
 */
public final class ApiServer {
    static final Logger LOG = Logger.getLogger("stubs.server");
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** What a failure answers besides status and message: [] for lists, {} for objects, nothing for the bare shapes. */
    enum Kind { OBJECT, LIST, PAGED, BARE }

    interface Handler {
        Object handle(Call c) throws IOException;
    }

    private record Route(String method, Pattern path, Kind kind, Handler handler) {
    }

    private static final List<Route> ROUTES = new ArrayList<>();
    private static HttpsServer server;

    private static void route(String method, String path, Kind kind, Handler handler) {
        ROUTES.add(new Route(method, Pattern.compile(path), kind, handler));
    }

    static {
        route("GET", "/api/options", Kind.OBJECT, Shops::options);
        route("GET", "/api/banners", Kind.LIST, Shops::banners);
        route("GET", "/api/store/hot-tags", Kind.LIST, Shops::hotTags);
        route("GET", "/api/location/cities", Kind.LIST, Shops::cities);
        route("GET", "/api/location/country-city-list", Kind.LIST, Shops::countryCities);
        route("GET", "/api/stores", Kind.PAGED, Shops::stores);
        route("GET", "/api/search/stores", Kind.PAGED, Shops::search);
        route("GET", "/api/stores/([^/]+)", Kind.OBJECT, Shops::detail);
        route("GET", "/api/store-products/category", Kind.LIST, Shops::categories);
        route("GET", "/api/store-products", Kind.LIST, Shops::products);
        route("GET", "/api/near-stores/coordinate", Kind.LIST, Shops::near);
        route("GET", "/api/store/favorites", Kind.PAGED, Shops::favorites);
        route("POST", "/api/store/favorites", Kind.OBJECT, Shops::addFavorite);
        route("DELETE", "/api/store/favorites/([^/]+)", Kind.OBJECT, Shops::removeFavorite);
        route("GET", "/api/store/evaluations", Kind.PAGED, Shops::evaluations);
        route("GET", "/api/user/store-evaluations", Kind.PAGED, Shops::myEvaluations);
        route("POST", "/api/store/evaluations", Kind.OBJECT, Shops::addEvaluation);
        route("POST", "/api/store/seat-reservations/([^/]+)", Kind.OBJECT, Shops::reserve);
        route("GET", "/api/article", Kind.PAGED, Shops::articles);
        route("GET", "/api/article/([^/]+)", Kind.BARE, Shops::article);
        route("POST", "/api/auth/tokens/password", Kind.OBJECT, Accounts::passwordLogin);
        route("POST", "/api/auth/phone-captcha", Kind.OBJECT, Accounts::captcha);
        route("POST", "/api/auth/tokens/phone", Kind.OBJECT, Accounts::codeLogin);
        route("POST", "/api/auth/register", Kind.OBJECT, Accounts::register);
        route("GET", "/api/wechatmobileapp/auth/clientauthrequest", Kind.OBJECT, Accounts::wechatApp);
        route("POST", "/api/wechatmobileapp/auth", Kind.OBJECT, Accounts::wechatAuth);
        route("GET", "/api/users/me", Kind.OBJECT, Accounts::me);
        route("POST", "/api/users/me", Kind.OBJECT, Accounts::updateMe);
        route("POST", "/api/users/me/password", Kind.OBJECT, Accounts::changePassword);
        route("POST", "/api/users/me/avatar", Kind.OBJECT, Accounts::avatar);
        route("POST", "/api/store-products/create-new-order", Kind.OBJECT, Orders::create);
        route("GET", "/api/store-products/order-check-coupon", Kind.OBJECT, Orders::checkCoupon);
        route("GET", "/api/store-products/braintree-token", Kind.OBJECT, Orders::braintreeToken);
        route("GET", "/api/store-products/order-pay", Kind.OBJECT, Orders::pay);
        route("GET", "/api/store-products/my-order", Kind.LIST, Orders::list);
        route("GET", "/api/store-products/my-order-info", Kind.OBJECT, Orders::info);
        route("GET", "/api/store-products/cancel-order", Kind.OBJECT, Orders::cancel);
        route("GET", "/ws/geocoder/v1/?", Kind.BARE, Shops::geocode);
    }

    private ApiServer() {
    }

    /** Starts the server once per JVM; later calls return at once. */
    public static synchronized void ensureStarted() {
        if (server != null) return;
        Throwable[] error = new Throwable[1];
        // Started from a daemon thread, so the server's own threads don't keep a test JVM alive.
        Thread t = new Thread(() -> {
            try {
                start();
            } catch (Throwable e) {
                error[0] = e;
            }
        }, "stubs-server-start");
        t.setDaemon(true);
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (error[0] != null) throw new IllegalStateException("replacement server did not start", error[0]);
    }

    public static void main(String[] args) throws InterruptedException {
        ensureStarted();
        System.out.println("Replacement server listening on " + server.getAddress() + " (api.app.example, apis.map.qq.com)");
        new CountDownLatch(1).await();
    }

    private static void start() throws Exception {
        Data.load();
        String path = System.getProperty("stubs.keystore");
        if (path == null) throw new IllegalStateException("system property stubs.keystore is not set");
        char[] password = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        // Listens where the app's host name points on this machine (stubs/hosts: 127.0.0.1).
        HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("api.app.example"), 443), 0);
        s.setHttpsConfigurator(new HttpsConfigurator(ssl));
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubs-server");
            t.setDaemon(true);
            return t;
        }));
        s.createContext("/", ApiServer::serve);
        s.start();
        server = s;
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/storage/") && "GET".equals(ex.getRequestMethod())) {
                byte[] file;
                synchronized (Data.class) {
                    file = Data.files.get(path.substring("/storage/".length()));
                }
                if (file == null) send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, Accounts.imageType(file), file);
                return;
            }
            if (path.equals("/privacy") && "GET".equals(ex.getRequestMethod())) {
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><h3>隐私政策</h3><p>本应用仅为提供服务收集您提供的手机号、"
                        + "昵称、收货地址与订单信息，不会向第三方出售。</p></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Route found = null;
            Matcher match = null;
            boolean pathKnown = false;
            for (Route r : ROUTES) {
                Matcher m = r.path.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (r.method.equals(ex.getRequestMethod())) {
                    found = r;
                    match = m;
                    break;
                }
            }
            if (found == null) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("status", pathKnown ? 405 : 404);
                m.put("message", pathKnown ? "不支持的请求方法" : "接口不存在");
                sendJson(ex, pathKnown ? 405 : 404, m);
                return;
            }
            Object reply;
            try {
                Call c = new Call(ex);
                if (match.groupCount() > 0) c.arg = match.group(1);
                synchronized (Data.class) {
                    reply = found.handler.handle(c);
                }
            } catch (Call.Fail f) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("status", f.status);
                m.put("message", f.getMessage());
                if (found.kind == Kind.OBJECT) m.put("data", new LinkedHashMap<>());
                if (found.kind == Kind.LIST || found.kind == Kind.PAGED) m.put("data", List.of());
                if (found.kind == Kind.PAGED) m.put("meta", Call.meta(1, 0));
                reply = m;
            }
            sendJson(ex, 200, reply);
        } catch (RuntimeException | IOException e) {
            LOG.log(Level.WARNING, "request failed: " + ex.getRequestURI(), e);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", 500);
            m.put("message", "服务器内部错误");
            try {
                sendJson(ex, 500, m);
            } catch (IOException | RuntimeException ignored) {
                // the response had already started
            }
        } finally {
            ex.close();
        }
    }

    private static void sendJson(HttpExchange ex, int code, Object body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
