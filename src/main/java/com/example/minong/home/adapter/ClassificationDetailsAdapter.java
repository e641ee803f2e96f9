/*
 * Binds goods entries to cells showing name, shop price, struck-through market price and picture,
 * and opens the goods detail screen when a cell is tapped. Convert writes every text on each bind,
 * so nothing from an earlier entry is left in a recycled cell. The intent is built and started
 * from the stored context, and it carries no new-task flag, so that context is expected to be an
 * Activity.
 */
package com.example.minong.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.minong.R;
import com.example.minong.base.utils.MyRecyclerAdapter;
import com.example.minong.base.utils.RecyclerViewHolder;
import com.example.minong.bean.GetlikegoodsBean;
import com.example.minong.home.detail.DetailActivity;

import java.util.List;

public class ClassificationDetailsAdapter extends MyRecyclerAdapter<GetlikegoodsBean.GetLikeBean> {
    /**
     * Context kept from the constructor; the click handler uses it both to build the intent and to
     * start the activity.
     */
    Context mContext;
    public ClassificationDetailsAdapter(Context context, List<GetlikegoodsBean.GetLikeBean> mList, int mLayoutId) {
        super(context, mList, mLayoutId);
        mContext = context;
    }

    @Override
    public void convert(RecyclerViewHolder holder, GetlikegoodsBean.GetLikeBean data, int position) {
        ImageView image = holder.getView(R.id.tehui_goods_img);
        TextView marketPrice = holder.getView(R.id.tehui_goods_people);
        // The strike-through is set on the view's own paint, so it stays on that view when the
        // holder is reused for another entry.
        marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.tehui_goods_name,data.getGoods_name())
                .setText(R.id.tehui_goods_price,"￥" + data.getShop_price())
                .setImageUrl(R.id.tehui_goods_img,data.getImage());
        // Both prices get the same prefix; a market price of 99 is shown as "￥99".
        holder.setText(R.id.tehui_goods_people,"￥"+data.getMarket_price());

        holder.getView(R.id.ziying_rel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this bind's entry and is replaced on the next bind, so a
                // tap opens the goods the cell shows at that moment, passed under the "goodsId"
                // key.
                Intent intent = new Intent(mContext, DetailActivity.class);
                intent.putExtra("goodsId",data.getId());
                mContext.startActivity(intent);
            }
        });

    }
}
