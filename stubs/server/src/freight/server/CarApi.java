// Part of the freight server's replacement (see FreightServer): certification, certificate photos,
// cars, drivers and fleets. Kept in each user's JSONObject: "authinfo" (the certification record,
// its "car" the car bound to the driver, "contractSignStatus" 1 once the agreement page is signed),
// "authtype", "iscertify" ("1" under review once submitted, "2" passed, "3" rejected),
// "cars" (the cars the user owns: a driver's own with isPerson "1", a captain's fleet cars with
// "driverPhone" for the bound driver), "drivers" (a captain's drivers' phones), "fleets" (a driver's
// captains' phones), "infoUpdates" (certificates to renew, see infoUpdate) and "infoUpdateNum".
// Fleet invitations are messages (ProfileApi.addMessage, nextType "105", connectId the captain's
// phone) in the user's "messages". The platform's decisions are open endpoints a test or the run
// command calls: "test/authReview" (phone, pass, reason), "test/carReview" (carnumber, pass, reason:
// a car's authstate "1" becomes "2" or "3") and "test/askUpdate" (phone, type, description).
package freight.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class CarApi {
    private final FreightServer s;

    CarApi(FreightServer s) {
        this.s = s;
        for (String ocr : new String[]{"sfz", "jszv2", "xszv2", "yyz", "zgz"}) {
            s.on("app/v1/ocr/" + ocr, this::ocr);
        }
        s.on("app/v1/authSj/add", req -> certify(req, false));
        s.on("app/v1/authSj/edit", req -> certify(req, true));
        s.on("app/v1/authCar/list", req -> FreightServer.ok(cars(req.user)));
        s.on("app/v1/authCar/authCarList", req -> FreightServer.ok(cars(req.user)));
        s.on("app/v1/authCar/authCarWithDriverList", req -> FreightServer.ok(carsWithDriver(req.user)));
        s.on("app/v1/authCar/add", this::addCar);
        s.on("app/v1/authCar/edit", this::editCar);
        s.on("app/v1/authCar/updateTrailer", this::updateTrailer);
        s.on("app/v1/authSj/deleteCar", this::deleteCar);
        s.on("app/v1/authSj/exitChief", this::exitChief);
        s.on("app/v1/authCar/requestUnty", this::requestUnty);
        s.on("app/v1/authCar/sureUnty", this::sureUnty);
        s.on("app/v1/dict/dataList", this::dataList);
        s.on("app/v1/authSj/carDriverList", this::carDriverList);
        s.on("app/v1/authSj/noCarDriverList", req -> FreightServer.ok(driverRows(req.user, true)));
        s.on("app/v1/authSj/addCar", this::bindCar);
        s.on("app/v1/authSj/removeCar", this::unbindCar);
        s.on("app/v1/authSj/myDriverList", req -> FreightServer.ok(driverRows(req.user, false)));
        s.on("app/v1/authSj/deleteDriver", this::deleteDriver);
        s.on("app/v1/authSj/driverList", this::driverList);
        s.on("app/v1/authSj/addDriver", this::addDriver);
        s.on("app/v1/authSj/myChief", this::myChief);
        s.on("app/v1/message/messageDetail", this::messageDetail);
        s.on("app/v1/authSj/driverInvite", this::driverInvite);
        s.on("app/v1/authSjBack/getInfoUpdatesBySjAccount", req -> FreightServer.ok(arr(req.user, "infoUpdates")));
        s.on("app/v1/authSjBack/infoUpdate", this::infoUpdate);
        s.on("app/v1/authSjBack/checkSign", req -> {
            JSONObject a = req.user.getJSONObject("authinfo");
            return FreightServer.ok(a != null && a.getIntValue("contractSignStatus") == 1);
        });
        // The agreement-signing page a browser opens (by the driver's certification id) and its sign button.
        s.onOpen("app/v1/authSjBack/contractGetList/", this::contractPage);
        s.onOpen("app/v1/authSjBack/contractSign/", this::contractSign);
        // The platform's back office: its decisions, reached by a test or the run command.
        s.onOpen("test/authReview", this::authReview);
        s.onOpen("test/carReview", this::carReview);
        s.onOpen("test/askUpdate", this::askUpdate);
    }

    // ---- helpers ----

    static JSONArray arr(JSONObject o, String key) {
        JSONArray a = o.getJSONArray(key);
        if (a == null) {
            a = new JSONArray();
            o.put(key, a);
        }
        return a;
    }

    private static String phone(JSONObject u) {
        return u.getString("phone");
    }

    /** Stores the upload under a new name and answers its address. */
    private JSONObject store(FreightServer.Req req) {
        FreightServer.Upload up = req.files.isEmpty() ? null : req.files.values().iterator().next();
        if (up == null || up.bytes.length == 0) {
            throw new FreightServer.Fail(500, "请选择要上传的图片");
        }
        String name = s.newId() + ".jpg";
        s.storedFiles.put(name, up.bytes);
        JSONObject f = new JSONObject(true);
        f.put("url", s.base() + "file/img/" + name);
        f.put("fileid", name);
        return f;
    }

    /**
     * The stand-in recognition: the file is stored, no text is recognised (orc stays null). The
     * ZGZ and YYZ screens read "file" as the stored address itself, the others as {url, fileid}.
     */
    private Object ocr(FreightServer.Req req) {
        JSONObject data = new JSONObject(true);
        JSONObject f = store(req);
        data.put("file", req.path.endsWith("/zgz") || req.path.endsWith("/yyz") ? f.getString("url") : f);
        return FreightServer.ok(data);
    }

    private JSONObject userByAuthId(String id) {
        for (JSONObject u : s.users.values()) {
            JSONObject a = u.getJSONObject("authinfo");
            if (a != null && id.equals(a.getString("id"))) {
                return u;
            }
        }
        return null;
    }

    /** The car with this id and its owner, [owner, car]; a Fail when there is none. */
    private JSONObject[] car(String id) {
        for (JSONObject u : s.users.values()) {
            for (Object o : arr(u, "cars")) {
                if (id.equals(((JSONObject) o).getString("id"))) {
                    return new JSONObject[]{u, (JSONObject) o};
                }
            }
        }
        throw new FreightServer.Fail(500, "车辆不存在");
    }

    private JSONObject driver(String sjId) {
        JSONObject d = userByAuthId(sjId);
        if (d == null) {
            throw new FreightServer.Fail(500, "司机不存在");
        }
        return d;
    }

    /** The user's own cars and, for a driver, the fleet car bound to them. */
    private List<Object> cars(JSONObject u) {
        List<Object> out = new ArrayList<>(arr(u, "cars"));
        JSONObject a = u.getJSONObject("authinfo");
        JSONObject bound = a == null ? null : a.getJSONObject("car");
        if (bound != null && !out.contains(bound)) {
            out.add(bound);
        }
        return out;
    }

    private List<Object> carsWithDriver(JSONObject u) {
        List<Object> out = new ArrayList<>();
        for (Object o : cars(u)) {
            JSONObject c = (JSONObject) ((JSONObject) o).clone();
            JSONObject d = c.getString("driverPhone") == null ? u : s.users.get(c.getString("driverPhone"));
            JSONObject a = d == null ? null : d.getJSONObject("authinfo");
            c.put("driverName", a == null ? "" : a.getString("name"));
            c.put("driverPhone", d == null ? "" : phone(d));
            c.put("driverId", a == null ? "" : a.getString("id"));
            // the bid and accept pickers read the car's drivers as a list
            JSONArray drivers = new JSONArray();
            if (a != null) {
                JSONObject dr = new JSONObject();
                dr.put("id", a.getIntValue("id"));
                dr.put("name", a.getString("name"));
                dr.put("account", phone(d));
                drivers.add(dr);
            }
            c.put("drivers", drivers);
            out.add(c);
        }
        return out;
    }

    private static void bind(JSONObject driver, JSONObject car) {
        JSONObject a = driver.getJSONObject("authinfo");
        if (a != null) {
            a.put("car", car);
        }
        car.put("driverPhone", phone(driver));
    }

    private void unbind(JSONObject car) {
        JSONObject d = car.getString("driverPhone") == null ? null : s.users.get(car.getString("driverPhone"));
        car.remove("driverPhone");
        if (d != null && d.getJSONObject("authinfo") != null && d.getJSONObject("authinfo").get("car") == car) {
            d.getJSONObject("authinfo").remove("car");
        }
    }

    // ---- certification ----

    private Object certify(FreightServer.Req req, boolean edit) {
        JSONObject u = req.user;
        JSONObject old = u.getJSONObject("authinfo");
        if (req.p("name").trim().isEmpty() || req.p("idcard").trim().isEmpty()) {
            throw new FreightServer.Fail(500, "请填写姓名和身份证号");
        }
        if (edit && (old == null || !old.getString("id").equals(req.p("id")))) {
            throw new FreightServer.Fail(500, "认证记录不存在");
        }
        if (!edit && old != null && !"3".equals(old.getString("authstate"))) {
            throw new FreightServer.Fail(500, "您已提交过认证");
        }
        JSONObject a = new JSONObject(true);
        a.putAll(req.params);
        a.put("id", old == null ? s.newId() : old.getString("id"));
        a.put("authstate", "1");
        a.put("contractSignStatus", 0);
        a.put("fuelAuthStatus", 0);
        if (old != null && old.get("car") != null) {
            a.put("car", old.get("car"));
        }
        u.put("authinfo", a);
        u.put("authtype", req.p("authtype"));
        u.put("iscertify", "1");
        return FreightServer.ok();
    }

    // ---- the platform's review ----

    /** A certification under review (phone) passed when pass is "1", else rejected with the reason. */
    private Object authReview(FreightServer.Req req) {
        JSONObject u = s.named(req);
        JSONObject a = u.getJSONObject("authinfo");
        if (a == null || !"1".equals(u.getString("iscertify"))) {
            throw new FreightServer.Fail(500, "没有待审核的认证");
        }
        boolean pass = "1".equals(req.p("pass"));
        a.put("authstate", pass ? "2" : "3");
        a.put("reason", pass ? "" : req.p("reason"));
        u.put("iscertify", pass ? "2" : "3");
        return FreightServer.ok();
    }

    /** A car under review (carnumber) passed when pass is "1", else failed with the reason. */
    private Object carReview(FreightServer.Req req) {
        for (JSONObject u : s.users.values()) {
            for (Object o : arr(u, "cars")) {
                JSONObject c = (JSONObject) o;
                if (req.p("carnumber").equals(c.getString("carnumber")) && "1".equals(c.getString("authstate"))) {
                    boolean pass = "1".equals(req.p("pass"));
                    c.put("authstate", pass ? "2" : "3");
                    c.put("reason", pass ? "" : req.p("reason"));
                    return FreightServer.ok();
                }
            }
        }
        throw new FreightServer.Fail(500, "没有待审核的车辆");
    }

    /**
     * The platform asks the user (phone) to renew a certificate of type "1".."8" for the reason
     * given in description; the row carries the certificate's fields as certified.
     */
    private Object askUpdate(FreightServer.Req req) {
        JSONObject u = s.named(req);
        int type = req.i("type", 0);
        if (type < 1 || type > 8) {
            throw new FreightServer.Fail(500, "证件类型有误");
        }
        JSONObject a = u.getJSONObject("authinfo");
        JSONObject up = new JSONObject(true);
        if (a != null && a.getJSONObject("car") != null) {
            up.putAll(a.getJSONObject("car"));
        }
        if (a != null) {
            up.putAll(a);
        }
        up.remove("car");
        up.put("id", s.newId());
        up.put("type", String.valueOf(type));
        up.put("description", req.p("description"));
        arr(u, "infoUpdates").add(up);
        countUpdates(u);
        return FreightServer.ok();
    }

    /** The certification of the driver whose id ends the path. */
    private JSONObject signer(FreightServer.Req req) {
        JSONObject u = userByAuthId(req.path.substring(req.path.lastIndexOf('/') + 1));
        if (u == null) {
            throw new FreightServer.Fail(500, "司机不存在");
        }
        return u.getJSONObject("authinfo");
    }

    /** The agreement (seed "contract") with a sign button, or that it is signed. */
    private Object contractPage(FreightServer.Req req) {
        JSONObject a = signer(req);
        JSONObject c = s.seed.getJSONObject("contract");
        String sign = a.getIntValue("contractSignStatus") == 1 ? "<p>已签署</p>"
                : "<form method=\"post\" action=\"/app/v1/authSjBack/contractSign/" + a.getString("id")
                + "\"><button type=\"submit\">同意并签署</button></form>";
        return "<html><head><meta charset=\"utf-8\"><title>" + c.getString("title") + "</title></head><body><h3>"
                + c.getString("title") + "</h3><p>" + a.getString("name") + "</p><p>" + c.getString("body") + "</p>"
                + sign + "</body></html>";
    }

    private Object contractSign(FreightServer.Req req) {
        signer(req).put("contractSignStatus", 1);
        return "<html><head><meta charset=\"utf-8\"></head><body><p>签署成功，请返回App</p></body></html>";
    }

    // ---- cars ----

    private Object addCar(FreightServer.Req req) {
        String number = req.p("carnumber").trim();
        if (number.isEmpty()) {
            throw new FreightServer.Fail(500, "请填写车牌号");
        }
        JSONObject c = null;
        for (JSONObject u : s.users.values()) {
            for (Object o : arr(u, "cars")) {
                if (number.equals(((JSONObject) o).getString("carnumber"))) {
                    if (u != req.user || !"3".equals(((JSONObject) o).getString("authstate"))) {
                        // A car held by another account: it can be moved here through REQUESTUNTY.
                        throw new FreightServer.Fail(500, "该车辆已被其他账号绑定");
                    }
                    c = (JSONObject) o; // the user's own failed car, submitted again
                }
            }
        }
        boolean again = c != null;
        c = again ? c : new JSONObject(true);
        c.putAll(req.params);
        c.put("id", again ? c.getString("id") : s.newId());
        c.put("authstate", "2".equals(req.p("authstate")) ? "2" : "1");
        c.put("authtime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        c.put("reason", "");
        boolean captain = "车队长".equals(req.user.getString("authtype"));
        c.put("isPerson", captain ? "0" : "1");
        if (again) {
            return FreightServer.ok();
        }
        arr(req.user, "cars").add(c);
        if (!captain) {
            bind(req.user, c);
        }
        return FreightServer.ok();
    }

    private Object editCar(FreightServer.Req req) {
        JSONObject[] oc = car(req.p("id").isEmpty() ? req.p("car_id") : req.p("id"));
        for (Map.Entry<String, String> e : req.params.entrySet()) {
            if (!e.getKey().equals("id")) {
                oc[1].put(e.getKey(), e.getValue());
            }
        }
        oc[1].put("authstate", "1");
        return FreightServer.ok();
    }

    private Object updateTrailer(FreightServer.Req req) {
        JSONObject a = req.user.getJSONObject("authinfo");
        JSONObject c = a == null ? null : a.getJSONObject("car");
        for (Object o : arr(req.user, "cars")) {
            if (req.p("id").equals(((JSONObject) o).getString("id"))) {
                c = (JSONObject) o;
            }
        }
        if (c == null) {
            throw new FreightServer.Fail(500, "用户未认证车辆!");
        }
        for (Map.Entry<String, String> e : req.params.entrySet()) {
            if (e.getKey().startsWith("trailer")) {
                c.put(e.getKey(), e.getValue());
            }
        }
        return FreightServer.ok();
    }

    /** A driver's own car is removed. */
    private Object deleteCar(FreightServer.Req req) {
        JSONObject[] oc = car(req.p("car_id"));
        if (oc[0] != req.user) {
            throw new FreightServer.Fail(500, "不是您的车辆");
        }
        unbind(oc[1]);
        arr(oc[0], "cars").remove(oc[1]);
        return FreightServer.ok();
    }

    /**
     * A captain deleting a car of his: the car goes. A driver (sj_id) leaving: with a fleet car, it
     * is unbound and the driver leaves the car's owner's fleet; with his own car or none, he keeps
     * it and leaves all fleets.
     */
    private Object exitChief(FreightServer.Req req) {
        if (!req.p("car_id").isEmpty()) {
            JSONObject[] oc = car(req.p("car_id"));
            if (oc[0] == req.user && "车队长".equals(req.user.getString("authtype"))) {
                unbind(oc[1]);
                arr(oc[0], "cars").remove(oc[1]);
                return FreightServer.ok();
            }
            if (oc[0] != req.user) {
                unbind(oc[1]);
                leave(req.user, oc[0]);
                return FreightServer.ok();
            }
        }
        for (Object p : new ArrayList<>(arr(req.user, "fleets"))) {
            JSONObject captain = s.users.get((String) p);
            if (captain != null) {
                leave(req.user, captain);
            }
        }
        return FreightServer.ok();
    }

    private void leave(JSONObject driver, JSONObject captain) {
        arr(driver, "fleets").remove(phone(captain));
        arr(captain, "drivers").remove(phone(driver));
        for (Object o : arr(captain, "cars")) {
            if (phone(driver).equals(((JSONObject) o).getString("driverPhone"))) {
                unbind((JSONObject) o);
            }
        }
    }

    /**
     * Asks to move a car held by another account here: the request is kept and answered with code
     * 500 and the holder (carType is the holder's role, "司机" or "车队长"), as the app reads it.
     */
    private Object requestUnty(FreightServer.Req req) {
        String number = req.p("carnumber");
        for (JSONObject u : s.users.values()) {
            for (Object o : arr(u, "cars")) {
                JSONObject c = (JSONObject) o;
                if (number.equals(c.getString("carnumber"))) {
                    c.put("untyRequest", phone(req.user));
                    JSONObject a = u.getJSONObject("authinfo");
                    JSONObject d = new JSONObject(true);
                    d.put("carType", u.getString("authtype"));
                    d.put("carNumber", number);
                    d.put("name", a == null ? "" : a.getString("name"));
                    d.put("phone", phone(u));
                    d.put("id", c.getString("id"));
                    JSONObject answer = FreightServer.fail(500, number + "已被其他账号绑定");
                    answer.put("data", d);
                    return answer;
                }
            }
        }
        throw new FreightServer.Fail(500, "车辆不存在");
    }

    /** Moves the requested car to the asking account. */
    private Object sureUnty(FreightServer.Req req) {
        String number = req.p("carnumber");
        for (JSONObject u : s.users.values()) {
            for (Object o : new ArrayList<>(arr(u, "cars"))) {
                JSONObject c = (JSONObject) o;
                if (number.equals(c.getString("carnumber")) || req.p("id").equals(c.getString("id"))) {
                    if (!phone(req.user).equals(c.getString("untyRequest"))) {
                        throw new FreightServer.Fail(500, "请先申请解绑");
                    }
                    unbind(c);
                    arr(u, "cars").remove(c);
                    c.remove("untyRequest");
                    c.putAll(req.params);
                    c.put("authstate", "2".equals(req.p("authstate")) ? "2" : "1");
                    c.put("isPerson", "车队长".equals(req.user.getString("authtype")) ? "0" : "1");
                    arr(req.user, "cars").add(c);
                    if (!"车队长".equals(req.user.getString("authtype"))) {
                        bind(req.user, c);
                    }
                    return FreightServer.ok();
                }
            }
        }
        throw new FreightServer.Fail(500, "车辆不存在");
    }

    /** Dictionaries: sys_car_type from seed "carTypes" ({dictValue, dictLabel}); others empty. */
    private Object dataList(FreightServer.Req req) {
        List<Object> rows = "sys_car_type".equals(req.p("type")) ? s.seedArray("carTypes") : new ArrayList<>();
        return FreightServer.rows(rows, req);
    }

    // ---- drivers and fleets ----

    private JSONObject driverRow(JSONObject d) {
        JSONObject a = d.getJSONObject("authinfo");
        JSONObject r = new JSONObject(true);
        r.put("id", a == null ? "" : a.getString("id"));
        r.put("name", a == null ? "" : a.getString("name"));
        r.put("account", phone(d));
        r.put("jsztype", a == null || a.getString("jsztype") == null ? "0" : a.getString("jsztype"));
        r.put("fuelAuthStatus", a == null ? 0 : a.getIntValue("fuelAuthStatus"));
        // Always a car object (the rows call getCar()); no carnumber when none is bound.
        JSONObject c = a == null ? null : a.getJSONObject("car");
        JSONObject rc = new JSONObject(true);
        if (c != null) {
            rc.put("carnumber", c.getString("carnumber"));
        }
        r.put("car", rc);
        return r;
    }

    /** The captain's drivers; with noCar only those without a bound car. */
    private List<Object> driverRows(JSONObject captain, boolean noCar) {
        List<Object> out = new ArrayList<>();
        for (Object p : arr(captain, "drivers")) {
            JSONObject d = s.users.get((String) p);
            if (d == null) {
                continue;
            }
            JSONObject a = d.getJSONObject("authinfo");
            if (noCar && a != null && a.getJSONObject("car") != null) {
                continue;
            }
            out.add(driverRow(d));
        }
        return out;
    }

    private Object carDriverList(FreightServer.Req req) {
        JSONObject[] oc = car(req.p("car_id"));
        List<Object> out = new ArrayList<>();
        String p = oc[1].getString("driverPhone");
        if (p != null && s.users.get(p) != null) {
            out.add(driverRow(s.users.get(p)));
        }
        return FreightServer.ok(out);
    }

    private Object bindCar(FreightServer.Req req) {
        JSONObject[] oc = car(req.p("car_id"));
        JSONObject d = driver(req.p("sj_id"));
        if (oc[1].getString("driverPhone") != null) {
            throw new FreightServer.Fail(500, "该车辆已绑定司机");
        }
        bind(d, oc[1]);
        return FreightServer.ok();
    }

    private Object unbindCar(FreightServer.Req req) {
        JSONObject[] oc = car(req.p("car_id"));
        unbind(oc[1]);
        return FreightServer.ok();
    }

    private Object deleteDriver(FreightServer.Req req) {
        leave(driver(req.p("sj_id")), req.user);
        return FreightServer.ok();
    }

    /** Certified drivers not yet in the captain's fleet, found by name or phone. */
    private Object driverList(FreightServer.Req req) {
        String q = req.p("searchValue").trim();
        List<Object> out = new ArrayList<>();
        for (JSONObject d : s.users.values()) {
            JSONObject a = d.getJSONObject("authinfo");
            if (a == null || !"司机".equals(d.getString("authtype")) || !"2".equals(d.getString("iscertify"))
                    || arr(req.user, "drivers").contains(phone(d))) {
                continue;
            }
            if (q.isEmpty() || phone(d).contains(q) || String.valueOf(a.getString("name")).contains(q)) {
                out.add(driverRow(d));
            }
        }
        int size = Math.max(1, req.i("pageSize", 10));
        int from = Math.min(out.size(), (Math.max(1, req.i("pageNum", 1)) - 1) * size);
        return FreightServer.ok(new ArrayList<>(out.subList(from, Math.min(out.size(), from + size))));
    }

    /** Invites a driver: a fleet invitation message (nextType "105") that the driver answers. */
    private Object addDriver(FreightServer.Req req) {
        JSONObject d = driver(req.p("sj_id"));
        if (arr(req.user, "drivers").contains(phone(d))) {
            throw new FreightServer.Fail(500, "该司机已在您的车队");
        }
        JSONObject a = req.user.getJSONObject("authinfo");
        String name = a == null ? phone(req.user) : a.getString("name");
        ProfileApi.addMessage(s, d, "1", "车队邀请", name + "邀请您加入"
                + (a == null ? "" : a.getString("cdname")) + "车队", "105", phone(req.user));
        JSONObject o = FreightServer.ok();
        o.put("msg", "邀请已发送");
        return o;
    }

    private Object myChief(FreightServer.Req req) {
        List<Object> out = new ArrayList<>();
        for (Object p : arr(req.user, "fleets")) {
            JSONObject c = s.users.get((String) p);
            if (c == null) {
                continue;
            }
            JSONObject a = c.getJSONObject("authinfo");
            JSONObject r = new JSONObject(true);
            r.put("name", a == null ? "" : a.getString("cdname"));
            r.put("chiefDriverName", a == null ? "" : a.getString("name"));
            r.put("chiefDriverPhone", phone(c));
            String number = "";
            for (Object o : arr(c, "cars")) {
                if (phone(req.user).equals(((JSONObject) o).getString("driverPhone"))) {
                    number = ((JSONObject) o).getString("carnumber");
                }
            }
            r.put("carNumber", number);
            out.add(r);
        }
        return FreightServer.ok(out);
    }

    private JSONObject message(JSONObject u, String id) {
        for (Object o : arr(u, "messages")) {
            if (id.equals(((JSONObject) o).getString("id"))) {
                return (JSONObject) o;
            }
        }
        throw new FreightServer.Fail(500, "消息不存在");
    }

    private Object messageDetail(FreightServer.Req req) {
        return FreightServer.ok(message(req.user, req.p("id")));
    }

    /** state "1" joins the fleet of connect_id, "2" declines; an invitation is answered once. */
    private Object driverInvite(FreightServer.Req req) {
        JSONObject m = message(req.user, req.p("message_id"));
        if (m.getString("answer") != null) {
            throw new FreightServer.Fail(500, "该邀请已处理");
        }
        m.put("answer", req.p("state"));
        JSONObject captain = s.users.get(m.getString("connectId"));
        if ("1".equals(req.p("state")) && captain != null && !arr(req.user, "fleets").contains(phone(captain))) {
            arr(req.user, "fleets").add(phone(captain));
            arr(captain, "drivers").add(phone(req.user));
        }
        return FreightServer.ok();
    }

    // ---- certificate updates ----

    /**
     * The certificates the platform asks the user to renew are kept in "infoUpdates" ({id, type
     * "1".."8", description (the reason), the certificate's fields}). A re-upload (by id) takes the
     * sent fields and stays listed as submitted, waiting for review ("status" "1");
     * "infoUpdateNum" counts those not yet submitted.
     */
    private Object infoUpdate(FreightServer.Req req) {
        JSONObject up = null;
        for (Object o : arr(req.user, "infoUpdates")) {
            if (req.p("id").equals(((JSONObject) o).getString("id"))) {
                up = (JSONObject) o;
            }
        }
        if (up == null) {
            throw new FreightServer.Fail(500, "更新记录不存在");
        }
        for (Map.Entry<String, String> e : req.params.entrySet()) {
            if (!e.getKey().equals("id")) {
                up.put(e.getKey(), e.getValue());
            }
        }
        up.put("status", "1");
        up.put("description", "已提交，等待审核");
        countUpdates(req.user);
        return FreightServer.ok();
    }

    private static void countUpdates(JSONObject u) {
        int open = 0;
        for (Object o : arr(u, "infoUpdates")) {
            open += "1".equals(((JSONObject) o).getString("status")) ? 0 : 1;
        }
        u.put("infoUpdateNum", String.valueOf(open));
    }
}
