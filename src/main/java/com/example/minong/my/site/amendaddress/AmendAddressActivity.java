/*
 * Edit screen for one saved shipping address. It fills the form from the list entry chosen on the
 * previous screen, lets the user re-pick the region through the presenter's popup, and sends
 * either a delete or an add-or-update request. Region ids arrive one at a time through the three
 * AmendAddressView callbacks and are held in fields until save is tapped. Deletion is handled here
 * and returns to SiteActivity on success. Saving goes through the presenter, whose success posts a
 * "finsh" event that the subscriber method turns into the same return. The click listeners read
 * the list and position that initData stores.
 */
package com.example.minong.my.site.amendaddress;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnMyCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.MapUtil;
import com.example.minong.base.utils.PhoneNumUtil;
import com.example.minong.base.utils.PopUtils;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.base.utils.SelfDialog;
import com.example.minong.bean.AddressBean;
import com.example.minong.common.CommonResource;
import com.example.minong.my.site.SiteActivity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as its own AmendAddressView, so the presenter's region-id callbacks write straight into
 * this activity's fields.
 */
public class AmendAddressActivity extends BaseActivity<AmendAddressView,AmendAddressPresenter> implements AmendAddressView {

    @BindView(R.id.amend_address_image_back)
    ImageView amendAddressImageBack;
    @BindView(R.id.amend_address_delete)
    TextView amendAddressDelete;
    @BindView(R.id.amend_address_name)
    EditText amendAddressName;
    @BindView(R.id.amend_address_phone)
    EditText amendAddressPhone;
    @BindView(R.id.amend_address_detailed)
    EditText amendAddressDetailed;
    @BindView(R.id.amend_address_home)
    RadioButton amendAddressHome;
    @BindView(R.id.amend_address_company)
    RadioButton amendAddressCompany;
    @BindView(R.id.amend_address_school)
    RadioButton amendAddressSchool;
    @BindView(R.id.amend_address_radio)
    RadioGroup amendAddressRadio;
    @BindView(R.id.amend_address_switch)
    Switch amendAddressSwitch;
    @BindView(R.id.amend_address_save)
    TextView amendAddressSave;
    @BindView(R.id.amend_address_province)
    TextView amendAddressProvince;
    @BindView(R.id.amend_address_city)
    TextView amendAddressCity;
    @BindView(R.id.amend_address_area)
    TextView amendAddressArea;
    @BindView(R.id.amend_address_where)
    LinearLayout amendAddressWhere;
    /**
     * Value sent as is_default: 1 when the switch is on at save time, otherwise 0. It is
     * recomputed on every save tap.
     */
    private int default_check = 0;
    /**
     * Id of the region picked on the first popup tab. The presenter reports it through
     * loadProvinceId once that region's children have loaded. It is sent as "province"; 0 means
     * nothing has been picked yet.
     */
    private int provinceId;
    /**
     * Id of the region picked on the second tab, set through loadCityId and sent as "city"; 0 means
     * not picked.
     */
    private int cityId;
    /**
     * Address list passed in from the previous screen. Only the entry at position is read.
     */
    private List<AddressBean> shippingAddressBeanList;
    /**
     * Id sent as address_id on save, taken from the extra and 0 when the extra is absent. Delete
     * uses the list entry's own id instead.
     */
    private int address_id;
    /**
     * Index into shippingAddressBeanList of the address being edited. It is 0 when the extra is
     * missing.
     */
    private int position;
    /**
     * Id of the region picked on the third tab, set through loadDistrictId and sent as "district".
     */
    private int districtId;

    /**
     * EventBus subscriber for String events. Only "finsh", which the presenter posts after a
     * successful save, opens SiteActivity and closes this screen. Any other string is ignored.
     */
    @Subscribe
    public void evenbus(String msg){
        switch (msg){
            case "finsh":
                Intent intent = new Intent(AmendAddressActivity.this, SiteActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_amend_address;
    }


    @Override
    public void initData() {
        // The form is filled from the chosen entry. The region labels get names only and the
        // matching ids are not read here, so provinceId, cityId and districtId stay 0 until the
        // popup reports a pick.
        address_id = getIntent().getIntExtra("address_id", 0);
        position = getIntent().getIntExtra("position", 0);
        shippingAddressBeanList = (List<AddressBean>) getIntent().getSerializableExtra("shippingAddressBeanList");
        amendAddressName.setText(shippingAddressBeanList.get(position).getConsignee());
        amendAddressPhone.setText(shippingAddressBeanList.get(position).getMobile());
        amendAddressProvince.setText(shippingAddressBeanList.get(position).getProvinceName());
        amendAddressCity.setText(shippingAddressBeanList.get(position).getCityName());
        amendAddressArea.setText(shippingAddressBeanList.get(position).getDistrictName());
        amendAddressDetailed.setText(shippingAddressBeanList.get(position).getAddress());
        // The switch reflects is_default: 1 means default, and any other value means not default.
        if (shippingAddressBeanList.get(position).getIs_default()==1){
            amendAddressSwitch.setChecked(true);
        }else {
            amendAddressSwitch.setChecked(false);
        }
    }

    @Override
    public void initClick() {
        // Without the list no listener is attached, so back, delete and save do nothing.
        if (shippingAddressBeanList==null){
            return;
        }
        amendAddressImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The popup clears the three region labels before the user picks again. The ids held in
        // provinceId, cityId and districtId stay as they were until a new pick arrives.
        amendAddressWhere.setOnClickListener(v -> {
             presenter.popupAddressWhere(amendAddressProvince,amendAddressCity,amendAddressArea);
        });

        amendAddressDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete asks for confirmation first, and the request is sent only from the yes
                // button.
                SelfDialog selfDialog = new SelfDialog(AmendAddressActivity.this);
                selfDialog.setTitle("提示");
                selfDialog.setMessage("您确定要删除此地址吗？");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // The request carries the entry's own address_id from the list, the stored
                        // user id and status "del".
                        Map stringStringMap = MapUtil.getInstance()
                                .addParms("address_id",shippingAddressBeanList.get(position).getAddress_id())
                                .addParms("user_id", SPUtil.getStringValue("userId"))
                                .addParms("status", "del")
                                .build();
                        Observable<ResponseBody> responseBodyObservable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).postData("user/DelUserAddress", stringStringMap);
                        RetrofitUtil.getInstance().toSubscribe(responseBodyObservable, new OnMyCallBack(new OnDataListener() {
                            @Override
                            public void onSuccess(String result, String msg) {
                                // On success the dialog closes, the dim is lifted and SiteActivity
                                // opens in place of this screen.
                                selfDialog.dismiss();
                                PopUtils.setTransparency(AmendAddressActivity.this,1);
                                Intent intent = new Intent(AmendAddressActivity.this, SiteActivity.class);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onError(String errorCode, String errorMsg) {
                               // A failure is only logged. The dialog stays open and the window
                               // stays dimmed, so the user can retry or cancel.
                               LogUtil.e("shippingAddressErrorMsg删除地址------>"+errorMsg);
                            }

                            @Override
                            public void onBanner(String banner) {

                            }

                            @Override
                            public void onBannerError(String banner) {

                            }
                        }));

                    }
                });
                selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        selfDialog.dismiss();
                        PopUtils.setTransparency(AmendAddressActivity.this,1);
                    }
                });
                // Dims the window to 0.3 before showing. The cancel button and a successful delete
                // both restore it to 1.
                PopUtils.setTransparency(AmendAddressActivity.this,0.3f);
                selfDialog.show();
            }
        });

        amendAddressSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure with a toast: name, phone
                // present, phone format, region labels, detailed address, then region ids.
                if (TextUtils.isEmpty(amendAddressName.getText().toString())){
                    Toast.makeText(AmendAddressActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(amendAddressPhone.getText().toString())){
                    Toast.makeText(AmendAddressActivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!PhoneNumUtil.isMobileNO(amendAddressPhone.getText().toString())){
                    Toast.makeText(AmendAddressActivity.this, "手机号格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Rejects the form when the city or the area label is empty, as after a new pick
                // that stopped before the district.
                if (TextUtils.isEmpty(amendAddressCity.getText().toString())||TextUtils.isEmpty(amendAddressArea.getText().toString())){
                    Toast.makeText(AmendAddressActivity.this, "请选择地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(amendAddressDetailed.getText().toString())){
                    Toast.makeText(AmendAddressActivity.this, "请填写详细地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (amendAddressSwitch.isChecked()){
                     default_check = 1;
                }else {
                    default_check = 0;
                }
                // Save is refused only when provinceId and cityId are both 0. For example,
                // provinceId 5 with cityId 0 passes. An address whose region was never re-picked
                // in the popup keeps both at 0 and gets the same prompt.
                if (provinceId==0&cityId==0){
                    Toast.makeText(AmendAddressActivity.this, "请选择地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The ids become strings, for example provinceId = 5 gives "5". Town is always sent
                // empty. The screen stays open until the "finsh" event arrives.
                presenter.UserAddressAddUpdate(address_id, amendAddressName.getText().toString(),
                                                provinceId+"",
                                                 cityId+"",
                                                 districtId+"",
                                                 "",
                                                amendAddressDetailed.getText().toString(),
                                                amendAddressPhone.getText()+"",
                                                default_check);
                
            }
        });
    }

    @Override
    public AmendAddressView createView() {
        return this;
    }

    @Override
    public AmendAddressPresenter createPresenter() {
        // The presenter receives this activity as its Context, which it uses to inflate and dim
        // the popup.
        return new AmendAddressPresenter(this);
    }

    /**
     * Called by the presenter once the children of the first-tab pick have loaded. It overwrites
     * any earlier id.
     */
    @Override
    public void loadProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    /**
     * Called once the second-tab pick's children have loaded.
     */
    @Override
    public void loadCityId(int cityId) {
         this.cityId = cityId;
    }

    /**
     * Called directly when a third-tab entry is picked, with no request in between.
     */
    @Override
    public void loadDistrictId(int districtId) {
        this.districtId = districtId;
    }
}
