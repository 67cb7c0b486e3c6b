/*
 * Shows a shop's photo album in a two-column grid, and tapping a photo opens SeeBigpicActivity
 * with that image. init shows the loading dialog, reads the token and shopId from the intent, and
 * builds the adapter over photosList. initData then fetches the album and appends the results,
 * dismissing the dialog whether the request succeeds or fails. initData needs init to have run
 * first, because it uses shopId and the list that backs the adapter.
 */
package com.garvario.study.activity.NewJgAndClassDetails;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvario.study.R;
import com.garvario.study.activity.NewJgAndClassDetails.adapter.JgPhotosAdapter;
import com.garvario.study.activity.NewJgAndClassDetails.bean.JgPhotosListBean;
import com.garvario.study.activity.homePage.SeeBigpicActivity;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ShareRrefenceHelp;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class JGPhotosActivity extends BaseActivity {

    @BindView(R.id.rcl_jgPhotos)
    RecyclerView rclJgPhotos;
    LinearLayout llySeeJgPhotos;//查看相册按钮
    private Intent intent;
    private String shopId;
    /**
     * This is the same list the adapter was built with, so appending to it and calling
     * notifyDataSetChanged refreshes the grid.
     */
    private List<JgPhotosListBean> photosList;
    private JgPhotosAdapter photosAdapter;
    private LinearLayoutManager manager;
    private String token;
    private AlertDialog photosDialog;

    @Override
    protected int setLayout() {
        return R.layout.activity_jgphotos;
    }

    @Override
    protected void init() {
        setTitleName("机构相册");
        // The loading dialog stays up until either callback in initData dismisses it.
        dialog.show();
        token = ShareRrefenceHelp.getString(this, "token", "");
        intent = getIntent();
        // shopId must be a UUID string, because initData passes it to UUID.fromString, which
        // throws on a null or malformed value.
        shopId = intent.getStringExtra("shopId");
        initRecycle();
    }

    private void initRecycle() {
        photosList = new ArrayList<>();
        photosAdapter = new JgPhotosAdapter(R.layout.recycle_jg_photos_new_item, photosList);
        // The grid uses two columns.
        manager = new GridLayoutManager(this, 2);
        rclJgPhotos.setLayoutManager(manager);
        rclJgPhotos.setAdapter(photosAdapter);
        photosAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(JGPhotosActivity.this, SeeBigpicActivity.class);
                // position can index photosList directly because the adapter is backed by that
                // list.
                intent.putExtra("class_pic",photosList.get(position).getImage());
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {

        HttpUtils.getShopAlbumList(UUID.fromString(shopId), token, new RequestBack<List<JgPhotosListBean>>() {
            @Override
            public void success(List<JgPhotosListBean> jgPhotosListBeans) {
                dialog.dismiss();
                // Results are appended, not replaced, so running initData twice would show every
                // photo twice.
                photosList.addAll(jgPhotosListBeans);
                photosAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String message) {
                dialog.dismiss();
                showShortToast(message);
            }
        });
    }
}
