// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (com.chad.library.adapter.base):
// the library is not served by any registry here at a version this code can call, so only the
// members the app calls are written here: a RecyclerView.Adapter over a shared list that inflates
// one item layout per row and binds it through convert().
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** Load animation: rows scale up from half size. */
    public static final int SCALEIN = 2;

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_EMPTY = 0x111;
    private static final int TYPE_END = 0x222;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected Context mContext;
    private final int layoutResId;
    /** The caller's own list: callers add to it directly and then notify. */
    private final List<T> data;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    private View emptyView;

    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView loadMoreRecyclerView;
    /** Data size when the pending load-more was asked for; -1 when none is pending. */
    private int loadMoreAtSize = -1;
    /** Set by loadMoreEnd: no more requests, and a "no more data" row ends the list. */
    private boolean loadMoreEnded;

    private boolean animate;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    // ---- data ----

    public void addData(T item) {
        boolean wasEmptyView = isShowingEmptyView();
        data.add(item);
        afterInsert(wasEmptyView, data.size() - 1, 1);
    }

    public void addData(Collection<? extends T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        boolean wasEmptyView = isShowingEmptyView();
        int start = data.size();
        data.addAll(items);
        afterInsert(wasEmptyView, start, data.size() - start);
    }

    /** Removes the row at position; an index outside the data does nothing. */
    public void remove(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        if (isShowingEmptyView()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, data.size() - position);
        }
    }

    private void afterInsert(boolean wasEmptyView, int start, int count) {
        if (wasEmptyView) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, count);
        }
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    void dispatchItemChildClick(View view, int position) {
        if (onItemChildClickListener != null && position < data.size()) {
            onItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    // ---- empty view ----

    /** Shown as the only row while the data list is empty. */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    private boolean isShowingEmptyView() {
        return emptyView != null && data.isEmpty();
    }

    // ---- load more ----

    /**
     * Asks the listener for more rows when the last row is bound. One request is pending until
     * the data grows or loadMoreComplete() is called; loadMoreEnd() stops further requests.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.loadMoreRecyclerView = recyclerView;
    }

    public void loadMoreComplete() {
        loadMoreAtSize = -1;
    }

    /** The request failed: binding the last row again asks for more again. */
    public void loadMoreFail() {
        loadMoreAtSize = -1;
    }

    /** No more pages: stops requests, and a "no more data" row ends the list. */
    public void loadMoreEnd(boolean gone) {
        if (!loadMoreEnded) {
            loadMoreEnded = true;
            notifyDataSetChanged();
        }
    }

    private void maybeRequestLoadMore(int position) {
        if (loadMoreListener == null || loadMoreEnded || position != data.size() - 1
                || loadMoreAtSize == data.size()) {
            return;
        }
        loadMoreAtSize = data.size();
        // Posted so the listener never changes the data while the list is laying out.
        loadMoreRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                loadMoreListener.onLoadMoreRequested();
            }
        });
    }

    // ---- load animation ----

    public void openLoadAnimation(int animationType) {
        this.animate = true;
    }

    /** Rows animate every time they come into view, not only the first time. */
    public void isFirstOnly(boolean firstOnly) {
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        if (!animate || holder.getItemViewType() != TYPE_ITEM) {
            return;
        }
        View view = holder.itemView;
        view.animate().cancel();
        view.setScaleX(0.5f);
        view.setScaleY(0.5f);
        view.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (isShowingEmptyView()) {
            return 1;
        }
        return data.size() + (loadMoreEnded ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowingEmptyView()) {
            return TYPE_EMPTY;
        }
        return position < data.size() ? TYPE_ITEM : TYPE_END;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == TYPE_EMPTY) {
            FrameLayout box = new FrameLayout(mContext);
            box.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (emptyView.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            box.addView(emptyView);
            return newHolder(box);
        }
        if (viewType == TYPE_END) {
            TextView end = new TextView(mContext);
            end.setText("没有更多数据");
            end.setGravity(Gravity.CENTER);
            int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            end.setPadding(pad, pad, pad, pad);
            end.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return newHolder(end);
        }
        View itemView = LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
        final K holder = newHolder(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION
                        && position < data.size()) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    private K newHolder(View view) {
        BaseViewHolder holder = new BaseViewHolder(view);
        holder.adapter = this;
        return (K) holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() != TYPE_ITEM) {
            return;
        }
        convert(holder, data.get(position));
        maybeRequestLoadMore(position);
    }
}
