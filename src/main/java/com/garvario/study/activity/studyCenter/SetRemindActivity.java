/*
 * Lets the user schedule class reminders from a calendar. A tapped date opens a time picker, the
 * chosen time opens a picker of hours in advance, and that choice adds or edits a reminder on the
 * server. The date parts, the formatted time strings, the tapped row and remindType are shared
 * fields, and each step fills them for the next, so the pickers must be confirmed in that order. A
 * successful add is appended to the list and also written to the device calendar. An edit replaces
 * the tapped row, and a delete removes it.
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.garvario.study.R;
import com.garvario.study.activity.studyCenter.adapter.SetRemindAdapter;
import com.garvario.study.activity.studyCenter.bean.AddClassRemindBean;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.CalendarReminderUtils;
import com.garvario.study.utils.ShareRrefenceHelp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class SetRemindActivity extends BaseActivity implements CalendarView.OnDateSelectedListener, CalendarView.OnYearChangeListener {


    @BindView(R.id.tv_month_day)
    TextView tvMonthDay;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_lunar)
    TextView tvLunar;
    @BindView(R.id.rl_tool)
    RelativeLayout rlTool;
    @BindView(R.id.tv_current_day)
    TextView tvCurrentDay;
    @BindView(R.id.fl_current)
    FrameLayout flCurrent;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R.id.rcy_remind)
    RecyclerView rcyRemind;
    @BindView(R.id.tv_beforeTime)
    TextView tvBeforeTime;

    /**
     * Hour-and-minute picker. Confirming it builds time and eventTime, then opens beforePicker.
     */
    private TimePickerView pickerView;
    /**
     * Picker over selectPickerList. Confirming it sends the add or edit request.
     */
    private OptionsPickerView beforePicker;
    private String token;
    /**
     * Class id from the launching intent. addClassRemind parses it as a UUID, so it must be in
     * UUID form.
     */
    private String yigouClassId;
    /**
     * Id and row index of the last tapped list item, used by edit and delete.
     */
    private String remindId;
    private int remindPosition;
    private SetRemindAdapter adapter;
    /**
     * Reminder time sent to the server, with month and day unpadded: month 3, day 5 at 09:30 gives
     * the year followed by "-3-5", a tab and "09:30".
     */
    private String time;
    /**
     * The chosen hours-before value as text, parsed to an int when the request is sent.
     */
    private String beforeTime;
    /**
     * 0 or 2 makes the next confirmed pick add a reminder; 1 makes it edit the tapped one. The
     * list item buttons and a tapped date set it.
     */
    private int remindType = 0;
    /**
     * Hour offsets offered by beforePicker; the picker's selected index maps straight into this
     * list.
     */
    private List<String> selectPickerList;
    /**
     * Backing list of the adapter, so adding, setting or removing here changes the rows shown.
     */
    private List<AddClassRemindBean> addRemindList;
    /**
     * Date parts last stored by onDateSelected; they feed both time strings.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * The same moment as time, slash-separated for the device calendar: month 3, day 5 at 09:30
     * gives the year followed by "/3/5/09/30".
     */
    private String eventTime;

    @Override
    protected int setLayout() {
        return R.layout.activity_set_remind;
    }

    @Override
    protected void init() {
        setTitleName("设置提醒");
        token = ShareRrefenceHelp.getString(SetRemindActivity.this, "token", "");
        yigouClassId = getIntent().getStringExtra("yigouClassId");


        mYear = calendarView.getCurYear();
        calendarView.setOnDateSelectedListener(this);
        calendarView.setOnYearChangeListener(this);
        // The header starts on today's date, taken from the calendar view.
        tvYear.setText(String.valueOf(calendarView.getCurYear()));
        mYear = calendarView.getCurYear();
        tvMonthDay.setText(calendarView.getCurMonth() + "月" + calendarView.getCurDay() + "日");
        tvLunar.setText("今日");
        tvCurrentDay.setText(String.valueOf(calendarView.getCurDay()));

        // initRecycle must run before initBeforeTimePicker, which hands selectPickerList to its
        // picker. Both pickers must exist before a tapped date calls pickerView.show.
        initRecycle();
        initPickerView();
        initBeforeTimePicker();


    }

    @Override
    protected void initData() {

    }

    private void initRecycle() {
        selectPickerList = new ArrayList<>();
        selectPickerList.add("1");
        selectPickerList.add("3");
        selectPickerList.add("5");
        selectPickerList.add("10");
        selectPickerList.add("24");

        addRemindList = new ArrayList<>();
        adapter = new SetRemindAdapter(R.layout.recycle_setremind_item, addRemindList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(SetRemindActivity.this);
        rcyRemind.setLayoutManager(layoutManager);
        rcyRemind.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The id and position are stored before either action, so the later edit or delete
                // callback acts on this row.
                remindId = addRemindList.get(position).getId();
                remindPosition = position;
                switch (view.getId()) {
                    case R.id.ib_write:
                        remindType = 1;
                        // Only opens the time picker; the edit request is sent after both pickers
                        // are confirmed.
                        pickerView.show();
                        break;
                    case R.id.ib_delete:
                        remindType = 2;
                        // Delete sends its request at once, with no picker.
                        deleteClassRemind();
                        break;
                }
            }
        });


    }

    private void initPickerView() {

        pickerView = new TimePickerBuilder(SetRemindActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (mDay <10) {
                    mDay = mDay+0;
                    Log.e(TAG, "onTimeSelect: ------------------------->"+mDay );
                }
                if (mMonth<10){
                    mMonth=mMonth+0;
                }
                //选中事件回调
                time = mYear + "-" + mMonth + "-" + mDay + "\t" + getTime(date);
                eventTime=mYear + "/" + mMonth + "/" + mDay + "/" + getEventTime(date);
                // Nothing is sent yet; the request waits for the hours-before choice.
                beforePicker.show();
            }
        })
                .setTitleText("选择时间")
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{false, false, false, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setContentTextSize(18)
                .setTitleText("选择时间")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getResources().getColor(R.color.blue))
                .setCancelColor(getResources().getColor(R.color.blue))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .setTextColorCenter(getResources().getColor(R.color.blue))
                .isDialog(false)
                .build();
        // The picker opens on the current time of day.
        pickerView.setDate(Calendar.getInstance());

    }

    private void initBeforeTimePicker() {
        beforePicker = new OptionsPickerBuilder(SetRemindActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes selectPickerList: index 3 picks "10", which is shown with the
                // hour suffix and later sent as 10.
                tvBeforeTime.setText(selectPickerList.get(options1) + "小时前");
                beforeTime = selectPickerList.get(options1);

                if (remindType == 1) {
                    // time and beforeTime here are the values from the last confirmation of each
                    // picker.
                    editClassRemind(time, beforeTime);
                } else {
                    addClassRemind(time, beforeTime);
                }
            }
        }).setLabels("小时前", "", "")
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("提醒时间")
                .setTextColorCenter(getResources().getColor(R.color.blue))
                .build();
        // A single column, with no linked second or third lists.
        beforePicker.setPicker(selectPickerList);
    }

    private void addClassRemind(String time, String beforeTime) {
        // UUID.fromString throws IllegalArgumentException for text not in UUID form.
        // Integer.valueOf parses the hours, which the picker list keeps numeric.
        HttpUtils.addClassRemind(UUID.fromString(yigouClassId), time, Integer.valueOf(beforeTime), token, new RequestBack<AddClassRemindBean>() {
            @Override
            public void success(AddClassRemindBean result) {
                // The reminder the server returns becomes the new row.
                addRemindList.add(result);
                adapter.notifyDataSetChanged();
                Log.e(TAG, "eventTime------------------------->" + eventTime);
                // The calendar event is built from eventTime, the local string, not from the server's
                // result.
                CalendarReminderUtils.addCalendarEvent(SetRemindActivity.this, eventTime, "签到提醒", "别忘记了签到");
            }

            @Override
            public void error(String desc) {
                showShortToast(desc);
            }
        });
    }

    private void editClassRemind(String time, String beforeTime) {
        // remindId comes from the tapped row's id and must parse as a UUID.
        HttpUtils.editClassRemind(UUID.fromString(remindId), time, Integer.valueOf(beforeTime), token, new RequestBack<AddClassRemindBean>() {
            @Override
            public void success(AddClassRemindBean result) {
                // Replaces the row at the index recorded when the row was tapped.
                addRemindList.set(remindPosition, result);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(String desc) {
                showShortToast(desc);
            }
        });
    }

    private void deleteClassRemind() {
        // The reply is only a string, so the row is removed locally by the index saved on tap.
        HttpUtils.deleteClassRemind(UUID.fromString(remindId), token, new RequestBack<String>() {
            @Override
            public void success(String result) {
                adapter.notifyDataSetChanged();
                showShortToast("删除成功");
                // adapter.remove drops the item from the shared backing list and refreshes the
                // rows.
                adapter.remove(remindPosition);
            }

            @Override
            public void error(String desc) {
                showShortToast(desc);
            }
        });
    }


    @Override
    public void onDateSelected(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        tvLunar.setVisibility(View.VISIBLE);
        tvYear.setVisibility(View.VISIBLE);
        tvMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        tvYear.setText(String.valueOf(calendar.getYear()));
        tvLunar.setText(calendar.getLunar());

        // These fields are the only source of the date used when the time picker is confirmed.
        mYear = calendar.getYear();
        mMonth = calendar.getMonth();
        mDay = calendar.getDay();

        // Only a click opens the time picker; other selections just update the header and the
        // stored date.
        if (isClick) {
            remindType = 0;
            pickerView.show();
        }
    }

    @Override
    public void onYearChange(int year) {
        // Writes the year into the month-day label while the year changes.
        tvMonthDay.setText(String.valueOf(year));
    }

    private String getTime(final Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Uses the 24-hour clock with zero padding: 9:05 in the evening gives "21:05".
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    private String getEventTime(final Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Same fields as getTime, separated by slashes to match eventTime's format.
        SimpleDateFormat format = new SimpleDateFormat("HH/mm");
        return format.format(date);
    }


}
