// Part of the freight server's replacement (see FreightServer): the source endpoints.
// Shippers' sources live in seed "freightOrders", entrusted (carrier) orders in "cyOrders",
// regions in "regions" ({id, extName, parentId}; provinces have parentId 0), carriers in
// "carriers" ({companyId, cyId, cyName}). A grab turns into waybills in seed "waybills"; a bid is
// kept on its source under "bids"; the sources a driver grabbed or bid on are listed in the
// user's "sourceHistory" (ids, newest first). ydOrderListForQuerySub lists the user's waybills
// of one source or entrusted order. A new waybill carries its source's values (dates and consignor
// under "freightOrder", region codes, collection terms) and sends its driver a message
// (nextType "220"); an entrusted order made for a driver ("test/cyOrderAdd") names his name, phone
// and plate and sends him one (nextType "211").
package freight.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import freight.server.FreightServer.Fail;
import freight.server.FreightServer.Req;

class SourceApi {
    private final FreightServer s;

    SourceApi(FreightServer s) {
        this.s = s;
        s.onOpen("app/v2/freightOrderList", this::list);
        s.on("app/v1/freightOrderGet", req -> FreightServer.ok(order(req.i("id", -1))));
        s.on("app/v1/freightOrderHistoryList", this::history);
        s.on("app/v1/oftenRouteFreightOrderList", this::routeList);
        s.onOpen("app/v1/newCityArea/provinceList", req -> regions(0));
        s.onOpen("app/v1/newCityArea/cityList", req -> regions(req.i("id", -1)));
        s.onOpen("app/v1/newCityArea/noAreaList", req -> regions(req.i("id", -1)));
        s.on("app/v1/authQyCy/list", this::carriers);
        s.on("app/v1/makeOrder", this::makeOrder);
        s.on("app/v1/bidOrder", this::bidOrder);
        s.on("app/v1/cyOrderDoingList", req -> cyList(req, false));
        s.on("app/v1/historyCyOrderList", req -> cyList(req, true));
        s.on("app/v1/cyOrderGet", req -> FreightServer.ok(cyOrder(req.i("id", -1))));
        s.on("app/v1/makeOrderFromCY", this::makeOrderFromCy);
        s.on("app/v1/denyCyOrder", this::denyCyOrder);
        s.on("app/v1/ydOrderListForQuerySub", this::subWaybills);
        s.onOpen("test/cyOrderAdd", this::entrust);
    }

    // ---- sources ----

    private static boolean has(JSONObject o, String key, String want) {
        return want.isEmpty() || o.getString(key) != null && o.getString(key).contains(want);
    }

    private static boolean same(JSONObject o, String key, String want) {
        return want.isEmpty() || want.equals(o.getString(key));
    }

    /** A filter for "全国" or "" is no filter. */
    private static String place(String p) {
        return "全国".equals(p) ? "" : p.trim();
    }

    private Object list(Req req) {
        String from = place(req.p("pickupAddress")), to = place(req.p("receiveAddress"));
        String key = req.p("searchKey").trim();
        return page(filter(s.seedArray("freightOrders"), o -> "0".equals(o.getString("publishStatus"))
                && has(o, "pickupAddress", from) && has(o, "receiveAddress", to)
                && has(o, "companyName", req.p("companyName").trim()) && has(o, "fhOrderNo", req.p("fhOrderNo").trim())
                && has(o, "pickupUnit", req.p("pickupUnit")) && has(o, "receiveUnit", req.p("receiveUnit"))
                && has(o, "freightName", req.p("freightName"))
                && same(o, "companyId", req.p("companyId")) && same(o, "cyId", req.p("cyId"))
                && same(o, "fhType", req.p("fhType"))
                && (key.isEmpty() || has(o, "fhOrderNo", key) || has(o, "companyName", key)
                        || has(o, "pickupAddress", key) || has(o, "receiveAddress", key) || has(o, "freightName", key))), req);
    }

    private Object history(Req req) {
        List<JSONObject> out = new ArrayList<>();
        for (Object id : userArray(req.user, "sourceHistory")) {
            JSONObject o = find(s.seedArray("freightOrders"), (Integer) id);
            if (o != null) {
                out.add(o);
            }
        }
        return page(out, req);
    }

    /** Sources on one of the user's routes ("id"), or on any of them when no route is given. */
    private Object routeList(Req req) {
        List<JSONObject> routes = new ArrayList<>();
        for (Object r : userArray(req.user, "oftenRoutes")) {
            JSONObject route = (JSONObject) r;
            if (req.p("id").isEmpty() || req.p("id").equals(route.getString("id"))) {
                routes.add(route);
            }
        }
        String from = place(req.p("pickupAddress")), to = place(req.p("receiveAddress"));
        return page(filter(s.seedArray("freightOrders"), o -> "0".equals(o.getString("publishStatus"))
                && has(o, "pickupAddress", from) && has(o, "receiveAddress", to)
                && routes.stream().anyMatch(r -> onPlace(o.getString("pickupAddress"), r.getString("srcAddress"))
                        && onPlace(o.getString("receiveAddress"), r.getString("destAddress")))), req);
    }

    /** Every part of a route's place ("山东省 济南市", "山东省-济南市") is in the address. */
    private static boolean onPlace(String address, String routePlace) {
        if (address == null || routePlace == null) {
            return false;
        }
        for (String part : routePlace.split("[\\s\\-/,]+")) {
            if (!part.isEmpty() && !"全国".equals(part) && !address.contains(part)) {
                return false;
            }
        }
        return true;
    }

    private JSONObject order(int id) {
        JSONObject o = find(s.seedArray("freightOrders"), id);
        if (o == null) {
            throw new Fail(500, "货源不存在");
        }
        return o;
    }

    private Object regions(int parent) {
        JSONArray out = new JSONArray();
        for (Object r : s.seedArray("regions")) {
            JSONObject region = (JSONObject) r;
            if (region.getIntValue("parentId") == parent) {
                JSONObject row = new JSONObject(true);
                row.put("id", region.get("id"));
                row.put("extName", region.get("extName"));
                out.add(row);
            }
        }
        return FreightServer.ok(out);
    }

    private Object carriers(Req req) {
        return FreightServer.rows(filter(s.seedArray("carriers"),
                c -> same(c, "companyId", req.p("companyId")) && same(c, "cyId", req.p("cyId"))), req);
    }

    // ---- grab and bid ----

    private Object makeOrder(Req req) {
        JSONObject o = null;
        for (Object x : s.seedArray("freightOrders")) {
            if (req.p("fhOrderNo").equals(((JSONObject) x).getString("fhOrderNo"))) {
                o = (JSONObject) x;
            }
        }
        if (o == null || !"0".equals(o.getString("publishStatus"))) {
            throw new Fail(500, "货源不存在或已下架");
        }
        if (!"0".equals(o.getString("isPriceCompetition"))) {
            throw new Fail(500, "竞价货源请报价");
        }
        JSONArray transports = transports(req.p("transportParamsString"), req.user);
        synchronized (o) {
            if (o.getIntValue("longTerm") != 1) {
                int remain = o.getIntValue("remainCarCount");
                if (remain < transports.size()) {
                    throw new Fail(500, "货源剩余车数不足");
                }
                o.put("remainCarCount", remain - transports.size());
            }
        }
        for (Object t : transports) {
            addWaybill(o, (JSONObject) t, req.user, req.p("cyId"));
        }
        remember(req.user, o.getIntValue("id"));
        JSONObject ok = FreightServer.ok();
        ok.put("msg", "抢单成功");
        return ok;
    }

    private Object bidOrder(Req req) {
        JSONObject o = null;
        for (Object x : s.seedArray("freightOrders")) {
            if (req.p("fhOrderNo").equals(((JSONObject) x).getString("fhOrderNo"))) {
                o = (JSONObject) x;
            }
        }
        if (o == null || !"0".equals(o.getString("publishStatus"))) {
            throw new Fail(500, "货源不存在或已下架");
        }
        if (!"1".equals(o.getString("isPriceCompetition"))) {
            throw new Fail(500, "该货源为一口价，请直接抢单");
        }
        double price = req.d("bidPrice", -1);
        if (price <= 0) {
            throw new Fail(500, "请输入正确的报价");
        }
        JSONObject bid = new JSONObject(true);
        bid.put("id", Integer.parseInt(s.newId()));
        bid.put("phone", req.user.getString("phone"));
        bid.put("bidPrice", price);
        bid.put("cars", transports(req.p("bidRecordDetailsString"), null));
        bid.put("createtime", now());
        synchronized (o) {
            JSONArray bids = o.getJSONArray("bids");
            if (bids == null) {
                bids = new JSONArray();
                o.put("bids", bids);
            }
            bids.add(bid);
        }
        remember(req.user, o.getIntValue("id"));
        JSONObject ok = FreightServer.ok();
        ok.put("msg", "报价成功");
        return ok;
    }

    /** The Gson list of {carId, driverId, driver, carPlate}; with a user, each car must be theirs. */
    private static JSONArray transports(String json, JSONObject user) {
        JSONArray a;
        try {
            a = JSON.parseArray(json);
        } catch (RuntimeException e) {
            a = null;
        }
        if (a == null || a.isEmpty()) {
            throw new Fail(500, "请选择运输车辆");
        }
        if (user != null) {
            for (Object t : a) {
                String carId = ((JSONObject) t).getString("carId");
                boolean mine = false;
                for (Object c : userArray(user, "cars")) {
                    mine |= carId != null && carId.equals(((JSONObject) c).getString("id"));
                }
                if (!mine) {
                    throw new Fail(500, "车辆不存在");
                }
            }
        }
        return a;
    }

    /** A new waybill of this driver from a source or entrusted order, waiting to load. */
    private void addWaybill(JSONObject from, JSONObject transport, JSONObject user, String cyId) {
        JSONObject w = new JSONObject(true);
        for (String k : new String[]{"fhOrderNo", "publishType", "isPriceCompetition", "payType", "pickupUnit",
                "pickupAddress", "pickupContactor", "pickupContactorPhone", "receiveUnit", "receiveAddress",
                "receiveContactor", "receiveContactorPhone", "freightName", "freightType", "freightWeight",
                "freightPrice", "unitPrice", "entruckingPrice", "unloadPrice", "informationPrice", "commissionCharge",
                "deposit", "oilGasPrice", "onRoadLoseType", "onRoadLoseValue", "companyName", "pickupLongitude",
                "pickupLatitude", "receiveLongitude", "receiveLatitude", "startCountrySubdivisionCode",
                "endCountrySubdivisionCode", "shoukuanFlag", "shoukuanPrice", "shoukuanName", "shoukuanAccount"}) {
            Object v = from.get(k);
            w.put(k, v == null ? "" : String.valueOf(v));
        }
        int id = Integer.parseInt(s.newId());
        w.put("id", id);
        w.put("ydOrderNo", "YD" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
        w.put("orgtype", "1");
        w.put("trafficStatus", "1");
        w.put("acceptStatus", "1");
        w.put("prePayStatus", "0");
        w.put("driver", transport.getString("driver"));
        w.put("driverName", transport.getString("driver"));
        w.put("carPlate", transport.getString("carPlate"));
        w.put("carId", transport.getString("carId"));
        w.put("phone", user.getString("phone"));
        w.put("driverPhone", user.getString("phone"));
        w.put("cyId", cyId);
        w.put("cyName", "");
        w.put("cyAccount", "");
        w.put("cyOrderNo", from.getString("cyOrderNo") == null ? "" : from.getString("cyOrderNo"));
        w.put("createtime", now());
        w.put("pickupDate", "");
        w.put("kilometer", from.getDoubleValue("kilometer"));
        w.put("offsite", 0);
        w.put("unloadPhoto", "");
        JSONObject order = new JSONObject(true);
        for (String k : new String[]{"deliverBegindate", "deliverEnddate", "unloadDate", "pickupTime", "unloadTime",
                "consignor", "consignorContact", "remark"}) {
            order.put(k, from.getString(k) == null ? "" : from.getString(k));
        }
        w.put("freightOrder", order);
        w.put("driverExceptions", new JSONArray());
        synchronized (s.seedArray("waybills")) {
            s.seedArray("waybills").add(w);
        }
        ProfileApi.addMessage(s, user, "2", "新运单", "运单" + w.getString("ydOrderNo") + "已生成："
                + w.getString("pickupUnit") + " → " + w.getString("receiveUnit") + "，请按时装货", "220", String.valueOf(id));
    }

    // ---- entrusted orders ----

    private static boolean forMe(JSONObject c, JSONObject user) {
        String phone = c.getString("driverPhone");
        return phone == null || phone.isEmpty() || phone.equals(user.getString("phone"));
    }

    private Object cyList(Req req, boolean done) {
        String key = req.p("searchKey").trim();
        return page(filter(s.seedArray("cyOrders"), c -> forMe(c, req.user)
                && done == !"0".equals(c.getString("acceptStatus"))
                && (key.isEmpty() || has(c, "cyOrderNo", key) || has(c, "fhOrderNo", key) || has(c, "companyName", key)
                        || has(c, "pickupAddress", key) || has(c, "receiveAddress", key) || has(c, "freightName", key)
                        || has(c, "driverName", key) || has(c, "driverPhone", key) || has(c, "carPlate", key))), req);
    }

    private JSONObject cyOrder(int id) {
        JSONObject c = find(s.seedArray("cyOrders"), id);
        if (c == null) {
            throw new Fail(500, "委托单不存在");
        }
        return c;
    }

    private JSONObject pendingCyOrder(JSONObject c, JSONObject user) {
        if (c == null || !forMe(c, user)) {
            throw new Fail(500, "委托单不存在");
        }
        if (!"0".equals(c.getString("acceptStatus"))) {
            throw new Fail(500, "该委托单已处理");
        }
        return c;
    }

    private Object makeOrderFromCy(Req req) {
        JSONObject c = null;
        for (Object x : s.seedArray("cyOrders")) {
            if (req.p("cyOrderNo").equals(((JSONObject) x).getString("cyOrderNo"))) {
                c = (JSONObject) x;
            }
        }
        JSONArray transports = transports(req.p("transportParamsString"), req.user);
        synchronized (s.seedArray("cyOrders")) {
            pendingCyOrder(c, req.user);
            c.put("acceptStatus", "1");
            c.put("driverPhone", req.user.getString("phone"));
            c.put("orderNum", c.getIntValue("orderNum") + transports.size());
            c.put("updatetime", now());
        }
        for (Object t : transports) {
            addWaybill(c, (JSONObject) t, req.user, c.getString("contractor"));
        }
        JSONObject ok = FreightServer.ok();
        ok.put("msg", "接单成功");
        return ok;
    }

    private Object denyCyOrder(Req req) {
        if (req.p("reason").trim().isEmpty()) {
            throw new Fail(500, "请输入拒绝理由");
        }
        synchronized (s.seedArray("cyOrders")) {
            JSONObject c = pendingCyOrder(find(s.seedArray("cyOrders"), req.i("cyOrderId", -1)), req.user);
            c.put("acceptStatus", "2");
            c.put("refuseReason", req.p("reason"));
            c.put("driverPhone", req.user.getString("phone"));
            c.put("updatetime", now());
        }
        JSONObject ok = FreightServer.ok();
        ok.put("msg", "已拒绝该委托单");
        return ok;
    }

    /**
     * The carrier's side (an open endpoint a test or the run command calls): carrier cyId entrusts
     * the source fhOrderNo to the driver with phone and his car carPlate. The entrusted order is
     * that driver's, and he gets a message (nextType "211").
     */
    private Object entrust(Req req) {
        JSONObject driver = s.users.get(req.p("phone"));
        List<JSONObject> carrier = filter(s.seedArray("carriers"), c -> same(c, "cyId", req.p("cyId")));
        List<JSONObject> from = filter(s.seedArray("freightOrders"), o -> req.p("fhOrderNo").equals(o.getString("fhOrderNo")));
        if (driver == null || carrier.isEmpty() || from.isEmpty()) {
            throw new Fail(500, "司机、承运人或货源不存在");
        }
        JSONObject c = new JSONObject(true);
        c.putAll(from.get(0));
        c.remove("bids");
        int id = Integer.parseInt(s.newId());
        c.put("id", id);
        c.put("cyOrderNo", "CY" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
        c.put("companyName", carrier.get(0).getString("cyName"));
        c.put("companyId", carrier.get(0).getString("companyId"));
        c.put("cyId", carrier.get(0).getString("cyId"));
        c.put("contractor", carrier.get(0).getIntValue("cyId"));
        c.put("acceptStatus", "0");
        c.put("driverPhone", req.p("phone"));
        JSONObject a = driver.getJSONObject("authinfo");
        c.put("driverName", a == null ? "" : a.getString("name"));
        c.put("carPlate", req.p("carPlate"));
        c.put("createtime", now());
        c.put("updatetime", now());
        synchronized (s.seedArray("cyOrders")) {
            s.seedArray("cyOrders").add(c);
        }
        ProfileApi.addMessage(s, driver, "2", "新委托单", "委托单" + c.getString("cyOrderNo") + "：" + c.getString("pickupUnit")
                + " → " + c.getString("receiveUnit") + "，请及时接单", "211", String.valueOf(id));
        return FreightServer.ok();
    }

    /** My waybills of one source ("fhOrderNo") or entrusted order ("id"), by trafficStatus. */
    private Object subWaybills(Req req) {
        String cyOrderNo = req.p("id").isEmpty() ? "" : cyOrder(req.i("id", -1)).getString("cyOrderNo");
        List<String> states = req.p("statusArray").isEmpty() ? new ArrayList<>()
                : java.util.Arrays.asList(req.p("statusArray").split(","));
        return page(filter(s.seedArray("waybills"), w -> req.user.getString("phone").equals(w.getString("driverPhone"))
                && same(w, "fhOrderNo", req.p("fhOrderNo")) && same(w, "cyOrderNo", cyOrderNo)
                && same(w, "trafficStatus", req.p("status"))
                && (states.isEmpty() || states.contains(w.getString("trafficStatus")))), req);
    }

    // ---- helpers ----

    private static List<JSONObject> filter(JSONArray a, Predicate<JSONObject> keep) {
        List<JSONObject> out = new ArrayList<>();
        for (Object x : a) {
            if (keep.test((JSONObject) x)) {
                out.add((JSONObject) x);
            }
        }
        return out;
    }

    private static JSONObject find(JSONArray a, int id) {
        for (Object x : a) {
            if (((JSONObject) x).getIntValue("id") == id) {
                return (JSONObject) x;
            }
        }
        return null;
    }

    /** rows() plus the page count the lists read ("pages"). */
    private static JSONObject page(List<JSONObject> all, Req req) {
        JSONObject o = FreightServer.rows(all, req);
        int size = req.i("pageSize", 10) <= 0 ? 10 : req.i("pageSize", 10);
        o.put("pages", (all.size() + size - 1) / size);
        return o;
    }

    private static JSONArray userArray(JSONObject user, String key) {
        JSONArray a = user.getJSONArray(key);
        return a == null ? new JSONArray() : a;
    }

    private static void remember(JSONObject user, int id) {
        synchronized (user) {
            JSONArray h = user.getJSONArray("sourceHistory");
            if (h == null) {
                h = new JSONArray();
                user.put("sourceHistory", h);
            }
            h.remove((Object) id);
            h.add(0, id);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
