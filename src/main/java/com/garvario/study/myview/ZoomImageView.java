/*
 * Keeps a matrix that maps the picture into the view and hands it to ImageView, which draws in
 * MATRIX scale type. fit resets the matrix to the fitted, centred scale whenever the picture or
 * the view size changes. Two-finger gestures scale about the focus point between fitScale and
 * MAX_ZOOM times it, and one-finger scrolls translate the picture. After each change, keepInView
 * shifts the matrix back so no empty edge shows on a side where the picture is larger than the
 * view.
 */
package com.garvario.study.myview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that shows its picture fitted and centred, zooms it with two fingers (up to
 * MAX_ZOOM times the fitted size) and drags it with one finger while it is larger than the view.
 */
public class ZoomImageView extends ImageView {

    private static final float MAX_ZOOM = 4f;

    private final Matrix matrix = new Matrix();
    /**
     * A scratch array reused to read the matrix's scale, so no array is made on each gesture step.
     */
    private final float[] values = new float[9];
    /**
     * The scale at which the whole picture fits the view.
     */
    private float fitScale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector dragDetector;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type makes ImageView draw with the matrix given to setImageMatrix instead
        // of its own scaling.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                matrix.getValues(values);
                float scale = values[Matrix.MSCALE_X];
                // Clamps the new scale. With fitScale 0.5 the scale stays within 0.5 to 2, so
                // pinching in at 0.5 changes nothing.
                float target = Math.max(fitScale, Math.min(scale * detector.getScaleFactor(), fitScale * MAX_ZOOM));
                // postScale multiplies the current scale, so the factor is the ratio from the
                // current scale to the target.
                float factor = target / scale;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInView();
                return true;
            }
        });
        dragDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX and distanceY are signed opposite to the finger's movement since the
                // last call, hence the minus.
                matrix.postTranslate(-distanceX, -distanceY);
                keepInView();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // The drag detector is not fed while a pinch is in progress, so a two-finger gesture does
        // not also pan the picture.
        if (!scaleDetector.isInProgress()) {
            dragDetector.onTouchEvent(event);
        }
        // Always true, so the view keeps receiving the rest of each gesture.
        return true;
    }

    /**
     * Fits the whole picture into the view and centres it.
     */
    private void fit() {
        Drawable d = getDrawable();
        int w = getWidth(), h = getHeight();
        // The scale can't be worked out without a picture, a laid-out size and a positive
        // intrinsic size (a plain colour drawable reports -1), so the matrix is left as it is.
        if (d == null || w == 0 || h == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        int dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
        // The smaller ratio makes both sides fit: a 1000x500 picture in a 500x500 view gives
        // min(0.5, 1) = 0.5.
        fitScale = Math.min((float) w / dw, (float) h / dh);
        matrix.setScale(fitScale, fitScale);
        // Centres the picture: the scaled 500x250 picture moves down by (500 - 250) / 2 = 125.
        matrix.postTranslate((w - dw * fitScale) / 2f, (h - dh * fitScale) / 2f);
        setImageMatrix(matrix);
    }

    /**
     * Centres the picture along a side where it is smaller than the view; elsewhere keeps the
     * view covered.
     */
    private void keepInView() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        // Mapping the picture's bounds through the matrix gives its rectangle on screen.
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(r);
        int w = getWidth(), h = getHeight();
        float dx, dy;
        if (r.width() <= w) {
            dx = (w - r.width()) / 2f - r.left;
        } else {
            // When the picture is wider than the view, a gap on the left pulls it left by r.left
            // and a gap on the right pushes it right; otherwise it stays put.
            dx = r.left > 0 ? -r.left : (r.right < w ? w - r.right : 0);
        }
        if (r.height() <= h) {
            dy = (h - r.height()) / 2f - r.top;
        } else {
            dy = r.top > 0 ? -r.top : (r.bottom < h ? h - r.bottom : 0);
        }
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }
}
