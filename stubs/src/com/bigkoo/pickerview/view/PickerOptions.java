/*
 * Part of the stand-in for the picker library (not served at a version the code can call): the
 * settings a builder collects and hands to the picker view it builds.
 */
package com.bigkoo.pickerview.view;

import android.graphics.Color;

public final class PickerOptions {
    public String titleText = "";
    public String submitText = "确定";
    public String cancelText = "取消";
    public int titleSizeSp = 18;
    public int contentSizeSp = 18;
    public int titleColor = Color.BLACK;
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int textColorCenter = Color.BLACK;
    public boolean outSideCancelable = true;
    public boolean cyclic = false;
    /** Time columns shown: year, month, day, hour, minute, second. */
    public boolean[] type = {true, true, true, true, true, true};
    /** Labels of the columns (time: six, options: three). */
    public String[] labels = {"", "", "", "", "", ""};
}
