/*
 * Binds group-buy goods entries to cells with name, prefixed price, remark and a picture loaded
 * through the holder's Fresco method. A tap starts the detail screen with four extras: goods id,
 * status "group", the entry's promotion id under "flash_id", and type 3. The detail screen reads
 * these keys, so renaming any of them breaks that link. The stored context starts the screen
 * without a new-task flag, so it should be an Activity.
 */
package com.example.minong.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.minong.R;
import com.example.minong.base.utils.MyRecyclerAdapter;
import com.example.minong.base.utils.RecyclerViewHolder;
import com.example.minong.bean.PinTuanBean;
import com.example.minong.home.detail.DetailActivity;

import java.util.List;

/**
 * Group-buy goods list; a tap opens the detail screen in its group-buy mode.
 */
public class PinTuanAdapter extends MyRecyclerAdapter<PinTuanBean.DataBean> {

    Context mContext;

    public PinTuanAdapter(Context context, List<PinTuanBean.DataBean> mList, int mLayoutId) {
        super(context, mList, mLayoutId);
        // Kept for the click handler, which builds and starts the detail intent with it.
        mContext = context;
    }

    @Override
    public void convert(RecyclerViewHolder holder, PinTuanBean.DataBean data, int position) {
        holder.setText(R.id.xianshi_contnet_name, data.getGoods_name())
                .setText(R.id.pintuan_price, "￥" + data.getShop_price())
                .setText(R.id.xianshi_jieshao, data.getGoods_remark());
        // The image goes through setImageFresco rather than setImageUrl, the same path
        // ZiYingAdapter uses.
        holder.setImageFresco(R.id.xianshi_contnet_img, data.getImage());
        holder.getView(R.id.ziying_rel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DetailActivity.class);
                intent.putExtra("goodsId",data.getId());
                intent.putExtra("status","group");
                // The key is "flash_id" but the value is the entry's promotion id; the receiver
                // reads it under that key.
                intent.putExtra("flash_id",data.getProm_id());
                // The type is the fixed value 3 for every entry from this adapter.
                intent.putExtra("type",3);
                mContext.startActivity(intent);
            }
        });
    }
}
