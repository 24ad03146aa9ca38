package com.solrivia.nx.stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * STAND-IN backend paths of the app's UserService (see Backend). Tables in data/user.json:
 * users (account, password, profile, XMPP account and the menu ids the account may use), menus,
 * todos (per account; {@link #isAlarm} splits them into ordinary and alarm ones) and notices (per
 * account, state 0 unread / 1 read). Tokens are issued at login and name the account in later calls.
 */
class UserApi {
    /** access token or refresh token -> users record; filled by login and refresh. */
    private final Map<String, JSONObject> mTokens = new HashMap<>();

    void register(Backend b) {
        b.on("POST", "oauth/auth/user/login", req -> {
            JSONObject body = req.json();
            JSONObject user = b.find("users", "username", body.getString("username"));
            if (user == null || !user.getString("password").equals(body.getString("password"))) {
                throw new Backend.Failure(401, "用户名或密码错误");
            }
            return issue(user);
        });
        b.on("POST", "oauth/auth/user/refresh", req -> {
            JSONObject user = mTokens.get("refresh:" + req.json().getString("refresh_token"));
            if (user == null) throw new Backend.Failure(401, "登录已过期，请重新登录");
            return issue(user);
        });
        b.on("GET", "pow/power/menu/appMenuLogin", req -> {
            JSONObject user = user(req);
            JSONArray menus = new JSONArray();
            for (Object id : user.getJSONArray("menus")) {
                JSONObject menu = b.find("menus", "id", id);
                if (menu != null) menus.add(menu);
            }
            return menus;
        });
        b.on("GET", "transactionNotice/transactionHandle/AppGetCount", req -> {
            String account = user(req).getString("username");
            int ordinary = 0, alarm = 0;
            for (Object o : b.table("todos")) {
                JSONObject todo = (JSONObject) o;
                if (!account.equals(todo.getString("username")) || todo.getIntValue("isFinish") != 0) continue;
                if (isAlarm(todo.getIntValue("type"))) alarm++;
                else ordinary++;
            }
            JSONObject count = new JSONObject();
            count.put("ordinaryCount", ordinary);
            count.put("alarmCount", alarm);
            return count;
        });
        b.on("POST", "transactionNotice/transactionNotice/getCountByNotifierId", req -> {
            String account = user(req).getString("username");
            int unread = 0;
            for (Object o : b.table("notices")) {
                JSONObject notice = (JSONObject) o;
                if (account.equals(notice.getString("username")) && notice.getIntValue("state") == 0) unread++;
            }
            return unread;
        });
        registerAccountJobs(b);
    }

    // ---- USER-A block: todo lists, notices, profile, password, avatar upload, app version, teams,
    // contacts and the video call (jobs U2, U4-U10, U18, U19, U21-U23). Data: data/user_account.json
    // (apkVersions, teams, contactGroups, contactPersons); users, todos and notices are shared with
    // data/user.json. The team paths belong to SecurityService; they are kept here with the user jobs.

    private void registerAccountJobs(Backend b) {
        // todo list: type 0 is every ordinary todo, any other type the alarm todos (isAlarm)
        b.on("POST", "transactionNotice/transactionHandle/list", req -> {
            String account = user(req).getString("username");
            boolean alarm = req.queryInt("type", 0) != 0;
            int isFinish = req.queryInt("isFinish", 0);
            java.util.List<Object> todos = new java.util.ArrayList<>();
            for (Object o : b.table("todos")) {
                JSONObject todo = (JSONObject) o;
                if (account.equals(todo.getString("username")) && todo.getIntValue("isFinish") == isFinish
                        && isAlarm(todo.getIntValue("type")) == alarm) todos.add(todo);
            }
            return pageList(todos, req);
        });
        b.on("POST", "transactionNotice/transactionNotice/list", req -> {
            String account = user(req).getString("username");
            java.util.List<Object> notices = new java.util.ArrayList<>();
            for (Object o : b.table("notices")) {
                if (account.equals(((JSONObject) o).getString("username"))) notices.add(o);
            }
            return pageList(notices, req);
        });
        b.on("GET", "transactionNotice/transactionNotice/updateState/{id}", req -> {
            JSONObject notice = b.find("notices", "id", req.path.get("id"));
            if (notice == null || !notice.getString("username").equals(user(req).getString("username"))) {
                throw new Backend.Failure(404, "消息通知不存在");
            }
            notice.put("state", 1);
            return "success";
        });
        b.on("GET", "pow/power/user/getByAppUsername/{username}", req -> {
            user(req);
            JSONObject found = b.find("users", "username", req.path.get("username"));
            if (found == null) throw new Backend.Failure(404, "用户不存在");
            JSONObject detail = (JSONObject) found.clone();
            detail.remove("password");
            return detail;
        });
        b.on("POST", "pow/power/user/appUpdate", req -> {
            JSONObject me = user(req);
            JSONObject body = req.json();
            for (String key : new String[]{"realName", "sex", "tel", "phone", "address", "email", "pic"}) {
                if (body.containsKey(key)) me.put(key, body.get(key));
            }
            return "success";
        });
        b.on("POST", "pow/power/user/updatePassword", req -> {
            user(req);
            JSONObject found = b.find("users", "username", req.query("username", null));
            if (found == null) throw new Backend.Failure(404, "用户不存在");
            if (!found.getString("password").equals(req.query("oldPassword", null))) {
                throw new Backend.Failure(500, "原密码错误");
            }
            String newPassword = req.query("newPassword", "");
            if (newPassword.isEmpty()) throw new Backend.Failure(500, "新密码不能为空");
            found.put("password", newPassword);
            return "success";
        });
        // uploads: the bytes of the multipart part are kept under a new id; the photo URL serves them
        b.onRaw("POST", "file/file/fileInfo/upload", req -> {
            user(req);
            String id = UUID.randomUUID().toString().replace("-", "");
            b.files.put(id, multipartFile(req));
            JSONObject reply = Backend.result(200, "success", id);
            reply.put("id", id);
            return reply;
        });
        b.onRaw("GET", "file/file/fileInfo/download/{id}", req -> {
            byte[] file = b.files.get(req.path.get("id"));
            if (file == null) throw new Backend.Failure(404, "文件不存在");
            return file;
        });
        b.on("POST", "systemDetective/systemDetective/apk/getNew", req -> {
            JSONObject newest = null;
            for (Object o : b.table("apkVersions")) {
                JSONObject apk = (JSONObject) o;
                if (newest == null || apk.getIntValue("versionCode") > newest.getIntValue("versionCode")) newest = apk;
            }
            if (newest == null) throw new Backend.Failure(404, "暂无版本信息");
            JSONObject vo = (JSONObject) newest.clone();
            vo.remove("apkBase64");
            return vo;
        });
        b.onRaw("GET", "systemDetective/systemDetective/apk/download/{versionName}", req -> {
            JSONObject apk = b.find("apkVersions", "versionName", req.path.get("versionName"));
            if (apk == null) throw new Backend.Failure(404, "安装包不存在");
            return java.util.Base64.getDecoder().decode(apk.getString("apkBase64"));
        });
        // teams (SecurityService): search by type, detail with members
        b.on("POST", "tm/team/search/page", req -> {
            JSONObject body = req.json();
            java.util.List<Object> teams = new java.util.ArrayList<>();
            for (Object o : b.table("teams")) {
                JSONObject team = (JSONObject) o;
                if (!body.containsKey("type") || team.getIntValue("type") == body.getIntValue("type")) {
                    JSONObject dto = (JSONObject) team.clone();
                    dto.remove("personInfo");
                    teams.add(dto);
                }
            }
            int size = body.containsKey("size") ? body.getIntValue("size") : 10;
            // the index counts from 0 here
            return Backend.page(teams, body.getIntValue("index") + 1, size);
        });
        b.on("GET", "tm/team/deatil/{id}", req -> {
            JSONObject team = b.find("teams", "id", req.path.get("id"));
            if (team == null) throw new Backend.Failure(404, "队伍不存在");
            return team;
        });
        b.on("POST", "pow/power/group/listAll", req -> b.table("contactGroups"));
        b.on("POST", "pow/power/person/listAll", req -> b.table("contactPersons"));
        // video call: a token per channel and uid; invitations are kept
        b.on("POST", "publishmessage/agora/token", req -> {
            JSONObject body = req.json();
            if (body.getString("channelName") == null) throw new Backend.Failure(500, "房间号不能为空");
            return "token-" + body.getString("channelName") + "-" + body.getIntValue("uid");
        });
        b.on("POST", "publishmessage/agora/videoInvitation", req -> {
            user(req);
            b.table("videoInvitations").add(req.json());
            return "success";
        });
    }

    /** A page of a list as the app's list paths answer it: index counts from 1. */
    private static java.util.List<Object> pageList(java.util.List<Object> all, Backend.Request req) {
        int size = req.queryInt("size", 10);
        int from = Math.max(0, (req.queryInt("index", 1) - 1) * size);
        return new java.util.ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    /** The content of the first part of a multipart/form-data body (or the whole body if not multipart). */
    private static byte[] multipartFile(Backend.Request req) {
        String type = req.headers.getOrDefault("content-type", "");
        int at = type.indexOf("boundary=");
        if (at < 0) return req.body;
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        String text = new String(req.body, java.nio.charset.StandardCharsets.ISO_8859_1);
        String sep = new String(boundary, java.nio.charset.StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n", text.indexOf(sep)) + 4;
        int end = text.indexOf("\r\n" + sep, start);
        return java.util.Arrays.copyOfRange(req.body, start, end);
    }

    /** Todo types that belong to the alarm list (TodoAlarmListFragment handles 1, 8, 10 and 51). */
    static boolean isAlarm(int type) {
        return type == 1 || type == 8 || type == 10 || type == 51;
    }

    /** The users record whose token the request carries as "Authorization: Bearer token". */
    JSONObject user(Backend.Request req) {
        JSONObject user = mTokens.get("access:" + req.headers.getOrDefault("authorization", "").replaceFirst("^Bearer ", ""));
        if (user == null) throw new Backend.Failure(401, "未登录或登录已过期");
        return user;
    }

    /** A LoginVO for the user with fresh tokens. */
    private JSONObject issue(JSONObject user) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        mTokens.put("access:" + access, user);
        mTokens.put("refresh:" + refresh, user);
        JSONObject vo = new JSONObject();
        vo.put("id", user.getIntValue("id"));
        vo.put("access_token", access);
        vo.put("refresh_token", refresh);
        vo.put("jwt_token", access);
        vo.put("username", user.getString("username"));
        vo.put("realName", user.getString("realName"));
        vo.put("departmentId", user.getIntValue("departmentId"));
        vo.put("depParId", user.getString("depParId"));
        vo.put("isMap", user.getString("isMap"));
        vo.put("XMPPAccount", user.getString("xmppAccount"));
        return vo;
    }
}
