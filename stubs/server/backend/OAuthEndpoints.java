// Backend stand-in for the app's server: the OAuth token endpoint (LoginApiService.requestToken).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

/**
 * POST api/oauth/token, form grant_type, username, password, scope, refresh_token, with
 * "Authorization: Basic base64(clientId:clientSecret)" checked against the "oauthClients" table.
 * Answers a LoginEntity: tokens plus the stored user's uId, empId, coId, mrole, vIds.
 * Wrong client: 401; bad user, password or refresh token: 400 invalid_grant.
 */
final class OAuthEndpoints {
    private static final String[] USER_FIELDS = {"uId", "empId", "coId", "mrole"};

    private final Store store;

    private OAuthEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router router, Store store) {
        OAuthEndpoints e = new OAuthEndpoints(store);
        router.open("POST", "oauth/token", e::token);
    }

    private Response token(Request request) {
        JsonObject client = client(request.header("Authorization"));
        if (client == null) {
            return Response.error(401, "unauthorized", "Bad client credentials");
        }
        String grantType = request.param("grant_type");
        String scope = request.param("scope");
        List<String> clientScopes = Store.strings(client, "scope");
        if (scope == null || scope.trim().isEmpty()) {
            scope = String.join(" ", clientScopes);
        } else if (!clientScopes.containsAll(Arrays.asList(scope.trim().split("\\s+")))) {
            return Response.error(400, "invalid_scope", "Invalid scope: " + scope);
        }

        JsonObject user;
        Store.Token[] tokens;
        if ("password".equals(grantType)) {
            user = store.find("users", "username", request.param("username"));
            String password = request.param("password");
            if (user == null || password == null || !password.equals(Store.str(user, "password"))) {
                return Response.error(400, "invalid_grant", "Bad credentials");
            }
            tokens = store.issueTokens(user, client, scope, null);
        } else if ("refresh_token".equals(grantType)) {
            String value = request.param("refresh_token");
            Store.Token refresh = store.validRefreshToken(value);
            user = refresh == null || !refresh.clientId.equals(Store.str(client, "clientId"))
                    ? null : store.find("users", "uId", refresh.uId);
            if (user == null) {
                return Response.error(400, "invalid_grant", "Invalid refresh token: " + value);
            }
            // Like Spring's default, the refresh token is reused until it expires.
            tokens = store.issueTokens(user, client, refresh.scope, refresh);
        } else if (grantType == null) {
            return Response.error(400, "invalid_request", "Missing grant type");
        } else {
            return Response.error(400, "unsupported_grant_type", "Unsupported grant type: " + grantType);
        }

        Store.Token access = tokens[0];
        JsonObject body = new JsonObject();
        body.addProperty("access_token", access.value);
        body.addProperty("token_type", "bearer");
        body.addProperty("refresh_token", tokens[1].value);
        body.addProperty("expires_in", access.secondsLeft());
        body.addProperty("scope", access.scope);
        for (String field : USER_FIELDS) {
            if (user.has(field)) {
                body.add(field, user.get(field));
            }
        }
        JsonArray vIds = new JsonArray();   // LoginEntity.vIds is List<String>
        for (String id : Store.strings(user, "vIds")) {
            vIds.add(id);
        }
        body.add("vIds", vIds);
        body.addProperty("jti", access.jti);
        return Response.json(body).header("Cache-Control", "no-store").header("Pragma", "no-cache");
    }

    /** The stored client matching "Basic base64(id:secret)"; null if none. */
    private JsonObject client(String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "Basic ", 0, 6)) {
            return null;
        }
        String decoded;
        try {
            decoded = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = decoded.indexOf(':');
        if (colon < 0) {
            return null;
        }
        JsonObject client = store.find("oauthClients", "clientId", decoded.substring(0, colon));
        return client != null && decoded.substring(colon + 1).equals(Store.str(client, "clientSecret")) ? client : null;
    }
}
