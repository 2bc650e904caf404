// Part of the freight server's replacement (see FreightServer): the gas endpoints.
// Stations come from seed key "stations" (prices in hundredths, lat/lng, region codes, recommend).
// Per user it keeps "fuelBalance" (a number, shared with the wallet), "gasConsumes" (the fuel
// consumption rows of that driver), "gasRecharges" (fuel recharge rows) and "authinfo"."fuelAuthStatus"
// (0/1, set by the captain's grant); a captain's drivers are read from his "drivers" array (phones,
// userIds or objects with "id"/"account"). Refuel orders (the QR codes) live here in memory.
// The station's and the platform's sides are open endpoints a test or the run command calls:
// "test/gasScan" (uniqueStr, or phone for that driver's newest code; totalPrice in yuan: the
// station scanned the code) and
// "test/gasRecharge" (phone, totalPrice, rebateRatio: the platform tops up the fuel balance, which
// the wallet's ledger lists as a fuel row).
package freight.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

class GasApi {
    private final FreightServer s;
    /** Refuel orders by uniqueStr. */
    private final Map<String, JSONObject> orders = new ConcurrentHashMap<>();
    /** The newest refuel order of each driver (phone to uniqueStr), for a scan given by phone. */
    private final Map<String, String> lastOrder = new ConcurrentHashMap<>();

    GasApi(FreightServer s) {
        this.s = s;
        s.on("app/v1/fuel/getStationAndFuels", this::stations);
        s.on("app/v1/getSjCarnumber", req -> {
            JSONObject d = new JSONObject();
            JSONObject car = car(req.user);
            if (car != null) {
                d.put("carnumber", car.getString("carnumber"));
            }
            return FreightServer.ok(d);
        });
        s.on("app/v1/fuel/getRefuelInfo", this::refuelInfo);
        s.on("app/v1/fuel/getRefuelOrder", req -> {
            JSONObject o = order(req.p("uniqueStr"));
            JSONObject d = new JSONObject();
            d.put("uniqueStr", o.getString("uniqueStr"));
            d.put("totalPrice", o.getBigDecimal("totalPrice"));
            return FreightServer.ok(d);
        });
        s.onOpen("test/gasScan", this::scan);
        s.on("app/v1/fuel/payRefuelOrder", this::pay);
        s.on("app/v1/fuel/getFuelConsumeRecords", this::consumes);
        s.on("app/v1/fuel/getCanPayedFuelYdOrderList", this::payableWaybills);
        s.on("app/v1/fuel/getFuelChargeRecords", req -> page(month(arr(req.user, "gasRecharges"), req.p("queryDate")), req));
        s.onOpen("test/gasRecharge", this::recharge);
        // The station filter's regions and the grant screen's driver list are SourceApi's and CarApi's.
        s.on("app/v1/authSj/fuelAuth", req -> {
            for (JSONObject d : drivers(req.user)) {
                if (req.p("sjId").equals(driverId(d))) {
                    JSONObject a = d.getJSONObject("authinfo");
                    if (a == null) {
                        a = new JSONObject(true);
                        d.put("authinfo", a);
                    }
                    a.put("fuelAuthStatus", req.i("fuelAuthStatus", 0) == 1 ? 1 : 0);
                    return FreightServer.ok();
                }
            }
            throw new FreightServer.Fail(500, "该司机不在您的车队中");
        });
    }

    // ---- stations ----

    private Object stations(FreightServer.Req req) {
        double lat = req.d("lat", 0), lng = req.d("lng", 0);
        String name = req.p("stationName").trim();
        List<JSONObject> list = new ArrayList<>();
        for (Object o : s.seedArray("stations")) {
            JSONObject st = (JSONObject) o;
            if ((req.p("recommend").equals("1") && st.getIntValue("recommend") != 1)
                    || !code(req.p("provinceCode"), st.getString("provinceCode"))
                    || !code(req.p("cityCode"), st.getString("cityCode"))
                    || !code(req.p("areaCode"), st.getString("areaCode"))
                    || !st.getString("stationName").contains(name)) {
                continue;
            }
            list.add(st);
        }
        Comparator<JSONObject> byDistance = Comparator.comparingDouble(
                st -> distance(lat, lng, st.getDoubleValue("lat"), st.getDoubleValue("lng")));
        list.sort(req.i("orderRule", 0) == 1
                ? Comparator.<JSONObject>comparingInt(st -> st.getIntValue("platformPrice")).thenComparing(byDistance)
                : byDistance);
        return page(list, req);
    }

    /**
     * An empty filter (or 全国, sent empty) matches every station; else the region code the app
     * padded with zeros (province + "0000", city + "00") is a prefix of the station's code.
     */
    private static boolean code(String want, String have) {
        return want.isEmpty() || (have != null && strip(have).startsWith(strip(want)));
    }

    private static String strip(String code) {
        return code.trim().replaceAll("0+$", "");
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = Math.PI / 180;
        double a = Math.pow(Math.sin((lat2 - lat1) * r / 2), 2)
                + Math.cos(lat1 * r) * Math.cos(lat2 * r) * Math.pow(Math.sin((lng2 - lng1) * r / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** {code, msg, data: {pageCount, total, rows}} paged by page / pageSize, as these screens read it. */
    private static JSONObject page(List<?> all, FreightServer.Req req) {
        int size = Math.max(1, req.i("pageSize", 10));
        int pageNum = Math.max(1, req.i("page", 1));
        int from = Math.min(all.size(), (pageNum - 1) * size);
        JSONObject d = new JSONObject(true);
        d.put("pageCount", (all.size() + size - 1) / size);
        d.put("total", all.size());
        d.put("rows", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        return FreightServer.ok(d);
    }

    // ---- paying at a station ----

    private Object refuelInfo(FreightServer.Req req) {
        JSONObject station = station(req.p("stationId"));
        int payType = req.i("payType", 0);
        JSONObject payer = payType == 1 ? chief(req.user) : req.user;
        if (payer == null) {
            throw new FreightServer.Fail(500, "您尚未加入车队，不能使用车队支付");
        }
        String unique = "JY" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + s.newId();
        JSONObject o = new JSONObject();
        o.put("uniqueStr", unique);
        o.put("station", station);
        o.put("payType", payType);
        o.put("driver", req.user.getString("phone"));
        o.put("payer", payer.getString("phone"));
        orders.put(unique, o);
        lastOrder.put(req.user.getString("phone"), unique);
        String img = unique + ".png";
        s.storedFiles.put(img, codeImage(unique));
        JSONObject d = new JSONObject(true);
        d.put("payAccount", payer.getString("phone"));
        d.put("payAccountName", name(payer));
        d.put("fuelBalance", money(payer.getBigDecimal("fuelBalance")));
        d.put("uniqueStr", unique);
        d.put("refuelImgUrl", s.base() + "file/img/" + img);
        d.put("timeout", 60);
        return FreightServer.ok(d);
    }

    /** The station scanned the code and filled in the total (yuan, at its list price). */
    private Object scan(FreightServer.Req req) {
        JSONObject o = order(req.p("uniqueStr").isEmpty() ? lastOrder.getOrDefault(req.p("phone"), "") : req.p("uniqueStr"));
        BigDecimal total = new BigDecimal(req.p("totalPrice").trim()).setScale(2, RoundingMode.HALF_UP);
        if (total.signum() <= 0) {
            throw new FreightServer.Fail(500, "加油金额不正确");
        }
        JSONObject st = o.getJSONObject("station");
        BigDecimal price = BigDecimal.valueOf(st.getIntValue("originalPrice"), 2);
        BigDecimal count = total.divide(price, 2, RoundingMode.HALF_UP);
        BigDecimal paid = count.multiply(BigDecimal.valueOf(st.getIntValue("platformPrice"), 2));
        o.put("totalPrice", total);
        o.put("count", count);
        o.put("price", price);
        o.put("subsidyPrice", total.subtract(paid).max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP));
        return FreightServer.ok();
    }

    private Object pay(FreightServer.Req req) {
        JSONObject o = order(req.p("uniqueStr"));
        if (o.get("totalPrice") == null) {
            throw new FreightServer.Fail(500, "加油站尚未扫码");
        }
        if (o.getBooleanValue("paid")) {
            throw new FreightServer.Fail(500, "该加油码已支付");
        }
        JSONObject driver = req.user;
        JSONObject payer = s.users.get(o.getString("payer"));
        JSONObject d = new JSONObject(true);
        String pwd = driver.getString("payPassword");
        if (pwd == null || !pwd.equals(req.p("payPassword"))) {
            d.put("payPasswordCorrect", false);
            return FreightServer.ok(d);
        }
        BigDecimal amount = o.getBigDecimal("totalPrice").subtract(o.getBigDecimal("subsidyPrice"));
        BigDecimal balance = money(payer.getBigDecimal("fuelBalance"));
        if (balance.compareTo(amount) < 0) {
            d.put("isBalanceEnough", false);
            return FreightServer.ok(d);
        }
        if (o.getIntValue("payType") == 1 && fuelAuth(driver) != 1) {
            d.put("paySuccess", false);
            d.put("payFailedMsg", "车队长未开启您的油气授权，不能使用车队支付");
            return FreightServer.ok(d);
        }
        payer.put("fuelBalance", balance.subtract(amount));
        if (payer == driver) {
            WalletApi.spendFuel(s, driver, amount.doubleValue());
        }
        o.put("paid", true);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JSONObject row = new JSONObject(true);
        row.put("stationName", o.getJSONObject("station").getString("stationName"));
        row.put("sjAccount", driver.getString("phone"));
        row.put("sjName", name(driver));
        JSONObject car = car(driver);
        row.put("carnumber", car == null ? "" : car.getString("carnumber"));
        row.put("chiefName", payer == driver ? "" : name(payer));
        row.put("payAccount", payer.getString("phone"));
        row.put("totalPrice", o.getBigDecimal("totalPrice"));
        row.put("subsidyPrice", o.getBigDecimal("subsidyPrice"));
        row.put("price", o.getBigDecimal("price"));
        row.put("count", o.getBigDecimal("count"));
        row.put("uniqueStr", o.getString("uniqueStr"));
        row.put("dealTime", now);
        arr(driver, "gasConsumes").add(0, row);
        d.put("paySuccess", true);
        d.put("payAccount", payer.getString("phone"));
        d.put("uniqueStr", o.getString("uniqueStr"));
        d.put("totalPrice", o.getBigDecimal("totalPrice"));
        d.put("subsidyPrice", o.getBigDecimal("subsidyPrice"));
        d.put("dealTime", now);
        return FreightServer.ok(d);
    }

    // ---- records ----

    /** The user's own consumption, and his drivers' when he is a captain; by month and keyword. */
    private Object consumes(FreightServer.Req req) {
        List<Object> all = new ArrayList<>(arr(req.user, "gasConsumes"));
        for (JSONObject d : drivers(req.user)) {
            all.addAll(arr(d, "gasConsumes"));
        }
        all.sort(Comparator.comparing((Object r) -> ((JSONObject) r).getString("dealTime")).reversed());
        String kw = req.p("keyword").trim();
        List<Object> rows = new ArrayList<>();
        for (Object r : month(all, req.p("queryDate"))) {
            JSONObject row = (JSONObject) r;
            if (kw.isEmpty() || (row.getString("stationName") + row.getString("carnumber")
                    + row.getString("sjName") + row.getString("sjAccount")).contains(kw)) {
                rows.add(row);
            }
        }
        return page(rows, req);
    }

    private static List<Object> month(List<Object> rows, String yyyyMM) {
        List<Object> out = new ArrayList<>();
        for (Object r : rows) {
            if (yyyyMM.isEmpty() || ((JSONObject) r).getString("dealTime").startsWith(yyyyMM)) {
                out.add(r);
            }
        }
        return out;
    }

    /**
     * The driver's settled waybills with fuel money left (those the wallet's fuel transfer lists),
     * each with what is left, paged by page into {rows, pages}.
     */
    private Object payableWaybills(FreightServer.Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject w : WalletApi.payable(s, req.user, true)) {
            JSONObject r = new JSONObject(true);
            r.put("ydOrderNo", w.getString("ydOrderNo"));
            r.put("carPlate", w.getString("carNumber"));
            r.put("fuelAmount", BigDecimal.valueOf(w.getDoubleValue("txAmount")).stripTrailingZeros().toPlainString());
            r.put("pickupAddress", w.getString("pickupAddress"));
            r.put("receiveAddress", w.getString("receiveAddress"));
            rows.add(r);
        }
        JSONObject out = (JSONObject) page(rows, req).get("data");
        JSONObject env = FreightServer.ok();
        env.put("total", out.get("total"));
        env.put("pages", out.get("pageCount"));
        env.put("rows", out.get("rows"));
        return env;
    }

    /** The platform tops up a user's fuel balance with a rebate. */
    private Object recharge(FreightServer.Req req) {
        JSONObject u = s.named(req);
        BigDecimal total = new BigDecimal(req.p("totalPrice").trim()).setScale(2, RoundingMode.HALF_UP);
        BigDecimal ratio = new BigDecimal(req.p("rebateRatio").isEmpty() ? "0" : req.p("rebateRatio").trim());
        BigDecimal rebate = total.multiply(ratio).setScale(2, RoundingMode.HALF_UP);
        BigDecimal before = money(u.getBigDecimal("fuelBalance"));
        JSONObject row = new JSONObject(true);
        row.put("sjAccount", u.getString("phone"));
        row.put("sjName", name(u));
        row.put("beforeTotalPrice", before);
        row.put("totalPrice", total);
        row.put("rebateRatio", ratio);
        row.put("rebateMoney", rebate);
        row.put("reachedMoney", total.add(rebate));
        row.put("afterTotalPrice", before.add(total).add(rebate));
        row.put("chargeType", req.i("chargeType", 1));
        row.put("dealTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        u.put("fuelBalance", before.add(total).add(rebate));
        arr(u, "gasRecharges").add(0, row);
        WalletApi.record(s, u, "7", total.add(rebate).doubleValue(), true).put("desc", "加油加气");
        return FreightServer.ok(row);
    }

    // ---- helpers ----

    private JSONObject order(String unique) {
        JSONObject o = orders.get(unique);
        if (o == null) {
            throw new FreightServer.Fail(500, "加油码已失效，请刷新");
        }
        return o;
    }

    private JSONObject station(String id) {
        for (Object o : s.seedArray("stations")) {
            if (((JSONObject) o).getString("stationId").equals(id)) {
                return (JSONObject) o;
            }
        }
        throw new FreightServer.Fail(500, "没有这个加油站");
    }

    private static JSONArray arr(JSONObject u, String key) {
        JSONArray a = u.getJSONArray(key);
        if (a == null) {
            a = new JSONArray();
            u.put(key, a);
        }
        return a;
    }

    private static BigDecimal money(BigDecimal v) {
        return (v == null ? BigDecimal.ZERO : v).setScale(2, RoundingMode.HALF_UP);
    }

    /** The user's certified car if any, else his first car. */
    private static JSONObject car(JSONObject u) {
        JSONArray cars = u.getJSONArray("cars");
        if (cars == null || cars.isEmpty()) {
            return null;
        }
        for (Object c : cars) {
            if ("2".equals(((JSONObject) c).getString("authstate"))) {
                return (JSONObject) c;
            }
        }
        return cars.getJSONObject(0);
    }

    private static String name(JSONObject u) {
        JSONObject a = u.getJSONObject("authinfo");
        String n = a == null ? null : a.getString("name");
        if (n == null) {
            n = u.getString("name");
        }
        return n == null ? u.getString("phone") : n;
    }

    /** The users listed in the captain's "drivers" (userIds, phones or objects naming one). */
    private List<JSONObject> drivers(JSONObject chief) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray a = chief.getJSONArray("drivers");
        if (a == null) {
            return out;
        }
        for (Object e : a) {
            List<String> keys = new ArrayList<>();
            if (e instanceof JSONObject) {
                JSONObject j = (JSONObject) e;
                for (String k : new String[]{"userId", "id", "phone", "account"}) {
                    if (j.get(k) != null) {
                        keys.add(j.getString(k));
                    }
                }
            } else {
                keys.add(String.valueOf(e));
            }
            for (JSONObject u : s.users.values()) {
                if (keys.contains(u.getString("phone")) || keys.contains(u.getString("userId"))) {
                    out.add(u);
                    break;
                }
            }
        }
        return out;
    }

    /** The id a driver row carries (the cars developer's "authinfo" id, else the userId). */
    private static String driverId(JSONObject d) {
        JSONObject a = d.getJSONObject("authinfo");
        String id = a == null ? null : a.getString("id");
        return id == null || id.isEmpty() ? d.getString("userId") : id;
    }

    private static int fuelAuth(JSONObject d) {
        JSONObject a = d.getJSONObject("authinfo");
        return a == null ? 0 : a.getIntValue("fuelAuthStatus");
    }

    private JSONObject chief(JSONObject driver) {
        for (JSONObject u : s.users.values()) {
            if (drivers(u).contains(driver)) {
                return u;
            }
        }
        return null;
    }

    /** A small grey-scale PNG whose 21x21 module grid is drawn from the code's bits. */
    private static byte[] codeImage(String text) {
        int n = 21, scale = 6, w = n * scale;
        byte[] bits = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < w; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int cx = x / scale, cy = y / scale, i = cy * n + cx;
                boolean finder = (cx < 7 && cy < 7) || (cx >= n - 7 && cy < 7) || (cx < 7 && cy >= n - 7);
                boolean dark = finder ? (Math.max(Math.abs(cx % 14 - 3), Math.abs(cy % 14 - 3)) != 2)
                        : ((bits[i % bits.length] >> (i % 8)) & 1) == 1;
                raw.write(dark ? 0 : 255);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(w).put((byte) 8).put((byte) 0)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        Deflater def = new Deflater();
        def.setInput(raw.toByteArray());
        def.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!def.finished()) {
            z.write(buf, 0, def.deflate(buf));
        }
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
}
