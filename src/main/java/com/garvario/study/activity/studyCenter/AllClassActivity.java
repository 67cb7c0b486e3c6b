/*
 * Shows a scrollable list of classes for one shop. init reads the saved location and token, takes
 * the shop id from the launching intent, and sets up the list. initData then asks the server for
 * classes and appends them. Tapping a row opens ClassDetailsActivity with that class's fields as
 * extras. initData reads the fields that init fills, so init has to run before the request is
 * sent.
 */
package com.garvario.study.activity.studyCenter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvario.study.R;
import com.garvario.study.activity.homePage.ClassDetailsActivity;
import com.garvario.study.activity.studyCenter.adapter.ClassAdapter;
import com.garvario.study.activity.studyCenter.bean.MyClassBean;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ShareRrefenceHelp;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AllClassActivity extends BaseActivity {
    @BindView(R.id.rcl_all_class)
    RecyclerView rclAllClass;
    /**
     * Rows shown in the list. They are appended only by the request callback and read by position
     * in the click handler.
     */
    private List<MyClassBean> classList;
    private ClassAdapter adapter;
    /**
     * Location and token come from shared preferences and fall back to "" when absent. shopId
     * comes from the "shop_id" intent extra.
     */
    private String lon, lat, shopId, token;


    @Override
    protected int setLayout() {
        return R.layout.activity_all_class;
    }

    @Override
    protected void init() {
        setTitleName("全部课程");
        lon = ShareRrefenceHelp.getString(this, "lon", "");
        lat = ShareRrefenceHelp.getString(this, "lat", "");
        // The extra has to hold a UUID string, because initData parses it with UUID.fromString.
        shopId = getIntent().getStringExtra("shop_id");
        token = ShareRrefenceHelp.getString(this, "token", "");
        initRecycle();


    }

    private void initRecycle() {
        classList = new ArrayList<>();
        adapter = new ClassAdapter(R.layout.recycle_class_item, classList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rclAllClass.setLayoutManager(manager);
        rclAllClass.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every extra is read from classList at the tapped position, so row indexes must
                // line up with the list's order.
                Intent intent=new Intent(AllClassActivity.this, ClassDetailsActivity.class);
                intent.putExtra("class_bg",classList.get(position).getImage());
                intent.putExtra("class_title",classList.get(position).getName());
                intent.putExtra("class_id",classList.get(position).getId());
                intent.putExtra("class_price",classList.get(position).getPrice());
                intent.putExtra("class_price_shiting",classList.get(position).getAuditionPrice());
                intent.putExtra("class_phone",classList.get(position).getShopPhone());
                intent.putExtra("shop_name",classList.get(position).getShopName());
                intent.putExtra("class_isAudition",classList.get(position).getIsAudition());
                intent.putExtra("class_image1",classList.get(position).getImage1());
                intent.putExtra("class_image2",classList.get(position).getImage2());
                intent.putExtra("class_image3",classList.get(position).getImage3());
                startActivity(intent);
            }
        });
    }

    /**
     * Page number passed to the class-list request, starting at 1.
     */
    int page = 1;
    /**
     * Range sent along with the saved longitude and latitude; it is 5 unless changed.
     */
    private int range = 5;

    @Override
    protected void initData() {
        // Sends the shop id parsed as a UUID, the stored location, the range and page fields, and
        // the token. The result comes back through the RequestBack callbacks.
        HttpUtils.getClassList(
                UUID.fromString(shopId), lon, lat, range, 0,
                "", "", "", "",
                page, 20, token,
                new RequestBack<List<MyClassBean>>() {
                    @Override
                    public void success(List<MyClassBean> list) {
                        // Results are appended rather than swapped in, so a second initData call
                        // without clearing would list rows twice. notifyDataSetChanged then
                        // redraws the whole list.
                        classList.addAll(list);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void error(String message) {
                        // On failure the message from the request layer is shown as a short toast,
                        // and the list stays as it was.
                        showShortToast(message);
                    }
                });
    }
}
