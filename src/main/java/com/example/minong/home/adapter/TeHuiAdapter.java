/*
 * Binds TeHuiBean goods entries to cells showing name, prefixed price and a picture loaded by
 * Glide, which decodes it at 300 by 300 pixels and rounds its corners by 10 pixels. A tap opens
 * the goods detail screen and passes only the goods id, under "goodsId". The listener captures the
 * entry of the current bind, and the stored context, which should be an Activity, starts the
 * screen.
 */
package com.example.minong.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.minong.R;
import com.example.minong.base.utils.MyRecyclerAdapter;
import com.example.minong.base.utils.RecyclerViewHolder;
import com.example.minong.bean.TeHuiBean;
import com.example.minong.home.detail.DetailActivity;

import java.util.List;

public class TeHuiAdapter extends MyRecyclerAdapter<TeHuiBean.DataBean> {

    Context mContext;

    public TeHuiAdapter(Context context, List<TeHuiBean.DataBean> mList, int mLayoutId) {
        super(context, mList, mLayoutId);
        // The base class receives the same context; this copy serves Glide and the click handler.
        mContext = context;
    }

    @Override
    public void convert(RecyclerViewHolder holder, TeHuiBean.DataBean data, int position) {
        holder.setText(R.id.tehui_goods_name,data.getGoods_name())
                .setText(R.id.tehui_goods_price,"￥"+data.getShop_price());
        ImageView icon = holder.getView(R.id.tehui_goods_img);
        // A new transform and options object are made on every bind; override fixes the decode
        // size whatever the view's size.
        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions options = RequestOptions
                .bitmapTransform(roundedCorners)
                .override(300, 300);
        // Loading into the view cancels any pending request for it, so a recycled cell does not
        // end up showing an older entry's image.
        Glide.with(mContext).load(data.getImage()).apply(options).into(icon);
        holder.getView(R.id.ziying_rel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DetailActivity.class);
                // A price of 12.5 shows as "￥12.5"; the tap sends only the id, with no status or
                // type extras, unlike PinTuanAdapter.
                intent.putExtra("goodsId",data.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
