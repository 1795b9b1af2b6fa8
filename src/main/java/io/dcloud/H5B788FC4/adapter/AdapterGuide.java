/*
 * Shows a guide list in which each string is one image source, loaded into the row's ivGuide view.
 */
package io.dcloud.H5B788FC4.adapter;

import android.content.Context;
import android.widget.ImageView;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.util.ViewUtil;
import io.dcloud.H5B788FC4.view.yixirecylclerview.adapter.BaseRVAdapter;
import io.dcloud.H5B788FC4.view.yixirecylclerview.adapter.ViewHolder;

import java.util.List;

public class AdapterGuide extends BaseRVAdapter<String> {
    public AdapterGuide(Context context, int layoutId, List<String> list) {
        super(context, layoutId, list);
    }
    @Override
    protected void convert(ViewHolder holder, String data, int position) {
        ImageView iv = holder.getView(R.id.ivGuide);
        // The string is passed to ViewUtil.loadImage unchanged, together with the adapter's
        // context.
        ViewUtil.loadImage(getmContext(),data,iv);
    }
}
