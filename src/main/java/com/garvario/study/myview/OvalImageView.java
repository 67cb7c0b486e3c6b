/*
 * Draws an ImageView's picture clipped to a rounded rectangle the size of the view. The clip path
 * is rebuilt on each size change and applied around the base drawing in onDraw.
 */
package com.garvario.study.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose picture is drawn with rounded corners (8dp).
 */
public class OvalImageView extends ImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public OvalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 8dp to pixels: at density 2 the radius is 16 pixels.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, w, h);
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Clipping before super.onDraw rounds the picture itself; save and restore keep the clip
        // away from later drawing on the same canvas.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
