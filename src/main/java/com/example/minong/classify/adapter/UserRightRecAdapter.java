/*
 * Binds each second-level category row by setting its title and filling a nested vertical grid,
 * three cells wide, with that category's third-level items. The nested grid's cells are bound and
 * made clickable by UserRightRecChildAdapter.
 */
package com.example.minong.classify.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.minong.R;
import com.example.minong.base.utils.MyRecyclerAdapter;
import com.example.minong.base.utils.RecyclerViewHolder;
import com.example.minong.bean.RightBean;

import java.util.List;

public class UserRightRecAdapter extends MyRecyclerAdapter<RightBean.CateTwoBean> {

    public UserRightRecAdapter(Context context, List<RightBean.CateTwoBean> mList, int mLayoutId) {
        super(context, mList, mLayoutId);
    }

    @Override
    public void convert(RecyclerViewHolder holder, RightBean.CateTwoBean data, int position) {
        holder.setText(R.id.classify_right_title, data.getName());

        // A new child adapter is built on every bind, so a recycled row shows the current
        // category's items instead of the previous one's.
        UserRightRecChildAdapter myRightChildAdapter = new UserRightRecChildAdapter(context, data.getCateThree(), R.layout.item_rec_child);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
        RecyclerView classifyRightChild = holder.getView(R.id.classify_right_child);
        // A RecyclerView with no layout manager lays out nothing, so this setting is required for
        // the grid to appear.
        classifyRightChild.setLayoutManager(gridLayoutManager);
        classifyRightChild.setAdapter(myRightChildAdapter);

    }
}
