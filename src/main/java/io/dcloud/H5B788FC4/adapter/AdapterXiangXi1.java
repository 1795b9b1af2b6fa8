/*
 * Shows the per-kilometre fare tiers of an order's price breakdown. showMode decides how much each
 * row explains. The last row is relabelled as an open-ended tier.
 */
package io.dcloud.H5B788FC4.adapter;

import android.content.Context;
import android.widget.TextView;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.bean.BeanDinDanXiangQing;
import io.dcloud.H5B788FC4.view.yixirecylclerview.adapter.BaseRVAdapter;
import io.dcloud.H5B788FC4.view.yixirecylclerview.adapter.ViewHolder;

import java.util.List;

public class AdapterXiangXi1 extends BaseRVAdapter<BeanDinDanXiangQing.DataBean.OrderAmountKmShowBean.ShowListBean> {
    private int showMode;
    public AdapterXiangXi1(Context context, int layoutId, List<BeanDinDanXiangQing.DataBean.OrderAmountKmShowBean.ShowListBean> list, int showMode) {
        super(context, layoutId, list);
        this.showMode=showMode;
    }
    @Override
    protected void convert(ViewHolder holder, BeanDinDanXiangQing.DataBean.OrderAmountKmShowBean.ShowListBean beanX, int position) {
        TextView tv0_25= holder.getView(R.id.tv0_25);
        TextView tvGongli11 = holder.getView(R.id.tvGongli11);
        TextView tvGongli1 = holder.getView(R.id.tvGongli1);
        tv0_25.setText(beanX.getRealDrivingAmount()+"元");
        tvGongli1.setText(beanX.getStartKm()+"-"+beanX.getEndKm()+"公里");
        // Mode 1 shows the rate, the km driven and the fee. Mode 2 shows only the rate and blanks
        // the fee. Any other mode leaves tvGongli11 untouched.
        if(showMode==1) {
            tvGongli11.setText("每公里" + beanX.getAmount() + "元行驶" + beanX.getRealDrivingKm() + "公里，费用为");
        }else if(showMode==2){
            tvGongli11.setText("每公里" + beanX.getAmount() + "元");
            tv0_25.setText("");
        }
        // For a 3-item list, position 2 turns a range such as "10-20公里" into "10公里以上", using only
        // the start km.
        if(position==getList().size()-1){
            tvGongli1.setText(beanX.getStartKm()+"公里以上");
        }
    }
}
