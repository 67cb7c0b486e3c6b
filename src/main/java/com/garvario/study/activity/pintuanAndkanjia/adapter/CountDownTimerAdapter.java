/*
 * Keeps a list of CountDownTimerBean countdowns and ticks them once a second on a java.util.Timer
 * thread. Each tick lowers every running bean's total time by 1000 ms, pausing the bean at zero.
 * It then posts a message to a main-thread Handler, which asks the RecyclerView to rebind just
 * that row with an "update-time" payload. setNewData replaces the list and starts a fresh timer;
 * destroy stops the timer and removes queued updates.
 */
package com.garvario.study.activity.pintuanAndkanjia.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvario.study.R;
import com.garvario.study.activity.pintuanAndkanjia.bean.CountDownTimerBean;
import com.garvario.study.myview.CircleRoundImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CountDownTimerAdapter extends RecyclerView.Adapter<CountDownTimerAdapter.Holder> {

    private static final String TAG = "CountDownTimerAdapter->";
    /**
     * setNewData copies the caller's entries into this list, so later changes to the caller's list
     * are not seen. The bean objects themselves are shared and get changed by the timer.
     */
    private List<CountDownTimerBean> mList = new ArrayList<>();
    /**
     * Null until the first setNewData and again after destroy. A cancelled Timer cannot schedule
     * again, so a new one is created each time.
     */
    private Timer mTimer;

    /**
     * Bound to the main looper so that notifyItemChanged runs on the UI thread, even though the
     * messages come from the timer thread.
     */
    @SuppressWarnings("HandlerLeak") private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // arg1 carries the row index. The non-empty payload makes RecyclerView call the
            // three-argument onBindViewHolder.
            if (msg.what == 1)
                notifyItemChanged(msg.arg1, "update-time");
        }
    };


    private MyTask mTask = new MyTask();

    public CountDownTimerAdapter() {
    }

    /**
     * An inner class, so it can reach the adapter's mList and mHandler.
     */
    class MyTask extends TimerTask {

        @Override
        public void run() {
            if (mList.isEmpty()) return;
            final int len = mList.size();
            for (int i = 0; i < len; i++) {
                CountDownTimerBean bean = mList.get(i);
                if (!bean.isPause()) {
                    // For example, a bean at 3500 goes to 2500, 1500 and 500. On the fourth tick
                    // 500 - 1000 is -500, so the bean is paused at 0.
                    long time = bean.getTotalTime() - 1000;
                    if (time <= 0) {
                        bean.setPause(true);
                        bean.setTotalTime(0);
                    } else {
                        bean.setTotalTime(time);
                    }
                    // The tick that reaches zero also sends a message, so the row is refreshed
                    // once more. After that the paused bean sends nothing.
                    Message msg = mHandler.obtainMessage(1);
                    msg.arg1 = i;
                    mHandler.sendMessage(msg);
                }

            }
        }
    }

    public void bindAdapterToRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
    }

    public void setNewData(@NonNull List<CountDownTimerBean> list) {
        // The old timer is stopped first, so two timers never tick the same beans.
        destroy();
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();

        // destroy has just set mTimer to null, so every call here creates a fresh Timer.
        if (mTimer == null)
            mTimer = new Timer();
        // a TimerTask can only be scheduled once
        mTask = new MyTask();
        // With a delay of 0 the first decrement happens right away, then once every 1000 ms.
        mTimer.schedule(mTask, 0, 1000);
    }

    public void destroy() {
        // Drops queued row updates so none arrive for rows of the replaced data.
        mHandler.removeMessages(1);
        if (mTimer != null) {
            // cancel stops the timer thread and its scheduled task, and purge removes cancelled
            // tasks from the timer's queue.
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_pintuan_item, parent, false);
        return new Holder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, @NonNull List<Object> payloads) {
        // A bind with no payload goes to the two-argument overload.
        if (payloads.isEmpty())
            onBindViewHolder(holder, position);
        else {
            CountDownTimerBean bean = mList.get(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Every full bind resets the first avatar to the launcher icon resource.
        holder.civPinTuanImg1.setImageResource(R.mipmap.ic_launcher_round);
        CountDownTimerBean bean = mList.get(position);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_pinTuanImg1)
        CircleRoundImageView civPinTuanImg1;
        @BindView(R.id.iv_pinAdd1)
        ImageView ivPinAdd1;
        @BindView(R.id.civ_pinTuanImg2)
        CircleRoundImageView civPinTuanImg2;
        @BindView(R.id.iv_pinAdd2)
        ImageView ivPinAdd2;
        @BindView(R.id.civ_pinTuanImg3)
        CircleRoundImageView civPinTuanImg3;

        /**
         * ButterKnife.bind creates CountDownTimerAdapter$Holder_ViewBinding, which fills the five
         * view fields.
         */
        Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
