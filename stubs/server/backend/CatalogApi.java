/*
 * Part of the backend stand-in: what anyone can browse. Home banners, the three levels of course
 * kinds, the project settings (the service phone), shops and course lists near a
 * longitude/latitude (distance in km, within range km when a place is given) with keyword search
 * and paging.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.CourseApi.num;
import static backend.CourseApi.str;
import static backend.UserApi.flag;

class CatalogApi {
    static void register(Server server) {
        Store store = server.store;

        server.route("Banner/GetTop3BannerByType", call -> {
            String type = String.valueOf(call.getInt("type", 1));
            List<JsonObject> banners = store.where("banners", b -> type.equals(str(b, "type")));
            banners.sort(Comparator.comparingInt(b -> num(b, "sort")));
            return banners.subList(0, Math.min(3, banners.size()));
        });

        server.route("KeKind/GetKeKindList", call -> sorted(store.where("keKinds", k -> true)));

        server.route("KeKindTwo/GetKeKindTwoAndThreeList", call -> {
            String upId = call.need("upId", "请选择分类");
            List<JsonObject> twos = new ArrayList<>();
            for (JsonObject two : sorted(store.where("keKindTwos", k -> upId.equals(str(k, "upKindId"))))) {
                JsonObject view = two.deepCopy();
                view.add("keKindThreeList", Server.GSON.toJsonTree(sorted(store.where("keKindThrees", k -> str(two, "id").equals(str(k, "upKindId"))))));
                twos.add(view);
            }
            return twos;
        });

        server.route("ProjectConfig/GetConfigByType", call -> {
            JsonObject config = store.find("configs", "configType", String.valueOf(call.getInt("ConfigType", 0)));
            if (config == null) {
                throw new Server.Refused("暂无该配置");
            }
            return config;
        });

        server.route("Shop/GetShopByPage", call -> {
            Double[] place = place(call);
            String name = call.get("shopName");
            boolean recommend = "true".equals(call.get("recommend"));
            boolean praise = "true".equals(call.get("isPraise"));
            int range = call.getInt("range", 0);
            List<JsonObject> shops = new ArrayList<>();
            for (JsonObject shop : store.where("shops", s -> num(s, "isOpen") != 0 && (!recommend || flag(s, "isRecommend"))
                    && contains(name, str(s, "shopName"), str(s, "feature"), str(s, "address")))) {
                JsonObject view = shopView(store, shop, place);
                if (place == null || range <= 0 || view.get("distance").getAsDouble() <= range) {
                    shops.add(view);
                }
            }
            Comparator<JsonObject> order = place != null ? Comparator.comparingDouble(s -> s.get("distance").getAsDouble())
                    : Comparator.comparing((JsonObject s) -> String.valueOf(str(s, "createTime"))).reversed();
            if (praise) {
                order = Comparator.comparingInt((JsonObject s) -> -num(s, "averageScore")).thenComparing(order);
            }
            shops.sort(order);
            return call.page(shops).get("items");
        });

        server.route("Shop/GetShopById", call ->
                shopView(store, store.need("shops", "id", call.get("Id"), "机构不存在"), place(call)));

        Server.Handler courses = call -> {
            Double[] place = place(call);
            String shopId = call.get("shopId");
            String name = call.get("name");
            int range = call.getInt("range", 0);
            String[] kinds = {call.get("kindOneId"), call.get("kindTwoId"), call.get("kindThreeId")};
            String[] kindFields = {"keKindOneId", "keKindTwoId", "keKindThreeId"};
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : store.list("courses")) {
                JsonObject course = element.getAsJsonObject();
                boolean ok = !course.has("isOpen") || num(course, "isOpen") != 0;
                ok &= shopId == null || shopId.isEmpty() || shopId.equalsIgnoreCase(str(course, "shopId"));
                for (int i = 0; i < kinds.length; i++) {
                    ok &= kinds[i] == null || kinds[i].isEmpty() || kinds[i].equals(str(course, kindFields[i]));
                }
                if (!ok) {
                    continue;
                }
                JsonObject view = courseView(store, course, place);
                if (!contains(name, str(view, "name"), str(view, "shopName"), str(view, "teacherName"))) {
                    continue;
                }
                // A shop's own course list shows all its courses; other lists keep to the range.
                boolean inRange = place == null || range <= 0 || (shopId != null && !shopId.isEmpty())
                        || view.get("distance").getAsDouble() <= range;
                if (inRange) {
                    found.add(view);
                }
            }
            int sortType = call.getInt("sortType", 0);
            Comparator<JsonObject> newest = Comparator.comparing((JsonObject c) -> String.valueOf(str(c, "createTime"))).reversed();
            Comparator<JsonObject> order = sortType == 1 ? Comparator.comparingInt((JsonObject c) -> -num(c, "soldCount"))
                    : sortType == 2 ? Comparator.comparingInt((JsonObject c) -> -num(c, "keScore"))
                    : place != null ? Comparator.comparingDouble((JsonObject c) -> c.get("distance").getAsDouble()) : newest;
            found.sort(order.thenComparing(newest));
            return call.page(found).get("items");
        };
        // Both course lists take the same filters: shop, kinds, keyword, range from the place;
        // sortType 0 nearest first (newest without a place), 1 most sold, 2 best scored.
        server.route("KeCourse/GetKeCourseByPage", courses);
        server.route("KeCourse/GetKeCourseDisByPage", courses);
    }

    /** The shop as the shop beans read it, with its distance from the place and its album count. */
    static JsonObject shopView(Store store, JsonObject shop, Double[] place) {
        JsonObject view = shop.deepCopy();
        view.addProperty("distance", distance(place, shop));
        view.addProperty("albumCount", store.where("albums", a -> str(shop, "id").equalsIgnoreCase(String.valueOf(str(a, "shopId")))).size());
        return view;
    }

    /** The course as MyClassBean reads it (CourseApi.view) with its distance from the place. */
    static JsonObject courseView(Store store, JsonObject course, Double[] place) {
        JsonObject view = CourseApi.view(store, course);
        view.addProperty("distance", distance(place, view));
        return view;
    }

    /** The longitude and latitude the call gives, or null when it gives none that parse. */
    static Double[] place(Server.Call call) {
        try {
            return new Double[]{Double.parseDouble(call.get("longitude")), Double.parseDouble(call.get("latitude"))};
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle km from the place to the record's longitude/latitude, one decimal; 0 without both. */
    static double distance(Double[] place, JsonObject o) {
        if (place == null || str(o, "longitude") == null || str(o, "latitude") == null) {
            return 0;
        }
        double lon1 = Math.toRadians(place[0]), lat1 = Math.toRadians(place[1]);
        double lon2 = Math.toRadians(o.get("longitude").getAsDouble()), lat2 = Math.toRadians(o.get("latitude").getAsDouble());
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lon2 - lon1) / 2), 2);
        return Math.round(6371.0 * 2 * Math.asin(Math.sqrt(a)) * 10) / 10.0;
    }

    /** Whether any of the texts contains the keyword; an empty keyword matches everything. */
    static boolean contains(String keyword, String... texts) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        for (String text : texts) {
            if (text != null && text.toLowerCase().contains(keyword.trim().toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    static List<JsonObject> sorted(List<JsonObject> kinds) {
        kinds.sort(Comparator.comparingInt(k -> num(k, "sort")));
        return kinds;
    }
}
