/*
 * Shows the user's saved courses and offers a manage mode in which entries can be selected and
 * deleted. The title-right button switches between browse mode and edit mode. In edit mode,
 * tapping a row flips that entry's select flag and the index counter, and index drives the delete
 * button's state and the select-all label. Delete asks for confirmation, then sends addCollection
 * with each selected entry's course id and removes the entry from the local list without waiting
 * for the reply. collectionBeanList, index and isSelectAll are shared by all these handlers and
 * must change together.
 */
package com.garvario.study.activity.mySelf;

import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvario.study.R;
import com.garvario.study.activity.mySelf.bean.MyCollectionBean;
import com.garvario.study.adapter.MyCollectionAdapter;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ShareRrefenceHelp;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 我的收藏，调用接口获取相应的收藏列表
 * 管理模式下可以全选、删除条目
 */

public class MyCollectionActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Mode values passed to adapter.setEditMode, with 0 for browsing and 1 for editing.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    private static final int MYLIVE_MODE_EDIT = 1;
    @BindView(R.id.rcl_collection)
    RecyclerView rclCollection;
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.ll_mycollection_bottom_dialog)
    LinearLayout llMycollectionBottomDialog;
    @BindView(R.id.ck_select_all)
    CheckBox ckSelectAll;
    private MyCollectionAdapter adapter;
    /**
     * The screen starts in browse mode.
     */
    private int mEditMode = MYLIVE_MODE_CHECK;
    private boolean isSelectAll = false;
    private List<MyCollectionBean.ItemsEntity> collectionBeanList;
    /**
     * Holds true exactly while mEditMode is MYLIVE_MODE_EDIT, and decides whether a row tap
     * selects the entry or only shows a toast.
     */
    private boolean editorStatus = false;
    /**
     * Number of entries now selected; for example, picking 3 of 5 rows leaves it at 3.
     */
    private int index = 0;
    /**
     * Only page 1, with 20 entries, is requested.
     */
    private int page = 1;
    private LinearLayoutManager layoutManager;
    private String token;

    @Override
    protected int setLayout() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void init() {
        setTitleName("我的收藏");
        token = ShareRrefenceHelp.getString(MyCollectionActivity.this, "token", "");
        setRight("管理");
        // This listener only swaps the check drawable, while selection itself runs through
        // onClick.
        ckSelectAll.setOnCheckedChangeListener(this);
        initRecycle();

    }

    private void initRecycle() {
        collectionBeanList = new ArrayList<>();
        adapter = new MyCollectionAdapter(R.layout.recycle_my_collection_item, collectionBeanList);
        // Inflating with a null parent drops the layout's root params, so full-size params are set
        // by hand before the view becomes the adapter's empty view.
        View view = getLayoutInflater().inflate(R.layout.collection_the_null, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(view);
        layoutManager = new LinearLayoutManager(this);
        rclCollection.setLayoutManager(layoutManager);
        rclCollection.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the shared list, so selection changes are made on the same objects the
                // adapter draws.
                onItemClickListener(position, collectionBeanList);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    protected void initData() {

        HttpUtils.getCollectionList(page, 20, token, new RequestBack<MyCollectionBean>() {
            @Override
            public void success(MyCollectionBean success) {
                for (MyCollectionBean.ItemsEntity entity : success.getItems()) {
                    // New entries are appended to whatever is already in the list.
                    collectionBeanList.add(entity);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(String error) {
                showShortToast(error);
            }
        });

    }


    /**
     * The generated binding routes clicks on these three ids here.
     */
    @OnClick({R.id.title_right, R.id.btn_delete, R.id.ck_select_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_right:
                updateEditor();
                break;
            case R.id.btn_delete:
                deleteItem();
                break;
            case R.id.ck_select_all:
                // The select-all logic follows its own isSelectAll flag rather than the checkbox's
                // checked state.
                selectAllMethod();
                break;
        }
    }

    private void selectAllMethod() {
        // Returns when tapped before initRecycle has built the adapter.
        if (adapter == null) {
            return;
        }
        // With 4 entries and select-all off, all 4 get select true, index becomes 4, delete is
        // enabled and the label reads "取消全选". The other branch clears every flag and sets index to
        // 0.
        if (!isSelectAll) {
            int size = collectionBeanList.size();
            for (int i = 0; i < size; i++) {
                collectionBeanList.get(i).setSelect(true);
            }
            index = collectionBeanList.size();
            btnDelete.setEnabled(true);
            ckSelectAll.setText("取消全选");
            isSelectAll = true;
        } else {
            int size = collectionBeanList.size();
            for (int i = 0; i < size; i++) {
                collectionBeanList.get(i).setSelect(false);
            }
            index = 0;
            btnDelete.setEnabled(false);
            ckSelectAll.setText("全选");
            isSelectAll = false;
        }
        adapter.notifyDataSetChanged();
        // Also applies the matching text colour to the delete button.
        setBtnBackground(index);
    }

    private void deleteItem() {

        // When nothing is selected, no dialog opens and the button is disabled again.
        if (index == 0) {
            btnDelete.setEnabled(false);
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(MyCollectionActivity.this).create();
        dialog.show();
        // The dialog is shown before its window is read, and without a window it stays on screen
        // with default content.
        if (dialog.getWindow() == null) {
            return;
        }
        // Replaces the default dialog content, so the title and buttons are looked up inside the
        // dialog.
        dialog.getWindow().setContentView(R.layout.collect_delete_dialog);
        TextView msgTitle = dialog.findViewById(R.id.tv_msg);
        Button btn_cancle = dialog.findViewById(R.id.btn_cancle);
        Button btn_sure = dialog.findViewById(R.id.btn_sure);

        if (msgTitle != null && btn_cancle != null && btn_sure != null) {
            // One selection gives the single-entry message, and 3 selections give the message with
            // the count 3.
            if (index == 1) {
                msgTitle.setText("删除后不可恢复，是否删除该条目？");
            } else {
                msgTitle.setText("删除后不可恢复，是否删除这" + index + "个条目？");
            }
            btn_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            btn_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Walks from the end so that removing an entry does not shift the positions
                    // still to be visited; with 5 entries, i runs from 5 to 1 and reads indexes 4
                    // down to 0.
                    for (int i = collectionBeanList.size(); i > 0; i--) {
                        MyCollectionBean.ItemsEntity itemsEntity = collectionBeanList.get(i - 1);
                        if (itemsEntity.isSelect()) {
                            // The course id must parse as a UUID. A failed request only shows a
                            // toast and does not bring the entry back.
                            HttpUtils.addCollection(UUID.fromString(itemsEntity.getKeCourseId()), token, new RequestBack<String>() {
                                @Override
                                public void success(String s) {
                                }

                                @Override
                                public void error(String error) {
                                    showShortToast(error);
                                }
                            });
                            // Removal is by object and happens immediately, before the request has
                            // answered.
                            collectionBeanList.remove(itemsEntity);
                            index--;
                        }
                    }
                    // The counter is reset to zero after the loop and the delete button is greyed
                    // out.
                    index = 0;
                    setBtnBackground(index);
                    // The bottom bar is hidden when no entries remain.
                    if (collectionBeanList.size() == 0) {
                        llMycollectionBottomDialog.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                    dialog.dismiss();
                }
            });
        }

    }


    /**
     * 切换管理模式，刷新按钮状态
     */
    private void updateEditor() {
        // Toggles between the two mode values, 0 to 1 or 1 to 0.
        mEditMode = mEditMode == MYLIVE_MODE_CHECK ? MYLIVE_MODE_EDIT
                : MYLIVE_MODE_CHECK;
        if (mEditMode == MYLIVE_MODE_EDIT) {
            titleRight.setText("完成");
            llMycollectionBottomDialog.setVisibility(View.VISIBLE);
            editorStatus = true;
        } else {
            titleRight.setText("管理");
            llMycollectionBottomDialog.setVisibility(View.GONE);
            editorStatus = false;
            // Leaving edit mode resets the select-all label and the delete button.
            clearAll();
        }
        // The adapter learns the new mode only after the toolbar and bottom bar have changed.
        adapter.setEditMode(mEditMode);
    }

    private void clearAll() {
        isSelectAll = false;
        ckSelectAll.setText("全选");
        setBtnBackground(0);
    }

    /**
     * 设置按钮是否能够点击，字体颜色
     *
     * @param index 被选中的条目数
     */
    private void setBtnBackground(int index) {
        // Any nonzero count enables delete in blue; for example, 2 selected gives an enabled blue
        // button, and 0 gives a disabled grey one.
        if (index != 0) {
            btnDelete.setEnabled(true);
            btnDelete.setTextColor(getResources().getColor(R.color.blue));
        } else {
            btnDelete.setEnabled(false);
            btnDelete.setTextColor(ContextCompat.getColor(this, R.color.baixue_view));//默认字体灰色
        }
    }


    /**
     * Row tap handler. In edit mode it flips the tapped entry's selection; in browse mode it shows
     * the row position as a toast.
     */
    public void onItemClickListener(int position,List<MyCollectionBean.ItemsEntity> list) {
        if (editorStatus) {
            MyCollectionBean.ItemsEntity itemsEntity = list.get(position);
            if (!itemsEntity.isSelect()) {
                index++;
                itemsEntity.setSelect(true);
                // Select-all turns on when the count reaches the list size; with 5 entries, the
                // fifth selected row sets it.
                if (index == list.size()) {
                    isSelectAll = true;
                    ckSelectAll.setText("取消全选");
                }
            } else {
                // Deselecting any row always turns select-all off.
                itemsEntity.setSelect(false);
                index--;
                isSelectAll = false;
                ckSelectAll.setText("全选");
            }
            setBtnBackground(index);
            adapter.notifyDataSetChanged();
        } else {
            showShortToast(position + "");
        }
    }

    /**
     * 全选，根据选中状态改变相应的样式
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the box's icon follows the checked state here.
        if (isChecked) {
            ckSelectAll.setButtonDrawable(R.mipmap.ic_checked);
        } else {
            ckSelectAll.setButtonDrawable(R.mipmap.ic_uncheck);
        }
    }

}
