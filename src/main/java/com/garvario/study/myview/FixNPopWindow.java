/*
 * Only when the height is MATCH_PARENT on Android 7.0 or later does showAsDropDown first shrink it
 * to the room below the anchor; otherwise it passes straight through.
 */
package com.garvario.study.myview;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow that shows below its anchor on every SDK: from 7.0 a full-height popup would
 * cover the anchor, so it is cut to the space below the anchor.
 */
public class FixNPopWindow extends PopupWindow {

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // A 1920px screen with the anchor's visible bottom at 300 gives a 1620px popup.
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        super.showAsDropDown(anchor);
    }
}
