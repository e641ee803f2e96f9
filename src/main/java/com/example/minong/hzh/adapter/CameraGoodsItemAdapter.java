/*
 * Lists goods whose rows can be checked. Each item's own isCheck flag decides the check icon, so
 * convert redraws the correct icon when a row is reused. Tapping a row flips that flag, swaps the
 * icon and passes a goods id string to the SendGoodSid callback: the item's id when it becomes
 * checked, and an empty string when it is unchecked. Tapping one row does not uncheck the others,
 * so several rows can be checked at the same time.
 */
package com.example.minong.hzh.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.minong.R;
import com.example.minong.hzh.bean.SelectShowGoodsBean;

import java.util.List;

public class CameraGoodsItemAdapter extends BaseQuickAdapter<SelectShowGoodsBean.DataBean.GoodsListBean, BaseViewHolder> {
    Boolean flag = true;
    /**
     * Holds only the most recently toggled id, and all rows share it.
     */
    String item_goods_id = "";
    private SendGoodSid sendGoodSid;

    public CameraGoodsItemAdapter(int mLayoutId, List<SelectShowGoodsBean.DataBean.GoodsListBean> mList) {
        super(mLayoutId, mList);

    }
    @Override
    protected void convert(BaseViewHolder helper, SelectShowGoodsBean.DataBean.GoodsListBean item) {

        ImageView imageView = helper.getView(R.id.tehui_goods_img);
        Glide.with(mContext).load(item.getOriginal_img()).into(imageView);
        helper.setText(R.id.tehui_goods_ziying, item.getGoods_name())
                .setText(R.id.tehui_goods_price, "￥" + item.getShop_price())
                .setText(R.id.tv_biaoqian,item.getGoods_remark());
        final ImageView cartParentCheck = helper.getView(R.id.cart_parent_check1);
        //条件选择图片
        cartParentCheck.setImageResource(item.isCheck() ? R.mipmap.gwc_xuanzhong : R.mipmap.gwc_weixuanzhong);
        helper.getView(R.id.ll_goods_items).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.isCheck()) {
                    cartParentCheck.setImageResource(R.mipmap.gwc_weixuanzhong);
                    item.setCheck(false);
                    item_goods_id = "";
                } else {
                    cartParentCheck.setImageResource(R.mipmap.gwc_xuanzhong);
                    item.setCheck(true);
                    // The id is turned into a string, so goods id 15 is sent as "15".
                    item_goods_id = ""+item.getGoods_id();
                }
                // setSendGoodSid must be called before the first tap, because this call has no
                // null check.
                sendGoodSid.sendGoodSid(item_goods_id);
            }
        });
    }
    public void setSendGoodSid(SendGoodSid sendGoodSid) {
        this.sendGoodSid = sendGoodSid;
    }

    public interface SendGoodSid {

        void sendGoodSid(String item_goods_id);

    }
}
