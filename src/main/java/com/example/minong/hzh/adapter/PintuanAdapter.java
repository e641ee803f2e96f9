/*
 * Binds group-buy goods rows with a name, remark, group price, struck-through market price,
 * rounded thumbnail, status label and group-size label, and makes each row open the detail page in
 * group mode. Status and group size are mapped by separate if checks, one label per known value.
 */
package com.example.minong.hzh.adapter;

import android.content.Intent;
import android.graphics.Paint;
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
import com.example.minong.hzh.bean.PintuanBean;

import java.util.List;

public class PintuanAdapter extends BaseQuickAdapter<PintuanBean.DataBean,BaseViewHolder> {

    public PintuanAdapter(int mLayoutId, List<PintuanBean.DataBean> data){
        super(mLayoutId, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, final PintuanBean.DataBean data) {
        TextView tv=helper.getView(R.id.tehui_goods_people);
        // Strikes through the market price set just below; because it runs on every bind, every
        // recycled row shows the line.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tehui_goods_name,data.getGoods_name())
                .setText(R.id.tehui_goods_content,data.getGoods_remark())
                .setText(R.id.tehui_goods_price,"￥"+data.getPrice())
                .setText(R.id.tehui_goods_people,"￥"+data.getMarket_price());

        ImageView imageView=helper.getView(R.id.tehui_goods_img);
        RoundedCorners roundedCorners = new RoundedCorners(10);
        // Corners are rounded with a 10-pixel radius and the image is resized to 120 by 115 pixels
        // before it is shown.
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(120, 115);
        Glide.with(mContext)
                .load(data.getImage())
                .apply(options)
                .into(imageView);
//        匹配状态
        if(data.getStatus()==1){
            // Status 1 reads in progress, 2 formed and 3 not formed, each with its own background;
            // any other value sets neither, so the label keeps what the layout or an earlier bind
            // left.
            helper.setText(R.id.tv_zhuangtai,"拼团中");
            helper.setBackgroundRes(R.id.tv_zhuangtai,R.drawable.shape_pinbg1);
        }

        if(data.getStatus()==2){
            helper.setText(R.id.tv_zhuangtai,"已拼成");
            helper.setBackgroundRes(R.id.tv_zhuangtai,R.drawable.shape_pinbg2);
        }
        if(data.getStatus()==3){
            helper.setText(R.id.tv_zhuangtai,"未拼成");
            helper.setBackgroundRes(R.id.tv_zhuangtai,R.drawable.shape_pinbg);
        }
//        封装拼团人数状态
        if(data.getNeeder()==2){
            // Size 2 and 3 get two- and three-person labels and 4 a multi-person label; any other
            // size leaves the label unchanged.
            helper.setText(R.id.pinnum_bg,"二人团");
        }
        if(data.getNeeder()==3){
            helper.setText(R.id.pinnum_bg,"三人团");
        }
        if(data.getNeeder()==4){
            helper.setText(R.id.pinnum_bg,"多人团");
        }


        helper.getView(R.id.ziying_rel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, DetailActivity.class);
                // Passes the goods id, the fixed status "group", the getProm_id value as flash_id
                // and type 3 to the detail page.
                intent.putExtra("goodsId",data.getGoods_id());
                intent.putExtra("status","group");
                intent.putExtra("flash_id",data.getProm_id());
                intent.putExtra("type",3);
                mContext.startActivity(intent);
            }
        });
    }
}
