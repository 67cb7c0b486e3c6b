/*
 * Stand-in for the indexed-list library's layout, which is not served at a version the code can
 * call. A RecyclerView showing an IndexableAdapter's groups, with a bar of the letters in use down
 * the right edge: touching a letter scrolls its group to the top.
 */
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class IndexableLayout extends FrameLayout {
    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final LinearLayout letterBar;
    private IndexableAdapter<?> adapter;

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        letterBar = new LinearLayout(context);
        letterBar.setOrientation(LinearLayout.VERTICAL);
        letterBar.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(letterBar, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        // Touching a letter only scrolls to its group. This stub draws no overlay of the touched
        // letter and does not pin the current group's title to the top, both of which the library
        // can do.
        letterBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int count = letterBar.getChildCount();
                if (count == 0 || letterBar.getHeight() == 0) {
                    return false;
                }
                int index = (int) (event.getY() / letterBar.getHeight() * count);
                scrollToLetter(((TextView) letterBar.getChildAt(Math.max(0, Math.min(count - 1, index)))).getText().toString());
                return true;
            }
        });
    }

    public <T> void setAdapter(final IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter.rowAdapter);
        adapter.setOnChanged(new Runnable() {
            @Override
            public void run() {
                showLetters();
            }
        });
        showLetters();
    }

    private void showLetters() {
        letterBar.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (final String title : adapter.titles()) {
            TextView letter = new TextView(getContext());
            letter.setText(title);
            letter.setTextColor(Color.DKGRAY);
            letter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            letter.setPadding((int) (6 * density), (int) (1 * density), (int) (6 * density), (int) (1 * density));
            letterBar.addView(letter);
        }
    }

    private void scrollToLetter(String title) {
        int position = adapter.titlePosition(title);
        if (position >= 0) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }
}
