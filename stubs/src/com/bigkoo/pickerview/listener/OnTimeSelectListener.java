/*
 * Stand-in for the picker library's time callback, which is not served at a version the code can
 * call. TimePickerView hands it the picked date and the view that confirmed it.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
