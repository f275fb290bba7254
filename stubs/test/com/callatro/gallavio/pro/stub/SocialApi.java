/*
 * Part of the backend STAND-IN (see BackendServer): friends, message centre, community posts, comments, likes,
 * follows, topics, reports, own posts.
 * A friendship is two rows of table "friend", one per side (addAccountId = owner, addedAccountId = the other,
 * rivalAccountFriendId = the other side's row); addStatus 0 = requested, 1 = friends. viewDataStatus of a row =
 * the owner lets the other see his data.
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
import java.util.Set;
import java.util.stream.Collectors;

final class SocialApi {
    private SocialApi() {
    }

    static void register(BackendServer s) {
        friends(s);
        messages(s);
        community(s);
    }

    // ---------------------------------------------------------------- A.7 friends

    static void friends(BackendServer s) {
        s.on("postSearchUser", r -> {
            r.me();
            String key = r.anyS("accountNoAndAccount", "accountNo");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : s.where("account", x -> key != null && Req.toLong(x.get("delStatus")) == 0
                    && (key.equals(String.valueOf(x.get("accountNo"))) || key.equals(x.get("userAccount"))))) {
                out.add(user(s, Req.toLong(a.get("id"))));
            }
            return out;
        });
        s.on("postAddFriend", r -> {
            Map<String, Object> me = r.me();
            long myId = Req.toLong(me.get("id"));
            String no = r.anyS("accountNo", "addedAccountNo");
            Map<String, Object> other = s.first("account", x -> Req.toLong(x.get("delStatus")) == 0
                    && (String.valueOf(x.get("accountNo")).equals(no) || x.get("userAccount").equals(no)));
            if (other == null || Req.toLong(other.get("id")) == myId) {
                throw new Fail("9004", "user does not exist");
            }
            long otherId = Req.toLong(other.get("id"));
            Map<String, Object> mine = friendRow(s, myId, otherId);
            if (mine != null && Req.toLong(mine.get("addStatus")) == 1) {
                throw new Fail("9003", "already friends");
            }
            Map<String, Object> theirs = friendRow(s, otherId, myId);
            if (mine == null) {
                mine = s.add("friend", row("addAccountId", myId, "addedAccountId", otherId, "createUserId", myId,
                        "accountNo", other.get("accountNo"), "addType", r.any("sendType", "addType"), "friendGroupId", 0L));
            }
            if (theirs == null) {
                theirs = s.add("friend", row("addAccountId", otherId, "addedAccountId", myId, "createUserId", myId,
                        "accountNo", me.get("accountNo"), "addType", r.any("sendType", "addType"), "friendGroupId", 0L,
                        "viewDataStatus", 0L, "friendRelation", 0L));
            }
            mine.put("addStatus", 0L);
            theirs.put("addStatus", 0L);
            mine.put("rivalAccountFriendId", theirs.get("id"));
            theirs.put("rivalAccountFriendId", mine.get("id"));
            mine.put("viewDataStatus", r.any("viewDataStatus", "allowView"));
            mine.put("friendRelation", r.any("friendRelation", "relationship"));
            mine.put("friendAlias", r.anyS("friendAlias", "remark"));
            mine.put("blessing", r.s("blessing"));
            Map<String, Object> myDetail = AccountApi.detail(s, myId);
            String nick = myDetail.get("nickName") == null ? String.valueOf(me.get("accountNo")) : (String) myDetail.get("nickName");
            Map<String, Object> content = new LinkedHashMap<>(theirs);
            content.put("addedAccountNo", me.get("accountNo"));
            content.put("addAvatarUrl", r.has("sendHeadPic") ? r.s("sendHeadPic") : myDetail.get("avatarUrl"));
            content.put("addAdAvatarUrl", r.has("receiveHeadPic") ? r.s("receiveHeadPic") : AccountApi.detail(s, otherId).get("avatarUrl"));
            content.put("friendAlias", nick);
            content.put("remark", r.s("blessing"));
            content.put("added", 1L); // a request the addressee received (0 = one he sent)
            Map<String, Object> msg = sendMsg(s, myId, otherId, 1, nick + "请求添加你为好友", BackendServer.GSON.toJson(content));
            msg.put("serviceId", theirs.get("id"));
            Map<String, Object> data = new LinkedHashMap<>(mine);
            data.put("addAdAvatarUrl", content.get("addAdAvatarUrl"));
            return data;
        });
        s.on("postAcceptFriend", r -> {
            long myId = r.myId();
            Map<String, Object> mine = s.byId("friend", r.any("id", "notificationId", "contentId"));
            if (mine == null || Req.toLong(mine.get("addAccountId")) != myId) {
                mine = friendRow(s, myId, r.any("addedAccountId", "rivalAccountId"));
            }
            if (mine == null) {
                throw new Fail("9004", "friend request does not exist");
            }
            Map<String, Object> theirs = s.byId("friend", Req.toLong(mine.get("rivalAccountFriendId")));
            if (theirs == null) {
                throw new Fail("9004", "friend request does not exist");
            }
            mine.put("addStatus", 1L);
            theirs.put("addStatus", 1L);
            mine.put("viewDataStatus", r.any("viewDataStatus", "allowView"));
            mine.put("friendRelation", r.any("friendRelation", "relationship"));
            mine.put("friendAlias", r.anyS("friendAlias", "remark"));
            Map<String, Object> msg = s.byId("msg", r.l("msgId"));
            if (msg != null) {
                msg.put("msgReadNum", Req.toLong(msg.get("msgReadNum")) + 1);
                // the request's row now reads accepted
                Map<String, Object> content = BackendServer.GSON.fromJson((String) msg.get("msgContent"), Map.class);
                content.put("addStatus", 1L);
                msg.put("msgContent", BackendServer.GSON.toJson(content));
            }
            Map<String, Object> data = new LinkedHashMap<>(mine);
            data.put("msgId", r.l("msgId"));
            data.put("added", 1L);
            return data;
        });
        s.on("postGetFriendList", r -> {
            long myId = r.myId();
            return page(s.where("friend", x -> Req.toLong(x.get("addAccountId")) == myId
                    && Req.toLong(x.get("addStatus")) == (r.has("addStatus") ? r.l("addStatus") : 1)), r);
        });
        s.on("postGetFriendScaleDataList", r -> {
            long myId = r.myId();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : s.where("friend", x -> Req.toLong(x.get("addAccountId")) == myId
                    && Req.toLong(x.get("addStatus")) == 1)) {
                long other = Req.toLong(f.get("addedAccountId"));
                Map<String, Object> rival = s.byId("friend", Req.toLong(f.get("rivalAccountFriendId")));
                long view = rival == null ? 0 : Req.toLong(rival.get("viewDataStatus"));
                Map<String, Object> d = AccountApi.detail(s, other);
                Map<String, Object> v = row("id", f.get("id"), "accountFriendId", f.get("id"), "accountNo", f.get("accountNo"),
                        "addedAccountId", other, "nickName", d.get("nickName"), "avatarUrl", d.get("avatarUrl"),
                        "friendAlias", f.get("friendAlias"), "friendRelation", f.get("friendRelation"),
                        "viewDataStatus", view, "ponitWeight", d.get("ponitWeight"), "createTime", f.get("createTime"),
                        "authenticationCoachStatus", InfoApi.approved(s, "coachCert", other) == null ? 0L : 1L,
                        "authenticationCreateTime", InfoApi.approved(s, "coachCert", other) == null ? 0L : InfoApi.approved(s, "coachCert", other).get("createTime"));
                Map<String, Object> last = DataApi.latest(s, other, 0);
                Map<String, Object> prev = DataApi.latest(s, other, 1);
                if (view == 1 && last != null) {
                    for (String k : new String[]{"weight", "weightResult", "fatWeight", "romWeight", "romResult", "bmi",
                            "bmiResult", "uploadTime", "updateTime"}) {
                        v.put(k, last.get(k));
                    }
                    v.put("fatResult", last.containsKey("fatResult") ? last.get("fatResult") : last.get("bfrResult"));
                    for (String k : new String[]{"weight", "fatWeight", "romWeight"}) {
                        v.put(k + "Change", prev == null ? 0.0 : Req.toDouble(last.get(k)) - Req.toDouble(prev.get(k)));
                    }
                }
                out.add(v);
            }
            return page(out, r);
        });
        s.on("postChangeFriendViewState", r -> {
            Map<String, Object> f = ownFriendRow(s, r);
            f.put("viewDataStatus", r.any("viewDataStatus", "allowView"));
            return f;
        });
        s.on("postChangeFriend", r -> {
            Map<String, Object> f = ownFriendRow(s, r);
            if (r.p.containsKey("friendAlias") || r.p.containsKey("remark")) {
                f.put("friendAlias", r.anyS("friendAlias", "remark"));
            }
            if (r.p.containsKey("friendRelation") || r.p.containsKey("relationship")) {
                f.put("friendRelation", r.any("friendRelation", "relationship"));
            }
            if (r.p.containsKey("viewDataStatus") || r.p.containsKey("allowView")) {
                f.put("viewDataStatus", r.any("viewDataStatus", "allowView"));
            }
            return f;
        });
        s.on("postDeleteFriend", r -> {
            long myId = r.myId();
            long other = r.l("addedAccountId");
            Map<String, Object> mine = friendRow(s, myId, other);
            if (mine == null) {
                throw new Fail("9004", "friend does not exist");
            }
            s.table("friend").remove(mine);
            s.table("friend").remove(friendRow(s, other, myId));
            return null;
        });
        s.on("getGetRivalFriend", r -> {
            r.me();
            Map<String, Object> f = s.byId("friend", r.l("id"));
            if (f == null) {
                throw new Fail("9004", "friend does not exist");
            }
            return f;
        });
    }

    static Map<String, Object> friendRow(BackendServer s, long owner, long other) {
        return s.first("friend", x -> Req.toLong(x.get("addAccountId")) == owner && Req.toLong(x.get("addedAccountId")) == other);
    }

    static Map<String, Object> ownFriendRow(BackendServer s, Req r) {
        long myId = r.myId();
        Map<String, Object> f = s.byId("friend", r.l("id"));
        if (f == null || Req.toLong(f.get("addAccountId")) != myId) {
            f = friendRow(s, myId, r.l("addedAccountId"));
        }
        if (f == null) {
            throw new Fail("9004", "friend does not exist");
        }
        return f;
    }

    /** The public face of an account: id, accountNo, userAccount, nickName, avatarUrl. */
    static Map<String, Object> user(BackendServer s, long id) {
        Map<String, Object> a = s.byId("account", id);
        Map<String, Object> d = AccountApi.detail(s, id);
        return row("id", id, "userId", id, "accountNo", a == null ? 0L : a.get("accountNo"),
                "userAccount", a == null ? "" : a.get("userAccount"),
                "nickName", d.get("nickName") == null ? "" : d.get("nickName"),
                "avatarUrl", d.get("avatarUrl") == null ? "" : d.get("avatarUrl"));
    }

    // ---------------------------------------------------------------- A.8 message centre

    static Map<String, Object> sendMsg(BackendServer s, long from, long to, long serviceType, String title, String content) {
        return s.add("msg", row("accountId", to, "createUserId", from, "serviceType", serviceType, "serviceId", 0L,
                "msgTitle", title, "msgContent", content, "msgReadNum", 0L));
    }

    static void messages(BackendServer s) {
        s.on("postGetMsgCenterList", r -> {
            long myId = r.myId();
            String types = r.s("serviceTypes");
            Set<Long> wanted = types == null ? null : java.util.Arrays.stream(types.split(","))
                    .map(String::trim).filter(t -> !t.isEmpty()).map(Long::parseLong).collect(Collectors.toSet());
            return page(s.where("msg", x -> Req.toLong(x.get("accountId")) == myId && Req.toLong(x.get("delStatus")) == 0
                    && (wanted == null || wanted.contains(Req.toLong(x.get("serviceType"))))), r);
        });
        s.on("postUpdateMsg", r -> {
            long myId = r.myId();
            Map<String, Object> m = s.byId("msg", r.l("id"));
            if (m == null || Req.toLong(m.get("accountId")) != myId) {
                throw new Fail("0", "message does not exist");
            }
            copy(m, r.p, "id", "accountId", "createUserId");
            m.put("updateTime", System.currentTimeMillis());
            return m;
        });
        // without serviceType: the coach/nutritionist notices (type 2)
        s.on("postSendMsg", r -> {
            long myId = r.myId();
            if (s.byId("account", r.l("accountId")) == null) {
                throw new Fail("9903", "receiver does not exist");
            }
            Map<String, Object> m = sendMsg(s, myId, r.l("accountId"), r.has("serviceType") ? r.l("serviceType") : 2,
                    r.s("msgTitle"), r.s("msgContent"));
            m.put("msgParameter", r.s("msgParameter"));
            m.put("pushType", r.l("pushType"));
            return m;
        });
    }

    // ---------------------------------------------------------------- A.9, A.10 community

    /** Whether expert is a coach or nutritionist the student studies with now. */
    static boolean teaches(BackendServer s, long expert, long student) {
        return s.first("coachStudy", x -> Req.toLong(x.get("createUserId")) == student && Req.toLong(x.get("accountCoachId")) == expert
                && Req.toLong(x.get("delStatus")) == 0) != null
                || s.first("nutritionistStudy", x -> Req.toLong(x.get("createUserId")) == student && Req.toLong(x.get("accountRDId")) == expert
                && Req.toLong(x.get("delStatus")) == 0) != null;
    }

    static void community(BackendServer s) {
        // publish (no id), edit, or delete (delStatus 1)
        s.on("postDynamic", r -> {
            long myId = r.myId();
            Map<String, Object> d = r.has("id") ? s.byId("dynamic", r.l("id")) : null;
            // the author's coach or nutritionist may delete it (the students' posts screens)
            if (d != null && Req.toLong(d.get("createUserId")) != myId && !(r.l("delStatus") == 1 && teaches(s, myId, Req.toLong(d.get("createUserId"))))) {
                throw new Fail("0", "not your post");
            }
            if (d == null) {
                d = s.add("dynamic", row("createUserId", myId, "likeNum", 0L, "commentNum", 0L, "readNum", 0L,
                        "hotValue", 0L, "likeUserTop10", "", "logTitle", "", "scope", 0L, "topicId", 0L));
                if (r.has("topicId")) {
                    Map<String, Object> t = s.byId("topic", r.l("topicId"));
                    if (t != null) {
                        t.put("hotUsedNum", Req.toLong(t.get("hotUsedNum")) + 1);
                    }
                }
            }
            copy(d, r.p, "id", "createUserId", "createTime", "likeNum", "commentNum", "readNum");
            if (r.has("typeNo") && !d.containsKey("punchCardType")) {
                d.put("punchCardType", r.l("typeNo"));
            }
            if (r.has("punchCardType") && !d.containsKey("typeNo")) {
                d.put("typeNo", r.l("punchCardType"));
            }
            d.putIfAbsent("typeClassification", d.containsKey("punchCardType") && Req.toLong(d.get("punchCardType")) > 0 ? 1L : 0L);
            return d;
        });
        s.on("postGetDynamicList", r -> {
            long me = r.myId();
            long user = r.has("createUserId") ? r.l("createUserId") : me;
            return page(posts(s, r, x -> Req.toLong(x.get("createUserId")) == user && (user == me || Req.toLong(x.get("scope")) != 1)), r);
        });
        s.on("postGetRecommendDynamicList", r -> {
            r.me();
            sortDefault(r, "id desc");
            return page(posts(s, r, x -> Req.toLong(x.get("scope")) != 1), r);
        });
        s.on("postGetHotDynamicList", r -> {
            r.me();
            sortDefault(r, "hotValue desc");
            return page(posts(s, r, x -> Req.toLong(x.get("scope")) != 1), r);
        });
        s.on("postGetAttentionDynamicList", r -> {
            long me = r.myId();
            Set<Long> followed = s.where("follow", x -> Req.toLong(x.get("createUserId")) == me).stream()
                    .map(x -> Req.toLong(x.get("adoreUserId"))).collect(Collectors.toSet());
            sortDefault(r, "id desc");
            return page(posts(s, r, x -> followed.contains(Req.toLong(x.get("createUserId"))) && Req.toLong(x.get("scope")) != 1), r);
        });
        s.on("postGetPersonDynamicList", r -> {
            long me = r.myId();
            long user = r.has("createUserId") || r.has("userId") ? r.any("createUserId", "userId", "accountId") : me;
            sortDefault(r, "id desc");
            return page(posts(s, r, x -> Req.toLong(x.get("createUserId")) == user && (user == me || Req.toLong(x.get("scope")) != 1)), r);
        });
        s.on("postCommunityLike", r -> {
            long me = r.myId();
            Map<String, Object> d = post(s, r.l("myLogId"));
            Map<String, Object> like = s.first("like", x -> Req.toLong(x.get("myLogId")) == r.l("myLogId") && Req.toLong(x.get("createUserId")) == me);
            if (r.l("likeOperate") == 1 && like == null) {
                s.add("like", row("myLogId", d.get("id"), "createUserId", me));
            } else if (r.l("likeOperate") == 0 && like != null) {
                s.table("like").remove(like);
            }
            refresh(s, d);
            return null;
        });
        s.on("postCommunityAttention", r -> {
            long me = r.myId();
            long user = r.l("adoreUserId");
            if (s.byId("account", user) == null) {
                throw new Fail("9903", "user does not exist");
            }
            Map<String, Object> f = s.first("follow", x -> Req.toLong(x.get("createUserId")) == me && Req.toLong(x.get("adoreUserId")) == user);
            if (r.l("adoreOperate") == 1 && f == null && user != me) {
                s.add("follow", row("createUserId", me, "adoreUserId", user));
            } else if (r.l("adoreOperate") == 0 && f != null) {
                s.table("follow").remove(f);
            }
            return null;
        });
        // data is the list itself (the caller iterates it)
        s.on("postGetRecommendPersonList", r -> {
            long me = r.myId();
            Set<Long> followed = s.where("follow", x -> Req.toLong(x.get("createUserId")) == me).stream()
                    .map(x -> Req.toLong(x.get("adoreUserId"))).collect(Collectors.toSet());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : s.where("userDetail", x -> Req.toLong(x.get("accountId")) != me
                    && !followed.contains(Req.toLong(x.get("accountId"))))) {
                long id = Req.toLong(d.get("accountId"));
                Map<String, Object> u = user(s, id);
                u.put("accountType", InfoApi.approved(s, "coachCert", id) != null ? 1L : 0L);
                out.add(u);
            }
            return page(out, r).get("list");
        });
        s.on("postGetDynamicCommentList", r -> {
            r.me();
            sortDefault(r, "id desc");
            return page(s.where("comment", x -> Req.toLong(x.get("myLogId")) == r.l("myLogId") && Req.toLong(x.get("delStatus")) == 0), r);
        });
        s.on("postDynamicAddComment", r -> {
            long me = r.myId();
            Map<String, Object> d = post(s, r.l("myLogId"));
            Map<String, Object> c = s.add("comment", row("myLogId", d.get("id"), "createUserId", me,
                    "creatorName", AccountApi.detail(s, me).get("nickName"), "commentTxt", r.s("commentTxt"),
                    "parentId", r.l("parentId")));
            refresh(s, d);
            return c;
        });
        s.on("postRead", r -> {
            r.me();
            Map<String, Object> d = post(s, r.l("myLogId"));
            d.put("readNum", Req.toLong(d.get("readNum")) + 1);
            refresh(s, d);
            return null;
        });
        s.on("postReport", r -> {
            long me = r.myId();
            Map<String, Object> d = post(s, r.l("myLogId"));
            return s.add("report", copy(row("createUserId", me, "logCreateUserId", d.get("createUserId"), "status", 0L), r.p, "id", "createUserId"));
        });
        s.on("postGetTopicList", r -> {
            sortDefault(r, "hotSortNum asc");
            return page(s.where("topic", x -> Req.toLong(x.get("delStatus")) == 0), r);
        });
        s.on("postGetMyAttentionList", r -> idList(s, r, r.myId(), "createUserId", "adoreUserId", "follow", "userIds"));
        s.on("postGetFansList", r -> idList(s, r, r.myId(), "adoreUserId", "createUserId", "follow", "userIds"));
        s.on("postGetMyLikeList", r -> idList(s, r, r.myId(), "createUserId", "myLogId", "like", "myLogIds"));
    }

    static void sortDefault(Req r, String sort) {
        if (!r.has("sortColumns")) {
            r.p.put("sortColumns", sort);
        }
    }

    static Map<String, Object> post(BackendServer s, long id) {
        Map<String, Object> d = s.byId("dynamic", id);
        if (d == null || Req.toLong(d.get("delStatus")) != 0) {
            throw new Fail("0", "post does not exist");
        }
        return d;
    }

    /** Live posts matching the filter and the sent topicId (0 = all) and id. */
    static List<Map<String, Object>> posts(BackendServer s, Req r, java.util.function.Predicate<Map<String, Object>> p) {
        return s.where("dynamic", x -> Req.toLong(x.get("delStatus")) == 0 && p.test(x)
                && (r.l("topicId") <= 0 || Req.toLong(x.get("topicId")) == r.l("topicId"))
                && (!r.has("id") || Req.toLong(x.get("id")) == r.l("id")));
    }

    /**
     * Recomputes a post's counts, its hot value and the list of its last ten likers in the form the app parses
     * (dots dropped, split at ",", the first piece skipped, each later piece "userId:1").
     */
    static void refresh(BackendServer s, Map<String, Object> d) {
        long id = Req.toLong(d.get("id"));
        List<Map<String, Object>> likes = s.where("like", x -> Req.toLong(x.get("myLogId")) == id);
        long comments = s.where("comment", x -> Req.toLong(x.get("myLogId")) == id && Req.toLong(x.get("delStatus")) == 0).size();
        d.put("likeNum", (long) likes.size());
        d.put("commentNum", comments);
        d.put("hotValue", likes.size() * 3L + comments * 5L + Req.toLong(d.get("readNum")));
        StringBuilder top = new StringBuilder(likes.isEmpty() ? "" : ".");
        for (int i = likes.size() - 1; i >= 0 && i >= likes.size() - 10; i--) {
            top.append(",.").append(Req.toLong(likes.get(i).get("createUserId"))).append(":1.");
        }
        d.put("likeUserTop10", top.toString());
    }

    /** One row {id, createUserId, <idsKey>: ".a.,.b."} of the ids linked to the user (follows, fans, likes). */
    static Map<String, Object> idList(BackendServer s, Req r, long me, String ownerKey, String valueKey, String table, String idsKey) {
        List<Map<String, Object>> rows = s.where(table, x -> Req.toLong(x.get(ownerKey)) == me);
        List<Map<String, Object>> list = new ArrayList<>();
        if (!rows.isEmpty()) {
            String ids = rows.stream().map(x -> "." + Req.toLong(x.get(valueKey)) + ".").collect(Collectors.joining(","));
            list.add(row("id", me, "createUserId", me, "createTime", rows.get(0).get("createTime"),
                    "updateTime", rows.get(rows.size() - 1).get("createTime"), idsKey, ids));
        }
        return page(list, r);
    }
}
