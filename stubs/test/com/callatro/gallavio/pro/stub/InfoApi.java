/*
 * Part of the backend STAND-IN (see BackendServer): discovery, start image, articles, regions, company, feedback,
 * certifications. The reference data is what tests insert with BackendServer.insert;
 * certifications are what the app submitted, reviewed by BackendServer.reviewCert.
 */
package com.callatro.gallavio.pro.stub;

import static com.callatro.gallavio.pro.stub.BackendServer.copy;
import static com.callatro.gallavio.pro.stub.BackendServer.page;
import static com.callatro.gallavio.pro.stub.BackendServer.row;

import com.callatro.gallavio.pro.stub.BackendServer.Fail;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class InfoApi {
    private InfoApi() {
    }

    static void register(BackendServer s) {
        s.on("postGetDiscoveryList", r -> {
            SocialApi.sortDefault(r, "sortNum asc");
            return page(s.where("discovery", x -> Req.toLong(x.get("delStatus")) == 0
                    && (!r.has("articleType") || Req.same(x.get("articleType"), r.l("articleType")))), r);
        });
        // data is the list itself, newest last
        s.on("postGetStartImg", r -> {
            SocialApi.sortDefault(r, "createTime desc");
            Object list = page(s.where("startImg", x -> Req.toLong(x.get("delStatus")) == 0), r).get("list");
            return list;
        });
        s.on("postGetArticleList", r -> {
            SocialApi.sortDefault(r, "id desc");
            return page(s.where("article", x -> Req.toLong(x.get("delStatus")) == 0
                    && (!r.has("baseType") || Req.same(x.get("baseType"), r.l("baseType")))), r);
        });
        // releases of the app (reference data "version": version, appKey), newest first
        s.on("getNewVersion", r -> {
            SocialApi.sortDefault(r, "id desc");
            return page(s.where("version", x -> Req.toLong(x.get("delStatus")) == 0
                    && (!x.containsKey("appKey") || Req.same(x.get("appKey"), r.s("appKey")))), r);
        });
        s.on("postGetCityListBean", r -> page(s.where("city", x ->
                (!r.p.containsKey("parentId") || Req.toLong(x.get("parentId")) == r.l("parentId"))
                        && (!r.has("cityName") || String.valueOf(x.get("cityName")).contains(r.s("cityName")))), r));
        s.on("postGetCompany", r -> {
            long me = r.myId();
            Map<String, Object> c = s.first("company", x -> Req.toLong(x.get("accountId")) == me);
            // no company: a success with no company (id 0)
            return c != null ? c : row();
        });
        s.on("postGetSignInTypeList", r -> {
            SocialApi.sortDefault(r, "typeNo asc");
            return page(s.where("signInType", x -> Req.toLong(x.get("delStatus")) == 0), r);
        });

        s.on("postFeedback", r -> s.add("feedback", copy(row("createUserId", r.myId(), "replyContent", ""), r.p, "id", "createUserId")));
        s.on("postGetFeedbackList", r -> {
            long me = r.myId();
            SocialApi.sortDefault(r, "id desc");
            return page(s.where("feedback", x -> Req.toLong(x.get("createUserId")) == me), r);
        });

        cert(s, "postCoachCert", "postGetCoachCertListBean", "postGetCoachCertInfo", "coachCert");
        cert(s, "postNutritionistCert", "postGetNutritionistCertListBean", "postGetNutritionistCertInfo", "nutritionistCert");
        cert(s, "postCert", "postGetCertList", "postGetCertInfo", "identityCert");
    }

    /** Submit (new or edit: editStatus back to 1 = under review), own list, one by id. */
    static void cert(BackendServer s, String submit, String list, String info, String table) {
        s.on(submit, r -> {
            long me = r.myId();
            Map<String, Object> c = r.has("id") ? s.byId(table, r.l("id")) : null;
            if (c != null && Req.toLong(c.get("createUserId")) != me) {
                throw new Fail("0", "not your certification");
            }
            if (c == null) {
                c = s.add(table, row("createUserId", me, "accountId", me));
            }
            copy(c, r.p, "id", "createUserId", "accountId");
            c.put("editStatus", 1L);
            c.put("updateTime", System.currentTimeMillis());
            return c;
        });
        s.on(list, r -> {
            long me = r.myId();
            return page(s.where(table, x -> Req.toLong(x.get("createUserId")) == me && Req.toLong(x.get("delStatus")) == 0), r);
        });
        s.on(info, r -> {
            r.me();
            Map<String, Object> c = s.byId(table, r.l("id"));
            if (c == null) {
                c = approved(s, table, r.any("accountId", "createUserId"));
            }
            if (c == null) {
                throw new Fail("0", "certification does not exist");
            }
            return c;
        });
    }

    /** The latest passed certification of an account in a cert table, or null. */
    static Map<String, Object> approved(BackendServer s, String table, long accountId) {
        List<Map<String, Object>> rows = s.where(table, x -> Req.toLong(x.get("createUserId")) == accountId
                && Req.toLong(x.get("editStatus")) == 2 && Req.toLong(x.get("delStatus")) == 0);
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    static void review(BackendServer s, String kind, long certId, boolean pass) {
        Map<String, Object> c = s.byId(kind + "Cert", certId);
        if (c == null) {
            throw new IllegalArgumentException("no " + kind + " certification " + certId);
        }
        c.put("editStatus", pass ? 2L : 3L);
        Map<String, Object> content = new LinkedHashMap<>(row("id", certId, "createUserId", c.get("createUserId"),
                "editStatus", c.get("editStatus"), "editContext", pass ? "" : "refused",
                "updateTime", System.currentTimeMillis(), "updateUserId", 0L));
        // the title names the certification: the message centre opens the detail for 身份 / 教练 titles
        String title = "identity".equals(kind) ? "身份认证审核结果" : "coach".equals(kind) ? "教练认证审核结果" : "营养师认证审核结果";
        SocialApi.sendMsg(s, 0, Req.toLong(c.get("createUserId")), 0, title, BackendServer.GSON.toJson(content));
    }
}
