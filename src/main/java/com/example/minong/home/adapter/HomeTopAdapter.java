/*
 * Turns ZiYingBean categories into tiles with a name and an image, and opens the
 * classification-details screen when a tile is tapped. Only the category name is sent, under the
 * "searchContent" key. The stored context starts the activity without a new-task flag, so it
 * should be an Activity.
 */
package com.example.minong.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.minong.R;
import com.example.minong.base.utils.MyRecyclerAdapter;
import com.example.minong.base.utils.RecyclerViewHolder;
import com.example.minong.bean.ZiYingBean;
import com.example.minong.home.classificationdetails.ClassificationDetailsActivity;

import java.util.List;

public class HomeTopAdapter extends MyRecyclerAdapter<ZiYingBean.CategoryBean> {
    Context mContext;

    /**
     * The raw List compiles with any element type; entries that are not ZiYingBean.CategoryBean
     * fail with a ClassCastException when a cell is bound.
     */
    public HomeTopAdapter(Context context, List mList, int mLayoutId) {
        super(context, mList, mLayoutId);
        mContext = context;
    }


    @Override
    public void convert(RecyclerViewHolder holder, ZiYingBean.CategoryBean data, int position) {
        holder.setText(R.id.home_top_rec_text, data.getName());
        holder.setImageUrl(R.id.home_top_rec_image, data.getImage());
        holder.getView(R.id.classly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this bind's category and is replaced on rebinding, so a
                // recycled tile searches for the name it currently shows.
                Intent intent = new Intent(mContext , ClassificationDetailsActivity.class);
                intent.putExtra("searchContent" , data.getName());
                mContext.startActivity(intent);
            }
        });

    }
}
