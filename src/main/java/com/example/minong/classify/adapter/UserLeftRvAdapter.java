/*
 * Draws each first-level category row from a ClassifyBean's name and its isSelect flag. The
 * selection lives in the items, so moving the highlight means updating those flags and rebinding.
 */
package com.example.minong.classify.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.example.minong.R;
import com.example.minong.base.utils.MyRecyclerAdapter;
import com.example.minong.base.utils.RecyclerViewHolder;
import com.example.minong.bean.ClassifyBean;

import java.util.List;

/**
 * The first-level categories on the left of the category tab; the selected one is drawn in red.
 */
public class UserLeftRvAdapter extends MyRecyclerAdapter<ClassifyBean> {

    public UserLeftRvAdapter(Context context, List<ClassifyBean> mList, int mLayoutId) {
        super(context, mList, mLayoutId);
    }

    @Override
    public void convert(RecyclerViewHolder holder, ClassifyBean data, int position) {
        holder.setText(R.id.left_classify_text, data.getName());
        TextView text = holder.getView(R.id.left_classify_text);
        // The colour is set on every bind, in both branches, so a recycled row never keeps the
        // previous item's colour.
        text.setTextColor(Color.parseColor(data.isSelect() ? "#FF0009" : "#333333"));
    }
}
