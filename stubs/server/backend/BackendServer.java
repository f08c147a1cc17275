// Backend stand-in for the app's server: the HTTP server on 127.0.0.1 that the app talks to.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the app's API under /api/ (NetConstant.BASE_URL) and stored files at every other path
 * (NetConstant.COMMON_URL + path). Every answer is computed from the Store.
 *
 * <pre>
 * BackendServer server = BackendServer.start(0);   // 0 = any free port
 * String root = server.baseUrl();                   // "http://127.0.0.1:PORT/"
 * server.store().table("villages") ...               // read or change data in tests
 * server.stop();
 * </pre>
 *
 * API routes that are not open need "Authorization: Bearer &lt;access_token&gt;" with a token the
 * server issued and that has not expired; otherwise 401. Unknown API paths with a valid token: 404.
 */
public final class BackendServer {
    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Router router = new Router();

    private BackendServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        // One line per area; each area class adds its routes.
        OAuthEndpoints.register(router, store);
        VillageEndpoints.register(router, store);
        WorkOrderEndpoints.register(router, store);
        MaintenanceEndpoints.register(router, store);
        DeviceEndpoints.register(router, store);
        WarehouseEndpoints.register(router, store);
        PeopleEndpoints.register(router, store);
        EnterpriseEndpoints.register(router, store);
        UploadEndpoints.register(router, store);

        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** Starts on the port (0 = a free one) with the data from stubs/server/backend/store.json. */
    public static BackendServer start(int port) throws IOException {
        return start(port, Store.load());
    }

    /** Starts with the data from the given store file. */
    public static BackendServer start(int port, String storePath) throws IOException {
        return start(port, Store.load(Paths.get(storePath)));
    }

    public static BackendServer start(int port, Store store) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        BackendServer server = new BackendServer(http, store);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The server root, for NetConstant.COMMON_URL: "http://127.0.0.1:PORT/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The API root, for NetConstant.BASE_URL: baseUrl() + "api/". */
    public String apiUrl() {
        return baseUrl() + "api/";
    }

    public Store store() {
        return store;
    }

    /** For adding routes at run time (e.g. from a test). */
    public Router router() {
        return router;
    }

    /** Puts the store back as the data file has it. */
    public void reset() throws IOException {
        store.restore(Store.load());
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        Response response;
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/api") || path.startsWith("/api/")) {
                byte[] body = readAll(exchange.getRequestBody());
                Request request = new Request(method, path.substring(Math.min(path.length(), 5)),
                        exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), body);
                response = api(request);
            } else {
                response = FileServing.serve(store, method, path, exchange.getRequestHeaders().getFirst("Range"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            response = Response.error(500, "server_error", String.valueOf(e));
        }
        send(exchange, response, "HEAD".equals(method));
    }

    private Response api(Request request) throws Exception {
        synchronized (store) {
            Router.Match match = router.match(request.method, request.path);
            if (match == null || !match.route.open) {
                Response denied = authenticate(request);
                if (denied != null) {
                    return denied;
                }
            }
            if (match == null) {
                return router.pathExists(request.path)
                        ? Response.error(405, "method_not_allowed", request.method + " not supported for " + request.path)
                        : Response.error(404, "not_found", "No endpoint api/" + request.path);
            }
            request.pathParams.putAll(match.pathParams);
            return match.route.handler.handle(request);
        }
    }

    /** Sets the request's user and token from the bearer header; returns a 401 if that fails. */
    private Response authenticate(Request request) {
        String header = request.header("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return Response.error(401, "unauthorized", "Full authentication is required to access this resource");
        }
        String value = header.substring(7).trim();
        Store.Token token = store.validAccessToken(value);
        JsonObject user = token == null ? null : store.find("users", "uId", token.uId);
        if (user == null) {
            return Response.error(401, "invalid_token", "Invalid or expired access token: " + value);
        }
        request.token = token;
        request.user = user;
        return null;
    }

    private static void send(HttpExchange exchange, Response response, boolean head) throws IOException {
        Headers headers = exchange.getResponseHeaders();
        if (response.contentType != null) {
            headers.set("Content-Type", response.contentType);
        }
        for (Map.Entry<String, String> h : response.headers.entrySet()) {
            headers.set(h.getKey(), h.getValue());
        }
        byte[] body = response.body == null ? new byte[0] : response.body;
        boolean noBody = head || body.length == 0;
        exchange.sendResponseHeaders(response.status, noBody ? -1 : body.length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the server standalone: java backend.BackendServer [port] [store.json]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer server = args.length > 1 ? start(port, args[1]) : start(port);
        System.out.println("Backend stand-in at " + server.baseUrl());
        Thread.currentThread().join();
    }
}
