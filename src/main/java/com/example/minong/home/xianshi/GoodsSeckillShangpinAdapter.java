/*
 * Binds each flash-sale product record to a list row and opens the detail screen when that row is
 * tapped. For each row it strikes through the market price, loads the product image through Glide
 * with rounded corners at a fixed size, fills in the title, remark and prices, and attaches a
 * click listener. The listener starts DetailActivity with the goods id and flash id plus fixed
 * flags for a flash-sale purchase.
 */
package com.example.minong.home.xianshi;

import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.minong.R;
import com.example.minong.home.detail.DetailActivity;
import com.example.minong.hzh.bean.GoodsSeckillShangpinBean;

import java.util.List;

public class GoodsSeckillShangpinAdapter extends BaseQuickAdapter<GoodsSeckillShangpinBean.DataBean, BaseViewHolder> {
    public GoodsSeckillShangpinAdapter(int layoutResId, List<GoodsSeckillShangpinBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSeckillShangpinBean.DataBean item) {
        TextView yuanjia = helper.getView(R.id.tv_yuanjia);
        //划横线
        yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ImageView chanpinbg = helper.getView(R.id.iv_chanpinbg);
        RoundedCorners roundedCorners = new RoundedCorners(10);
        // Rounds the corners with a 10 px radius, and override makes Glide decode the image at
        // 120x115 px whatever the ImageView's size.
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(120, 115);
        Glide.with(mContext).load(item.getImage()).apply(options).into(chanpinbg);
        helper.setText(R.id.chanpin_title,item.getGoods_name())
                .setText(R.id.tv_shangpinjianjie,item.getGoods_remark())
                .setText(R.id.tv_jiage,"￥"+item.getShop_price())
                .setText(R.id.tv_yuanjia,item.getMarket_price());
        // Row views are reused, so the listener is replaced on every bind and always captures the
        // item currently shown in that row.
        helper.getView(R.id.xianshibg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DetailActivity.class);
                intent.putExtra("goodsId",item.getGoods_id());
                // These fixed values travel to DetailActivity with the two ids on every product
                // tap.
                intent.putExtra("status","flash");
                intent.putExtra("flash_id",item.getFlash_id());
                intent.putExtra("type",2);
                intent.putExtra("prom_type",1);
                Log.e(TAG,"item.getGoods_id():"+item.getGoods_id() );
                Log.e(TAG,"item.getFlash_id():"+item.getFlash_id());
                mContext.startActivity(intent);
            }
        });
    }
}
