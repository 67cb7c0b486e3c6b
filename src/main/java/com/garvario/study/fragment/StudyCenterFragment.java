/*
 * Shows two lists, purchased classes and the study schedule, each filled from its own server
 * request using the saved token. In the purchased list, the remind button opens SetRemindActivity
 * for that class. In the schedule list, tapping a row adds a calendar event through
 * CalendarEventUtil, and tapping the sign-in status signs in if needed and then reloads the
 * schedule. Both header rows open the matching "more" activity, and addCalendar can write an event
 * with a reminder directly through the calendar content provider.
 */
package com.garvario.study.fragment;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvario.study.R;
import com.garvario.study.activity.studyCenter.MoreStudyanpaiActivity;
import com.garvario.study.activity.studyCenter.SetRemindActivity;
import com.garvario.study.activity.studyCenter.YigouClassMoreActivity;
import com.garvario.study.activity.studyCenter.adapter.StudyCenterAdapter;
import com.garvario.study.activity.studyCenter.adapter.StudyCenterAnPaiAdapter;
import com.garvario.study.activity.studyCenter.bean.GetClassRemindListBean;
import com.garvario.study.activity.studyCenter.bean.YiGouClassOfTwo;
import com.garvario.study.base.BaseFragment;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.CalendarEventUtil;
import com.garvario.study.utils.ShareRrefenceHelp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

public class StudyCenterFragment extends BaseFragment {


    @BindView(R.id.lly_yigouClass)
    LinearLayout llyYigouClass;
    @BindView(R.id.lly_studyAnpai)
    LinearLayout llyStudyAnpai;
    @BindView(R.id.rl_yigou_list)
    RecyclerView rlStudyList;
    @BindView(R.id.rl_study_anpai_list)
    RecyclerView rlStudyAnpaiList;
    @BindView(R.id.ib_yigou_class_more)
    ImageButton ibYigouClassMore;
    @BindView(R.id.ib_study_anpai_more)
    ImageButton ibStudyAnpaiMore;
    Unbinder unbinder;

    private Intent intent;
    private StudyCenterAdapter adapter;
    private List<YiGouClassOfTwo> yigouTwoList;
    private List<GetClassRemindListBean> anpaiList;
    private StudyCenterAnPaiAdapter anPaiAdapter;
    private String token;
    /**
     * Calendar provider URIs that addCalendar uses to find a calendar, insert an event and attach
     * a reminder to it.
     */
    private static String CALANDER_URL = "content://com.android.calendar/calendars";
    private static String CALANDER_EVENT_URL = "content://com.android.calendar/events";
    private static String CALANDER_REMIDER_URL = "content://com.android.calendar/reminders";

    @Override
    public int getContentViewId() {
        return R.layout.fragment_study_center;
    }

    @Override
    public void init(View view) {
        token = ShareRrefenceHelp.getString(getContext(), "token", "");
        initRecycleView();
    }

    private void initRecycleView() {
        yigouTwoList = new ArrayList<>();
        // Both adapters are built over the fragment's own lists, and the click handlers read items
        // by position from yigouTwoList and anpaiList.
        adapter = new StudyCenterAdapter(R.layout.recycle_yigou_class_item, yigouTwoList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rlStudyList.setLayoutManager(manager);
        rlStudyList.setAdapter(adapter);

        anpaiList = new ArrayList<>();
        anPaiAdapter = new StudyCenterAnPaiAdapter(R.layout.recycle_study_anpai_item, anpaiList);
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        rlStudyAnpaiList.setLayoutManager(manager1);
        rlStudyAnpaiList.setAdapter(anPaiAdapter);

        // Only the tv_remind child of a purchased-class row reacts; it opens SetRemindActivity
        // with that class's id.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    case R.id.tv_remind:
                        intent = new Intent(getContext(), SetRemindActivity.class);
                        intent.putExtra("yigouClassId", yigouTwoList.get(position).getId());
                        startActivity(intent);
                        break;
                }
            }
        });

        // Tapping a schedule row adds a calendar event with a fixed title and description, timed
        // 60,000 ms (one minute) after the tap.
        anPaiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                CalendarEventUtil.addCalendarEvent(getContext(), "测试测试测试测试测试测试", "具体内容具体内容具体内容", System.currentTimeMillis() + 1000 * 60);
            }
        });

        // The sign-in child calls qiandao only when getIsSignIn() is 0; any other value shows an
        // already-signed-in toast.
        anPaiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String id = anpaiList.get(position).getId();
                switch (view.getId()) {
                    case R.id.tv_qiandao_status:
                        if (anpaiList.get(position).getIsSignIn() == 0) {
                            qiandao(id);
                        } else {
                            showShortToast("您已签到");
                        }
                        break;

                }
            }
        });
    }


    @Override
    public void initData() {
        getYiGou();
        getStudyanpai();
    }

    /**
     * Writes an event named after the purchased class at position directly into the calendar
     * provider, then adds a reminder row for it.
     */
    private void addCalendar(int position) {
        // Run query
        String calendarId = null;
        Cursor cursor = null;
        String[] projection = new String[]{"_id", "name"};
        Uri calendars = Uri.parse(CALANDER_URL);
        cursor = getActivity().getContentResolver().query(calendars, projection, null, null, null);

        String calName = null;

        // the id of the last calendar found is used for the event
        if (cursor.moveToFirst()) {
            int nameCol = cursor.getColumnIndex(projection[1]);
            int idCol = cursor.getColumnIndex(projection[0]);
            do {
                calName = cursor.getString(nameCol);
                calendarId = cursor.getString(idCol);
            } while (cursor.moveToNext());
        }

        // Add Event To the Calendar

        ContentValues event = new ContentValues();
        // If the query finds no calendars, calendarId stays null and is written as null.
        event.put("calendar_id", calendarId);
        event.put(CalendarContract.Events.TITLE, yigouTwoList.get(position).getKeCourseName());
        event.put(CalendarContract.Events.DESCRIPTION, "Event Desc");
        event.put(CalendarContract.Events.EVENT_LOCATION, "Event Location");

        // Only the hour is changed, so minutes and seconds keep their current values: called at
        // 14:23:05, the event runs from 10:23:05 to 11:23:05 today.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        long startTime = calendar.getTime().getTime();

        calendar.set(Calendar.HOUR_OF_DAY, 11);
        long endTime = calendar.getTime().getTime();

        event.put(CalendarContract.Events.DTSTART, startTime);
        event.put(CalendarContract.Events.DTEND, endTime);
        // Status 1 is STATUS_CONFIRMED, and HAS_ALARM 1 flags the event as having reminders, which
        // matches the reminder row added below.
        event.put(CalendarContract.Events.STATUS, 1);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

        Uri calendarEvent = Uri.parse(CALANDER_EVENT_URL);
        Uri calendarEventupdated = getActivity().getContentResolver().insert(calendarEvent, event);
        // The provider returns the new event's URI, whose last path segment is its id; the
        // reminder needs that id, so the event has to be inserted first.
        long eventID = Long.parseLong(calendarEventupdated.getLastPathSegment());
        // Add Reminder To the Calendar
        ContentValues remindervalues = new ContentValues();
        remindervalues.put("event_id", eventID);
        // The reminder fires ten minutes before the event starts.
        remindervalues.put("minutes", 10);
        getActivity().getContentResolver().insert(Uri.parse(CALANDER_REMIDER_URL), remindervalues);

        Toast.makeText(getActivity(), "插入事件成功!!!", Toast.LENGTH_LONG).show();
    }

    private void getStudyanpai() {
        HttpUtils.getTwoRemindofStudy(token, new RequestBack<List<GetClassRemindListBean>>() {
            @Override
            public void success(List<GetClassRemindListBean> data) {
                // Appends rather than replaces, so a reload has to clear anpaiList first, as
                // qiandao does.
                anpaiList.addAll(data);

                anPaiAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String message) {
                showShortToast(message);
            }
        });
    }


    private void getYiGou() {
        HttpUtils.getTwoClassofYigou(token, new RequestBack<List<YiGouClassOfTwo>>() {
            @Override
            public void success(List<YiGouClassOfTwo> data) {
                // addData appends the returned classes to the adapter's data.
                adapter.addData(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(String message) {
                showShortToast(message);
            }
        });
    }

    private void qiandao(String classId) {
        // UUID.fromString throws IllegalArgumentException if the schedule id is not in UUID form.
        HttpUtils.classRemindQianDao(UUID.fromString(classId), token, new RequestBack<String>() {
            @Override
            public void success(String data) {
                showShortToast("已签到");
                // After a successful sign-in, the list is cleared and fetched again so the row
                // shows the server's new sign-in state.
                anpaiList.clear();
                anPaiAdapter.notifyDataSetChanged();
                getStudyanpai();
            }

            @Override
            public void error(String message) {
                showShortToast(message);
            }
        });

    }


    /**
     * ButterKnife routes taps on the two header rows here; each one opens its own "more" list
     * activity.
     */
    @OnClick({R.id.lly_studyAnpai, R.id.lly_yigouClass})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.lly_yigouClass:
                intent = new Intent(getActivity(), YigouClassMoreActivity.class);
                startActivity(intent);
                break;

            case R.id.lly_studyAnpai:
                intent = new Intent(getActivity(), MoreStudyanpaiActivity.class);
                startActivity(intent);
                break;
        }
    }


}
