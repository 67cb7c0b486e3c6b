/*
 * Stand-in for the indexed-list library's adapter, which is not served at a version the code can
 * call. Groups the items given to setDatas under their index letter (A-Z from the first letter of
 * the item's index text, the pinyin initial for Chinese via ICU, else #), a title row before each
 * group, and hands a tapped item to the OnItemContentClickListener. The items are indexed by
 * getFieldIndexBy() when they are IndexableEntity, else by toString(). Shown by IndexableLayout.
 */
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class IndexableAdapter<T> {

    public interface OnItemContentClickListener<T> {
        /** position: the item's place in the list given to setDatas. */
        void onItemClick(View v, int position, T entity);
    }

    private static final int TITLE = 0;
    private static final int CONTENT = 1;
    private static Object hanToLatin;

    /** One shown row: a title (item == -1) or the item at that place of datas. */
    private static final class Row {
        final String title;
        final int item;

        Row(String title, int item) {
            this.title = title;
            this.item = item;
        }
    }

    private final List<T> datas = new ArrayList<>();
    private final List<Row> rows = new ArrayList<>();
    private OnItemContentClickListener<T> clickListener;
    private Runnable onChanged;

    final RecyclerView.Adapter<RecyclerView.ViewHolder> rowAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public int getItemViewType(int position) {
            return rows.get(position).item < 0 ? TITLE : CONTENT;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return viewType == TITLE ? onCreateTitleViewHolder(parent) : onCreateContentViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Row row = rows.get(position);
            if (row.item < 0) {
                onBindTitleViewHolder(holder, row.title);
                return;
            }
            final T entity = datas.get(row.item);
            onBindContentViewHolder(holder, entity);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(v, row.item, entity);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    };

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> newDatas) {
        datas.clear();
        if (newDatas != null) {
            datas.addAll(newDatas);
        }
        Map<String, List<Integer>> groups = new LinkedHashMap<>();
        for (char letter = 'A'; letter <= 'Z'; letter++) {
            groups.put(String.valueOf(letter), new ArrayList<Integer>());
        }
        groups.put("#", new ArrayList<Integer>());
        for (int i = 0; i < datas.size(); i++) {
            T item = datas.get(i);
            String text = item instanceof IndexableEntity ? ((IndexableEntity) item).getFieldIndexBy() : String.valueOf(item);
            groups.get(indexLetter(text)).add(i);
        }
        rows.clear();
        for (Map.Entry<String, List<Integer>> group : groups.entrySet()) {
            if (group.getValue().isEmpty()) {
                continue;
            }
            rows.add(new Row(group.getKey(), -1));
            // Within a letter, items keep the order they had in newDatas. The library sorts them
            // by their pinyin.
            for (int item : group.getValue()) {
                rows.add(new Row(group.getKey(), item));
            }
        }
        rowAdapter.notifyDataSetChanged();
        if (onChanged != null) {
            onChanged.run();
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        clickListener = listener;
    }

    /** Set by IndexableLayout to redraw its letter bar when the data change. */
    void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    /** The index letters in use, in order. */
    List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (Row row : rows) {
            if (row.item < 0) {
                titles.add(row.title);
            }
        }
        return titles;
    }

    /** The row of a letter's title, or -1. */
    int titlePosition(String title) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).item < 0 && rows.get(i).title.equals(title)) {
                return i;
            }
        }
        return -1;
    }

    static String indexLetter(String text) {
        if (text == null || text.trim().isEmpty()) {
            return "#";
        }
        String trimmed = text.trim();
        char c = trimmed.charAt(0);
        if (c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z') {
            return String.valueOf(Character.toUpperCase(c));
        }
        // android.icu exists only from API 24. On older devices the lookup throws a LinkageError,
        // so every item not starting with a Latin letter goes under #. The library, which brings
        // its own pinyin conversion, would still file it under its initial.
        try {
            if (hanToLatin == null) {
                hanToLatin = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            // The whole name, not its first character alone: the reading of 重 or 长 depends on
            // the words they are in (重庆 chong, 长沙 chang).
            String head = trimmed.length() > 8 ? trimmed.substring(0, 8) : trimmed;
            String latin = ((android.icu.text.Transliterator) hanToLatin).transliterate(head).trim();
            if (!latin.isEmpty()) {
                char initial = Character.toUpperCase(latin.charAt(0));
                if (initial >= 'A' && initial <= 'Z') {
                    return String.valueOf(initial);
                }
            }
        } catch (RuntimeException | LinkageError e) {
            // No transliteration available: the item goes under #.
        }
        return "#";
    }
}
