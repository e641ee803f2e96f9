/*
 * Binds rows of ShopBean.MayLikeBean goods with a name, remark, ￥ price and original image, and
 * opens the detail page for a row's goods id when its block is tapped.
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
import com.example.minong.bean.ShopBean;
import com.example.minong.home.detail.DetailActivity;

import java.util.List;

public class ShopLikeAdapter extends BaseQuickAdapter<ShopBean.MayLikeBean,BaseViewHolder> {

    public ShopLikeAdapter(int mLayoutId,List<ShopBean.MayLikeBean> mayBeLikeBeans){
        super(mLayoutId, mayBeLikeBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopBean.MayLikeBean data) {
        helper.setText(R.id.shangpin_name,data.getGoods_name())
        .setText(R.id.tv_jianjie,data.getGoods_remark())
        .setText(R.id.jiange,"￥"+data.getShop_price());
        ImageView imageView=helper.getView(R.id.iv_image);
        RoundedCorners roundedCorners = new RoundedCorners(10);
        // Rounds corners with a 10-pixel radius and resizes to 300 by 300 pixels, a larger target
        // than the group-buy list uses.
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(300, 300);
        Glide.with(mContext)
                .load(data.getOriginal_img())
                .apply(options)
                .into(imageView);

        helper.getView(R.id.ll_shangpin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext,DetailActivity.class);
                // Only the goods id is passed, with no status or type extras, so the detail page
                // gets none of the group-mode values.
                intent.putExtra("goodsId",data.getGoods_id());
                mContext.startActivity(intent);
            }
        });
    }
}
