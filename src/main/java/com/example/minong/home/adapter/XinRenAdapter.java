/*
 * Binds XinRenBean goods entries to cells showing name, prefixed price, remark and an image set
 * from its address. A tap on the cell opens the goods detail screen and passes only the goods id,
 * under "goodsId". The listener is set anew on every bind, so it always refers to the entry the
 * cell currently shows. The stored context starts the screen and should be an Activity.
 */
package com.example.minong.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.minong.R;
import com.example.minong.base.utils.MyRecyclerAdapter;
import com.example.minong.base.utils.RecyclerViewHolder;
import com.example.minong.bean.XinRenBean;
import com.example.minong.home.detail.DetailActivity;

import java.util.List;

public class XinRenAdapter extends MyRecyclerAdapter<XinRenBean.DataBean> {

    Context mContext;

    /**
     * The constructor's context is kept here for the click handler; the base class receives it as
     * well.
     */
    public XinRenAdapter(Context context, List<XinRenBean.DataBean> mList, int mLayoutId) {
        super(context, mList, mLayoutId);
        mContext = context;
    }

    @Override
    public void convert(RecyclerViewHolder holder, XinRenBean.DataBean data, int position) {
        // Each setter returns the holder, so one chain sets the three texts and the image; the dot
        // at the end of the second line continues that chain.
        holder.setText(R.id.tehui_goods_name,data.getGoods_name())
                .setText(R.id.tehui_goods_price,"￥"+data.getShop_price()).
                 setText(R.id.tehui_goods_content,data.getGoods_remark())
                .setImageUrl(R.id.tehui_goods_img,data.getImage());
        holder.getView(R.id.ziying_rel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Only the goods id is passed, so the detail screen opens in its default mode
               // rather than a group-buy one.
               Intent intent = new Intent(mContext, DetailActivity.class);
               intent.putExtra("goodsId",data.getId());
               mContext.startActivity(intent);
            }
        });
    }
}
