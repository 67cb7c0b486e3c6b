/*
 * Wraps each backend call in a static method that builds the request, optionally packs arguments
 * into a JSON request body, and hands the resulting RxJava Observable to one of two shared
 * subscribers. Most calls go through post, which expects a BaseJson envelope: it checks the
 * envelope's status flag and passes either its data or its message to the caller's RequestBack.
 * Only getThreeLogin uses postWeb, which hands over the bare response object with no status check.
 * Both subscribers run the request on an io scheduler and deliver callbacks on the Android main
 * thread. The class holds no state, so the caller supplies the user token on every call.
 */
package com.garvario.study.http;

import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.garvario.study.MyApplication;
import com.garvario.study.activity.NewJgAndClassDetails.bean.ClassTeacherListBean;
import com.garvario.study.activity.NewJgAndClassDetails.bean.JgPhotosListBean;
import com.garvario.study.activity.NewJgAndClassDetails.bean.JgTeacherListBean;
import com.garvario.study.activity.NewJgAndClassDetails.bean.KeCoursePicDetailsListBean;
import com.garvario.study.activity.homePage.bean.CanUseCouponBean;
import com.garvario.study.activity.homePage.bean.CheckReadBean;
import com.garvario.study.activity.homePage.bean.ClassByIdBean;
import com.garvario.study.activity.homePage.bean.CreateOrderBean;
import com.garvario.study.activity.homePage.bean.HomeBannerBean;
import com.garvario.study.activity.homePage.bean.HomePinListBean;
import com.garvario.study.activity.homePage.bean.JiGouDetailsBean;
import com.garvario.study.activity.mySelf.bean.CanGiftCouponList;
import com.garvario.study.activity.mySelf.bean.CounstumPhoneBean;
import com.garvario.study.activity.mySelf.bean.MyCollectionBean;
import com.garvario.study.activity.mySelf.bean.MyCouponBean;
import com.garvario.study.activity.mySelf.bean.MyCustomListBean;
import com.garvario.study.activity.mySelf.bean.MyIncomeListBean;
import com.garvario.study.activity.mySelf.bean.MyOrderListBean;
import com.garvario.study.activity.mySelf.bean.MyWithDrawListBean;
import com.garvario.study.activity.mySelf.bean.QiNiuUploadTokenBean;
import com.garvario.study.activity.mySelf.bean.SelfKanListBean;
import com.garvario.study.activity.mySelf.bean.SelfPinListBean;
import com.garvario.study.activity.mySelf.bean.UserAccountBean;
import com.garvario.study.activity.pintuanAndkanjia.bean.AssembleDetailsByCourseIdBean;
import com.garvario.study.activity.pintuanAndkanjia.bean.AssembleDetailsByLeaderIdBean;
import com.garvario.study.activity.pintuanAndkanjia.bean.AssembleListBean;
import com.garvario.study.activity.pintuanAndkanjia.bean.BargainKeCourseBean;
import com.garvario.study.activity.pintuanAndkanjia.bean.GetKeBargainUserListBean;
import com.garvario.study.activity.studyCenter.bean.AddClassRemindBean;
import com.garvario.study.activity.studyCenter.bean.ClassPingLunListBean;
import com.garvario.study.activity.studyCenter.bean.GetClassRemindListBean;
import com.garvario.study.activity.studyCenter.bean.GetOrderByOrderNumBean;
import com.garvario.study.activity.studyCenter.bean.MyClassBean;
import com.garvario.study.activity.studyCenter.bean.OrderRefundMsgBean;
import com.garvario.study.activity.studyCenter.bean.YiGouClassByPageBeanListBean;
import com.garvario.study.activity.studyCenter.bean.YiGouClassOfTwo;
import com.garvario.study.base.BaseJson;
import com.garvario.study.bean.FirstClassBean;
import com.garvario.study.bean.HomeJigouTuijianBean;
import com.garvario.study.bean.NewAppVersiomBean;
import com.garvario.study.bean.ThreeLoginBean;
import com.garvario.study.bean.TwoAndThirdClassBean;
import com.garvario.study.bean.User;
import com.garvario.study.bean.UserLoginBean;
import com.garvario.study.bean.UserMsgBean;
import com.garvario.study.utils.NetUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method is static and there are no fields, so calls from any screen share nothing but the
 * ApiService obtained from HttpManager on each call. Results come back only through the
 * RequestBack callback, never as a return value.
 */
public class HttpUtils {
    /**
     * The class has no fields, so an instance carries nothing; all work goes through the static
     * methods.
     */
    public HttpUtils() {
    }

    /**
     * Takes no token or arguments. The String data from the envelope reaches requestBack.success
     * only when the envelope's status is true.
     */
    public static void getCode(RequestBack<String> requestBack) {
        Observable<BaseJson<String>> through = HttpManager.getInstance().getApiService(ApiService.class).getCode();

        post(through, requestBack);
    }

    //获取手机验证码
    public static void getPhoneCode(String verifyCode, String phone, RequestBack<String> requestBack) {

        // Both values go straight to the service method with no token. Any failure reaches
        // requestBack.error either as the server's message or as post's fixed timeout text.
        Observable<BaseJson<String>> through = HttpManager.getInstance().getApiService(ApiService.class).getPhoneCode(verifyCode, phone);

        post(through, requestBack);
    }

    //获取支付宝授权数据
    public static void getAuthInfo(RequestBack<String> requestBack) {

        // Takes no user input. The String the server returns in the envelope's data field is
        // passed to the caller unchanged.
        Observable<BaseJson<String>> through = HttpManager.getInstance().getApiService(ApiService.class).getAlipayAuthInfo();

        post(through, requestBack);
    }

    //请求三方登录
    public static void getThreeLogin(String accessToken, String openId, String authCode, Integer type, RequestBack<ThreeLoginBean> requestBack) {
        // ThreeLoginBean is the whole response type rather than the data inside a BaseJson, so
        // this call cannot use post.
        Observable<ThreeLoginBean> through = HttpManager.getInstance().getApiService(ApiService.class).threeLogin(accessToken, openId, authCode, type);

        // postWeb gives the bean to success without checking any status flag. A server-side
        // refusal therefore arrives as a normal bean, and only transport failures reach error.
        postWeb(through, requestBack);
    }

    //验证码注册登录  phone phoneCode nickName type gender headPortrait weiXinOpenId weiXinUnionId aliOpenUserId aliPayUserId
    public static void phoneCodeRegisterAndLogin(String phone, String phoneCode, String nickName, Integer type, Integer gender, String headPortrait, String weiXinOpenId, String weiXinUnionId, String aliOpenUserId, String aliPayUserId, RequestBack<User.DataEntity> requestBack) {

        // The Android JSONObject drops a key when put is given null. For example, a plain phone
        // registration that passes null for all four third-party ids sends a body holding only the
        // phone, code, name, type, gender and portrait keys.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("phoneCode", phoneCode);
            jsonObject.put("nickName", nickName);
            // type and gender are boxed Integers, so null is allowed here and simply leaves the
            // key out, unlike the primitive ints used elsewhere.
            jsonObject.put("type", type);
            jsonObject.put("gender", gender);
            jsonObject.put("headPortrait", headPortrait);
            jsonObject.put("weiXinOpenId", weiXinOpenId);
            jsonObject.put("weiXinUnionId", weiXinUnionId);
            jsonObject.put("aliOpenUserId", aliOpenUserId);
            jsonObject.put("aliPayUserId", aliPayUserId);

        } catch (JSONException e) {
            // Only the stack trace is printed. Execution continues and the request is still sent
            // with whatever keys were put before the exception.
            e.printStackTrace();
        }

        // The JSON is serialised only after all puts are done, so later changes to jsonObject
        // would not reach this body.
        RequestBody body = getRequestBody(jsonObject);

        // The result type is User.DataEntity, the nested data class, which post passes to success
        // after the status check.
        Observable<BaseJson<User.DataEntity>> through = HttpManager.getInstance().getApiService(ApiService.class).registerAndLogin(body);

        post(through, requestBack);


    }

    //登录
    public static void loginOnPwd(String phone, String pwd, String random, RequestBack<UserLoginBean> requestBack) {
        // The three values are sent as given. This method does not create or check the random
        // value; the caller must supply it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("pwd", pwd);
            jsonObject.put("random", random);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The body is built inline here, but the result is the same as assigning it first as
        // phoneCodeRegisterAndLogin does.
        Observable<BaseJson<UserLoginBean>> through = HttpManager.getInstance().getApiService(ApiService.class).loginPwd(getRequestBody(jsonObject));
        post(through, requestBack);
    }

    //获取个人中心消息
    public static void getUserMsg(int type, int page, int rows, String token, final RequestBack<UserMsgBean> requestBack) {


        // Paging values go to the service method as separate arguments, not in a JSON body. The
        // page numbering base is whatever the server expects, because nothing here adjusts it.
        Observable<BaseJson<UserMsgBean>> through = HttpManager.getInstance().getApiService(ApiService.class).getUserMessage(type, page, rows, token);

        post(through, requestBack);
    }

    //修改个人中心密码
    public static void updatePwd(String pwd, String code, String token, RequestBack<String> requestBack) {
        // The body keys are "password" and "phoneCode", not the parameter names. The token travels
        // as its own argument, outside the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("password", pwd);
            jsonObject.put("phoneCode", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable<BaseJson<String>> through = HttpManager.getInstance().getApiService(ApiService.class).updatePwd(getRequestBody(jsonObject), token);

        post(through, requestBack);
    }

    //修改个人中心名字
    public static void updateUserInfo(String nickName, String token, RequestBack<String> requestBack) {

        // Unlike updatePwd, the nick name is passed as a plain argument to the service method
        // rather than inside a JSON body.
        Observable<BaseJson<String>> through = HttpManager.getInstance().getApiService(ApiService.class).updateUserNickName(nickName, token);

        post(through, requestBack);
    }

    //修改个人中心头像
    public static void changeHeadPortrait(String base64, int type, String token, RequestBack<String> requestBack) {
        // The whole image travels inside the JSON string under "base64str". The full encoded text
        // is held in memory while the body is built, so a large picture produces a correspondingly
        // large request.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("base64str", base64);
            jsonObject.put("uploadType", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only post's onNext logs the response envelope; the request body with the image text is
        // not logged here.
        Observable<BaseJson<String>> through = HttpManager.getInstance().getApiService(ApiService.class).changeHeadPortrait(getRequestBody(jsonObject), token);

        post(through, requestBack);
    }

    public static void getUserData(String token, final RequestBack<UserLoginBean> requestBack) {

        // Shares the UserLoginBean result type with loginOnPwd, so a caller can refresh stored
        // user data with the same handling it uses after a password login.
        Observable<BaseJson<UserLoginBean>> through = HttpManager.getInstance().getApiService(ApiService.class).getUserData(token);

        post(through, requestBack);
    }

    //添加反馈
    public static void addSuggest(String content, String token, final RequestBack<String> requestBack) {
        // The key is "contents", plural, even though the parameter is content. A null content
        // drops the key and sends an empty object.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contents", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        Observable<BaseJson<String>> through = HttpManager.getInstance().getApiService(ApiService.class).addSuggest(getRequestBody(jsonObject), token);

        post(through, requestBack);
    }

    //获取所有类型
    public static void getFirstClass(String token, RequestBack<List<FirstClassBean>> requestBack) {

        // Returns a List inside the envelope. Whether an empty category set comes back as an empty
        // list or as null data depends on the server, and post passes either one to success.
        Observable<BaseJson<List<FirstClassBean>>> through = HttpManager.getInstance().getApiService(ApiService.class).getFirstClass(token);

        post(through, requestBack);
    }

    //获取二级和三级分类
    public static void getTwoAndThirdClass(String id, String token, RequestBack<List<TwoAndThirdClassBean>> requestBack) {

        // The id is a String here, while shop and course lookups elsewhere use UUID.
        Observable<BaseJson<List<TwoAndThirdClassBean>>> through = HttpManager.getInstance().getApiService(ApiService.class).getTwoAndThirdClass(id, token);

        post(through, requestBack);
    }

    //获取首页推荐机构
    public static void getShopList(String searchKey, String longitude, String latitude, boolean istop, boolean isGood, int range, int currentPage, int pageSize, String token, RequestBack<List<HomeJigouTuijianBean>> requestBack) {

        // Coordinates are Strings and are forwarded without parsing. istop and isGood are
        // primitive booleans, so both flags are always sent.
        Observable<BaseJson<List<HomeJigouTuijianBean>>> through = HttpManager.getInstance().getApiService(ApiService.class).getShopList(searchKey, longitude, latitude, istop, isGood, range, currentPage, pageSize, token);

        post(through, requestBack);
    }

    //获取机构下的课程数据
    public static void getClassList(UUID shopId, String longitude, String latitude, int range, int sortType, String searchKey, String bigKindId, String twoKindId, String threeKindId, int currentPage, int pageSize, String token, RequestBack<List<MyClassBean>> requestBack) {

        // Eleven filter and paging arguments are forwarded in order to the service method.
        // getDisClassList takes the same list but calls a different endpoint.
        Observable<BaseJson<List<MyClassBean>>> through = HttpManager.getInstance().getApiService(ApiService.class).getClassList(shopId, longitude, latitude, range, sortType, searchKey, bigKindId, twoKindId, threeKindId, currentPage, pageSize, token);

        post(through, requestBack);
    }

    //个人更换手机号检查验证码
    public static void checkPhoneCode(String phoneCode, String token, RequestBack<String> requestBack) {

        // Only the code and token are sent; the phone number being checked is not part of this
        // call.
        Observable<BaseJson<String>> through = HttpManager.getInstance().getApiService(ApiService.class).checkPhoneCode(phoneCode, token);

        post(through, requestBack);
    }

    //更换手机号
    public static void changePhone(String phone, String code, String token, RequestBack<String> requestBack) {

        // Sends the new phone together with a code. Whether that code must first pass
        // checkPhoneCode is decided by the server, not enforced here.
        Observable<BaseJson<String>> through = HttpManager.getInstance().getApiService(ApiService.class).changePhone(phone, code, token);

        post(through, requestBack);
    }

    //根据机构id获取机构详情数据
    public static void getShopById(UUID uuid, String token, RequestBack<JiGouDetailsBean> requestBack) {

        // UUID arguments are handed to the service method as objects; how they are turned into
        // text is up to that interface.
        Observable<BaseJson<JiGouDetailsBean>> through = HttpManager.getInstance().getApiService(ApiService.class).getShopById(uuid, token);

        post(through, requestBack);
    }

    //根据课程id获取课程详情数据
    public static void getClassById(UUID uuid, String token, RequestBack<ClassByIdBean> requestBack) {

        // Same pattern as getShopById, but the data is a ClassByIdBean.
        Observable<BaseJson<ClassByIdBean>> through = HttpManager.getInstance().getApiService(ApiService.class).getClassById(uuid, token);

        post(through, requestBack);
    }

    //课程评论
    public static void addComment(String comment, String keCourseId, Float score, String token, RequestBack<String> requestBack) {
        // score is a boxed Float, so null drops the key. A NaN or infinite score makes put throw
        // JSONException; the catch below then only logs, and the body goes out with just "comment"
        // and "keCourseId".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("comment", comment);
            jsonObject.put("keCourseId", keCourseId);
            jsonObject.put("score", score);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The comment text travels in the JSON body and the token as a separate argument, as in
        // the other body-based calls.
        Observable<BaseJson<String>> through = HttpManager.getInstance().getApiService(ApiService.class).addComment(getRequestBody(jsonObject), token);

        post(through, requestBack);
    }

    //获取课程评论列表
    public static void getClassPinglunById(UUID courseId, int currentPage, int pageSize, String token, RequestBack<ClassPingLunListBean> requestBack) {

        // The page data comes back as one ClassPingLunListBean rather than a List.
        Observable<BaseJson<ClassPingLunListBean>> through = HttpManager.getInstance().getApiService(ApiService.class).getClassPinglunById(courseId, currentPage, pageSize, token);

        post(through, requestBack);
    }

    //根据课程id收藏
    public static void addCollection(UUID courseId, String token, RequestBack<String> requestBack) {

        // Only the course id and token are sent. The String result is whatever data the server
        // puts in the envelope.
        Observable<BaseJson<String>> through = HttpManager.getInstance().getApiService(ApiService.class).addCollection( courseId,token);

        post(through, requestBack);
    }

    //获取用户课程收藏列表
    public static void getCollectionList(int currentPage, int pageSize, String token, RequestBack<MyCollectionBean> requestBack) {

        // Paged like getClassPinglunById, with the page wrapped in a MyCollectionBean.
        Observable<BaseJson<MyCollectionBean>> through = HttpManager.getInstance().getApiService(ApiService.class).getCollectionList(currentPage, pageSize, token);

        post(through, requestBack);
    }

    //购买课程提交订单
    public static void createClassOrder(String keCourseName, String remark, String other, String keCourseId, boolean isOrderAudition, String token, RequestBack<CreateOrderBean> requestBack) {
        // isOrderAudition is a primitive boolean and is always written. The four String fields are
        // dropped from the body when null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("keCourseName", keCourseName);//课程名称
            jsonObject.put("remark", remark);//学生及联系方式
            jsonObject.put("other", other);//保留字段
            jsonObject.put("keCourseId", keCourseId);//课程id
            jsonObject.put("isOrderAudition", isOrderAudition);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // On a true status, the CreateOrderBean from the envelope's data is what the caller gets
        // in success.
        Observable<BaseJson<CreateOrderBean>> through = HttpManager.getInstance().getApiService(ApiService.class).createClassOrder(getRequestBody(jsonObject), token);

        post(through, requestBack);
    }

    //下单后支付
    public static void orderPaying(String orderNum, int payType, String couponId, String openId, String token, RequestBack<String> requestBack) {
        // payType is an int and is always present. couponId and openId are
        // optional: when null they are left out of the body.
        JSONObject jsonObject = new JSONObject();
        // Called after an order exists. orderNum is sent as given and is not checked against
        // earlier calls here.
        try {
            jsonObject.put("orderNum", orderNum);//订单编号
            jsonObject.put("payType", payType);//支付方式
            jsonObject.put("couponId", couponId);//优惠券id
            // The body key is lowercase "openid", while the parameter is named openId.
            jsonObject.put("openid", openId);//微信支付需要传的
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A false status from the payment endpoint reaches error with the server's message, not
        // the fixed timeout text.
        Observable<BaseJson<String>> through = HttpManager.getInstance().getApiService(ApiService.class).orderPaying(getRequestBody(jsonObject), token);

        post(through, requestBack);
    }

    //类别 0 未使用 1 已使用 2已失效
    public static void getUseCouponCount(int price, String token, RequestBack<Integer> requestBack) {

        // price is a primitive int, so only whole amounts can be passed. The count comes back as a
        // boxed Integer in the envelope.
        Observable<BaseJson<Integer>> through = HttpManager.getInstance().getApiService(ApiService.class).getUseCouponCount(price, token);

        post(through, requestBack);
    }

    //获取可用的优惠券
    public static void getCanUseCoupon(int price, String token, RequestBack<List<CanUseCouponBean>> requestBack) {

        // Takes the same int price as getUseCouponCount but returns the coupon list instead of its
        // count.
        Observable<BaseJson<List<CanUseCouponBean>>> through = HttpManager.getInstance().getApiService(ApiService.class).getUseCoupon(price, token);

        post(through, requestBack);
    }

    //获取我的优惠券
    public static void getMyCouponList(int type, int currentPage, int pageSize, String token, RequestBack<List<MyCouponBean>> requestBack) {

        // type selects the category; the meaning of its values is set by the server.
        Observable<BaseJson<List<MyCouponBean>>> through = HttpManager.getInstance().getApiService(ApiService.class).getMyCouponList(type, currentPage, pageSize, token);

        post(through, requestBack);
    }

    //我的订单
    public static void getMyOrderList(String orderName, String orderNum, int state, int currentPage, int pagesize, String token, RequestBack<MyOrderListBean> requestBack) {
        // Both orderName and orderNum are forwarded as filters. state is an int and is always
        // sent.
        Observable<BaseJson<MyOrderListBean>> through = HttpManager.getInstance().getApiService(ApiService.class).getMyOrderList(orderName, orderNum, state, currentPage, pagesize, token);

        post(through, requestBack);
    }

    //根据订单编号获取订单详情
    public static void getOrderByOrderNum(String orderNum, String token, RequestBack<GetOrderByOrderNumBean> requestBack) {
        // Looks up by order number String rather than by UUID.
        Observable<BaseJson<GetOrderByOrderNumBean>> through = HttpManager.getInstance().getApiService(ApiService.class).getOrderByOrderNum(orderNum, token);

        post(through, requestBack);
    }

    //订单继续支付
    public static void orderRePaying(String orderNum, String token, RequestBack<String> requestBack) {
        // Only the order number is sent. No payment type or coupon is passed, unlike orderPaying.
        Observable<BaseJson<String>> through = HttpManager.getInstance().getApiService(ApiService.class).orderRePaying(orderNum, token);

        post(through, requestBack);
    }

    //关闭订单
    public static void closeOrder(String orderNum, String token, RequestBack<String> requestBack) {
        // Same arguments as orderRePaying. The String result comes from the envelope's data.
        Observable<BaseJson<String>> through = HttpManager.getInstance().getApiService(ApiService.class).closeOrder(orderNum, token);

        post(through, requestBack);
    }

    //退款
    public static void orderRefund(String orderNum, int isStudy, String reason, String token, RequestBack<String> requestBack) {
        // isStudy is sent as an int in the JSON body. reason is dropped from the body when null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNum", orderNum);//订单编号
            jsonObject.put("isStudy", isStudy);//类型 0 未学习  1已结束
            jsonObject.put("reason", reason);//理由
        } catch (JSONException e) {
            e.printStackTrace();
        }


        Observable<BaseJson<String>> through = HttpManager.getInstance().getApiService(ApiService.class).orderRefund(getRequestBody(jsonObject), token);

        post(through, requestBack);
    }

    //获取退款详情
    public static void getOrderRefundByOrderNum(String orderNum, String token, RequestBack<OrderRefundMsgBean> requestBack) {

        // Keyed by order number like getOrderByOrderNum, but returns refund details.
        Observable<BaseJson<OrderRefundMsgBean>> through = HttpManager.getInstance().getApiService(ApiService.class).getOrderRefundByOrderNum(orderNum, token);

        post(through, requestBack);
    }

    //获取我的收益首页数据
    public static void getUserAccount(String token, RequestBack<UserAccountBean> requestBack) {

        // Token is the only input, so the server picks the account from it.
        Observable<BaseJson<UserAccountBean>> through = HttpManager.getInstance().getApiService(ApiService.class).getUserAccount(token);

        post(through, requestBack);
    }

    //获取该用户的分成收益数据
    public static void getIncomeByPage(int currentPage, int pagesize, String token, RequestBack<MyIncomeListBean> requestBack) {

        // Paged income records wrapped in MyIncomeListBean.
        Observable<BaseJson<MyIncomeListBean>> through = HttpManager.getInstance().getApiService(ApiService.class).getIncomeByPage(currentPage, pagesize, token);

        post(through, requestBack);
    }

    //获取该用户的提现数据
    public static void getWithDrawByPage(int currentPage, int pagesize, String token, RequestBack<MyWithDrawListBean> requestBack) {

        // Same paging arguments as getIncomeByPage, for withdrawal records.
        Observable<BaseJson<MyWithDrawListBean>> through = HttpManager.getInstance().getApiService(ApiService.class).getWithDrawByPage(currentPage, pagesize, token);

        post(through, requestBack);
    }

    //查询我的顾客信息
    public static void getCustomByPage(int currentPage, int pagesize, String token, RequestBack<MyCustomListBean> requestBack) {

        // Same paging shape again, returning MyCustomListBean.
        Observable<BaseJson<MyCustomListBean>> through = HttpManager.getInstance().getApiService(ApiService.class).getCustomByPage(currentPage, pagesize, token);

        post(through, requestBack);
    }

    //获取可以赠送的优惠券
    public static void getCanGiftCoupon(int currentPage, int pagesize, String token, RequestBack<CanGiftCouponList> requestBack) {

        // Paged, returning a CanGiftCouponList wrapper rather than a List.
        Observable<BaseJson<CanGiftCouponList>> through = HttpManager.getInstance().getApiService(ApiService.class).getCanGiftCoupon(currentPage, pagesize, token);

        post(through, requestBack);
    }

    //赠送优惠券
    public static void giftCoupon(UUID userId, UUID couponId, String token, RequestBack<String> requestBack) {

        // Both ids are UUIDs. Which user and coupon are valid is checked only on the server side.
        Observable<BaseJson<String>> through = HttpManager.getInstance().getApiService(ApiService.class).giftCoupon(userId, couponId, token);

        post(through, requestBack);
    }

    //绑定支付宝
    public static void bindingAliapyAccount(String aliPayAccount, String phoneCode, String token, RequestBack<String> requestBack) {

        // The account and phone code are forwarded as plain arguments, not in a JSON body.
        Observable<BaseJson<String>> through = HttpManager.getInstance().getApiService(ApiService.class).bindingAlipayAccount(aliPayAccount, phoneCode, token);

        post(through, requestBack);
    }

    //财务提现
    public static void applyWithdraw(String price, String token, RequestBack<String> requestBack) {

        // price is a String here, unlike the int prices in the coupon calls, so any text form of
        // the amount is forwarded without parsing.
        Observable<BaseJson<String>> through = HttpManager.getInstance().getApiService(ApiService.class).applyWithdraw(price, token);

        post(through, requestBack);
    }

    //获取我已购课程第二模块
    public static void getTwoClassofYigou(String token, RequestBack<List<YiGouClassOfTwo>> requestBack) {

        // Takes only the token and returns a List of YiGouClassOfTwo.
        Observable<BaseJson<List<YiGouClassOfTwo>>> through = HttpManager.getInstance().getApiService(ApiService.class).getTwoClassOfYigou(token);

        post(through, requestBack);
    }

    //分页获取已购课程
    public static void getYiGouByPage(int currentPage, int pagesize, String token, RequestBack<YiGouClassByPageBeanListBean> requestBack) {

        // Paged version that returns a single wrapper bean.
        Observable<BaseJson<YiGouClassByPageBeanListBean>> through = HttpManager.getInstance().getApiService(ApiService.class).getYiGouByPage(currentPage, pagesize, token);

        post(through, requestBack);
    }

    //获取学习中心的课程提醒
    public static void getTwoRemindofStudy(String token, RequestBack<List<GetClassRemindListBean>> requestBack) {

        // Returns a list of reminders with the same element type as getRemindByDate.
        Observable<BaseJson<List<GetClassRemindListBean>>> through = HttpManager.getInstance().getApiService(ApiService.class).getTwoRemindofStudy(token);

        post(through, requestBack);
    }

    //根据时间获取提醒
    public static void getRemindByDate(String date, String token, RequestBack<List<GetClassRemindListBean>> requestBack) {

        // The date String is passed through unchanged. Its format must match what the server
        // accepts, because nothing here parses it.
        Observable<BaseJson<List<GetClassRemindListBean>>> through = HttpManager.getInstance().getApiService(ApiService.class).getRemindByDate(date, token);

        post(through, requestBack);
    }

    //添加课程提醒服务
    public static void addClassRemind(UUID orderId, String reminderTime, Integer period, String token, final RequestBack<AddClassRemindBean> requestBack) {

        // reminderTime and period are forwarded as arguments, with period as a boxed Integer. The
        // created reminder comes back as AddClassRemindBean.
        Observable<BaseJson<AddClassRemindBean>> through = HttpManager.getInstance().getApiService(ApiService.class).addClassRemind(orderId, reminderTime, period, token);

        post(through, requestBack);
    }

    //课程提醒 签到
    public static void classRemindQianDao(UUID id, String token, RequestBack<String> requestBack) {

        // Identifies the reminder by its UUID.
        Observable<BaseJson<String>> through = HttpManager.getInstance().getApiService(ApiService.class).classRemindQianDao(id, token);

        post(through, requestBack);
    }

    //编辑课程提醒
    public static void editClassRemind(UUID id, String reminderTime, Integer period, String token, RequestBack<AddClassRemindBean> requestBack) {

        // Takes the same time and period arguments as addClassRemind, keyed by the reminder id
        // instead of the order id, and returns the same bean type.
        Observable<BaseJson<AddClassRemindBean>> through = HttpManager.getInstance().getApiService(ApiService.class).editClassRemind(id, reminderTime, period, token);

        post(through, requestBack);
    }

    //删除课程提醒
    public static void deleteClassRemind(UUID id, String token, RequestBack<String> requestBack) {

        // Deletes by reminder id; the String result is the envelope's data.
        Observable<BaseJson<String>> through = HttpManager.getInstance().getApiService(ApiService.class).deleteClassRemind(id, token);

        post(through, requestBack);
    }

    //检查未读通知
    public static void checkNotRead(String token, RequestBack<Boolean> requestBack) {

        // The Boolean arrives boxed. A caller that unboxes it must handle a null data field
        // itself.
        Observable<BaseJson<Boolean>> through = HttpManager.getInstance().getApiService(ApiService.class).checkNotRead(token);

        post(through, requestBack);
    }

    //通知中心检查有无未读
    public static void checkNotReadInMsg(String token, RequestBack<List<CheckReadBean>> requestBack) {

        // Returns a list of CheckReadBean rather than a single flag.
        Observable<BaseJson<List<CheckReadBean>>> through = HttpManager.getInstance().getApiService(ApiService.class).checkNotReadInMsg(token);

        post(through, requestBack);
    }

    //标记为已读
    public static void setReadNotice(UUID id, String token, RequestBack<Boolean> requestBack) {

        // Marks one notice, identified by UUID, as read. The server's Boolean comes back through
        // success.
        Observable<BaseJson<Boolean>> through = HttpManager.getInstance().getApiService(ApiService.class).setReadNotice(id, token);

        post(through, requestBack);
    }

    //获取banner
    public static void getBannerList(int type, String token, RequestBack<List<HomeBannerBean>> requestBack) {

        // type selects which banner set the server returns.
        Observable<BaseJson<List<HomeBannerBean>>> through = HttpManager.getInstance().getApiService(ApiService.class).getBannerList(type, token);

        post(through, requestBack);
    }

    //创建拼单
    public static void createAssemble(UUID id, int memberCount, int days, String token, RequestBack<String> requestBack) {

        // memberCount and days are primitive ints and are always sent.
        Observable<BaseJson<String>> through = HttpManager.getInstance().getApiService(ApiService.class).createAssemble(id, memberCount, days, token);

        post(through, requestBack);
    }

    //根据课程id获取拼课详情
    public static void getAssembleByCourseId(UUID id, String token, RequestBack<AssembleDetailsByCourseIdBean> requestBack) {

        // The wrapper is named getAssembleByCourseId but calls the service method
        // getAssembleByKeCourseId.
        Observable<BaseJson<AssembleDetailsByCourseIdBean>> through = HttpManager.getInstance().getApiService(ApiService.class).getAssembleByKeCourseId(id, token);

        post(through, requestBack);
    }

    //根据class详情页获取拼单列表 队长
    public static void getKeAssembleLeaderByKeCourseId(UUID id, String token, RequestBack<List<AssembleListBean>> requestBack) {

        // Returns every leader entry for the course as a list.
        Observable<BaseJson<List<AssembleListBean>>> through = HttpManager.getInstance().getApiService(ApiService.class).getKeAssembleLeaderByKeCourseId(id, token);

        post(through, requestBack);
    }

    //根据单个队长id获取详情信息
    public static void getKeAssembleLeaderById(UUID id, String token, RequestBack<AssembleDetailsByLeaderIdBean> requestBack) {

        // Fetches one leader's group by its UUID.
        Observable<BaseJson<AssembleDetailsByLeaderIdBean>> through = HttpManager.getInstance().getApiService(ApiService.class).getKeAssembleLeaderById(id, token);

        post(through, requestBack);
    }

    //根据队长id加入拼单
    public static void joinAssembleLeader(UUID id, String token, RequestBack<String> requestBack) {

        // Joins by leader id. The String result is whatever the server returns as data.
        Observable<BaseJson<String>> through = HttpManager.getInstance().getApiService(ApiService.class).joinAssembleLeader(id, token);

        post(through, requestBack);
    }

    //获取首页拼单列表
    public static void getKeAssembleByPage(String keyword, String longitude, String latitude, int currentPage, int pageSize, String token, RequestBack<List<HomePinListBean>> requestBack) {

        // keyword and coordinates are Strings and are forwarded unchanged.
        Observable<BaseJson<List<HomePinListBean>>> through = HttpManager.getInstance().getApiService(ApiService.class).getKeAssembleByPage(keyword, longitude, latitude, currentPage, pageSize, token);

        post(through, requestBack);
    }

    //获取个人中心拼单列表
    public static void getMyKeAssembleByPage(int currentPage, int pageSize, String token, RequestBack<SelfPinListBean> requestBack) {

        // Paged, wrapped in SelfPinListBean.
        Observable<BaseJson<SelfPinListBean>> through = HttpManager.getInstance().getApiService(ApiService.class).getMyKeAssembleByPage(currentPage, pageSize, token);

        post(through, requestBack);
    }

    //获取个人中心砍价列表
    public static void getMyKeBargainByPage(int currentPage, int pageSize, String token, RequestBack<SelfKanListBean> requestBack) {

        // Same paging shape as getMyKeAssembleByPage, wrapped in SelfKanListBean.
        Observable<BaseJson<SelfKanListBean>> through = HttpManager.getInstance().getApiService(ApiService.class).getMyKeBargainByPage(currentPage, pageSize, token);
        post(through, requestBack);
    }

    //根据id获取砍价商品的课程详情信息
    public static void getKeBargainKeCourseByKeCourseId(UUID keCourseId, String token, RequestBack<BargainKeCourseBean> requestBack) {

        // Looks up by course UUID. getKeBargainKeCourseByKeBargainId returns the same bean type by
        // bargain id.
        Observable<BaseJson<BargainKeCourseBean>> through = HttpManager.getInstance().getApiService(ApiService.class).getKeBargainKeCourseByKeCourseId(keCourseId, token);
        post(through, requestBack);
    }

    //帮助砍价
    public static void addShopSpoker(String shopCode, String alipayAccount, String token, RequestBack<String> requestBack) {

        // Sends shopCode and alipayAccount as plain arguments and returns the String data.
        Observable<BaseJson<String>> through = HttpManager.getInstance().getApiService(ApiService.class).addShopSpoker(shopCode, alipayAccount, token);
        post(through, requestBack);
    }

    //获取根据type获取客服电话
    public static void getCounstumPhoneByType(int type, String token, RequestBack<CounstumPhoneBean> requestBack) {
        // The wrapper is named getCounstumPhoneByType but calls the service method
        // getConfigByType; type selects the config entry.
        Observable<BaseJson<CounstumPhoneBean>> through = HttpManager.getInstance().getApiService(ApiService.class).getConfigByType(type, token);
        post(through, requestBack);
    }

    //获取最新版本号
    public static void getNewAppVersion(String systemType, int client, String token, RequestBack<NewAppVersiomBean> requestBack) {

        // systemType is a String and client is an int; both go to the service method with the
        // token.
        Observable<BaseJson<NewAppVersiomBean>> through = HttpManager.getInstance().getApiService(ApiService.class).getNewAppVersion(systemType, client, token);
        post(through, requestBack);
    }

    //获取发起的砍价详情
    public static void getKeBargainUserListByBargainId(String bargainId, String token, RequestBack<GetKeBargainUserListBean> requestBack) {

        // bargainId is a String here, not a UUID.
        Observable<BaseJson<GetKeBargainUserListBean>> through = HttpManager.getInstance().getApiService(ApiService.class).getKeBargainUserListByBargainId(bargainId, token);
        post(through, requestBack);
    }

    //立即购买砍价商品
    public static void createKeBargainOrder(String bargainId, String token, RequestBack<String> requestBack) {

        // Creates the order from the bargain id alone. The String result is the envelope's data.
        Observable<BaseJson<String>> through = HttpManager.getInstance().getApiService(ApiService.class).createKeBargainOrder(bargainId, token);
        post(through, requestBack);
    }

    //根据砍价id获取详情信息
    public static void getKeBargainKeCourseByKeBargainId(String bargainId, String token, RequestBack<BargainKeCourseBean> requestBack) {

        // Same result type as getKeBargainKeCourseByKeCourseId, looked up by bargain id instead.
        Observable<BaseJson<BargainKeCourseBean>> through = HttpManager.getInstance().getApiService(ApiService.class).getKeBargainKeCourseByKeBargainId(bargainId, token);
        post(through, requestBack);
    }


    //获取机构相册
    public static void getShopAlbumList( UUID shopId, String token, RequestBack<List<JgPhotosListBean>> requestBack) {

        // Returns the album as a List of JgPhotosListBean.
        Observable<BaseJson<List<JgPhotosListBean>>> through = HttpManager.getInstance().getApiService(ApiService.class).getShopAlbumList(shopId,token);
        post(through, requestBack);
    }

    //获取机构老师列表
    public static void getShopTeacherByPage(String name, UUID shopId, int currentPage, int pageSize, String token, RequestBack<JgTeacherListBean> requestBack) {

        // name is forwarded as a filter next to the shop id and paging values.
        Observable<BaseJson<JgTeacherListBean>> through = HttpManager.getInstance().getApiService(ApiService.class).getShopTeacherByPage(name, shopId, currentPage, pageSize, token);
        post(through, requestBack);
    }

    //获取课程老师列表
    public static void getTeacherByKeCouresId(UUID id, String token, RequestBack<List<ClassTeacherListBean>> requestBack) {

        // The wrapper name getTeacherByKeCouresId matches the service method's spelling.
        Observable<BaseJson<List<ClassTeacherListBean>>> through = HttpManager.getInstance().getApiService(ApiService.class).getTeacherByKeCouresId(id, token);
        post(through, requestBack);
    }

    //获取机构老师详情的课程列表
    public static void getDisClassList(UUID shopId, String longitude, String latitude, int range, int sortType, String searchKey, String bigKindId, String twoKindId,String threeKindId, int currentPage, int pageSize, String token, RequestBack<List<MyClassBean>> requestBack) {

        // Same twelve arguments and result type as getClassList, but it calls getDisClassList, so
        // the two can return different lists for identical input.
        Observable<BaseJson<List<MyClassBean>>> through = HttpManager.getInstance().getApiService(ApiService.class).getDisClassList(shopId, longitude, latitude, range, sortType, searchKey, bigKindId, twoKindId, threeKindId, currentPage, pageSize, token);

        post(through, requestBack);
    }


    //根据课程id获取课程的详情图片列表
    public static void getKeCourseDetailList(UUID id, String token, RequestBack<List<KeCoursePicDetailsListBean>> requestBack) {

        // Returns the list of detail picture entries for one course.
        Observable<BaseJson<List<KeCoursePicDetailsListBean>>> through = HttpManager.getInstance().getApiService(ApiService.class).getKeCourseDetailList(id, token);

        post(through, requestBack);
    }


    //获取上传图片的qiniu token
    public static void getUploadToken(int type, String token, RequestBack<QiNiuUploadTokenBean> requestBack) {

        // type is passed through to choose the kind of upload token; the bean holds what the
        // server returns.
        Observable<BaseJson<QiNiuUploadTokenBean>> through = HttpManager.getInstance().getApiService(ApiService.class).getUploadToken(type, token);

        post(through, requestBack);
    }

    //修改头像地址
    public static void changeHeadImg(String headImg, String token, RequestBack<String> requestBack) {

        // Sends only the image address String. Unlike changeHeadPortrait, no picture data is sent
        // in a body.
        Observable<BaseJson<String>> through = HttpManager.getInstance().getApiService(ApiService.class).changeHeadImg(headImg, token);

        post(through, requestBack);
    }

    /**
     * Every body-based method in this class builds its request through this helper, so all JSON
     * bodies share one media type.
     */
    @NonNull
    private static RequestBody getRequestBody(JSONObject jsonObject) {

        // The media type names no charset, so OkHttp encodes the string as UTF-8 when the body is
        // created.
        MediaType mediaType = MediaType.parse("application/json");
        return RequestBody.create(mediaType, jsonObject.toString());
    }

    /**
     * Shared subscriber for envelope responses. Every call that uses it gets at most one callback
     * per emitted envelope, either success or error, and nothing is returned to the caller.
     */
    public static <T> void post(Observable<BaseJson<T>> through, final RequestBack<T> requestBack) {
        // subscribeOn moves the network work onto RxJava's io threads, and observeOn brings every
        // callback back to the Android main thread, so RequestBack implementations can update
        // views directly.
        through.subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<BaseJson<T>>() {

                    // The Disposable is not kept, so nothing in this class can cancel a request
                    // once it has started.
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseJson<T> tBaseJson) {

                        Logger.json(new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(tBaseJson));
                        // The envelope's status flag, not the HTTP outcome, decides the branch, so
                        // a well-formed response with a false status goes to error.
                        if (tBaseJson.isStatus()) {
                            // String concatenation turns null data into the text "null" here, so
                            // logging never throws even when data is missing.
                            Log.e("服务端返回", "onNext: ------>" + tBaseJson.getData());
                            requestBack.success(tBaseJson.getData());
                        } else {
                            // Passes the server's message through unchanged, so the caller sees
                            // exactly what the server returned.
                            requestBack.error(tBaseJson.getMessage());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // getLocalizedMessage can be null, and concatenation then logs
                        // "onErrornull".
                        Logger.e("onError" + e.getLocalizedMessage());
                        e.printStackTrace();

                        Log.e("debug", "=========onError:====== " + Log.getStackTraceString(e));
                        Log.e("错误", "onError: ---------------->" + e.getMessage());
                        // The caller always receives the same fixed text here, whatever the actual
                        // throwable was. That includes parse errors and network loss, not only
                        // timeouts.
                        requestBack.error("请求超时");
                    }

                    // Callbacks fire only from onNext or onError. If the stream completes without
                    // emitting an item, neither success nor error runs.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same threading as post, but for a response type with no envelope. The emitted object goes to
     * success as is, with no logging and no status check.
     */
    public static <T> void postWeb(Observable<T> through, final RequestBack<T> requestBack) {
        through.subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<T>() {

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull T data) {

                        // Every emitted object counts as success. Whether the request really
                        // worked has to be judged from the fields of the data itself.
                        requestBack.success(data);

                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                        // String.valueOf turns a null message into "null" so the log call gets a
                        // non-null string.
                        Log.e("———————  错误  —————————", String.valueOf(e.getMessage()));
                        // Connectivity is checked at the moment of failure, using the application
                        // context, to choose between the two error paths.
                        if (!NetUtils.isNetworkConnected(MyApplication.getInstance())) {
                            // This runs on the main thread because of observeOn, so the toast can
                            // be shown directly from here.
                            Toast.makeText(MyApplication.getInstance(), "网络错误", Toast.LENGTH_SHORT).show();
                            // The user has already been told by the toast, so error receives an
                            // empty string.
                            requestBack.error("");
                        } else {
                            // With a connection present, every other failure is reported with the
                            // same fixed text.
                            requestBack.error("连接超时");
                        }


                    }

                    // Completion does nothing; the result was already delivered in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }


}
