/*
 * Shows a calendar with the study reminders for the chosen day. Selecting a date stores it as a
 * year-month-day string, clears the list and calls initData to fetch that day's reminders. Tapping
 * a row's sign-in label sends a sign-in and then reloads the same day. The header shows the
 * selected day, year and lunar text, and tapping the month-day text opens the calendar's year
 * selector. Every reload clears classRemindList before initData appends, so each reminder appears
 * once.
 */
package com.garvario.study.activity.studyCenter;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.garvario.study.R;
import com.garvario.study.activity.studyCenter.adapter.GetRemindByDateAdapter;
import com.garvario.study.activity.studyCenter.bean.GetClassRemindListBean;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ShareRrefenceHelp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class MoreStudyanpaiActivity extends BaseActivity implements CalendarView.OnDateSelectedListener, CalendarView.OnYearChangeListener {

    @BindView(R.id.tv_month_day)
    TextView tvMonthDay;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_lunar)
    TextView tvLunar;
    @BindView(R.id.tv_current_day)
    TextView tvCurrentDay;
    @BindView(R.id.fl_current)
    FrameLayout flCurrent;
    @BindView(R.id.rl_tool)
    RelativeLayout rlTool;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    private TimePickerView pickerView;
    private GetRemindByDateAdapter remindByDateAdapter;
    private List<GetClassRemindListBean> classRemindList;
    /**
     * Selected day as year-month-day with two-digit month and day. It is written in onDateSelected
     * and sent by initData.
     */
    private String date;
    private String month, day;
    private String token;

    @Override
    protected int setLayout() {
        return R.layout.activity_more_studyanpai;
    }

    @Override
    protected void init() {
        setTitleName("学习安排");
        token = ShareRrefenceHelp.getString(this, "token", "");
        // mYear is seeded with the calendar's current year, so the year selector opens there
        // before any date is picked.
        mYear = calendarView.getCurYear();
        calendarView.setOnDateSelectedListener(this);
        calendarView.setOnYearChangeListener(this);

        tvYear.setText(String.valueOf(calendarView.getCurYear()));
        mYear = calendarView.getCurYear();
        tvMonthDay.setText(calendarView.getCurMonth() + "月" + calendarView.getCurDay() + "日");
        // The header starts with today's values, and onDateSelected replaces them with the picked
        // day.
        tvLunar.setText("今日");
        tvCurrentDay.setText(String.valueOf(calendarView.getCurDay()));
        initRecycle();
    }

    private void initRecycle() {
        classRemindList = new ArrayList<>();
        remindByDateAdapter = new GetRemindByDateAdapter(R.layout.recycle_study_anpai_item, classRemindList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(remindByDateAdapter);

        remindByDateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row id is parsed with UUID.fromString in qiandao, so it has to be a UUID
                // string.
                String id = classRemindList.get(position).getId();
                switch (view.getId()) {
                    case R.id.tv_qiandao_status:
                        // Any isSignIn value other than 0 counts as already signed in and stops
                        // here; only 0 sends a sign-in request.
                        if (classRemindList.get(position).getIsSignIn() != 0) {
                            showShortToast("您已签到");
                            return;
                        } else {
                            qiandao(id);
                        }

                        break;
                }
            }
        });

    }

    private void qiandao(String id) {
        HttpUtils.classRemindQianDao(UUID.fromString(id), token, new RequestBack<String>() {
            @Override
            public void success(String s) {
                showShortToast("已签到");
                // The list is cleared before reloading because initData appends. The reload uses
                // the date still held in date, so the same day comes back with its new sign-in
                // state.
                classRemindList.clear();
                initData();
            }

            @Override
            public void error(String message) {
                showShortToast(message);
            }
        });
    }

    /**
     * Parts of the selected day, set in onDateSelected. mMonth and mDay stay 0 until then.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * Builds an hour-and-minute picker. On confirm it toasts the day from mYear, mMonth and mDay
     * followed by the picked time from getTime, for example "…日14:05".
     */
    private void initPickerView() {
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String showText = mYear + "年" + mMonth + "月" + mDay + "日"+getTime(date);
                showShortToast(showText);
            }
        })
                .setTitleText("选择时间")
                .setType(new boolean[]{false, false, false, true, true, false})//年月日时分秒 的显示与否
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("选择时间")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.blue))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.blue))//取消按钮文字颜色
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .setTextColorCenter(getResources().getColor(R.color.blue))
                .isDialog(false)//是否显示为对话框样式
                .build();
        // Starts the picker at the current time.
        pickerView.setDate(Calendar.getInstance());
    }

    /**
     * Builds a calendar entry for one day with the given scheme color and text, plus one empty
     * scheme and two with fixed labels.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        calendar.addScheme(new com.haibin.calendarview.Calendar.Scheme());
        calendar.addScheme(0xFF008800, "假");
        calendar.addScheme(0xFF008800, "节");
        return calendar;
    }

    @Override
    protected void initData() {
        HttpUtils.getRemindByDate(date, token, new RequestBack<List<GetClassRemindListBean>>() {
            @Override
            public void success(List<GetClassRemindListBean> getClassRemindListBeans) {
                // Appends rather than replaces, so callers clear the list first.
                classRemindList.addAll(getClassRemindListBeans);
                remindByDateAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String message) {
                showShortToast(message);
            }
        });
    }


    @OnClick({R.id.tv_month_day, R.id.fl_current})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_month_day:
                // When the calendar is collapsed, only the year selector opens. When it is
                // expanded, the lunar and year texts are also hidden and tvMonthDay shows the
                // year; onDateSelected makes them visible again.
                if (!calendarLayout.isExpand()) {
                    calendarView.showYearSelectLayout(mYear);
                    return;
                }
                calendarView.showYearSelectLayout(mYear);
                tvLunar.setVisibility(View.GONE);
                tvYear.setVisibility(View.GONE);
                tvMonthDay.setText(String.valueOf(mYear));
                break;
            case R.id.fl_current:
                calendarView.scrollToCurrent();
                break;
        }
    }

    @Override
    public void onDateSelected(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        tvLunar.setVisibility(View.VISIBLE);
        tvYear.setVisibility(View.VISIBLE);
        tvMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        tvYear.setText(String.valueOf(calendar.getYear()));
        tvLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();
        mMonth = calendar.getMonth();
        mDay = calendar.getDay();
        // Pads single-digit parts with a zero, so month 3 and day 7 become "03" and "07" and date
        // ends in "-03-07".
        if (mMonth < 10) {
            month = "0" + mMonth;
        } else {
            month = mMonth + "";
        }
        if (mDay < 10) {
            day = "0" + mDay;
        } else {
            day = mDay + "";
        }

        date = String.valueOf(mYear + "-" + month + "-" + day);

        //改变日期自动更新数据
        classRemindList.clear();
        initData();
    }

    @Override
    public void onYearChange(int year) {
        // While the year selector is open, the header shows the year being browsed instead of
        // month and day.
        tvMonthDay.setText(String.valueOf(year));
    }

    //将日期格式化为 时:分
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // HH gives the 24-hour clock, so 2:05 pm formats as "14:05"; the formatter uses the
        // default locale.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }
}
