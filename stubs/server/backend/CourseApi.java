/*
 * Part of the backend stand-in: the course details sections (a course with its shop and teachers,
 * shop teachers and album, course pictures), collections and comments, and the small helpers the
 * other parts share (times, field reads, a course as the course beans read it).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

class CourseApi {
    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    static void register(Server server) {
        Store store = server.store;

        server.route("KeCourse/GetKeCourseById", call -> {
            JsonObject course = course(store, call.get("Id"));
            JsonObject user = optionalUser(call);
            JsonObject view = view(store, course);
            String userId = user == null ? null : str(user, "id");
            view.addProperty("isCollection", userId != null && !store.where("keCollections",
                    c -> userId.equals(str(c, "userId")) && course.get("id").getAsString().equals(str(c, "keCourseId"))).isEmpty());
            // 0 not bought, 1 bought and rated, 2 bought and not rated yet
            view.addProperty("commentType", userId == null || !OrderApi.hasBought(store, userId, str(course, "id")) ? 0
                    : store.where("keComments", c -> userId.equals(str(c, "userId")) && str(course, "id").equals(str(c, "keCourseId"))).isEmpty() ? 2 : 1);
            view.addProperty("canUseCouponCount", userId == null ? 0
                    : OrderApi.usableCoupons(store, userId, str(course, "shopId"), num(course, "price")).size());
            return view;
        });

        server.route("KeCourse/GetTeacherByKeCouresId", call -> {
            JsonObject course = course(store, call.get("KeCouresId"));
            List<JsonObject> teachers = new ArrayList<>();
            if (course.has("teacherIds")) {
                for (JsonElement id : course.getAsJsonArray("teacherIds")) {
                    JsonObject teacher = store.find("teachers", "id", id.getAsString());
                    if (teacher != null) {
                        teachers.add(teacher);
                    }
                }
            }
            return teachers;
        });

        server.route("ShopTeacher/GetShopTeacherByPage", call -> {
            String shopId = call.need("shopId", "缺少机构");
            String name = call.get("name");
            return call.page(store.where("teachers", t -> shopId.equalsIgnoreCase(str(t, "shopId"))
                    && (name == null || name.isEmpty() || str(t, "name").contains(name))));
        });

        server.route("ShopAlbum/GetShopAlbumList", call -> {
            String shopId = call.need("shopId", "缺少机构");
            return store.where("albums", a -> shopId.equalsIgnoreCase(str(a, "shopId")));
        });

        server.route("KeCourseDetail/GetKeCourseDetailList", call -> {
            String courseId = str(course(store, call.get("keCourseId")), "id");
            List<JsonObject> pictures = store.where("coursePictures", p -> courseId.equals(str(p, "keCourseId")));
            pictures.sort(Comparator.comparingInt(p -> num(p, "sort")));
            return pictures;
        });

        // One call collects the course, the next one takes it out again.
        server.route("KeCollection/DoKeCollection", call -> {
            JsonObject user = call.user();
            JsonObject course = course(store, call.get("keCourseId"));
            List<JsonObject> mine = store.where("keCollections", c -> str(user, "id").equals(str(c, "userId"))
                    && str(course, "id").equals(str(c, "keCourseId")));
            if (!mine.isEmpty()) {
                store.list("keCollections").remove(mine.get(0));
                return "已取消收藏";
            }
            JsonObject collection = new JsonObject();
            collection.addProperty("userId", str(user, "id"));
            collection.addProperty("keCourseId", str(course, "id"));
            collection.addProperty("createTime", now());
            store.add("keCollections", collection);
            return "收藏成功";
        });

        server.route("KeCollection/GetKeCollectionByPage", call -> {
            JsonObject user = call.user();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject collection : newestFirst(store.where("keCollections", c -> str(user, "id").equals(str(c, "userId"))))) {
                JsonObject course = store.find("courses", "id", str(collection, "keCourseId"));
                if (course != null) {
                    JsonObject item = view(store, course);
                    item.addProperty("id", str(collection, "id"));
                    item.addProperty("keCourseId", str(course, "id"));
                    item.addProperty("createTime", str(collection, "createTime"));
                    items.add(item);
                }
            }
            return call.page(items);
        });

        server.route("KeCourse/GetKeCourseCommentByPage", call -> {
            String courseId = str(course(store, call.get("keCourseId")), "id");
            return call.page(newestFirst(store.where("keComments", c -> courseId.equals(str(c, "keCourseId")))));
        });

        // Only a buyer of the course may comment; the course score becomes the comments' average.
        server.route("KeCourse/AddKeCourseComment", call -> {
            JsonObject user = call.user();
            JsonObject course = course(store, call.get("keCourseId"));
            String text = call.get("comment");
            if (text == null || text.trim().isEmpty()) {
                throw new Server.Refused("请输入评价内容");
            }
            int score = call.get("score") == null ? 0 : Math.round(Float.parseFloat(call.get("score")));
            if (score < 1 || score > 50) {
                throw new Server.Refused("请选择评分");
            }
            if (!OrderApi.hasBought(store, str(user, "id"), str(course, "id"))) {
                throw new Server.Refused("您还未购买,请先购买后再评论");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("keCourseId", str(course, "id"));
            comment.addProperty("userId", str(user, "id"));
            comment.addProperty("nickName", str(user, "nickName"));
            comment.addProperty("headPortrait", str(user, "headPortrait"));
            comment.addProperty("comment", text.trim());
            comment.addProperty("score", score);
            comment.addProperty("createTime", now());
            store.add("keComments", comment);
            List<JsonObject> all = store.where("keComments", c -> str(course, "id").equals(str(c, "keCourseId")));
            int sum = 0;
            for (JsonObject c : all) {
                sum += num(c, "score");
            }
            course.addProperty("keScore", Math.round((float) sum / all.size()));
            return "评价成功";
        });
    }

    /** The course with this id, refusing the call when there is none. */
    static JsonObject course(Store store, String id) throws Server.Refused {
        return store.need("courses", "id", id, "课程不存在");
    }

    /** The user the token names, or null for a visitor who is not logged in. */
    static JsonObject optionalUser(Server.Call call) {
        return call.token == null ? null : call.store.userByToken(call.token);
    }

    /** The course as the course beans read it: its own fields, its shop's and its first teacher's. */
    static JsonObject view(Store store, JsonObject course) {
        JsonObject view = course.deepCopy();
        view.remove("teacherIds");
        JsonObject shop = store.find("shops", "id", str(course, "shopId"));
        if (shop != null) {
            for (String field : new String[]{"shopName", "shopPhone", "shopLogo", "address", "latitude", "longitude", "geoHashCode"}) {
                if (shop.has(field)) {
                    view.add(field, shop.get(field));
                }
            }
        }
        if (course.has("teacherIds") && course.getAsJsonArray("teacherIds").size() > 0) {
            JsonObject teacher = store.find("teachers", "id", course.getAsJsonArray("teacherIds").get(0).getAsString());
            if (teacher != null) {
                view.addProperty("teacherId", str(teacher, "id"));
                view.addProperty("teacherName", str(teacher, "name"));
                view.addProperty("teacherImg", str(teacher, "image"));
                view.addProperty("teacherIntroduce", str(teacher, "introduce"));
            }
        }
        view.addProperty("isAssemble", DiscountApi.assembleOf(store, str(course, "id")) != null ? 1 : 0);
        return view;
    }

    /** The shop's field, or null. */
    static String shopField(Store store, String shopId, String field) {
        JsonObject shop = store.find("shops", "id", shopId);
        return shop == null ? null : str(shop, field);
    }

    static String str(JsonObject o, String field) {
        return o == null || !o.has(field) || o.get(field).isJsonNull() ? null : o.get(field).getAsString();
    }

    static int num(JsonObject o, String field) {
        String value = str(o, field);
        return value == null || value.isEmpty() ? 0 : (int) Math.round(Double.parseDouble(value));
    }

    static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }

    static String format(long millis) {
        return new SimpleDateFormat(TIME).format(new Date(millis));
    }

    /** The time written in the store's format, in milliseconds; 0 when there is none. */
    static long millis(String time) {
        try {
            return time == null ? 0 : new SimpleDateFormat(TIME).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** The records, latest createTime first (ties keep their insertion order reversed). */
    static List<JsonObject> newestFirst(List<JsonObject> records) {
        List<JsonObject> sorted = new ArrayList<>(records);
        Collections.reverse(sorted);
        sorted.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "createTime"))).reversed());
        return sorted;
    }
}
