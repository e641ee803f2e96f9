/*
 * Binds home-page goods entries to cells showing a label line, name, remark, price, sales count
 * and a rounded picture. Convert builds the label text from the entry's comma-separated labels,
 * then sets the remaining fields in one chain. The picture is loaded by Glide, decoded at 300 by
 * 300 pixels and rounded. Cells get no click handling here.
 */
package com.example.minong.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.minong.R;
import com.example.minong.base.utils.MyRecyclerAdapter;
import com.example.minong.base.utils.RecyclerViewHolder;
import com.example.minong.bean.HomeBean;

import java.util.List;

public class HomeAdapter extends MyRecyclerAdapter<HomeBean> {
    Context mContext;
    public HomeAdapter(Context context, List<HomeBean> mList, int mLayoutId) {
        super(context, mList, mLayoutId);
        mContext = context;
    }

    @Override
    public void convert(RecyclerViewHolder holder, HomeBean data, int position) {
        // A new buffer is made for each bind, so labels from the previous entry of a recycled cell
        // never carry over.
        StringBuffer label_name = new StringBuffer();
        // The null test has to come before isEmpty, which would throw on a null label string.
        if (data.getLabel_name() != null) {
            // Labels are comma-separated, each shown followed by a space: "a,b" becomes "a b ", "a"
            // becomes "a "; null or empty leaves the label text empty.
            if (!data.getLabel_name().isEmpty()) {
                String[] labels = data.getLabel_name().split(",");
                for (int i = 0; i < labels.length; i++) {
                    label_name.append(labels[i] + " ");
                }
            }
        }
        TextView biaoqian = holder.getView(R.id.tv_biaoqian);
        // The text is set even when the buffer is empty, which clears labels a recycled cell still
        // shows.
        biaoqian.setText(label_name);
        ImageView icon = holder.getView(R.id.tehui_goods_img);
        // Each setter returns the holder, so the calls chain; a sales count of 25 is shown as "25"
        // followed by the fixed suffix.
        holder.setText(R.id.tehui_goods_name,data.getGoods_name())
                .setText(R.id.tehui_goods_content,data.getGoods_remark())
                .setText(R.id.tehui_goods_price,"￥"+data.getShop_price())
                .setText(R.id.tehui_goods_people , data.getSales_sum() + "人付款");
        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions options = RequestOptions
                .bitmapTransform(roundedCorners)
                .override(300, 300);
        // Uses the context kept by this subclass; the request is tied to that context's lifecycle
        // when it is an Activity.
        Glide.with(mContext).load(data.getImage()).apply(options).into(icon);

    }
}
