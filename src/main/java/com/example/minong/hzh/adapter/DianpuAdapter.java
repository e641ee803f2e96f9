/*
 * Lists DianpuBean goods. Each row shows a rounded image, the name, the price, the remark, the
 * comment count and the collect count. Tapping ziying_rel opens DetailActivity with the goods id
 * passed as an int under "goodsId".
 */
package com.example.minong.hzh.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.minong.R;
import com.example.minong.home.detail.DetailActivity;
import com.example.minong.hzh.bean.DianpuBean;

import java.util.List;

public class DianpuAdapter extends BaseQuickAdapter<DianpuBean.DataBean.GoodsListBean, BaseViewHolder> {
    public DianpuAdapter(int mLayoutId, List<DianpuBean.DataBean.GoodsListBean> mList) {
        super(mLayoutId, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DianpuBean.DataBean.GoodsListBean data) {
        RoundedCorners roundedCorners= new RoundedCorners(10);
        // Glide loads the image at 300x300 and rounds its corners with a 10-pixel radius.
        RequestOptions options=RequestOptions.bitmapTransform(roundedCorners).override(300, 300);

        ImageView imageView = helper.getView(R.id.tehui_goods_img);
        Glide.with(mContext).load(data.getOriginal_img()).apply(options).into(imageView);
        helper.setText(R.id.tehui_goods_name, data.getGoods_name())
                .setText(R.id.tehui_goods_price, "￥" + data.getShop_price())
                .setText(R.id.tehui_goods_content, data.getGoods_remark())
                .setText(R.id.goods_fukuan_num, data.getComment_count()+"人评价")
                .setText(R.id.shoucang_num, data.getCollect_sum()+"人收藏");


        //自营点击事件
        helper.getView(R.id.ziying_rel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DetailActivity.class);
                // The id goes through a string and is parsed back to an int, so "42" becomes 42. A
                // non-numeric id would throw NumberFormatException.
                intent.putExtra("goodsId",Integer.parseInt(""+data.getGoods_id()));
                mContext.startActivity(intent);
            }
        });
    }
}
