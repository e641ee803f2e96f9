/*
 * Shows the shopping cart: a list of cart entries, an empty-cart view, a two-column grid of
 * suggested items and a bottom bar with the total and one action button. initData sets up both
 * lists and asks the presenter for the cart, and results come back through the ShopView methods
 * implemented below, including the cart adapter handed over in loadRv. Callbacks registered on
 * that adapter keep cart_id, goodsnum, CartId and the shown total in step with the user's
 * selection. The action button's label decides whether a click requests checkout or asks to
 * delete, and the confirm-order screen opens only after the checkout result arrives with code 200.
 */
package com.example.minong.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseFragment;
import com.example.minong.base.utils.ArithUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.hzh.adapter.ShopLikeAdapter;
import com.example.minong.hzh.bean.ConfirmorderBean;
import com.example.minong.shopcart.ShopPresenter;
import com.example.minong.shopcart.ShopView;
import com.example.minong.shopcart.adapter.CartChildRecAdapter;
import com.example.minong.shopcart.adapter.CartParentRecAdapter;
import com.example.minong.shopcart.confirmorder.ConfirmOrderActivity;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * @description：购物车
 */
public class ShopFragment extends BaseFragment<ShopView, ShopPresenter> implements ShopView, CartChildRecAdapter.OnCartListChangeListener {

    @BindView(R.id.mine_like)
    RecyclerView mineLike;
    @BindView(R.id.shopping_cart_empty)
    RelativeLayout shoppingCartEmpty;
    @BindView(R.id.shop_konggouwuche)
    ImageView shopKonggouwuche;
    @BindView(R.id.user_cainixihuan)
    RelativeLayout userCainixihuan;
    @BindView(R.id.cart_top)
    RelativeLayout cartTop;
    @BindView(R.id.shopping_cart_rec)
    RecyclerView shoppingCartRec;
    @BindView(R.id.shopping_cart_check_all)
    ImageView shoppingCartCheckAll;
    @BindView(R.id.shopping_cart_hide)
    LinearLayout shoppingCartHide;
    @BindView(R.id.shopping_cart_total)
    TextView shoppingCartTotal;
    @BindView(R.id.shopping_cart_close_account_and_delete)
    TextView shoppingCartCloseAccountAndDelete;
    @BindView(R.id.shopingcart_rela)
    RelativeLayout shopingcartRela;
    @BindView(R.id.shopping_cart_bottom)
    RelativeLayout shoppingCartBottom;
    @BindView(R.id.smart_data)
    SmartRefreshLayout smartdata;
    @BindView(R.id.shopping_cart_compile)
    TextView shoppingCartCompile;

    private int totalCount = 0;

    /**
     * true in normal mode and false in edit mode; toggled by the edit button and read by
     * updateCount to put back the matching action label.
     */
    public boolean compileStatus = true;
    /**
     * Comma-joined ids of the selected cart entries, rebuilt on each adapter report; empty when
     * nothing is selected. Sent with the checkout request and passed on to the confirm-order
     * screen.
     */
    private String cart_id = "";
    /**
     * Code from the last checkout result; only 200 leads on to the confirm-order screen.
     */
    private int shopCode = 0;
    /**
     * Quantity last reported by the cart adapter; starts at 1 and is sent as a string with
     * checkout.
     */
    private int goodsnum = 1;
    /**
     * Ids used for deletion, refreshed from cart_id whenever the adapter reports a cart id.
     */
    private String CartId = "";
    private Double goods_price = 0.0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // On becoming visible again the bar is reset to normal-mode labels and the cart is
        // reloaded.
        if (!hidden) {
            shoppingCartCompile.setText("编辑");
            shoppingCartCloseAccountAndDelete.setText("结算");
            presenter.getCart();
        }
    }

    @Override
    public void initData() {
        // Cart entries go into a vertical list and suggestions into a two-column grid.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        shoppingCartRec.setLayoutManager(linearLayoutManager);
        mineLike.setLayoutManager(new GridLayoutManager(getContext(), 2));
        ((SimpleItemAnimator) shoppingCartRec.getItemAnimator()).setSupportsChangeAnimations(false);
        presenter.getCart();
        smartdata.setRefreshHeader(new MaterialHeader(getContext()));
        smartdata.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    @OnClick({R.id.shopping_cart_close_account_and_delete, R.id.shopping_cart_compile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shopping_cart_compile:
                // The edit button's own text acts as the mode flag: "编辑" means normal mode, so
                // this click switches to edit mode and makes the action button a delete button.
                if (shoppingCartCompile.getText().toString().equals("编辑")) {
                    shoppingCartCompile.setText("完成");
                    shoppingCartCloseAccountAndDelete.setText("删除");
                    compileStatus = false;
                } else {
                    shoppingCartCompile.setText("编辑");
                    shoppingCartCloseAccountAndDelete.setText("结算");
                    compileStatus = true;

                }
                break;
            case R.id.shopping_cart_close_account_and_delete:
                Log.e("ShopFragment", "num:" + goodsnum);
                // "结算" is the label of normal mode (also after updateCount); any other is edit mode's
                // "删除".
                if (shoppingCartCloseAccountAndDelete.getText().equals("结算")) {
                    // Only requests checkout data; navigation happens later in loaddingdanSuccess
                    // once the result arrives. The comma-joined selection and the last reported
                    // quantity are sent, with the other arguments fixed for a cart checkout.
                    presenter.getConfirmOrder(cart_id, "cart", "0", goodsnum + "", "0", "", "", "");
                } else {
                    // Deletion runs only after the user confirms in the dialog, using the ids last
                    // copied into CartId.
                    MessageDialog.show((AppCompatActivity) getActivity(), "提示", "确定删除所选商品吗").setOkButton("确定", (baseDialog, v) -> {
                        presenter.popupDelete(CartId);
                        return false;
                    }).setCancelButton("取消", (baseDialog, v) -> {
                        return false;
                    });
                }
                break;
        }
    }

    private void deleteSelectShops() {
    }


    @Override
    public void initClick() {
        // Pull-to-refresh and load-more both reload the whole cart; refresh() below ends whichever
        // indicator is showing.
        smartdata.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getCart();
            }
        });
        smartdata.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.getCart();
            }
        });

    }

    @Override
    public ShopView createView() {
        // The fragment acts as its own view, so presenter callbacks land on the ShopView methods
        // in this class.
        return this;
    }

    @Override
    public ShopPresenter createPresenter() {
        return new ShopPresenter(getContext());
    }

    @Override
    public void isCheckAll(boolean isCheckAll) {

    }

    @Override
    public void loadRv(CartParentRecAdapter cartParentRecAdapter) {
        cartParentRecAdapter.setSendGoodSid(new CartParentRecAdapter.SendGoodSid() {
            @Override
            public void sendGoodSid(List<String> goodsId) {
                // Rebuilt from scratch on each report: ids ["3", "7"] first give "3,7," and the
                // trailing comma is cut to "3,7"; an empty list skips the trim and leaves an empty
                // string.
                cart_id = "";
                for (int j = 0; j < goodsId.size(); j++) {
                    cart_id += goodsId.get(j) + ",";
                }

                if (cart_id.length() > 0) {
                    cart_id = cart_id.substring(0, cart_id.length() - 1);
                    Log.e("CartParentRecAdapter", cart_id.substring(0, cart_id.length() - 1));
                }

            }
        });
        cartParentRecAdapter.setGoodnum(new CartParentRecAdapter.SendGoodNum() {
            @Override
            public void sendGoodNum(int num) {
                goodsnum = num;
                Log.e("ShopFragment", "num:" + num);
            }
        });
        cartParentRecAdapter.setGoodCart_id(new CartParentRecAdapter.SendGoodCart_id() {
            @Override
            public void sendGoodCart_id(String cat_id) {
                // Copies the current comma-joined selection into CartId, which is what the delete
                // confirmation later sends.
                CartId = cart_id;
                Log.e("ShopFragment", "num1242424:" + cart_id);


            }
        });

        cartParentRecAdapter.setGoodPrice(new CartParentRecAdapter.SendGoodPrice() {
            @Override
            public void SendGoodPrice(List<Double> price) {
                Log.e("ShopFragment", "price:" + price);
                // Reset and then summed, so each report replaces the old total: prices [1.5, 2.25]
                // give 3.75, shown as "3.75" with two decimals.
                goods_price = 0.00;
                for (int i = 0; i < price.size(); i++) {
                    goods_price = goods_price + price.get(i);
                }
                String result = String.format("%.2f", goods_price);
                shoppingCartTotal.setText(result);
            }

        });


        shoppingCartRec.setAdapter(cartParentRecAdapter);
        presenter.click();
    }

    @Override
    public void isHide(boolean isHide) {
        LogUtil.e("++++++++++" + isHide);
        // An empty cart shows the empty view, hides the list, edit button and bottom bar, and
        // disables the action button so neither checkout nor delete can start.
        if (isHide) {
            shoppingCartRec.setVisibility(View.GONE);
            shoppingCartEmpty.setVisibility(View.VISIBLE);
            shoppingCartCompile.setVisibility(View.GONE);
            shoppingCartCloseAccountAndDelete.setEnabled(false);
            shoppingCartBottom.setVisibility(View.GONE);
        } else {
            shoppingCartRec.setVisibility(View.VISIBLE);
            shoppingCartEmpty.setVisibility(View.GONE);
            shoppingCartCompile.setVisibility(View.VISIBLE);
            shoppingCartCloseAccountAndDelete.setEnabled(true);
            shoppingCartBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refresh() {
        // Both indicators are finished because either gesture triggers the same reload.
        smartdata.finishLoadMore();
        smartdata.finishRefresh();
    }

    @Override
    public void loaddingdanSuccess(ConfirmorderBean confirmorderBeans) {
        shopCode = confirmorderBeans.getCode();
        Bundle bundle = new Bundle();
        // The label is checked again, so a result that arrives after switching to edit mode does
        // not open checkout; only code 200 goes on.
        if (shoppingCartCloseAccountAndDelete.getText().toString().equals("结算") && shopCode == 200) {
            Intent intent = new Intent(getContext(), ConfirmOrderActivity.class);
            // The extras repeat the values sent with the checkout request: the selection, source
            // "cart", item id "0", an empty goods id and the quantity.
            bundle.putString("cart_id", cart_id);
            bundle.putString("status", "cart");
            bundle.putString("item_id", "0");
            bundle.putString("goods_id", "");
            bundle.putString("goods_num", goodsnum + "");
            intent.putExtras(bundle);
            startActivity(intent);

        }
    }

    @Override
    public void setAdapter(ShopLikeAdapter myLikeAdapter) {
        mineLike.setAdapter(myLikeAdapter);
    }

    @Subscribe
    public void eventbus(String msg) {
        // The string "Refresh" starts a pulled refresh, which reloads the cart through the
        // listener set in initClick; any other string is ignored.
        switch (msg) {
            case "Refresh":
                smartdata.autoRefresh();
                break;
        }
    }

    @Override
    public void totalPrice(double totalPrice) {
        // Writes the same text view the adapter's price callback writes, so whichever of the two
        // runs last decides the total shown.
        shoppingCartTotal.setText(ArithUtil.exact(totalPrice, 2) + "");
    }

    @Override
    public void updateCount() {
        // Sets the action label back from compileStatus, so the button matches the current mode
        // again after the count changes.
        if (compileStatus) {
            shoppingCartCloseAccountAndDelete.setText("结算");
        } else {
            shoppingCartCloseAccountAndDelete.setText("删除");
        }
    }

    @Override
    public void onProductNumberChange(int childPosition, int number) {
        Log.d("ShopFragment", "number3223:" + number);
    }


}
