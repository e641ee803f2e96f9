/*
 * Presenter for the shopping cart screen. It posts form maps to the shop's server through
 * RetrofitUtil and turns the JSON replies into adapters and calls on ShopView. getCart is the
 * central load: it parses the cart groups and the "may like" list, builds an adapter for each,
 * shows or hides the cart content, and then asks the attached view to refresh. popupDelete removes
 * an entry and reloads through getCart, Cart_edit_num only reports the server's message, and
 * getConfirmOrder hands the parsed order to the view. click can run only after getCart has built
 * the cart adapter from a non-empty cart.
 */
package com.example.minong.shopcart;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.example.minong.R;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnDataShopListener;
import com.example.minong.base.net.OnMyCallBacks;
import com.example.minong.base.net.OnShopCallBack;
import com.example.minong.base.net.OnTripartiteCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.MapUtil;
import com.example.minong.base.utils.MyRecyclerAdapter;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.bean.ShopBean;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.adapter.ShopLikeAdapter;
import com.example.minong.hzh.bean.BaseBean;
import com.example.minong.hzh.bean.ConfirmorderBean;
import com.example.minong.hzh.utils.SPUtils;
import com.example.minong.shopcart.adapter.CartParentRecAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopPresenter extends BasePresenter<ShopView> {
    private List<ShopBean.InfoBean> shopBeans;
    private List<ShopBean.MayLikeBean> likeBeans;
    private ShopBean.MayLikeBean shopBeanLike;

    @Override
    protected void onViewDestroy() {

    }

    public ShopPresenter(Context context) {
        super(context);
    }

    private boolean compileStatus;//编辑状态
    private boolean isCheckAllParentAll;//父条目全选状态
    /**
     * Set only by getCart when the cart has goods; click dereferences it, so it stays null until a
     * non-empty cart has loaded.
     */
    private CartParentRecAdapter cartParentRecAdapter;

    //删除购物车商品
    public void popupDelete(String cart_id) {

        // The form fields are the logged-in user's id, as stored under "userId", plus the cart
        // entry to remove.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPUtil.getStringValue("userId"));
        map.put("cart_id", cart_id);
        // Posts to cart/cart_del on the base URL; RetrofitUtil subscribes and passes the reply to
        // this OnDataListener, wrapped in OnMyCallBacks.
        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).postData("cart/cart_del", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnMyCallBacks(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                Log.e("ShopPresenter", "删除购物车商品成功" + result);
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                // Reloading the whole cart after a successful delete rebuilds both adapters, so
                // the removed entry drops out of the list; on error the list is left as it was.
                getCart();

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                Log.e("ShopPresenter", "删除购物车商品失败" + errorMsg);
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onBanner(String banner) {

            }

            @Override
            public void onBannerError(String banner) {

            }
        }));
    }

    //确认订单
    ConfirmorderBean confirmorderBeans;

    /**
     * Builds the order-confirmation request from the cart choice and promotion fields, each put in
     * the map as given; only the user id is read from storage.
     */
    public void getConfirmOrder( String cart_id, String status, String goods_id, String goods_num, String item_id, String prom_type, String prom_id,String follow_id) {

        Map<String, Object> map =new HashMap<>();

        // Here the user id is read as an int under "user_id" through SPUtils, a different key and
        // store from the "userId" string that the cart calls use.
        map.put("userid", SPUtils.getInstance().getInt("user_id"));
        map.put("cart_id", cart_id);
        map.put("status", status);
        map.put("goods_id", goods_id);
        map.put("goods_num", goods_num);
        map.put("item_id", item_id);
        map.put("prom_type", prom_type);
        map.put("prom_id", prom_id);
        map.put("follow_id", follow_id);

        Log.e("ConfirmOrderPresenter", "SPUtils.getInstance().getInt(Constants.USER_ID):" + SPUtils.getInstance().getInt("user_id"));

        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).postData("order/ConfirmOrder", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("++++确认订单成功+++++" + result);
                // fastjson maps the result string onto ConfirmorderBean; the bean is kept in the
                // field and forwarded only when parsing gives an object and the view is still
                // attached.
                confirmorderBeans = JSON.parseObject(result, ConfirmorderBean.class);

                if (confirmorderBeans != null) {
                    if (getView() != null) {
                        getView().loaddingdanSuccess(confirmorderBeans);
                    }
                }

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("++++确认订单失败+++++" + errorCode + errorMsg);
                // A failure shows the error code and message joined together in a short toast.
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

    //增减购物车中的商品
    BaseBean cart_edit_num;

    /**
     * Sets the count of one cart entry on the server; the request's user_id comes from the stored
     * "userId" value, and the user_id argument is not read.
     */
    public void Cart_edit_num(String user_id, int cart_id, int action, int num) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", SPUtil.getStringValue("userId"));
        map.put("cart_id", cart_id);
        // CartChildRecAdapter calls this with action 0 and the stepper's new count, so stepping
        // from 2 to 3 sends num 3.
        map.put("action", action);
        map.put("num", num);

        Log.e("ShopPresenter", "car_id:" + cart_id + ";" + SPUtil.getStringValue("userId"));

        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).postData("cart/cart_edit_num", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnMyCallBacks(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("增减购物车商品成功" + result + msg);
                // Success only toasts the server message and triggers no reload;
                // CartChildRecAdapter reports the new count to its own listener right after
                // calling this.
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Errors are only logged, with no toast.
                LogUtil.e("增减购物车商品失败" + errorCode + errorMsg);
            }

            @Override
            public void onBanner(String banner) {

            }

            @Override
            public void onBannerError(String banner) {

            }
        }));
    }

    /**
     * Loads the cart for the stored user and rebuilds the screen's two lists from the reply.
     */
    public void getCart() {
         Map map = MapUtil.getInstance()
                .addParms("user_id", SPUtil.getStringValue("userId"))
                .build();
        Log.e( "ShopPresenter", SPUtil.getStringValue("userId") );

        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).postData("cart/index", map);

        // OnShopCallBack delivers the reply as code, cart data, message, wei_cart_info and
        // may_like strings; only the cart data and may_like are parsed here.
        RetrofitUtil.getInstance().toSubscribe(observable, new OnShopCallBack(new OnDataShopListener() {
            @Override
            public void onSuccess(String code, String result, String msg, String wei_cart_info, String may_like) {
                LogUtil.e("查询购物车" + result + msg + ";;;;;" + wei_cart_info + "猜你喜欢：：：" + may_like);

                // Both arrays are parsed with fastjson into fields that later loads replace; the
                // null checks below cover a reply without a list.
                shopBeans = JSON.parseArray(result, ShopBean.InfoBean.class);
                likeBeans = JSON.parseArray(may_like, ShopBean.MayLikeBean.class);
                Log.e( "ShopPresenter", "shopBeanLike:"+likeBeans);
                // The "may like" adapter is set even when the cart itself is empty, so
                // recommendations still show on an empty cart.
                if (likeBeans != null) {
                    ShopLikeAdapter myLikeAdapter = new ShopLikeAdapter(R.layout.item_mylike_rec, likeBeans);

                    if (getView() != null) {
                        getView().setAdapter(myLikeAdapter);
                    }
                }

                // A view detached meanwhile (the screen has gone) takes nothing more.
                if (getView() == null) {
                    return;
                }
                // A non-empty cart shows the list with a new CartParentRecAdapter on each load;
                // null or zero groups hide it, so a reply of [] gives isHide(true).
                if (shopBeans != null && shopBeans.size() > 0) {
                    getView().isHide(false);
                    Log.e( "ShopPresenter", "cartParentRecAdapter:"+ cartParentRecAdapter);
                    Log.e( "ShopPresenter", "shopBeans:"+ shopBeans);
                    // The adapter gets the parsed groups and two callbacks; neither callback
                    // changes presenter or view state.
                    cartParentRecAdapter = new CartParentRecAdapter(mContext, shopBeans, R.layout.item_cart_parent, new OnSelectViewListener() {
                        @Override
                        public void setOnSelectViewListener(boolean isAllCheck, int parentPosition, int position) {
                            getView();
                        }
                    }, new OnCountChangeListener() {
                        @Override
                        public void setOnCountChangedListener(int parentPosition, int position, int count) {


                        }
                    });

                    if (getView() != null) {
                        getView().loadRv(cartParentRecAdapter);
                    }
                } else {
                    // getView() was checked for null above, so this call and refresh below reach
                    // the attached view.
                    getView().isHide(true);
                }
                // Refresh comes last in both branches, after the list or the empty state has been
                // set.
                getView().refresh();
            }

            // The single-message error is only logged, and the five-argument form below does
            // nothing, so the screen keeps its last content.
            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("查询购物车失败" + errorCode + errorMsg);
            }
            @Override
            public void onError(String code, String data, String msg, String wei_cart_info, String may_like) {

            }
        }));
    }

    /**
     * Cleared, with flag set back to true, whenever the first view of a row registered by click is
     * tapped; nothing else reads either field here.
     */
    private List<ShopBean> updateList = new ArrayList<>();

    private boolean flag = true;

    /**
     * Registers a hook through the cart adapter that receives two views of a row with its position
     * and attaches click handlers to them. It must run after getCart has created
     * cartParentRecAdapter.
     */
    public void click() {
        cartParentRecAdapter.setViewTwoOnClickListener(new MyRecyclerAdapter.ViewTwoOnClickListener() {
            @Override
            public void ViewTwoOnClick(View firstView, View secondView, int position) {
                firstView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        flag = true;
                        updateList.clear();
                    }
                });
                // The second view gets a handler that does nothing, replacing any handler it had
                // before.
                secondView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        });
    }
}
