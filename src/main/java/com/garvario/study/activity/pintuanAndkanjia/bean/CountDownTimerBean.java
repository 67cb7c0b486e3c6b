/*
 * Mutable per-row timer state. Both fields have setters, so a row's remaining time and its stop
 * flag can be changed in place as the count runs. Nothing here keeps totalTime from going below
 * zero.
 */
package com.garvario.study.activity.pintuanAndkanjia.bean;

/**
 * One row of CountDownTimerAdapter: the time left in milliseconds, and whether its count stopped.
 */
public class CountDownTimerBean {
    private long totalTime;
    private boolean pause;

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public boolean isPause() {
        return pause;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }
}
