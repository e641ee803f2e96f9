/*
 * Binds ZiYingBean goods entries to cells with name, prefixed price, remark and a picture set
 * through the holder's Fresco method. All four fields are set in one chain of holder calls. A tap
 * opens the goods detail screen with the goods id under "goodsId" as its only extra. The stored
 * context starts the screen and should be an Activity.
 */
package com.example.minong.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.minong.R;
import com.example.minong.base.utils.MyRecyclerAdapter;
import com.example.minong.base.utils.RecyclerViewHolder;
import com.example.minong.bean.ZiYingBean;
import com.example.minong.home.detail.DetailActivity;

import java.util.List;

/**
 * Self-run goods list; a tap opens the detail screen of the goods.
 */
public class ZiYingAdapter extends MyRecyclerAdapter<ZiYingBean.DataBean> {

    Context mContext;

    public ZiYingAdapter(Context context, List<ZiYingBean.DataBean> mList, int mLayoutId) {
        super(context, mList, mLayoutId);
        // Kept for the click handler; the base class is given the same context.
        mContext = context;
    }

    @Override
    public void convert(RecyclerViewHolder holder, ZiYingBean.DataBean data, int position) {
        // A price of 8 appears as "￥8"; texts are written on every bind, so a recycled cell shows
        // only this entry's values.
        holder.setText(R.id.tehui_goods_name, data.getGoods_name())
                .setText(R.id.tehui_goods_price, "￥" + data.getShop_price())
                .setText(R.id.tehui_goods_content, data.getGoods_remark())
                .setImageFresco(R.id.tehui_goods_img, data.getImage());
        // Each bind replaces the listener with one that captures this entry, so the tap opens the
        // goods the cell currently shows.
        holder.getView(R.id.ziying_rel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DetailActivity.class);
                intent.putExtra("goodsId",data.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
