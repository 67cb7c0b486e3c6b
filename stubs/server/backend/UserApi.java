/*
 * Part of the backend stand-in: users. Phone codes (and the picture code the register screen
 * shows), register-and-login with a phone code, password login (the app sends
 * MD5(phone + MD5(pwd) + random), the store keeps MD5(pwd)), third-party login by WeChat or Alipay
 * id, the user's own data, and changes to the phone, name, head picture and password. Also the
 * upload token that the Qiniu stand-in's /upload checks.
 */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import static backend.CourseApi.now;
import static backend.CourseApi.num;
import static backend.CourseApi.str;

/**
 * Handles sign-up, login and the user's own data against one shared Store: users, issued picture
 * codes and upload tokens live in its lists, and the handlers edit the stored user JsonObject in
 * place. The phone-code routes go through Store.sendCode and checkCode. A successful register or
 * login ends in login(), which takes a new token from the store and returns view() with it.
 * Picture codes work once each, and only the newest 50 are kept. A phone change needs a
 * CheckPhoneCode within the previous ten minutes. threeLoginExist builds its own envelope because
 * the app reads its top level.
 */
class UserApi {
    static final long CHECK_VALID_MILLIS = 10 * 60 * 1000;
    static final long UPLOAD_TOKEN_MILLIS = 60 * 60 * 1000;

    static void register(Server server) {
        Store store = server.store;

        server.route("Direct/GetMixVerifyCode", call -> {
            String code = String.format("%04d", Store.RANDOM.nextInt(10000));
            JsonObject issued = new JsonObject();
            issued.addProperty("code", code);
            store.list("mixCodes").add(issued);
            while (store.list("mixCodes").size() > 50) {
                store.list("mixCodes").remove(0);
            }
            // The code is printed to the console, so it can be read without looking at the
            // picture, which a real service would not reveal.
            System.out.println("backend stand-in: picture code is " + code);
            return Base64.getEncoder().encodeToString(codePicture(code));
        });

        server.route("Direct/GetShortMsg", call -> {
            String phone = phone(call.get("phone"));
            String picture = call.get("verifyCode");
            if (picture != null && !picture.trim().isEmpty()) {
                JsonObject issued = store.find("mixCodes", "code", picture.trim());
                if (issued == null) {
                    throw new Server.Refused("图形验证码错误");
                }
                store.list("mixCodes").remove(issued);
            }
            store.sendCode(phone);
            return "验证码已发送";
        });

        server.route("Direct/UserRegisterAndLogin", call -> {
            String phone = phone(call.get("phone"));
            JsonObject user = store.find("users", "phone", phone);
            String[][] ids = {{"weiXinOpenId", "该微信已绑定其他手机号"}, {"weiXinUnionId", "该微信已绑定其他手机号"},
                    {"aliPayUserId", "该支付宝已绑定其他手机号"}, {"aliOpenUserId", "该支付宝已绑定其他手机号"}};
            for (String[] id : ids) {
                String value = call.get(id[0]);
                JsonObject other = value == null || value.isEmpty() ? null : store.find("users", id[0], value);
                if (other != null && other != user) {
                    throw new Server.Refused(id[1]);
                }
            }
            store.checkCode(phone, call.need("phoneCode", "请输入验证码"));
            if (user == null) {
                user = new JsonObject();
                user.addProperty("phone", phone);
                String nickName = call.get("nickName");
                user.addProperty("nickName", nickName == null || nickName.trim().isEmpty()
                        ? "用户" + phone.substring(7) : nickName.trim());
                user.addProperty("gender", call.getInt("gender", 0));
                String head = call.get("headPortrait");
                user.addProperty("headPortrait", head == null ? "" : head);
                user.addProperty("userRole", 1);
                user.addProperty("type", call.getInt("type", 3));
                user.addProperty("isSpoker", false);
                user.addProperty("createTime", now());
                store.add("users", user);
                AccountApi.issueCoupons(store, "register", user, null);
                MessageApi.notify(store, str(user, "id"), 1, "注册成功", "欢迎加入，新人优惠券已放入您的账户。");
            }
            for (String[] id : ids) {
                String value = call.get(id[0]);
                if (value != null && !value.isEmpty()) {
                    user.addProperty(id[0], value);
                }
            }
            return login(store, user);
        });

        server.route("Direct/UserLogin", call -> {
            String phone = call.need("phone", "请输入手机号").trim();
            String pwd = call.need("pwd", "请输入密码");
            String random = call.need("random", "登录参数不完整");
            JsonObject user = store.find("users", "phone", phone);
            if (user == null) {
                throw new Server.Refused("该手机号未注册");
            }
            String saved = str(user, "pwdMd5");
            if (saved == null) {
                throw new Server.Refused("该账号未设置密码,请使用验证码登录");
            }
            if (random.equals(str(user, "lastRandom"))) {
                throw new Server.Refused("登录请求已失效,请重试");
            }
            // The app's MD5 helper may give upper or lower case hex; either spelling of MD5(pwd) counts.
            if (!pwd.equalsIgnoreCase(md5(phone + saved.toLowerCase() + random))
                    && !pwd.equalsIgnoreCase(md5(phone + saved.toUpperCase() + random))) {
                throw new Server.Refused("手机号或密码错误");
            }
            user.addProperty("lastRandom", random);
            return login(store, user);
        });

        server.route("Direct/GetAuthInfoString", call -> {
            String targetId = Store.newId().replace("-", "");
            String info = "apiname=com.alipay.account.auth&app_id=2021000000000000&app_name=mc"
                    + "&auth_type=AUTHACCOUNT&biz_type=openservice&method=alipay.open.auth.sdk.code.get"
                    + "&pid=2088000000000000&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2&target_id=" + targetId;
            // The sign is an MD5 of the string, not the RSA2 signature that sign_type names, so
            // only the AuthTask stub accepts it, as it never checks the string.
            return info + "&sign=" + md5(info);
        });

        server.route("User/GetMyUserData", call -> {
            JsonObject view = view(call.user());
            view.addProperty("token", call.token);
            return view;
        });

        server.route("User/CheckPhoneCode", call -> {
            JsonObject user = call.user();
            store.checkCode(str(user, "phone"), call.need("phoneCode", "请输入验证码"));
            user.addProperty("phoneCheckedAt", System.currentTimeMillis());
            return "验证成功";
        });

        server.route("User/ChangePhone", call -> {
            JsonObject user = call.user();
            if (!user.has("phoneCheckedAt") || user.get("phoneCheckedAt").getAsLong() + CHECK_VALID_MILLIS < System.currentTimeMillis()) {
                throw new Server.Refused("请先验证原手机号");
            }
            String phone = phone(call.get("newPhone"));
            if (phone.equals(str(user, "phone"))) {
                throw new Server.Refused("新手机号与原手机号相同");
            }
            if (store.find("users", "phone", phone) != null) {
                throw new Server.Refused("该手机号已被注册");
            }
            store.checkCode(phone, call.need("phoneCode", "请输入验证码"));
            user.addProperty("phone", phone);
            user.remove("phoneCheckedAt");
            return "修改成功";
        });

        server.route("User/UpdateUserInfo", call -> {
            JsonObject user = call.user();
            String nickName = call.need("nickName", "请输入昵称").trim();
            if (nickName.isEmpty() || nickName.length() > 20) {
                throw new Server.Refused("昵称长度为1-20个字");
            }
            user.addProperty("nickName", nickName);
            return "修改成功";
        });

        server.route("User/UpdatePwd", call -> {
            JsonObject user = call.user();
            String password = call.need("password", "请输入新密码");
            if (password.length() < 6 || password.length() > 20) {
                throw new Server.Refused("密码长度为6-20位");
            }
            store.checkCode(str(user, "phone"), call.need("phoneCode", "请输入验证码"));
            user.addProperty("pwdMd5", md5(password));
            return "修改成功";
        });

        server.route("User/ChangeHeadImg", call -> {
            JsonObject user = call.user();
            String key = call.need("fileName", "请先上传头像");
            if (!Files.STORED.containsKey(key)) {
                throw new Server.Refused("图片不存在,请重新上传");
            }
            user.addProperty("headPortrait", Server.base() + "pictures/" + key);
            return str(user, "headPortrait");
        });

        server.route("User/ChangeHeadPortrait", call -> {
            JsonObject user = call.user();
            byte[] picture;
            try {
                picture = Base64.getMimeDecoder().decode(call.need("base64str", "请选择图片"));
            } catch (IllegalArgumentException e) {
                picture = new byte[0];
            }
            if (picture.length == 0) {
                throw new Server.Refused("图片格式错误");
            }
            String key = "head-" + Store.newId().replace("-", "") + ".jpg";
            Files.STORED.put(key, picture);
            user.addProperty("headPortrait", Server.base() + "pictures/" + key);
            return str(user, "headPortrait");
        });

        server.route("Common/GetUploadToken", call -> {
            call.user();
            JsonObject issued = new JsonObject();
            issued.addProperty("token", "standin:" + Store.newId().replace("-", ""));
            issued.addProperty("deadline", System.currentTimeMillis() + UPLOAD_TOKEN_MILLIS);
            store.add("uploadTokens", issued);
            JsonObject answer = new JsonObject();
            answer.addProperty("token", str(issued, "token"));
            return answer;
        });
    }

    /**
     * Direct/IsThreeLoginExist, served from its own context because the app reads the answer's
     * top level: other "true" with the user and a new token in data when the WeChat (type 2) or
     * Alipay (type 1) id is bound to a user, other "false" with the third-party profile to bind
     * otherwise. Alipay's id is the user_id of the auth result that the app sends as authCode.
     */
    static void threeLoginExist(Server server, HttpExchange exchange) throws IOException {
        Server.Call call = new Server.Call(server, exchange);
        JsonObject envelope = new JsonObject();
        synchronized (server.store) {
            int type = call.getInt("type", 2);
            String openId = call.get("openId");
            String id = openId != null && !openId.isEmpty() ? openId : call.get("authCode");
            if (type == 1 && id != null && id.matches("(.*&)?user_id=[^&]+.*")) {
                // Alipay's auth result, as the app sends it: the user_id that exchanging its auth_code gives.
                id = id.replaceAll("(.*&)?user_id=([^&]+).*", "$2");
            }
            envelope.addProperty("code", "0");
            if (id == null || id.isEmpty() || (type != 1 && type != 2)) {
                envelope.addProperty("status", false);
                envelope.addProperty("message", "授权信息不完整");
                envelope.add("other", null);
                envelope.add("data", null);
            } else {
                String field = type == 2 ? "weiXinOpenId" : "aliPayUserId";
                JsonObject user = server.store.find("users", field, id);
                envelope.addProperty("status", true);
                envelope.addProperty("message", "成功");
                envelope.addProperty("other", user != null ? "true" : "false");
                if (user != null) {
                    envelope.add("data", login(server.store, user));
                } else {
                    JsonObject profile = new JsonObject();
                    profile.addProperty("weiXinOpenId", type == 2 ? id : "");
                    profile.addProperty("weiXinUnionId", "");
                    profile.addProperty("aliPayUserId", type == 1 ? id : "");
                    profile.addProperty("aliOpenUserId", "");
                    profile.addProperty("gender", 0);
                    profile.addProperty("phone", "");
                    profile.addProperty("nickName", type == 2 ? "微信用户" : "支付宝用户");
                    profile.addProperty("phoneCode", "86");
                    profile.addProperty("type", type);
                    profile.addProperty("headPortrait", "");
                    envelope.add("data", profile);
                }
            }
        }
        Server.send(exchange, 200, "application/json; charset=utf-8", Server.GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /** Logs the user in: the user as the app reads it, with a new token. */
    static JsonObject login(Store store, JsonObject user) {
        String token = store.login(user);
        JsonObject view = view(user);
        view.addProperty("token", token);
        return view;
    }

    /** The user as UserLoginBean and User.DataEntity read it. */
    static JsonObject view(JsonObject user) {
        JsonObject view = new JsonObject();
        view.addProperty("id", str(user, "id"));
        view.addProperty("phone", str(user, "phone"));
        view.addProperty("nickName", str(user, "nickName"));
        view.addProperty("gender", num(user, "gender"));
        view.addProperty("headPortrait", str(user, "headPortrait"));
        view.addProperty("userRole", num(user, "userRole"));
        view.addProperty("isSpoker", flag(user, "isSpoker"));
        return view;
    }

    /** The phone number, refusing anything but eleven digits starting with 1. */
    static String phone(String phone) throws Server.Refused {
        if (phone == null || phone.trim().isEmpty()) {
            throw new Server.Refused("请输入手机号");
        }
        if (!phone.trim().matches("1\\d{10}")) {
            throw new Server.Refused("手机号格式不正确");
        }
        return phone.trim();
    }

    /** The four digits drawn large on a light background with some noise. */
    static byte[] codePicture(String code) {
        String[] font = {"111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
                "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};
        int w = 100, h = 40, scale = 5;
        int[] rgb = new int[w * h];
        for (int i = 0; i < rgb.length; i++) {
            rgb[i] = Store.RANDOM.nextInt(12) == 0 ? 0x999999 : 0xf0f4f8;
        }
        for (int d = 0; d < code.length(); d++) {
            String glyph = font[code.charAt(d) - '0'];
            int left = 10 + d * 22, top = 5 + Store.RANDOM.nextInt(6);
            for (int p = 0; p < 15; p++) {
                if (glyph.charAt(p) == '1') {
                    for (int y = 0; y < scale; y++) {
                        for (int x = 0; x < scale - 1; x++) {
                            rgb[(top + p / 3 * scale + y) * w + left + p % 3 * scale + x] = 0x1a5fb4;
                        }
                    }
                }
            }
        }
        return Files.png(w, h, rgb);
    }

    static String md5(String text) {
        return Files.hex("MD5", text.getBytes(StandardCharsets.UTF_8));
    }

    static boolean flag(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsBoolean();
    }

    /** The records, latest createTime first. */
    static List<JsonObject> newestFirst(List<JsonObject> records, String field) {
        records.sort((a, b) -> String.valueOf(str(b, field)).compareTo(String.valueOf(str(a, field))));
        return records;
    }
}
