/*
 * Shows a bottom dialog where the user picks one option in each spec group of a goods item and
 * sets a quantity, then either adds the goods to the cart, opens the order confirmation screen, or
 * passes the chosen spec to DetailPresenter. The constructor stores its arguments and calls init,
 * which builds the views, creates one empty selection list per spec group in mSkuContainer and
 * then replays a tap on each group's first option. onSkuCallBack updates that selection, rebuilds
 * mSkuJson, the selected-text label and spec_ids, resets the quantity and enables the confirm
 * button only when every group has a choice. onClick reads spec_ids, mGoodsNum, mIsCard and type
 * to pick which of the three paths to take.
 */
package com.example.minong.hzh.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.minong.R;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.bean.GoodsDetailBean;
import com.example.minong.bean.GoodsSpecPriceBean;
import com.example.minong.bean.UserFollowBean;
import com.example.minong.home.detail.DetailPresenter;
import com.example.minong.home.detail.DetailView;
import com.example.minong.hzh.adapter.SkuAdapter;
import com.example.minong.hzh.bean.cart_add;
import com.example.minong.hzh.http.ISkuCallBack;
import com.example.minong.my.login.LoginActivity;
import com.example.minong.shopcart.confirmorder.ConfirmOrderActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts both as a presenter and as a DetailView, but the real requests go through its own
 * mPresenter field; screens are started through the inherited mContext.
 */
public class SkuNormalDialog extends BasePresenter<DetailView> implements View.OnClickListener, ISkuCallBack, DetailView {

    private Button mSureBtn;
    private Dialog mDialog;
    private ImageView mGoodIcon;
    private TextView mSelectedNum;
    private TextView mPrice;
    private TextView mPriceTv;
    private String mStockNum = "";
    private String mPriceStr = "";
    private String mImageUrl = "";
    /**
     * Quantity in the footer: never below 1 through the minus button, and set back to 1 by every
     * spec change.
     */
    private int mGoodsNum = 1;
    private SkuAdapter mSkuAdapter;
    private TextView mNumTv;
    /**
     * Chosen item ids joined with underscores, e.g. ids 12 and 34 give "12_34". Stays empty when
     * the goods have no spec groups, and is only rewritten when every group has a choice.
     */
    private String spec_ids = "";
    boolean result = true;
    /**
     * Maps each chosen item's name to its id as a string. It is rebuilt on each selection, and two
     * groups with the same item name keep only the later id.
     */
    private Map<String, String> mSkuJson = new HashMap<>();
    /**
     * One list per spec group, at the same index as mSkuData; each list holds that group's chosen
     * item or is empty.
     */
    private List<List<GoodsDetailBean.DataBean.SpecBean.GoodsSpecItemBean>> mSkuContainer = new ArrayList<>();
    private List<GoodsDetailBean.DataBean.SpecBean> mSkuData = new ArrayList<>();
    GoodsDetailBean mgoodsDetailBean;
    private boolean mIsCard;
    private int mGoodsId;
    private Activity mActivity;
    private boolean mIsUl;
    private String goodsKey = "1";
    /**
     * Stays 0 in this class and is sent as the string "0".
     */
    private int item_id = 0;
    private LinearLayout mLlSkuFenqi;
    DetailPresenter mPresenter;
    private String status;
    private int type;
    private int prom_id;
    @Override
    protected void onViewDestroy() {

    }

    /**
     * DetailView callbacks are left empty here; answers to the requests sent through mPresenter
     * are not handled by this dialog.
     */
    @Override
    public void loadDate(GoodsDetailBean goodsDetailBean) {

    }

    @Override
    public void loadGoodsSpecPrice(GoodsSpecPriceBean goodsSpecPriceBean) {

    }

    @Override
    public void cart_add(cart_add cart_add) {

    }

    @Override
    public void userFollow(UserFollowBean userFollowBean) {

    }

    /**
     * Fields must be set before init, because init reads mgoodsDetailBean and mActivity; the
     * zhimai argument replaces the field's initial "1".
     */
    public SkuNormalDialog(GoodsDetailBean goodsDetailBean, int goodsId, int prom_type, boolean isCard, Activity activity, boolean isUl,int prom_id,int type,String status,String zhimai) {
        super(activity);
        this.zhimai=zhimai;
        this.status=status;
        this.type=type;
        this.prom_id=prom_id;
        this.prom_type=prom_type;
        this.mgoodsDetailBean=goodsDetailBean;
        mIsCard = isCard;
        this.mGoodsId = goodsId;
        this.mActivity = activity;
        mIsUl = isUl;
        mPresenter=new DetailPresenter(activity);
        init(mActivity);
    }
    private int prom_type;
    public void init(Context context) {
        View view = View.inflate(context, R.layout.dialog_sku, null);
        mDialog = new Dialog(context, R.style.MyDialogStyleTakePhoto);
        mDialog.setContentView(view);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mSelectedNum =  view.findViewById(R.id.select_num);
        mPrice =  view.findViewById(R.id.sku_price);
        mSureBtn = view.findViewById(R.id.sku_sure_btn);
        mPriceTv = view.findViewById(R.id.shop_cart_price);
        mGoodIcon =  view.findViewById(R.id.sku_good_img);
        mSureBtn.setOnClickListener(this);

        Glide.with(mActivity)
                .load(mgoodsDetailBean.getData().getOriginal_img())
                .into(mGoodIcon);

        mPrice.setText("￥"+mgoodsDetailBean.getData().getShop_price());
        Log.e("SkuNormalDialog","mSkuData:"+mSkuData);
        Log.e("SkuNormalDialog","mSkuData:"+mgoodsDetailBean.getData().getSpec()+";"+
                mgoodsDetailBean.getData().getIs_follow());
        //初始化数据
        if (mgoodsDetailBean.getData().getSpec() != null) {
            // Each group gets an empty selection list so onSkuCallBack can index mSkuContainer by
            // group position. With a null spec list both lists stay empty and spec_ids stays "".
            mSkuData.addAll(mgoodsDetailBean.getData().getSpec());
            for (int i = 0; i < mSkuData.size(); i++) {
                List<GoodsDetailBean.DataBean.SpecBean.GoodsSpecItemBean> items = new ArrayList<>();
                mSkuContainer.add(items);
            }
        }
        // Type 2 sets item_id to 0, the value it already starts with.
        if (type==2){
            item_id=0;
        }

        Log.e("SkuNormalDialog","mSkuData:"+mSkuData);


        RecyclerView skuRv =  view.findViewById(R.id.sku_elv);
        mSkuAdapter = new SkuAdapter(R.layout.item_sku, mSkuData, this);
        skuRv.setLayoutManager(new LinearLayoutManager(mActivity));
        skuRv.setAdapter(mSkuAdapter);
        setMaxHeight();
        // The footer must be added before the replay loop below, because onSkuCallBack writes to
        // mNumTv, which footer() assigns.
        mSkuAdapter.addFooterView(footer());
        // The adapter shows each group's first option as chosen: record it as a tap on it would.
        for (int i = 0; i < mSkuData.size(); i++) {
            // Precondition: every spec group has at least one item, or get(0) throws.
            onSkuCallBack(i, mSkuData.get(i).getGoodsSpecItem().get(0), mSkuData.get(i));
        }
    }

    private void setMaxHeight() {
        View decorView = mDialog.getWindow().getDecorView();
        decorView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Integer division comes first, so a 1920 px screen gives 640 * 2 = 1280 px.
        lp.height=(DisplayUtils.getHeightPx()/3)*2;
        lp.width=DisplayUtils.getWidthPx();
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
    }

    private void setButtonBg(boolean result) {
        // A disabled button also turns gray, so the colour always matches whether a purchase can
        // go on.
        mSureBtn.setEnabled(result);
        mSureBtn.setBackgroundColor(ContextCompat.getColor(mActivity, result ? R.color.red : R.color.sku_gray));

    }

    private View footer() {
        View footer = View.inflate(mActivity, R.layout.sku_footer, null);
        TextView shutTv =  footer.findViewById(R.id.item_num_reduce);
        TextView addTv =  footer.findViewById(R.id.item_num_add);
        mNumTv =  footer.findViewById(R.id.item_num_tv);
        mNumTv.setText(String.valueOf(mGoodsNum));

        shutTv.setOnClickListener(this);
        addTv.setOnClickListener(this);
        return footer;
    }

    public void show() {
        mDialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.item_num_reduce:
                // Stops at 1; the plus button has no upper limit checked against stock.
                if (mGoodsNum > 1) {
                    --mGoodsNum;
                    changeGoodsNumber();
                }
                break;
            case R.id.item_num_add:
                ++mGoodsNum;
                changeGoodsNumber();
                break;

            case R.id.sku_sure_btn:
                // A user_id of -1 means no logged-in user: the login screen opens and the dialog
                // stays open, since the dismiss below is only reached in the else branch.
                if (SPUtils.getInstance().getInt("user_id") == -1) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                } else {
                    String postJson="";
                    // postJson is only logged; the requests below do not use it.
                    if (mSkuJson.size()!=0){
                        postJson=JsonUtil.toJsonString(mSkuJson);
                    }
                    Log.d("mCartPresenter", "onClick:" + postJson);

                    Log.e("SkuNormalDialog",""+item_id);
                    // Goods without specs have no spec ids: they go straight to the cart or the
                    // order screen. Otherwise the presenter looks up the chosen spec first.
                    if (TextUtils.isEmpty(spec_ids)){
                        Log.e("SkuNormalDialog223",""+item_id);
                        if (mIsCard) {
                            // Card mode with type 3 still buys at once instead of adding to the
                            // cart.
                            if (type==3){
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("is_nowbuy", true);
                                bundle.putString("goods_id", mGoodsId + "");
                                bundle.putString("goods_num", mGoodsNum + "");
                                bundle.putInt("prom_type", prom_type);
                                bundle.putString("cart_id", "0");
                                bundle.putString("item_id", item_id+"");
                                bundle.putString("status",status);
                                bundle.putInt("prom_id", prom_id);
                                bundle.putInt("type", type);
                                bundle.putString("zhimai",zhimai);
                                int num=mgoodsDetailBean.getData().getStore_count();
                                // The stock check uses the goods' overall store_count; zero or
                                // less shows a toast and opens no screen.
                                if (num>0){
                                    Intent intent = new Intent(mContext, ConfirmOrderActivity.class);
                                    intent.putExtras(bundle);
                                    mContext.startActivity(intent);
                                }else{
                                    Toast.makeText(mContext,"库存不足",Toast.LENGTH_LONG).show();
                                }

                            }else{
                                Log.e("SkuNormalDialog","prom_id:"+prom_id);
                                // The add-to-cart request is sent with an empty last argument; its
                                // result is not handled in this dialog.
                                mPresenter.cart_add(prom_type, SPUtils.getInstance().getInt("user_id"),
                                        mGoodsId, mGoodsNum, item_id+"",prom_id+"","");
                            }

                        } else {
                            // Outside card mode, goods without specs go to order confirmation with
                            // the same extras as the type 3 branch.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("is_nowbuy", true);
                            bundle.putString("goods_id", mGoodsId + "");
                            bundle.putString("goods_num", mGoodsNum + "");
                            bundle.putInt("prom_type", prom_type);
                            bundle.putString("cart_id", "0");
                            bundle.putString("item_id", item_id+"");
                            bundle.putString("status",status);
                            bundle.putInt("prom_id", prom_id);
                            bundle.putInt("type", type);
                            bundle.putString("zhimai",zhimai);
                            int num=mgoodsDetailBean.getData().getStore_count();
                            if (num>0){
                                Intent intent = new Intent(mContext, ConfirmOrderActivity.class);
                                intent.putExtras(bundle);
                                mContext.startActivity(intent);
                            }else{
                                Toast.makeText(mContext,"库存不足",Toast.LENGTH_LONG).show();
                            }

                        }

                    }else{
                        // The presenter gets the joined spec ids and a fixed last argument of 0,
                        // and decides what happens next.
                        mPresenter.specification_goods(mGoodsId,spec_ids,mGoodsNum,mIsCard,status,type,prom_id,0);
                        mDialog.dismiss();
                    }


                    // Reached for every logged-in tap, so the dialog closes even after the
                    // out-of-stock toast.
                    mDialog.dismiss();
                }
                break;


        }
    }

    private void changeGoodsNumber() {
        // Only the label changes; the shown price is not recalculated for the quantity.
        mNumTv.setText(String.valueOf(mGoodsNum));
        Log.e("SkuNormalDialog",mPriceStr);
    }

    private void setHeader(String price, String count, String img) {
        mPriceTv.setText(price);
        mPrice.setText(count);
        if (!TextUtils.isEmpty(img)) {
            Glide.with(mActivity)
                    .load(img)
                    .into(mGoodIcon);
        }
    }

    String zhimai="1";
    /**
     * Ends up holding the id of the last chosen item in group order after each selection.
     */
    String isling="0";
    @Override
    public void onSkuCallBack(int skuPosition, GoodsDetailBean.DataBean.SpecBean.GoodsSpecItemBean itemsBean,GoodsDetailBean.DataBean.SpecBean parentBean) {
        List<GoodsDetailBean.DataBean.SpecBean.GoodsSpecItemBean> filterBeans = new ArrayList<>();
        StringBuilder idSb = new StringBuilder();
        StringBuilder valueSb = new StringBuilder();



        // Toggle rule: tapping the chosen item again empties the group, and tapping another item
        // replaces the choice. Removal uses the object itself, while the match is made on id.
        if (mSkuContainer.get(skuPosition).size() != 0) {
            for (int i = 0; i < mSkuContainer.get(skuPosition).size(); i++) {
                if (mSkuContainer.get(skuPosition).get(i).getId() == itemsBean.getId()) {
                    mSkuContainer.get(skuPosition).remove(itemsBean);

                } else {
                    mSkuContainer.get(skuPosition).clear();
                    mSkuContainer.get(skuPosition).add(itemsBean);

                }
            }
        } else {
            mSkuContainer.get(skuPosition).add(itemsBean);

        }

        // Cleared so items that are no longer chosen leave the map before it is rebuilt from all
        // groups.
        mSkuJson.clear();

        // result is true only when every group has a choice.
        result = true;
        for (int i = 0; i < mSkuContainer.size(); i++) {

            // 判断是否可以购买
            if (mSkuContainer.get(i).size() == 0) {

                result = false;
            }
            for (int j = 0; j < mSkuContainer.get(i).size(); j++) {
                if (mSkuContainer.get(i).get(j) != null) {
                    GoodsDetailBean.DataBean.SpecBean.GoodsSpecItemBean item = mSkuContainer.get(i).get(j);
                    filterBeans.add(item);
                    // Names are quoted and joined without separators, e.g. Red and L show as
                    // "Red""L" after the label prefix.
                    valueSb.append("\"");
                    valueSb.append(item.getItem());
                    valueSb.append("\"");
                    mSkuJson.put(item.getItem(), item.getId() + "");
                }
            }
        }
        // Every id is followed by an underscore, so "12_34_" comes out and the last character is
        // cut off below.
        for (int i = 0; i < filterBeans.size(); i++) {
            GoodsDetailBean.DataBean.SpecBean.GoodsSpecItemBean item = filterBeans.get(i);
            idSb.append(item.getId());
            idSb.append("_");
            isling=item.getId()+"";

        }
        mSelectedNum.setText("已选:"+valueSb.toString());

        // Any change of spec puts the quantity back to 1.
        mGoodsNum = 1;
        mNumTv.setText(String.valueOf(mGoodsNum));
        setButtonBg(result);


        if (result) {
            // With at least one group, result being true means idSb is not empty, so cutting the
            // final underscore cannot go out of range.
            spec_ids = idSb.toString().substring(0, idSb.toString().length() - 1);

        }
    }

}
