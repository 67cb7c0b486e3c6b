/*
 * Declares the Retrofit endpoints the app calls on its backend, grouped by feature: login and
 * verification codes, account and withdrawals, orders, bought courses and reminders, notices,
 * coupons, course and shop listings, and group-buy and bargain offers. Retrofit turns each method
 * into one HTTP request, with the path resolved against the client's base URL, each Query argument
 * as a URL parameter, the token argument as the token header and any RequestBody posted unchanged.
 * Every method returns an RxJava Observable, and all except threeLogin wrap their payload in
 * BaseJson. Retrofit omits null Integer, String and UUID query values, but primitive boolean and
 * int arguments are always sent.
 */
package com.garvario.study.http;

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

import io.reactivex.Observable;

import java.util.List;
import java.util.UUID;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 网络请求接口
 */

public interface ApiService {
    //-----------------------用户登陆注册-------------------------
    //第三方登陆
    @GET("Direct/IsThreeLoginExist")
    Observable<ThreeLoginBean> threeLogin(@Query("accessToken") String accessToken, @Query("openId") String openId, @Query("authCode") String authCode, @Query("type") Integer type);

    //手机号注册登录
    @POST("Direct/UserRegisterAndLogin")
    Observable<BaseJson<User.DataEntity>> registerAndLogin(@Body RequestBody requestBody);

    //手机验证码登录
    @POST("Direct/UserLogin")
    Observable<BaseJson<UserLoginBean>> loginPwd(@Body RequestBody requestBody);

    //获取验证码
    @POST("Direct/GetMixVerifyCode")
    Observable<BaseJson<String>> getCode();

    //发送短信验证码
    @GET("Direct/GetShortMsg")
    Observable<BaseJson<String>> getPhoneCode(@Query("verifyCode") String verifyCode, @Query("phone") String phone);
    //-----------------------end-------------------------------

    //------------------------我的专区---------------------
    //获取用户信息
    @GET("User/GetMyUserData")
    Observable<BaseJson<UserLoginBean>> getUserData(@Header("token") String token);

    //------------------我的货币---------------------------
    //获取余额信息
    @GET("UserAccount/GetUserAccount")
    Observable<BaseJson<UserAccountBean>> getUserAccount(@Header("token") String token);

    //获取收益明细
    @GET("UserAccount/GetMoneyInComeLogByPage")
    Observable<BaseJson<MyIncomeListBean>> getIncomeByPage(@Query("page") Integer page, @Query("rows") Integer rows, @Header("token") String token);

    //获取提现明细
    @GET("UserAccount/GetMoneyOutComeLogByPage")
    Observable<BaseJson<MyWithDrawListBean>> getWithDrawByPage(@Query("page") Integer page, @Query("rows") Integer rows, @Header("token") String token);

    //绑定支付宝账号
    @GET("OrderCashOut/BingAlipayAccount")
    Observable<BaseJson<String>> bindingAlipayAccount(@Query("aliPayAccount") String aliPayAccount, @Query("phoneCode") String phoneCode, @Header("token") String token);

    //申请提现
    @GET("OrderCashOut/OrderCashOutApply")
    Observable<BaseJson<String>> applyWithdraw(@Query("money") String money, @Header("token") String token);

    //判断手机验证码是否正确
    @GET("User/CheckPhoneCode")
    Observable<BaseJson<String>> checkPhoneCode(@Query("phoneCode") String phoneCode, @Header("token") String token);

    //修改手机号
    @GET("User/ChangePhone")
    Observable<BaseJson<String>> changePhone(@Query("newPhone") String newPhone, @Query("phoneCode") String phoneCode, @Header("token") String token);
    //-----------------------------------------------------

    //------------------------我的订单-------------------------
    //获取我的订单
    @GET("Order/GetOrderByPage")
    Observable<BaseJson<MyOrderListBean>> getMyOrderList(@Query("orderName") String orderName, @Query("orderNum") String orderNum, @Query("type") Integer type, @Query("page") Integer page, @Query("rows") Integer rows, @Header("token") String token);
    //-------------------------end---------------------------

    //----------------------- 已购课程-------------------------

    //获取前两个已购课程
    @GET("KeCourseTable/GetTopTwoKeCourseTable")
    Observable<BaseJson<List<YiGouClassOfTwo>>> getTwoClassOfYigou(@Header("token") String token);

    //获取已购课程
    @GET("KeCourseTable/GetKeCourseTableByPage")
    Observable<BaseJson<YiGouClassByPageBeanListBean>> getYiGouByPage(@Query("page") Integer page, @Query("rows") Integer rows, @Header("token") String token);
    //---------------------------end--------------------------------
    //------------------------课堂学期安排--------------------------------
    //获取前两个提醒
    @GET("KeCourseRemind/GetTopTwoKeCourseRemind")
    Observable<BaseJson<List<GetClassRemindListBean>>> getTwoRemindofStudy(@Header("token") String token);

    //按日期获取一天的提醒
    @GET("KeCourseRemind/GetKeCourseRemindByDate")
    Observable<BaseJson<List<GetClassRemindListBean>>> getRemindByDate(@Query("date") String date, @Header("token") String token);

    //添加提醒
    @GET("KeCourseRemind/AddKeCourseRemind")
    Observable<BaseJson<AddClassRemindBean>> addClassRemind(@Query("Id") UUID courseId, @Query("dtstr") String dtstr, @Query("beforeHour") Integer beforeHour, @Header("token") String token);

    //删除提醒
    @GET("KeCourseRemind/DeleteKeCourseRemind")
    Observable<BaseJson<String>> deleteClassRemind(@Query("Id") UUID courseId, @Header("token") String token);

    //编辑提醒
    @GET("KeCourseRemind/EditKeCourseRemind")
    Observable<BaseJson<AddClassRemindBean>> editClassRemind(@Query("Id") UUID courseId, @Query("dtstr") String dtstr, @Query("beforeHour") Integer beforeHour, @Header("token") String token);

    //签到
    @GET("KeCourseRemind/KeCourseRemindSignIn")
    Observable<BaseJson<String>> classRemindQianDao(@Query("Id") UUID courseId, @Header("token") String token);
    //------------------------end-------------------------------

    //---------------------------消息------------------------------------

    //获取未读信息
    @GET("UserNotice/CheckNotRead")
    Observable<BaseJson<Boolean>> checkNotRead(@Header("token") String token);

    //获取用户消息
    @GET("UserNotice/GetUserNoticeByPage")
    Observable<BaseJson<UserMsgBean>> getUserMessage(@Query("type") Integer type, @Query("page") Integer page, @Query("rows") Integer rows, @Header("token") String token);

    //单个标记已读
    @GET("UserNotice/ReadeNotice")
    Observable<BaseJson<Boolean>> setReadNotice(@Query("id") UUID noticeId, @Header("token") String token);

    //判断每种消息类型是否有未读,
    @GET("UserNotice/CheckNotReadInKind")
    Observable<BaseJson<List<CheckReadBean>>> checkNotReadInMsg(@Header("token") String token);
    //---------------------------end------------------------------------

    //------------------------------优惠券--------------------------------

    //获取我的优惠券
    @GET("ShopCoupon/GetMyShopCouponByPage")
    Observable<BaseJson<List<MyCouponBean>>> getMyCouponList(@Query("type") Integer type, @Query("page") Integer page, @Query("rows") Integer rows, @Header("token") String token);

    //获取可用的优惠券
    @GET("ShopCoupon/GetCanUseShopCoupon")
    Observable<BaseJson<List<CanUseCouponBean>>> getUseCoupon(@Query("price") Integer price, @Header("token") String token);

    //获取可用的优惠券个数
    @GET("ShopCoupon/GetCanUseShopCouponCount")
    Observable<BaseJson<Integer>> getUseCouponCount(@Query("price") Integer price, @Header("token") String token);
    //----------------------------end-----------------------------------
    //----------------------------学习分享--------------------------------
    //获取可赠送的优惠券
    @GET("ShopCoupon/GetCanGiftCoupon")
    Observable<BaseJson<CanGiftCouponList>> getCanGiftCoupon(@Query("page") Integer page, @Query("rows") Integer rows, @Header("token") String token);

    //请求上传图片Token
    @GET("Common/GetUploadToken")
    Observable<BaseJson<QiNiuUploadTokenBean>> getUploadToken(@Query("bucketType") Integer bucketType, @Header("token") String token);


    //优惠券转赠
    @GET("ShopCoupon/GiftCoupon")
    Observable<BaseJson<String>> giftCoupon(@Query("toUserId") UUID toUserId, @Query("couponId") UUID couponId, @Header("token") String token);


    //获取营销代表下的客户
    @GET("ShopSpoke/GetShopSpokeCustomByPage")
    Observable<BaseJson<MyCustomListBean>> getCustomByPage(@Query("page") Integer page, @Query("rows") Integer rows, @Header("token") String token);

    //成为营销代表
    @GET("ShopSpoke/AddShopSpoker")
    Observable<BaseJson<String>> addShopSpoker(@Query("shopCode") String shopCode, @Query("alipayaccount") String alipayaccount, @Header("token") String token);
    //-----------------------------end-----------------------------------

    //-------------------------设置-----------------------------------
    //判断最新版本
    @GET("AppVersion/GetNewAppVersion")
    Observable<BaseJson<NewAppVersiomBean>> getNewAppVersion(@Query("phoneSystem") String phoneSystem, @Query("client") Integer client, @Header("token") String token);

    /**
     * Posts the caller-built RequestBody unchanged, so its media type and content are set by
     * whoever creates it, as with registerAndLogin, addComment and createClassOrder. The session
     * token goes separately in the token header, not in the body, and the reply's payload is typed
     * only as a String inside BaseJson.
     */
    @POST("Suggest/AddSuggest")
    Observable<BaseJson<String>> addSuggest(@Body RequestBody requestBody, @Header("token") String token);

    //----------------------------end------------------------------------


    //-------------------------首页轮播---------------------------------
    @GET("Banner/GetTop3BannerByType")
    Observable<BaseJson<List<HomeBannerBean>>> getBannerList(@Query("type") Integer type, @Header("token") String token);
    //-----------------------end------------------------------------

    //-------------------------首页课程分类--------------------------------

    //获取类型
    @GET("KeKind/GetKeKindList")
    Observable<BaseJson<List<FirstClassBean>>> getFirstClass(@Header("token") String token);

    //获取二,三级类型
    @GET("KeKindTwo/GetKeKindTwoAndThreeList")
    Observable<BaseJson<List<TwoAndThirdClassBean>>> getTwoAndThirdClass(@Query("upId") String upId, @Header("token") String token);

    //获取课程列表
    @GET("KeCourse/GetKeCourseByPage")
    Observable<BaseJson<List<MyClassBean>>> getClassList(@Query("shopId") UUID shopId, @Query("longitude") String longitude, @Query("latitude") String Latitude
            , @Query("range") Integer range, @Query("sortType") Integer sortType, @Query("name") String name, @Query("kindOneId") String kindOneId, @Query("kindTwoId") String kindTwoId
            , @Query("kindThreeId") String kindThreeId, @Query("page") Integer page, @Query("rows") Integer rows, @Header("token") String token);

    //获取课程列表(GetKeCourseDisByPage)
    @GET("KeCourse/GetKeCourseDisByPage")
    Observable<BaseJson<List<MyClassBean>>> getDisClassList(@Query("shopId") UUID shopId, @Query("longitude") String longitude, @Query("latitude") String Latitude
            , @Query("range") Integer range, @Query("sortType") Integer sortType, @Query("name") String name, @Query("kindOneId") String kindOneId, @Query("kindTwoId") String kindTwoId
            , @Query("kindThreeId") String kindThreeId, @Query("page") Integer page, @Query("rows") Integer rows, @Header("token") String token);

    //获取顾问联系方式
    @GET("ProjectConfig/GetConfigByType")
    Observable<BaseJson<CounstumPhoneBean>> getConfigByType(@Query("ConfigType") int configType, @Header("token") String token);
    //---------------------------end----------------------------

    //--------------------------机构列表--------------------------
    //获取机构列表
    @GET("Shop/GetShopByPage")
    Observable<BaseJson<List<HomeJigouTuijianBean>>> getShopList(@Query("shopName") String shopName,
                                                                 @Query("longitude") String longitude, @Query("latitude") String Latitude
            , @Query("recommend") boolean recommend, @Query("isPraise") boolean isPraise, @Query("range") Integer range
            , @Query("page") Integer page, @Query("rows") Integer rows, @Header("token") String token);

    //获取机构名称详情
    @GET("Shop/GetShopById")
    Observable<BaseJson<JiGouDetailsBean>> getShopById(@Query("Id") UUID shopId, @Header("token") String token);
    //--------------------------end----------------------------

    //------------------------课程详情-------------------------
    //获取机构老师
    @GET("ShopTeacher/GetShopTeacherByPage")
    Observable<BaseJson<JgTeacherListBean>> getShopTeacherByPage(@Query("name") String name, @Query("shopId") UUID shopId, @Query("page") Integer page, @Query("rows") Integer rows, @Header("token") String token);

    //获取机构相册列表
    @GET("ShopAlbum/GetShopAlbumList")
    Observable<BaseJson<List<JgPhotosListBean>>> getShopAlbumList(@Query("shopId") UUID shopId, @Header("token") String token);

    //获取课程图片详情列表
    @GET("KeCourseDetail/GetKeCourseDetailList")
    Observable<BaseJson<List<KeCoursePicDetailsListBean>>> getKeCourseDetailList(@Query("keCourseId") UUID keCourseId, @Header("token") String token);

    //获取班级老师列表
    @GET("KeCourse/GetTeacherByKeCouresId")
    Observable<BaseJson<List<ClassTeacherListBean>>> getTeacherByKeCouresId(@Query("KeCouresId") UUID keCourseId, @Header("token") String token);
    //--------------------------end-------------------------

    //------------------------课程详情---------------------------

    //添加收藏
    @GET("KeCollection/DoKeCollection")
    Observable<BaseJson<String>> addCollection(@Query("keCourseId") UUID keCourseId, @Header("token") String token);

    //获取收藏
    @GET("KeCollection/GetKeCollectionByPage")
    Observable<BaseJson<MyCollectionBean>> getCollectionList(@Query("page") Integer page, @Query("rows") Integer rows, @Header("token") String token);

    //获取课程评论列表
    @GET("KeCourse/GetKeCourseCommentByPage")
    Observable<BaseJson<ClassPingLunListBean>> getClassPinglunById(@Query("keCourseId") UUID keCourseId, @Query("page") Integer page, @Query("rows") Integer rows, @Header("token") String token);

    /**
     * This value goes out as the Id query of KeCourse/GetKeCourseById.
     * Query keys are sent exactly as written: "Id" here, as in getShopById and the remind calls,
     * but "id" in setReadNotice. The UUID is written with its toString() form, the lowercase
     * 36-character hyphenated text, for example 123e4567-e89b-12d3-a456-426614174000.
     */
    @GET("KeCourse/GetKeCourseById")
    Observable<BaseJson<ClassByIdBean>> getClassById(@Query("Id") UUID keCourseId, @Header("token") String token);

    //修改头像
    @GET("User/ChangeHeadImg")
    Observable<BaseJson<String>> changeHeadImg(@Query("fileName") String fileName, @Header("token") String token);

    //上传头像
    @POST("User/ChangeHeadPortrait")
    Observable<BaseJson<String>> changeHeadPortrait(@Body RequestBody requestBody, @Header("token") String token);

    //添加评论
    @POST("KeCourse/AddKeCourseComment")
    Observable<BaseJson<String>> addComment(@Body RequestBody requestBody, @Header("token") String token);

    //添加订单
    @POST("KeCourse/CreateKeCourseOrder")
    Observable<BaseJson<CreateOrderBean>> createClassOrder(@Body RequestBody requestBody, @Header("token") String token);

    //通过订单编号获取订单
    @GET("Order/GetOrderByOrderNum")
    Observable<BaseJson<GetOrderByOrderNumBean>> getOrderByOrderNum(@Query("orderNum") String orderNum, @Header("token") String token);

    //通过订单编号获取退款
    @GET("OrderRefund/GetOrderRefundByOrderNum")
    Observable<BaseJson<OrderRefundMsgBean>> getOrderRefundByOrderNum(@Query("orderNum") String orderNum, @Header("token") String token);

    //撤销订单
    @GET("Order/CloseOrder")
    Observable<BaseJson<String>> closeOrder(@Query("orderNum") String orderNum, @Header("token") String token);

    //订单付款
    @POST("Order/OrderPaying")
    Observable<BaseJson<String>> orderPaying(@Body RequestBody requestBody, @Header("token") String token);

    //重新付款
    @GET("Order/OrderRePaying")
    Observable<BaseJson<String>> orderRePaying(@Query("orderNum") String orderNum, @Header("token") String token);

    //修改用户名
    @GET("User/UpdateUserInfo")
    Observable<BaseJson<String>> updateUserNickName(@Query("nickName") String nickName, @Header("token") String token);

    //修改密码
    @POST("User/UpdatePwd")
    Observable<BaseJson<String>> updatePwd(@Body RequestBody body, @Header("token") String token);


    //获取支付宝授权信息
    @GET("Direct/GetAuthInfoString")
    Observable<BaseJson<String>> getAlipayAuthInfo();

    //订单退款
    @POST("OrderRefund/AddOrderRefund")
    Observable<BaseJson<String>> orderRefund(@Body RequestBody body, @Header("token") String token);
    //----------------------------end---------------------------


    //-----------------------------减免优惠------------------------------------
    //获取我的砍价列表
    @GET("KeBargain/GetMyKeBargainByPage")
    Observable<BaseJson<SelfKanListBean>> getMyKeBargainByPage(@Query("page") Integer page, @Query("rows") Integer rows, @Header("token") String token);

    //获取我的拼团列表
    @GET("KeAssemble/GetMyKeAssembleByPage")
    Observable<BaseJson<SelfPinListBean>> getMyKeAssembleByPage(@Query("page") Integer page, @Query("rows") Integer rows, @Header("token") String token);

    //通过课程ID获取砍价课程
    @GET("KeBargain/GetKeBargainKeCourseByKeCourseId")
    Observable<BaseJson<BargainKeCourseBean>> getKeBargainKeCourseByKeCourseId(@Query("keCourseId") UUID keCourseId, @Header("token") String token);

    //通过砍价ID获取砍价课程
    @GET("KeBargain/GetKeBargainKeCourseByKeBargainId")
    Observable<BaseJson<BargainKeCourseBean>> getKeBargainKeCourseByKeBargainId(@Query("keBargainId") String keBargainId, @Header("token") String token);

    //获取砍价用户列表
    @GET("KeBargain/GetKeBargainUserListByBargainId")
    Observable<BaseJson<GetKeBargainUserListBean>> getKeBargainUserListByBargainId(@Query("keBargainId") String keBargainId, @Header("token") String token);

    //创建砍价订单
    @GET("KeBargain/CreateKeBargainOrder")
    Observable<BaseJson<String>> createKeBargainOrder(@Query("keBargainId") String keBargainId, @Header("token") String token);

    //获取拼团列表
    @GET("KeAssemble/GetKeAssembleByPage")
    Observable<BaseJson<List<HomePinListBean>>> getKeAssembleByPage(@Query("name") String name, @Query("longitude") String longitude, @Query("latitude") String latitude, @Query("page") Integer page, @Query("rows") Integer rows, @Header("token") String token);

    //获取课程有哪些拼团
    @GET("KeAssemble/GetKeAssembleLeaderByKeCourseId")
    Observable<BaseJson<List<AssembleListBean>>> getKeAssembleLeaderByKeCourseId(@Query("keCourseId") UUID keCourseId, @Header("token") String token);

    //获取拼团详情
    @GET("KeAssemble/GetKeAssembleLeaderById")
    Observable<BaseJson<AssembleDetailsByLeaderIdBean>> getKeAssembleLeaderById(@Query("leaderId") UUID leaderId, @Header("token") String token);

    //加入拼团
    @GET("KeAssemble/JionKeAssembleLeader")
    Observable<BaseJson<String>> joinAssembleLeader(@Query("leaderId") UUID leaderId, @Header("token") String token);

    //获取拼团正在进行的拼团
    @GET("KeAssemble/GetKeAssembleByKeCourseId")
    Observable<BaseJson<AssembleDetailsByCourseIdBean>> getAssembleByKeCourseId(@Query("keCourseId") UUID keCourseId, @Header("token") String token);

    //发起拼团
    @GET("KeAssemble/CreateKeAssembleLeader")
    Observable<BaseJson<String>> createAssemble(@Query("keCourseId") UUID keCourseId, @Query("memberCount") Integer memberCount, @Query("days") Integer days, @Header("token") String token);


    //---------------------------end------------------------------------------


}
