/*
 * Adapter over third-level category entries, nested in RightBean's second-level category beans.
 * Its convert resolves the cell's image view and a text view by id; the layout id given to the
 * constructor decides which cell those ids are looked up in.
 */
package com.example.minong.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.minong.R;
import com.example.minong.base.utils.MyRecyclerAdapter;
import com.example.minong.base.utils.RecyclerViewHolder;
import com.example.minong.bean.RightBean;

import java.util.List;

public class Classification1Adapter extends MyRecyclerAdapter<RightBean.CateTwoBean.CateThreeBean> {
    /**
     * Context passed to the constructor, kept as a field of this subclass next to the one the base
     * class receives.
     */
    Context mContext;
    public Classification1Adapter(Context context, List<RightBean.CateTwoBean.CateThreeBean> mList, int mLayoutId) {
        super(context, mList, mLayoutId);
        mContext = context;
    }

    @Override
    public void convert(RecyclerViewHolder holder, RightBean.CateTwoBean.CateThreeBean data, int position) {
        // Both ids are looked up inside the cell held by this holder, so they must exist in the
        // constructor's layout.
        ImageView goods_img = holder.getView(R.id.tehui_goods_img);
        TextView people = holder.getView(R.id.tehui_goods_people);

    }
}
