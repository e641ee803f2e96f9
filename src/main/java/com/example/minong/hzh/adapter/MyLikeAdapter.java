/*
 * Lists MayBeLikeBean goods, each with its name, remark, a price prefixed with "￥" and a rounded
 * 300x300 image. A label line is built from the comma-separated label_name. Tapping ll_shangpin
 * opens DetailActivity with the goods id under "goodsId". The context is kept in mContext for
 * Glide and for starting the activity.
 */
package com.example.minong.hzh.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.minong.R;
import com.example.minong.base.utils.MyRecyclerAdapter;
import com.example.minong.base.utils.RecyclerViewHolder;
import com.example.minong.home.detail.DetailActivity;
import com.example.minong.hzh.bean.MayBeLikeBean;

import java.util.ArrayList;
import java.util.List;

public class MyLikeAdapter extends MyRecyclerAdapter<MayBeLikeBean.DataBean> {
    BiaoqianAdapter biaoqianAdapter;
    List<String> item = new ArrayList<>();
    Context mContext;

    public MyLikeAdapter(Context context, List<MayBeLikeBean.DataBean> mayBeLikeBeans, int mLayoutId) {
        super(context, mayBeLikeBeans, mLayoutId);
        this.mContext = context;
    }

    @Override
    public void convert(RecyclerViewHolder holder, MayBeLikeBean.DataBean data, int position) {
        // Stays empty when label_name is null or empty, so the label text is cleared for that row
        // instead of keeping a reused row's text.
        StringBuffer label_name = new StringBuffer();
        if (data.getLabel_name() != null) {
            // Labels are comma-separated; a single label without a comma is shown alone.
            if (!data.getLabel_name().isEmpty()) {
                String l_name = data.getLabel_name();
                // Each part gets a trailing space, so "a,b" becomes "a b ". split drops trailing
                // empty parts, so "a,b," also gives "a b ". "a,,b" gives "a  b ", with a double
                // space.
                String[] split = l_name.split(",");
                int len = split.length;
                for (int i = 0; i < len; i++) {
                    label_name.append(split[i] + " ");
                }
            }
        }
        holder.setText(R.id.shangpin_name, data.getGoods_name()).setText(R.id.tv_jianjie, data.getGoods_remark()).setText(R.id.jiange, "￥" + data.getShop_price());
        ImageView imageView = holder.getView(R.id.iv_image);

        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(300, 300);

        Glide.with(mContext)
                .load(data.getOriginal_img())
                .apply(options)
                .into(imageView);
        holder.getView(R.id.ll_shangpin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, DetailActivity
                        .class);
                intent.putExtra("goodsId", data.getGoods_id());
                mContext.startActivity(intent);
            }
        });
        Log.d("MyLikeAdapter", "label_name:" + label_name);
        TextView biaoqian = holder.getView(R.id.tv_biaoqian);
        // A StringBuffer is a CharSequence, so it is passed to setText directly.
        biaoqian.setText(label_name);


    }
}
