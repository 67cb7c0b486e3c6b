/*
 * A class-picking screen with three checkboxes, each of which opens its own popup anchored below
 * viewSearch. init reads the token from shared preferences and an optional preset class name from
 * the host activity's intent. initData then requests the first-level classes, and for each one it
 * sends a second request whose third-level entries are flattened into one list. showFirstPopup
 * shows the first-level list on the left and that flattened list as a grid on the right; picking
 * an item from either one relabels the first checkbox. The other two popups dim the activity
 * window while they are open and restore it when they close.
 */
package com.garvario.study.activity.homePage.fragment;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvario.study.R;
import com.garvario.study.activity.homePage.adapter.FirstClassAdapter;
import com.garvario.study.adapter.ThirdClassAdapter;
import com.garvario.study.base.BaseFragment;
import com.garvario.study.bean.FirstClassBean;
import com.garvario.study.bean.TwoAndThirdClassBean;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.myview.FixNPopWindow;
import com.garvario.study.utils.ShareRrefenceHelp;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 菜单选择页面
 *
 */
public class StudyClassFragment extends BaseFragment {
    @BindView(R.id.ck_one_class)
    CheckBox ckOneClass;
    @BindView(R.id.ck_two_class)
    CheckBox ckTwoClass;
    @BindView(R.id.ck_three_class)
    CheckBox ckThreeClass;
    @BindView(R.id.view_search)
    View viewSearch;
    @BindView(R.id.rcl_class)
    RecyclerView rclClass;
    private View inflate;
    private RecyclerView rclLeft;
    private RecyclerView rclRight;
    private Dialog rightDialog;
    private Button btn_dialog_config;
    /**
     * This is the fallback for class_name when the intent carries no preset name; the checkbox
     * label itself is left as it is.
     */
    private String ClassName = "全部分类";
    private PopupWindow popupWindow;
    private View layout;
    /**
     * Both dimming popups store the activity window's attributes here, so whichever one is
     * dismissed restores the alpha on this shared object.
     */
    private WindowManager.LayoutParams lp;
    private TextView tv_1, tv_2, tv_3, tv_4, tv_5;
    private PopupWindow popupWindow3;
    private FixNPopWindow popupWindow1;
    private TextView tvAllTypeClass;
    private String token;
    private String class_name;
    /**
     * The network callbacks fill both lists, and the first popup is built from whatever they hold
     * at the moment it opens.
     */
    private List<FirstClassBean> firstClassBeanList;
    private List<TwoAndThirdClassBean.KeKindThreeListEntity> twoAndThirdClassList;
    private boolean isClick=false;
    @Override
    public int getContentViewId() {
        return R.layout.fragment_study_class;
    }

    @Override
    public void init(View view) {
        // If no token was stored this is an empty string, and that is what the class requests
        // send.
        token = ShareRrefenceHelp.getString(getActivity(), "token", "");
        // getStringExtra returns null when the extra is absent, and that case picks the else
        // branch below.
        class_name = getActivity().getIntent().getStringExtra("class_name");

        Log.e("studyFragment", "init: ----------->分类--------<" + class_name);
        // A preset name becomes the first checkbox's label and is colored blue as though it were
        // chosen.
        if (class_name!=null) {
            ckOneClass.setText(class_name);
            ckOneClass.setTextColor(getResources().getColor(R.color.blue));
        } else {
            class_name=ClassName;
        }
        // Each of the three listeners only recolors its own checkbox: blue when checked, gray when
        // unchecked. The same tap also reaches onClick through the click binding, so a tap both
        // toggles the color and opens a popup.
        ckOneClass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ckOneClass.setTextColor(getResources().getColor(R.color.blue));
                } else {
                    ckOneClass.setTextColor(getResources().getColor(R.color.gray));
                }
            }
        });

        ckTwoClass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ckTwoClass.setTextColor(getResources().getColor(R.color.blue));
                } else {
                    ckTwoClass.setTextColor(getResources().getColor(R.color.gray));
                }
            }
        });

        ckThreeClass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ckThreeClass.setTextColor(getResources().getColor(R.color.blue));
                } else {
                    ckThreeClass.setTextColor(getResources().getColor(R.color.gray));
                }
            }
        });
    }

    @Override
    public void initData() {
        // The lists are created before the request goes out, so the success callbacks have
        // somewhere to add entries.
        firstClassBeanList = new ArrayList<>();
        twoAndThirdClassList = new ArrayList<>();
        getFirstClass();

    }

    private void getFirstClass() {
        // getFirstClass reads the token field, so init must have run before initData.
        HttpUtils.getFirstClass(token, new RequestBack<List<FirstClassBean>>() {
            @Override
            public void success(List<FirstClassBean> firstClassBeans) {

                // Only the name and id of each first-level item are copied into new beans.
                for (int i = 0; i < firstClassBeans.size(); i++) {
                    FirstClassBean firstClassBean = new FirstClassBean();
                    firstClassBean.setKindName(firstClassBeans.get(i).getKindName());
                    firstClassBean.setId(firstClassBeans.get(i).getId());
                    firstClassBeanList.add(firstClassBean);
                    // One follow-up request is sent per first-level item, so 4 first-level classes
                    // lead to 4 getAllClass requests. Their entries are appended in the order the
                    // callbacks run.
                    getAllClass(firstClassBeans.get(i).getId());
                }

            }

            @Override
            public void error(String msg) {
                // A failure only shows the message; the lists keep any entries they already had.
                showShortToast(msg);
            }
        });
    }

    /**
     * Adds one entry per third-level child, filled from that child's name and id. For
     * example, a second-level item with 3 children adds 3 entries, and one with no children adds
     * none.
     */
    private void getAllClass(String id) {
        HttpUtils.getTwoAndThirdClass(id, token, new RequestBack<List<TwoAndThirdClassBean>>() {
            @Override
            public void success(List<TwoAndThirdClassBean> allClassBeans) {
                // Second-level items add only their children to the flat list, never themselves,
                // so the grid contains third-level entries from every parent mixed together.
                for (int i = 0; i < allClassBeans.size(); i++) {
                    Log.e("2", "success: ---------------->" + allClassBeans.get(i).getKindName());
                    for (int j = 0; j < allClassBeans.get(i).getKeKindThreeList().size(); j++) {
                        Log.e("3", "success: ---------------->" + allClassBeans.get(i).getKeKindThreeList().get(j).getKindName());
                        String kindName_three = allClassBeans.get(i).getKeKindThreeList().get(j).getKindName();

                        TwoAndThirdClassBean.KeKindThreeListEntity keKindThreeListEntity = new TwoAndThirdClassBean.KeKindThreeListEntity();
                        keKindThreeListEntity.setKindName(kindName_three);
                        keKindThreeListEntity.setId(allClassBeans.get(i).getKeKindThreeList().get(j).getId());
                        twoAndThirdClassList.add(keKindThreeListEntity);
                    }
                }
            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });
    }

    /**
     * All three checkboxes share this handler, and each id opens a different popup.
     */
    @OnClick({R.id.ck_one_class, R.id.ck_two_class, R.id.ck_three_class})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ck_one_class:
                showFirstPopup();
                break;
            case R.id.ck_two_class:
                showPopup(ckTwoClass);
                break;
            case R.id.ck_three_class:
                showRightPopup(ckThreeClass);
                break;
        }
    }

    /**
     * Each call inflates a new layout and creates a new popup, replacing rclLeft, rclRight and
     * popupWindow1.
     */
    private void showFirstPopup() {
        View localView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_first_bg, null);

        rclLeft = localView.findViewById(R.id.rcl_left);
        rclRight = localView.findViewById(R.id.rcl_right);
        tvAllTypeClass = localView.findViewById(R.id.tv_all_type_class);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rclLeft.setLayoutManager(linearLayoutManager);
        FirstClassAdapter firstClassAdapter = new FirstClassAdapter(getContext());
        rclLeft.setAdapter(firstClassAdapter);
        // The left list is given the first-level list exactly as it stands when the popup opens.
        firstClassAdapter.setList(firstClassBeanList);

        // Three columns, so for example 7 third-level entries fill 3 rows, the last row holding 1
        // entry.
        GridLayoutManager gridLayout = new GridLayoutManager(getActivity(), 3);
        rclRight.setLayoutManager(gridLayout);
        ThirdClassAdapter thirdClassAdapter = new ThirdClassAdapter(R.layout.recycle_thrid_class_item, twoAndThirdClassList, getContext());
        rclRight.setAdapter(thirdClassAdapter);
        // The position indexes twoAndThirdClassList directly, because this adapter was built over
        // that same list.
        thirdClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ckOneClass.setText(twoAndThirdClassList.get(i).getKindName());
            }
        });

        // The anchor and the size for this popup are set below; the popup does not change the
        // window's alpha.
        popupWindow1 = new FixNPopWindow();
        popupWindow1.setContentView(localView);
        // The popup takes the full width and height allowed below viewSearch.
        popupWindow1.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Being focusable, together with the background drawable set below, lets the popup take
        // touches and key events. Outside touches are set not to close it.
        popupWindow1.setFocusable(true);
        popupWindow1.setOutsideTouchable(false);
        popupWindow1.setTouchable(true);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        popupWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The left-list listener is attached after the popup is shown. Picking in either list
        // relabels the checkbox but never dismisses the popup.
        popupWindow1.showAsDropDown(viewSearch);

        firstClassAdapter.setOnItemLeftClckListener(new FirstClassAdapter.OnItemLeftClckListener() {
            @Override
            public void onItemLeftClck(int i) {
                ckOneClass.setText(firstClassBeanList.get(i).getKindName());


            }
        });
    }

    /**
     * The parameter shadows the field of the same name, and both refer to the view passed in from
     * onClick.
     */
    private void showPopup(CheckBox ckTwoClass) {
        layout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_search_fujin, null);
        tv_1 = layout.findViewById(R.id.tv_1);
        tv_2 = layout.findViewById(R.id.tv_2);
        tv_3 = layout.findViewById(R.id.tv_3);
        tv_4 = layout.findViewById(R.id.tv_4);
        tv_5 = layout.findViewById(R.id.tv_5);
        // These views were just inflated, so they carry only the selection state set in the
        // layout. Only the first selected one, in order tv_1 to tv_5, is colored blue.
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
        // The height of 100 given here is replaced by WRAP_CONTENT below, and the width stays
        // MATCH_PARENT.
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, 100);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // This dims the whole activity window to half opacity while the popup is open.
        lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);

        popupWindow.setOutsideTouchable(true);

        popupWindow.showAsDropDown(viewSearch);
        // On dismiss the alpha goes back to 1.0 on the same shared attributes object.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);

            }
        });
        // Options tv_1 to tv_3 relabel the checkbox and leave the popup open, while tv_4 and tv_5
        // relabel it and then dismiss the popup.
        tv_1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ckTwoClass.setText(tv_1.getText().toString());
            }
        });
        tv_2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ckTwoClass.setText(tv_2.getText().toString());
            }
        });
        tv_3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ckTwoClass.setText(tv_3.getText().toString());
            }
        });
        tv_4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ckTwoClass.setText(tv_4.getText().toString());
                popupWindow.dismiss();
            }
        });
        tv_5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ckTwoClass.setText(tv_5.getText().toString());
                popupWindow.dismiss();
            }
        });
    }

    /**
     * This follows the same dim-and-restore pattern as showPopup, but attaches no handlers to the
     * items in its layout.
     */
    private void showRightPopup(CheckBox ckThreeClass) {
        layout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_zhineng_search_bg, null);


        popupWindow3 = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, 100);
        popupWindow3.setFocusable(true);
        popupWindow3.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow3.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow3.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // The alpha is set to 0.5 here and put back to 1.0 by the dismiss listener below.
        lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);

        popupWindow3.setOutsideTouchable(true);

        // Like the other popups, this one drops down from viewSearch.
        popupWindow3.showAsDropDown(viewSearch);
        popupWindow3.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);

            }
        });

    }
}
