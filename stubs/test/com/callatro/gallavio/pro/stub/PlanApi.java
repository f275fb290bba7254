/*
 * Part of the backend STAND-IN (see BackendServer): the coach side and its nutritionist mirror -
 * searching certified coaches, students, study plans and their days, program templates, evaluations,
 * sign-ins, success cases. One set of handlers per role; paths and keys differ only by the role's names
 * (postGetCoachStudyPlanList / postGetNutritionistStudyPlanList, accountCoachPlanMainId / accountRDPlanMainId ...).
 */
package com.callatro.gallavio.pro.stub;

import static com.callatro.gallavio.pro.stub.BackendServer.copy;
import static com.callatro.gallavio.pro.stub.BackendServer.page;
import static com.callatro.gallavio.pro.stub.BackendServer.row;

import com.callatro.gallavio.pro.stub.BackendServer.Fail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PlanApi {

    /** The names of one role. */
    static final class Role {
        final String name, table, account, auth, myAuth, avatar, planMain, details, programMain, field;
        final String[] aliases;

        Role(String name, String table, String account, String auth, String myAuth, String avatar, String planMain,
             String details, String programMain, String field, String... aliases) {
            this.name = name;
            this.table = table;
            this.account = account;
            this.auth = auth;
            this.myAuth = myAuth;
            this.avatar = avatar;
            this.planMain = planMain;
            this.details = details;
            this.programMain = programMain;
            this.field = field;
            this.aliases = aliases;
        }
    }

    static final Role COACH = new Role("Coach", "coach", "accountCoachId", "authenticationCoachId",
            "accountAuthenticationCoachId", "coachAvatarUrl", "accountCoachPlanMainId", "sysAccountCoachPlanDetails",
            "coachPlanMainId", "coachPlan");
    /** Nutritionist keys come spelt both "rdPlan..." (request maps) and "rDPlan..." (beans): both are stored. */
    static final Role NUTRITIONIST = new Role("Nutritionist", "nutritionist", "accountRDId", "authenticationRDId",
            "accountAuthenticationRDId", "rDAvatarUrl", "accountRDPlanMainId", "sysAccountRDPlanDetails",
            "rdPlanMainId", "rDPlan", "rdPlan", "rDPlan");

    private PlanApi() {
    }

    static void register(BackendServer s, Role role) {
        String n = role.name;
        String study = role.table + "Study", plan = role.table + "Plan", day = role.table + "PlanDetail";
        String program = role.table + "Program", programDay = role.table + "ProgramDetail";
        String eva = role.table + "Eva", signIn = role.table + "SignIn";

        s.on("postGet" + n + "ListBean", r -> {
            r.me();
            String key = r.s("searchKeyWord");
            long only = r.any("createUserId", "accountId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : s.table("account")) {
                long id = Req.toLong(a.get("id"));
                Map<String, Object> cert = InfoApi.approved(s, role.table + "Cert", id);
                if (cert == null || (only > 0 && id != only)) {
                    continue;
                }
                Map<String, Object> v = expert(s, role, id, cert);
                v.put("id", id);
                if (key == null || key.isEmpty() || String.valueOf(v.get("nickName")).contains(key)
                        || String.valueOf(a.get("accountNo")).equals(key) || key.equals(a.get("userAccount"))) {
                    out.add(v);
                }
            }
            return page(out, r);
        });
        s.on("postGetMy" + n + "ListBean", r -> {
            long me = r.myId();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> st : s.where(study, x -> Req.toLong(x.get("createUserId")) == me && Req.toLong(x.get("delStatus")) == 0)) {
                long expertId = Req.toLong(st.get(role.account));
                Map<String, Object> cert = InfoApi.approved(s, role.table + "Cert", expertId);
                Map<String, Object> v = expert(s, role, expertId, cert == null ? new LinkedHashMap<>() : cert);
                v.putAll(st);
                out.add(v);
            }
            return page(out, r);
        });
        // the student (caller) joins an expert: 9501 when already studying with him; delStatus 1 leaves him
        s.on("post" + n + "Study", r -> {
            long me = r.myId();
            Map<String, Object> st = r.has("id") ? s.byId(study, r.l("id")) : null;
            if (st == null && r.l("delStatus") == 1) {
                // the student leaves the expert: his link is marked deleted
                long expertId = r.any(role.account, "accountId", "userId");
                st = s.first(study, x -> Req.toLong(x.get("createUserId")) == me && Req.toLong(x.get(role.account)) == expertId
                        && Req.toLong(x.get("delStatus")) == 0);
                if (st == null) {
                    throw new Fail("0", "not studying");
                }
            } else if (st == null) {
                long expertId = r.any(role.account, "accountId", "userId");
                if (InfoApi.approved(s, role.table + "Cert", expertId) == null) {
                    throw new Fail("0", "not a certified " + role.table);
                }
                if (s.first(study, x -> Req.toLong(x.get("createUserId")) == me && Req.toLong(x.get(role.account)) == expertId
                        && Req.toLong(x.get("delStatus")) == 0) != null) {
                    throw new Fail("9501", "already studying");
                }
                st = s.add(study, row("createUserId", me, role.account, expertId, "passStatus", 1L,
                        "passTime", System.currentTimeMillis(), "commentStatus", 0L, "viewDataStatus", 1L));
            }
            copy(st, r.p, "id", "createUserId", role.account);
            return st;
        });
        // with role.account sent, anyone asks for the students that expert helped: those with a finished plan (status 2/4),
        // their weight and fat now and their change over that plan
        s.on("postGet" + n + "StudyListBean", r -> {
            boolean helped = r.has(role.account);
            long me = helped ? r.l(role.account) : r.myId();
            String key = r.s("searchKeyWord");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> st : s.where(study, x -> Req.toLong(x.get(role.account)) == me && Req.toLong(x.get("delStatus")) == 0)) {
                Map<String, Object> v = student(s, st);
                boolean finished = false;
                for (Map<String, Object> p : s.where(plan, x -> Req.toLong(x.get("createUserId")) == me && Req.toLong(x.get("delStatus")) == 0
                        && Req.toLong(x.get("accountUserId")) == Req.toLong(st.get("createUserId")))) {
                    if (helped && Req.toLong(p.get("planStatus")) != 2 && Req.toLong(p.get("planStatus")) != 4) {
                        continue;
                    }
                    finished = true;
                    v.put("planStartTime", p.get("planStartTime"));
                    v.put("planEndTime", p.get("planEndTime"));
                    if (helped) {
                        Map<String, Object> done = progress(s, p, Req.toLong(st.get("createUserId")));
                        for (String k : new String[]{"weight", "weightChange", "fatWeight", "fatWeightChange"}) {
                            v.put(k, done.get(k));
                        }
                    }
                }
                if (helped && !finished) {
                    continue;
                }
                if (key == null || key.isEmpty() || String.valueOf(v.get("userNickName")).contains(key)) {
                    out.add(v);
                }
            }
            return page(out, r);
        });

        // the plan row, and (when sent) its days under role.details, on both paths
        for (String path : new String[]{"post" + n + "StudyPlan", "post" + n + "StudyPlanDetail"}) s.on(path, r -> {
            long me = r.myId();
            Map<String, Object> p = r.has("id") ? s.byId(plan, r.l("id")) : null;
            if (p == null) {
                p = s.add(plan, row("createUserId", me, role.account, me, "accountUserId", r.l("accountUserId"), "planStatus", 0L));
            }
            copy(p, r.p, "id", "createUserId", role.details);
            // a started plan ends on its last day (the app sends no end): start + (days - 1) days
            if (!r.has("planEndTime") && Req.toLong(p.get("planStartTime")) > 0 && Req.toLong(p.get("planDays")) > 0) {
                p.put("planEndTime", Req.toLong(p.get("planStartTime")) + (Req.toLong(p.get("planDays")) - 1) * 86400000L);
            }
            long mainId = Req.toLong(p.get("id"));
            for (Map<String, Object> item : r.list(role.details)) {
                Map<String, Object> d = Req.toLong(item.get("id")) > 0 ? s.byId(day, Req.toLong(item.get("id"))) : null;
                if (d == null) {
                    d = s.add(day, row(role.planMain, mainId, "pushCardStatus", 0L));
                }
                alias(role, copy(d, item, "id"), item);
            }
            Map<String, Object> data = new LinkedHashMap<>(p);
            data.put(role.details, s.where(day, x -> Req.toLong(x.get(role.planMain)) == mainId));
            return data;
        });
        s.on("postCopy" + n + "StudyPlan", r -> {
            long me = r.myId();
            Map<String, Object> from = s.byId(plan, r.l("id"));
            if (from == null) {
                throw new Fail("0", "plan does not exist");
            }
            Map<String, Object> p = new LinkedHashMap<>(from);
            p.remove("id");
            p.remove("createTime");
            p.put("createUserId", me);
            p.put(role.account, me);
            copy(p, r.p, "id", "createUserId");
            s.add(plan, p);
            for (Map<String, Object> d : s.where(day, x -> Req.toLong(x.get(role.planMain)) == Req.toLong(from.get("id")))) {
                Map<String, Object> c = new LinkedHashMap<>(d);
                c.remove("id");
                c.put(role.planMain, p.get("id"));
                c.put("pushCardStatus", 0L);
                s.add(day, c);
            }
            return p;
        });
        s.on("postGet" + n + "StudyPlanList", r -> {
            long user = r.has("accountUserId") ? r.l("accountUserId") : r.myId();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : s.where(plan, x -> Req.toLong(x.get("accountUserId")) == user && Req.toLong(x.get("delStatus")) == 0)) {
                out.add(progress(s, p, user));
            }
            return page(out, r);
        });
        s.on("postGet" + n + "StudyPlanDetailList", r -> {
            r.me();
            long mainId = r.l(role.planMain);
            SocialApi.sortDefault(r, "id asc");
            return page(s.where(day, x -> Req.toLong(x.get(role.planMain)) == mainId && Req.toLong(x.get("delStatus")) == 0), r);
        });

        s.on("post" + n + "Program", r -> {
            long me = r.myId();
            Map<String, Object> p = r.has("id") ? s.byId(program, r.l("id")) : null;
            if (p == null) {
                p = s.add(program, row("createUserId", me));
            }
            return copy(p, r.p, "id", "createUserId");
        });
        s.on("postGet" + n + "ProgramList", r -> {
            long me = r.myId();
            SocialApi.sortDefault(r, "id desc");
            return page(s.where(program, x -> Req.toLong(x.get("createUserId")) == me && Req.toLong(x.get("delStatus")) == 0), r);
        });
        // one day of a template, created or updated
        s.on("post" + n + "ProgramDetail", r -> {
            long me = r.myId();
            Map<String, Object> d = r.has("id") ? s.byId(programDay, r.l("id")) : null;
            if (d == null) {
                d = s.add(programDay, row("createUserId", me));
            }
            return alias(role, copy(d, r.p, "id", "createUserId"), r.p);
        });
        s.on("postGet" + n + "ProgramDetailList", r -> {
            r.me();
            long mainId = r.any(role.programMain, "rDPlanMainId");
            SocialApi.sortDefault(r, "id asc");
            return page(s.where(programDay, x -> Req.toLong(x.get(role.programMain)) == mainId && Req.toLong(x.get("delStatus")) == 0), r);
        });
        s.on("post" + n + "PlanSignIn", r -> {
            long me = r.myId();
            long dayId = r.any(role.field + "DetailId", "rdPlanDetailId", "planDetailId");
            long sort = s.where(signIn, x -> Req.toLong(x.get(role.field + "DetailId")) == dayId).size() + 1;
            Map<String, Object> in = alias(role, copy(s.add(signIn, row("createUserId", me, "punchCardSort", sort,
                    "punchCardTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()))), r.p, "id", "createUserId"), r.p);
            Map<String, Object> d = s.byId(day, dayId);
            if (d != null) {
                d.put("pushCardStatus", 1L);
            }
            return in;
        });
        s.on("postGet" + n + "PlanSignInList", r -> {
            r.me();
            long dayId = r.any(role.field + "DetailId", "rdPlanDetailId", "planDetailId");
            return page(s.where(signIn, x -> dayId == 0 || Req.toLong(x.get(role.field + "DetailId")) == dayId), r);
        });

        // a student rates his expert once (10000 afterwards)
        s.on("post" + n + "Eva", r -> {
            long me = r.myId();
            long expertId = r.any(role.account, "accountId");
            if (s.first(eva, x -> Req.toLong(x.get("createUserId")) == me && Req.toLong(x.get(role.account)) == expertId) != null) {
                throw new Fail("10000", "already rated");
            }
            Map<String, Object> d = AccountApi.detail(s, me);
            Map<String, Object> e = s.add(eva, copy(row("createUserId", me, role.account, expertId,
                    "createUserNickName", d.get("nickName"), "createUserAvatarUrl", d.get("avatarUrl"),
                    "createUserSex", d.get("sex"), "createUserAge", age((String) d.get("birthday"))), r.p, "id", "createUserId"));
            for (Map<String, Object> st : s.where(study, x -> Req.toLong(x.get("createUserId")) == me && Req.toLong(x.get(role.account)) == expertId)) {
                st.put("commentStatus", 1L);
            }
            // the rated plan: status 4 (evaluated)
            Map<String, Object> rated = r.has("planId") ? s.byId(plan, r.l("planId")) : null;
            if (rated != null) {
                rated.put("planStatus", 4L);
            }
            return e;
        });
        s.on("postGet" + n + "EvaList", r -> {
            long expertId = r.has(role.account) || r.has("accountId") ? r.any(role.account, "accountId") : r.myId();
            SocialApi.sortDefault(r, "id desc");
            return page(s.where(eva, x -> (r.has("planId") ? Req.same(x.get("planId"), r.l("planId")) : Req.toLong(x.get(role.account)) == expertId)), r);
        });

        if (role == COACH) {
            cases(s);
        }
    }

    /** Success cases are shared by both roles (caseType tells them apart when sent). */
    static void cases(BackendServer s) {
        s.on("postCase", r -> {
            long me = r.myId();
            Map<String, Object> c = r.has("id") ? s.byId("case", r.l("id")) : null;
            if (c == null) {
                c = s.add("case", row("createUserId", me, "likeNum", 0L, "commentNum", 0L));
            }
            return copy(c, r.p, "id", "createUserId", "likeNum");
        });
        s.on("postGetCaseList", r -> {
            long user = r.has("createUserId") ? r.l("createUserId") : r.myId();
            SocialApi.sortDefault(r, "id desc");
            return page(s.where("case", x -> Req.toLong(x.get("createUserId")) == user && Req.toLong(x.get("delStatus")) == 0
                    && (!r.has("caseType") || Req.same(x.get("caseType"), r.l("caseType")))), r);
        });
        s.on("postCaseLike", r -> {
            long me = r.myId();
            Map<String, Object> c = s.byId("case", r.l("caseId"));
            if (c == null) {
                throw new Fail("0", "case does not exist");
            }
            Map<String, Object> like = s.first("caseLike", x -> Req.toLong(x.get("caseId")) == r.l("caseId") && Req.toLong(x.get("createUserId")) == me);
            if (r.l("likeOperate") == 1 && like == null) {
                s.add("caseLike", row("caseId", c.get("id"), "createUserId", me,
                        "createUserAvatarUrl", AccountApi.detail(s, me).get("avatarUrl")));
            } else if (r.l("likeOperate") == 0 && like != null) {
                s.table("caseLike").remove(like);
            }
            c.put("likeNum", (long) s.where("caseLike", x -> Req.toLong(x.get("caseId")) == r.l("caseId")).size());
            return c;
        });
        s.on("postGetCaseLikeList", r -> {
            r.me();
            return page(s.where("caseLike", x -> Req.toLong(x.get("caseId")) == r.l("caseId")
                    && (!r.has("createUserId") || Req.toLong(x.get("createUserId")) == r.l("createUserId"))), r);
        });
        s.on("postGetCaseDetail", r -> {
            r.me();
            Map<String, Object> c = s.byId("case", r.l("id"));
            if (c == null || Req.toLong(c.get("delStatus")) != 0) {
                throw new Fail("0", "case does not exist");
            }
            return c;
        });
    }

    /**
     * Public card of a certified expert: cert data, profile and his record (students, ratings, and fatLossWeight: the
     * students' weight change summed, negative when they lost, signed as the plans' weightChange that the app reads alike).
     */
    static Map<String, Object> expert(BackendServer s, Role role, long id, Map<String, Object> cert) {
        Map<String, Object> a = s.byId("account", id);
        Map<String, Object> d = AccountApi.detail(s, id);
        List<Map<String, Object>> students = s.where(role.table + "Study", x -> Req.toLong(x.get(role.account)) == id && Req.toLong(x.get("delStatus")) == 0);
        double change = 0;
        for (Map<String, Object> st : students) {
            change += weightChange(s, Req.toLong(st.get("createUserId")));
        }
        long score = 0;
        List<Map<String, Object>> evas = s.where(role.table + "Eva", x -> Req.toLong(x.get(role.account)) == id);
        for (Map<String, Object> e : evas) {
            score += Req.toLong(e.get("commentScore"));
        }
        String nick = cert.get("nickName") != null ? (String) cert.get("nickName") : (String) d.get("nickName");
        return row(role.account, id, "accountNo", a.get("accountNo"), "userAccount", a.get("userAccount"),
                "nickName", nick, role.avatar, d.get("avatarUrl"), role.auth, cert.get("id"), role.myAuth, cert.get("id"),
                "avatarJob", cert.get("avatarJob"), "selfIntroduction", cert.get("selfIntroduction"),
                "provinceName", cert.get("provinceName"), "cityName", cert.get("cityName"), "countyName", cert.get("countyName"),
                "fatLossWeight", Math.round(change), "helpUserNum", (long) students.size(), "scoreTotal", score, "socreUserNum", (long) evas.size());
    }

    /** A study row with the student's profile and his latest weighing, as the expert's student list shows it. */
    static Map<String, Object> student(BackendServer s, Map<String, Object> st) {
        long user = Req.toLong(st.get("createUserId"));
        Map<String, Object> d = AccountApi.detail(s, user);
        Map<String, Object> v = new LinkedHashMap<>(st);
        v.put("userNickName", d.get("nickName"));
        v.put("userAvatarUrl", d.get("avatarUrl"));
        v.put("userBirthday", d.get("birthday"));
        v.put("userSex", d.get("sex") == null ? null : String.valueOf(Req.toLong(d.get("sex"))));
        v.put("userHeight", d.get("height"));
        v.put("userPonitWeight", d.get("ponitWeight"));
        v.put("pointType", d.get("pointType"));
        v.put("userCityId", d.get("cityId"));
        v.put("userCityName", d.get("cityName"));
        v.put("userInfoDataStatus", d.isEmpty() ? 0L : 1L);
        v.put("userBodyDataStatus", s.first("bodyStatus", x -> Req.toLong(x.get("createUserId")) == user) == null ? 0L : 1L);
        Map<String, Object> last = DataApi.latest(s, user, 0);
        Map<String, Object> prev = DataApi.latest(s, user, 1);
        if (last != null) {
            for (String k : new String[]{"weight", "weightResult", "fatWeight", "romWeight", "bmiResult", "bfrResult",
                    "bmrResult", "ppResult", "romResult", "uviResult", "uploadTime"}) {
                v.put(k, last.get(k));
            }
            for (String k : new String[]{"weight", "fatWeight", "romWeight"}) {
                v.put(k + "Change", prev == null ? 0.0 : Req.toDouble(last.get(k)) - Req.toDouble(prev.get(k)));
            }
            v.put("breakWeighDate", (System.currentTimeMillis() - Req.toLong(last.get("uploadTime"))) / 86400000L);
        }
        return v;
    }

    /** A plan with the student's weight and fat now and their change since the plan started (whole units, as the beans read ints). */
    static Map<String, Object> progress(BackendServer s, Map<String, Object> plan, long user) {
        Map<String, Object> v = new LinkedHashMap<>(plan);
        long from = Req.toLong(plan.get("planStartTime"));
        List<Map<String, Object>> all = s.where("scale", x -> Req.toLong(x.get("createUserId")) == user && Req.toLong(x.get("delStatus")) == 0
                && Req.toLong(x.get("uploadTime")) >= from);
        if (!all.isEmpty()) {
            all.sort((a, b) -> Long.compare(Req.toLong(a.get("uploadTime")), Req.toLong(b.get("uploadTime"))));
            Map<String, Object> first = all.get(0), last = all.get(all.size() - 1);
            for (String k : new String[]{"weight", "fatWeight", "romWeight"}) {
                v.put(k, Math.round(Req.toDouble(last.get(k))));
                v.put(k + "Change", Math.round(Req.toDouble(last.get(k)) - Req.toDouble(first.get(k))));
            }
        }
        return v;
    }

    /** Latest minus first weight of a user (0 without two weighings). */
    static double weightChange(BackendServer s, long user) {
        Map<String, Object> last = DataApi.latest(s, user, 0);
        List<Map<String, Object>> all = s.where("scale", x -> Req.toLong(x.get("createUserId")) == user && Req.toLong(x.get("delStatus")) == 0);
        if (last == null || all.size() < 2) {
            return 0;
        }
        all.sort((a, b) -> Long.compare(Req.toLong(a.get("uploadTime")), Req.toLong(b.get("uploadTime"))));
        return Req.toDouble(last.get("weight")) - Req.toDouble(all.get(0).get("weight"));
    }

    /** Stores nutritionist day keys under both spellings (rdPlanType and rDPlanType ...); a key just sent sets both. */
    static Map<String, Object> alias(Role role, Map<String, Object> row, Map<String, Object> sent) {
        if (role.aliases.length == 2) {
            for (Map.Entry<String, Object> e : new ArrayList<>(row.entrySet())) {
                for (String from : role.aliases) {
                    for (String to : role.aliases) {
                        if (e.getKey().startsWith(from) && !from.equals(to)) {
                            String key = to + e.getKey().substring(from.length());
                            if (sent.containsKey(e.getKey())) {
                                row.put(key, e.getValue());
                            } else {
                                row.putIfAbsent(key, e.getValue());
                            }
                        }
                    }
                }
            }
        }
        return row;
    }

    static long age(String birthday) {
        if (birthday == null || birthday.length() < 4) {
            return 0;
        }
        try {
            return java.time.Year.now().getValue() - Long.parseLong(birthday.substring(0, 4));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
