/*
 * Part of the backend stand-in: the user's money and coupons. Marketing representatives
 * ("spokers", 全民店长): a user who scans a shop's code becomes one (up to the shop's spokeMax)
 * and gets giftable coupons of that shop; a user who scans a spoker's code becomes the spoker's
 * customer. A spoker earns the configured share (config type 4, percent) of each paid order of
 * a customer, settled into the account when the account is read; withdrawals to the bound Alipay
 * account take the amount, typed in yuan, off the balance. Amounts are in fen (cents), as the app shows them
 * divided by 100. Coupons ("coupons", owned through userId/userIdOwn) are listed by state, offered
 * for a price and given to customers. Also the user's orders page.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import static backend.CourseApi.now;
import static backend.CourseApi.num;
import static backend.CourseApi.str;
import static backend.UserApi.flag;
import static backend.UserApi.newestFirst;

class AccountApi {
    static final long DAY = 24L * 60 * 60 * 1000;

    static void register(Server server) {
        Store store = server.store;

        server.route("UserAccount/GetUserAccount", call -> {
            JsonObject user = call.user();
            JsonObject view = account(store, user).deepCopy();
            view.addProperty("spokesCode", str(user, "spokesCode"));
            int spent = 0;
            for (JsonObject order : store.where("orders", o -> str(user, "id").equals(str(o, "userId")) && num(o, "tradeState") == 1)) {
                spent += num(order, "money");
            }
            view.addProperty("totalSpend", spent);
            return view;
        });

        server.route("UserAccount/GetMoneyInComeLogByPage", call -> {
            JsonObject user = call.user();
            account(store, user);
            return call.page(newestFirst(store.where("incomeLogs", l -> str(user, "id").equals(str(l, "userId"))), "createTime"));
        });

        server.route("UserAccount/GetMoneyOutComeLogByPage", call -> {
            JsonObject user = call.user();
            return call.page(newestFirst(store.where("cashOuts", l -> str(user, "id").equals(str(l, "userId"))), "createTime"));
        });

        server.route("OrderCashOut/BingAlipayAccount", call -> {
            JsonObject user = call.user();
            String alipay = call.need("aliPayAccount", "请输入支付宝账号").trim();
            store.checkCode(str(user, "phone"), call.need("phoneCode", "请输入验证码"));
            account(store, user).addProperty("aliPayAccount", alipay);
            return "绑定成功";
        });

        server.route("OrderCashOut/OrderCashOutApply", call -> {
            JsonObject user = call.user();
            JsonObject account = account(store, user);
            if (str(account, "aliPayAccount") == null) {
                throw new Server.Refused("请先绑定支付宝账号");
            }
            long money;
            try {
                money = new BigDecimal(call.need("money", "请输入提现金额").trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValueExact();
            } catch (ArithmeticException | NumberFormatException e) {
                throw new Server.Refused("请输入正确的提现金额");
            }
            if (money <= 0) {
                throw new Server.Refused("请输入正确的提现金额");
            }
            long balance = account.get("balance").getAsLong();
            if (money > balance) {
                throw new Server.Refused("余额不足");
            }
            account.addProperty("balance", balance - money);
            JsonObject log = new JsonObject();
            log.addProperty("userId", str(user, "id"));
            log.addProperty("changeMoney", money);
            log.addProperty("yuEpre", balance);
            log.addProperty("yuEbak", balance - money);
            log.addProperty("outState", 1);
            log.addProperty("jieSuanType", 2);
            log.addProperty("orderNum", "TX" + System.currentTimeMillis() + Store.RANDOM.nextInt(10));
            log.addProperty("payUserId", str(account, "aliPayAccount"));
            log.addProperty("remark", "提现到支付宝 " + str(account, "aliPayAccount"));
            log.addProperty("createTime", now());
            store.add("cashOuts", log);
            MessageApi.notify(store, str(user, "id"), 1, "提现申请已提交",
                    "您申请提现 " + BigDecimal.valueOf(money, 2) + " 元到支付宝 " + str(account, "aliPayAccount") + "，请等待处理。");
            return "申请成功";
        });

        server.route("ShopSpoke/AddShopSpoker", call -> {
            JsonObject user = call.user();
            String code = call.need("shopCode", "无效的二维码").trim();
            JsonObject shop = store.find("shops", "shopCode", code);
            if (shop != null) {
                if (flag(user, "isSpoker")) {
                    throw new Server.Refused(str(shop, "id").equals(str(user, "spokeShopId")) ? "您已是该机构的营销代表" : "您已是其他机构的营销代表");
                }
                if (store.where("users", u -> str(shop, "id").equals(str(u, "spokeShopId"))).size() >= num(shop, "spokeMax")) {
                    throw new Server.Refused("该机构营销代表名额已满");
                }
                String spokesCode;
                do {
                    spokesCode = "SP" + String.format("%06d", Store.RANDOM.nextInt(1000000));
                } while (store.find("users", "spokesCode", spokesCode) != null);
                user.addProperty("isSpoker", true);
                user.addProperty("spokeShopId", str(shop, "id"));
                user.addProperty("spokesCode", spokesCode);
                String alipay = call.get("alipayaccount");
                if (alipay != null && !alipay.trim().isEmpty()) {
                    account(store, user).addProperty("aliPayAccount", alipay.trim());
                }
                issueCoupons(store, "spoker", user, shop);
                return "您已成为" + str(shop, "shopName") + "的营销代表";
            }
            JsonObject spoker = store.find("users", "spokesCode", code);
            if (spoker == null) {
                throw new Server.Refused("无效的二维码");
            }
            if (spoker == user) {
                throw new Server.Refused("不能扫描自己的推广码");
            }
            if (str(user, "spokerId") != null) {
                throw new Server.Refused(str(spoker, "id").equals(str(user, "spokerId")) ? "您已是该营销代表的推广用户" : "您已是其他营销代表的推广用户");
            }
            user.addProperty("spokerId", str(spoker, "id"));
            user.addProperty("spokeTime", now());
            MessageApi.notify(store, str(spoker, "id"), 3, "新的推广用户", str(user, "nickName") + " 通过您的推广码加入。");
            return "绑定成功";
        });

        server.route("ShopSpoke/GetShopSpokeCustomByPage", call -> {
            JsonObject user = call.user();
            List<JsonObject> customers = new ArrayList<>();
            for (JsonObject custom : newestFirst(store.where("users", u -> str(user, "id").equals(str(u, "spokerId"))), "spokeTime")) {
                JsonObject item = new JsonObject();
                item.addProperty("customUserId", str(custom, "id"));
                item.addProperty("nickName", str(custom, "nickName"));
                item.addProperty("headPortrait", str(custom, "headPortrait"));
                String phone = str(custom, "phone");
                item.addProperty("phone", phone.substring(0, 3) + "****" + phone.substring(7));
                item.addProperty("createTime", str(custom, "spokeTime"));
                item.addProperty("orderCount", store.where("orders", o -> str(custom, "id").equals(str(o, "userId")) && num(o, "tradeState") == 1).size());
                customers.add(item);
            }
            return call.page(customers);
        });

        server.route("ShopCoupon/GetMyShopCouponByPage", call -> {
            JsonObject user = call.user();
            int type = call.getInt("type", -1);
            List<JsonObject> mine = newestFirst(store.where("coupons", c -> owns(user, c) && (type < 0 || state(c) == type)), "receiveTime");
            List<JsonObject> views = new ArrayList<>();
            mine.forEach(c -> views.add(couponView(c)));
            return call.page(views).get("items");
        });

        server.route("ShopCoupon/GetCanUseShopCoupon", call -> {
            JsonObject user = call.user();
            List<JsonObject> views = new ArrayList<>();
            canUse(store, user, call.getInt("price", 0)).forEach(c -> views.add(couponView(c)));
            return views;
        });

        server.route("ShopCoupon/GetCanUseShopCouponCount", call ->
                canUse(store, call.user(), call.getInt("price", 0)).size());

        server.route("ShopCoupon/GetCanGiftCoupon", call -> {
            JsonObject user = call.user();
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject c : store.where("coupons", c -> owns(user, c) && state(c) == 0 && flag(c, "canGift"))) {
                views.add(couponView(c));
            }
            return call.page(views);
        });

        server.route("ShopCoupon/GiftCoupon", call -> {
            JsonObject user = call.user();
            JsonObject coupon = store.find("coupons", "id", call.need("couponId", "请选择优惠券"));
            if (coupon == null || !owns(user, coupon)) {
                throw new Server.Refused("优惠券不存在");
            }
            if (state(coupon) != 0 || !flag(coupon, "canGift")) {
                throw new Server.Refused("该优惠券不可赠送");
            }
            JsonObject to = store.find("users", "id", call.need("toUserId", "请选择赠送对象"));
            if (to == null) {
                throw new Server.Refused("用户不存在");
            }
            if (!str(user, "id").equals(str(to, "spokerId"))) {
                throw new Server.Refused("只能赠送给您的推广用户");
            }
            coupon.addProperty("userId", str(to, "id"));
            coupon.addProperty("userIdOwn", str(to, "id"));
            coupon.addProperty("giftFrom", str(user, "id"));
            coupon.addProperty("receiveTime", now());
            coupon.addProperty("canGift", false);
            MessageApi.notify(store, str(to, "id"), 1, "收到优惠券", str(user, "nickName") + " 赠送您一张" + str(coupon, "shopName")
                    + "满" + BigDecimal.valueOf(num(coupon, "overPrice"), 2) + "减" + BigDecimal.valueOf(num(coupon, "couponPrice"), 2) + "元优惠券。");
            return "赠送成功";
        });

        server.route("Order/GetOrderByPage", call -> {
            JsonObject user = call.user();
            int type = call.getInt("type", -1);
            String name = call.get("orderName");
            String number = call.get("orderNum");
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject o : newestFirst(store.where("orders", o -> str(user, "id").equals(str(o, "userId"))), "createTime")) {
                int state = num(o, "tradeState");
                boolean typeOk = type < 0 || state == type;
                boolean nameOk = name == null || name.isEmpty() || String.valueOf(str(o, "orderName")).contains(name)
                        || String.valueOf(str(o, "name")).contains(name);
                boolean numberOk = number == null || number.isEmpty() || String.valueOf(str(o, "orderNum")).contains(number);
                if (typeOk && nameOk && numberOk) {
                    orders.add(o.deepCopy());
                }
            }
            return call.page(orders);
        });
    }

    /**
     * The user's account, made on first use, with the share of customers' paid orders not yet
     * settled added to the balance and written as income records.
     */
    static JsonObject account(Store store, JsonObject user) {
        String userId = str(user, "id");
        JsonObject account = store.find("accounts", "userId", userId);
        if (account == null) {
            account = new JsonObject();
            account.addProperty("userId", userId);
            for (String field : new String[]{"balance", "income", "score", "totalGift", "rechargeBalance", "giftBalance", "totalRecharge"}) {
                account.addProperty(field, 0);
            }
            account.add("aliPayAccount", null);
            account.add("payUserId", null);
            account.addProperty("createTime", now());
            store.add("accounts", account);
        }
        JsonObject rateConfig = store.find("configs", "configType", "4");
        int rate = rateConfig == null ? 0 : num(rateConfig, "configValue");
        for (JsonObject custom : store.where("users", u -> userId.equals(str(u, "spokerId")))) {
            for (JsonObject order : store.where("orders", o -> str(custom, "id").equals(str(o, "userId")) && num(o, "tradeState") == 1)) {
                String orderNum = str(order, "orderNum");
                if (!store.where("incomeLogs", l -> userId.equals(str(l, "userId")) && orderNum.equals(str(l, "orderNum"))).isEmpty()) {
                    continue;
                }
                long share = (long) num(order, "money") * rate / 100;
                long balance = account.get("balance").getAsLong();
                JsonObject log = new JsonObject();
                log.addProperty("userId", userId);
                log.addProperty("changeMoney", share);
                log.addProperty("yuEpre", balance);
                log.addProperty("yuEbak", balance + share);
                log.addProperty("outState", 2);
                log.addProperty("jieSuanType", 1);
                log.addProperty("orderNum", orderNum);
                log.addProperty("nickName", str(custom, "nickName"));
                log.addProperty("headPortrait", str(custom, "headPortrait"));
                log.addProperty("remark", "推广用户购买《" + str(order, "name") + "》分成 " + rate + "%");
                String paid = str(order, "okTime");
                log.addProperty("createTime", paid != null ? paid : now());
                store.add("incomeLogs", log);
                account.addProperty("balance", balance + share);
                account.addProperty("income", account.get("income").getAsLong() + share);
            }
        }
        return account;
    }

    /** Gives the user the coupons of every template issued on this occasion ("register", "spoker"). */
    static void issueCoupons(Store store, String occasion, JsonObject user, JsonObject shop) {
        for (JsonElement element : store.list("couponTemplates")) {
            JsonObject template = element.getAsJsonObject();
            if (!occasion.equals(str(template, "issue"))) {
                continue;
            }
            for (int i = 0; i < Math.max(1, num(template, "count")); i++) {
                JsonObject coupon = new JsonObject();
                coupon.addProperty("userId", str(user, "id"));
                coupon.addProperty("userIdOwn", str(user, "id"));
                coupon.addProperty("userIdCreate", shop != null ? str(shop, "userId") : null);
                coupon.addProperty("shopId", shop != null ? str(shop, "id") : str(template, "shopId"));
                coupon.addProperty("shopName", shop != null ? str(shop, "shopName") : str(template, "shopName"));
                coupon.addProperty("shopLog", shop != null ? str(shop, "shopLogo") : str(template, "shopLog"));
                coupon.addProperty("couponPrice", num(template, "couponPrice"));
                coupon.addProperty("overPrice", num(template, "overPrice"));
                coupon.addProperty("isUsed", 0);
                coupon.addProperty("canGift", "spoker".equals(occasion));
                coupon.addProperty("createTime", now());
                coupon.addProperty("receiveTime", now());
                coupon.addProperty("outTime", CourseApi.format(System.currentTimeMillis() + num(template, "days") * DAY));
                store.add("coupons", coupon);
            }
        }
    }

    static boolean owns(JsonObject user, JsonObject coupon) {
        return str(user, "id").equals(OrderApi.owner(coupon));
    }

    /** 0 unused, 1 used, 2 expired. */
    static int state(JsonObject coupon) {
        if (num(coupon, "isUsed") == 1) {
            return 1;
        }
        String outTime = str(coupon, "outTime");
        return outTime != null && !outTime.isEmpty() && outTime.compareTo(now()) < 0 ? 2 : 0;
    }

    /** The user's unused coupons whose threshold the price reaches, biggest off first. */
    static List<JsonObject> canUse(Store store, JsonObject user, int price) {
        List<JsonObject> usable = store.where("coupons", c -> owns(user, c) && state(c) == 0 && num(c, "overPrice") <= price);
        usable.sort((a, b) -> num(b, "couponPrice") - num(a, "couponPrice"));
        return usable;
    }

    static JsonObject couponView(JsonObject coupon) {
        JsonObject view = coupon.deepCopy();
        view.addProperty("type", state(coupon));
        return view;
    }
}
