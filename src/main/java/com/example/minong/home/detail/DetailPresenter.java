/*
 * Runs the network requests behind the goods detail screen. Each method builds a parameter map and
 * sends it through RetrofitUtil to an endpoint under CommonResource.BASEURL. On success it parses
 * the JSON reply with fastjson into a bean, keeps it in a field, and hands it to the attached
 * DetailView if there still is one. The spec-price lookup drives purchasing: from the isCar flag
 * and the type code it either calls cart_add or opens ConfirmOrderActivity, but only when the
 * returned store count is positive. Every request reports failure as a short toast of error code
 * plus message.
 */
package com.example.minong.home.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnTripartiteCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.MapUtil;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.bean.GoodsDetailBean;
import com.example.minong.bean.GoodsSpecPriceBean;
import com.example.minong.bean.UserFollowBean;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.bean.cart_add;
import com.example.minong.hzh.utils.SPUtils;
import com.example.minong.hzh.utils.SkuNormalDialog;
import com.example.minong.shopcart.confirmorder.ConfirmOrderActivity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class DetailPresenter extends BasePresenter<DetailView> {
    SkuNormalDialog skuNormalDialog;
    Activity mActivity;

    public DetailPresenter(Context context) {
        super(context);
    }

    /**
     * Each of these holds the latest parsed reply of its request; it is replaced on every success
     * and is not cleared by onViewDestroy.
     */
    private UserFollowBean userFollowBean;
    private GoodsDetailBean goodsDetailBean;
    private cart_add cartAdd;
    private GoodsSpecPriceBean goodsSpecPriceBean;
    /**
     * Shared by specification_goods and cart_add, which each overwrite it. getGoodsDetail and
     * UserFollow build local maps that shadow it, so they leave it unchanged.
     */
    private Map map;
    private int attrsize = 0;

    /*
     * 查询商品详情
     *
     * */

    public void getGoodsDetail(int type, int goodsid, String status, int flash_id) {
        // The type code picks the promotion parameters. Type 2 sends the caller's status and
        // flash_id, type 3 forces status "group", and any other type sends only user_id and
        // goodsid. Example: type 3, goodsid 10, flash_id 5 gives {user_id, goodsid:10,
        // status:"group", flash_id:5}.
        Map map = new ArrayMap();
        map.put("user_id", SPUtil.getStringValue("userId"));
        map.put("goodsid", goodsid);
        if (type == 2) {
            map.put("status", status);
            map.put("flash_id", flash_id);
        }
        if (type == 3) {
            map.put("status", "group");
            map.put("flash_id", flash_id);
        }
        Log.e("DetailPresenter", "flash_id:" + flash_id + ";" + goodsid);
        // toSubscribe runs the request and routes the reply into the OnDataListener through
        // OnTripartiteCallBack.
        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("goods/GoodsSpec", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("++++商品详情成功+++++" + result);
                goodsDetailBean = JSON.parseObject(result, GoodsDetailBean.class);
                // The reply can arrive after the view has gone; the bean is still stored, but
                // delivery is skipped.
                if (getView() != null) {
                    getView().loadDate(goodsDetailBean);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("++++商品详情失败+++++" + errorCode + errorMsg);
                Toast.makeText(mContext, errorCode + errorMsg, Toast.LENGTH_SHORT).show();
            }

            // OnDataListener requires the banner callbacks; they do nothing for this request.
            @Override
            public void onBanner(String banner) {

            }

            @Override
            public void onBannerError(String banner) {

            }
        }));
    }

    /*
     * 关注/收藏
     * */
    public void UserFollow(String user_id, String goods_id, String suppliers_id, String type, String flash_id) {
        // The user id is read from SPUtil's stored "userId" value; the other four values are
        // passed through as strings.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPUtil.getStringValue("userId"));
        map.put("goods_id", goods_id);
        map.put("suppliers_id", suppliers_id);
        map.put("type", type);
        map.put("flash_id", flash_id);
        Log.d("DetailPresenter", SPUtil.getStringValue("userId") + ";" + goods_id + ";" + suppliers_id + ";" + type + ";" + flash_id);
        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("user/UserFollow", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("++++关注/收藏成功+++++" + result);
                userFollowBean = JSON.parseObject(result, UserFollowBean.class);
                // The server's msg is toasted before the bean reaches the view.
                Toast.makeText(mContext, userFollowBean.getMsg(), Toast.LENGTH_SHORT).show();
                if (getView() != null) {
                    getView().userFollow(userFollowBean);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("++++关注收藏失败+++++" + errorCode + errorMsg);
                Toast.makeText(mContext, errorCode + errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onBanner(String banner) {

            }

            @Override
            public void onBannerError(String banner) {

            }
        }));
    }

    /*
     * 查询商品规格价格
     *
     * */
    public void specification_goods(int goodsid, String spec_ids, int num, Boolean isCar, String status, int type, int prom_id, int found_id) {
        // Only types 2 and 3 add status and flash_id, taking flash_id from prom_id. num, isCar,
        // type and found_id are captured for the reply handler, which decides what happens next.
        map = new HashMap<>();
        map.put("goods_id", goodsid);
        map.put("spec_ids", spec_ids);
        if (type == 3 || type == 2) {
            map.put("status", status);
            map.put("flash_id", prom_id);
        }
        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("goods/GoodsSpecPrice", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("++++查询商品规格价格+++++" + result);
                goodsSpecPriceBean = JSON.parseObject(result, GoodsSpecPriceBean.class);
                Log.e("DetailPresenter", "goodsSpecPriceBean:" + goodsSpecPriceBean.getData().getItem_id());
                Log.e("DetailPresenter", "goodsSpecPriceBean:" + SPUtils.getInstance().getInt("user_id") + ";" + goodsid + ";" + String.valueOf(isCar));
                // isCar selects the path. On the cart path, type 3 goes straight to order
                // confirmation with an empty status and no prom_type. Type 2 calls cart_add with
                // prom_type 1, and any other type calls it with prom_type 0.
                if (isCar) {
                    // 添加购物车
                    if (type == 3) {
                        // 拼团
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("is_nowbuy", true);
                        bundle.putString("goods_id", goodsid + "");
                        bundle.putString("goods_num", num + "");
                        bundle.putString("item_id", goodsSpecPriceBean.getData().getItem_id());
                        bundle.putString("cart_id", "0");
                        bundle.putString("status", "");
                        int storeCount = goodsSpecPriceBean.getData().getStore_count();
                        Log.e("DetailPresenter", goodsSpecPriceBean.getData().getItem_id());
                        // A store count of zero or less shows a long stock-shortage toast and
                        // opens nothing.
                        if (storeCount > 0) {
                            Intent intent = new Intent(mContext, ConfirmOrderActivity.class);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        } else {
                            Toast.makeText(mContext, "库存不足", Toast.LENGTH_LONG).show();
                        }
                    } else if (type == 2) {
                        // prom_id is turned into text by concatenation, e.g. 7 becomes "7";
                        // found_user_id is sent empty.
                        cart_add(1, SPUtils.getInstance().getInt("user_id"), goodsid, num, goodsSpecPriceBean.getData().getItem_id(), "" + prom_id, "");
                    } else {
                        cart_add(0, SPUtils.getInstance().getInt("user_id"), goodsid, num, goodsSpecPriceBean.getData().getItem_id(), "" + prom_id, "");
                    }

                } else {
                    //立即购买
                    Bundle bundle = new Bundle();
                    // The buy-now bundle passes status, prom_id and found_id through and fixes
                    // cart_id to "0". prom_type is 2 for type 3, 1 for type 2, and left out for
                    // any other type. Example: type 2, prom_id 7 gives prom_type 1, prom_id 7.
                    bundle.putBoolean("is_nowbuy", true);
                    bundle.putString("goods_id", goodsid + "");
                    bundle.putString("goods_num", num + "");
                    bundle.putString("item_id", goodsSpecPriceBean.getData().getItem_id());
                    bundle.putString("cart_id", "0");
                    bundle.putString("status", status);
                    bundle.putInt("prom_id", prom_id);
                    bundle.putInt("found_id", found_id);
                    if (type == 3) {
                        bundle.putInt("prom_type", 2);
                    } else if (type == 2) {
                        bundle.putInt("prom_type", 1);
                    }
                    int storeCount = goodsSpecPriceBean.getData().getStore_count();
                    Log.e("DetailPresenter", goodsSpecPriceBean.getData().getItem_id());
                    // Same stock gate as the cart path: navigation happens only when store_count
                    // is above zero.
                    if (storeCount > 0) {
                        Intent intent = new Intent(mContext, ConfirmOrderActivity.class);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    } else {
                        Toast.makeText(mContext, "库存不足", Toast.LENGTH_LONG).show();
                    }
                }

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("++++查询商品规格价格失败+++++" + errorCode + errorMsg);
                Toast.makeText(mContext, errorCode + errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onBanner(String banner) {

            }

            @Override
            public void onBannerError(String banner) {

            }
        }));
    }

    /*
     * 加入购物车
     * */
    public void cart_add(int prom_type, int user_id, int goods_id, int goods_num, String item_id, String prom_id, String found_user_id) {
        // Parameters are chained through MapUtil's builder, and the built map replaces the shared
        // field. The user id sent is SPUtil's stored "userId" string.
        map = MapUtil.getInstance().addParms("prom_type", prom_type)
                .addParms("user_id", SPUtil.getStringValue("userId"))
                .addParms("goods_id", goods_id)
                .addParms("goods_num", goods_num)
                .addParms("item_id", item_id)
                .addParms("found_user_id", found_user_id)
                .addParms("prom_id", prom_id)
                .build();
        // This request is sent with postData, while the other three use getData.
        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).postData("cart/cart_add", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("++++添加购物车成功+++++" + result);
                cartAdd = JSON.parseObject(result, cart_add.class);
                // The server's msg is toasted first; the parsed bean then goes to the view's
                // cart_add callback, if a view is attached.
                Toast.makeText(mContext, cartAdd.getMsg(), Toast.LENGTH_SHORT).show();
                if (getView() != null) {
                    getView().cart_add(cartAdd);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("++++添加购物车失败+++++" + errorCode + errorMsg);
                Toast.makeText(mContext, errorCode + errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onBanner(String banner) {

            }

            @Override
            public void onBannerError(String banner) {

            }
        }));
    }

    public void loadDialog() {

    }

    /**
     * Releases nothing, so the stored beans and map stay on the presenter.
     */
    @Override
    protected void onViewDestroy() {

    }
}
