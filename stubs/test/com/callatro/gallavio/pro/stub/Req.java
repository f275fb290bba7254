/*
 * Part of the backend STAND-IN (see BackendServer): one request to it, its param map and the calling account.
 */
package com.callatro.gallavio.pro.stub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Req {
    final BackendServer server;
    final String path;
    final Map<String, Object> p;
    final String token;

    Req(BackendServer server, String path, Map<String, Object> p, String token) {
        this.server = server;
        this.path = path;
        this.p = p;
        this.token = token;
    }

    boolean has(String key) {
        return p.get(key) != null && !"".equals(p.get(key));
    }

    String s(String key) {
        Object v = p.get(key);
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) {
            return String.valueOf(((Double) v).longValue());
        }
        return v == null ? null : String.valueOf(v);
    }

    long l(String key) {
        return toLong(p.get(key));
    }

    /** The first of the keys that was sent, as a number (0 when none). */
    long any(String... keys) {
        for (String k : keys) {
            if (has(k)) {
                return l(k);
            }
        }
        return 0;
    }

    String anyS(String... keys) {
        for (String k : keys) {
            if (has(k)) {
                return s(k);
            }
        }
        return null;
    }

    /** The account that holds the request's token; 9931 (logged in elsewhere / unknown token) otherwise. */
    Map<String, Object> me() {
        Map<String, Object> a = token == null ? null : server.first("account", x -> token.equals(x.get("token")));
        if (a == null) {
            throw new BackendServer.Fail("9931", "token invalid, please log in again");
        }
        return a;
    }

    long myId() {
        return toLong(me().get("id"));
    }

    static long toLong(Object v) {
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        if (v instanceof Boolean) {
            return (Boolean) v ? 1 : 0;
        }
        if (v instanceof String) {
            String s = ((String) v).trim();
            if (s.equalsIgnoreCase("true")) {
                return 1;
            }
            try {
                return (long) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    static double toDouble(Object v) {
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        if (v instanceof String) {
            try {
                return Double.parseDouble((String) v);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return toLong(v);
    }

    /** Equality of stored and sent values regardless of their JSON number type. */
    static boolean same(Object a, Object b) {
        if (a instanceof Number || b instanceof Number) {
            return toDouble(a) == toDouble(b);
        }
        return a == null ? b == null : String.valueOf(a).equals(String.valueOf(b));
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String key) {
        Object v = p.get(key);
        if (v instanceof String) {
            v = BackendServer.GSON.fromJson((String) v, List.class);
        }
        return v instanceof List ? (List<Map<String, Object>>) v : new ArrayList<>();
    }
}
