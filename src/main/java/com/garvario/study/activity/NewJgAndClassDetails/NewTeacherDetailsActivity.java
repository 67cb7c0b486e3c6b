/*
 * Shows one teacher's profile. init reads the picture key, name, years of teaching, subject,
 * introduction and results from the launching Intent's extras into fields, then writes them into
 * the annotated views in one pass. The companion binding class fills those view fields from the
 * layout ids named in the annotations.
 */
package com.garvario.study.activity.NewJgAndClassDetails;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.garvario.study.R;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.http.Config;
import com.garvario.study.myview.CircleRoundImageView;
import com.garvario.study.utils.StatusBarUtil;

public class NewTeacherDetailsActivity extends BaseActivity {
    @BindView(R.id.civ_teachPic)
    CircleRoundImageView civTeachPic;
    @BindView(R.id.tv_teachName)
    TextView tvTeachName;
    @BindView(R.id.tv_teachYear)
    TextView tvTeachYear;
    @BindView(R.id.tv_teachSubject)
    TextView tvTeachSubject;
    @BindView(R.id.tv_teachIntroduce)
    TextView tvTeachIntroduce;
    @BindView(R.id.tv_teachResult)
    TextView tvTeachResult;
    /**
     * Copies of the Intent extras; they are read once in init and only used to fill the views.
     */
    private String teacherPic;
    private String teacherName;
    private int teacherExp;
    private String teacherSubject;
    private String teacherIntroduce;
    private String teacherResult;


    @Override
    protected int setLayout() {
        return R.layout.activity_new_teacher_details;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void init() {
        setTitleName("教师详情");
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        // A missing String extra comes back as null, and a missing teacherExp comes back as 0.
        Intent intent = getIntent();
        teacherPic = intent.getStringExtra("teacherPic");
        teacherName = intent.getStringExtra("teacherName");
        teacherExp = intent.getIntExtra("teacherExp",0);
        teacherSubject = intent.getStringExtra("teacherSubject");
        teacherIntroduce = intent.getStringExtra("teacherIntroduce");
        teacherResult = intent.getStringExtra("teacherResult");

        //加载图片
        Glide.with(this).load(Config.QILIUPICTURE + teacherPic).into(civTeachPic);
        tvTeachName.setText(teacherName);
        // For example, teacherExp 5 shows "教龄5年"; with no extra it shows "教龄0年".
        tvTeachYear.setText("教龄"+teacherExp+"年");
        // Without this check, string concatenation would print the literal "null" after the label,
        // so a null subject shows the bare label.
        if (teacherSubject == null){
            tvTeachSubject.setText("所授科目：");
        }else {
            tvTeachSubject.setText("所授科目："+teacherSubject);
        }
        tvTeachIntroduce.setText(teacherIntroduce);

        tvTeachResult.setText(teacherResult);
    }
}
