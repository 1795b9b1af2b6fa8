/*
 * Lists place-search results as PoiItem rows showing title and snippet, with head and foot counts
 * passed to BaseRVAdapter. Clicking a row hands its PoiItem to a ClickItem callback registered
 * through setClickItem.
 */
package io.dcloud.H5B788FC4.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.view.yixirecylclerview.adapter.BaseRVAdapter;
import io.dcloud.H5B788FC4.view.yixirecylclerview.adapter.ViewHolder;

import java.util.List;

public class AdapterSearchLocation extends BaseRVAdapter<PoiItem> {
    private ClickItem clickItem;

    public ClickItem getClickItem() {
        return clickItem;
    }

    public void setClickItem(ClickItem clickItem) {
        this.clickItem = clickItem;
    }

    public AdapterSearchLocation(Context context, int layoutId, List<PoiItem> list, int showHeadCount, int showFootCount) {
        super(context, layoutId, list, showHeadCount, showFootCount);
    }
    @Override
    protected void convert(ViewHolder holder, PoiItem poiItem, int position) {
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvSnip = holder.getView(R.id.tvSnip);
        tvTitle.setText(poiItem.getTitle());
        tvSnip.setText(poiItem.getSnippet());
        // The listener is replaced on every bind, so a recycled row reports the PoiItem it
        // currently shows, not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clickItem is read when the click happens, not at bind time, so a callback set
                // after binding still works; while it is null, clicks do nothing.
                if(clickItem!=null){
                    clickItem.item(poiItem);
                }
            }
        });
    }
    public  interface ClickItem{
        void item(PoiItem poiItem);
    }
}
