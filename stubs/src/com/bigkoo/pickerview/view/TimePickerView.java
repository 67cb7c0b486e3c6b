/*
 * Stand-in for the picker library's time picker, which is not served at a version the code can
 * call. A dialog with one wheel per shown field (year, month, day, hour, minute, second, as the
 * builder's type says); columns not shown keep the value of the date set with setDate (now by
 * default). Confirming hands the picked date to the OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final OnTimeSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private Calendar date = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, PickerOptions options) {
        super(context, options);
        this.listener = listener;
        for (int i = 0; i < 6; i++) {
            if (options.type.length > i && options.type[i]) {
                NumberPicker picker = addWheel(options.labels.length > i ? options.labels[i] : "");
                picker.setMinValue(MIN[i]);
                picker.setMaxValue(MAX[i]);
                picker.setWrapSelectorWheel(options.cyclic);
                pickers[i] = picker;
            }
        }
        setDate(date);
    }

    /** The date the wheels start at; also supplies the fields whose wheels are hidden. */
    public void setDate(Calendar date) {
        this.date = (Calendar) (date == null ? Calendar.getInstance() : date).clone();
        for (int i = 0; i < 6; i++) {
            if (pickers[i] != null) {
                int value = this.date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
                pickers[i].setValue(Math.max(MIN[i], Math.min(MAX[i], value)));
            }
        }
    }

    private int value(int column) {
        return pickers[column] != null ? pickers[column].getValue()
                : date.get(FIELDS[column]) + (column == 1 ? 1 : 0);
    }

    @Override
    void onSubmit(View submit) {
        Calendar picked = (Calendar) date.clone();
        picked.set(Calendar.MILLISECOND, 0);
        picked.set(value(0), value(1) - 1, 1, value(3), value(4), value(5));
        picked.set(Calendar.DAY_OF_MONTH, Math.min(value(2), picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        date = picked;
        if (listener != null) {
            listener.onTimeSelect(picked.getTime(), submit);
        }
    }
}
