/*
 * Shows the special-time surcharge rows of an order's price breakdown. Each row pairs a time
 * window with the amount added for it.
 */
package io.dcloud.H5B788FC4.adapter;

import android.content.Context;
import android.widget.TextView;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.bean.BeanDinDanXiangQing;
import io.dcloud.H5B788FC4.view.yixirecylclerview.adapter.BaseRVAdapter;
import io.dcloud.H5B788FC4.view.yixirecylclerview.adapter.ViewHolder;

import java.util.List;

public class AdapterXiangXi2 extends BaseRVAdapter<BeanDinDanXiangQing.DataBean.OrderAmountSpecialTimeAmountBean.ShowListBeanX> {
    public AdapterXiangXi2(Context context, int layoutId, List<BeanDinDanXiangQing.DataBean.OrderAmountSpecialTimeAmountBean.ShowListBeanX> list) {
        super(context, layoutId, list);
    }
    @Override
    protected void convert(ViewHolder holder, BeanDinDanXiangQing.DataBean.OrderAmountSpecialTimeAmountBean.ShowListBeanX showListBeanX, int position) {
        TextView tvShiJianDuan1 = holder.getView(R.id.tvShiJianDuan1);
        TextView tvMeiDanJiaShou1 = holder.getView(R.id.tvMeiDanJiaShou1);
        // Start and end are joined with a dash as given, for example "22:00" and "06:00" become
        // "22:00-06:00". The amount gets a yuan suffix.
        tvShiJianDuan1.setText(showListBeanX.getStartTime()+"-"+showListBeanX.getEndTime());
        tvMeiDanJiaShou1.setText(showListBeanX.getAmount()+"元");
    }
}
