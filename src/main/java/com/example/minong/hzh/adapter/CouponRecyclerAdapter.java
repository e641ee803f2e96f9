/*
 * Lists coupons with their amount, name and validity range, plus a status view whose text and
 * enabled state come from the status code. Any coupon whose status view ends up enabled is posted
 * to the default EventBus while its row is bound.
 */
package com.example.minong.hzh.adapter;

import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.minong.R;
import com.example.minong.hzh.bean.CouponBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponRecyclerAdapter extends BaseQuickAdapter<CouponBean.DataBean, BaseViewHolder> {
    public CouponRecyclerAdapter(int layoutResId, List<CouponBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.DataBean item) {
        helper.setText(R.id.tv_price,item.getMoney())
                .setText(R.id.tv_rule,item.getName())
                .setText(R.id.tv_date,"有效期:"+item.getUse_start_time()+"-"+item.getUse_end_time());
        TextView tvStatus=helper.getView(R.id.tv_status);
        final RelativeLayout view=helper.getView(R.id.rl_coupon);
        // Only statuses 1 and 2 change the status view; any other value leaves its text and
        // enabled state as they already were.
        switch (item.getStatus()){
            case 1:
                tvStatus.setText("立即使用");
                tvStatus.setEnabled(true);
                break;
            case 2:
                tvStatus.setText("已使用");
                tvStatus.setEnabled(false);
                break;
        }
        helper.addOnClickListener(R.id.tv_status);
        // This runs on every bind, so an enabled coupon is posted again each time its row is
        // rebound, for example after scrolling.
        if (tvStatus.isEnabled()){
            Log.e("jjjj",item.getMoney());
            EventBus.getDefault().post(item);
        }

    }
}
