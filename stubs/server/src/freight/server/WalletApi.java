// Part of the freight server's replacement (see FreightServer): the wallet endpoints — balances,
// income/expense ledger, bank cards, the pay password and withdrawals.
// Per user it keeps "balance", "fuelBalance", "frozen" (numbers; a new user starts at 0),
// "payPassword", "bankCards" (BankBean.DataBean rows) and "ledger" (ShouZhiMingXiBean rows, plus
// "fuel" true for fuel-money rows and "ydOrderId" for the waybill a withdrawal paid out).
// A code sent for setting the pay password is kept under "walletSmsCode" (with its hash and tamp).
// Money comes in when the shipper settles a waybill: the open endpoint "test/settle" (id of a
// waybill awaiting settlement, trafficStatus "3") is that side, which a test or the run command calls.
// A settled waybill's fuel money is spent at stations ("fuelSpent" on the waybill) or transferred out.
package freight.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

class WalletApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Ledger types shown as income ("+"); the others are expenses. */
    private static final List<String> PLUS = java.util.Arrays.asList("1", "7", "8", "9", "10", "13", "14", "16");

    private final FreightServer s;
    private final Random random = new Random();

    WalletApi(FreightServer s) {
        this.s = s;
        s.on("app/v1/getDriverWallet", req -> {
            JSONObject u = wallet(req.user);
            JSONObject d = new JSONObject(true);
            d.put("balance", u.getDoubleValue("balance"));
            d.put("djzj", money(u.getDoubleValue("frozen")));
            d.put("yqje", money(u.getDoubleValue("fuelBalance")));
            return FreightServer.ok(d);
        });
        s.on("app/v1/getDriverWalletDetailOfSZMX", req -> {
            JSONObject u = wallet(req.user);
            String month = month(req.p("beginDate"));
            List<JSONObject> rows = new ArrayList<>();
            double in = 0, out = 0;
            for (JSONObject r : ledger(u)) {
                if (r.getBooleanValue("fuel") || !r.getString("recordDate").startsWith(month)) {
                    continue;
                }
                rows.add(r);
                if (PLUS.contains(r.getString("type"))) {
                    in += r.getDoubleValue("amount");
                } else {
                    out += r.getDoubleValue("amount");
                }
            }
            JSONObject d = new JSONObject(true);
            d.put("in", money(in));
            d.put("out", money(out));
            d.put("page", page(rows, req));
            return FreightServer.ok(d);
        });
        s.on("app/v1/getDriverWalletDetailOfYQJE", req -> {
            JSONObject u = wallet(req.user);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : ledger(u)) {
                if (r.getBooleanValue("fuel")) {
                    rows.add(r);
                }
            }
            JSONObject d = new JSONObject(true);
            d.put("qyje", 0);
            d.put("grje", u.getDoubleValue("fuelBalance"));
            d.put("page", page(rows, req));
            return FreightServer.ok(d);
        });

        // ---- bank cards ----
        s.on("app/v1/userBankList", req -> FreightServer.ok(cards(req.user)));
        s.on("app/v1/add", req -> {
            String yhzh = req.p("yhzh").replace(" ", "");
            if (!yhzh.matches("\\d{12,19}")) {
                throw new FreightServer.Fail(500, "银行卡号有误，请核对");
            }
            if (req.p("jbkhh").trim().isEmpty()) {
                throw new FreightServer.Fail(500, "请填写开户银行");
            }
            boolean family = "1".equals(req.p("isWt"));
            if (family && (req.p("wtName").trim().isEmpty() || req.p("wtIdcard").trim().isEmpty())) {
                throw new FreightServer.Fail(500, "请填写持卡人姓名和身份证号");
            }
            JSONArray cards = cards(req.user);
            for (int i = 0; i < cards.size(); i++) {
                if (yhzh.equals(cards.getJSONObject(i).getString("yhzh"))) {
                    throw new FreightServer.Fail(500, "该银行卡已绑定");
                }
            }
            JSONObject c = new JSONObject(true);
            c.put("id", s.newId());
            c.put("jbkhh", req.p("jbkhh").trim());
            c.put("yhzh", yhzh);
            c.put("isWt", family ? "1" : "0");
            // A family card waits for review ("0"); the user's own card is usable at once.
            c.put("state", family ? "0" : "1");
            c.put("wtName", family ? req.p("wtName").trim() : name(req.user));
            for (String k : new String[]{"wtIdcard", "wtCardfront", "wtCardbackground", "wtMaterials"}) {
                c.put(k, req.p(k));
            }
            cards.add(c);
            JSONObject o = FreightServer.ok();
            o.put("msg", family ? "已提交，请联系客服人员审核" : "添加成功");
            return o;
        });
        s.on("app/v1/remove", req -> {
            JSONArray cards = cards(req.user);
            for (int i = 0; i < cards.size(); i++) {
                if (cards.getJSONObject(i).getString("id").equals(req.p("id"))) {
                    cards.remove(i);
                    JSONObject o = FreightServer.ok();
                    o.put("msg", "删除成功");
                    return o;
                }
            }
            throw new FreightServer.Fail(500, "银行卡不存在");
        });
        // The card-BIN lookup (a third party's address, pointed here by the setting): answers from
        // seed "banks" ({bin, bank, cardType}).
        s.onOpen("validateAndCacheCardInfo.json", req -> {
            String no = req.p("cardNo").replace(" ", "");
            JSONObject o = new JSONObject(true);
            o.put("key", no);
            o.put("stat", "ok");
            o.put("messages", new JSONArray());
            o.put("validated", false);
            if (no.matches("\\d{15,19}")) {
                for (Object b : s.seedArray("banks")) {
                    JSONObject bank = (JSONObject) b;
                    if (no.startsWith(bank.getString("bin"))) {
                        o.put("validated", true);
                        o.put("bank", bank.getString("bank"));
                        o.put("cardType", bank.getString("cardType"));
                    }
                }
            }
            return o;
        });
        // Card photo recognition: the photo is stored; no text is recognised here.
        FreightServer.Handler photo = req -> {
            JSONObject file = new JSONObject(true);
            for (FreightServer.Upload up : req.files.values()) {
                String name = s.newId() + ".jpg";
                s.storedFiles.put(name, up.bytes);
                file.put("fileid", name);
                file.put("url", s.base() + "file/img/" + name);
            }
            if (file.isEmpty()) {
                throw new FreightServer.Fail(500, "请上传银行卡照片");
            }
            JSONObject d = new JSONObject(true);
            d.put("file", file);
            return FreightServer.ok(d);
        };
        s.on("app/v1/ocr/yhk", photo);
        s.on("app/v1/ocr/yhksys", photo);

        // ---- pay password ----
        s.on("app/v1/authSj/checkPayPassword", req -> {
            JSONObject o = FreightServer.ok();
            String pay = req.user.getString("payPassword");
            o.put("data", pay != null && !pay.isEmpty());
            return o;
        });
        s.on("app/v1/authSj/codeSetPayPassword", req -> {
            JSONObject u = req.user;
            String code = String.format("%06d", random.nextInt(1000000));
            JSONObject d = new JSONObject(true);
            d.put("hash", Integer.toHexString((code + u.getString("phone")).hashCode()));
            d.put("tamp", String.valueOf(System.currentTimeMillis()));
            JSONObject sent = (JSONObject) d.clone();
            sent.put("code", code);
            u.put("walletSmsCode", sent);
            System.out.println("SMS code for " + u.getString("phone") + ": " + code);
            JSONObject o = FreightServer.ok(d);
            o.put("msg", "验证码已发送");
            return o;
        });
        s.on("app/v1/authSj/setPayPassword", req -> {
            JSONObject sent = req.user.getJSONObject("walletSmsCode");
            if (sent == null || !sent.getString("hash").equals(req.p("hash"))
                    || !sent.getString("tamp").equals(req.p("tamp"))) {
                throw new FreightServer.Fail(500, "请先获取验证码");
            }
            if (!sent.getString("code").equals(req.p("code").trim())) {
                throw new FreightServer.Fail(500, "验证码错误");
            }
            JSONObject auth = req.user.getJSONObject("authinfo");
            if (auth == null || !req.p("name").trim().equals(auth.getString("name"))
                    || !req.p("idcard").trim().equalsIgnoreCase(auth.getString("idcard"))) {
                throw new FreightServer.Fail(500, "姓名或身份证号与认证信息不一致");
            }
            if (!req.p("payPassword").matches("\\d{6}")) {
                throw new FreightServer.Fail(500, "支付密码须为6位数字");
            }
            req.user.put("payPassword", req.p("payPassword"));
            req.user.remove("walletSmsCode");
            JSONObject o = FreightServer.ok();
            o.put("msg", "支付密码设置成功");
            return o;
        });

        // ---- withdrawals ----
        s.on("app/v1/ydOrderTxList", req -> FreightServer.rows(payable(s, req.user, false), req));
        s.on("app/v1/ydOrderFuelTxList", req -> FreightServer.rows(payable(s, req.user, true), req));
        s.on("app/v2/batchApplyTx", req -> {
            JSONObject u = wallet(req.user);
            String pay = u.getString("payPassword");
            if (pay == null || pay.isEmpty()) {
                throw new FreightServer.Fail(500, "请先设置支付密码");
            }
            if (!pay.equals(req.p("payPassword"))) {
                throw new FreightServer.Fail(500, "支付密码错误");
            }
            JSONObject card = null;
            for (Object c : cards(u)) {
                if (card == null || ((JSONObject) c).getString("id").equals(req.p("userBankId"))) {
                    card = (JSONObject) c;
                }
            }
            if (card == null) {
                throw new FreightServer.Fail(500, "请先绑定银行卡");
            }
            JSONArray details = req.p("detailsString").isEmpty() ? new JSONArray() : JSON.parseArray(req.p("detailsString"));
            List<JSONObject> chosen = new ArrayList<>();
            boolean fuel = false;
            double total = 0;
            for (Object o : details) {
                // A waybill may be in both lists: its amount tells freight from fuel money.
                String id = ((JSONObject) o).getString("ydOrderId");
                double txje = number((JSONObject) o, "txje");
                JSONObject row = find(payable(s, u, false), id, txje);
                if (row == null && (row = find(payable(s, u, true), id, txje)) != null) {
                    fuel = true;
                }
                if (row == null) {
                    throw new FreightServer.Fail(500, "运单不可提现");
                }
                chosen.add(row);
                total += row.getDoubleValue("txAmount");
            }
            if (chosen.isEmpty()) {
                throw new FreightServer.Fail(500, "请选择提现运单");
            }
            String key = fuel ? "fuelBalance" : "balance";
            if (total > u.getDoubleValue(key) + 0.001) {
                throw new FreightServer.Fail(500, fuel ? "油气余额不足" : "可提现余额不足");
            }
            u.put(key, Math.round((u.getDoubleValue(key) - total) * 100) / 100.0);
            for (JSONObject row : chosen) {
                JSONObject r = record(s, u, "5", row.getDoubleValue("txAmount"), fuel);
                r.put("ydOrderId", row.getString("id"));
                r.put("ydOrderNo", row.getString("ydOrderNo"));
                r.put("yhzh", card.getString("yhzh"));
                r.put("desc", "提现," + card.getString("jbkhh"));
            }
            JSONObject o = FreightServer.ok();
            o.put("msg", "提现申请已提交");
            return o;
        });
        // The shipper settles a waybill: the amount due of its fee detail goes to the balance, its fuel
        // money to the fuel balance.
        s.onOpen("test/settle", req -> {
            JSONObject w = null;
            for (Object o : s.seedArray("waybills")) {
                if (((JSONObject) o).getString("id").equals(req.p("id")) && "3".equals(((JSONObject) o).getString("trafficStatus"))) {
                    w = (JSONObject) o;
                }
            }
            if (w == null || s.users.get(w.getString("driverPhone")) == null) {
                throw new FreightServer.Fail(500, "运单不是待结算状态");
            }
            JSONObject u = wallet(s.users.get(w.getString("driverPhone")));
            w.put("trafficStatus", "5");
            for (boolean fuel : new boolean[]{false, true}) {
                String key = fuel ? "fuelBalance" : "balance";
                double amount = amount(w, fuel);
                if (amount > 0) {
                    u.put(key, Math.round((u.getDoubleValue(key) + amount) * 100) / 100.0);
                    JSONObject r = record(s, u, fuel ? "7" : "9", amount, fuel);
                    r.put("ydOrderNo", w.getString("ydOrderNo"));
                    r.put("desc", fuel ? "加油加气" : "运费结算");
                }
            }
            return FreightServer.ok();
        });
    }

    /** The user's wallet keys: a new user starts at 0 with no ledger rows. */
    private static JSONObject wallet(JSONObject u) {
        synchronized (u) {
            for (String k : new String[]{"balance", "fuelBalance", "frozen"}) {
                u.putIfAbsent(k, 0);
            }
            u.putIfAbsent("ledger", new JSONArray());
        }
        return u;
    }

    /** Adds a ledger row (newest first) to the user's wallet; also used for fuel recharges. */
    static JSONObject record(FreightServer s, JSONObject u, String type, double amount, boolean fuel) {
        JSONObject r = new JSONObject(true);
        r.put("id", s.newId());
        r.put("type", type);
        r.put("amount", money(amount));
        r.put("ydOrderNo", "");
        r.put("recordDate", LocalDateTime.now().format(TIME));
        r.put("driverName", name(u));
        r.put("driverPhone", u.getString("phone"));
        JSONArray cars = u.getJSONArray("cars");
        r.put("carPlate", cars == null || cars.isEmpty() ? "" : cars.getJSONObject(0).getString("carnumber"));
        r.put("yhzh", "");
        r.put("desc", "");
        r.put("fuel", fuel);
        u.putIfAbsent("ledger", new JSONArray());
        u.getJSONArray("ledger").add(0, r);
        return r;
    }

    private static List<JSONObject> ledger(JSONObject u) {
        return u.getJSONArray("ledger").toJavaList(JSONObject.class);
    }

    private static JSONArray cards(JSONObject u) {
        synchronized (u) {
            if (u.getJSONArray("bankCards") == null) {
                u.put("bankCards", new JSONArray());
            }
            return u.getJSONArray("bankCards");
        }
    }

    /**
     * The user's finished waybills (trafficStatus "5") not yet withdrawn, as WithdrawBean rows:
     * freight (txAmount the amount due of the fee detail) or, for fuel, what is left of "oilGasPrice";
     * oldest first. Also the waybills whose fuel money pays at a station.
     */
    static List<JSONObject> payable(FreightServer s, JSONObject u, boolean fuel) {
        wallet(u);
        List<String> done = new ArrayList<>();
        for (JSONObject r : ledger(u)) {
            if (r.containsKey("ydOrderId") && r.getBooleanValue("fuel") == fuel) {
                done.add(r.getString("ydOrderId"));
            }
        }
        JSONArray cards = cards(u);
        String yhzh = cards.isEmpty() ? null : cards.getJSONObject(0).getString("yhzh");
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : s.seedArray("waybills")) {
            JSONObject w = (JSONObject) o;
            if (!u.getString("phone").equals(w.getString("driverPhone")) || !"5".equals(w.getString("trafficStatus"))
                    || done.contains(w.getString("id"))) {
                continue;
            }
            double amount = amount(w, fuel);
            if (amount <= 0) {
                continue;
            }
            JSONObject r = new JSONObject(true);
            r.put("id", w.getIntValue("id"));
            r.put("ydOrderNo", w.getString("ydOrderNo"));
            r.put("pickupAddress", w.getString("pickupAddress"));
            r.put("receiveAddress", w.getString("receiveAddress"));
            r.put("txAmount", amount);
            r.put("commissionCharge", 0);
            r.put("yhzh", yhzh);
            r.put("sjName", name(u));
            r.put("carNumber", w.getString(w.containsKey("carNumber") ? "carNumber" : "carPlate"));
            rows.add(r);
        }
        return rows;
    }

    private static double amount(JSONObject w, boolean fuel) {
        return fuel ? Math.round((number(w, "oilGasPrice") - number(w, "fuelSpent")) * 100) / 100.0
                : number(WaybillApi.feeDetail(w), "yfje");
    }

    /**
     * A station payment the driver pays himself takes its amount out of his settled waybills' fuel
     * money ("fuelSpent" on the waybill), oldest first, as far as they hold it.
     */
    static void spendFuel(FreightServer s, JSONObject u, double amount) {
        for (JSONObject row : payable(s, u, true)) {
            for (Object o : s.seedArray("waybills")) {
                JSONObject w = (JSONObject) o;
                if (amount > 0 && w.getString("id").equals(row.getString("id"))) {
                    double take = Math.min(amount, row.getDoubleValue("txAmount"));
                    w.put("fuelSpent", Math.round((number(w, "fuelSpent") + take) * 100) / 100.0);
                    amount -= take;
                }
            }
        }
    }

    private static JSONObject find(List<JSONObject> rows, String id, double amount) {
        for (JSONObject r : rows) {
            if (r.getString("id").equals(id) && Math.abs(r.getDoubleValue("txAmount") - amount) < 0.001) {
                return r;
            }
        }
        return null;
    }

    private static double number(JSONObject o, String key) {
        try {
            return Double.parseDouble(String.valueOf(o.get(key)).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String name(JSONObject u) {
        JSONObject info = u.getJSONObject("authinfo");
        String n = info == null ? null : info.getString("name");
        return n != null ? n : u.getString("name") != null ? u.getString("name") : "";
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    /** "2026-3-01" or "2026-03-01" → "2026-03"; empty for this month. */
    private static String month(String begin) {
        String[] p = begin.split("-");
        if (p.length < 2) {
            return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM"));
        }
        return p[0] + "-" + (p[1].length() == 1 ? "0" + p[1] : p[1]);
    }

    private static JSONObject page(List<JSONObject> rows, FreightServer.Req req) {
        JSONObject all = FreightServer.rows(rows, req);
        int size = Math.max(1, req.i("pageSize", 10));
        JSONObject page = new JSONObject(true);
        page.put("pages", (rows.size() + size - 1) / size);
        page.put("total", rows.size());
        page.put("rows", all.get("rows"));
        return page;
    }
}
