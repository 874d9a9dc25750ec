package com.taltaro.stubserver;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import static com.taltaro.stubserver.Router.ApiError;

/**
 * Sign-in (LoginRegisterApi, and the sign-in calls of HttpCommonApi): SMS codes are printed in
 * the log, a right code signs in (a new phone number gets a new user), a wrong one answers 1101.
 */
public class LoginRoutes implements Routes {
    /** Nonces handed out by /app/login/token for the password login's hash. */
    private final Set<String> nonces = Collections.synchronizedSet(new HashSet<>());

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** LoginResult for a new session of the user. */
    static JsonObject session(Store store, JsonObject user) {
        String[] t = store.signIn(J.str(user, "user_id"));
        return J.obj("openid", J.str(user, "openid"), "auth_token", t[0], "refresh_token", t[1],
                "wx_bind", J.num(user, "wx_bind"), "telphone_bind", J.num(user, "telphone_bind"),
                "PAGERECORDER", "stub_login_" + J.str(user, "user_id"));
    }

    /** The user with this phone number, made on first sign-in. */
    static JsonObject userByPhone(Store store, String phone) {
        synchronized (store) {
            JsonObject u = store.find("users", "telphone", phone);
            if (u != null) return u;
            String tail = phone.length() > 4 ? phone.substring(phone.length() - 4) : phone;
            return store.insert("users", "user_id", J.obj("openid", "o_stub_" + UUID.randomUUID().toString().substring(0, 8),
                    "telphone", phone, "password", "", "nickname", "学员" + tail, "headimgurl", "", "user_type", 1,
                    "create_time", CommonRoutes.now(),
                    "integral_balance", 0, "integral_status", 1, "telphone_bind", 1, "wx_bind", 0,
                    "user_num", String.valueOf(100000 + store.table("users").size() + 1), "profession_id", 0, "is_teacher", 0));
        }
    }

    private static void checkCode(Store store, String phone, String code) {
        if (!store.checkSmsCode(phone, code)) throw new ApiError(Router.WRONG_CODE, "验证码错误");
    }

    private static String phone(Req r) {
        String p = Crypto.decryptAES(r.param("telphone"));
        if (p == null || !p.matches("1\\d{10}")) throw new ApiError(Router.BAD_REQUEST, "请输入正确的手机号码");
        return p;
    }

    @Override
    public void register(Router r, Store store) {
        // SMS codes: before sign-in (AES phone in the body) and for binding (en_type=1 phone).
        r.post("/app/login/smsv3", q -> {
            store.newSmsCode(phone(q));
            return J.obj("auth_token", "");
        });
        r.get("/app/api/sms_code", q -> {
            store.newSmsCode(phone(q));
            return null;
        });
        r.get("/app/api/sms_verify", q -> {
            JsonObject u = q.user();
            String p = phone(q);
            checkCode(store, p, q.param("code"));
            synchronized (store) {
                JsonObject other = store.find("users", "telphone", p);
                if (other != null && other != u) throw new ApiError(1110, "该手机号已绑定其他账号");
                u.addProperty("telphone", p);
                u.addProperty("telphone_bind", 1);
            }
            return null;
        });
        r.post("/app/login/sms_login", q -> {
            String p = phone(q);
            checkCode(store, p, q.param("code"));
            return session(store, userByPhone(store, p));
        });
        r.get("/app/login/token", q -> {
            String nonce = UUID.randomUUID().toString().replace("-", "");
            nonces.add(nonce);
            return J.obj("token", nonce, "auth_token", "");
        });
        // Password login: openid = md5(phone), password = md5(md5(password) + nonce).
        r.post("/app/login/login", q -> {
            String openid = q.param("openid", ""), pass = q.param("password", "");
            synchronized (store) {
                for (JsonObject u : store.table("users")) {
                    if (!openid.equals(md5(J.str(u, "telphone"))) || J.str(u, "password").isEmpty()) continue;
                    for (String n : nonces) {
                        if (pass.equals(md5(md5(J.str(u, "password")) + n))) {
                            nonces.remove(n);
                            return session(store, u);
                        }
                    }
                }
            }
            throw new ApiError(1102, "手机号或密码错误");
        });
        r.post("/app/login/modify_password", q -> {
            String p = phone(q);
            checkCode(store, p, q.param("code"));
            userByPhone(store, p).addProperty("password", q.param("password", ""));
            return null;
        });
        r.post("/app/login/forget", q -> {
            String p = phone(q);
            checkCode(store, p, q.param("code"));
            JsonObject u = userByPhone(store, p);
            u.addProperty("password", q.param("password", ""));
            return session(store, u);
        });
        // One-click carrier sign-in needs a SIM and the carrier's service: neither is here.
        r.post("/app/login/pns_login", q -> {
            throw new ApiError(1201, "本机号码认证不可用");
        });
        r.post("/app/login/pns_verify", q -> {
            throw new ApiError(1201, "本机号码认证不可用");
        });
        r.get("/app/one_click_login/secret", q -> {
            throw new ApiError(1201, "本机号码认证不可用");
        });
        // WeChat: the auth code from the WeChat stand-in names the account (openid o_wx_CODE).
        r.get("/app/login/wxauth", q -> {
            String code = q.param("code", "");
            if (code.isEmpty()) throw new ApiError(Router.BAD_REQUEST, "微信授权失败");
            synchronized (store) {
                JsonObject u = store.find("users", "openid", "o_wx_" + code);
                if (u == null) {
                    u = store.insert("users", "user_id", J.obj("openid", "o_wx_" + code, "telphone", "", "password", "",
                            "nickname", "微信用户", "headimgurl", "", "user_type", 1, "create_time", "", "integral_balance", 0,
                            "integral_status", 1, "telphone_bind", 0, "wx_bind", 1, "user_num", "", "profession_id", 0, "is_teacher", 0));
                }
                return session(store, u);
            }
        });
        r.get("/app/login/wx_bind", q -> {
            JsonObject u = q.user();
            if (q.param("code", "").isEmpty()) throw new ApiError(Router.BAD_REQUEST, "微信授权失败");
            u.addProperty("wx_bind", 1);
            return null;
        });
        r.post("/app/login/refresh_login", q -> {
            String auth = store.refresh(q.param("refresh_token", ""));
            if (auth == null) throw new ApiError(Router.REFRESH_FAILED, "登录已失效，请重新登录");
            JsonObject u = store.find("users", "user_id", store.userIdForToken(auth));
            return J.obj("openid", J.str(u, "openid"), "auth_token", auth, "refresh_token", q.param("refresh_token"),
                    "wx_bind", J.num(u, "wx_bind"), "telphone_bind", J.num(u, "telphone_bind"), "PAGERECORDER", "");
        });
        r.get("/app/login/login_out", q -> {
            store.signOut(q.token);
            return null;
        });
        r.get("/app/api/telphone_exist", q -> {
            if (J.num(q.user(), "telphone_bind") != 1) throw new ApiError(Router.NEED_BIND_PHONE, "请绑定手机号");
            return null;
        });
        r.get("/app/login/refresh_third_id", q -> J.obj("third_user_id", J.str(q.user(), "openid"), "user_register_type", 0));
        // Courses: a user who has activated none answers 1006 and is offered the gift codes.
        r.post("/wxpub/api/check_activation_course", q -> {
            if (store.where("activations", "user_id", J.str(q.user(), "user_id")).isEmpty())
                throw new ApiError(Router.NOT_ACTIVE, "未激活课程");
            return null;
        });
        r.post("/wxpub/api/recommend_activation", q -> {
            q.user();
            java.util.Map<String, String> where = new java.util.HashMap<>(Collections.singletonMap("gift", "1"));
            String pid = q.param("profession_id");
            if (pid != null && !pid.equals("0") && !pid.equals("-1")) where.put("profession_id", pid);
            return store.where("activation_codes", where);
        });
    }
}
