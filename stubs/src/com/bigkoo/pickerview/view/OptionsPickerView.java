/*
 * Stand-in for the picker library's option picker, which is not served at a version the code can
 * call. A dialog with one wheel over the items given to setPicker (shown by toString, labelled
 * with the builder's first label); confirming hands the picked index to the
 * OnOptionsSelectListener (the second and third columns are not used: 0).
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel;
    private List<T> items = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, PickerOptions options) {
        super(context, options);
        this.listener = listener;
        wheel = addWheel(options.labels[0]);
        wheel.setWrapSelectorWheel(options.cyclic);
        setPicker(items);
    }

    public void setPicker(List<T> options1Items) {
        items = options1Items == null ? new ArrayList<T>() : new ArrayList<>(options1Items);
        String[] shown = new String[Math.max(1, items.size())];
        shown[0] = "";
        for (int i = 0; i < items.size(); i++) {
            shown[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(shown.length - 1);
        wheel.setDisplayedValues(shown);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(options.cyclic);
    }

    @Override
    void onSubmit(View submit) {
        if (listener != null && !items.isEmpty()) {
            listener.onOptionsSelect(wheel.getValue(), 0, 0, submit);
        }
    }
}
