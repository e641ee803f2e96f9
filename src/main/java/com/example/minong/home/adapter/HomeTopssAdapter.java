/*
 * Turns TeHuiBean categories into tiles with a name and an image. Tapping a tile opens the
 * classification-details screen with three extras: the category name, the category id and a fixed
 * style of 1. It is the only tile adapter here that sends an id and a style, so code on the
 * receiving screen can tell these taps apart from those of the other tile adapters. The stored
 * context, which should be an Activity, starts the screen.
 */
package com.example.minong.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.example.minong.R;
import com.example.minong.base.utils.MyRecyclerAdapter;
import com.example.minong.base.utils.RecyclerViewHolder;
import com.example.minong.bean.TeHuiBean;
import com.example.minong.home.classificationdetails.ClassificationDetailsActivity;

import java.util.List;

public class HomeTopssAdapter extends MyRecyclerAdapter<TeHuiBean.CategoryBean> {
    Context mContext;

    /**
     * The raw List compiles with any elements; non-TeHuiBean.CategoryBean entries throw
     * ClassCastException when bound.
     */
    public HomeTopssAdapter(Context context, List mList, int mLayoutId) {
        super(context, mList, mLayoutId);
        mContext = context;
    }

    @Override
    public void convert(RecyclerViewHolder holder, TeHuiBean.CategoryBean data, int position) {
        holder.setText(R.id.home_top_rec_text, data.getName());
        holder.setImageUrl(R.id.home_top_rec_image, data.getImage());
        holder.getView(R.id.classly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext , ClassificationDetailsActivity.class);
                intent.putExtra("searchContent" , data.getName());
                // The id goes under "id" and the constant 1 under "style"; every tile from this
                // adapter sends the same style.
                intent.putExtra("id" , data.getId());
                intent.putExtra("style" , 1);
                // Each tap writes the id to the log at error level under a fixed tag, before the
                // activity starts.
                Log.e("UserRightRecChildAdapte", "data.getId():" + data.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
