/*
 * Measures five stars in a row, sizes them to fit the view, and draws each one as a grey star with
 * an orange copy clipped to its filled part. setStarMark stores a clamped mark and redraws.
 * onSizeChanged works out starSize and builds one star path at 0,0, which onDraw translates into
 * each slot. Touches act only when a listener is set and the stars have a size, and they round the
 * touch position up to the next half star before reporting it.
 */
package com.garvario.study.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars showing a mark from 0 to 5, filled stars in orange and empty ones in grey, a part
 * star filled in part. With an OnStarChangeListener set, a touch sets the mark in half stars and
 * reports it; without one the bar only shows the mark.
 */
public class RatingStarBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int FILLED_COLOR = 0xFFFFB400;
    private static final int EMPTY_COLOR = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    /**
     * The star size onMeasure asks for: 16dp, which is 32 pixels at density 2.
     */
    private final float defaultStarSize;
    private final float starGap;
    /**
     * The real star side in pixels, set by onSizeChanged. It stays zero until then, which also
     * keeps onTouchEvent from acting.
     */
    private float starSize;
    private float starMark;
    private OnStarChangeListener onStarChangeListener;

    public RatingStarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        defaultStarSize = 16 * density;
        starGap = 4 * density;
        paint.setStyle(Paint.Style.FILL);
    }

    public interface OnStarChangeListener {
        void onStarChange(float markCount);
    }

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener;
    }

    /**
     * Marks outside 0..5 are shown as 0 or 5.
     */
    public void setStarMark(float mark) {
        // For example, 7 becomes 5 and -1 becomes 0.
        starMark = Math.max(0, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five stars and four gaps plus padding: at density 2 this is 5*32 + 4*8 = 192 pixels
        // before padding. resolveSize lets an exact or at-most size from the parent win.
        int width = (int) (STAR_COUNT * defaultStarSize + (STAR_COUNT - 1) * starGap) + getPaddingLeft() + getPaddingRight();
        int height = (int) defaultStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stars fit the height, and shrink if the width is too small for five of them.
        float byHeight = h - getPaddingTop() - getPaddingBottom();
        // With no padding, w = 180 and an 8-pixel gap give (180 - 32) / 5 = 29.6, so a 32-pixel
        // height still gets 29.6-pixel stars. max(0, ...) keeps a view that is too narrow from
        // giving a negative size.
        float byWidth = (w - getPaddingLeft() - getPaddingRight() - (STAR_COUNT - 1) * starGap) / STAR_COUNT;
        starSize = Math.max(0, Math.min(byHeight, byWidth));
        makeStarPath(starSize);
    }

    /**
     * A five-pointed star in a size by size square at 0,0.
     */
    private void makeStarPath(float size) {
        starPath.reset();
        // The star is centred at r,r inside its square, and its inner points lie at 0.4 of the
        // outer radius.
        float r = size / 2;
        float inner = r * 0.4f;
        // Ten points 36 degrees apart start at the top (-90 degrees) and alternate between outer
        // and inner radius, so even i are the tips.
        for (int i = 0; i < 10; i++) {
            double angle = Math.toRadians(-90 + i * 36);
            float radius = i % 2 == 0 ? r : inner;
            float x = r + (float) (radius * Math.cos(angle));
            float y = r + (float) (radius * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centres the stars vertically in the padded area when the view is taller than starSize.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - starSize) / 2;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starGap);
            canvas.save();
            canvas.translate(left, top);
            paint.setColor(EMPTY_COLOR);
            canvas.drawPath(starPath, paint);
            // The share of this star to fill. With mark 3.5, stars 0 to 2 get 1, star 3 gets 0.5
            // and star 4 gets 0.
            float fill = Math.max(0, Math.min(1, starMark - i));
            if (fill > 0) {
                // The clip cuts the orange copy at fill times the star's width, so the grey star
                // shows to its right. The restore below undoes both the clip and the translation
                // before the next star.
                canvas.clipRect(0, 0, starSize * fill, starSize);
                paint.setColor(FILLED_COLOR);
                canvas.drawPath(starPath, paint);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener, or before a size is known, touches go to the base View, so the bar
        // only shows the mark.
        if (onStarChangeListener == null || starSize <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // A touch in the left half of a star gives half a star, in the right half a
                // whole one.
                float stars = (event.getX() - getPaddingLeft()) / (starSize + starGap);
                // The position is counted in slots (one star plus one gap) from the left padding,
                // and doubling, rounding up and halving gives half steps. With 40-pixel slots, x =
                // 50 after padding is 1.25 slots; ceil(2.5) = 3, so the mark is 1.5.
                float mark = (float) Math.ceil(stars * 2) / 2;
                // The lowest mark a touch can give is 0.5, even left of the first star; past the
                // fifth star the mark stays 5.
                mark = Math.max(0.5f, Math.min(STAR_COUNT, mark));
                // Only a changed mark is stored and reported, so a drag within one half star does
                // not repeat the callback.
                if (mark != starMark) {
                    setStarMark(mark);
                    onStarChangeListener.onStarChange(mark);
                }
                // Returning true for ACTION_DOWN makes the view receive the MOVE and UP events
                // that follow.
                return true;
        }
        return super.onTouchEvent(event);
    }
}
