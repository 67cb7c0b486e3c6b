// Stand-in for glide-transformations' BlurTransformation (jp.wasabeef.glide.transformations): the
// served 1.0.6 lacks the (Context, int radius) constructor this code calls and blurs through the
// RenderScript support classes, which no registry serves; the versions that have the constructor
// are not served. A Glide 3 BitmapTransformation that blurs the picture by the radius in plain
// Java: a box blur over its pixels, across and then down.
package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class BlurTransformation extends BitmapTransformation {

    private final int radius;

    public BlurTransformation(Context context, int radius) {
        super(context);
        this.radius = radius;
    }

    /**
     * The pool is never used: the result is always a new bitmap, where the library takes its
     * output bitmap from the pool when one is free.
     */
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        int[] pixels = new int[width * height];
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height);
        pixels = blur(blur(pixels, height, width, 1, width), width, height, width, 1);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** Averages each pixel with those up to radius away along its line (lines start lineStep apart). */
    private int[] blur(int[] in, int lines, int length, int step, int lineStep) {
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int[] sum = new int[4];
                int from = Math.max(0, i - radius), to = Math.min(length - 1, i + radius);
                for (int k = from; k <= to; k++) {
                    int color = in[line * lineStep + k * step];
                    for (int c = 0; c < 4; c++) {
                        sum[c] += (color >>> (24 - 8 * c)) & 0xff;
                    }
                }
                int color = 0;
                for (int c = 0; c < 4; c++) {
                    color |= sum[c] / (to - from + 1) << (24 - 8 * c);
                }
                out[line * lineStep + i * step] = color;
            }
        }
        return out;
    }

    @Override
    public String getId() {
        return "BlurTransformation(radius=" + radius + ")";
    }
}
