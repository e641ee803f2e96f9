/*
 * Fills each banner cell with an image whose address is the entry's ad code, and gives the image
 * view a click listener. The base adapter inflates the layout id passed to the constructor, and
 * convert binds one entry into it.
 */
package com.example.minong.home.adapter;

import android.content.Context;
import android.view.View;

import com.example.minong.R;
import com.example.minong.base.utils.MyRecyclerAdapter;
import com.example.minong.base.utils.RecyclerViewHolder;
import com.example.minong.bean.BannerBean;

import java.util.List;

public class BannerAdapter extends MyRecyclerAdapter<BannerBean.DataBean> {
    public BannerAdapter(Context context, List<BannerBean.DataBean> mList, int mLayoutId) {
        super(context, mList, mLayoutId);
    }

    @Override
    public void convert(RecyclerViewHolder holder, BannerBean.DataBean data, int position) {
        holder.setImageUrl(R.id.banner_img_item, data.getAd_code());
        // A new listener replaces the old one on every bind, so a recycled cell never keeps the
        // listener it had for an earlier entry.
        holder.getView(R.id.banner_img_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
