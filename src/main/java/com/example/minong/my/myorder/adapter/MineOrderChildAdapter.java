/*
 * Binds each goods line of one order into a row. Glide loads the item's original image into the
 * image view. The name, spec text, "x"-prefixed count and "￥"-prefixed price are filled in.
 * MineOrderParentAdapter creates one of these for each order card it binds, and passes it that
 * order's goods list.
 */
package com.example.minong.my.myorder.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.minong.R;
import com.example.minong.bean.OrderAllBean;

import java.util.List;

public class MineOrderChildAdapter extends BaseQuickAdapter<OrderAllBean.DataBean.OrderGoodsBean, BaseViewHolder> {
    private boolean isComment = false;
    private TextView left;
    private TextView right;
    public MineOrderChildAdapter(int mLayoutId, @Nullable List<OrderAllBean.DataBean.OrderGoodsBean> mList) {
        super(mLayoutId, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderAllBean.DataBean.OrderGoodsBean data) {
        ImageView imageView = helper.getView(R.id.mine_order_child_image);
        Glide.with(mContext).load(data.getOriginal_img()).into(imageView);
        // Price and count are plain string concatenations of the bean values. For example, a price
        // of 12.5 shows as "￥12.5" and a count of 3 as "x3".
        helper.setText(R.id.mine_order_child_name, data.getGoods_name())
                .setText(R.id.mine_order_child_message, data.getSpec_key_name())
                .setText(R.id.mine_order_child_price, "￥" + data.getGoods_price())
                .setText(R.id.mine_order_child_count, "x" + data.getGoods_num());
    }
}
