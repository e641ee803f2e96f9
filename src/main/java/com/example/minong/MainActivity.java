/*
 * Runs the five-tab main screen: a RadioGroup of five buttons drives MainPresenter, which shows
 * one of five fragments stacked in main_frame. initData hands bt1 to the presenter, has it add or
 * recover the fragments, asks for runtime permissions, and may open the fourth or fifth tab from
 * the "car" intent extra. initClick sends each checked-button change to presenter.click, and the
 * back key goes to presenter.exit, which quits only on a quick second press.
 */
package com.example.minong;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.base.utils.WindowInsetsFrameLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class MainActivity extends BaseActivity<MainView,MainPresenter> implements MainView {

    @BindView(R.id.bt1)
    RadioButton bt1;
    @BindView(R.id.bt2)
    RadioButton bt2;
    @BindView(R.id.bt3)
    RadioButton bt3;
    @BindView(R.id.bt4)
    RadioButton bt4;
    @BindView(R.id.bt5)
    RadioButton bt5;
    @BindView(R.id.rag)
    RadioGroup rag;
    @BindView(R.id.main_frame)
    WindowInsetsFrameLayout mainFrame;


    private ViewPager mMainVp;
    private TabLayout mMainTab;
    private ArrayList<Fragment> fragments;
    /**
     * All five are asked for in one request; initPermission checks them one at a time.
     */
    private final String[] perms = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Request code passed with the permission request so a result callback can tell it apart.
     */
    private final int REQUEST_CODE = 41251;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main1;
    }

    public void SetView(int LayoutId, RadioButton radioButton) {

    }

    @Override
    public void initData() {
        // bt1 starts as the selected home tab, with no text and the home1 icon on top, matching
        // what presenter.click draws for bt1.
        bt1.setText("");
        Drawable drawable= this.getResources().getDrawable(R.drawable.home1);
        bt1.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        // Has to come before any click call, since click writes text and icons to the stored
        // button.
        presenter.setBt1(bt1);
        // Must run before the "car" handling below, because click uses the manager and fragments
        // that loadData sets.
        presenter.loadData(getSupportFragmentManager(),R.id.main_frame);

        //权限
        initPermission();

        // A value of 1 opens the fourth tab and 2 the fifth; any other value, including the
        // default 0 when the extra is missing, leaves home showing.
        int id =getIntent().getIntExtra("car",0);
        Log.d("MainActivity","id:"+id);
        if (id==1){
            // Checks the button and also calls click directly, so the tab switches whether or not
            // the group listener is set yet.
            bt4.setChecked(true);
            presenter.click(R.id.bt4);
        }else if (id==2){
            bt5.setChecked(true);
            presenter.click(R.id.bt5);
        }

    }

    @Override
    public void initClick() {
        rag.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                presenter.click(checkedId);
            }
        });
    }

    private void initView() {

    }
    /**
     * Requests all permissions in perms, once, when any one is missing.
     */
    private void initPermission() {
        //动态权限申请
        for (String perm : perms) {
            // Stops at the first missing permission and requests the whole array, so granted ones
            // are asked for again too.
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                // 进入到这里代表没有权限.
                ActivityCompat.requestPermissions(this, perms, REQUEST_CODE);
                break;
            }
        }
    }

    @Override
    public void toHome() {

    }

    @Override
    public MainView createView() {
        return this;
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    //按返回键退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back skips super, so the activity's own back handling is not reached from here;
        // presenter.exit chooses between a toast and quitting.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            presenter.exit();

            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
