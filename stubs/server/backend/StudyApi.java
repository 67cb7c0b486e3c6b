/*
 * Part of the backend stand-in: the study centre. Bought courses (a course table entry for each
 * paid order) and the user's class reminders: a reminder is a class date and time of a bought
 * course with the hours before it to remind; reminders are listed by date and signed in.
 */
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.CourseApi.num;
import static backend.CourseApi.str;

class StudyApi {
    private static final Pattern WHEN = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})\\s+(\\d{1,2}):(\\d{1,2})(:\\d{1,2})?");
    private static final Pattern DAY = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})");

    static void register(Server server) {
        Store store = server.store;

        server.route("KeCourseTable/GetTopTwoKeCourseTable", call -> {
            List<JsonObject> mine = tables(store, call.user());
            return mine.subList(0, Math.min(2, mine.size()));
        });

        server.route("KeCourseTable/GetKeCourseTableByPage", call -> call.page(tables(store, call.user())));

        server.route("KeCourseRemind/AddKeCourseRemind", call -> {
            JsonObject user = call.user();
            JsonObject table = store.need("keCourseTables", "id", call.get("Id"), "课程不存在");
            if (!str(user, "id").equals(str(table, "userId"))) {
                throw new Server.Refused("课程不存在");
            }
            JsonObject remind = new JsonObject();
            remind.addProperty("userId", str(user, "id"));
            remind.addProperty("keCourseTableId", str(table, "id"));
            remind.addProperty("keCourseId", str(table, "keCourseId"));
            remind.addProperty("keCourseName", str(table, "keCourseName"));
            remind.addProperty("shopId", str(table, "shopId"));
            remind.addProperty("isSuiDaoSuiXue", num(table, "isSuiDaoSuiXue"));
            remind.addProperty("isSignIn", 0);
            remind.addProperty("signInTime", (String) null);
            remind.addProperty("isSignOut", 0);
            remind.addProperty("signOutTime", (String) null);
            remind.addProperty("latitude", 0);
            remind.addProperty("longitude", 0);
            remind.addProperty("createTime", CourseApi.now());
            setTime(store, remind, call);
            return store.add("keCourseReminds", remind);
        });

        server.route("KeCourseRemind/EditKeCourseRemind", call -> {
            JsonObject remind = mine(store, call);
            if (num(remind, "isSignIn") == 1) {
                throw new Server.Refused("已签到的提醒不能修改");
            }
            setTime(store, remind, call);
            return remind;
        });

        server.route("KeCourseRemind/DeleteKeCourseRemind", call -> {
            store.list("keCourseReminds").remove(mine(store, call));
            return "删除成功";
        });

        server.route("KeCourseRemind/KeCourseRemindSignIn", call -> {
            JsonObject remind = mine(store, call);
            if (num(remind, "isSignIn") == 1) {
                throw new Server.Refused("您已签到");
            }
            if (str(remind, "dateStr").compareTo(today()) > 0) {
                throw new Server.Refused("还未到上课日期,不能签到");
            }
            remind.addProperty("isSignIn", 1);
            remind.addProperty("signInTime", CourseApi.now());
            return "签到成功";
        });

        // The next two classes from today on.
        server.route("KeCourseRemind/GetTopTwoKeCourseRemind", call -> {
            String today = today();
            List<JsonObject> coming = reminds(store, call.user(), r -> str(r, "dateStr").compareTo(today) >= 0);
            return coming.subList(0, Math.min(2, coming.size()));
        });

        server.route("KeCourseRemind/GetKeCourseRemindByDate", call -> {
            Matcher m = DAY.matcher(call.need("date", "请选择日期"));
            if (!m.matches()) {
                throw new Server.Refused("日期格式不正确");
            }
            String date = String.format("%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
            return reminds(store, call.user(), r -> date.equals(str(r, "dateStr")));
        });
    }

    /** Adds the course table entry a paid order gives its user (once an order). */
    static void bought(Store store, JsonObject order, JsonObject course) {
        if (store.find("keCourseTables", "orderNum", str(order, "orderNum")) != null) {
            return;
        }
        JsonObject table = new JsonObject();
        table.addProperty("userId", str(order, "userId"));
        table.addProperty("orderNum", str(order, "orderNum"));
        table.addProperty("keCourseId", str(course, "id"));
        table.addProperty("keCourseName", str(course, "name"));
        table.addProperty("keCourseImg", str(course, "image"));
        table.addProperty("classZhi", str(course, "classZhi"));
        table.addProperty("price", num(order, "money"));
        table.addProperty("shopId", str(course, "shopId"));
        table.addProperty("dateStart", str(course, "dateStart"));
        table.addProperty("dateEnd", str(course, "dateEnd"));
        table.addProperty("timeStart", str(course, "timeStart"));
        table.addProperty("timeEnd", str(course, "timeEnd"));
        table.addProperty("isSuiDaoSuiXue", num(course, "isSuiDaoSuiXue"));
        table.addProperty("createTime", CourseApi.now());
        store.add("keCourseTables", table);
    }

    private static List<JsonObject> tables(Store store, JsonObject user) {
        return CourseApi.newestFirst(store.where("keCourseTables", t -> str(user, "id").equals(str(t, "userId"))));
    }

    private static List<JsonObject> reminds(Store store, JsonObject user, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> found = store.where("keCourseReminds", r -> str(user, "id").equals(str(r, "userId")) && test.test(r));
        found.sort(Comparator.comparing(r -> str(r, "dateStr") + " " + str(r, "keCourseStartTime")));
        return found;
    }

    /** The caller's reminder named by Id. */
    private static JsonObject mine(Store store, Server.Call call) throws Server.Refused {
        JsonObject user = call.user();
        JsonObject remind = store.need("keCourseReminds", "id", call.get("Id"), "提醒不存在");
        if (!str(user, "id").equals(str(remind, "userId"))) {
            throw new Server.Refused("提醒不存在");
        }
        return remind;
    }

    /** Sets the class time (dtstr: the date, a space or tab, the time) and the hours before it. */
    private static void setTime(Store store, JsonObject remind, Server.Call call) throws Server.Refused {
        Matcher m = WHEN.matcher(call.need("dtstr", "请选择上课时间").trim());
        if (!m.matches()) {
            throw new Server.Refused("上课时间格式不正确");
        }
        int beforeHour = call.getInt("beforeHour", 0);
        if (beforeHour < 0) {
            throw new Server.Refused("提醒时间不正确");
        }
        Calendar when = Calendar.getInstance();
        when.setLenient(false);
        when.clear();
        when.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)),
                Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)));
        Date date;
        try {
            date = when.getTime();
        } catch (IllegalArgumentException e) {
            throw new Server.Refused("上课时间格式不正确");
        }
        String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(date);
        String startTime = new SimpleDateFormat("HH:mm").format(date);
        for (JsonObject other : store.where("keCourseReminds", r -> r != remind && str(remind, "userId").equals(str(r, "userId"))
                && str(remind, "keCourseTableId").equals(str(r, "keCourseTableId")))) {
            if (dateStr.equals(str(other, "dateStr")) && startTime.equals(str(other, "keCourseStartTime"))) {
                throw new Server.Refused("该时间已有提醒");
            }
        }
        remind.addProperty("dateStr", dateStr);
        remind.addProperty("keCourseStartTime", startTime);
        remind.addProperty("beforeHour", beforeHour);
        remind.addProperty("remindTime", CourseApi.format(date.getTime() - beforeHour * 3600_000L));
        remind.addProperty("showStr", new SimpleDateFormat("M月d日").format(date));
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
