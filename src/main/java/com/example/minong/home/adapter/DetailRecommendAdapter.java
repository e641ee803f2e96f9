/*
 * Binds the recommendation entries of a goods detail response to cells showing name, prefixed
 * price and the goods' original image. The image is loaded by Glide with the context the base
 * class keeps, so this class stores no context of its own. Glide resizes the image and rounds its
 * corners before showing it.
 */
package com.example.minong.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.minong.R;
import com.example.minong.base.utils.MyRecyclerAdapter;
import com.example.minong.base.utils.RecyclerViewHolder;
import com.example.minong.bean.GoodsDetailBean;

import java.util.List;

public class DetailRecommendAdapter extends MyRecyclerAdapter<GoodsDetailBean.DataBean.RecommendBean> {
    public DetailRecommendAdapter(Context context, List<GoodsDetailBean.DataBean.RecommendBean> mList, int mLayoutId) {
        super(context, mList, mLayoutId);
    }

    @Override
    public void convert(RecyclerViewHolder holder, GoodsDetailBean.DataBean.RecommendBean data, int position) {
        holder.setText(R.id.tehui_goods_content, data.getGoods_name())
                .setText(R.id.tehui_goods_price, "￥" + data.getShop_price());
        ImageView imageView = holder.getView(R.id.tehui_goods_img);
        // Glide applies the 10-pixel corner radius to the bitmap after decoding it at the 300 by
        // 300 size that override sets. That size does not depend on the size of the view.
        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions options = RequestOptions
                .bitmapTransform(roundedCorners)
                .override(300, 300);
        // Loading into the view cancels any earlier request still pending for it, so a recycled
        // cell does not show the previous entry's image once it finishes.
        Glide.with(context).load(data.getOriginal_img()).apply(options).into(imageView);
    }
}
