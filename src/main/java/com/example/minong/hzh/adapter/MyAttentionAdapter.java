/*
 * Lists followed shops, each with its logo, name, description and follower count. Long-pressing a
 * row toggles an overlay that holds an unfollow button. Tapping the overlay background hides it
 * again. Tapping unfollow sends an unfollow request through the shared presenter and then hides
 * the overlay. The enter button opens DianpuActivity for that supplier. Listeners are set again on
 * every bind, so a reused row always acts on its current data.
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
import com.example.minong.hzh.activity.DianpuActivity;
import com.example.minong.hzh.bean.MyUserFollowBean;
import com.example.minong.my.myattention.MyAttentionPresenter;

import java.util.List;

public class MyAttentionAdapter extends MyRecyclerAdapter<MyUserFollowBean.data> {

    MyAttentionPresenter myAttentionPresenter ;
    public MyAttentionAdapter(Context context, List<MyUserFollowBean.data> mList, int mLayoutId) {
        super(context, mList, mLayoutId);
        // One presenter, created with the adapter's context, serves every row.
        myAttentionPresenter = new MyAttentionPresenter(context);
    }

    Boolean dianpu_flag = true;


    @Override
    public void convert(RecyclerViewHolder holder, MyUserFollowBean.data data, int position) {

        // Only an is_ziying value of 1 shows the logo view; any other value hides it, although the
        // logo URL is still loaded into it below.
        if (data.getIs_ziying() == 1){
                holder.getView(R.id.tehui_goods_img).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.tehui_goods_img).setVisibility(View.GONE);
        }

        holder.setImageUrl(R.id.tehui_goods_img,data.getLogo())
                .setText(R.id.tehui_goods_name,data.getSuppliers_name())
                .setText(R.id.tv_jianjie,data.getSuppliers_desc())
                .setText(R.id.tv_guanzhunum,data.getCollection_num()+"人关注");

         RelativeLayout guanzhubg = holder.getView(R.id.rl_guanzhubg);
         RelativeLayout ziying_rel = holder.getView(R.id.ziying_rel);
         TextView tv_quxiaoguanzhu = holder.getView(R.id.tv_quxiaoguanzhu);
        ziying_rel.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Returning false lets the long press continue to other handlers after the
                    // overlay toggles. Each row's own overlay tells whether it shows or hides.
                    if (guanzhubg.getVisibility() != View.VISIBLE) {
                        guanzhubg.setVisibility(View.VISIBLE);
                        tv_quxiaoguanzhu.setVisibility(View.VISIBLE);
                    }else {
                        guanzhubg.setVisibility(View.GONE);
                        tv_quxiaoguanzhu.setVisibility(View.GONE);
                    }
                return false;
            }
        });

        holder.getView(R.id.tv_jinrudianpu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent(context, DianpuActivity.class);
                    // The key is the literal "suppliers/shopDetail", and the supplier id is sent
                    // as a string.
                    intent.putExtra("suppliers/shopDetail",""+data.getSuppliers_id());
                    context.startActivity(intent);

            }
        });

        // Tapping the dimmed background hides the overlay, so the next long press shows it again.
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
                // Sends the stored user id, an empty string, the supplier id as a string, "3" and
                // another empty string. The overlay hides right away without waiting for the
                // request, and this adapter does not remove the row.
                myAttentionPresenter.UserFollow(SPUtil.getStringValue("userId"), "", data.getSuppliers_id()+"", "3", "");
                guanzhubg.setVisibility(View.GONE);
                tv_quxiaoguanzhu.setVisibility(View.GONE);
            }
        });
    }
}
