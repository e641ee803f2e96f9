/*
 * Binds each third-level category cell with its image and name. A tap on the cell opens
 * ClassificationDetailsActivity, passing the item's name as "searchContent", its id, and a "style"
 * of 1.
 */
package com.example.minong.classify.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.example.minong.R;
import com.example.minong.base.utils.MyRecyclerAdapter;
import com.example.minong.base.utils.RecyclerViewHolder;
import com.example.minong.bean.RightBean;
import com.example.minong.home.classificationdetails.ClassificationDetailsActivity;

import java.util.List;

public class UserRightRecChildAdapter extends MyRecyclerAdapter<RightBean.CateTwoBean.CateThreeBean> {
    /**
     * Keeps the constructor's context so the click listener can build the intent and start the
     * activity.
     */
    Context mContext;

    public UserRightRecChildAdapter(Context context, List<RightBean.CateTwoBean.CateThreeBean> mList, int mLayoutId) {
        super(context, mList, mLayoutId);
        this.mContext = context;
    }

    @Override
    public void convert(RecyclerViewHolder holder, RightBean.CateTwoBean.CateThreeBean data, int position) {
        holder.setImageUrl(R.id.classify_right_child_simple, data.getImage())
                .setText(R.id.classify_right_child_name, data.getName());
        // The listener is replaced on every bind, and it captures this bind's data, so a recycled
        // cell opens the item it currently shows.
        holder.getView(R.id.classly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ClassificationDetailsActivity.class);
                intent.putExtra("searchContent", data.getName());
                intent.putExtra("id", data.getId());
                intent.putExtra("style",1);
                // Logs the item id at error level on every tap.
                Log.e("UserRightRecChildAdapte", "data.getId():" + data.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
