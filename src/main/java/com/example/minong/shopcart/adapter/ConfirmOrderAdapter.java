/*
 * Binds one row per shop on the order confirmation screen. Each bind totals that shop's item count
 * and line amounts, then shows them next to fixed delivery and coupon labels. It also fills a
 * nested one-column list with the shop's goods, and a tap on the coupon label opens the coupon
 * screen for that shop.
 */
package com.example.minong.shopcart.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.minong.R;
import com.example.minong.base.utils.MyRecyclerAdapter;
import com.example.minong.base.utils.RecyclerViewHolder;
import com.example.minong.hzh.activity.CouponActivity;
import com.example.minong.hzh.bean.ConfirmorderBean;

import java.util.List;

public class ConfirmOrderAdapter extends MyRecyclerAdapter<ConfirmorderBean.DataBean.GoodsInfoBeanX> {
    private double price;

    public ConfirmOrderAdapter(Context context, List<ConfirmorderBean.DataBean.GoodsInfoBeanX> mList, int mLayoutId) {
        super(context, mList, mLayoutId);

    }

    /**
     * num and price are fields, but convert resets both at its start, so they only ever hold the
     * row being bound.
     */
    private int num=0;
    @Override
    public void convert(RecyclerViewHolder holder, final  ConfirmorderBean.DataBean.GoodsInfoBeanX data, int position) {

        Log.e("ConfirmOrderAdapter","data:"+data);
        // 每个店铺单独统计件数和小计
        num=0;
        price=0;
        // Example: lines "2.50" x 4 and "10" x 1 give num 5 and price 20.0; a price text that is
        // not a number throws.
        for (int i=0;i<data.getGoodsInfo().size();i++){
            num+=data.getGoodsInfo().get(i).getGoods_num();
            price+=Double.parseDouble(data.getGoodsInfo().get(i).getShop_price())*data.getGoodsInfo().get(i).getGoods_num();
        }

        holder.setText(R.id.confirm_order_shop_name,data.getSuppliers_name())
                .setText(R.id.peisong,"顺丰快递")
                .setText(R.id.confirm_order_delivery_choose_coupon,"优惠￥0元")
                .setText(R.id.confirm_order_count,"共"+num+"件")
                .setText(R.id.confirm_order_xiaoji,"￥"+SplitAndRound(price,2));

        Log.e("ConfirmOrderAdapter","data.getGoodsInfo():"+data.getGoodsInfo());
        RecyclerView confirm_order_inside_rv=holder.getView(R.id.confirm_order_inside_rv);
        confirm_order_inside_rv.setLayoutManager(new GridLayoutManager(context,1));

        // The nested adapter gets the same goods list that was just totalled.
        ConfirmOrderInsideAdapter confirmOrderInsideAdapter=new ConfirmOrderInsideAdapter(R.layout.rv_inside_confirm_order,data.getGoodsInfo());
        confirm_order_inside_rv.setAdapter(confirmOrderInsideAdapter);
        holder.getView(R.id.confirm_order_delivery_choose_coupon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                Intent intent=new Intent(context, CouponActivity.class);
                  // The shop id goes to the coupon screen as a string under the key
                  // "suppliers_id".
                  bundle.putString("suppliers_id",data.getSuppliers_id()+"");
                  intent.putExtras(bundle);
                context.startActivity(intent);

            }
        });




    }

    /**
     * Rounds by scaling: 3.456 with 2 places gives round(345.6) = 346, then 3.46; the result is a
     * double, so 20.0 prints as "20.0", not "20.00".
     */
    public  double SplitAndRound(double value, int places)
    {

        return Math.round(value * Math.pow(10,places)) / Math.pow(10,places);

    }
}
