// Part of the freight server's replacement (see FreightServer): the waybill endpoints.
//
// Waybills live in s.seed "waybills" (the rows the grab/accept endpoints append):
// one JSONObject per waybill with YunDanXiangQingBean.DataBean's fields ("id" int, "ydOrderNo",
// "trafficStatus" "1" 待装车 / "2" 运输中 / "3" 待结算 / "4" 已中断 / "5" 已完成, "acceptStatus",
// coordinates as strings, "freightOrder" and "receiptOrder" objects, "driverExceptions" array, ...)
// plus "driverPhone" (the owner's phone). This class also keeps, per waybill, "locations" (the
// points LOCATIONADD posts), "grade"/"comment" (YDCOMMENTFORHZ) and "removed" (cancelled).
// A waybill is answered with the values it was made with (SourceApi.addWaybill); none is made up here.
package freight.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

class WaybillApi {
    private final FreightServer s;

    WaybillApi(FreightServer s) {
        this.s = s;
        s.on("app/v1/ydOrderList", this::list);
        s.on("app/v1/ydOrderGet", req -> FreightServer.ok(view(mine(req, req.p("id")))));
        s.on("app/v1/ydOrderRemove", this::remove);
        s.on("app/v1/entruckingYdOrder", this::load);
        s.on("app/v1/unloadYdOrder", this::unload);
        s.on("app/v1/ydOrderPhotoEdit", this::photoEdit);
        s.on("app/v1/reportDriverException", this::reportException);
        s.on("app/v1/financialInfoByYdOrderNo", this::fees);
        s.on("app/v1/contract/addSjContract", this::addContract);
        s.on("app/v1/contract/addCdzContract", this::addContract);
        s.on("app/v1/contract/contractImg", this::contractImg);
        s.on("app/v1/shippingNoteInfo/add", this::locationAdd);
        s.on("app/v1/ydCommentForHZ", this::comment);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The waybill as answered: as it was made and moved on, without its reported points. */
    private static JSONObject view(JSONObject w) {
        JSONObject out = (JSONObject) w.clone();
        out.remove("locations");
        return out;
    }

    private List<JSONObject> all() {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.seedArray("waybills")) {
            out.add((JSONObject) o);
        }
        return out;
    }

    /** This driver's waybill by id, or a Fail. */
    private JSONObject mine(FreightServer.Req req, String id) {
        return find(req, "id", id);
    }

    private JSONObject find(FreightServer.Req req, String key, String value) {
        String phone = req.user.getString("phone");
        for (JSONObject w : all()) {
            if (String.valueOf(w.get(key)).equals(value.trim()) && phone != null
                    && phone.equals(w.getString("driverPhone")) && !w.getBooleanValue("removed")) {
                return w;
            }
        }
        throw new FreightServer.Fail(500, "运单不存在");
    }

    private Object list(FreightServer.Req req) {
        String phone = req.user.getString("phone");
        List<String> statuses = req.p("statusArray").isEmpty() ? null
                : Arrays.asList(req.p("statusArray").replace(" ", "").split(","));
        String key = req.p("searchKey").trim();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject w : all()) {
            if (!phone.equals(w.getString("driverPhone")) || w.getBooleanValue("removed")) {
                continue;
            }
            if (statuses != null && !statuses.contains(w.getString("trafficStatus"))) {
                continue;
            }
            if (!key.isEmpty()) {
                String text = w.getString("ydOrderNo") + w.getString("fhOrderNo") + w.getString("carPlate")
                        + w.getString("pickupUnit") + w.getString("pickupAddress") + w.getString("receiveUnit")
                        + w.getString("receiveAddress") + w.getString("freightName");
                if (!text.contains(key)) {
                    continue;
                }
            }
            rows.add(view(w));
        }
        rows.sort((a, b) -> b.getIntValue("id") - a.getIntValue("id"));
        JSONObject page = FreightServer.rows(rows, req);
        int size = req.i("pageSize", 10) <= 0 ? 10 : req.i("pageSize", 10);
        page.put("pages", (rows.size() + size - 1) / size);
        return page;
    }

    private Object remove(FreightServer.Req req) {
        List<JSONObject> ws = new ArrayList<>();
        for (String id : req.p("ids").split(",")) {
            JSONObject w = mine(req, id);
            if (!"1".equals(w.getString("trafficStatus"))) {
                throw new FreightServer.Fail(500, "只有待装车的运单可以取消运输");
            }
            ws.add(w);
        }
        for (JSONObject w : ws) {
            w.put("removed", true);
        }
        return FreightServer.ok();
    }

    private static double weight(FreightServer.Req req, String key) {
        double v = req.d(key, -1);
        if (v <= 0 || v > 40) {
            throw new FreightServer.Fail(500, "请输入正确的重量");
        }
        return v;
    }

    private static JSONObject receipt(JSONObject w) {
        JSONObject r = w.getJSONObject("receiptOrder");
        if (r == null) {
            r = new JSONObject(true);
            r.put("pickupOrderUrl", "");
            r.put("deliverOrderUrl", "");
            w.put("receiptOrder", r);
        }
        r.put("driver", w.getString("driver"));
        r.put("carPlate", w.getString("carPlate"));
        r.put("phone", w.getString("phone"));
        return r;
    }

    /** Loading (also a second time, to correct the loading data while in transit). */
    private Object load(FreightServer.Req req) {
        JSONObject w = mine(req, req.p("id"));
        String status = w.getString("trafficStatus");
        if (!"1".equals(status) && !"2".equals(status)) {
            throw new FreightServer.Fail(500, "运单当前状态不能装车");
        }
        double weight = weight(req, "entruckingWeight");
        if (req.p("entruckingPhoto").isEmpty()) {
            throw new FreightServer.Fail(500, "请上传装车磅单");
        }
        w.put("entruckingWeight", weight);
        w.put("entruckingPhoto", req.p("entruckingPhoto"));
        w.put("overload", "true".equals(req.p("overload")));
        w.put("zhAddress", req.p("zhAddress"));
        w.put("zhLatitude", req.p("zhLatitude"));
        w.put("zhLongitude", req.p("zhLongitude"));
        w.put("zhShifting", req.i("zhShifting", 0));
        if ("1".equals(status)) {
            w.put("pickupDate", now());
        }
        receipt(w).put("pickupOrderUrl", req.p("entruckingPhoto"));
        w.put("trafficStatus", "2");
        return FreightServer.ok();
    }

    private Object unload(FreightServer.Req req) {
        JSONObject w = mine(req, req.p("id"));
        String status = w.getString("trafficStatus");
        if (!"2".equals(status) && !"3".equals(status)) {
            throw new FreightServer.Fail(500, "运单当前状态不能签收");
        }
        double weight = weight(req, "unloadWeight");
        if (req.p("unloadPhoto").isEmpty()) {
            throw new FreightServer.Fail(500, "请上传签收磅单");
        }
        w.put("unloadWeight", weight);
        w.put("unloadPhoto", req.p("unloadPhoto"));
        w.put("unloadDate", req.p("unloadDate").isEmpty() ? now() : req.p("unloadDate"));
        if (!req.p("pickupDate").isEmpty()) {
            w.put("pickupDate", req.p("pickupDate"));
        }
        w.put("shAddress", req.p("shAddress"));
        w.put("shLatitude", req.p("shLatitude"));
        w.put("shLongitude", req.p("shLongitude"));
        w.put("shShifting", req.i("shShifting", 0));
        w.put("timeOk", "true".equals(req.p("timeOk")));
        w.put("qsOrderNo", req.p("qsOrderNo"));
        receipt(w).put("deliverOrderUrl", req.p("unloadPhoto"));
        w.put("trafficStatus", "3");
        return FreightServer.ok();
    }

    private Object photoEdit(FreightServer.Req req) {
        JSONObject w = mine(req, req.p("id"));
        if (!"3".equals(w.getString("trafficStatus"))) {
            throw new FreightServer.Fail(500, "只有待结算的运单可以修改磅单");
        }
        double in = weight(req, "entruckingWeight");
        double out = weight(req, "unloadWeight");
        JSONObject r = receipt(w);
        if (!req.p("pickupOrderUrl").isEmpty()) {
            r.put("pickupOrderUrl", req.p("pickupOrderUrl"));
            w.put("entruckingPhoto", req.p("pickupOrderUrl"));
        }
        if (!req.p("deliverOrderUrl").isEmpty()) {
            r.put("deliverOrderUrl", req.p("deliverOrderUrl"));
            w.put("unloadPhoto", req.p("deliverOrderUrl"));
        }
        w.put("entruckingWeight", in);
        w.put("unloadWeight", out);
        w.put("acceptStatus", "1");
        return FreightServer.ok();
    }

    private Object reportException(FreightServer.Req req) {
        JSONObject w = find(req, "ydOrderNo", req.p("ydOrderNo"));
        int type = req.i("type", 0);
        if (type < 1 || type > 6) {
            throw new FreightServer.Fail(500, "请选择异常类型");
        }
        if (req.p("photo1").isEmpty() && req.p("photo2").isEmpty()) {
            throw new FreightServer.Fail(500, "请上传一张异常图片");
        }
        JSONObject e = new JSONObject(true);
        e.put("type", String.valueOf(type));
        e.put("occurTime", now());
        e.put("photo1", req.p("photo1"));
        e.put("photo2", req.p("photo2"));
        e.put("handleUserName", "");
        e.put("handleTime", "");
        e.put("handleResult", "待处理");
        JSONArray list = w.getJSONArray("driverExceptions");
        if (list == null) {
            list = new JSONArray();
            w.put("driverExceptions", list);
        }
        list.add(e);
        return FreightServer.ok();
    }

    private static BigDecimal num(JSONObject w, String key) {
        try {
            return new BigDecimal(String.valueOf(w.get(key)).trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Fee detail: freight = unit price × unloaded tonnes; the loss beyond the allowance (kg per
     * car, or ‰ of the loaded weight) is paid at the goods' price per tonne (hspf); the amount due
     * (yfje) is freight − hspf − information fee − commission − cash paid in advance − fuel.
     */
    private Object fees(FreightServer.Req req) {
        return FreightServer.ok(feeDetail(view(find(req, "ydOrderNo", req.p("orderNo")))));
    }

    /** The fee detail of a waybill; its "yfje" is what a settlement pays (WalletApi). */
    static JSONObject feeDetail(JSONObject w) {
        BigDecimal in = num(w, "entruckingWeight");
        BigDecimal out = num(w, "unloadWeight");
        BigDecimal allowance = "1".equals(w.getString("onRoadLoseType"))
                ? num(w, "onRoadLoseValue").divide(BigDecimal.valueOf(1000))
                : in.multiply(num(w, "onRoadLoseValue")).divide(BigDecimal.valueOf(1000));
        BigDecimal lost = in.subtract(out).subtract(allowance);
        BigDecimal hspf = lost.signum() > 0 ? lost.multiply(num(w, "freightPrice")) : BigDecimal.ZERO;
        hspf = hspf.setScale(2, RoundingMode.HALF_UP);
        BigDecimal yfje = num(w, "unitPrice").multiply(out).subtract(hspf).subtract(num(w, "informationPrice"))
                .subtract(num(w, "commissionCharge")).subtract(num(w, "cash")).subtract(num(w, "oilGasPrice"))
                .setScale(2, RoundingMode.HALF_UP);
        JSONObject d = new JSONObject(true);
        d.put("ydOrderNo", w.getString("ydOrderNo"));
        d.put("unitPrice", w.getString("unitPrice"));
        d.put("freightPrice", w.getString("freightPrice"));
        d.put("entruckingWeight", in);
        d.put("unloadWeight", out);
        d.put("hspf", hspf.toPlainString());
        d.put("entruckingPrice", w.getString("entruckingPrice"));
        d.put("unloadPrice", w.getString("unloadPrice"));
        d.put("informationPrice", w.getString("informationPrice"));
        d.put("commissionCharge", w.getString("commissionCharge"));
        d.put("cash", w.get("cash") == null ? "0" : w.getString("cash"));
        d.put("oilGasPrice", w.getString("oilGasPrice"));
        d.put("yfje", yfje.toPlainString());
        d.put("onRoadLoseType", w.getString("onRoadLoseType"));
        d.put("onRoadLoseValue", w.getString("onRoadLoseValue"));
        return d;
    }

    /** Records a transport contract for the waybill whose fhOrderNo is yd_no; answers its number. */
    private Object addContract(FreightServer.Req req) {
        JSONObject w = find(req, "fhOrderNo", req.p("yd_no"));
        w.put("contractNo", "HT" + w.getString("ydOrderNo"));
        return FreightServer.ok(w.getString("contractNo"));
    }

    /** The contract's page images (made here and kept in storedFiles) for a contract number. */
    private Object contractImg(FreightServer.Req req) throws IOException {
        JSONObject w;
        try {
            w = find(req, "contractNo", req.p("no"));
        } catch (FreightServer.Fail f) {
            throw new FreightServer.Fail(500, "合同不存在");
        }
        String name = "contract-" + w.getString("contractNo") + ".png";
        if (!s.storedFiles.containsKey(name)) {
            s.storedFiles.put(name, contractPage(w));
        }
        JSONArray pages = new JSONArray();
        pages.add(s.base() + "file/img/" + name);
        return FreightServer.ok(pages);
    }

    static byte[] contractPage(JSONObject w) throws IOException {
        BufferedImage img = new BufferedImage(600, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 600, 300);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 18));
        g.drawString("Transport contract " + w.getString("contractNo"), 20, 40);
        g.drawString("Waybill " + w.getString("ydOrderNo") + "  " + w.getString("carPlate"), 20, 80);
        g.dispose();
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bo);
        return bo.toByteArray();
    }

    /** Keeps each reported point under the waybill whose ydOrderNo is the shipping note number. */
    private Object locationAdd(FreightServer.Req req) {
        JSONObject w = find(req, "ydOrderNo", req.p("shippingNoteNumber"));
        if (!"2".equals(w.getString("trafficStatus"))) {
            throw new FreightServer.Fail(500, "运单不在运输中");
        }
        JSONObject p = new JSONObject(true);
        p.put("latitude", req.d("startLatitude", 0));
        p.put("longitude", req.d("startLongitude", 0));
        p.put("time", now());
        p.put("serialNumber", req.p("serialNumber"));
        p.put("vehicleNumber", req.p("vehicleNumber"));
        JSONArray points = w.getJSONArray("locations");
        if (points == null) {
            points = new JSONArray();
            w.put("locations", points);
        }
        points.add(p);
        return FreightServer.ok();
    }

    private Object comment(FreightServer.Req req) {
        JSONObject w = mine(req, req.p("ydOrderId"));
        String status = w.getString("trafficStatus");
        if (!"3".equals(status) && !"5".equals(status)) {
            throw new FreightServer.Fail(500, "运单尚未签收，不能评价");
        }
        double grade = req.d("grade", 0);
        if (grade <= 0 || grade > 5) {
            throw new FreightServer.Fail(500, "请对货主进行评分");
        }
        w.put("grade", req.p("grade").trim());
        w.put("comment", req.p("comment"));
        return FreightServer.ok();
    }
}
