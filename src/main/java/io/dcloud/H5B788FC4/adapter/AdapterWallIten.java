/*
 * Renders wallet history rows: a kind label, the formatted update time, a signed and colored
 * amount, and a status line. The adapter's own type field decides whether the status line is shown
 * and colored (type 1) or hidden; each bean's type and status choose the texts.
 */
package io.dcloud.H5B788FC4.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.bean.WalletBean;
import io.dcloud.H5B788FC4.util.DateUtil;
import io.dcloud.H5B788FC4.view.yixirecylclerview.adapter.BaseRVAdapter;
import io.dcloud.H5B788FC4.view.yixirecylclerview.adapter.ViewHolder;

import java.util.List;

public class AdapterWallIten extends BaseRVAdapter<WalletBean> {
    /**
     * 1 shows and colors the status line; any other value hides it. The value can change later
     * through setType.
     */
    int type=0;
    public AdapterWallIten(Context context, int layoutId, List<WalletBean> list,int showHeadCount,int showFootCount) {
        super(context, layoutId, list,showHeadCount,showFootCount);
    }
    public AdapterWallIten(Context context, int layoutId, List<WalletBean> list,int showHeadCount,int showFootCount,int type) {
        super(context, layoutId, list,showHeadCount,showFootCount);
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
    }
    public int getType(){
        return type;
    }
    @Override
    protected void convert(ViewHolder holder, WalletBean walletBean, int position) {
        TextView tveType = holder.getView(R.id.tv_type);
        TextView tveDate = holder.getView(R.id.tv_date);
        TextView tveMoney = holder.getView(R.id.tv_money);
        TextView tvError = holder.getView(R.id.tv_error);
        // Visibility is reset on every bind because a recycled holder may still be hidden by the
        // final else branch below.
        if(type==1){
            tvError.setVisibility(View.VISIBLE);
        }else{
            tvError.setVisibility(View.GONE);
        }
        // Bean type 1 is a withdrawal and type 4 is money returned after a failed withdrawal;
        // every other type is treated as a received fare.
        if(walletBean.getType()==1){
            tveType.setText("提现");
            Log.i("", "convert: "+DateUtil.INSTANCE.formatOrderDate(walletBean.getUpdateTime()) + "___"+  walletBean.getStatus()+"__"+ walletBean.getErrorMsg());
        }else if(walletBean.getType()==4){
            tveType.setText("提现失败返还");
        }else{
            tveType.setText("收到车费");
        }
        tveDate.setText(DateUtil.INSTANCE.formatOrderDate(walletBean.getUpdateTime()));
        // Only type 1 counts as outgoing: an amount of 50 shows as "-50" in dark grey, while types
        // 4 and the rest show "+50" in orange.
        if(walletBean.getType()==1){
            tveMoney.setText("-"+walletBean.getAmount());
            tveMoney.setTextColor(ContextCompat.getColor(getmContext(),R.color._333333));
        }else{
            tveMoney.setText("+"+walletBean.getAmount());
            tveMoney.setTextColor(ContextCompat.getColor(getmContext(),R.color._fa741e));
        }
        // Status 2 shows the server's error message, 1 shows success and 0 shows pending review.
        // Colors are applied only when type is 1. Any other status hides the line, even when type
        // is 1.
        if(walletBean.getStatus()==2){
            tvError.setText(walletBean.getErrorMsg());
            if(type==1)
            tvError.setTextColor(ContextCompat.getColor(getmContext(), R.color.red));
        }else if(walletBean.getStatus()==1){
            tvError.setText("提现成功");
            if(type==1)
                tvError.setTextColor(ContextCompat.getColor(getmContext(),R.color.green));
        }else if(walletBean.getStatus()==0){
            tvError.setText("待审核");
            if(type==1)
                tvError.setTextColor(ContextCompat.getColor(getmContext(),R.color.green));
        }else{
            tvError.setVisibility(View.GONE);
        }
    }
}
