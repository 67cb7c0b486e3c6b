/*
 * Sizes the pager to the page now shown. onMeasure measures once, finds the child whose stored
 * position equals the current item, and measures it at full content width with unbounded height.
 * It then measures itself again at that height plus padding. A page change requests layout so the
 * height follows, and scanScroll gates both touch hooks.
 */
package com.garvario.study.myview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;

/**
 * A ViewPager as tall as its current page (measured at its own content height). Swiping can be
 * turned off with setScanScroll(false); setCurrentItem still changes pages.
 */
public class AutofitViewPager extends ViewPager {

    private boolean scanScroll = true;

    public AutofitViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Without this the height would stay that of the old page until some other layout
                // pass.
                requestLayout();
            }
        });
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled this returns false, so touches fall through to the pages' own children.
        return scanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scanScroll && super.onTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass adds the pages and gives each its position.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View page = currentPage();
        if (page == null) {
            // With no page yet for the current item, the first pass's size stands.
            return;
        }
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        page.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = page.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    private View currentPage() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Decor children are skipped because they are not pages and carry no position.
            if (!lp.isDecor && positionOf(lp) == getCurrentItem()) {
                return child;
            }
        }
        return null;
    }

    /**
     * ViewPager keeps a page's position in a package-private field of its LayoutParams.
     */
    private static int positionOf(LayoutParams lp) {
        try {
            Field field = LayoutParams.class.getDeclaredField("position");
            field.setAccessible(true);
            return field.getInt(lp);
        } catch (Exception e) {
            // Any reflection failure is rethrown unchecked, so measuring stops instead of picking
            // a page by guess.
            throw new IllegalStateException(e);
        }
    }
}
