/*
 * Binds one goods line on the order confirmation screen: Glide loads the product image into the
 * row's image view, and the text views take the goods name, the shop_price text as it is, and the
 * count after an "x".
 */
package com.example.minong.shopcart.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.minong.R;
import com.example.minong.hzh.bean.ConfirmorderBean;

import java.util.List;

public class ConfirmOrderInsideAdapter extends BaseQuickAdapter<ConfirmorderBean.DataBean.GoodsInfoBeanX.GoodsInfoBean, BaseViewHolder> {


    public ConfirmOrderInsideAdapter(int mLayoutId, List<ConfirmorderBean.DataBean.GoodsInfoBeanX.GoodsInfoBean> mList) {
        super(mLayoutId,mList);

    }

    @Override
    protected void convert(BaseViewHolder helper, final ConfirmorderBean.DataBean.GoodsInfoBeanX.GoodsInfoBean item) {
        // The log message is item.getOriginal_img(), "null" when there is none.
        Log.e("jjdjdjjdjds",String.valueOf(item.getOriginal_img()));
        ImageView goodsImg = helper.getView(R.id.confirm_order_img);
        // Glide ties the load to mContext, the context the quick adapter base class holds.
        Glide.with(mContext).load(item.getOriginal_img()).into(goodsImg);
        helper.setText(R.id.confirm_order_goods,item.getGoods_name())
                .setText(R.id.confirm_order_color,item.getShop_price())
                .setText(R.id.tv_goognum,"x"+item.getGoods_num());


    }


}
