/*
 * Part of the backend stand-in: the "减免优惠" section. Group buys: a course's group buy set-up
 * (seed "keAssembles": the original price and the price for groups of 2, 5, 10 and 20) lets a user
 * lead a group of a size for some days; members join (each with an order at the group price) and
 * change the count, a full group succeeds, a group past its end fails. Bargains: a course's
 * bargain set-up (seed "keBargainCourses": start price, lowest price, days) gives each user a
 * bargain, friends cut it (KeBargain/HelpKeBargain, the WeChat mini program's call, not the app's)
 * and the user buys it at the price reached.
 * isOk of a group: 0 open, 1 succeeded, 2 failed. keBargainState: 1 going, 2 bought, 3 failed.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.CourseApi.num;
import static backend.CourseApi.str;

class DiscountApi {
    static void register(Server server) {
        Store store = server.store;

        server.route("KeAssemble/GetKeAssembleByPage", call -> {
            String name = call.get("name");
            Double[] here = CatalogApi.place(call);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject assemble : store.where("keAssembles", a -> num(a, "isOpen") == 1)) {
                JsonObject view = assembleView(store, assemble);
                if (view != null && (name == null || name.isEmpty() || String.valueOf(str(view, "name")).contains(name)
                        || String.valueOf(str(view, "shopName")).contains(name))) {
                    found.add(view);
                }
            }
            if (here != null) {
                found.sort((a, b) -> Double.compare(CatalogApi.distance(here, a), CatalogApi.distance(here, b)));
            }
            return call.page(found).get("items");
        });

        server.route("KeAssemble/GetKeAssembleByKeCourseId", call -> {
            JsonObject assemble = assembleOf(store, str(CourseApi.course(store, call.get("keCourseId")), "id"));
            if (assemble == null) {
                throw new Server.Refused("该课程暂无拼团活动");
            }
            return assembleView(store, assemble);
        });

        server.route("KeAssemble/GetKeAssembleLeaderByKeCourseId", call -> {
            String courseId = str(CourseApi.course(store, call.get("keCourseId")), "id");
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject leader : CourseApi.newestFirst(store.where("keAssembleLeaders", l -> courseId.equals(str(l, "keCourseId"))))) {
                if (refresh(leader) == 0) {
                    open.add(withMembers(store, leader));
                }
            }
            return open;
        });

        server.route("KeAssemble/GetKeAssembleLeaderById", call -> {
            JsonObject user = CourseApi.optionalUser(call);
            JsonObject leader = store.need("keAssembleLeaders", "id", call.get("leaderId"), "拼团不存在");
            refresh(leader);
            JsonObject course = store.find("courses", "id", str(leader, "keCourseId"));
            JsonObject view = course == null ? new JsonObject() : CourseApi.view(store, course);
            JsonObject assemble = store.find("keAssembles", "id", str(leader, "keAssembleId"));
            for (String price : new String[]{"two", "five", "ten", "twenty"}) {
                view.addProperty(price, num(assemble, price));
            }
            for (String field : leader.keySet()) {
                view.add(field, leader.get(field));
            }
            view.addProperty("curMoney", num(leader, "money"));
            view.addProperty("isJion", user != null && member(store, leader, str(user, "id")) != null);
            view.addProperty("isHonesty", num(store.find("shops", "id", str(leader, "shopId")), "type") == 2);
            view.add("kamList", Server.GSON.toJsonTree(members(store, leader)));
            return view;
        });

        server.route("KeAssemble/CreateKeAssembleLeader", call -> {
            JsonObject user = call.user();
            JsonObject course = CourseApi.course(store, call.get("keCourseId"));
            JsonObject assemble = assembleOf(store, str(course, "id"));
            if (assemble == null) {
                throw new Server.Refused("该课程暂无拼团活动");
            }
            int size = call.getInt("memberCount", 0);
            String price = size == 2 ? "two" : size == 5 ? "five" : size == 10 ? "ten" : size == 20 ? "twenty" : null;
            if (price == null) {
                throw new Server.Refused("拼团人数只能是2、5、10或20人");
            }
            int days = call.getInt("days", 0);
            if (days < 1 || days > 7) {
                throw new Server.Refused("拼团时间只能是1到7天");
            }
            for (JsonObject leader : store.where("keAssembleLeaders", l -> str(course, "id").equals(str(l, "keCourseId")))) {
                if (refresh(leader) == 0 && member(store, leader, str(user, "id")) != null) {
                    throw new Server.Refused("您已参加该课程的拼团");
                }
            }
            JsonObject leader = new JsonObject();
            leader.addProperty("keAssembleId", str(assemble, "id"));
            leader.addProperty("keCourseId", str(course, "id"));
            leader.addProperty("shopId", str(course, "shopId"));
            leader.addProperty("shopName", CourseApi.shopField(store, str(course, "shopId"), "shopName"));
            leader.addProperty("userId", str(user, "id"));
            leader.addProperty("name", str(course, "name"));
            leader.addProperty("image", str(course, "image"));
            leader.addProperty("topMemberCount", size);
            leader.addProperty("curMemberCount", 0);
            leader.addProperty("money", num(assemble, price));
            leader.addProperty("oldMoney", num(assemble, "oldMoney"));
            leader.addProperty("isOk", 0);
            leader.addProperty("isOpen", 1);
            leader.addProperty("createTime", CourseApi.now());
            leader.addProperty("endTime", CourseApi.format(System.currentTimeMillis() + days * AccountApi.DAY));
            store.add("keAssembleLeaders", leader);
            return join(store, user, leader, course, true);
        });

        server.route("KeAssemble/JionKeAssembleLeader", call -> {
            JsonObject user = call.user();
            JsonObject leader = store.need("keAssembleLeaders", "id", call.get("leaderId"), "拼团不存在");
            if (member(store, leader, str(user, "id")) != null) {
                throw new Server.Refused("您已参加该拼团");
            }
            if (refresh(leader) != 0) {
                throw new Server.Refused("该拼团已结束");
            }
            return join(store, user, leader, CourseApi.course(store, str(leader, "keCourseId")), false);
        });

        server.route("KeAssemble/GetMyKeAssembleByPage", call -> {
            JsonObject user = call.user();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject leader : CourseApi.newestFirst(store.where("keAssembleLeaders", l -> member(store, l, str(user, "id")) != null))) {
                refresh(leader);
                mine.add(leader);
            }
            return call.page(mine);
        });

        server.route("KeBargain/GetKeBargainKeCourseByKeCourseId", call -> {
            JsonObject user = call.user();
            JsonObject course = CourseApi.course(store, call.get("keCourseId"));
            List<JsonObject> setUp = store.where("keBargainCourses", b -> str(course, "id").equals(str(b, "keCourseId")) && num(b, "isOpen") == 1);
            if (setUp.isEmpty()) {
                throw new Server.Refused("该课程暂无砍价活动");
            }
            for (JsonObject bargain : store.where("keBargains", b -> str(user, "id").equals(str(b, "userId")) && str(course, "id").equals(str(b, "keCourseId")))) {
                if (refreshBargain(bargain) == 1) {
                    return bargainView(store, bargain, user);
                }
            }
            JsonObject bargain = new JsonObject();
            bargain.addProperty("keBargainCourseId", str(setUp.get(0), "id"));
            bargain.addProperty("keCourseId", str(course, "id"));
            bargain.addProperty("shopId", str(course, "shopId"));
            bargain.addProperty("userId", str(user, "id"));
            bargain.addProperty("userName", str(user, "nickName"));
            bargain.addProperty("oldMoney", num(setUp.get(0), "oldMoney"));
            bargain.addProperty("lowestMoney", num(setUp.get(0), "lowestMoney"));
            bargain.addProperty("currentMoney", num(setUp.get(0), "oldMoney"));
            bargain.addProperty("bargainMoney", 0);
            bargain.addProperty("keBargainState", 1);
            bargain.addProperty("orderNum", (String) null);
            bargain.addProperty("createTime", CourseApi.now());
            bargain.addProperty("endTime", CourseApi.format(System.currentTimeMillis() + Math.max(1, num(setUp.get(0), "days")) * AccountApi.DAY));
            store.add("keBargains", bargain);
            return bargainView(store, bargain, user);
        });

        server.route("KeBargain/GetKeBargainKeCourseByKeBargainId", call -> {
            JsonObject bargain = store.need("keBargains", "id", call.get("keBargainId"), "砍价不存在");
            refreshBargain(bargain);
            return bargainView(store, bargain, CourseApi.optionalUser(call));
        });

        server.route("KeBargain/GetKeBargainUserListByBargainId", call -> {
            JsonObject user = CourseApi.optionalUser(call);
            JsonObject bargain = store.need("keBargains", "id", call.get("keBargainId"), "砍价不存在");
            List<JsonObject> helpers = CourseApi.newestFirst(store.where("keBargainUsers", h -> str(bargain, "id").equals(str(h, "keBargainId"))));
            JsonObject result = new JsonObject();
            boolean cut = false;
            for (JsonObject helper : helpers) {
                cut |= user != null && str(user, "id").equals(str(helper, "userId"));
            }
            result.addProperty("isKan", cut);
            result.add("listKbm", Server.GSON.toJsonTree(helpers));
            return result;
        });

        // The mini program's call for a friend who cuts the price once.
        server.route("KeBargain/HelpKeBargain", call -> {
            JsonObject user = call.user();
            JsonObject bargain = store.need("keBargains", "id", call.get("keBargainId"), "砍价不存在");
            if (refreshBargain(bargain) != 1) {
                throw new Server.Refused("砍价已结束");
            }
            if (liveOrder(store, bargain) != null) {
                throw new Server.Refused("该砍价已下单,不能再砍");
            }
            if (!store.where("keBargainUsers", h -> str(bargain, "id").equals(str(h, "keBargainId")) && str(user, "id").equals(str(h, "userId"))).isEmpty()) {
                throw new Server.Refused("您已经帮砍过了");
            }
            int left = num(bargain, "currentMoney") - num(bargain, "lowestMoney");
            if (left <= 0) {
                throw new Server.Refused("已砍至底价");
            }
            int least = Math.max(1, left / 10);
            int cut = Math.min(left, least + Store.RANDOM.nextInt(Math.max(1, left / 3 - least + 1)));
            bargain.addProperty("currentMoney", num(bargain, "currentMoney") - cut);
            bargain.addProperty("bargainMoney", num(bargain, "bargainMoney") + cut);
            JsonObject helper = new JsonObject();
            helper.addProperty("keBargainId", str(bargain, "id"));
            helper.addProperty("userId", str(user, "id"));
            helper.addProperty("nickName", str(user, "nickName"));
            helper.addProperty("headImg", str(user, "headPortrait"));
            helper.addProperty("cutMoney", cut);
            helper.addProperty("createTime", CourseApi.now());
            return store.add("keBargainUsers", helper);
        });

        server.route("KeBargain/CreateKeBargainOrder", call -> {
            JsonObject user = call.user();
            JsonObject bargain = store.need("keBargains", "id", call.get("keBargainId"), "砍价不存在");
            if (!str(user, "id").equals(str(bargain, "userId"))) {
                throw new Server.Refused("只能购买自己的砍价");
            }
            int state = refreshBargain(bargain);
            if (state != 1) {
                throw new Server.Refused(state == 2 ? "该砍价已购买" : "砍价已结束");
            }
            JsonObject order = liveOrder(store, bargain);
            if (order == null) {
                order = OrderApi.create(store, user, CourseApi.course(store, str(bargain, "keCourseId")),
                        num(bargain, "currentMoney"), "bargain", str(bargain, "id"));
                bargain.addProperty("orderNum", str(order, "orderNum"));
            }
            return str(order, "orderNum");
        });

        server.route("KeBargain/GetMyKeBargainByPage", call -> {
            JsonObject user = call.user();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject bargain : CourseApi.newestFirst(store.where("keBargains", b -> str(user, "id").equals(str(b, "userId"))))) {
                refreshBargain(bargain);
                mine.add(bargainView(store, bargain, user));
            }
            return call.page(mine);
        });
    }

    /** The course's open group buy set-up, or null. */
    static JsonObject assembleOf(Store store, String courseId) {
        List<JsonObject> found = store.where("keAssembles", a -> String.valueOf(courseId).equalsIgnoreCase(str(a, "keCourseId")) && num(a, "isOpen") == 1);
        return found.isEmpty() ? null : found.get(0);
    }

    /** A group buy set-up with its course and shop, as HomePinListBean and the course's group page read it. */
    private static JsonObject assembleView(Store store, JsonObject assemble) {
        JsonObject course = store.find("courses", "id", str(assemble, "keCourseId"));
        if (course == null) {
            return null;
        }
        JsonObject view = CourseApi.view(store, course);
        for (String field : assemble.keySet()) {
            view.add(field, assemble.get(field));
        }
        view.addProperty("isAssemble", 1);
        return view;
    }

    /** Joins the user to the group with an order at the group price; a full group succeeds. */
    private static String join(Store store, JsonObject user, JsonObject leader, JsonObject course, boolean isLeader) {
        JsonObject order = OrderApi.create(store, user, course, num(leader, "money"), "assemble", str(leader, "id"));
        JsonObject member = new JsonObject();
        member.addProperty("assembleLeaderId", str(leader, "id"));
        member.addProperty("userId", str(user, "id"));
        member.addProperty("headPortrait", str(user, "headPortrait"));
        member.addProperty("isLeader", isLeader ? 1 : 0);
        member.addProperty("orderNum", str(order, "orderNum"));
        member.addProperty("isPayOk", 0);
        member.addProperty("createTime", CourseApi.now());
        store.add("keAssembleMembers", member);
        leader.addProperty("curMemberCount", num(leader, "curMemberCount") + 1);
        if (num(leader, "curMemberCount") >= num(leader, "topMemberCount")) {
            leader.addProperty("isOk", 1);
        }
        return str(order, "orderNum");
    }

    private static List<JsonObject> members(Store store, JsonObject leader) {
        return store.where("keAssembleMembers", m -> str(leader, "id").equals(str(m, "assembleLeaderId")));
    }

    private static JsonObject member(Store store, JsonObject leader, String userId) {
        for (JsonObject m : members(store, leader)) {
            if (userId.equals(str(m, "userId"))) {
                return m;
            }
        }
        return null;
    }

    private static JsonObject withMembers(Store store, JsonObject leader) {
        JsonObject copy = leader.deepCopy();
        copy.add("kamList", Server.GSON.toJsonTree(members(store, leader)));
        return copy;
    }

    /** The group's isOk, failing an open group whose end has passed. */
    private static int refresh(JsonObject leader) {
        if (num(leader, "isOk") == 0 && CourseApi.millis(str(leader, "endTime")) < System.currentTimeMillis()) {
            leader.addProperty("isOk", 2);
        }
        return num(leader, "isOk");
    }

    /** The bargain's state, failing a going bargain whose end has passed unbought. */
    private static int refreshBargain(JsonObject bargain) {
        if (num(bargain, "keBargainState") == 1 && CourseApi.millis(str(bargain, "endTime")) < System.currentTimeMillis()) {
            bargain.addProperty("keBargainState", 3);
        }
        return num(bargain, "keBargainState");
    }

    /** The bargain's order that is still awaiting payment, or null. */
    private static JsonObject liveOrder(Store store, JsonObject bargain) {
        JsonObject order = str(bargain, "orderNum") == null ? null : store.find("orders", "orderNum", str(bargain, "orderNum"));
        return order != null && num(order, "tradeState") == 2 ? order : null;
    }

    /** A bargain as BargainKeCourseBean and SelfKanListBean read it. */
    private static JsonObject bargainView(Store store, JsonObject bargain, JsonObject user) {
        JsonObject view = bargain.deepCopy();
        JsonObject course = store.find("courses", "id", str(bargain, "keCourseId"));
        JsonObject shop = store.find("shops", "id", str(bargain, "shopId"));
        view.addProperty("keBargainId", str(bargain, "id"));
        view.addProperty("curMoney", num(bargain, "currentMoney"));
        view.addProperty("isMy", user != null && str(user, "id").equals(str(bargain, "userId")));
        view.addProperty("keName", str(course, "name"));
        view.addProperty("name", str(course, "name"));
        view.addProperty("image", str(course, "image"));
        view.addProperty("shopName", str(shop, "shopName"));
        view.addProperty("shopLog", str(shop, "shopLogo"));
        view.addProperty("shopType", num(shop, "type"));
        return view;
    }

    /** Called when an order closes unpaid: its group member leaves, its bargain may order again. */
    static void orderClosed(Store store, JsonObject order) {
        if ("assemble".equals(str(order, "source"))) {
            JsonObject leader = store.find("keAssembleLeaders", "id", str(order, "sourceId"));
            JsonObject member = store.find("keAssembleMembers", "orderNum", str(order, "orderNum"));
            if (leader != null && member != null) {
                store.list("keAssembleMembers").remove(member);
                leader.addProperty("curMemberCount", num(leader, "curMemberCount") - 1);
                if (num(member, "isLeader") == 1) {
                    leader.addProperty("isOk", 2);
                } else if (num(leader, "isOk") == 1) {
                    leader.addProperty("isOk", 0);
                    refresh(leader);
                }
            }
        } else if ("bargain".equals(str(order, "source"))) {
            JsonObject bargain = store.find("keBargains", "id", str(order, "sourceId"));
            if (bargain != null) {
                bargain.addProperty("orderNum", (String) null);
            }
        }
    }

    /** Called when an order is paid: its group member has paid, its bargain is bought. */
    static void orderPaid(Store store, JsonObject order) {
        JsonObject member = store.find("keAssembleMembers", "orderNum", str(order, "orderNum"));
        if (member != null) {
            member.addProperty("isPayOk", 1);
        }
        JsonObject bargain = "bargain".equals(str(order, "source")) ? store.find("keBargains", "id", str(order, "sourceId")) : null;
        if (bargain != null) {
            bargain.addProperty("keBargainState", 2);
        }
    }
}
