/*
 * Shows an order for confirmation before it is submitted. initData reads the order parameters from
 * the launching intent and asks the presenter for the user's address list and for the confirmation
 * data. Those answers come back through loadAddress, setAdapter and loadSuccess. loadSuccess keeps
 * the response in confirmorderBeans and fills address_id and the supplier ids from it. An address
 * event from the event bus can replace the address in that stored response and in address_id.
 * Tapping submit puts these values, with the intent parameters, into a bundle for Submittivity and
 * closes this screen.
 */
package com.example.minong.shopcart.confirmorder;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.base.utils.SpaceItemDecoration;
import com.example.minong.bean.AddressBean;
import com.example.minong.bean.ShopBean;
import com.example.minong.hzh.activity.Submittivity;
import com.example.minong.hzh.bean.ConfirmorderBean;
import com.example.minong.my.site.SiteActivity;
import com.example.minong.shopcart.adapter.ConfirmOrderAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 确认订单
 */

public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderView, ConfirmOrderPresenter> implements ConfirmOrderView {
    /**
     * The fields below are looked up by id in this layout, so each of those ids must exist in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    /**
     * These fields are null until ButterKnife.bind in initData assigns them, so no view may be
     * touched before that call.
     */
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.include_right_btn)
    TextView includeRightBtn;
    @BindView(R.id.confirm_order_name)
    TextView confirmOrderName;
    @BindView(R.id.confirm_order_phone)
    TextView confirmOrderPhone;
    @BindView(R.id.confirm_order_detail)
    TextView confirmOrderDetail;
    @BindView(R.id.confirm_order_choose_address)
    TextView confirmOrderChooseAddress;
    @BindView(R.id.confirm_order_rela)
    RelativeLayout confirmOrderRela;
    @BindView(R.id.confirm_order_rv)
    RecyclerView confirmOrderRv;
    @BindView(R.id.confirm_order_total_price)
    TextView confirmOrderTotalPrice;
    @BindView(R.id.confirm_order_total_yunfei)
    TextView confirmOrderTotalYunfei;
    @BindView(R.id.order_confirm_points_keyong)
    TextView orderConfirmPointsKeyong;
    @BindView(R.id.order_confirm_total_score)
    EditText orderConfirmTotalScore;
    @BindView(R.id.confirm_order_total_coupon)
    TextView confirmOrderTotalCoupon;
    @BindView(R.id.confirm_order_temp1)
    TextView confirmOrderTemp1;
    @BindView(R.id.confirm_order_temp2)
    TextView confirmOrderTemp2;
    @BindView(R.id.confirm_order_final_price)
    TextView confirmOrderFinalPrice;
    @BindView(R.id.confirm_order_count)
    TextView confirmOrderCount;
    @BindView(R.id.confirm_order_submit)
    TextView confirmOrderSubmit;
    @BindView(R.id.tv_user_name)
    TextView TVuserName;
    @BindView(R.id.tv_default_img)
    TextView TVdefaultImg;
    /**
     * Parsed in initData from the JSON text of the "bean" extra.
     */
    private List<ShopBean> shopBeans;
    private String bean;




    /**
     * Both are read with a default of 0, then sent as strings to the server request and to
     * Submittivity.
     */
    int prom_type;
    int prom_id;

    /**
     * initData overwrites these with getStringExtra, which gives null for a missing extra, so the
     * defaults do not outlast initData.
     */
    String status = "";
    String cart_id = "0";

    String num = "0";
    /**
     * This is 0 until loadSuccess copies the server's address id or an address event replaces it.
     * It is sent as text, so 0 becomes "0".
     */
    int address_id = 0;
    String item_id = "0";

    /**
     * Holds the latest confirmation data passed to loadSuccess and is null before that. event()
     * edits its address object in place.
     */
    ConfirmorderBean.DataBean confirmorderBeans;

    String goodid = "";
    private List<ConfirmorderBean.DataBean.GoodsInfoBeanX> suppliers = new ArrayList<>();
    /**
     * Holds supplier ids as strings, one per goods group in the latest loadSuccess. It is passed
     * as "suppliers" to Submittivity.
     */
    private ArrayList<String> supplier = new ArrayList<>();
    int code = 0;
    /**
     * This is read from the intent and passed on unchanged to Submittivity.
     */
    int type = 0;



    /**
     * This is read from the intent with a default of 0 and passed to getConfirmOrder as its
     * follow_id argument.
     */
    int found_id;
    /**
     * This is taken from the intent and passed on to Submittivity unchanged.
     */
    String zhimai;

    /**
     * Receives an address chosen on another screen (posted on the event bus) and copies its
     * region, consignee, mobile and id into the order data loaded by loadSuccess, then redraws the
     * address views from that data; without loaded order data the pick is ignored.
     */
    @Subscribe
    public void event(AddressBean addressBean) {
        Log.e("ConfirmOrderActivity", "addressBean2.22531213:" + addressBean.getProvince() + addressBean.getCity() + ":::" + addressBean.getProvinceName() +addressBean.getCityName()+ addressBean.getDistrictName()+addressBean.getTwonName());
        // Before the order data has loaded, or when its request failed, there is nothing to change.
        if (addressBean != null && confirmorderBeans != null) {

            // The setters write into the stored response object, so the redraw below and later
            // reads see the picked address.
            confirmorderBeans.getAddress().setProvinceName(addressBean.getProvinceName());
            confirmorderBeans.getAddress().setCityName(addressBean.getCityName());
            confirmorderBeans.getAddress().setDistrictName(addressBean.getDistrictName());
            confirmorderBeans.getAddress().setAddress(addressBean.getAddress());
            confirmorderBeans.getAddress().setConsignee(addressBean.getConsignee());
            confirmorderBeans.getAddress().setMobile(addressBean.getMobile());
            // submit sends the field address_id, so it takes the chosen address too.
            confirmorderBeans.getAddress().setAddress_id(addressBean.getAddress_id());
            address_id = addressBean.getAddress_id();

            // These lines rebuild the texts the same way loadSuccess does, so a picked address
            // looks the same as the server's default one.
            confirmOrderName.setText(confirmorderBeans.getAddress().getProvinceName() + confirmorderBeans.getAddress().getCityName() + confirmorderBeans.getAddress().getDistrictName());
            confirmOrderDetail.setText(confirmorderBeans.getAddress().getProvinceName() + confirmorderBeans.getAddress().getCityName() + confirmorderBeans.getAddress().getDistrictName() + confirmorderBeans.getAddress().getAddress());
            TVuserName.setText(confirmorderBeans.getAddress().getConsignee()+"    "+confirmorderBeans.getAddress().getMobile());
            Toast.makeText(ConfirmOrderActivity.this,"修改成功",Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void initData() {
        // Binding has to run first, because the next line already uses a bound view.
        ButterKnife.bind(this);
        includeTitle.setText("确认订单");
        Intent intent = getIntent();
        // Each getStringExtra here yields null when the launcher did not put that key.
        bean = intent.getStringExtra("bean");
        cart_id = intent.getStringExtra("cart_id");
        status = intent.getStringExtra("status");
        num = intent.getStringExtra("goods_num");
        status = intent.getStringExtra("status");
        item_id = intent.getStringExtra("item_id");
        // For the int extras, 0 is used when the key is missing.
        prom_type = intent.getIntExtra("prom_type", 0);
        prom_id = intent.getIntExtra("prom_id", 0);
        type = intent.getIntExtra("type", 0);
        found_id = intent.getIntExtra("found_id", 0);
        zhimai = intent.getStringExtra("zhimai");
        goodid = intent.getStringExtra("goods_id");
        shopBeans = JSON.parseArray(bean, ShopBean.class);

        // Only the last setLayoutManager call takes effect, so the list ends up with the vertical
        // linear manager and the grid manager set in between is replaced.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        confirmOrderRv.setLayoutManager(linearLayoutManager);
        //布局类型
        confirmOrderRv.setLayoutManager(new GridLayoutManager(this, 2));
        //线性布局
        confirmOrderRv.setLayoutManager(linearLayoutManager);


        // The count check adds the spacing decoration only when none is present, so calling
        // initData again does not stack the spacing.
        if (confirmOrderRv.getItemDecorationCount() < 1)
            confirmOrderRv.addItemDecoration(new SpaceItemDecoration(0, 0, 0, (int) getResources().getDimension(R.dimen.dp_10)));

        // The adapter handed over here is the one the presenter holds now. A new one arrives
        // through setAdapter once the confirmation request succeeds.
        presenter.getData(shopBeans);
        presenter.getAddress();
        Log.e("ConfirmOrderActivity", "zhimai1221:" + prom_id + ";" + prom_type + ";" + item_id + ";" + goodid + ";" + cart_id );
        // The numbers become strings by concatenation, so a prom_type of 0 is sent as "0".
        presenter.getConfirmOrder(cart_id, status, goodid, num, item_id, "" + prom_type, "" + prom_id, "" + found_id);
    }

    /**
     * Both views reach this method through debouncing listeners that the binding class attaches.
     */
    @OnClick({R.id.confirm_order_rela, R.id.confirm_order_submit})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.confirm_order_rela:
                bundle.putInt("typ", 1);
                openActivity(SiteActivity.class,bundle);
                break;

            case R.id.confirm_order_submit:
                // Every value goes in as a string except type, which is an int, and the supplier
                // list. coupon_id is fixed at "0", which matches the coupon total shown as 0.0.
                Intent intent = new Intent(this, Submittivity.class);
                bundle.putString("cart_id", cart_id);
                // address_id stays 0 until loadSuccess sets it from the server response or an
                // address is picked.
                bundle.putString("address_id", address_id + "");
                bundle.putString("coupon_id", "0");
                bundle.putString("goods_num", num);
                bundle.putString("goods_id", goodid);
                bundle.putString("prom_type", prom_type + "");
                bundle.putString("prom_id", prom_id + "");
                bundle.putString("item_id", item_id);
                bundle.putString("follow_id", "");
                bundle.putInt("type", type);
                bundle.putString("zhimai", zhimai);
                // The list is whatever the most recent loadSuccess built. It stays empty if no
                // confirmation data has arrived.
                bundle.putStringArrayList("suppliers", supplier);
                intent.putExtras(bundle);
                startActivity(intent);
                // Closing this screen after starting Submittivity means Back from there skips this
                // screen.
                finish();
                break;

        }
    }

    @Override
    public void initClick() {
        // The back image only closes the screen; no state is saved.
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * The presenter reports back to this activity through the ConfirmOrderView callbacks.
     */
    @Override
    public ConfirmOrderView createView() {
        return this;
    }

    @Override
    public ConfirmOrderPresenter createPresenter() {
        // The activity is passed as the Context, which the presenter uses for its toasts and for
        // the adapter.
        return new ConfirmOrderPresenter(this);
    }

    @Override
    public void loadRv(ConfirmOrderAdapter confirmOrderAdapter) {
        // This shows the adapter passed by the presenter's getData, replacing any earlier one.
        confirmOrderRv.setAdapter(confirmOrderAdapter);
    }

    @Override
    public void loadAddress(List<AddressBean> addressBeans) {
        // The "choose address" prompt is visible only when the user has no saved address.
        if (addressBeans.size() == 0) {
            confirmOrderChooseAddress.setVisibility(View.VISIBLE);
        } else {
            confirmOrderChooseAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public void noAddress() {

    }

    @Override
    public void loadSuccess(ConfirmorderBean.DataBean confirmorderBeans) {

        // The field is stored before the check. The presenter calls this method only with non-null
        // data.
        this.confirmorderBeans = confirmorderBeans;
        if (confirmorderBeans != null) {
            confirmOrderName.setText(confirmorderBeans.getAddress().getProvinceName() + confirmorderBeans.getAddress().getCityName() + confirmorderBeans.getAddress().getDistrictName());
            confirmOrderDetail.setText(confirmorderBeans.getAddress().getProvinceName() + confirmorderBeans.getAddress().getCityName() + confirmorderBeans.getAddress().getDistrictName() + confirmorderBeans.getAddress().getAddress());
            TVuserName.setText(confirmorderBeans.getAddress().getConsignee()+"    "+confirmorderBeans.getAddress().getMobile());
            // The ids of the latest answer only, one per goods group.
            supplier.clear();
            for (int i = 0; i < confirmorderBeans.getGoodsInfo().size(); i++) {
                supplier.add(confirmorderBeans.getGoodsInfo().get(i).getSuppliers_id() + "");
            }
            // This resets any address picked before this response to the server's address.
            address_id = confirmorderBeans.getAddress().getAddress_id();
            // The prices arrive as strings, and parseDouble throws on text that is not a number.
            // For example, "12.3456" gives 1234.56, which rounds to 1235 and shows as ¥12.35.
            confirmOrderTotalPrice.setText("￥" + SplitAndRound(Double.parseDouble(confirmorderBeans.getShop_price_total()), 2));
            // The service price is shown exactly as received, without rounding.
            confirmOrderTotalYunfei.setText("￥" + confirmorderBeans.getService_price());

            confirmOrderTotalCoupon.setText("￥" + "0.0");

            // This is the goods total plus the service price. For example, "10.5" and "3" give
            // 13.5, shown as ¥13.5.
            confirmOrderTemp2.setText("￥" + SplitAndRound(Double.parseDouble(confirmorderBeans.getShop_price_total()) + Double.parseDouble(confirmorderBeans.getService_price()), 2));

            // The logged value adds the service price and subtracts it again, so it equals the
            // rounded goods total.
            Log.d("ConfirmOrderActivity", ":" + SplitAndRound(Double.parseDouble(confirmorderBeans.getShop_price_total()) + Double.parseDouble(confirmorderBeans.getService_price()) - Double.parseDouble(confirmorderBeans.getService_price()), 2));
        }

    }

    /**
     * Rounds to the given decimal places by scaling: value=3.14159, places=2 gives
     * round(314.159)=314, then 314/100 = 3.14. Values are doubles, so the result can still carry
     * binary fraction error.
     */
    public double SplitAndRound(double value, int places) {
        // Math.round gives a long, so products outside the long range are clamped to its limits
        // before the division.
        double x = Math.round(value * Math.pow(10, places));
        double y = Math.pow(10, places);
        return x / y;
    }

    @Override
    public void setAdapter(ConfirmOrderAdapter confirmOrderAdapter) {
        // The presenter calls this after each successful confirmation request with a new adapter,
        // which replaces the previous one.
        confirmOrderRv.setAdapter(confirmOrderAdapter);
    }


}
