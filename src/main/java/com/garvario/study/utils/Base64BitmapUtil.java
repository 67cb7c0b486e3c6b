/*
 * Compresses a bitmap to JPEG in memory and encodes the bytes with Android's Base64, giving a
 * single string.
 */
package com.garvario.study.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap 转 Base64 字符串
 */
public class Base64BitmapUtil {

    /**
     * 压缩成 JPEG（质量 100）后编码成一行 Base64
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
