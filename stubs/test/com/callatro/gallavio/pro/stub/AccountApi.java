/*
 * Part of the backend STAND-IN (see BackendServer): accounts, SMS codes, login/register, password, phone change,
 * account closing, third-party binding, user details, body status.
 */
package com.callatro.gallavio.pro.stub;

import static com.callatro.gallavio.pro.stub.BackendServer.copy;
import static com.callatro.gallavio.pro.stub.BackendServer.row;

import com.callatro.gallavio.pro.stub.BackendServer.Fail;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class AccountApi {
    static final long CODE_LIFE_MS = 5 * 60 * 1000;
    static final int MAX_CODES = 10;
    static final int MAX_WRONG = 5;
    private static final Random RANDOM = new Random();

    private AccountApi() {
    }

    static void register(BackendServer s) {
        // codeType 1 = register, 3 = login, others (change password, binding) need no account check
        s.on("postSendVerify", r -> {
            String phone = r.s("codeGetAddress");
            if (phone == null || phone.isEmpty()) {
                throw new Fail("9901", "params null");
            }
            boolean known = s.account(phone) != null;
            long type = r.l("codeType");
            if (type == 1 && known) {
                throw new Fail("9905", "phone already registered");
            }
            if (type == 3 && !known) {
                throw new Fail("9903", "phone not registered");
            }
            if (s.where("smsCode", c -> phone.equals(c.get("phone"))).size() >= MAX_CODES) {
                throw new Fail("9911", "too many codes sent");
            }
            String code = String.format("%04d", RANDOM.nextInt(10000));
            Map<String, Object> c = s.add("smsCode", row("phone", phone, "code", code, "codeType", type,
                    "requestUUID", UUID.randomUUID().toString(), "sendTime", System.currentTimeMillis(), "wrong", 0L, "used", false));
            return row("requestUUID", c.get("requestUUID"));
        });
        s.on("postLogin", r -> {
            Map<String, Object> a = s.account(r.s("userAccount"));
            if (a == null) {
                throw new Fail("9903", "phone not registered");
            }
            if (r.has("codeNo")) {
                checkCode(s, lastCode(s, r.s("userAccount")), r.s("codeNo"));
            } else if (!r.has("userPassword") || !r.s("userPassword").equals(a.get("userPassword"))) {
                throw new Fail("9904", "wrong password");
            }
            return login(a, r);
        });
        s.on("postRegister", r -> {
            String phone = r.s("userAccount");
            if (phone == null || phone.isEmpty()) {
                throw new Fail("9901", "params null");
            }
            if (s.account(phone) != null) {
                throw new Fail("9905", "phone already registered");
            }
            checkCode(s, lastCode(s, phone), r.s("codeNo"));
            return login(newAccount(s, phone), r);
        });
        // signed in: the token's account; without a token (retrieve password) the account of the code's phone
        s.on("postChangePwd", r -> {
            Map<String, Object> c = s.first("smsCode", x -> x.get("requestUUID").equals(r.s("requestUUID")));
            Map<String, Object> a = (r.token != null && !r.token.isEmpty()) || c == null ? r.me() : s.account((String) c.get("phone"));
            if (a == null) {
                throw new Fail("9903", "phone not registered");
            }
            checkCode(s, c, r.s("codeNo"));
            a.put("userPassword", r.s("userPassword"));
            return null;
        });
        s.on("postChangePhone", r -> {
            Map<String, Object> a = r.me();
            String phone = r.s("userAccount");
            Map<String, Object> c = s.first("smsCode", x -> x.get("requestUUID").equals(r.s("requestUUID")));
            if (c != null && !c.get("phone").equals(phone)) {
                c = null;
            }
            checkCode(s, c, r.s("codeNo"));
            if (s.account(phone) != null) {
                throw new Fail("9905", "phone already registered");
            }
            a.put("userAccount", phone);
            return null;
        });
        // the account is closed: its phone is free again and its token no longer works
        s.on("postDeleteAccount", r -> {
            Map<String, Object> a = r.me();
            Map<String, Object> c = s.first("smsCode", x -> x.get("requestUUID").equals(r.s("requestUUID")));
            checkCode(s, c, r.s("codeNo"));
            a.put("delStatus", 1L);
            a.put("deleteReason", r.l("reason"));
            a.put("deleteReasonText", r.s("reasonText"));
            a.put("token", null);
            return null;
        });
        // the one-key login stand-in's carrier token is the phone number itself; unknown numbers get an account
        s.on("postOneKeyLogin", r -> {
            String phone = r.anyS("accessToken", "token", "userAccount");
            if (phone == null) {
                throw new Fail("9924", "login tag null");
            }
            Map<String, Object> a = s.account(phone);
            return login(a != null ? a : newAccount(s, phone), r);
        });
        s.on("postThirdLogin", r -> {
            Map<String, Object> b = s.first("thirdBind", x -> Req.same(x.get("thirdOpenId"), r.s("thirdOpenId"))
                    && Req.same(x.get("thirdType"), r.any("thirdType")));
            if (b == null) {
                throw new Fail("9303", "third-party account not bound");
            }
            Map<String, Object> data = login(s.byId("account", Req.toLong(b.get("accountId"))), r);
            data.put("accountThirdBindId", b.get("id"));
            return data;
        });
        s.on("postAddThirdBind", r -> {
            long me = r.myId();
            Map<String, Object> old = s.first("thirdBind", x -> Req.same(x.get("thirdOpenId"), r.s("thirdOpenId")));
            if (old != null && Req.toLong(old.get("accountId")) != me) {
                throw new Fail("0", "this third-party account is bound to another account");
            }
            if (old != null) {
                return old;
            }
            return s.add("thirdBind", copy(row("accountId", me, "createUserId", me), r.p));
        });
        s.on("postGetThirdBindList", r -> {
            long me = r.myId();
            List<Map<String, Object>> rows = s.where("thirdBind", x -> Req.toLong(x.get("accountId")) == me
                    && (!r.has("thirdType") || Req.same(x.get("thirdType"), r.l("thirdType"))));
            return BackendServer.page(rows, r);
        });

        s.on("postUserDetail", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> d = r.has("id") ? s.byId("userDetail", r.l("id")) : null;
            if (d == null) {
                long accountId = r.has("accountId") ? r.l("accountId") : Req.toLong(me.get("id"));
                if (s.first("userDetail", x -> Req.toLong(x.get("accountId")) == accountId) != null) {
                    throw new Fail("9801", "user detail exists");
                }
                Map<String, Object> a = s.byId("account", accountId);
                d = s.add("userDetail", row("accountId", accountId, "createUserId", accountId,
                        "accountNo", a == null ? 0L : a.get("accountNo")));
            }
            copy(d, r.p, "id", "accountId", "createUserId", "accountNo");
            d.put("updateTime", System.currentTimeMillis());
            return d;
        });
        s.on("postGetUserDetailList", r -> {
            long accountId = r.has("accountId") ? r.l("accountId") : r.myId();
            List<Map<String, Object>> rows = s.where("userDetail", x -> Req.toLong(x.get("accountId")) == accountId);
            rows.replaceAll(d -> detailView(s, d));
            return BackendServer.page(rows, r);
        });
        s.on("postGetBodyStatus", r -> {
            long user = r.has("createUserId") ? r.l("createUserId") : r.myId();
            return BackendServer.page(s.where("bodyStatus", x -> Req.toLong(x.get("createUserId")) == user), r);
        });
        s.on("postBodyStatus", r -> {
            long me = r.myId();
            Map<String, Object> b = r.has("id") ? s.byId("bodyStatus", r.l("id"))
                    : s.first("bodyStatus", x -> Req.toLong(x.get("createUserId")) == me);
            if (b == null) {
                b = s.add("bodyStatus", row("createUserId", me, "accountId", me));
            }
            copy(b, r.p, "id", "createUserId");
            b.put("updateTime", System.currentTimeMillis());
            return b;
        });
    }

    static Map<String, Object> newAccount(BackendServer s, String phone) {
        Map<String, Object> a = s.add("account", row("userAccount", phone, "statusX", 1L, "status", 1L));
        a.put("accountNo", 10000000L + Req.toLong(a.get("id")));
        return a;
    }

    /** A new token for the account; the reply data of login/register. */
    static Map<String, Object> login(Map<String, Object> a, Req r) {
        a.put("token", UUID.randomUUID().toString().replace("-", ""));
        a.put("loginStatus", 1L);
        a.put("loginIp", "127.0.0.1");
        a.put("loginDeviceMac", r.s("loginDeviceMac"));
        a.put("deviceType", r.l("deviceType"));
        Map<String, Object> data = new LinkedHashMap<>(a);
        data.remove("userPassword");
        return data;
    }

    static Map<String, Object> lastCode(BackendServer s, String phone) {
        List<Map<String, Object>> codes = s.where("smsCode", c -> c.get("phone").equals(phone));
        return codes.isEmpty() ? null : codes.get(codes.size() - 1);
    }

    /** Codes are used once: 9909 none sent, 7007 too many wrong tries, 9933 expired, 7004 wrong. */
    static void checkCode(BackendServer s, Map<String, Object> c, String code) {
        if (c == null || Boolean.TRUE.equals(c.get("used"))) {
            throw new Fail("9909", "verification code does not exist");
        }
        if (Req.toLong(c.get("wrong")) >= MAX_WRONG) {
            throw new Fail("7007", "too many wrong codes");
        }
        if (System.currentTimeMillis() - Req.toLong(c.get("sendTime")) > CODE_LIFE_MS) {
            throw new Fail("9933", "verification code expired");
        }
        if (!c.get("code").equals(code)) {
            c.put("wrong", Req.toLong(c.get("wrong")) + 1);
            throw new Fail("7004", "wrong verification code");
        }
        c.put("used", true);
    }

    /** A user detail row with the counts the profile shows (points, follows, fans, likes received). */
    static Map<String, Object> detailView(BackendServer s, Map<String, Object> d) {
        long id = Req.toLong(d.get("accountId"));
        Map<String, Object> v = new LinkedHashMap<>(d);
        long gained = 0, used = 0;
        for (Map<String, Object> p : s.where("score", x -> Req.toLong(x.get("createUserId")) == id)) {
            if (Req.toLong(p.get("serviceType")) == 0) {
                gained += Req.toLong(p.get("currIntegral"));
            } else {
                used += Req.toLong(p.get("currIntegral"));
            }
        }
        v.put("integralTotal", gained);
        v.put("integralUsed", used);
        v.put("adoreUserNum", (long) s.where("follow", x -> Req.toLong(x.get("createUserId")) == id).size());
        v.put("fansUserNum", (long) s.where("follow", x -> Req.toLong(x.get("adoreUserId")) == id).size());
        long liked = 0;
        for (Map<String, Object> dyn : s.where("dynamic", x -> Req.toLong(x.get("createUserId")) == id)) {
            liked += Req.toLong(dyn.get("likeNum"));
        }
        v.put("likedNum", liked);
        return v;
    }

    /** The detail row of an account (empty map when it has none yet). */
    static Map<String, Object> detail(BackendServer s, long accountId) {
        List<Map<String, Object>> rows = s.where("userDetail", x -> Req.toLong(x.get("accountId")) == accountId);
        return rows.isEmpty() ? new LinkedHashMap<>() : rows.get(rows.size() - 1);
    }
}
