/*
 * Shows a bottom sheet where the user picks one option per spec group of a goods item and a
 * quantity, then starts a purchase. The constructor stores the goods data and order values and
 * calls init, which builds the dialog, fills the adapter with the spec groups and preselects each
 * group's first option through onSkuCallBack. onSkuCallBack keeps one chosen option per group in
 * mSkuContainer and rebuilds the selection text, the name-to-id map and spec_ids. The confirm
 * button either passes spec_ids to DetailPresenter.specification_goods or, for goods without
 * specs, opens ConfirmOrderActivity with a bundle of order extras.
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
 * The mContext used in onClick comes from BasePresenter; the DetailView callbacks below are empty,
 * and the purchase request goes through the separate mPresenter.
 */
public class SkuNormalDialogbuy extends BasePresenter<DetailView> implements View.OnClickListener, ISkuCallBack,DetailView {
    private String id;
    private Dialog mDialog;
    private ImageView mGoodIcon;
    private Button mSureBtn;
    private TextView mSelectedNum, mNumTv;
    private TextView mPrice,mPriceTv;
    private String mStockNum = "";
    /**
     * Unit price as text: market price for cards, shop price otherwise. changeGoodsNumber parses
     * it as a double, so it must hold a plain number.
     */
    private String mPriceStr = "";
    private String mImageUrl = "";
    /**
     * Chosen quantity, starting at 1; the minus button never takes it below 1, and every spec tap
     * resets it to 1.
     */
    private int mGoodsNum = 1;
    private LinearLayout mLlSkuFenqi;
    /**
     * Chosen option ids joined by underscores, e.g. "12_34". It stays empty for goods with no spec
     * groups, which sends the confirm button down the no-spec branch.
     */
    private String spec_ids="";
    /**
     * Maps each chosen option's name to its id as text and is rebuilt on every spec tap, so equal
     * option names in different groups share one entry and the later id wins.
     */
    private Map<String,String> mSkuJson=new HashMap<>();
    /**
     * One list per spec group, in the same order as mSkuData, holding that group's chosen option;
     * an empty list means nothing is chosen in that group.
     */
    private List<List<GoodsDetailBean.DataBean.SpecBean.GoodsSpecItemBean>> mSkuContainer = new ArrayList<>();
    private List<GoodsDetailBean.DataBean.SpecBean> mSkuData = new ArrayList<>();
    private String goodsKey = "1";
    private SkuAdapter mSkuAdapter;

    private int mGoodsId;
    private boolean mIsCard;
    private int prom_id;
    private int prom_type;
    /**
     * Nothing in this class sets it to anything but 0, so the order bundles carry item_id "0".
     */
    private int item_id=0;

    GoodsDetailBean mgoodsDetailBean;
    private Activity mActivity;
    DetailPresenter mPresenter;
    private boolean mIsUl;
    private int type;
    private String status;
    /**
     * When this is "5" and the goods are not a card, confirming only copies the selection text
     * into tv_yixuan and does not buy.
     */
    String zhimai = "1";
    String text = "";
    String isling = "0";
    TextView tv_yixuan;
    int found_id;
    public SkuNormalDialogbuy(GoodsDetailBean goodsDetailBean, int goodsId, int prom_type, boolean isCard, Activity activity, boolean isUl, int prom_id, int type, String status, String zhimai, int found_id, TextView tv_yixuan) {
        super(activity);
        this.tv_yixuan=tv_yixuan;
        this.found_id=found_id;
        this.zhimai = zhimai;
        this.status = status;
        this.type = type;
        this.prom_id = prom_id;
        this.prom_type = prom_type;
        this.mgoodsDetailBean = goodsDetailBean;
        this.mIsCard = isCard;
        this.mGoodsId = goodsId;
        this.mActivity = activity;
        this.mIsUl = isUl;
        mPresenter=new DetailPresenter(activity);


        // init runs last because it reads mgoodsDetailBean, mIsCard, mActivity and type, which are
        // assigned above.
        init(mActivity);
    }

    public void init(Context context) {
        View view = View.inflate(context, R.layout.dialog_sku, null);
        mDialog = new Dialog(context, R.style.MyDialogStyleTakePhoto);
        mDialog.setContentView(view);

        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        //规格选择
        mSelectedNum = view.findViewById(R.id.select_num);
        mPrice = view.findViewById(R.id.sku_price);
        mSureBtn = view.findViewById(R.id.sku_sure_btn);
        mPriceTv=view.findViewById(R.id.shop_cart_price);
        mGoodIcon = view.findViewById(R.id.sku_good_img);

        //设置点击监听
        mSureBtn.setOnClickListener(this);
        //设置图片
        Glide.with(mActivity).load(mgoodsDetailBean.getData().getOriginal_img()).into(mGoodIcon);
        // The chosen price string is also the base for later totals in changeGoodsNumber and the
        // reset in onSkuCallBack.
        if (mIsCard) {
            mPriceStr = mgoodsDetailBean.getData().getMarket_price();
            mPrice.setText("￥" + mgoodsDetailBean.getData().getMarket_price());
        } else {
            mPriceStr = mgoodsDetailBean.getData().getShop_price();
            mPrice.setText("￥" + mgoodsDetailBean.getData().getShop_price());
        }
        Log.e("SkuNormalDialog","mSkuData:"+mSkuData);
        Log.e("SkuNormalDialog","mSkuData:"+mgoodsDetailBean.getData().getSpec()+";"+mgoodsDetailBean.getData().getIs_follow());
        // Each spec group gets an empty selection list so onSkuCallBack can index mSkuContainer by
        // group position. With no spec data, both lists stay empty.
        if (mgoodsDetailBean.getData().getSpec() != null){
            mSkuData.addAll(mgoodsDetailBean.getData().getSpec());
            for (int i = 0; i < mSkuData.size(); i++) {
                List<GoodsDetailBean.DataBean.SpecBean.GoodsSpecItemBean> items = new ArrayList<>();
                mSkuContainer.add(items);
            }
        }

        if (type==2){
            item_id=0;
        }
        Log.e("SkuNormalDialog","mSkuData:"+mSkuData);
        RecyclerView skuRv = view.findViewById(R.id.sku_elv);
        mSkuAdapter = new SkuAdapter(R.layout.item_sku, mSkuData, this);
        skuRv.setLayoutManager(new LinearLayoutManager(mActivity));
        skuRv.setAdapter(mSkuAdapter);
        setMaxHeight();
        // The footer has to be added before the preselect loop below, because onSkuCallBack writes
        // to mNumTv, which footer() assigns.
        mSkuAdapter.addFooterView(footer());
        // The adapter shows each group's first option as chosen: record it as a tap on it would.
        for (int i = 0; i < mSkuData.size(); i++) {
            // This assumes every group has at least one option; get(0) on an empty option list
            // throws.
            onSkuCallBack(i, mSkuData.get(i).getGoodsSpecItem().get(0), mSkuData.get(i));
        }

    }

    /**
     * 设置sku初始高度
     */
    private void setMaxHeight() {
        View decorView = mDialog.getWindow().getDecorView();
        decorView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        Window window = mDialog.getWindow();
        // Height is integer-divided before doubling, e.g. 1920 px gives 1920 / 3 = 640, then 640 *
        // 2 = 1280 px. The width spans the screen and the window sits at the bottom.
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置dialog高度为屏幕的2/3
        lp.height = DisplayUtils.getHeightPx() / 3 * 2;
        //dialog宽度设置为屏幕的宽度
        lp.width = DisplayUtils.getWidthPx();
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
    }

    /**
     * 设置按钮背景颜色
     */
    private void setButtonBg(boolean isEnabled) {
        mSureBtn.setEnabled(isEnabled);
        mSureBtn.setBackgroundColor(ContextCompat.getColor(mActivity, isEnabled ? R.color.red : R.color.sku_gray));
    }

    /**
     * 设置数量选择View
     */
    private View footer() {
        View footer = View.inflate(mActivity, R.layout.sku_footer, null);
        TextView shutTv = footer.findViewById(R.id.item_num_reduce);
        TextView addTv = footer.findViewById(R.id.item_num_add);
        mNumTv = footer.findViewById(R.id.item_num_tv);
        mNumTv.setText(String.valueOf(mGoodsNum));
        shutTv.setOnClickListener(this);
        addTv.setOnClickListener(this);
        return footer;
    }

    /**
     * 数量和价格变化
     */
    private void changeGoodsNumber(int num) {
        Log.e("SkuNormalDialogbuy", "mPriceStr:" + mPriceStr);
        mNumTv.setText(String.valueOf(num));
        // The total is unit price times quantity, rounded to two decimals, e.g. "12.50" and 3 give
        // "37.50". A non-numeric mPriceStr throws NumberFormatException here.
        String formatPrice = String.format("%.2f", Double.parseDouble(mPriceStr) * num);
        mPrice.setText("￥" + formatPrice);
    }

    /**
     * 设置头部数据
     */
    private void setHeader(String price, String count, String img) {
        // The price is shown exactly as passed, with no currency sign added. The image is replaced
        // only for a non-empty URL, and count is not displayed.
        mPrice.setText(price);
        if (!TextUtils.isEmpty(img)) {
            Glide.with(mActivity).load(img).into(mGoodIcon);
        }
    }

    /**
     * 显示Dialog
     */
    public void show() {
        mDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_num_reduce: {
                //减号
                if (mGoodsNum > 1) {
                    // Only reached while the quantity is above 1, so it never drops below 1.
                    mGoodsNum--;
                    changeGoodsNumber(mGoodsNum);
                }

                break;
            }
            case R.id.item_num_add: {
                //加号
                mGoodsNum++;
                // Plus has no upper bound here. Stock is checked only on confirm without specs,
                // and only as store_count > 0.
                changeGoodsNumber(mGoodsNum);
                break;
            }
            case R.id.sku_sure_btn: {
                //确定
                if (SPUtils.getInstance().getInt("user_id")==-1){
                    // A user_id of -1 counts as logged out: this opens login and leaves the dialog
                    // open.
                    Intent intent=new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                    return;
                }

                // For non-card goods with zhimai "5", the dialog only reports the chosen spec text
                // back to tv_yixuan.
                if (!mIsCard && zhimai.equals("5")) {
                    tv_yixuan.setText(text);
                    mDialog.dismiss();
                    return;
                }
                String poseJson="";
                if (mSkuJson.size()!=0){
                    poseJson= JsonUtil.toJsonString(mSkuJson);
                }
                Log.d("mCartPresenter", "onClick:"+poseJson);
                Log.e("SkuNormalDialog",""+item_id);
                // Goods without specs have no spec ids and go straight to the order screen below.
                if (!TextUtils.isEmpty(spec_ids)){
                    Log.e("SkuNormalDialogbuy","mGoodsId:"+mGoodsId+":"+spec_ids+";"+mGoodsNum+";"+status+";"+prom_id);
                    Log.e("SkuNormalDialog223",""+item_id);
                    // Goods with specs go to DetailPresenter with the underscore-joined ids,
                    // quantity, card flag, status, type, prom_id and found_id.
                    mPresenter.specification_goods(mGoodsId,spec_ids,mGoodsNum,mIsCard,status,type,prom_id,found_id);
                    mDialog.dismiss();
                }else {
                    Log.e("SkuNormalDialog223",""+item_id);
                    // Card purchases send zeroed promotion fields, an empty status and no
                    // found_id. Other goods pass this dialog's own prom_type, status, prom_id and
                    // found_id.
                    if (mIsCard){
                        Bundle bundle= new Bundle();
                        bundle.putBoolean("is_nowbuy",true);
                        bundle.putString("goods_id",""+mGoodsId);
                        bundle.putString("goods_num",""+mGoodsNum);
                        bundle.putInt("prom_type", 0);
                        bundle.putString("cart_id","0");
                        bundle.putString("item_id",""+item_id);
                        bundle.putString("status","");
                        bundle.putInt("prom_id",0);
                        bundle.putInt("type",type);
                        bundle.putString("zhimai",zhimai);
                        int num = mgoodsDetailBean.getData().getStore_count();
                        // Only a positive store_count opens the order screen. The chosen quantity
                        // is not compared with it, so any count above zero passes.
                        if (num>0){
                            Intent intent=new Intent(mContext, ConfirmOrderActivity.class);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }else {
                            Toast.makeText(mContext,"库存不足",Toast.LENGTH_LONG).show();
                        }
                    }else {
                        Bundle bundle= new Bundle();
                        bundle.putBoolean("is_nowbuy",true);
                        bundle.putString("goods_id",""+mGoodsId);
                        bundle.putString("goods_num",""+mGoodsNum);
                        bundle.putInt("prom_type", prom_type);
                        bundle.putString("cart_id","0");
                        bundle.putString("item_id",""+item_id);
                        bundle.putString("status",status);
                        bundle.putInt("prom_id",prom_id);
                        bundle.putInt("type",type);
                        bundle.putInt("found_id",found_id);
                        bundle.putString("zhimai",zhimai);
                        int num = mgoodsDetailBean.getData().getStore_count();
                        if (num>0){
                            Intent intent=new Intent(mContext, ConfirmOrderActivity.class);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }else {
                            Toast.makeText(mContext,"库存不足",Toast.LENGTH_LONG).show();
                        }
                    }

                }
                // Runs after both branches, so the dialog closes even when the stock-shortage
                // toast is shown.
                mDialog.dismiss();
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onViewDestroy() {

    }

    /**
     * 规格选择的回调
     *
     * @param skuPosition 选中的规格所属的位置
     * @param itemsBean   选中的具体规格
     */
    @Override
    public void onSkuCallBack(int skuPosition, GoodsDetailBean.DataBean.SpecBean.GoodsSpecItemBean itemsBean, GoodsDetailBean.DataBean.SpecBean parentBean) {
        boolean isEnableBuy = true;
        List<GoodsDetailBean.DataBean.SpecBean.GoodsSpecItemBean> filterBeans = new ArrayList<>();
        StringBuilder idSb = new StringBuilder();
        StringBuilder valueSb = new StringBuilder();
        //保存选中的属性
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

        // The map, the texts and the id list are rebuilt from every group's current choice rather
        // than patched.
        mSkuJson.clear();
        //循环判断每个条目选中的属性名是否都已确认
        for (int i = 0; i < mSkuContainer.size(); i++) {
            if (mSkuContainer.get(i).size() == 0) {
                isEnableBuy = false;

            }
            Log.e("SkuNormalDialogbuy","mSkuContainer:"+mSkuContainer);
            for (int j = 0; j < mSkuContainer.get(i).size(); j++) {
                if (mSkuContainer.get(i).get(j) != null) {
                    GoodsDetailBean.DataBean.SpecBean.GoodsSpecItemBean item = mSkuContainer.get(i).get(j);
                    filterBeans.add(item);
                    // Names are quoted and concatenated with no separator, e.g. options Red and L
                    // give "Red""L".
                    valueSb.append("\"").append(item.getItem()).append("\"");
                    mSkuJson.put(item.getItem(),item.getId()+"");
                }
            }
        }
        // Ids are joined with a trailing underscore, e.g. 12 and 34 give "12_34_". isling ends up
        // holding the last chosen id.
        for (int i = 0; i < filterBeans.size(); i++) {

            GoodsDetailBean.DataBean.SpecBean.GoodsSpecItemBean item = filterBeans.get(i);
            idSb.append(item.getId()).append("_");
            isling=item.getId()+"";
        }

        mSelectedNum.setText("已选:" + valueSb.toString());
        text = valueSb.toString();
        // Any change of spec resets the quantity to 1 in the footer, and the price to one piece's.
        mGoodsNum = 1;
        mNumTv.setText(String.valueOf(mGoodsNum));
        mPrice.setText("￥" + mPriceStr);
        setButtonBg(isEnableBuy);

        if (isEnableBuy) {
            // The trailing underscore is removed only when every group has a choice. Otherwise
            // spec_ids keeps its earlier value while the button is disabled.
            spec_ids=idSb.toString().substring(0,idSb.toString().length()-1);
        }
    }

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
}
