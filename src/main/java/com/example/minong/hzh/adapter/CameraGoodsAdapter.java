/*
 * Lists ShowGoodsBean goods, each row with its image, name and a price prefixed with "￥".
 */
package com.example.minong.hzh.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.minong.R;
import com.example.minong.hzh.bean.ShowGoodsBean;

import java.util.List;

public class CameraGoodsAdapter extends BaseQuickAdapter<ShowGoodsBean.DataBean.GoodsListBean, BaseViewHolder> {
    Boolean flag = true;

    public CameraGoodsAdapter(int mLayoutId, List<ShowGoodsBean.DataBean.GoodsListBean> mList) {
        super(mLayoutId, mList);

    }

    @Override
    protected void convert(BaseViewHolder helper, ShowGoodsBean.DataBean.GoodsListBean item) {

        ImageView imageView = helper.getView(R.id.tehui_goods_img);
        Glide.with(mContext).load(item.getOriginal_img()).into(imageView);
        helper.setText(R.id.tehui_goods_ziying, item.getGoods_name())
                .setText(R.id.tehui_goods_price, "￥" + item.getShop_price());
        // This only registers ll_goods_items as a child click target. The click itself goes to
        // whatever item-child click listener the owner sets on the adapter.
        helper.addOnClickListener(R.id.ll_goods_items);
    }
}
