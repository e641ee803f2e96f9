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

/**
 * Lists followed goods. A long press shows the unfollow overlay.
 */
public class MyShoucangAdapter  extends MyRecyclerAdapter<MyUserFollowBean.DataBean> {

    /**
     * This is one flag for the whole adapter, not one per row. A long press on any row flips the
     * same state, so the next long press on a different row may hide rather than show its overlay.
     */
    Boolean flag=true;
    MyAttentionPresenter myAttentionPresenter;
    public MyShoucangAdapter(Context context, List<MyUserFollowBean.DataBean> mList, int mLayoutId) {
        super(context, mList, mLayoutId);
        myAttentionPresenter = new MyAttentionPresenter(context);

    }

    @Override
    public void convert(RecyclerViewHolder holder, final MyUserFollowBean.DataBean data, int position) {
        holder.setImageUrl(R.id.tehui_goods_img,data.getImage())
                .setText(R.id.tehui_goods_name,data.getGoods_name())
                .setText(R.id.tv_guanzhunum,"￥"+data.getShop_price());
        final RelativeLayout guanzhubg = (RelativeLayout)holder.getView(R.id.rl_guanzhubg);
        RelativeLayout ziying_rel=(RelativeLayout)holder.getView(R.id.ziying_rel);
        final TextView tv_quxiaoguanzhu=(TextView)holder.getView(R.id.tv_quxiaoguanzhu);

        ziying_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,DetailActivity.class);
                // The id goes through its string form and parseInt. A value that is not a plain
                // integer throws NumberFormatException on tap.
                intent.putExtra("goodsId", Integer.parseInt(data.getGoods_id()+""));
                context.startActivity(intent);
            }
        });

        ziying_rel.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (flag) {
                    guanzhubg.setVisibility(View.VISIBLE);
                    tv_quxiaoguanzhu.setVisibility(View.VISIBLE);
                    flag = false;
                } else {
                    guanzhubg.setVisibility(View.GONE);
                    tv_quxiaoguanzhu.setVisibility(View.GONE);
                    flag = true;
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        // Tapping the dimmed background cancels without unfollowing. It resets the shared flag so
        // the next long press shows the overlay again.
        guanzhubg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guanzhubg.setVisibility(View.GONE);
                tv_quxiaoguanzhu.setVisibility(View.GONE);
                flag = true;
            }
        });
        tv_quxiaoguanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The unfollow request is sent before the overlay is hidden. The row stays in the
                // list here; only the overlay goes away.
                myAttentionPresenter.UserFollow(SPUtil.getStringValue("userId"),data.getGoods_id()+"","","3","");
                guanzhubg.setVisibility(View.GONE);
                tv_quxiaoguanzhu.setVisibility(View.GONE);
                flag = true;
            }
        });
    }
}
