/*
 * Renders each order as a card: the shop name, a status label, eight action buttons and a nested
 * list of the order's goods. The label and buttons come from three fields checked in a fixed
 * order. Unpaid comes first, then unshipped, then order_status 0 (awaiting receipt), then
 * order_status 4 (awaiting review). Each branch sets all eight buttons, so a recycled row keeps
 * none of its previous order's state. The goods are handed to a new MineOrderChildAdapter on every
 * bind.
 */
package com.example.minong.my.myorder.adapter;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.minong.R;
import com.example.minong.bean.OrderAllBean;

import java.util.List;

public class MineOrderParentAdapter extends BaseQuickAdapter<OrderAllBean.DataBean, BaseViewHolder> {
    private boolean isComment = false;
    private TextView left;
    private TextView right;
    MineOrderChildAdapter mineOrderChildAdapter;
    public MineOrderParentAdapter(int mLayoutId, @Nullable List<OrderAllBean.DataBean> mList) {
        super(mLayoutId, mList);
    }
    @Override
    protected void convert(BaseViewHolder helper, OrderAllBean.DataBean data) {
        // Shop name comes from the order's suppliers_name.
        helper.setText(R.id.mine_order_parent_shop, data.getSuppliers_name());
        TextView parent_status = helper.getView(R.id.mine_order_parent_status);
        // Logs the shipping status at error level every time a row is bound.
        Log.e(TAG, "data.getShipping_status():" + data.getShipping_status());
        // Pay status is checked first, so an unpaid order shows as awaiting payment whatever its
        // shipping or order status. Only btn_right and btn_quxiao stay visible.
        if (data.getPay_status() == 0){  //是否支付
                parent_status.setText("待支付");
                helper.getView(R.id.mine_order_parent_btn_selectdingdan).setVisibility(View.GONE);
                helper.getView(R.id.mine_order_parent_btn_left1).setVisibility(View.GONE);
                helper.getView(R.id.mine_order_parent_btn_wuliu).setVisibility(View.GONE);
                helper.getView(R.id.mine_order_parent_btn_left).setVisibility(View.GONE);
                helper.getView(R.id.mine_order_parent_btn_right).setVisibility(View.VISIBLE);
                helper.getView(R.id.mine_order_parent_btn_quxiao).setVisibility(View.VISIBLE);
                helper.getView(R.id.mine_order_parent_btn_queren).setVisibility(View.GONE);
                helper.getView(R.id.mine_order_parent_btn_pingjia).setVisibility(View.GONE);
        }else {
            // Reached only when paid. A shipping_status of 0 shows awaiting shipment with
            // btn_selectdingdan as the only visible button.
            if (data.getShipping_status() == 0){
                parent_status.setText("待发货");
                helper.getView(R.id.mine_order_parent_btn_selectdingdan).setVisibility(View.VISIBLE);
                helper.getView(R.id.mine_order_parent_btn_left1).setVisibility(View.GONE);
                helper.getView(R.id.mine_order_parent_btn_wuliu).setVisibility(View.GONE);
                helper.getView(R.id.mine_order_parent_btn_left).setVisibility(View.GONE);
                helper.getView(R.id.mine_order_parent_btn_right).setVisibility(View.GONE);
                helper.getView(R.id.mine_order_parent_btn_quxiao).setVisibility(View.GONE);
                helper.getView(R.id.mine_order_parent_btn_queren).setVisibility(View.GONE);
                helper.getView(R.id.mine_order_parent_btn_pingjia).setVisibility(View.GONE);
            }else {
                // Reached when paid and shipping_status is any non-zero value. Order_status 0
                // shows awaiting receipt with btn_left1 and btn_wuliu visible. Example: pay 1,
                // shipping 1, order 0 lands here.
                if (data.getOrder_status() == 0){
                    parent_status.setText("待收货");
                    helper.getView(R.id.mine_order_parent_btn_selectdingdan).setVisibility(View.GONE);
                    helper.getView(R.id.mine_order_parent_btn_left1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.mine_order_parent_btn_wuliu).setVisibility(View.VISIBLE);
                    helper.getView(R.id.mine_order_parent_btn_left).setVisibility(View.GONE);
                    helper.getView(R.id.mine_order_parent_btn_right).setVisibility(View.GONE);
                    helper.getView(R.id.mine_order_parent_btn_quxiao).setVisibility(View.GONE);
                    helper.getView(R.id.mine_order_parent_btn_queren).setVisibility(View.GONE);
                    helper.getView(R.id.mine_order_parent_btn_pingjia).setVisibility(View.GONE);
                }else {
                    // Only order_status 4 is awaiting review. Any other non-zero status shows no
                    // label and no button, rather than what the recycled row had.
                    if (data.getOrder_status() == 4){
                        // Example: pay 1, shipping 1, order 4 passes the first three checks and
                        // shows awaiting review with btn_left1 and btn_pingjia visible.
                        parent_status.setText("待评价");
                        helper.getView(R.id.mine_order_parent_btn_selectdingdan).setVisibility(View.GONE);
                        helper.getView(R.id.mine_order_parent_btn_left1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.mine_order_parent_btn_wuliu).setVisibility(View.GONE);
                        helper.getView(R.id.mine_order_parent_btn_left).setVisibility(View.GONE);
                        helper.getView(R.id.mine_order_parent_btn_right).setVisibility(View.GONE);
                        helper.getView(R.id.mine_order_parent_btn_quxiao).setVisibility(View.GONE);
                        helper.getView(R.id.mine_order_parent_btn_queren).setVisibility(View.GONE);
                        helper.getView(R.id.mine_order_parent_btn_pingjia).setVisibility(View.VISIBLE);
                    }else {
                        parent_status.setText("");
                        helper.getView(R.id.mine_order_parent_btn_selectdingdan).setVisibility(View.GONE);
                        helper.getView(R.id.mine_order_parent_btn_left1).setVisibility(View.GONE);
                        helper.getView(R.id.mine_order_parent_btn_wuliu).setVisibility(View.GONE);
                        helper.getView(R.id.mine_order_parent_btn_left).setVisibility(View.GONE);
                        helper.getView(R.id.mine_order_parent_btn_right).setVisibility(View.GONE);
                        helper.getView(R.id.mine_order_parent_btn_quxiao).setVisibility(View.GONE);
                        helper.getView(R.id.mine_order_parent_btn_queren).setVisibility(View.GONE);
                        helper.getView(R.id.mine_order_parent_btn_pingjia).setVisibility(View.GONE);
                    }
                }
            }
        }
        // The nested list is reconfigured on every bind: a one-span GridLayoutManager lays the
        // goods out as a single column.
        RecyclerView recyclerView = helper.getView(R.id.mrecycleview);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        // A fresh child adapter wraps this order's goods list as returned by the bean. The field
        // only ever holds the adapter of the most recently bound row.
        mineOrderChildAdapter = new MineOrderChildAdapter(R.layout.item_chanpin, data.getOrder_goods());
        recyclerView.setAdapter(mineOrderChildAdapter);
    }


}
