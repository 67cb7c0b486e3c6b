/*
 * Stand-in for the picker library's option callback, which is not served at a version the code can
 * call. OptionsPickerView hands it the picked index of each column (0 for columns not shown) and
 * the view that confirmed it.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
