/*
 * Shows one course's detail screen. It reads the course id and distance from the launching intent,
 * then sends four separate requests (course info, teachers, the first page of comments, detail
 * images), and each callback fills bound views or one of three list adapters. A scroll listener
 * and two identical tab strips share section offsets measured in onWindowFocusChanged: scrolling
 * selects tabs, and a tab tap scrolls to its section, while the isScroll flag stops each from
 * setting off the other. One click handler routes taps to ordering, favouriting, dialling,
 * sharing, commenting, group-buy and bargain screens.
 */
package com.garvario.study.activity.NewJgAndClassDetails;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvario.study.R;
import com.garvario.study.activity.NewJgAndClassDetails.adapter.ClassTeacherListAdapter;
import com.garvario.study.activity.NewJgAndClassDetails.adapter.KeCoursePicDetailsListAdapter;
import com.garvario.study.activity.NewJgAndClassDetails.adapter.NewPingLunListAdapter;
import com.garvario.study.activity.NewJgAndClassDetails.bean.ClassTeacherListBean;
import com.garvario.study.activity.NewJgAndClassDetails.bean.KeCoursePicDetailsListBean;
import com.garvario.study.activity.homePage.SeeBigpicActivity;
import com.garvario.study.activity.homePage.bean.ClassByIdBean;
import com.garvario.study.activity.homePage.bean.CreateOrderBean;
import com.garvario.study.activity.pintuanAndkanjia.AssembleActivity;
import com.garvario.study.activity.pintuanAndkanjia.BargainActivity;
import com.garvario.study.activity.studyCenter.ClassPingJiaActivity;
import com.garvario.study.activity.studyCenter.PayClassActivity;
import com.garvario.study.activity.studyCenter.bean.ClassPingLunListBean;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.http.Config;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.myview.MyScrollview;
import com.garvario.study.myview.OvalImageView;
import com.garvario.study.myview.RatingStarBar;
import com.garvario.study.utils.ShareRrefenceHelp;
import com.garvario.study.utils.ShareWXUtils;
import com.garvario.study.utils.StatusBarUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class NewJgClassDetailsActivity extends BaseActivity {



    @BindView(R.id.ib_back1)
    ImageButton ibBack1;
    @BindView(R.id.className_new)
    TextView classNameNew;
    @BindView(R.id.rStarClassFen_new)
    RatingStarBar rStarClassFenNew;
    @BindView(R.id.tv_classFen_new)
    TextView tvClassFenNew;
    @BindView(R.id.tv_classPayNumber_new)
    TextView tvClassPayNumberNew;
    @BindView(R.id.iv_classPic_new)
    ImageView ivClassPicNew;
    @BindView(R.id.tv_classDistance_new)
    TextView tvClassDistanceNew;
    @BindView(R.id.tv_classLabel_one)
    TextView tvClassLabelOne;
    @BindView(R.id.tv_classLabel_two)
    TextView tvClassLabelTwo;
    @BindView(R.id.tv_classLabel_three)
    TextView tvClassLabelThree;
    @BindView(R.id.tv_classPinTable_new)
    TextView tvClassPinTableNew;
    @BindView(R.id.view_classPinLine_new)
    View viewClassPinLineNew;
    @BindView(R.id.rBtn_st)
    RadioButton rBtnSt;
    @BindView(R.id.rBtn_bz)
    RadioButton rBtnBz;
    @BindView(R.id.tv_classPrice_new)
    TextView tvClassPriceNew;
    @BindView(R.id.tv_classCoupon_new)
    TextView tvClassCouponNew;
    @BindView(R.id.oiv_classJGPic_new)
    OvalImageView oivClassJGPicNew;
    @BindView(R.id.tv_classJGName_new)
    TextView tvClassJGNameNew;
    @BindView(R.id.iv_classJGCX_new)
    ImageView ivClassJGCXNew;
    @BindView(R.id.tv_classAddress_new)
    TextView tvClassAddressNew;
    @BindView(R.id.small_ratingBar_new)
    RatingStarBar smallRatingBarNew;
    @BindView(R.id.tv_classPingFen_new)
    TextView tvClassPingFenNew;
    @BindView(R.id.tv_goodPing_new)
    TextView tvGoodPingNew;
    @BindView(R.id.tv_allClassPing_new)
    TextView tvAllClassPingNew;
    @BindView(R.id.rcl_classPingLun)
    RecyclerView rclClassPingLun;
    @BindView(R.id.rcl_classDetailsPic)
    RecyclerView rclClassDetailsPic;
    @BindView(R.id.rcl_classTeacher)
    RecyclerView rclClassTeacher;
    @BindView(R.id.toolbar_class)
    Toolbar toolbarClass;
    @BindView(R.id.tab_top)
    TabLayout tabTop;
    @BindView(R.id.scrollView_class)
    MyScrollview scrollViewClass;
    @BindView(R.id.set_title1)
    TextView setTitle1;
    @BindView(R.id.lly_classPhone_new)
    LinearLayout llyClassPhoneNew;
    //底部
    @BindView(R.id.tv_ClassFreeSM)
    TextView tvClassFreeSM;
    @BindView(R.id.tvClassFreeSM_money)
    TextView tvClassFreeSMMoney;
    @BindView(R.id.tv_classPay_new)
    TextView tvClassPayNew;
    //课程详情
    @BindView(R.id.lly_tab_classDetails)
    LinearLayout llyTabClassDetails;
    @BindView(R.id.set_toolTitle)
    TextView setToolTitle;
    @BindView(R.id.tvGradeTypeNew)
    TextView tvGradeTypeNew;
    @BindView(R.id.tvGradeZhiNew)
    TextView tvGradeZhiNew;
    @BindView(R.id.tvStudyTimeNew)
    TextView tvStudyTimeNew;
    @BindView(R.id.ib_title_fenxiang)
    ImageButton ibTitleFenxiang;
    @BindView(R.id.ib_title_pinglun)
    ImageButton ibTitlePinglun;
    @BindView(R.id.lly_tab_teacher)
    LinearLayout llyTabTeacher;
    @BindView(R.id.lly_tab_pingLun)
    LinearLayout llyTabPingLun;
    @BindView(R.id.tab_top_real)
    TabLayout tabTopReal;
    @BindView(R.id.lly_classCollection_new)
    LinearLayout llyClassCollectionNew;
    @BindView(R.id.ib_isCollection_new)
    ImageButton ibIsCollectionNew;
    @BindView(R.id.tv_isCollection_new)
    TextView tvIsCollectionNew;
    @BindView(R.id.ib_titleToolShare)
    ImageButton ibTitleToolShare;
    @BindView(R.id.ib_toolBack)
    ImageButton ibToolBack;
    @BindView(R.id.ib_classToolPin)
    ImageButton ibClassToolPin;
    @BindView(R.id.tv_classPingNumber_new)
    TextView tvClassPingNumberNew;
    @BindView(R.id.lly_kjDialog)
    RelativeLayout llyKjDialog;
    @BindView(R.id.iv_kj)
    ImageView ivKj;
    @BindView(R.id.iv_kjClose)
    ImageView ivKjClose;
    @BindView(R.id.iv_classPin_new)
    ImageView ivClassPinNew;

    /**
     * Measured height of the header picture. Scrolling past it shows the collapsed toolbar. It
     * stays 0 until onWindowFocusChanged measures it.
     */
    private int ivPicHeight;
    /**
     * Measured height of the in-page tab strip. It is added to height to decide when the pinned
     * copy of the strip appears.
     */
    private int tabTopHeight;
    /**
     * Course id from the "class_id" extra. Every request and the favourite calls parse it with
     * UUID.fromString, so a missing value throws NullPointerException and a malformed one throws
     * IllegalArgumentException.
     */
    private String classId;
    private String className;
    /**
     * Reused for all three recyclers. Each assignment replaces the field, but each RecyclerView
     * keeps the manager it was given.
     */
    private LinearLayoutManager manager;
    /**
     * Backing list of the detail-image adapter. The image-click handler indexes it by adapter
     * position, so it must stay the same instance the adapter holds.
     */
    private List<KeCoursePicDetailsListBean> classDetailsList;
    private double distance;
    private int isAudition;
    /**
     * Trial flag from the course response: 0 hides the trial label and radio button. It is passed
     * unchanged to the payment screen as "class_shiting".
     */
    private String shopName;
    private IWXAPI api;
    private String classImage;
    private String shopPhone;
    private String token;
    /**
     * Favourite state. It comes from the course response and is flipped only in the success
     * callbacks of addCollection and cancelColletions.
     */
    private boolean isCollection;
    /**
     * Shared intent field. It first holds the launching intent, and most click paths overwrite it
     * before starting a screen.
     */
    private Intent intent;
    private List<ClassTeacherListBean> classTeacherList;
    private List<ClassPingLunListBean.ItemsEntity> classPingLunList;
    private ClassTeacherListAdapter classTeacherListAdapter;
    private NewPingLunListAdapter pingLunListAdapter;
    private KeCoursePicDetailsListAdapter detailsListAdapter;
    /**
     * Decides what the comment buttons do in classPingLun. It stays 0 until the course response
     * arrives.
     */
    private int commentType;
    /**
     * Id field of the course response. It is passed to the group-buy screen, while the bargain
     * path uses classId instead.
     */
    private String assembleId;
    private AlertDialog classKjDialog;

    /**
     * Tab order: index 0, 1 and 2 map to the offsets height, height1 and height2 in both tab
     * listeners and in the scroll listener.
     */
    private String[] tabTxt = new String[]{"课程详情", "教师", "评价"};
    private int lastPos = 0;
    /**
     * Offset where the teacher section starts: the detail-image list plus the detail block.
     * height1 and height2 add the teacher and comment blocks after it.
     */
    private int height;
    private int height1;
    private int height2;
    /**
     * Set only while the scroll listener selects tabs in code, so the tab listeners can tell those
     * selections apart from user taps.
     */
    private boolean isScroll;
    /**
     * Comment page requested by getClassPingLun. Nothing in this class changes it, so only page 1
     * is loaded.
     */
    private int page=1;

    @Override
    protected int setLayout() {
        return R.layout.activity_new_jg_class_details;
    }

    /**
     * Registers the app id with the WeChat API so that shareWXSmall can send later, reads the
     * token and intent extras, makes the status bar translucent, builds both tab strips, wires the
     * scroll and tab listeners, and finally creates the list adapters.
     */
    @Override
    protected void init() {
        //通过appId得到IWXAPI这个对象
        api = WXAPIFactory.createWXAPI(this, Config.WX_APPID, true);
        //将应用的appId注册到微信
        api.registerApp(Config.WX_APPID);


        // Saved token, or "" if none is stored. It is passed to every request this screen makes.
        token = ShareRrefenceHelp.getString(this, "token", "");
        intent = getIntent();
        classId = intent.getStringExtra("class_id");
        // Defaults to 0.0 when the extra is absent. The double is concatenated as is, so 1.5 shows
        // "1.5km" and the default shows "0.0km".
        distance = intent.getDoubleExtra("distance", 0.0);
        tvClassDistanceNew.setText(distance + "km");

        //设置状态栏全透明
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);

        // tabTopReal is the pinned copy of tabTop. A zero indicator height hides its underline,
        // and the scroll listener sets it to zero again each time it shows the strip.
        tabTopReal.setSelectedTabIndicatorHeight(0);
        // Both strips get the same three tabs in the same order, so tab index i means the same
        // section in either strip.
        for (int i = 0; i < tabTxt.length; i++) {
            tabTop.addTab(tabTop.newTab().setText(tabTxt[i]));
            tabTopReal.addTab(tabTopReal.newTab().setText(tabTxt[i]));
        }

        scrollViewClass.setScrollViewListener(new MyScrollview.ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollview scrollView, int x, int y, int oldx, int oldy) {
                // Raised before the selections below so that the tab listeners return early.
                // Without it, each scroll step would start a smoothScrollTo toward a section and
                // fight the user's own scroll.
                isScroll = true;
                // The toolbar appears past the picture, and only y == 0 hides it again. Between
                // the two it keeps its last state. With ivPicHeight 600: y = 700 shows it, y = 300
                // leaves it shown, and y = 0 hides it.
                if (y > ivPicHeight) {
                    toolbarClass.setVisibility(View.VISIBLE);

                } else if (y == 0) {
                    toolbarClass.setVisibility(View.GONE);
                }

                // The pinned strip shows only once the page has scrolled past the first section
                // plus the strip's own height. With height 1200 and tabTopHeight 120, y = 1321
                // shows it and y = 1320 hides it.
                if (y > (height + tabTopHeight)) {
                    tabTopReal.setSelectedTabIndicatorHeight(0);
                    tabTopReal.setVisibility(View.VISIBLE);
                } else {
                    tabTopReal.setVisibility(View.GONE);
                }
                // Maps the scroll position to a section. With height 1200 and height1 1800: y =
                // 500 selects tab 0, y = 1500 selects tab 1, and y = 1800 or more selects tab 2.
                // Before measurement all offsets are 0, so every y selects tab 2.
                if (y < height) {
                    // getTabAt returns null for an index with no tab, and requireNonNull would
                    // then throw. Indexes 0 to 2 exist because init added three tabs to each
                    // strip.
                    Objects.requireNonNull(tabTop.getTabAt(0)).select();
                    Objects.requireNonNull(tabTopReal.getTabAt(0)).select();

                } else if (y >= height&&y<height1) {
                    Objects.requireNonNull(tabTop.getTabAt(1)).select();
                    Objects.requireNonNull(tabTopReal.getTabAt(1)).select();

                } else {
                    Objects.requireNonNull(tabTop.getTabAt(2)).select();
                    Objects.requireNonNull(tabTopReal.getTabAt(2)).select();
                }
                // Cleared so that later user taps on a tab are handled again.
                isScroll = false;
            }
        });

        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Ignores selections made by the scroll listener. During the animated scroll
                // started below, the listener reselects tabs with isScroll set, so those
                // selections don't restart the scroll.
                if (isScroll) {
                    return;
                }
                int position = tab.getPosition();
                // Position 0, 1 and 2 scroll to height, height1 and height2 as measured in
                // onWindowFocusChanged. Before that measurement every tab scrolls to 0.
                if (position == 0) {
                    scrollViewClass.smoothScrollTo(0, height);
                } else if (position == 1) {
                    scrollViewClass.smoothScrollTo(0, height1);
                } else {
                    scrollViewClass.smoothScrollTo(0, height2);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Same mapping as tabTop's listener, so a tap on the pinned strip scrolls exactly as a tap
        // on the in-page strip does.
        tabTopReal.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (isScroll) {
                    return;
                }
                int position = tab.getPosition();
                if (position == 0) {
                    scrollViewClass.smoothScrollTo(0, height);
                } else if (position == 1) {
                    scrollViewClass.smoothScrollTo(0, height1);
                } else {
                    scrollViewClass.smoothScrollTo(0, height2);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        initRecycle();


    }

    /**
     * Creates each backing list once and hands it to its adapter. The request callbacks later
     * addAll into these same lists and call notifyDataSetChanged, so the lists must never be
     * replaced, only appended to.
     */
    private void initRecycle() {
        //初始化
        classTeacherList = new ArrayList<>();
        classTeacherListAdapter = new ClassTeacherListAdapter(R.layout.recycle_class_teacher_new_item, classTeacherList);
        //横向layoutManager
        manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rclClassTeacher.setLayoutManager(manager);
        rclClassTeacher.setAdapter(classTeacherListAdapter);

        //初始化评论
        classPingLunList = new ArrayList<>();
        pingLunListAdapter = new NewPingLunListAdapter(R.layout.recycle_class_pinglun_new_item, classPingLunList);
        manager = new LinearLayoutManager(this);
        rclClassPingLun.setLayoutManager(manager);
        rclClassPingLun.setAdapter(pingLunListAdapter);


        //初始化课程列表详情图
        classDetailsList = new ArrayList<>();
        detailsListAdapter = new KeCoursePicDetailsListAdapter(R.layout.recycle_jg_class_details_pic_new, classDetailsList);
        manager = new LinearLayoutManager(this);
        rclClassDetailsPic.setLayoutManager(manager);
        rclClassDetailsPic.setAdapter(detailsListAdapter);
        // Opens the full-size picture screen for the tapped detail image. The position indexes
        // classDetailsList, which is the adapter's own list.
        detailsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(NewJgClassDetailsActivity.this, SeeBigpicActivity.class);
                intent.putExtra("class_pic", classDetailsList.get(position).getImage());
                startActivity(intent);


            }
        });
    }

    /**
     * Sends four requests one after another without waiting. Their responses can arrive in any
     * order, and each fills only its own views, so none depends on another.
     */
    @Override
    protected void initData() {
        //课程详情
        getClassDetails();
        //教师
        getClassTeacher();

        //评论
        getClassPingLun();


        //课程详情图片
        getKeCourseDetailsByKeCourseId();


    }

    private void getKeCourseDetailsByKeCourseId() {
        // Appends the returned images to the adapter's list. Calling this again would add them a
        // second time. The empty error handler leaves the list as it was, with no message shown.
        HttpUtils.getKeCourseDetailList(UUID.fromString(classId), token, new RequestBack<List<KeCoursePicDetailsListBean>>() {
            @Override
            public void success(List<KeCoursePicDetailsListBean> picDetailsListBeanList) {
                classDetailsList.addAll(picDetailsListBeanList);
                detailsListAdapter.notifyDataSetChanged();


            }

            @Override
            public void error(String msg) {

            }
        });
    }

    private void getClassPingLun() {
        // Appends the comments of page `page` to the adapter's list. A failure shows the server
        // message as a toast.
        HttpUtils.getClassPinglunById(UUID.fromString(classId), page,2, token, new RequestBack<ClassPingLunListBean>() {
            @Override
            public void success(ClassPingLunListBean classPingLunListBean) {
                classPingLunList.addAll(classPingLunListBean.getItems());
                pingLunListAdapter.notifyDataSetChanged();
                // The header count uses the response total, not the number of items loaded, so it
                // can show more comments than the list holds.
                tvClassPingNumberNew.setText("评价（" + classPingLunListBean.getTotal() + "）");
                // A total under 2 hides the link to the full comment screen. A total of 1 hides
                // it, and a total of 5 keeps it visible.
                if (classPingLunListBean.getTotal() < 2) {
                    tvAllClassPingNew.setVisibility(View.GONE);
                }


            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });
    }

    private void getClassTeacher() {
        HttpUtils.getTeacherByKeCouresId(UUID.fromString(classId), token, new RequestBack<List<ClassTeacherListBean>>() {
            @Override
            public void success(List<ClassTeacherListBean> classTeacherListBeanList) {

                classTeacherList.addAll(classTeacherListBeanList);
                classTeacherListAdapter.notifyDataSetChanged();


            }

            @Override
            public void error(String msg) {
                showShortToast(msg);

            }
        });
    }

    /**
     * Fills the header, labels, prices, shop block, ratings, favourite state and study dates from
     * one course response. It also caches the values that ordering, sharing and commenting read
     * later.
     */
    private void getClassDetails() {
        HttpUtils.getClassById(UUID.fromString(classId), token, new RequestBack<ClassByIdBean>() {
            @Override
            public void success(ClassByIdBean classByIdBean) {
                // Cached for the group-buy screen opened from iv_classPin_new.
                assembleId = classByIdBean.getId();
                className = classByIdBean.getName();
                setToolTitle.setText(className);

                tvClassLabelOne.setText(classByIdBean.getLabel());
                classImage = classByIdBean.getImage();

                // The image URL is the Config.QILIUPICTURE prefix joined to the relative path from
                // the response. The same prefix is used for the shop logo below.
                Glide.with(NewJgClassDetailsActivity.this).load(Config.QILIUPICTURE + classImage).into(ivClassPicNew);

                // The text is always set, and visibility then depends on the count: 0 hides the
                // line and 3 shows it.
                tvClassCouponNew.setText("你有该机构" + classByIdBean.getCanUseCouponCount() + "张优惠券可用");
                if (classByIdBean.getCanUseCouponCount() > 0) {
                    tvClassCouponNew.setVisibility(View.VISIBLE);
                } else {
                    tvClassCouponNew.setVisibility(View.GONE);
                }

                // isAudition 0 hides both the trial label and the trial radio button, which is the
                // only way to open the bargain overlay.
                isAudition = classByIdBean.getIsAudition();
                if (isAudition == 0) {
                    //无试听课程
                    tvClassLabelTwo.setVisibility(View.GONE);
                    rBtnSt.setVisibility(View.GONE);
                } else {
                    tvClassLabelTwo.setVisibility(View.VISIBLE);
                    rBtnSt.setVisibility(View.VISIBLE);

                }

                // getIsAssemble 0 hides the four group-buy views together, including the button
                // that opens the group-buy screen.
                if (classByIdBean.getIsAssemble() == 0) {
                    //无拼团
                    tvClassLabelThree.setVisibility(View.GONE);
                    viewClassPinLineNew.setVisibility(View.GONE);
                    tvClassPinTableNew.setVisibility(View.GONE);
                    ivClassPinNew.setVisibility(View.GONE);
                } else {
                    tvClassLabelThree.setVisibility(View.VISIBLE);
                    viewClassPinLineNew.setVisibility(View.VISIBLE);
                    tvClassPinTableNew.setVisibility(View.VISIBLE);
                    ivClassPinNew.setVisibility(View.VISIBLE);
                }

                // Cached so that classPingLun can decide whether commenting is allowed.
                commentType = classByIdBean.getCommentType();
                classNameNew.setText(className);
                // The score arrives as ten times the displayed value, so keScore 45 gives 4.5
                // stars and the text "4.5".
                double keScore = classByIdBean.getKeScore();
                smallRatingBarNew.setStarMark(classByIdBean.getKeScore() / 10.0f);
                tvClassFenNew.setText(keScore / 10.0 + "");
                tvClassPayNumberNew.setText(classByIdBean.getSoldCount() + "人已报名");

                //课程价格
                double price = classByIdBean.getPrice();
                double auditionPrice = classByIdBean.getAuditionPrice();
                // Price and trial price are divided by 100 as doubles, so 12900 shows "¥129.0" and
                // 12950 shows "¥129.5".
                tvClassPriceNew.setText("¥" + price / 100);
                rBtnBz.setText("标准课  ¥" + price / 100);
                rBtnSt.setText("试听课  ¥" + auditionPrice / 100);

                //机构名称
                Glide.with(NewJgClassDetailsActivity.this).load(Config.QILIUPICTURE + classByIdBean.getShopLogo()).into(oivClassJGPicNew);
                shopName = classByIdBean.getShopName();
                tvClassJGNameNew.setText(shopName);
                if (classByIdBean.getType() == 2) {
                    //认证
                    ivClassJGCXNew.setVisibility(View.VISIBLE);
                } else {
                    ivClassJGCXNew.setVisibility(View.GONE);
                }
                tvClassAddressNew.setText(classByIdBean.getAddress());
                //好评
                tvGoodPingNew.setText("好评率" + classByIdBean.getKeScore() * 2 + "%");
                // The second star bar and its text use the same score divided by 10 as the header
                // bar.
                rStarClassFenNew.setStarMark(((float) classByIdBean.getKeScore() / 10.0f));
                tvClassPingFenNew.setText(classByIdBean.getKeScore() / 10.0 + "");

                //底部信息
                shopPhone = classByIdBean.getShopPhone();

                // Sets the starting icon and label. After this, only the add and cancel success
                // callbacks change them.
                isCollection = classByIdBean.isCollection();
                if (isCollection) {
                    ibIsCollectionNew.setBackgroundResource(R.mipmap.gray_collection_ok);
                    tvIsCollectionNew.setText("已收藏");
                } else {
                    ibIsCollectionNew.setBackgroundResource(R.mipmap.gray_collection);
                    tvIsCollectionNew.setText("收藏");
                }

                tvGradeTypeNew.setText(classByIdBean.getTimeInterval());
                tvGradeZhiNew.setText(classByIdBean.getClassZhi());
                // Runs only when both dates are present. Each value is split on spaces and only
                // the part before the first space is kept, then start and end are joined with a
                // dash.
                if (classByIdBean.getDateStart()!=null&&classByIdBean.getDateEnd()!=null){
                String[] startTime = classByIdBean.getDateStart().split(" ");
                String[] endTime = classByIdBean.getDateEnd().split(" ");
                    tvStudyTimeNew.setText(startTime[0] + "—" + endTime[0]);
                }



            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });
    }

    /**
     * Measures the sections after layout, when measured heights are real. It runs on every focus
     * change, so coming back from another screen re-measures once the lists have been filled.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        ivPicHeight = ivClassPicNew.getMeasuredHeight();
        tabTopHeight = tabTop.getMeasuredHeight();
        int recyclerDetails = rclClassDetailsPic.getMeasuredHeight();
        // Example: a detail list of 900 and a detail block of 300 give height 1200.
        height = recyclerDetails + llyTabClassDetails.getMeasuredHeight();
        Log.e("课程详情栏高度", "init: ------------->" + height);
        // End of the teacher section: the detail offset plus the teacher block.
        height1 = height + llyTabTeacher.getMeasuredHeight();
        Log.e("教师栏高度", "init: ------------->" + height1);
        // Adds the comment block to height1, so 1200 + 600 + 800 gives 2600.
        height2 = height + llyTabTeacher.getMeasuredHeight() + llyTabPingLun.getMeasuredHeight();
        Log.e("评论栏高度", "init: ------------->" + height2);
    }

    /**
     * Each of the fourteen annotated ids has its own case. Several pairs share a case: two share
     * buttons, two comment buttons and two back buttons.
     */
    @OnClick({R.id.lly_classPhone_new, R.id.ib_back1, R.id.ib_toolBack, R.id.ib_title_fenxiang, R.id.ib_titleToolShare, R.id.lly_classCollection_new,  R.id.tv_classPay_new,R.id.ib_classToolPin, R.id.ib_title_pinglun,R.id.iv_kjClose, R.id.iv_kj, R.id.iv_classPin_new, R.id.rBtn_st,R.id.tv_allClassPing_new})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_allClassPing_new:
                intent = new Intent(this, NewJgClassAllPingLunActivity.class);
                intent.putExtra("classId", classId);
                startActivity(intent);
                break;
            // The trial radio button does not order directly. It shows the bargain overlay, whose
            // two buttons either open the bargain screen or go on to ordering.
            case R.id.rBtn_st:
                showKjDialog();
                break;
            case R.id.iv_classPin_new:
                intent = new Intent(this, AssembleActivity.class);
                //若为课程拼团
                intent.putExtra("pinOrKanClassId", assembleId);
                startActivity(intent);
                break;
            // Hides the overlay before leaving. The bargain screen gets classId, while the
            // group-buy case gets assembleId.
            case R.id.iv_kj:
                llyKjDialog.setVisibility(View.GONE);
                intent=new Intent(this,BargainActivity.class);
                intent.putExtra("pinOrKanClassId",classId);
                startActivity(intent);
                //查看砍价详情
                break;
            // Closing the overlay goes on to the same order flow as the pay button.
            case R.id.iv_kjClose:
                //开始课程支付
                llyKjDialog.setVisibility(View.GONE);
                createOrder();
                break;
            case R.id.tv_classPay_new:
                //开始课程支付
                createOrder();
                break;
            case R.id.lly_classPhone_new:
                call(shopPhone);
                break;
            case R.id.lly_classCollection_new:
                // The branch follows isCollection, which the callbacks change only on success, so
                // a failed request leaves the icon and the state as they were.
                if (isCollection) {
                    //already is
                    cancelColletions(classId);
                } else {
                    addCollection(classId);
                }
                break;
            case R.id.ib_classToolPin:
            case R.id.ib_title_pinglun:
                //课程评价
                classPingLun();
                break;
            case R.id.ib_titleToolShare:
            case R.id.ib_title_fenxiang:
                shareWXSmall();
                break;
            case R.id.ib_back1:
            case R.id.ib_toolBack:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the order request with the cached className and classId. On success it opens the
     * payment screen with the order data, plus shopName, classImage and isAudition cached by
     * getClassDetails. If the course details have not arrived yet, these are null, null and 0.
     */
    private void createOrder() {
        HttpUtils.createClassOrder(className, "", "", classId, false, token, new RequestBack<CreateOrderBean>() {
            @Override
            public void success(CreateOrderBean createOrderBean) {
                Log.e(TAG, "success: ---------->下单-------" + createOrderBean.getCreateTime());
                // A local intent that hides the field, so the shared intent field stays unchanged
                // here.
                Intent intent = new Intent(NewJgClassDetailsActivity.this, PayClassActivity.class);
                intent.putExtra("orderNumber", createOrderBean.getOrderNum());
                intent.putExtra("order_price", createOrderBean.getMoney());
                intent.putExtra("shop_name", shopName);
                intent.putExtra("shop_id", createOrderBean.getShopId());
                //课程名称
                intent.putExtra("order_name", createOrderBean.getOrderName());

                //课程背景图
                intent.putExtra("order_classbg", classImage);

                //是否是试听课程
                intent.putExtra("class_shiting", isAudition);


                startActivity(intent);


            }

            @Override
            public void error(String msg) {
                showShortToast(msg);

            }
        });
    }

    /**
     * On success shows the favourited icon and text and sets isCollection. On failure shows the
     * server message and changes nothing.
     */
    private void addCollection(String classId) {
        HttpUtils.addCollection(UUID.fromString(classId), token, new RequestBack<String>() {
            @Override
            public void success(String s) {
                showShortToast("收藏成功");
                ibIsCollectionNew.setBackgroundResource(R.mipmap.gray_collection_ok);
                tvIsCollectionNew.setText("已收藏");
                isCollection = true;
            }

            @Override
            public void error(String msg) {

                showShortToast(msg);
            }
        });

    }

    private void cancelColletions(String classId) {
        // Sends its request through HttpUtils.addCollection with the same id. On success it shows
        // the unfavourited icon and text and clears isCollection.
        HttpUtils.addCollection(UUID.fromString(classId), token, new RequestBack<String>() {
            @Override
            public void success(String s) {
                showShortToast("已取消收藏");
                ibIsCollectionNew.setBackgroundResource(R.mipmap.gray_collection);
                tvIsCollectionNew.setText("收藏");
                isCollection = false;
            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });
    }

    private void call(String shopPhone) {
        // ACTION_DIAL opens the dialer with the number filled in and places no call itself.
        intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + shopPhone);
        intent.setData(data);
        // Starts the dialer only when some app can handle the intent, which avoids
        // ActivityNotFoundException on devices without one.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }

    }

    /**
     * Shares the course as a WeChat mini-program card in a chat. The card opens the course page
     * with keid set to classId, and className is its title. It relies on the API registered in
     * init.
     */
    private void shareWXSmall() {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = Config.WX_APPLET_ID;     // 小程序原始id
        miniProgramObj.path = "pages/home/kecoursedetail/kecoursedetail?keid=" + classId;            //小程序页面路径；
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = className;                    // 小程序消息title
        msg.description = "小程序消息Desc";               // 小程序消息desc

        // The bundled drawable is scaled to 200 by 200, and the original is recycled right after
        // because only the scaled copy is converted to the thumbnail bytes.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.self_select);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 200, 200, true);
        thumb.recycle();
        msg.thumbData = ShareWXUtils.bmpToByteArray(thumbBmp, true);  // 小程序消息封面图片


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each send its own transaction string.
        req.transaction = "" + System.currentTimeMillis();
        // WXSceneSession sends the card to a chat instead of another WeChat scene.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = msg;


        api.sendReq(req);
    }


    /**
     * commentType 0 and 1 only show a toast, and any other value opens the comment screen. Before
     * the course response arrives commentType is still 0, so taps show the first toast.
     */
    private void classPingLun() {
        if (commentType == 0) {
            showShortToast("您还未购买该课程,请先购买后再评论");
        } else if (commentType == 1) {
            showShortToast("您已评论该课程，请勿重复评论");
        } else {
            //评论
            intent = new Intent(this, ClassPingJiaActivity.class);
            intent.putExtra("ping_id", classId);
            intent.putExtra("ping_bg", classImage);
            intent.putExtra("ping_title", className);
            startActivity(intent);
        }

    }

    /**
     * Shows the bargain overlay. iv_kj and iv_kjClose both hide it again before they move on.
     */
    private void showKjDialog() {
        llyKjDialog.setVisibility(View.VISIBLE);

    }
}
