/*
 * Base for the app's screens. onCreate hides the keyboard, applies a no-title portrait window,
 * inflates the subclass's setLayout() and binds views with ButterKnife. It then builds a loading
 * dialog, calls the subclass hooks init() and initData() in that order, and only then registers
 * the activity with ActivityCollectorUtils. onDestroy removes that registration and drops any
 * EventBus registration. The title helpers share three fields that setTitle fills from a view with
 * id title_layout, and setTitleName and setRight depend on them.
 */
package com.garvario.study.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.garvario.study.R;
import com.garvario.study.utils.ActivityCollectorUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity的基类
 */

public abstract class BaseActivity extends FragmentActivity {
    /**
     * Holds the simple name of the concrete subclass at runtime, not of BaseActivity.
     */
    public final String TAG = this.getClass().getSimpleName();

    //抽象方法 用于设置layout的id
    protected abstract int setLayout();

    /**
     * Built in onCreate before init() runs but never shown here, so subclasses show and dismiss
     * it; a touch outside does not cancel it.
     */
    public ZLoadingDialog dialog;

    protected abstract void init();

    protected abstract void initData();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The theme is set before super.onCreate so that it applies when the window is created.
        this.setTheme(R.style.notitle);
        super.onCreate(savedInstanceState);
        // This must come before setContentView below, since Android rejects window feature
        // requests once content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
        this.setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 竖屏
        setContentView(setLayout());
        // Binding needs the layout already inflated, so it follows setContentView; init() and
        // initData() below can then use the bound views and the dialog.
        ButterKnife.bind(this);
        dialog=new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setCanceledOnTouchOutside(false)

                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .create();
        init();
        initData();
        ActivityCollectorUtils.addActivity(this);

    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void showLongToast(String s) {
        Toast toast = Toast.makeText(this, "", Toast.LENGTH_LONG);
        toast.setText(s);
        toast.show();
    }

    public void showShortToast(String s) {
        Toast toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        toast.setText(s);
        toast.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityCollectorUtils.removeActivity(this);
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }


    public void hideWindow(View v) {//隐藏软键盘的方法
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(
                v.getWindowToken(), 0);
    }
    /**
     * Only setTitle fills these fields. setRight needs setTitle or setTitleName to have run on a
     * layout containing title_layout, or title_right is still null.
     */
    public ImageButton ib_back;
    TextView set_title;
    Button title_right;

    public void setTitle() {
        View view = findViewById(R.id.title_layout);
        // Layouts without a title bar return here and leave all three title fields unset.
        if (view == null) {
            return;
        }
        ib_back = view.findViewById(R.id.ib_back);
        set_title = view.findViewById(R.id.set_title);
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title_right = view.findViewById(R.id.title_right);
    }


    public Button setRight(String text) {
        title_right.setText(text);
        return title_right;
    }

    public void setTitleName(String name){
        setTitle();
        set_title.setText(name);
    }

    public void setTitleName(int resId){
        setTitle();
        set_title.setText(resId);
    }
}
