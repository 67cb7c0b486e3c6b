/*
 * Lists every comment for a class in a vertical list. init reads the token and classId from the
 * intent and attaches allPingLinList to the adapter. initData then requests one page of 20
 * comments and appends its items to that same list, so notifyDataSetChanged shows them. On failure
 * only a toast appears, and the list stays empty.
 */
package com.garvario.study.activity.NewJgAndClassDetails;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.garvario.study.R;
import com.garvario.study.activity.NewJgAndClassDetails.adapter.NewPingLunListAdapter;
import com.garvario.study.activity.studyCenter.bean.ClassPingLunListBean;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ShareRrefenceHelp;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class NewJgClassAllPingLunActivity extends BaseActivity {


    @BindView(R.id.rcl_allPingLun_new)
    RecyclerView rclAllPingLunNew;
    private LinearLayoutManager manager;
    private NewPingLunListAdapter allPingLunListAdapter;
    private List<ClassPingLunListBean.ItemsEntity> allPingLinList;
    /**
     * The page number is sent with a page size of 20; nothing here changes it from 1.
     */
    private int page = 1;
    private String token;
    private String classId;

    @Override
    protected int setLayout() {
        return R.layout.activity_new_jg_class_all_ping_lun;
    }

    @Override
    protected void init() {
        setTitleName("全部评论");
        token = ShareRrefenceHelp.getString(this, "token", "");
        // classId must be a UUID string, because UUID.fromString in initData throws on null or
        // malformed input.
        classId = getIntent().getStringExtra("classId");
        initRecycle();
    }

    private void initRecycle() {
        allPingLinList = new ArrayList<>();
        // The adapter keeps this list, so later additions appear after a notify call.
        allPingLunListAdapter = new NewPingLunListAdapter(R.layout.recycle_class_pinglun_new_item, allPingLinList);
        manager = new LinearLayoutManager(this);
        rclAllPingLunNew.setLayoutManager(manager);
        rclAllPingLunNew.setAdapter(allPingLunListAdapter);
    }

    @Override
    protected void initData() {
        HttpUtils.getClassPinglunById(UUID.fromString(classId), page, 20, token, new RequestBack<ClassPingLunListBean>() {

            @Override
            public void success(ClassPingLunListBean classPingLunListBean) {
                // Items are appended, so calling initData again would add the same page a second
                // time.
                allPingLinList.addAll(classPingLunListBean.getItems());
                allPingLunListAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String message) {
                showShortToast(message);
            }
        });

    }
}
