package com.example.minong.my.site.addaddress;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.base.utils.PhoneNumUtil;
import com.example.minong.my.site.SiteActivity;

import org.greenrobot.eventbus.Subscribe;

/**
 * Form for adding a shipping address. The region ids in provinceId, cityId and districtId are
 * filled by the presenter as the user picks each level in the popup, and are sent on save.
 */
public class Add_New_AddressActivity extends BaseActivity<Add_New_AddressView, Add_New_AddressPresenter> implements Add_New_AddressView {
    @BindView(R.id.add_new_address_back)
    ImageView addNewAddressBack;
    @BindView(R.id.add_new_address_save)
    TextView addNewAddressSave;
    @BindView(R.id.add_new_address_detail)
    EditText addNewAddressDetail;
    @BindView(R.id.add_new_address_name)
    EditText addNewAddressName;
    @BindView(R.id.add_new_address_phone)
    EditText addNewAddressPhone;
    @BindView(R.id.add_new_address_home)
    TextView addNewAddressHome;
    @BindView(R.id.add_new_address_com)
    TextView addNewAddressCom;
    @BindView(R.id.add_new_address_school)
    TextView addNewAddressSchool;
    @BindView(R.id.add_new_address_dedault)
    CheckBox addNewAddressDedault;
    @BindView(R.id.add_new_address_lin)
    LinearLayout addNewAddressLin;
    @BindView(R.id.address_province)
    TextView addressProvince;
    @BindView(R.id.address_city)
    TextView addressCity;
    @BindView(R.id.address_area)
    TextView addressArea;
    /**
     * District id, from loadDistrictId when the third tab is picked. It is sent as "district".
     */
    private int districtId;
    /**
     * Province id, from loadProvinceId once the city list for that province has loaded. It is sent
     * as "province".
     */
    private int provinceId;
    /**
     * City id, from loadCityId once the district list for that city has loaded. It is sent as
     * "city".
     */
    private int cityId;
    /**
     * 1 when the default box is checked and 0 otherwise; it is set again on every save tap.
     */
    private int default_check= 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add__new__address;
    }

    @Override
    public void initData() {

    }

    /**
     * Runs when "site" is posted after the presenter saves an address. It opens SiteActivity and
     * closes this form. Any other message is ignored.
     */
    @Subscribe
    public void evenbus(String msg){
        switch (msg){
            case "site":
                Intent intent = new Intent(this,SiteActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void initClick() {
        //返回
        addNewAddressBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //所在地区
        addNewAddressLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter writes the chosen names straight into these three TextViews and
                // reports the ids back through the Add_New_AddressView callbacks.
                presenter.popupAddressWhere(addressProvince,addressCity,addressArea);
            }
        });
        //保存
        addNewAddressSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure, so only one toast shows per
                // tap.
                if (TextUtils.isEmpty(addNewAddressName.getText().toString())){
                    Toast.makeText(Add_New_AddressActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(addNewAddressPhone.getText().toString())){
                    Toast.makeText(Add_New_AddressActivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                }else if (!PhoneNumUtil.isMobileNO(addNewAddressPhone.getText().toString())){
                    Toast.makeText(Add_New_AddressActivity.this, "手机号格式不正确", Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(addressCity.getText().toString())||TextUtils.isEmpty(addressArea.getText().toString())){
                    Toast.makeText(Add_New_AddressActivity.this, "请选择地址", Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(addNewAddressDetail.getText().toString())){
                    Toast.makeText(Add_New_AddressActivity.this, "请填写详细地址", Toast.LENGTH_SHORT).show();
                }else {
                    if (addNewAddressDedault.isChecked()){
                        default_check = 1;
                    }else {
                        default_check = 0;
                    }
                    // The region text can be filled while the ids are not, for example when the id
                    // callbacks have not fired yet. If both province and city ids are still 0, the
                    // save is refused.
                    if (provinceId == 0&& cityId == 0){
                        Toast.makeText(Add_New_AddressActivity.this,"请选择地址",Toast.LENGTH_SHORT).show();
                    }else {
                        // Argument order is id 0 (new address), name, province, city, district, an
                        // empty "twon", detail, phone and the default flag. The ids go out as
                        // decimal strings, for example provinceId = 11 becomes "11".
                        presenter.UserAddressAddUpdate(0,addNewAddressName.getText().toString(),provinceId+"",cityId+"",districtId+"","",
                                addNewAddressDetail.getText().toString(),addNewAddressPhone.getText().toString()+"",default_check);
                    }
                }


            }
        });
    }

    @Override
    public Add_New_AddressView createView() {
        return this;
    }

    @Override
    public Add_New_AddressPresenter createPresenter() {
        return new Add_New_AddressPresenter(this);
    }

    @Override
    public void loadProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    @Override
    public void loadCityId(int cityId) {
        this.cityId = cityId;
    }

    @Override
    public void loadDistrictId(int districtId) {
        this.districtId = districtId;
    }
}
