/*
 * Lists goods the user follows, each row showing an image, a name and a price prefixed with ￥, and
 * wires four listeners per row. A tap on the row opens the detail page for that goods id, and a
 * long press shows or hides the row's overlay and its cancel button. A tap on the overlay hides
 * both, while a tap on the button sends a request through the one presenter all rows share and
 * then hides both. Overlay visibility lives only in the views; convert never sets it.
 */
package com.example.minong.hzh.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.minong.R;
import com.example.minong.base.utils.MyRecyclerAdapter;
import com.example.minong.base.utils.RecyclerViewHolder;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.home.detail.DetailActivity;
import com.example.minong.hzh.bean.MyUserFollowBean;
import com.example.minong.my.myattention.MyAttentionPresenter;

import java.util.List;

public class MyShoucangAdapter  extends MyRecyclerAdapter<MyUserFollowBean.DataBean> {

    MyAttentionPresenter myAttentionPresenter;
    public MyShoucangAdapter(Context context, List<MyUserFollowBean.DataBean> mList, int mLayoutId) {
        super(context, mList, mLayoutId);
        // Built once per adapter from the same context, so every row's request goes through this
        // single presenter.
        myAttentionPresenter = new MyAttentionPresenter(context);

    }

    @Override
    public void convert(RecyclerViewHolder holder, final MyUserFollowBean.DataBean data, int position) {
        holder.setImageUrl(R.id.tehui_goods_img,data.getImage())
                .setText(R.id.tehui_goods_name,data.getGoods_name())
                .setText(R.id.tv_guanzhunum,"￥"+data.getShop_price());
        final RelativeLayout guanzhubg = holder.getView(R.id.rl_guanzhubg);
        RelativeLayout ziying_rel=holder.getView(R.id.ziying_rel);
        final TextView tv_quxiaoguanzhu=holder.getView(R.id.tv_quxiaoguanzhu);

        ziying_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,DetailActivity.class);
                // The id is turned into a string and parsed back to an int; an id that is not a
                // whole number makes parseInt throw NumberFormatException, which nothing here
                // catches.
                intent.putExtra("goodsId", Integer.parseInt(data.getGoods_id()+""));
                context.startActivity(intent);
            }
        });

        ziying_rel.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Each row's own overlay tells whether this press shows or hides it.
                if (guanzhubg.getVisibility() != View.VISIBLE) {
                    guanzhubg.setVisibility(View.VISIBLE);
                    tv_quxiaoguanzhu.setVisibility(View.VISIBLE);
                } else {
                    guanzhubg.setVisibility(View.GONE);
                    tv_quxiaoguanzhu.setVisibility(View.GONE);
                }
                // Consumed, so lifting the finger does not also open the detail page.
                return true;
            }
        });

        // Tapping the dimmed background cancels without unfollowing.
        guanzhubg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guanzhubg.setVisibility(View.GONE);
                tv_quxiaoguanzhu.setVisibility(View.GONE);
            }
        });
        tv_quxiaoguanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the stored user id and this row's goods id, with the other arguments
                // fixed, then hides the overlay at once without waiting for any result.
                myAttentionPresenter.UserFollow(SPUtil.getStringValue("userId"),data.getGoods_id()+"","","3","");
                guanzhubg.setVisibility(View.GONE);
                tv_quxiaoguanzhu.setVisibility(View.GONE);
            }
        });
    }
}
