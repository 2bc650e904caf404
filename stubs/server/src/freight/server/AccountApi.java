// Part of the freight server's replacement (see FreightServer): the account endpoints. SMS codes
// are "sent" by keeping them per phone with the hash and tamp returned to the app, and printed to
// stdout ("SMS code for <phone>: <code>"); VALIDATECODE checks code, hash and tamp. Also the
// start-up calls (VERSION, UPDATETOKEN, USERINFO, BANNER, LASTNOTICE) and the h5 agreement pages.
package freight.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class AccountApi {
    private final FreightServer s;
    private final Random random = new Random();
    /** Codes sent, by phone: {code, hash, tamp}. */
    final Map<String, JSONObject> codes = new ConcurrentHashMap<>();

    AccountApi(FreightServer s) {
        this.s = s;
        s.onOpen("app/v1/codeRegister", req -> {
            String phone = phone(req.p("mobile"));
            if (s.users.containsKey(phone)) {
                throw new FreightServer.Fail(500, "该手机号已注册");
            }
            return sendCode(phone);
        });
        s.onOpen("app/v1/codeLogin", req -> {
            String phone = phone(req.p("mobile"));
            if (!s.users.containsKey(phone)) {
                throw new FreightServer.Fail(500, "该手机号未注册");
            }
            return sendCode(phone);
        });
        s.onOpen("app/v1/validateCode", req -> {
            String phone = req.p("mobile");
            checkCode(phone, req);
            JSONObject user = s.users.get(phone);
            switch (req.p("type")) {
                case "1":
                    if (user == null) {
                        throw new FreightServer.Fail(500, "该手机号未注册");
                    }
                    return ok(signIn(phone), "登录成功");
                case "2":
                    if (user != null) {
                        throw new FreightServer.Fail(500, "该手机号已注册");
                    }
                    password(req.p("password"));
                    user = new JSONObject(true);
                    user.put("phone", phone);
                    user.put("password", req.p("password"));
                    user.put("userId", s.newId());
                    user.put("avatar", "");
                    user.put("authtype", "");
                    user.put("iscertify", "0");
                    user.put("cars", new JSONArray());
                    user.put("balance", 0);
                    s.users.put(phone, user);
                    ProfileApi.addMessage(s, user, "1", "欢迎注册", "欢迎使用货运司机端，请尽快完成司机认证。", "", "");
                    return ok(null, "注册成功");
                case "3":
                    if (user == null) {
                        throw new FreightServer.Fail(500, "该手机号未注册");
                    }
                    password(req.p("password"));
                    user.put("password", req.p("password"));
                    return ok(null, "密码修改成功");
                default:
                    throw new FreightServer.Fail(500, "未知的校验类型");
            }
        });
        s.onOpen("app/v1/login", req -> {
            JSONObject user = s.users.get(req.p("mobile"));
            if (user == null) {
                throw new FreightServer.Fail(500, "该手机号未注册");
            }
            if (!user.getString("password").equals(req.p("password"))) {
                throw new FreightServer.Fail(500, "密码错误");
            }
            return ok(signIn(req.p("mobile")), "登录成功");
        });
        s.on("app/v1/authSj/codeModifyMobile", req -> {
            String phone = phone(req.p("mobile"));
            if (s.users.containsKey(phone)) {
                throw new FreightServer.Fail(500, "该手机号已注册");
            }
            return sendCode(phone);
        });
        s.on("app/v1/authSj/modifyMobile", req -> {
            String phone = req.p("newMobile");
            checkCode(phone, req);
            password(req.p("newPassword"));
            String old = req.user.getString("phone");
            s.users.remove(old);
            req.user.put("phone", phone);
            req.user.put("password", req.p("newPassword"));
            s.users.put(phone, req.user);
            s.tokens.values().removeIf(old::equals);
            return ok(null, "手机号修改成功，请重新登录");
        });
        s.on("app/v1/userVersion", req -> {
            req.user.put("platformVersion", req.p("platformVersion"));
            return FreightServer.ok();
        });
        s.onOpen("app/v1/version", req -> {
            JSONObject v = s.seed.getJSONObject("version");
            JSONObject data = new JSONObject(true);
            data.put("version", v.getIntValue("version"));
            data.put("msg", v.getString("msg"));
            data.put("download", s.base() + "file/img/" + v.getString("download"));
            s.storedFiles.putIfAbsent(v.getString("download"), "APK stand-in".getBytes());
            return FreightServer.ok(data);
        });
        s.on("app/v1/updateToken", req -> {
            req.user.put("deviceToken", req.p("deviceToken"));
            return FreightServer.ok();
        });
        s.on("app/v1/userinfo", req -> FreightServer.ok(userInfo(req.user)));
        s.onOpen("app/v1/banner", req -> {
            JSONArray out = new JSONArray();
            for (Object o : s.seedArray("banners")) {
                JSONObject b = (JSONObject) ((JSONObject) o).clone();
                if (b.getString("location").equals(req.p("location"))) {
                    String image = b.getString("image");
                    if (!image.startsWith("http")) {
                        s.storedFiles.putIfAbsent(image, Png.of(image));
                        b.put("image", s.base() + "file/img/" + image);
                    }
                    out.add(b);
                }
            }
            return FreightServer.ok(out);
        });
        s.onOpen("app/v1/notice/lastNotice", req -> {
            JSONArray all = s.seedArray("notices");
            return FreightServer.ok(all.isEmpty() ? null : all.get(all.size() - 1));
        });
        for (String page : s.seed.getJSONObject("pages").keySet()) {
            s.onOpen("h5/" + page, req -> {
                JSONObject p = s.seed.getJSONObject("pages").getJSONObject(page);
                return "<html><head><meta charset=\"utf-8\"><title>" + p.getString("title")
                        + "</title></head><body><h3>" + p.getString("title") + "</h3><p>"
                        + p.getString("body") + "</p></body></html>";
            });
        }
    }

    /**
     * The USERINFO data of a user: certification state from what the cars developer keeps. The
     * top-level authtype is the type's code ("03" captain, "04" driver), authinfo's the stored text;
     * authinfo always has a car (empty when the user has none).
     */
    static JSONObject userInfo(JSONObject user) {
        JSONObject data = new JSONObject(true);
        data.put("iscertify", user.getString("iscertify") == null ? "0" : user.getString("iscertify"));
        data.put("infoUpdateNum", user.getString("infoUpdateNum") == null ? "0" : user.getString("infoUpdateNum"));
        String type = user.getString("authtype") == null ? "" : user.getString("authtype");
        data.put("authtype", "车队长".equals(type) ? "03" : "司机".equals(type) ? "04" : type);
        JSONObject authinfo = user.getJSONObject("authinfo");
        authinfo = authinfo == null ? new JSONObject(true) : (JSONObject) authinfo.clone();
        authinfo.putIfAbsent("authtype", type);
        JSONArray cars = user.getJSONArray("cars");
        if (authinfo.get("car") == null && cars != null && !cars.isEmpty()) {
            authinfo.put("car", cars.get(0));
        }
        authinfo.putIfAbsent("car", new JSONObject(true));
        data.put("authinfo", authinfo);
        // "1" for a driver with his own car, "0" for a fleet's car or none
        String own = authinfo.getJSONObject("car").getString("isPerson");
        data.put("isPerson", own == null ? "0" : own);
        JSONObject u = new JSONObject(true);
        u.put("phonenumber", user.getString("phone"));
        u.put("avatar", user.getString("avatar") == null ? "" : user.getString("avatar"));
        u.put("isPartyMember", user.getIntValue("isPartyMember"));
        u.put("isUnionMember", user.getIntValue("isUnionMember"));
        data.put("user", u);
        return data;
    }

    private String signIn(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, phone);
        return token;
    }

    static String phone(String phone) {
        if (!phone.matches("^1[3-9]\\d{9}$")) {
            throw new FreightServer.Fail(500, "请输入正确的手机号");
        }
        return phone;
    }

    private static void password(String password) {
        if (password.trim().length() < 6) {
            throw new FreightServer.Fail(500, "密码不能少于6位");
        }
    }

    /** Keeps a new 6-digit code for the phone and answers RegistBean's {hash, tamp}. */
    JSONObject sendCode(String phone) {
        JSONObject c = new JSONObject(true);
        c.put("code", String.format("%06d", random.nextInt(1000000)));
        c.put("hash", UUID.randomUUID().toString().replace("-", ""));
        c.put("tamp", String.valueOf(System.currentTimeMillis()));
        codes.put(phone, c);
        System.out.println("SMS code for " + phone + ": " + c.getString("code"));
        JSONObject data = new JSONObject(true);
        data.put("hash", c.getString("hash"));
        data.put("tamp", c.getString("tamp"));
        JSONObject o = FreightServer.ok(data);
        o.put("msg", "验证码已发送");
        return o;
    }

    /** Checks the code, hash and tamp kept for the phone (ten minutes); a used code is dropped. */
    void checkCode(String phone, FreightServer.Req req) {
        JSONObject c = codes.get(phone);
        if (c == null || !c.getString("code").equals(req.p("code")) || !c.getString("hash").equals(req.p("hash"))
                || !c.getString("tamp").equals(req.p("tamp"))) {
            throw new FreightServer.Fail(500, "验证码错误");
        }
        if (System.currentTimeMillis() - Long.parseLong(c.getString("tamp")) > 600_000) {
            throw new FreightServer.Fail(500, "验证码已过期");
        }
        codes.remove(phone);
    }

    private static JSONObject ok(Object data, String msg) {
        JSONObject o = FreightServer.ok(data);
        o.put("msg", msg);
        return o;
    }
}
