/*
 * Part of the backend stand-in: messages and settings. Notices ("notices": noteType 1 system,
 * 2 order, 3 promoted users; a notice without userId goes to everyone) with each reader's id kept
 * in readBy; suggestions; the newest app version for a phone system, whose url points at the
 * update file this server serves under /download/.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static backend.CourseApi.now;
import static backend.CourseApi.num;
import static backend.CourseApi.str;
import static backend.UserApi.newestFirst;

class MessageApi {
    static void register(Server server) {
        Store store = server.store;

        server.route("UserNotice/CheckNotRead", call -> {
            JsonObject user = call.user();
            return visible(store, user).stream().anyMatch(n -> !read(n, user));
        });

        server.route("UserNotice/GetUserNoticeByPage", call -> {
            JsonObject user = call.user();
            int type = call.getInt("type", 0);
            List<JsonObject> notices = new ArrayList<>();
            for (JsonObject notice : newestFirst(visible(store, user), "createTime")) {
                if (type <= 0 || num(notice, "noteType") == type) {
                    notices.add(view(notice, user));
                }
            }
            return call.page(notices);
        });

        server.route("UserNotice/ReadeNotice", call -> {
            JsonObject user = call.user();
            String id = call.need("id", "消息不存在");
            JsonObject notice = visible(store, user).stream().filter(n -> id.equalsIgnoreCase(str(n, "id"))).findFirst().orElse(null);
            if (notice == null) {
                throw new Server.Refused("消息不存在");
            }
            if (!read(notice, user)) {
                notice.getAsJsonArray("readBy").add(str(user, "id"));
            }
            return true;
        });

        server.route("UserNotice/CheckNotReadInKind", call -> {
            JsonObject user = call.user();
            List<JsonObject> kinds = new ArrayList<>();
            for (int type = 1; type <= 3; type++) {
                int t = type;
                List<JsonObject> ofType = newestFirst(visible(store, user), "createTime");
                ofType.removeIf(n -> num(n, "noteType") != t);
                JsonObject kind = new JsonObject();
                kind.addProperty("noteType", type);
                kind.addProperty("createTime", ofType.isEmpty() ? null : str(ofType.get(0), "createTime"));
                kind.addProperty("isHaveNotRead", ofType.stream().anyMatch(n -> !read(n, user)));
                kinds.add(kind);
            }
            return kinds;
        });

        server.route("Suggest/AddSuggest", call -> {
            JsonObject user = call.user();
            String contents = call.need("contents", "请输入反馈内容").trim();
            if (contents.isEmpty()) {
                throw new Server.Refused("请输入反馈内容");
            }
            if (contents.length() > 500) {
                throw new Server.Refused("反馈内容不能超过500字");
            }
            JsonObject suggest = new JsonObject();
            suggest.addProperty("userId", str(user, "id"));
            suggest.addProperty("contents", contents);
            suggest.addProperty("createTime", now());
            store.add("suggests", suggest);
            return "提交成功";
        });

        server.route("AppVersion/GetNewAppVersion", call -> {
            String system = call.get("phoneSystem");
            int client = call.getInt("client", 0);
            JsonObject newest = null;
            for (JsonObject v : store.where("appVersions", v -> system == null || system.equalsIgnoreCase(str(v, "phoneSystem")))) {
                if ((client == 0 || num(v, "client") == client) && (newest == null || num(v, "serviceVersion") > num(newest, "serviceVersion"))) {
                    newest = v;
                }
            }
            if (newest == null) {
                throw new Server.Refused("暂无版本信息");
            }
            JsonObject view = newest.deepCopy();
            view.remove("file");
            view.addProperty("url", Server.base() + "download/" + str(newest, "file"));
            return view;
        });
    }

    /** Adds a notice for the user (type 1 system, 2 order, 3 promoted users). */
    static void notify(Store store, String userId, int type, String title, String content) {
        JsonObject notice = new JsonObject();
        notice.addProperty("userId", userId);
        notice.addProperty("noteType", type);
        notice.addProperty("title", title);
        notice.addProperty("contentStr", content);
        notice.addProperty("createTime", now());
        notice.add("readBy", new JsonArray());
        store.add("notices", notice);
    }

    /** The notices for everyone and those for the user. */
    static List<JsonObject> visible(Store store, JsonObject user) {
        return store.where("notices", n -> str(n, "userId") == null || str(n, "userId").equals(str(user, "id")));
    }

    static boolean read(JsonObject notice, JsonObject user) {
        return notice.getAsJsonArray("readBy").contains(new JsonPrimitive(str(user, "id")));
    }

    /** The notice as UserMsgBean's items read it: isRead 1 once this user has read it, else 0. */
    static JsonObject view(JsonObject notice, JsonObject user) {
        JsonObject view = new JsonObject();
        view.addProperty("id", str(notice, "id"));
        view.addProperty("noteType", num(notice, "noteType"));
        view.addProperty("title", str(notice, "title"));
        view.addProperty("contentStr", str(notice, "contentStr"));
        view.addProperty("createTime", str(notice, "createTime"));
        view.addProperty("isRead", read(notice, user) ? 1 : 0);
        view.addProperty("userId", str(user, "id"));
        return view;
    }
}
