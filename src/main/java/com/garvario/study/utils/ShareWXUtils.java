/*
 * Turns bitmaps into lossless PNG bytes and can free the bitmap afterwards.
 */
package com.garvario.study.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Helpers for WeChat share messages.
 */
public class ShareWXUtils {

    /**
     * The bitmap as PNG bytes (for WXMediaMessage.thumbData); recycles it when needRecycle.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG ignores the quality argument, so 100 has no effect; compressing has to come before
        // recycle, because a recycled bitmap can no longer be read.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
