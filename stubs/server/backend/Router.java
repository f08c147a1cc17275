// Backend stand-in for the app's server: maps method + path pattern to a handler.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes for the paths under /api/, written without that prefix, as in the app's Retrofit
 * interfaces: "village/vIds", "order/{id}". A {name} segment matches any one segment and is read
 * with request.param("name"). When several routes match, the one with fewest {name} segments wins,
 * so "village/vIds" beats "village/{id}". Routes need a valid bearer token unless added as open.
 */
public final class Router {

    /** Computes a response from the request (and the store the handler was built with). */
    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    static final class Route {
        final String method;
        final String[] segments;
        final boolean open;
        final Handler handler;

        Route(String method, String pattern, boolean open, Handler handler) {
            this.method = method;
            this.segments = trim(pattern).split("/");
            this.open = open;
            this.handler = handler;
        }

        int paramCount() {
            int n = 0;
            for (String s : segments) {
                if (s.startsWith("{")) {
                    n++;
                }
            }
            return n;
        }

        /** Path parameters if the path matches, else null. */
        Map<String, String> match(String[] path) {
            if (path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    /** A found route and its path parameters. */
    static final class Match {
        final Route route;
        final Map<String, String> pathParams;

        Match(Route route, Map<String, String> pathParams) {
            this.route = route;
            this.pathParams = pathParams;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public Router get(String pattern, Handler handler) {
        return add("GET", pattern, false, handler);
    }

    public Router post(String pattern, Handler handler) {
        return add("POST", pattern, false, handler);
    }

    public Router put(String pattern, Handler handler) {
        return add("PUT", pattern, false, handler);
    }

    public Router delete(String pattern, Handler handler) {
        return add("DELETE", pattern, false, handler);
    }

    /** A route that is answered without a bearer token (it checks its own credentials, if any). */
    public Router open(String method, String pattern, Handler handler) {
        return add(method, pattern, true, handler);
    }

    public synchronized Router add(String method, String pattern, boolean open, Handler handler) {
        routes.add(new Route(method, pattern, open, handler));
        return this;
    }

    /** The best route for method and path; null if none. */
    synchronized Match match(String method, String path) {
        String[] parts = trim(path).split("/");
        Match best = null;
        for (Route r : routes) {
            if (!r.method.equals(method)) {
                continue;
            }
            Map<String, String> params = r.match(parts);
            if (params != null && (best == null || r.paramCount() < best.route.paramCount())) {
                best = new Match(r, params);
            }
        }
        return best;
    }

    /** True if some route has this path under another method. */
    synchronized boolean pathExists(String path) {
        String[] parts = trim(path).split("/");
        for (Route r : routes) {
            if (r.match(parts) != null) {
                return true;
            }
        }
        return false;
    }

    private static String trim(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }
}
