package io.dcloud.H5B788FC4.view.yixirecylclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter of one item layout over a list. showHeadCount blank rows (an item's height, nothing
 * shown) come before the items and showFootCount after them; convert() gets the item and its index
 * in the list.
 */
public abstract class BaseRVAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_BLANK = 1;

    private final Context mContext;
    private final int layoutId;
    private final List<T> list;
    private final int showHeadCount;
    private final int showFootCount;

    public BaseRVAdapter(Context context, int layoutId, List<T> list) {
        this(context, layoutId, list, 0, 0);
    }

    public BaseRVAdapter(Context context, int layoutId, List<T> list, int showHeadCount, int showFootCount) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.list = list;
        this.showHeadCount = showHeadCount;
        this.showFootCount = showFootCount;
    }

    public Context getmContext() {
        return mContext;
    }

    public List<T> getList() {
        return list;
    }

    protected abstract void convert(ViewHolder holder, T data, int position);

    @Override
    public int getItemViewType(int position) {
        int index = position - showHeadCount;
        return index >= 0 && index < listSize() ? TYPE_ITEM : TYPE_BLANK;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        if (viewType == TYPE_BLANK) {
            // A blank row keeps the height of an item and shows nothing.
            itemView.setVisibility(View.INVISIBLE);
        }
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            int index = position - showHeadCount;
            convert(holder, list.get(index), index);
        }
    }

    @Override
    public int getItemCount() {
        return showHeadCount + listSize() + showFootCount;
    }

    private int listSize() {
        return list == null ? 0 : list.size();
    }
}
