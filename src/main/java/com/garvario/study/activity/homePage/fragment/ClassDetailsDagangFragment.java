/*
 * Shows a class's outline tab. init reads the class id from the hosting activity's intent and the
 * saved token. initData then fetches the class by that id and fills the type, grade and study-time
 * views from the reply. The isSuiDaoSuiXue flag from the reply picks the layout: 1 shows the
 * charge row with the time interval, and any other value hides it and shows fixed text. Request
 * errors are dropped without feedback.
 */
package com.garvario.study.activity.homePage.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garvario.study.R;
import com.garvario.study.activity.homePage.bean.ClassByIdBean;
import com.garvario.study.base.BaseFragment;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ShareRrefenceHelp;

import java.util.UUID;

public class ClassDetailsDagangFragment extends BaseFragment {

    @BindView(R.id.tv_class_type)
    TextView tvClassType;
    @BindView(R.id.tv_grade_name)
    TextView tvGradeName;
    @BindView(R.id.lly_class_charge)
    LinearLayout llyClassCharge;
    @BindView(R.id.tv_study_time)
    TextView tvStudyTime;
    private String class_id;
    private String token;

    /**
     * 初始化view
     */
    @Override
    public void init(View view) {
        Intent intent = getActivity().getIntent();
        class_id = intent.getStringExtra("class_id");
        // An empty string is stored when no token has been saved, and it is still sent with the
        // request.
        token = ShareRrefenceHelp.getString(getContext(),"token","");
    }

    /**
     * 获取网络数据
     */
    @Override
    public void initData() {
        // Relies on init having run first: a null class_id or one not in UUID form throws here,
        // before any request is sent.
        UUID id = UUID.fromString(class_id);
        HttpUtils.getClassById(id, token, new RequestBack<ClassByIdBean>() {
            @Override
            public void success(ClassByIdBean bean) {
                tvClassType.setText(bean.getClassZhi());
                tvGradeName.setText(bean.getClassGrade());
                int isSuiDaoSuiXue = bean.getIsSuiDaoSuiXue();
                // For example, a reply flag of 0 takes the else branch, so the charge row
                // disappears.
                if(isSuiDaoSuiXue ==1){
                    llyClassCharge.setVisibility(View.VISIBLE);
                    tvStudyTime.setText(bean.getTimeInterval());
                }else {
                    llyClassCharge.setVisibility(View.GONE);
                    tvStudyTime.setText("时间地点固定");
                }
            }

            @Override
            public void error(String msg) {

            }
        });
    }


    @Override
    public int getContentViewId() {
        return R.layout.fragment_class_details_dagang;
    }


}
