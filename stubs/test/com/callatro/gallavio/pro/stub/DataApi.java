/*
 * Part of the backend STAND-IN (see BackendServer): weighings, circumferences, devices, points.
 */
package com.callatro.gallavio.pro.stub;

import static com.callatro.gallavio.pro.stub.BackendServer.copy;
import static com.callatro.gallavio.pro.stub.BackendServer.page;
import static com.callatro.gallavio.pro.stub.BackendServer.row;

import com.callatro.gallavio.pro.stub.BackendServer.Fail;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DataApi {
    private DataApi() {
    }

    static void register(BackendServer s) {
        // telemetry of the scale SDK (TNTInsightClient): error logs, frail-check and v2 measurement reports, kept as sent
        for (String kind : new String[]{"receive_ble_lib_err/prg", "receive_frail", "receive_v2"}) {
            s.on(kind, r -> s.add("insight", copy(row("kind", kind), r.p)));
        }
        // upload (no id) or claim/update (id of a stored record)
        s.on("postScaleData", r -> {
            long me = r.myId();
            Map<String, Object> d = r.has("id") ? s.byId("scale", r.l("id")) : null;
            if (d == null) {
                long owner = r.has("accountId") ? r.l("accountId") : me;
                d = s.add("scale", row("createUserId", owner, "confirmStatus", 1L, "matchStatus", 1L));
                d.put("uploadTime", d.get("createTime"));
            } else {
                d.put("createUserId", me);
            }
            copy(d, r.p, "id", "createUserId", "createTime");
            d.put("updateTime", System.currentTimeMillis());
            return d;
        });
        s.on("postGetScaleDataList", r -> page(filter(s, "scale", r), r));
        s.on("postGetScaleDataListGroupDay", r -> {
            long from = time(r.s("searchStartTime"), Long.MIN_VALUE);
            long to = time(r.s("searchEndTime"), Long.MAX_VALUE);
            Map<String, Map<String, Object>> byDay = new LinkedHashMap<>();
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            for (Map<String, Object> d : filter(s, "scale", r)) {
                long t = Req.toLong(d.get("uploadTime"));
                if (t < from || t > to) {
                    continue;
                }
                String key = day.format(new Date(t));
                Map<String, Object> last = byDay.get(key);
                if (last == null || Req.toLong(last.get("uploadTime")) <= t) {
                    byDay.put(key, d);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>(byDay.values());
            if (!r.has("sortColumns")) {
                r.p.put("sortColumns", "uploadTime desc");
            }
            return page(rows, r);
        });
        s.on("getDeleteScaleData", r -> {
            long me = r.myId();
            Map<String, Object> d = s.byId("scale", r.l("id"));
            if (d == null || Req.toLong(d.get("createUserId")) != me) {
                throw new Fail("0", "record does not exist");
            }
            d.put("delStatus", 1L);
            return null;
        });
        s.on("postScaleCidVidPid", r -> s.add("scaleCid", copy(row("createUserId", r.myId()), r.p, "id")));

        s.on("postCircumData", r -> {
            long me = r.myId();
            Map<String, Object> d = r.has("id") ? s.byId("circum", r.l("id")) : null;
            if (d == null) {
                d = s.add("circum", row("createUserId", r.has("createUserId") ? r.l("createUserId") : me));
                d.put("uploadTime", d.get("createTime"));
            }
            copy(d, r.p, "id", "createTime");
            return d;
        });
        s.on("postGetCircumDataListBean", r -> page(filter(s, "circum", r), r));

        s.on("postRegisterDevice", r -> {
            r.me();
            String mac = r.s("deviceMac");
            Map<String, Object> d = s.first("device", x -> mac != null && mac.equalsIgnoreCase((String) x.get("deviceMac")));
            if (d == null) {
                d = s.add("device", row());
                d.put("deviceId", d.get("id"));
            }
            copy(d, r.p, "id");
            return d;
        });
        s.on("postBindDevice", r -> {
            long me = r.myId();
            long accountId = r.has("accountId") ? r.l("accountId") : me;
            if (s.byId("device", r.l("deviceId")) == null) {
                throw new Fail("0", "device not registered");
            }
            Map<String, Object> b = s.first("deviceBind", x -> Req.toLong(x.get("accountId")) == accountId
                    && Req.toLong(x.get("deviceId")) == r.l("deviceId") && Req.toLong(x.get("delStatus")) == 0);
            if (b == null) {
                b = s.add("deviceBind", row("accountId", accountId, "createUserId", me));
            }
            return copy(b, r.p, "id", "accountId");
        });
        s.on("getDeleteBindDevice", r -> {
            r.me();
            Map<String, Object> b = s.byId("deviceBind", r.l("id"));
            if (b == null) {
                throw new Fail("0", "binding does not exist");
            }
            s.table("deviceBind").remove(b);
            return null;
        });

        // displayType 1 = once ever, 2 = once a day per source (9703 otherwise); serviceType 0 gain, 1 spend
        s.on("postTotalScore", r -> {
            long me = r.myId();
            long source = r.l("sourceType");
            long display = r.l("integraDisplayType");
            long spend = r.l("serviceType");
            long dayStart = startOfToday();
            long gained = 0, used = 0;
            for (Map<String, Object> p : s.where("score", x -> Req.toLong(x.get("createUserId")) == me)) {
                boolean sameSource = Req.toLong(p.get("sourceType")) == source && Req.toLong(p.get("serviceType")) == 0;
                if (spend == 0 && sameSource && (display == 1 || (display == 2 && Req.toLong(p.get("createTime")) >= dayStart))) {
                    throw new Fail("9703", "points for this only once");
                }
                if (Req.toLong(p.get("serviceType")) == 0) {
                    gained += Req.toLong(p.get("currIntegral"));
                } else {
                    used += Req.toLong(p.get("currIntegral"));
                }
            }
            long amount = Math.abs(r.l("currIntegral"));
            if (spend == 1 && amount > gained - used) {
                throw new Fail("0", "not enough points");
            }
            return s.add("score", row("createUserId", me, "accountId", me, "serviceType", spend, "sourceType", source,
                    "integraDisplayType", display, "currIntegral", amount, "beforeIntegral", gained - used,
                    "beforeIntegralUesd", used));
        });
        s.on("postGetTotalScoreList", r -> {
            long user = r.has("createUserId") ? r.l("createUserId") : r.myId();
            return page(s.where("score", x -> Req.toLong(x.get("createUserId")) == user), r);
        });
    }

    /** Rows of a user (createUserId, default the caller) that match the sent delStatus/confirmStatus/id filters. */
    static List<Map<String, Object>> filter(BackendServer s, String table, Req r) {
        long user = r.has("createUserId") ? r.l("createUserId") : r.myId();
        long del = r.has("delStatus") ? r.l("delStatus") : 0;
        return s.where(table, x -> Req.toLong(x.get("createUserId")) == user
                && Req.toLong(x.get("delStatus")) == del
                && (!r.has("confirmStatus") || Req.toLong(x.get("confirmStatus")) == r.l("confirmStatus"))
                && (!r.has("id") || Req.toLong(x.get("id")) == r.l("id")));
    }

    static long time(String text, long fallback) {
        if (text == null) {
            return fallback;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (ParseException e) {
            return fallback;
        }
    }

    static long startOfToday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** The latest weighing of a user (null when none). */
    static Map<String, Object> latest(BackendServer s, long user, int back) {
        List<Map<String, Object>> rows = s.where("scale", x -> Req.toLong(x.get("createUserId")) == user
                && Req.toLong(x.get("delStatus")) == 0);
        rows.sort((a, b) -> Long.compare(Req.toLong(a.get("uploadTime")), Req.toLong(b.get("uploadTime"))));
        return rows.size() > back ? new LinkedHashMap<>(rows.get(rows.size() - 1 - back)) : null;
    }
}
