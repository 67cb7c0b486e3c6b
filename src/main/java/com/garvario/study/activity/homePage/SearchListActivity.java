/*
 * Search results screen with two tabs, courses and shops, each a RecyclerView inside a
 * SmartRefreshLayout with pull-to-refresh off and load-more on. init reads the search text, a
 * home-page kind id and kind name from the launching Intent, and the token and coordinates from
 * preferences; initRecycle then builds both adapters, and initData loads the first course page and
 * the first-level kinds. The course list can be narrowed by a kind popup (first level on the left,
 * second and third level on the right), a distance popup that sets range, and two sort checkboxes
 * that set sortType. The shop tab has three filter buttons. Every request goes through HttpUtils
 * with a RequestBack whose success either appends to or replaces a backing list, and both tabs
 * share one page counter.
 */
package com.garvario.study.activity.homePage;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvario.study.R;
import com.garvario.study.activity.NewJgAndClassDetails.NewJgClassDetailsActivity;
import com.garvario.study.activity.NewJgAndClassDetails.NewJgDetailsActivity;
import com.garvario.study.activity.homePage.adapter.FirstClassAdapter;
import com.garvario.study.activity.homePage.adapter.JigouListAdapter;
import com.garvario.study.activity.homePage.adapter.RightItemClassAdapter;
import com.garvario.study.activity.homePage.adapter.TwoAndThirdClassAdapter;
import com.garvario.study.activity.studyCenter.adapter.ClassAdapter;
import com.garvario.study.activity.studyCenter.bean.MyClassBean;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.bean.FirstClassBean;
import com.garvario.study.bean.HomeJigouTuijianBean;
import com.garvario.study.bean.TwoAndThirdClassBean;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.myview.FixNPopWindow;
import com.garvario.study.utils.ShareRrefenceHelp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchListActivity extends BaseActivity {


    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.rab_class)
    RadioButton rabClass;
    @BindView(R.id.rab_jigou)
    RadioButton rabJigou;
    @BindView(R.id.et_search_msg)
    EditText etSearchMsg;
    @BindView(R.id.ib_search)
    TextView ibSearch;
    @BindView(R.id.ll_search_title)
    LinearLayout llSearchTitle;
    @BindView(R.id.view_search)
    View viewSearch;
    @BindView(R.id.rcl_class)
    RecyclerView rclClass;
    @BindView(R.id.srl_class)
    SmartRefreshLayout srlClass;
    @BindView(R.id.ck_one_class)
    CheckBox ckOneClass;
    @BindView(R.id.ck_two_class)
    CheckBox ckTwoClass;
    @BindView(R.id.ck_three_class)
    CheckBox ckThreeClass;
    @BindView(R.id.ck_four_class)
    CheckBox ckFourClass;
    @BindView(R.id.view_down_zhe)
    View viewDownZhe;

    /**
     * Holds the launching Intent while init reads its extras. Both row click handlers then
     * overwrite it with the Intent that starts a detail screen.
     */
    private Intent intent;
    /**
     * Default label for the first-level kind. init stores it into class_name when the launching
     * Intent carries no "class_name".
     */
    private String ClassName = "全部分类";
    private String class_id;
    /**
     * First-level kind id sent by getClassList(). It is null when the home page passed no
     * "class_id", and "" once a second- or third-level pick or ib_search clears it.
     */
    private String classId;
    private String class_name;
    /**
     * The second- or third-level kind picked in the popup, empty while none is. getClassList sends
     * them with classId, so a load-more keeps the filter of the page it follows.
     */
    private String twoClassId = "", thirdClassId = "";
    private String token;
    /**
     * Backing list of the course tab. initRecycle hands it to classAdapter, and the click handler
     * reads it by adapter position.
     */
    private List<MyClassBean> classList;
    /**
     * Flattened third-level kinds that getAllClass appends to; it is created in initData.
     */
    private List<TwoAndThirdClassBean.KeKindThreeListEntity> twoAndThirdClassBeanList;
    /**
     * Coordinates read from preferences as strings, "" when absent, and passed unchanged to every
     * course and shop request.
     */
    private String lon, lat;
    /**
     * One page counter serves both lists. Tab switches, ib_search, kind picks and shop filters
     * reset it to 1, and each load-more adds 1 before it sends the request.
     */
    int page = 1;
    /**
     * Sort code sent only with course requests: 0 until ck_three_class sets 1 or ck_four_class
     * sets 2. Changing it does not reload; the next course request picks it up.
     */
    int sortType = 0;
    private TwoAndThirdClassAdapter twoAndThirdClassAdapter;
    private View layout;
    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_3;
    private TextView tv_4;
    private TextView tv_5;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView rclLeft;
    private FirstClassAdapter firstClassAdapter;
    private RecyclerView rclRight;
    private List<FirstClassBean> firstClassBeanList;
    private TextView tvAllTypeClass;
    /**
     * Kind popup, rebuilt on each showFirstPopup. The second- and third-level pick handlers in
     * getAllClass dismiss it, so they need it to exist.
     */
    private FixNPopWindow popupWindow1;
    private PopupWindow popupWindow3;
    private PopupWindow popupWindow;
    private WindowManager.LayoutParams lp;
    private ClassAdapter classAdapter;
    @BindView(R.id.rcl_jigou)
    RecyclerView rclJigou;
    @BindView(R.id.srl_jigou)
    SmartRefreshLayout srlJigou;
    private List<HomeJigouTuijianBean> jigouList;
    @BindView(R.id.rb_one_class_jigou)
    RadioButton rbOneClassJigou;
    @BindView(R.id.rb_three_class_jigou)
    RadioButton rbThreeClassJigou;
    @BindView(R.id.rb_four_class_jigou)
    RadioButton rbFourClassJigou;
    private JigouListAdapter jigouListAdapter;
    @BindView(R.id.ll_search_title_jigou)
    LinearLayout llSearchTitleJigou;
    /**
     * Distance value sent with course requests and with every shop request except the range
     * filter. The distance popup sets it to 5, 1, 5, 10 or 15 for its five options.
     */
    private int range = 5;
    /**
     * Fixed distance used only by getJigouListByRange.
     */
    private int shopRange = 20;
    private int searchType = 1;//1表示课程，2表示机构

    @Override
    protected void init() {

        intent = getIntent();
        // Token from preferences, "" when none is stored, passed to every HttpUtils call.
        token = ShareRrefenceHelp.getString(this, "token", "");

        lon = ShareRrefenceHelp.getString(SearchListActivity.this, "lon", "");
        lat = ShareRrefenceHelp.getString(SearchListActivity.this, "lat", "");
        // Pre-fills the search box. Every later request reads its text from the box, not from this
        // extra.
        String stringExtra = intent.getStringExtra("searchMsg");
        etSearchMsg.setText(stringExtra);
        //获取首页点击的分类
        class_id = intent.getStringExtra("class_id");
        Log.e(TAG, "init: ------------>首页用户点击的选项id<------------\t\t" + class_id);
        // classId ends up equal to class_id in both branches, so it is null when the extra is
        // missing.
        if (class_id != null) {
            classId = class_id;
        } else {
            classId = null;
        }
        //获取首页点击的分类
        class_name = intent.getStringExtra("class_name");
        Log.e("studyFragment", "init: ----------->分类--------<" + class_name);
        // A kind chosen on the home page is shown on the first filter checkbox in blue. Without
        // one, class_name falls back to the default label and the checkbox keeps its layout text.
        if (class_name != null) {
            ckOneClass.setText(class_name);
            ckOneClass.setTextColor(getResources().getColor(R.color.blue));
        } else {
            class_name = ClassName;
        }

        // These four listeners keep each filter checkbox's text colour in step with its checked
        // state: blue when checked, gray when not.
        ckOneClass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    ckOneClass.setTextColor(getResources().getColor(R.color.blue));
                } else {
                    ckOneClass.setTextColor(getResources().getColor(R.color.gray));
                }
            }
        });
        ckTwoClass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    ckTwoClass.setTextColor(getResources().getColor(R.color.blue));
                } else {
                    ckTwoClass.setTextColor(getResources().getColor(R.color.gray));
                }
            }
        });
        ckThreeClass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    ckThreeClass.setTextColor(getResources().getColor(R.color.blue));
                } else {
                    ckThreeClass.setTextColor(getResources().getColor(R.color.gray));
                }
            }
        });
        ckFourClass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    ckFourClass.setTextColor(getResources().getColor(R.color.blue));
                } else {
                    ckFourClass.setTextColor(getResources().getColor(R.color.gray));
                }
            }
        });
        // Adapters must exist before initData runs getClassList, which adds to classAdapter.
        initRecycle();
    }

    private void initRecycle() {
        // Both lists are created before their adapters because each adapter is constructed on its
        // list, and the rest of the class clears and reads these same lists.
        classList = new ArrayList<>();

        jigouList = new ArrayList<>();


        // Only load-more is used on both tabs; a fresh list comes from a tab switch, ib_search or
        // a filter instead of a pull.
        srlClass.setEnableRefresh(false);
        classAdapter = new ClassAdapter(R.layout.recycle_class_item, classList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rclClass.setLayoutManager(linearLayoutManager);
        rclClass.setAdapter(classAdapter);
        // Sends the tapped course's fields as extras to NewJgClassDetailsActivity. It indexes
        // classList with the adapter position, so the list and the adapter must hold the same rows
        // in the same order.
        classAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(SearchListActivity.this, NewJgClassDetailsActivity.class);
                intent.putExtra("class_bg", classList.get(position).getImage());
                intent.putExtra("class_title", classList.get(position).getName());
                intent.putExtra("class_id", classList.get(position).getId());
                intent.putExtra("class_price", classList.get(position).getPrice());
                intent.putExtra("class_price_shiting", classList.get(position).getAuditionPrice());
                intent.putExtra("class_phone", classList.get(position).getShopPhone());
                intent.putExtra("shop_name", classList.get(position).getShopName());
                intent.putExtra("class_isAudition", classList.get(position).getIsAudition());
                intent.putExtra("class_jigou_type", classList.get(position).getType());
                intent.putExtra("class_image1", classList.get(position).getImage1());
                intent.putExtra("class_image2", classList.get(position).getImage2());
                intent.putExtra("class_image3", classList.get(position).getImage3());
                intent.putExtra("distance", classList.get(position).getDistance());


                startActivity(intent);
            }
        });
        // Load-more for courses goes through getClassList(), which sends the current kind ids, so
        // a filtered page continues with the same filter.
        srlClass.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // On an empty list nothing is requested and page stays as it is.
                if (classList != null && classList.size() > 0) {
                    page += 1;
                    getClassList();

                    // Called right after the request is sent, not from its callback, so the footer
                    // closes on a 2000 ms timer whether or not the page has arrived.
                    srlClass.finishLoadmore(2000);
                } else {
                    return;
                }
            }
        });
        srlJigou.setEnableRefresh(false);
        jigouListAdapter = new JigouListAdapter(R.layout.recycle_study_jigou_item, jigouList);
        LinearLayoutManager jigouLayoutManager = new LinearLayoutManager(this);
        rclJigou.setLayoutManager(jigouLayoutManager);
        rclJigou.setAdapter(jigouListAdapter);

        // Besides the extras, the tapped shop's longitude and latitude are stored in preferences
        // as strings under "jigou_Lon" and "jigou_Lat".
        jigouListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(SearchListActivity.this, NewJgDetailsActivity.class);
                intent.putExtra("id", jigouList.get(position).getId());
                intent.putExtra("jigou_introduce", jigouList.get(position).getIntroduce());
                intent.putExtra("jigou_address", jigouList.get(position).getAddress());
                ShareRrefenceHelp.putString(getApplicationContext(), "jigou_Lon", String.valueOf(jigouList.get(position).getLongitude()));
                ShareRrefenceHelp.putString(getApplicationContext(), "jigou_Lat", String.valueOf(jigouList.get(position).getLatitude()));
                intent.putExtra("jigou_lon", jigouList.get(position).getLongitude());
                intent.putExtra("jigou_lat", jigouList.get(position).getLatitude());
                intent.putExtra("jigou_type", jigouList.get(position).getType());
                startActivity(intent);
            }
        });
        // Same scheme as the course tab, using the shared page counter and getJigouList(), which
        // appends.
        srlJigou.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (jigouList != null && jigouList.size() > 0) {
                    page += 1;
                    getJigouList();
                    srlJigou.finishLoadmore(2000);
                } else {
                    return;
                }
            }
        });

    }

    @Override
    protected void initData() {
        // First course page: page is still 1, and classId is the home-page kind or null.
        getClassList();

        // Both kind lists are created here, after init. getFirstClass fills the first one through
        // its callback, and showFirstPopup shows whatever it holds when opened.
        firstClassBeanList = new ArrayList<FirstClassBean>();
        twoAndThirdClassBeanList = new ArrayList<TwoAndThirdClassBean.KeKindThreeListEntity>();
        getFirstClass();
    }

    private void getClassList() {
        // Sends all current filter state: trimmed search text, classId, twoClassId, thirdClassId,
        // range, sortType and page, with a page size of 20.
        HttpUtils.getDisClassList(null, lon, lat, range, sortType, etSearchMsg.getText().toString().trim(), classId, twoClassId, thirdClassId, page, 20, token, new RequestBack<List<MyClassBean>>() {
            @Override
            public void success(List<MyClassBean> data) {
                // Appends, so callers clear classList first when they want a fresh list.
                classAdapter.addData(data);
                classAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });
    }

    private void getFirstClass() {//获取1级分类
        HttpUtils.getFirstClass(token, new RequestBack<List<FirstClassBean>>() {
            @Override
            public void success(List<FirstClassBean> data) {

                // Copies only name and id of each first-level kind into new beans. An empty
                // response adds nothing.
                for (int i = 0; i < data.size(); i++) {
                    FirstClassBean firstClassBean = new FirstClassBean();
                    firstClassBean.setKindName(data.get(i).getKindName());
                    firstClassBean.setId(data.get(i).getId());
                    firstClassBeanList.add(firstClassBean);
                    data.get(0).setClick(true);
                }
            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });
    }

    private void getAllClass(String kindId) {//获取2+3级分类
        // Only called from a left-item click inside showFirstPopup, which has already set rclRight
        // and popupWindow1. Each second-level entry must carry a non-null third-level list for the
        // loop below.
        HttpUtils.getTwoAndThirdClass(kindId, token, new RequestBack<List<TwoAndThirdClassBean>>() {
            private RightItemClassAdapter rightItemClassAdapter;

            @Override
            public void success(List<TwoAndThirdClassBean> data) {
                // A new right-side adapter is built on each call and shown in rclRight, so the
                // right list shows only the kinds of the last first-level tap.
                twoAndThirdClassAdapter = new TwoAndThirdClassAdapter(SearchListActivity.this);

                rightItemClassAdapter = new RightItemClassAdapter(SearchListActivity.this, twoAndThirdClassBeanList);
                LinearLayoutManager rightLayoutManager = new LinearLayoutManager(SearchListActivity.this);
                rightLayoutManager.setOrientation(OrientationHelper.VERTICAL);
                rclRight.setLayoutManager(rightLayoutManager);
                rclRight.setAdapter(twoAndThirdClassAdapter);
                twoAndThirdClassAdapter.setList(data);
                // Second-level pick. For example, picking an entry with id "7" leaves classId "",
                // twoClassId "7" and thirdClassId "", so a later load-more through getClassList()
                // sends "", "7", "".
                twoAndThirdClassAdapter.setOnRightItemClickListener(new TwoAndThirdClassAdapter.OnRightItemClickListener() {
                    @Override
                    public void onRightItemClick(int position) {
                        popupWindow1.dismiss();
                        ckOneClass.setText(data.get(position).getKindName());
                        // Cleared and reset to page 1 before the request so the new kind's results
                        // replace the old ones instead of following them.
                        classList.clear();
                        page = 1;
                        classId = "";
                        twoClassId = data.get(position).getId();
                        thirdClassId = "";
                        getClassListBytwoId(data.get(position).getId());//通过二级ID集合获取课程列表
                    }
                });
                // Third-level pick: same reset, but only thirdClassId is set, so later load-more
                // pages stay within that third-level kind.
                twoAndThirdClassAdapter.setOnThirdItemClickListener(new TwoAndThirdClassAdapter.OnThirdItemClickListener() {
                    @Override
                    public void onThirdItemClick(TwoAndThirdClassBean.KeKindThreeListEntity thirdClass) {
                        popupWindow1.dismiss();
                        ckOneClass.setText(thirdClass.getKindName());
                        classList.clear();
                        page = 1;
                        classId = "";
                        twoClassId = "";
                        thirdClassId = thirdClass.getId();
                        getClassListByThirdId(thirdClass.getId());//通过三级ID获取课程列表
                    }
                });
                // Appends every third-level entry of every second-level kind, copying name and id.
                // The list is added to, not replaced, on each call.
                for (int i = 0; i < data.size(); i++) {
                    for (int j = 0; j < data.get(i).getKeKindThreeList().size(); j++) {
                        TwoAndThirdClassBean.KeKindThreeListEntity keKindThreeListEntity = new TwoAndThirdClassBean.KeKindThreeListEntity();
                        keKindThreeListEntity.setKindName(data.get(i).getKeKindThreeList().get(j).getKindName());
                        keKindThreeListEntity.setId(data.get(i).getKeKindThreeList().get(j).getId());
                        twoAndThirdClassBeanList.add(keKindThreeListEntity);
                    }
                }
                twoAndThirdClassAdapter.notifyDataSetChanged();
                rightItemClassAdapter.setOnItemRightItemClickListener(new RightItemClassAdapter.OnItemRightItemClickListener() {
                    @Override
                    public void onItemRightItemClick(int position) {

                    }
                });
            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });


    }

    private void getClassListBytwoId(String id) {//通过二级分类ID获取课程列表
        // Unlike getClassList, this uses untrimmed text. It sends the second-level id in a
        // different argument slot from classId.
        HttpUtils.getClassList(null, lon, lat, range, sortType, etSearchMsg.getText().toString(), "", id, "", page, 20, token, new RequestBack<List<MyClassBean>>() {
            @Override
            public void success(List<MyClassBean> data) {
                classAdapter.addData(data);
                classAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });
    }

    private void getClassListByThirdId(String id) {//通过三级分类ID获取课程列表
        // Like getClassListBytwoId, with the third-level id in the last kind slot. The results are
        // appended.
        HttpUtils.getClassList(null, lon, lat, range, sortType, etSearchMsg.getText().toString(), "", "", id, page, 20, token, new RequestBack<List<MyClassBean>>() {
            @Override
            public void success(List<MyClassBean> data) {
                classAdapter.addData(data);
                classAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_search_list;
    }


    @OnClick({R.id.ib_back, R.id.ib_search, R.id.rab_class, R.id.rab_jigou, R.id.ck_one_class, R.id.ck_two_class, R.id.ck_three_class, R.id.ck_four_class, R.id.rb_one_class_jigou, R.id.rb_three_class_jigou, R.id.rb_four_class_jigou})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            // Course tab: shows the course title bar and list, hides the shop ones, then reloads
            // page 1 with whatever kind ids are currently set.
            case R.id.rab_class:
                page=1;
                searchType = 1;
                llSearchTitle.setVisibility(View.VISIBLE);
                llSearchTitleJigou.setVisibility(View.GONE);
                rclClass.setVisibility(View.VISIBLE);
                rclJigou.setVisibility(View.GONE);
                srlClass.setVisibility(View.VISIBLE);
                srlJigou.setVisibility(View.GONE);
                classList.clear();
                getClassList();
                break;
            // Shop tab: swaps visibility the other way, then reloads page 1. The shared page
            // counter is reset here as well.
            case R.id.rab_jigou:
                page=1;
                searchType = 2;
                llSearchTitle.setVisibility(View.GONE);
                llSearchTitleJigou.setVisibility(View.VISIBLE);
                rclClass.setVisibility(View.GONE);
                rclJigou.setVisibility(View.VISIBLE);
                srlClass.setVisibility(View.GONE);
                srlJigou.setVisibility(View.VISIBLE);
                jigouList.clear();
                getJigouList();
                break;
            // Opens the kind popup. Its picks reload the list themselves.
            case R.id.ck_one_class:
                showFirstPopup();
                break;
            // Opens the distance popup. A pick there only stores range; nothing reloads.
            case R.id.ck_two_class:
                showPopup(ckTwoClass);
                break;
            // The two sort checkboxes only set sortType and colour the checked one; the list keeps
            // its current order until the next course request.
            case R.id.ck_three_class:
                sortType = 1;
                if (ckThreeClass.isChecked()) {
                    ckThreeClass.setTextColor(getResources().getColor(R.color.blue));
                }
                break;
            case R.id.ck_four_class:
                sortType = 2;
                if (ckFourClass.isChecked()) {
                    ckFourClass.setTextColor(getResources().getColor(R.color.blue));
                }
                break;
            // ib_search branches on the visible tab. For courses it drops every kind id, including
            // the one from the home page, so the search runs on text alone.
            case R.id.ib_search:
                if (searchType == 1) {
                    classList.clear();
                    page=1;
                    classId = "";
                    twoClassId = "";
                    thirdClassId = "";
                    getClassList(etSearchMsg.getText().toString());//通过输入框获取课程内容
                } else {
                    jigouList.clear();
                    page=1;
                    getJigouList(etSearchMsg.getText().toString());
                }
                break;
            // The three shop filters send the current text and the first page. Each response
            // replaces the shop list instead of appending to it.
            case R.id.rb_one_class_jigou:
                page=1;
                getShopListByGood();
                break;
            case R.id.rb_three_class_jigou:
                page=1;
                getJigouListByRange();
                break;
            case R.id.rb_four_class_jigou:
                page=1;
                getJigouListByCommand();
                break;
        }
    }

    /**
     * Range filter: sends shopRange instead of range, both flags false, and a page size of 10.
     */
    private void getJigouListByRange() {
        HttpUtils.getShopList(etSearchMsg.getText().toString(), lon, lat, false, false, shopRange, page, 10, token, new RequestBack<List<HomeJigouTuijianBean>>() {
            @Override
            public void success(List<HomeJigouTuijianBean> data) {
                jigouList.clear();
                jigouListAdapter.addData(data);
                jigouListAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });

    }

    /**
     * Recommended filter: first flag true, second false, with range and a page size of 10.
     */
    private void getJigouListByCommand() {
        HttpUtils.getShopList(etSearchMsg.getText().toString(), lon, lat, true, false, range, page, 10, token, new RequestBack<List<HomeJigouTuijianBean>>() {
            @Override
            public void success(List<HomeJigouTuijianBean> data) {
                jigouList.clear();
                jigouListAdapter.addData(data);
                jigouListAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });

    }

    /**
     * Rating filter: first flag false, second true, with range and a page size of 10. After any of
     * the three filters, a load-more goes through getJigouList(), which sends page 2 with size 20
     * and both flags false.
     */
    private void getShopListByGood() {

        HttpUtils.getShopList(etSearchMsg.getText().toString(), lon, lat, false, true, range, page, 10, token, new RequestBack<List<HomeJigouTuijianBean>>() {
            @Override
            public void success(List<HomeJigouTuijianBean> data) {
                jigouList.clear();
                jigouListAdapter.addData(data);
                jigouListAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });
    }


    /**
     * Page size 20, as getJigouList's. The response replaces the current shop list.
     */
    private void getJigouList(String searchMsg) {

        HttpUtils.getShopList(searchMsg, lon, lat, false, false, range, page, 20, token, new RequestBack<List<HomeJigouTuijianBean>>() {
            @Override
            public void success(List<HomeJigouTuijianBean> data) {
                jigouList.clear();
                jigouListAdapter.addData(data);
                jigouListAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });
    }

    private void getClassList(String searchMsg) {
        // Sends the given text with all kind slots "", page and a page size of 20. The text is not
        // kept; later load-more pages read the search box again and trim it.
        HttpUtils.getClassList(null, lon, lat, range, sortType, searchMsg, "", "", "", page, 20, token, new RequestBack<List<MyClassBean>>() {
            @Override
            public void success(List<MyClassBean> data) {

                // Replaces the list: classList is cleared inside the callback, then the new page
                // is added.
                classList.clear();
                classAdapter.addData(data);
                classAdapter.notifyDataSetChanged();
                // Fewer than 20 results means this was the last page. For example, 12 results
                // calls loadMoreEnd(false), and exactly 20 calls neither method.
                if (data != null) {
                    if (data.size() < 20) {
                        classAdapter.loadMoreEnd(false);
                    }
                } else {
                    classAdapter.loadMoreComplete();
                }

            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });
    }


    /**
     * Sends the search text and a page size of 20, and appends to the list. Load-more ends while
     * the whole list holds fewer than 20 entries. For example, a first page of 12 ends it, and a
     * full first page of 20 does not.
     */
    private void getJigouList() {
        HttpUtils.getShopList(etSearchMsg.getText().toString(), lon, lat, false, false, range, page, 20, token, new RequestBack<List<HomeJigouTuijianBean>>() {
            @Override
            public void success(List<HomeJigouTuijianBean> data) {
                // jigouList is changed directly, so the adapter is told afterwards with
                // notifyDataSetChanged.
                jigouList.addAll(data);
                jigouListAdapter.notifyDataSetChanged();
                if (jigouList != null) {
                    if (jigouList.size() < 20) {
                        jigouListAdapter.loadMoreEnd(false);
                    }
                } else {
                    jigouListAdapter.loadMoreComplete();
                }
            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });
    }

    /**
     * Builds the kind popup from scratch on each open: a left list of first-level kinds and an
     * empty right list that getAllClass fills after a left tap.
     */
    private void showFirstPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_first_bg, null, false);
        rclLeft = view.findViewById(R.id.rcl_left);
        tvAllTypeClass = view.findViewById(R.id.tv_all_type_class);
        linearLayoutManager = new LinearLayoutManager(this);
        //设置显示方向
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rclLeft.setLayoutManager(linearLayoutManager);
        firstClassAdapter = new FirstClassAdapter(this);
        rclLeft.setAdapter(firstClassAdapter);
        // Shows firstClassBeanList as filled so far by getFirstClass.
        firstClassAdapter.setList(firstClassBeanList);
        rclRight = view.findViewById(R.id.rcl_right);

        popupWindow1 = new FixNPopWindow();
        popupWindow1.setContentView(view);
        // Popup height is two thirds of the display height in integer math. For example, 1000 px
        // gives 2000 / 3 = 666.
        int height = getWindowManager().getDefaultDisplay().getHeight();
        popupWindow1.setHeight(2 * height / 3);
        popupWindow1.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewDownZhe.setVisibility(View.GONE);
            }
        });
        // Focusable with outside touch off. The background drawable is set so the popup can be
        // dismissed, and the dismiss listener hides viewDownZhe.
        popupWindow1.setFocusable(true);
        popupWindow1.setOutsideTouchable(false);
        popupWindow1.setTouchable(true);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        popupWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow1.showAsDropDown(viewSearch);
        // Shown together with the popup and hidden by the dismiss listener above.
        viewDownZhe.setVisibility(View.VISIBLE);

        firstClassAdapter.setOnItemLeftClckListener(new FirstClassAdapter.OnItemLeftClckListener() {

            @Override
            public void onItemLeftClck(int position) {
                // A left tap shows the first-level name on the filter checkbox and as "全部" + name
                // in the popup header, then loads that kind's second and third levels into the
                // right list.
                ckOneClass.setText(firstClassBeanList.get(position).getKindName());
                tvAllTypeClass.setText("全部" + firstClassBeanList.get(position).getKindName());
                String id = firstClassBeanList.get(position).getId();
                getAllClass(id);
                // Marks only the tapped entry as clicked and clears the flag on all others, so one
                // first-level kind is highlighted.
                for (int i = 0; i < firstClassBeanList.size(); i++) {
                    if (position == i) {
                        firstClassBeanList.get(i).setClick(true);
                    } else {
                        firstClassBeanList.get(i).setClick(false);
                    }
                }
                firstClassAdapter.notifyDataSetChanged();

            }
        });


    }

    /**
     * The parameter shadows the field of the same name, and the option handlers write to it. A new
     * layout is inflated on each call.
     */
    private void showPopup(CheckBox ckTwoClass) {
        layout = LayoutInflater.from(this).inflate(R.layout.dialog_search_fujin, null);
        tv_1 = layout.findViewById(R.id.tv_1);
        tv_2 = layout.findViewById(R.id.tv_2);
        tv_3 = layout.findViewById(R.id.tv_3);
        tv_4 = layout.findViewById(R.id.tv_4);
        tv_5 = layout.findViewById(R.id.tv_5);

        if (tv_1.isSelected()) {
            tv_1.setTextColor(getResources().getColor(R.color.blue));
        } else if (tv_2.isSelected()) {
            tv_2.setTextColor(getResources().getColor(R.color.blue));
        } else if (tv_3.isSelected()) {
            tv_3.setTextColor(getResources().getColor(R.color.blue));
        } else if (tv_4.isSelected()) {
            tv_4.setTextColor(getResources().getColor(R.color.blue));
        } else if (tv_5.isSelected()) {
            tv_5.setTextColor(getResources().getColor(R.color.blue));
        }
        // Created 100 px high, then set to wrap the content and fill the width, dropping below the
        // search bar.
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, 100);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(viewSearch);
        // Each option stores its distance in range, copies its label to the checkbox and closes
        // the popup. The values are 5, 1, 5, 10 and 15 for tv_1 to tv_5.
        tv_1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                range = 5;
                ckTwoClass.setText(tv_1.getText().toString());
                popupWindow.dismiss();
            }
        });
        tv_2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                range = 1;
                ckTwoClass.setText(tv_2.getText().toString());
                popupWindow.dismiss();
            }
        });
        tv_3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                range = 5;
                ckTwoClass.setText(tv_3.getText().toString());
                popupWindow.dismiss();
            }
        });
        tv_4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                range = 10;
                ckTwoClass.setText(tv_4.getText().toString());
                popupWindow.dismiss();
            }
        });
        tv_5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                range = 15;
                ckTwoClass.setText(tv_5.getText().toString());
                popupWindow.dismiss();
            }
        });
    }

}
