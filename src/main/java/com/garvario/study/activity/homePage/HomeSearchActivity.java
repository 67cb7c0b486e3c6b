/*
 * Text submitted with the keyboard's search key, or a tapped history chip, goes to search. search
 * moves that text to the front of the history, saves it, redraws the chips and opens
 * SearchListActivity with the text as "searchMsg". init must load historyList before showHistory
 * or any search runs, since both read it. The in-memory history list is the one shared state:
 * search, showHistory and the clear action all work on it, and each change is written to the
 * stored copy.
 */
package com.garvario.study.activity.homePage;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garvario.study.R;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.myview.FlowLayout;
import com.garvario.study.utils.StorageListSPUtils;

import java.util.List;

/**
 * 首页-搜索：搜索框和搜索历史，搜索的文字交给 SearchListActivity
 */
public class HomeSearchActivity extends BaseActivity {

    @BindView(R.id.ib_search_back)
    ImageButton ibSearchBack;
    @BindView(R.id.et_search_text)
    EditText etSearchText;
    @BindView(R.id.tv_search_delete_history)
    TextView tvSearchDeleteHistory;
    @BindView(R.id.fl_search_history)
    FlowLayout flSearchHistory;
    @BindView(R.id.lly_search_down)
    LinearLayout llySearchDown;

    private StorageListSPUtils storage;
    private List<String> historyList;

    @Override
    protected int setLayout() {
        return R.layout.activity_home_search;
    }

    @Override
    protected void init() {
        // History lives under the "history" key of the "search_history" store; search and the
        // clear action use the same key.
        storage = new StorageListSPUtils(this, "search_history");
        // Loaded once here; after this, the in-memory list is changed first and then written back
        // whole.
        historyList = storage.loadDataList("history", String.class);
        showHistory();
        etSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; returning false for any other action
                // leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed, so "  math " and "math" end up as the same history entry.
                    search(etSearchText.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void search(String text) {
        // An empty or all-space query stops here, so it never enters the history or opens the
        // result list.
        if (text.isEmpty()) {
            showShortToast("请输入搜索内容");
            return;
        }
        // 最近的搜索排在最前，同样的文字只留一条
        historyList.remove(text);
        // Example: history [b, a] and a search for "a" gives [a, b]. Nothing caps the list's
        // length, so every distinct query stays.
        historyList.add(0, text);
        // Saved before the next screen starts, so the new order is already stored when
        // SearchListActivity opens.
        storage.saveDataList("history", historyList);
        showHistory();
        Intent intent = new Intent(this, SearchListActivity.class);
        intent.putExtra("searchMsg", text);
        startActivity(intent);
    }

    private void showHistory() {
        // Every chip is rebuilt from the list on each call, so the views always follow historyList
        // order.
        flSearchHistory.removeAllViews();
        for (final String text : historyList) {
            // Inflated with attachToRoot false so the FlowLayout's layout params apply and addView
            // attaches it exactly once.
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_search_history, flSearchHistory, false);
            tv.setText(text);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tapped chip reruns that query, which also moves it to the front of the
                    // history.
                    search(text);
                }
            });
            flSearchHistory.addView(tv);
        }
        // With no history left, the whole history section is hidden rather than shown empty.
        llySearchDown.setVisibility(historyList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Back closes the screen; the delete action wipes the stored history, then the in-memory list,
     * then the chips.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_search_back:
                finish();
                break;
            case R.id.tv_search_delete_history:
                storage.removeDateList("history");
                historyList.clear();
                showHistory();
                break;
        }
    }
}
