/*
 * Clips drawing to a path rebuilt on each size change: straight top and sides, and a quadratic
 * curve across the bottom.
 */
package com.garvario.study.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose lower edge is an outward arc (the "my" page's header picture).
 */
public class ArcImageView extends ImageView {

    private final Path clipPath = new Path();
    private final float arcHeight;

    public ArcImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 30dp in pixels, so 90px at density 3.
        arcHeight = 30 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        clipPath.moveTo(0, 0);
        clipPath.lineTo(0, h - arcHeight);
        // The ends sit arcHeight above the bottom and the control point arcHeight below it, so the
        // curve's middle lands exactly on the bottom edge: with h 400 and arcHeight 60, the ends
        // are at 340, the control at 460 and the middle at 400.
        clipPath.quadTo(w / 2f, h + arcHeight, w, h - arcHeight);
        clipPath.lineTo(w, 0);
        clipPath.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
