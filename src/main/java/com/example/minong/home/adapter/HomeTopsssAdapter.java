/*
 * Turns PinTuanBean categories into tiles with a name and an image, and opens the
 * classification-details screen when a tile is tapped. Only the category name is passed, as
 * "searchContent". The listener is replaced on every bind, and the stored context, which should be
 * an Activity, starts the screen.
 */
package com.example.minong.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.minong.R;
import com.example.minong.base.utils.MyRecyclerAdapter;
import com.example.minong.base.utils.RecyclerViewHolder;
import com.example.minong.bean.PinTuanBean;
import com.example.minong.home.classificationdetails.ClassificationDetailsActivity;

import java.util.List;

public class HomeTopsssAdapter extends MyRecyclerAdapter<PinTuanBean.CategoryBean> {

    Context mContext;
    /**
     * The raw List compiles with any element type; entries must be PinTuanBean.CategoryBean, or
     * binding throws ClassCastException.
     */
    public HomeTopsssAdapter(Context context, List mList, int mLayoutId) {
        super(context, mList, mLayoutId);
        mContext = context;
    }

    @Override
    public void convert(RecyclerViewHolder holder, PinTuanBean.CategoryBean data, int position) {
        holder.setText(R.id.home_top_rec_text, data.getName());
        holder.setImageUrl(R.id.home_top_rec_image, data.getImage());
        holder.getView(R.id.classly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built at tap time, so it holds the name of the category bound to
                // this tile at that moment.
                Intent intent = new Intent(mContext , ClassificationDetailsActivity.class);
                intent.putExtra("searchContent" , data.getName());
                mContext.startActivity(intent);
            }
        });
    }
}
