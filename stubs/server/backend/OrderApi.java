/*
 * Part of the backend stand-in: orders. An order is priced from its course (or the group buy or
 * bargain price) and the coupon used on paying; paying answers the string the app hands to Alipay
 * (an order string) or WeChat (the prepay fields as JSON). No route pays an order (the billing
 * stand-in answers unpaid): only a test in this JVM marks one paid (Server.paid). Orders close and
 * ask for refunds.
 * tradeState: 0 closed, 1 paid, 2 awaiting payment, 3 refund asked, 4 refunded.
 */
package backend;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static backend.CourseApi.num;
import static backend.CourseApi.str;

class OrderApi {
    static final String NO_COUPON = "00000000-0000-0000-0000-000000000000";
    static final String WX_APPID = "wx0000000000000000";
    static final String ALIPAY_APPID = "2021000000000000";

    static void register(Server server) {
        Store store = server.store;

        server.route("KeCourse/CreateKeCourseOrder", call -> {
            JsonObject user = call.user();
            JsonObject course = CourseApi.course(store, call.get("keCourseId"));
            boolean audition = "true".equals(call.get("isOrderAudition"));
            if (num(course, "isOpen") == 0) {
                throw new Server.Refused("该课程已下架");
            }
            if (audition && num(course, "isAudition") == 0) {
                throw new Server.Refused("该课程不支持试听");
            }
            JsonObject order = create(store, user, course, audition ? num(course, "auditionPrice") : num(course, "price"), "course", null);
            order.addProperty("isOrderAudition", audition ? 1 : 0);
            order.addProperty("remark", call.get("remark"));
            order.addProperty("other", call.get("other"));
            return order;
        });

        server.route("Order/GetOrderByOrderNum", call -> mine(store, call));

        server.route("Order/OrderPaying", call -> {
            JsonObject order = unpaid(mine(store, call));
            int payType = call.getInt("payType", 0);
            if (payType != 1 && payType != 2) {
                throw new Server.Refused("请选择支付方式");
            }
            String couponId = call.get("couponId");
            JsonObject coupon = couponId == null || couponId.isEmpty() || couponId.equalsIgnoreCase(NO_COUPON)
                    ? null : coupon(store, order, couponId);
            releaseCoupon(store, order);
            if (coupon != null) {
                useCoupon(order, coupon);
            }
            order.addProperty("payType", payType);
            return payString(order);
        });

        server.route("Order/OrderRePaying", call -> {
            JsonObject order = unpaid(mine(store, call));
            if (num(order, "payType") != 1 && num(order, "payType") != 2) {
                throw new Server.Refused("请选择支付方式");
            }
            return payString(order);
        });

        server.route("Order/CloseOrder", call -> {
            JsonObject order = unpaid(mine(store, call));
            order.addProperty("tradeState", 0);
            order.addProperty("isClosed", 1);
            releaseCoupon(store, order);
            DiscountApi.orderClosed(store, order);
            return "订单已取消";
        });

        server.route("OrderRefund/AddOrderRefund", call -> {
            JsonObject user = call.user();
            JsonObject order = mine(store, call);
            if (num(order, "tradeState") != 1) {
                throw new Server.Refused(num(order, "tradeState") >= 3 ? "该订单已申请退款" : "订单未支付,无法退款");
            }
            String reason = call.get("reason");
            if (reason == null || reason.trim().isEmpty()) {
                throw new Server.Refused("请填写退款原因");
            }
            JsonObject refund = new JsonObject();
            refund.addProperty("orderNum", str(order, "orderNum"));
            refund.addProperty("refundNum", "TK" + number());
            refund.addProperty("userId", str(user, "id"));
            refund.addProperty("keCourseId", str(order, "keCourseId"));
            refund.addProperty("shopId", str(order, "shopId"));
            refund.addProperty("shopName", str(order, "shopName"));
            refund.addProperty("reason", reason.trim());
            refund.addProperty("isStudy", call.getInt("isStudy", 0));
            refund.addProperty("money", num(order, "money"));
            refund.addProperty("state", 1);
            refund.addProperty("refundTime", CourseApi.now());
            refund.addProperty("createTime", CourseApi.now());
            store.add("orderRefunds", refund);
            order.addProperty("tradeState", 3);
            return "退款申请已提交";
        });

        server.route("OrderRefund/GetOrderRefundByOrderNum", call -> {
            JsonObject order = mine(store, call);
            List<JsonObject> refunds = CourseApi.newestFirst(store.where("orderRefunds",
                    r -> str(order, "orderNum").equals(str(r, "orderNum"))));
            if (refunds.isEmpty()) {
                throw new Server.Refused("该订单没有退款记录");
            }
            return refunds.get(0);
        });
    }

    /** The order paid, as the payment provider's notification would make it; no route calls this. */
    static void paid(Store store, JsonObject order) throws Server.Refused {
        unpaid(order).addProperty("tradeState", 1);
        order.addProperty("okTime", CourseApi.now());
        order.addProperty("orderNumThree", number());
        order.addProperty("other", "支付成功");
        JsonObject course = store.find("courses", "id", str(order, "keCourseId"));
        if (course != null) {
            course.addProperty("soldCount", num(course, "soldCount") + 1);
            StudyApi.bought(store, order, course);
        }
        DiscountApi.orderPaid(store, order);
    }

    /** A new unpaid order of the user for the course at the price; source says what it buys. */
    static JsonObject create(Store store, JsonObject user, JsonObject course, int price, String source, String sourceId) {
        JsonObject order = new JsonObject();
        order.addProperty("orderNum", number());
        order.addProperty("userId", str(user, "id"));
        order.addProperty("userRoleType", 1);
        order.addProperty("orderType", 1);
        order.addProperty("source", source);
        order.addProperty("sourceId", sourceId);
        order.addProperty("keCourseId", str(course, "id"));
        order.addProperty("shopId", str(course, "shopId"));
        order.addProperty("shopName", CourseApi.shopField(store, str(course, "shopId"), "shopName"));
        order.addProperty("shopPhone", CourseApi.shopField(store, str(course, "shopId"), "shopPhone"));
        order.addProperty("orderName", str(course, "name"));
        order.addProperty("name", str(course, "name"));
        order.addProperty("image", str(course, "image"));
        order.addProperty("classZhi", str(course, "classZhi"));
        order.addProperty("timeInterval", str(course, "timeInterval"));
        order.addProperty("isOrderAudition", 0);
        order.addProperty("originalMoney", price);
        order.addProperty("couponPrice", 0);
        order.addProperty("couponId", (String) null);
        order.addProperty("money", price);
        order.addProperty("payType", 0);
        order.addProperty("tradeState", 2);
        order.addProperty("isClosed", 0);
        order.addProperty("orderNumThree", (String) null);
        order.addProperty("userInfoThree", (String) null);
        order.addProperty("okTime", (String) null);
        order.addProperty("createTime", CourseApi.now());
        return store.add("orders", order);
    }

    /** The caller's order named by orderNum. */
    static JsonObject mine(Store store, Server.Call call) throws Server.Refused {
        JsonObject user = call.user();
        JsonObject order = store.need("orders", "orderNum", call.get("orderNum"), "订单不存在");
        if (!str(user, "id").equals(str(order, "userId"))) {
            throw new Server.Refused("订单不存在");
        }
        return order;
    }

    static JsonObject unpaid(JsonObject order) throws Server.Refused {
        if (num(order, "tradeState") != 2 || num(order, "isClosed") != 0) {
            throw new Server.Refused(num(order, "tradeState") == 0 ? "订单已关闭" : "订单已支付");
        }
        return order;
    }

    /** Whether the user has a paid order for the course. */
    static boolean hasBought(Store store, String userId, String courseId) {
        return !store.where("orders", o -> userId.equals(str(o, "userId")) && courseId.equals(str(o, "keCourseId"))
                && num(o, "tradeState") == 1).isEmpty();
    }

    /** The user's unused, unexpired coupons that an order of the shop at the price may use. */
    static List<JsonObject> usableCoupons(Store store, String userId, String shopId, int price) {
        return store.where("coupons", c -> userId.equals(owner(c)) && usable(c, shopId, price));
    }

    static String owner(JsonObject coupon) {
        return str(coupon, "userIdOwn") != null ? str(coupon, "userIdOwn") : str(coupon, "userId");
    }

    private static boolean usable(JsonObject coupon, String shopId, int price) {
        String outTime = str(coupon, "outTime");
        String couponShop = str(coupon, "shopId");
        return num(coupon, "isUsed") == 0
                && (outTime == null || outTime.isEmpty() || CourseApi.millis(outTime) == 0 || CourseApi.millis(outTime) > System.currentTimeMillis())
                && (couponShop == null || couponShop.isEmpty() || couponShop.equalsIgnoreCase(shopId))
                && num(coupon, "overPrice") <= price;
    }

    /** The coupon the order may use (one it already holds counts as unused). */
    private static JsonObject coupon(Store store, JsonObject order, String couponId) throws Server.Refused {
        JsonObject coupon = store.find("coupons", "id", couponId);
        if (coupon == null || !str(order, "userId").equals(owner(coupon))) {
            throw new Server.Refused("优惠券不存在");
        }
        if (num(order, "isOrderAudition") == 1 || !"course".equals(str(order, "source"))) {
            throw new Server.Refused("该订单不能使用优惠券");
        }
        JsonObject check = coupon.deepCopy();
        if (str(order, "orderNum").equals(str(coupon, "orderNum"))) {
            check.addProperty("isUsed", 0);
        }
        if (!usable(check, str(order, "shopId"), num(order, "originalMoney"))) {
            throw new Server.Refused("该优惠券不可用");
        }
        return coupon;
    }

    private static void useCoupon(JsonObject order, JsonObject coupon) {
        int off = Math.min(num(coupon, "couponPrice"), num(order, "originalMoney"));
        coupon.addProperty("isUsed", 1);
        coupon.addProperty("orderNum", str(order, "orderNum"));
        order.addProperty("couponId", str(coupon, "id"));
        order.addProperty("couponPrice", off);
        order.addProperty("money", num(order, "originalMoney") - off);
    }

    /** Gives back the coupon an unpaid order holds. */
    static void releaseCoupon(Store store, JsonObject order) {
        JsonObject coupon = store.find("coupons", "id", String.valueOf(str(order, "couponId")));
        if (coupon != null) {
            coupon.addProperty("isUsed", 0);
            coupon.remove("orderNum");
        }
        order.addProperty("couponId", (String) null);
        order.addProperty("couponPrice", 0);
        order.addProperty("money", num(order, "originalMoney"));
    }

    /** What the app hands to the payment SDK: Alipay's order string, or WeChat's prepay fields. */
    static String payString(JsonObject order) {
        String orderNum = str(order, "orderNum");
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        if (num(order, "payType") == 2) {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", WX_APPID);
            wx.addProperty("partnerid", "1900000000");
            wx.addProperty("prepayid", "wx" + number());
            wx.addProperty("noncestr", Store.newId().replace("-", ""));
            wx.addProperty("timestamp", timestamp);
            wx.addProperty("packageStr", "Sign=WXPay");
            wx.addProperty("orderNum", orderNum);
            // WeChat Pay signs the sorted key=value pairs of the prepay fields together with the
            // merchant key, whereas here the JSON text is hashed, so the WeChat SDK and server
            // would not accept this sign.
            wx.addProperty("sign", sign(wx.toString()));
            return wx.toString();
        }
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", orderNum);
        biz.addProperty("total_amount", String.format("%.2f", num(order, "money") / 100.0));
        biz.addProperty("subject", str(order, "orderName"));
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        String content = "app_id=" + ALIPAY_APPID
                + "&biz_content=" + encode(biz.toString())
                + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&notify_url=" + encode(Server.base() + "api/Order/PayNotify")
                + "&sign_type=RSA2"
                + "&timestamp=" + encode(CourseApi.now())
                + "&version=1.0";
        // Alipay's RSA2 sign is a Base64 RSA signature over the sorted parameters, made with the
        // merchant's private key; here it is the upper-case hex SHA-256 of the unsorted content,
        // so Alipay would reject this order string.
        return content + "&sign=" + encode(sign(content));
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stand-in's signature: a digest of the content (no merchant key exists here). */
    private static String sign(String content) {
        return Files.hex("SHA-256", content.getBytes(StandardCharsets.UTF_8)).toUpperCase();
    }

    /** A new order number: the time to the second and six random digits. */
    static String number() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%06d", Store.RANDOM.nextInt(1000000));
    }
}
