// Part of the freight server's replacement (see FreightServer): profile endpoints (uploads, avatar,
// feedback), the user's messages and frequent routes. Per-user state in the user's JSONObject:
// "messages" (XTXXBean rows plus "type" "1" system, "2" transport, "3" money, "4" other),
// "oftenRoutes" ({id, srcAddress, destAddress}), "feedbacks" ({content, createtime}).
package freight.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

class ProfileApi {
    private final FreightServer s;

    ProfileApi(FreightServer s) {
        this.s = s;
        s.on("file/mulitiupload", req -> {
            JSONArray out = new JSONArray();
            for (FreightServer.Upload u : req.files.values()) {
                String name = s.newId() + "_" + u.filename.replaceAll("[^A-Za-z0-9._-]", "");
                s.storedFiles.put(name, u.bytes);
                JSONObject f = new JSONObject(true);
                f.put("fileid", name);
                f.put("url", s.base() + "file/img/" + name);
                out.add(f);
            }
            if (out.isEmpty()) {
                throw new FreightServer.Fail(500, "请选择文件");
            }
            return out;
        });
        s.on("app/v1/updateAvatar", req -> {
            if (req.p("fileId").isEmpty()) {
                throw new FreightServer.Fail(500, "请选择头像");
            }
            req.user.put("avatar", req.p("fileId"));
            return msg("头像修改成功");
        });
        s.on("app/v1/feedback/add", req -> {
            if (req.p("content").trim().isEmpty()) {
                throw new FreightServer.Fail(500, "请输入反馈内容");
            }
            JSONObject f = new JSONObject(true);
            f.put("content", req.p("content"));
            f.put("createtime", now());
            array(req.user, "feedbacks").add(f);
            return msg("提交成功");
        });
        s.on("app/v1/message/messageList", req -> {
            List<Object> rows = new ArrayList<>();
            for (Object o : array(req.user, "messages")) {
                if (req.p("type").isEmpty() || req.p("type").equals(((JSONObject) o).getString("type"))) {
                    rows.add(0, o);
                }
            }
            return FreightServer.rows(rows, req);
        });
        s.on("app/v1/message/messageDelete", req -> {
            if (!array(req.user, "messages").removeIf(o -> ((JSONObject) o).getString("id").equals(req.p("id")))) {
                throw new FreightServer.Fail(500, "消息不存在");
            }
            return msg("删除成功");
        });
        s.on("app/v1/message/messageDeleteAll", req -> {
            array(req.user, "messages").removeIf(o -> req.p("type").equals(((JSONObject) o).getString("type")));
            return msg("清空成功");
        });
        s.on("app/v1/oftenRouteList", req -> {
            JSONObject page = FreightServer.rows(array(req.user, "oftenRoutes"), req);
            return page.get("rows");
        });
        s.on("app/v1/oftenRouteAdd", req -> {
            JSONObject r = new JSONObject(true);
            r.put("id", Integer.parseInt(s.newId()));
            route(r, req);
            array(req.user, "oftenRoutes").add(r);
            return msg("添加成功");
        });
        s.on("app/v1/oftenRouteEdit", req -> {
            for (Object o : array(req.user, "oftenRoutes")) {
                if (((JSONObject) o).getString("id").equals(req.p("id"))) {
                    route((JSONObject) o, req);
                    return msg("修改成功");
                }
            }
            throw new FreightServer.Fail(500, "路线不存在");
        });
        s.on("app/v1/oftenRouteRemove", req -> {
            List<String> ids = Arrays.asList(req.p("ids").split(","));
            if (!array(req.user, "oftenRoutes").removeIf(o -> ids.contains(((JSONObject) o).getString("id")))) {
                throw new FreightServer.Fail(500, "路线不存在");
            }
            return msg("删除成功");
        });
    }

    private static void route(JSONObject r, FreightServer.Req req) {
        if (req.p("srcAddress").isEmpty() || req.p("destAddress").isEmpty()) {
            throw new FreightServer.Fail(500, "请选择出发地和目的地");
        }
        r.put("srcAddress", req.p("srcAddress"));
        r.put("destAddress", req.p("destAddress"));
    }

    /**
     * Adds a message for the user (any area may call it when something happens). type "1" system,
     * "2" transport, "3" money, "4" other; nextType e.g. "105" fleet invitation, connectId its object.
     */
    static void addMessage(FreightServer s, JSONObject user, String type, String title, String content,
                           String nextType, String connectId) {
        JSONObject m = new JSONObject(true);
        m.put("id", s.newId());
        m.put("type", type);
        m.put("title", title);
        m.put("content", content);
        m.put("createtime", now());
        m.put("nextType", nextType);
        m.put("connectId", connectId);
        array(user, "messages").add(m);
    }

    static JSONArray array(JSONObject user, String key) {
        JSONArray a = user.getJSONArray(key);
        if (a == null) {
            a = new JSONArray();
            user.put(key, a);
        }
        return a;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JSONObject msg(String msg) {
        JSONObject o = FreightServer.ok();
        o.put("msg", msg);
        return o;
    }
}
