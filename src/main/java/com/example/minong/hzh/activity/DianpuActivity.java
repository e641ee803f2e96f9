/*
 * Shows one shop: a header with logo, name, follower count, a self-operated label and a follow
 * button, above a goods list whose adapter the presenter supplies. Every load goes through
 * presenter.shopDetail with the supplier id, and the third and fourth arguments carry the sales
 * and price sort order, as the click branches show. The presenter answers through shopDetail,
 * setAdapter and userFollow. The click handler moves the underline among three sort tabs and
 * alternates each column between "asc" and "desc", using the shared fields salesOrder, priceOrder
 * and followed.
 */
package com.example.minong.hzh.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.base.utils.ProcessDialogUtil;
import com.example.minong.bean.UserFollowBean;
import com.example.minong.hzh.adapter.DianpuAdapter;
import com.example.minong.hzh.bean.DianpuBean;
import com.example.minong.hzh.presenter.DianpuPresenter;
import com.example.minong.hzh.utils.SPUtils;

public class DianpuActivity extends BaseActivity<DianpuView, DianpuPresenter> implements DianpuView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.dianpu_img)
    ImageView dianpu_img;
    @BindView(R.id.dianpu_name)
    TextView dianpu_name;
    @BindView(R.id.guanzu_num)
    TextView guanzu_num;
    @BindView(R.id.tehui_goods_ziying)
    TextView tehui_goods_ziying;
    @BindView(R.id.guanzu_on)
    TextView guanzu_on;
    @BindView(R.id.xiahuaxian1)
    View xiahuaxian1;
    @BindView(R.id.xianhuaxian2)
    View xianhuaxian2;
    @BindView(R.id.xiahuaxian3)
    View xiahuaxian3;
    @BindView(R.id.tv_xiangliang)
    TextView tv_xiangliang;
    @BindView(R.id.price3)
    TextView price3;

    /**
     * Replaced in initData by the intent extra; if that extra is missing this becomes null and
     * each suppliers_id+"" sends the text "null".
     */
    String suppliers_id="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_dianpu;
    }


    @Override
    public void initData() {

        // Starts on the first tab (综合), matching the request below that has no sort in either
        // slot.
        xiahuaxian1.setVisibility(View.VISIBLE);
        xianhuaxian2.setVisibility(View.GONE);
        xiahuaxian3.setVisibility(View.GONE);
        suppliers_id= this.getIntent().getStringExtra("suppliers/shopDetail");
        // Both sort slots are empty here, the same request the 综合 tab sends on click.
        presenter.shopDetail(suppliers_id+"","","","");

        ProcessDialogUtil.showProcessDialog(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);


    }



    @Override
    public void initClick() {

    }



    @Override
    public DianpuView createView() {
        return this;
    }


    @Override
    public DianpuPresenter createPresenter() {
        return new DianpuPresenter(this);
    }

    @Override
    public void shopDetail(DianpuBean shopBean) {
       dianpuBean=shopBean;
        Glide.with(DianpuActivity.this).load(shopBean.getData().getShop_detail().getLogo()).into(dianpu_img);
        dianpu_name.setText(shopBean.getData().getShop_detail().getSuppliers_name());
        guanzu_num.setText(shopBean.getData().getShop_detail().getCollection_num()+"人关注");

        // Only is_ziying 1 shows the self-operated label; any other value hides it.
        if(shopBean.getData().getShop_detail().getIs_ziying()==1){
            tehui_goods_ziying.setVisibility(View.VISIBLE);
        }else {
            tehui_goods_ziying.setVisibility(View.GONE);
        }

        // is_collect 0 means not followed and any other value means followed; this resets followed
        // from the server so the next tap on the button sends the matching code.
        if(shopBean.getData().getIs_collect()==0){
            guanzu_on.setText("关注");
            followed=false;
        }else {
            guanzu_on.setText("已关注");
            followed=true;
        }





    }
    @Override
    public void setAdapter(DianpuAdapter dianpuAdapter) {
        recyclerView.setAdapter(dianpuAdapter);
    }

    @Override
    public void userFollow(UserFollowBean userFollowBean) {
     // followed has already been flipped by the click, so true here means the last request was
     // the one sent with "2".
     if(followed){
         guanzu_on.setText("已关注");

     }else {
         guanzu_on.setText("关注");
     }

    }

    /**
     * All five ids are wired to this method by DianpuActivity_ViewBinding.
     */
    @OnClick({R.id.back_img1, R.id.zonghe, R.id.price, R.id.xiaoliang,R.id.guanzu_on})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img1:
                //返回
                finish();
                break;
            case R.id.zonghe:
                //切换布局
                xiahuaxian1.setVisibility(View.VISIBLE);
                xianhuaxian2.setVisibility(View.GONE);
                xiahuaxian3.setVisibility(View.GONE);
                presenter.shopDetail(suppliers_id+"","","","");


                break;
            case R.id.price: {
                //切换布局
                xiahuaxian1.setVisibility(View.GONE);
                xianhuaxian2.setVisibility(View.GONE);
                xiahuaxian3.setVisibility(View.VISIBLE);


                // priceOrder holds the order to send on the next tap. From the start value "asc",
                // the first tap sends "asc", shows shang_img and stores "desc"; the second sends
                // "desc", shows xia_img and stores "asc".
                if(priceOrder.equals("asc")){
                    presenter.shopDetail(suppliers_id+"","","","asc");
                    priceOrder="desc";
                    Drawable drawable =getResources().getDrawable(R.mipmap.shang_img);
                    // setCompoundDrawables draws nothing unless the drawable has bounds, so each
                    // icon is sized to its own minimum size first.
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    price3.setCompoundDrawables(null,null,drawable,null);
                }else {
                    presenter.shopDetail(suppliers_id+"","","","desc");
                    priceOrder="asc";
                    Drawable drawable1=getResources().getDrawable(R.mipmap.xia_img);
                    drawable1.setBounds(0,0,drawable1.getMinimumWidth(),drawable1.getMinimumHeight());
                    price3.setCompoundDrawables(null,null,drawable1,null);
                }

                //重置销量排序图标
                Drawable drawable=getResources().getDrawable(R.mipmap.on_off);
                // Only the sales icon is reset to on_off; salesOrder keeps its value, so going
                // back to the sales tab continues its own alternation.
                drawable.setBounds(0, 0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                tv_xiangliang.setCompoundDrawables(null, null, drawable, null);




                break;
            }
            case R.id.xiaoliang:
                //切换布局
                xiahuaxian1.setVisibility(View.GONE);
                xianhuaxian2.setVisibility(View.VISIBLE);
                xiahuaxian3.setVisibility(View.GONE);

                // Same alternation as price, in the third argument: from "asc" the first tap sends
                // "asc", the next "desc".
                if(salesOrder.equals("asc")){

                        presenter.shopDetail(suppliers_id+"","","asc","");
                        salesOrder="desc";
                    Drawable drawable=getResources().getDrawable(R.mipmap.shang_img);
                    drawable.setBounds(0, 0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    tv_xiangliang.setCompoundDrawables(null, null, drawable, null);
                }else {

                    presenter.shopDetail(suppliers_id+"","","desc","");
                    salesOrder="asc";
                    Drawable drawable=getResources().getDrawable(R.mipmap.xia_img);
                    drawable.setBounds(0, 0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    tv_xiangliang.setCompoundDrawables(null, null, drawable, null);
                }

                //重置价格排序图标
                Drawable drawable1=getResources().getDrawable(R.mipmap.on_off);
                // Only the price icon is reset; priceOrder is left as it was.
                drawable1.setBounds(0, 0,drawable1.getMinimumWidth(),drawable1.getMinimumHeight());
                price3.setCompoundDrawables(null, null, drawable1, null);

                break;
            case R.id.guanzu_on:
                //关注
               if(followed){
                   // Sends "3" when currently followed and "2" when not, with the stored int
                   // user_id turned into text. followed flips at once, before any reply, so a
                   // second tap before the reply sends the opposite code.
                   presenter.UserFollow(SPUtils.getInstance().getInt("user_id")+"","",suppliers_id+"","3","");
                   followed=false;
               }else {
                   presenter.UserFollow(SPUtils.getInstance().getInt("user_id")+"","",suppliers_id+"","2","");
                   followed=true;
               }
               break;
        }
    }

    /**
     * Fields live below the methods but still start in these states: both sorts "asc" and
     * followed true.
     */
    private String salesOrder="asc";
    private String priceOrder="asc";
    boolean followed=true;
    private String stringValue;
    DianpuBean dianpuBean;
}
