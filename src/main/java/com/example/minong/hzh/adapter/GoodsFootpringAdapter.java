/*
 * Lists footprint goods. Each row shows a rounded 300x300 image, the goods name in both the title
 * and content fields, and the shop and market prices, each prefixed with "￥". Tapping ziying_rel
 * opens DetailActivity for that goods.
 */
package com.example.minong.hzh.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.minong.R;
import com.example.minong.bean.GoodsFootprintBean;
import com.example.minong.home.detail.DetailActivity;

import java.util.List;

public class GoodsFootpringAdapter extends BaseQuickAdapter<GoodsFootprintBean.DataBean.GoodsListBean, BaseViewHolder> {
    Boolean flag = true;

    public GoodsFootpringAdapter(int mLayoutId, List<GoodsFootprintBean.DataBean.GoodsListBean> mList) {
        super(mLayoutId, mList);

    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsFootprintBean.DataBean.GoodsListBean item) {

        //今日图片
        ImageView today_img = helper.getView(R.id.tehui_goods_img);
        RoundedCorners roundedCorners= new RoundedCorners(10);
        RequestOptions options=RequestOptions.bitmapTransform(roundedCorners).override(300, 300);
        // The image comes from getImage, not from getOriginal_img as in the other goods adapters.
        Glide.with(mContext).load(item.getImage()).apply(options).into(today_img);

        // The title and the content field both show the goods name.
        helper.setText(R.id.tv_title, item.getGoods_name())
                .setText(R.id.tehui_goods_content, item.getGoods_name())
                .setText(R.id.tehui_goods_price, "￥"+item.getShop_price())
                .setText(R.id.tehui_goods_people, "￥"+item.getMarket_price());
        RelativeLayout rel = helper.getView(R.id.ziying_rel);
        rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, DetailActivity.class);
                // getGoods_id() is passed unchanged, so the extra keeps that getter's type.
                // DianpuAdapter, by contrast, parses the id to an int first.
                intent.putExtra("goodsId",item.getGoods_id());
                mContext.startActivity(intent);
            }
        });

    }
}
