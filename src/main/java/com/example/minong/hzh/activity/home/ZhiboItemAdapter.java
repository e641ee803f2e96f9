/*
 * Binds each live room row: a status label, the viewer count, room and supplier names, a logo
 * loaded into the circular image, and the room image set as the background of the zhibobg layout.
 * The click hook on the zhibo view links each row to the child-click handler in ZhiboActivity.
 */
package com.example.minong.hzh.activity.home;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.minong.R;
import com.example.minong.hzh.bean.RoomLisBean;

import java.util.List;

public class ZhiboItemAdapter extends BaseQuickAdapter<RoomLisBean.DataBean.RoomListBean, BaseViewHolder> {
    public ZhiboItemAdapter(int layoutResId, @Nullable List<RoomLisBean.DataBean.RoomListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomLisBean.DataBean.RoomListBean item) {
        TextView tv_zhibo = helper.getView(R.id.tv_zhibo);
        // Only is_online 2 gets the offline label "已下线"; a value of 1 or any other value shows
        // "直播中".
        if (item.getIs_online() == 2) {
            tv_zhibo.setText("已下线");
            tv_zhibo.setBackgroundResource(R.drawable.shape_pinbg3_heise);
        } else {
            tv_zhibo.setText("直播中");
            tv_zhibo.setBackgroundResource(R.drawable.shape_hongsebg);
        }


        // The count is suffixed with "人", e.g. 35 shows as "35人".
        helper.setText(R.id.num_renshu, item.getUser_num() + "人")
                .setText(R.id.user_name, item.getRoom_name())
                .setText(R.id.tv_jianjie, item.getSuppliers_name())
        ;
        ImageView cir = helper.getView(R.id.circleImageView);
        Glide.with(mContext)
                .load(item.getLogo())
                .into(cir);

        RelativeLayout zhibobg = helper.getView(R.id.zhibobg);

        // Registers the zhibo view for child clicks, so ZhiboActivity's listener receives that
        // view's id and the row position.
        helper.addOnClickListener(R.id.zhibo);
        // A target on the layout is used so the loaded image becomes its background rather than an
        // ImageView source; a row reused for another room drops the earlier room's load.
        ViewTarget<RelativeLayout, Drawable> backgroundTarget = new ViewTarget<RelativeLayout, Drawable>(zhibobg) {

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // 将加载好的房间图片设为条目背景
                zhibobg.setBackground(resource);
            }
        };
        Glide.with(mContext)
                .load(item.getRoom_image())
                .into(backgroundTarget);


    }
}
