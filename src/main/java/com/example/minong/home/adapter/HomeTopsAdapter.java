/*
 * Turns XinRenBean categories into tiles with a name and an image, and opens the
 * classification-details screen when a tile is tapped. The category name is the only extra, under
 * the "searchContent" key. The intent is started from the stored context without a new-task flag,
 * so that context should be an Activity.
 */
package com.example.minong.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.minong.R;
import com.example.minong.base.utils.MyRecyclerAdapter;
import com.example.minong.base.utils.RecyclerViewHolder;
import com.example.minong.bean.XinRenBean;
import com.example.minong.home.classificationdetails.ClassificationDetailsActivity;

import java.util.List;

public class HomeTopsAdapter extends MyRecyclerAdapter<XinRenBean.CategoryBean> {

    Context mContext;
    /**
     * The raw List lets any list compile; its entries must be XinRenBean.CategoryBean, or binding
     * a cell throws ClassCastException.
     */
    public HomeTopsAdapter(Context context, List mList, int mLayoutId) {
        super(context, mList, mLayoutId);
        mContext = context;
    }

    @Override
    public void convert(RecyclerViewHolder holder, XinRenBean.CategoryBean data, int position) {
        holder.setText(R.id.home_top_rec_text, data.getName());
        holder.setImageUrl(R.id.home_top_rec_image, data.getImage());
        holder.getView(R.id.classly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each bind sets a new listener that captures this entry, so a recycled tile never
                // opens the search for a category it showed earlier.
                Intent intent = new Intent(mContext , ClassificationDetailsActivity.class);
                intent.putExtra("searchContent" , data.getName());
                mContext.startActivity(intent);
            }
        });
    }
}
