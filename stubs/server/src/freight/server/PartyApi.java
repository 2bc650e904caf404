// Part of the freight server's replacement (see FreightServer): the party and labour-union
// endpoints. News rows come from seed key "news" ({id, kind "party"|"labour", module, title,
// publishTime, pic, link, content}); each row's page is served as HTML under its "link" path and
// its picture, made here, under /file/img/<pic>. A user's party-member and union-member records
// are kept in the user's JSONObject under "partyMember" and "unionMember" (status 0 reviewing,
// 1 passed, 2 rejected, by "test/memberReview"; a submitted or edited record goes back to 0). The
// pictures of the party and legal-advice banners (seed "banners", locations 8 and 7) are made here too.
package freight.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

class PartyApi {
    private static final String[] PARTY_FIELDS = {"name", "mobile", "idcard", "education", "address", "org",
            "joinTime", "proofPic", "certificatePic", "feePic"};
    private static final String[] UNION_FIELDS = {"name", "mobile", "idcard", "householdType", "address",
            "corpName", "corpAddress"};

    private final FreightServer s;

    PartyApi(FreightServer s) {
        this.s = s;
        for (Object o : s.seedArray("news")) {
            JSONObject row = (JSONObject) o;
            s.onOpen(row.getString("link"), req -> "<html><head><meta charset=\"utf-8\"><title>"
                    + row.getString("title") + "</title></head><body><h3>" + row.getString("title")
                    + "</h3><p>" + row.getString("publishTime") + "</p><p>" + row.getString("content")
                    + "</p></body></html>");
            s.storedFiles.put(row.getString("pic"), picture(row.getIntValue("id")));
        }
        for (Object o : s.seedArray("banners")) {
            JSONObject row = (JSONObject) o;
            String image = row.getString("image");
            if (("7".equals(row.getString("location")) || "8".equals(row.getString("location"))) && image != null) {
                s.storedFiles.putIfAbsent(image.substring(image.lastIndexOf('/') + 1), picture(image.length()));
            }
        }
        s.on("app/v1/partyBuilding/getPartyBuildings", req -> news("party", req));
        s.on("app/v1/tradeUnion/getTradeUnions", req -> news("labour", req));
        s.on("app/v1/partyMember/getPartyMember", req -> FreightServer.ok(req.user.getJSONObject("partyMember")));
        s.on("app/v1/unionMember/getUnionMember", req -> FreightServer.ok(req.user.getJSONObject("unionMember")));
        s.on("app/v1/partyMember/add", req -> add(req, "partyMember", PARTY_FIELDS));
        s.on("app/v1/partyMember/edit", req -> edit(req, "partyMember", PARTY_FIELDS));
        s.on("app/v1/unionMember/add", req -> add(req, "unionMember", UNION_FIELDS));
        s.on("app/v1/unionMember/edit", req -> edit(req, "unionMember", UNION_FIELDS));
        s.onOpen("test/memberReview", this::review);
    }

    /**
     * The platform's review (an open endpoint a test or the run command calls): the record of kind
     * "party" or "union" of the user with phone is passed when pass is "1", else rejected; a passed
     * user is a member.
     */
    private JSONObject review(FreightServer.Req req) {
        JSONObject u = s.named(req);
        JSONObject rec = u.getJSONObject(req.p("kind") + "Member");
        if (rec == null || rec.getIntValue("status") != 0) {
            throw new FreightServer.Fail(500, "没有待审核的信息");
        }
        boolean pass = "1".equals(req.p("pass"));
        rec.put("status", pass ? 1 : 2);
        u.put("party".equals(req.p("kind")) ? "isPartyMember" : "isUnionMember", pass ? 1 : 0);
        return FreightServer.ok();
    }

    /** One page ("page", "pageSize") of a kind's rows of one module, as {pageCount, rows}. */
    private JSONObject news(String kind, FreightServer.Req req) {
        List<JSONObject> all = new ArrayList<>();
        for (Object o : s.seedArray("news")) {
            JSONObject row = (JSONObject) o;
            if (kind.equals(row.getString("kind")) && req.p("module").equals(row.getString("module"))) {
                JSONObject out = new JSONObject(true);
                out.put("id", row.get("id"));
                out.put("title", row.getString("title"));
                out.put("publishTime", row.getString("publishTime"));
                out.put("pic", s.base() + "file/img/" + row.getString("pic"));
                out.put("link", s.base() + row.getString("link"));
                all.add(out);
            }
        }
        int size = Math.max(1, req.i("pageSize", 10));
        int page = Math.max(1, req.i("page", 1));
        int from = Math.min(all.size(), (page - 1) * size);
        JSONObject data = new JSONObject(true);
        data.put("pageCount", (all.size() + size - 1) / size);
        data.put("total", all.size());
        data.put("rows", new JSONArray(new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)))));
        return FreightServer.ok(data);
    }

    private JSONObject add(FreightServer.Req req, String key, String[] fields) {
        JSONObject old = req.user.getJSONObject(key);
        if (old != null && old.getIntValue("status") != 2) {
            throw new FreightServer.Fail(500, "信息已提交，请勿重复提交");
        }
        JSONObject rec = record(req, fields);
        rec.put("id", s.newId());
        req.user.put(key, rec);
        return FreightServer.ok();
    }

    private JSONObject edit(FreightServer.Req req, String key, String[] fields) {
        JSONObject old = req.user.getJSONObject(key);
        if (old == null || !old.getString("id").equals(req.p("id"))) {
            throw new FreightServer.Fail(500, "记录不存在");
        }
        JSONObject rec = record(req, fields);
        rec.put("id", old.getString("id"));
        req.user.put(key, rec);
        return FreightServer.ok();
    }

    /** The submitted fields as a record under review; name, mobile and idcard are required. */
    private static JSONObject record(FreightServer.Req req, String[] fields) {
        if (req.p("name").isEmpty() || req.p("mobile").isEmpty() || req.p("idcard").isEmpty()) {
            throw new FreightServer.Fail(500, "姓名、手机号和身份证号不能为空");
        }
        JSONObject rec = new JSONObject(true);
        for (String f : fields) {
            rec.put(f, req.p(f));
        }
        rec.put("status", 0);
        return rec;
    }

    /** A small red PNG with a lighter band whose height varies with the row's id. */
    private static byte[] picture(int id) {
        BufferedImage img = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xC8161D));
        g.fillRect(0, 0, 120, 80);
        g.setColor(new Color(0xF5D76E));
        g.fillRect(10, 10, 100, 10 + (id * 7) % 50);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
