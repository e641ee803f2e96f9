/*
 * Shows the logged-in user's shipping addresses in a vertical list and lets the user go back, open
 * the add-address screen, or pick an address. initData reads the "typ" extra, asks SitePresenter
 * to fetch the addresses and sets the list's layout manager. The presenter later hands back a
 * ready adapter through loadAdapter. The evenbus handler reacts to the "finsh1" string that
 * AddressAdapter posts when a row is tapped, closing the screen only in mode 1.
 */
package com.example.minong.my.site;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.my.site.adapter.AddressAdapter;
import com.example.minong.my.site.addaddress.Add_New_AddressActivity;

import org.greenrobot.eventbus.Subscribe;

/**
 *收货地址详情
 */
public class SiteActivity extends BaseActivity<SiteView,SitePresenter> implements SiteView {

   @BindView(R.id.site_back)
   ImageView siteBack;
    @BindView(R.id.address_site_lin)
    LinearLayout addressSiteLin;
    @BindView(R.id.site_add)
    TextView siteAdd;
    @BindView(R.id.address_recy)
    RecyclerView addressRecy;
    /**
     * Mode from the "typ" intent extra: only 1 makes this screen close on "finsh1"; any other
     * value, including the default 0, keeps it open.
     */
    int typ;

    @Override
    public int getLayoutId() {
        return R.layout.activity_site;
    }

    @Override
    public void initData() {
        typ = 0;
        typ = getIntent().getIntExtra("typ", 0);
        Log.e("SiteActivity","typ:"+typ);
        /**
         * 获取用户地址
         */
        presenter.getAddress();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        addressRecy.setLayoutManager(linearLayoutManager);
    }

    @Subscribe
    public void evenbus(String msg) {
        // Only "finsh1" is handled; any other string posted is ignored.
        switch (msg) {
            case "finsh1":
                if (typ == 1){

                    finish();
                }
                break;
        }

    }
    @Override
    public void initClick() {
        siteBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        siteAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing after the launch removes this list from the back stack, so backing out
                // of the add screen does not return here.
                startActivity(new Intent(SiteActivity.this, Add_New_AddressActivity.class));

                finish();
            }
        });
    }

    @Override
    public SiteView createView() {
        return this;
    }

    @Override
    public SitePresenter createPresenter() {
        return new SitePresenter(this);
    }

    @Override
    public void refreshSuccesss() {

    }

    /**
     * Called by SitePresenter.getAddress after a successful fetch, once the parsed list has been
     * wrapped in an adapter.
     */
    @Override
    public void loadAdapter(AddressAdapter addressAdapter) {
        addressRecy.setAdapter(addressAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
