/*
 * Keeps five tab fragments in one container and switches which one is visible, and handles the
 * double-back exit. loadData must run first: it stores the FragmentManager and either recovers the
 * five fragments by tag or adds them fresh with only home shown. click then builds one transaction
 * that shows the chosen fragment and hides the other four, while swapping bt1 between a selected
 * icon with no text and a plain icon with its label. exit quits only when two presses fall within
 * 2000 ms, tracked in exitTime.
 */
package com.example.minong;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.utils.AppManager;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.classify.ClassifyFragment;
import com.example.minong.fragment.CommunityFragment;
import com.example.minong.fragment.HomeFragment;
import com.example.minong.fragment.ShopFragment;
import com.example.minong.my.MyFragment;

import org.greenrobot.eventbus.EventBus;

public class MainPresenter extends BasePresenter<MainView> {

    /**
     * Set by setBt1; click writes to it on every known id, so it must be set first.
     */
    RadioButton Bt1;
    //按返回键退出
    private long exitTime = 0;
    private ClassifyFragment classifyFragment;
    private HomeFragment homeFragment;
    private CommunityFragment communityFragment;
    private ShopFragment shopFragment;
    private MyFragment myFragment;
    private FragmentManager fragmentManager;
    private AlertDialog alertDialog;
    private String newVersion;
    private String clientVersion;
    private int progress;
    private ProgressBar mProgress;
    private static final String savePath = "/sdcard/zfqk/apk";
    private static final String saveFileName = "/sdcard/zfqk/apk/zfqk";
    private static final int DOWNLOADING = 1;
    private static final int DOWNLOADED = 2;
    private static final int DOWNLOAD_FAILED = 3;

    private boolean cancelFlag = false;

    public MainPresenter(Context mContext) {
        super(mContext);
    }

    public void setBt1(RadioButton bt1) {
        Bt1=bt1;
    }

    /**
     * Must run once before click; click uses fragmentManager and the fragments created here, or
     * the ones the manager restored when the activity is recreated.
     */
    public void loadData(FragmentManager supportFragmentManager, int mainFrame) {
        fragmentManager=supportFragmentManager;
        // After a rotation or a process restore the manager brings the five back itself, with the
        // tab that was shown; adding a second set would lay it over them.
        if (supportFragmentManager.findFragmentByTag("home")!=null){
            // Finding "home" is taken to mean all five tags exist, since they are only ever added
            // together in one transaction.
            homeFragment=(HomeFragment) supportFragmentManager.findFragmentByTag("home");
            classifyFragment=(ClassifyFragment) supportFragmentManager.findFragmentByTag("classify");
            communityFragment=(CommunityFragment) supportFragmentManager.findFragmentByTag("community");
            shopFragment=(ShopFragment) supportFragmentManager.findFragmentByTag("shop");
            myFragment=(MyFragment) supportFragmentManager.findFragmentByTag("my");
            return;
        }
        homeFragment=new HomeFragment();
        classifyFragment=new ClassifyFragment();
        communityFragment=new CommunityFragment();
        shopFragment=new ShopFragment();
        myFragment=new MyFragment();
        // One transaction adds all five under the tags the restore branch looks up, and leaves
        // only home visible.
        FragmentTransaction ft  =supportFragmentManager.beginTransaction();
        ft.add(mainFrame,homeFragment,"home").add(mainFrame,classifyFragment,"classify").add(mainFrame,communityFragment,"community").add(mainFrame,shopFragment,"shop").add(mainFrame,myFragment,"my");
        ft.show(homeFragment).hide(classifyFragment).hide(communityFragment).hide(shopFragment).hide(myFragment).commit();

    }

    /**
     * An id other than bt1 to bt5 opens a transaction that is never committed, so nothing changes.
     */
    public void click(int checkedId) {
        FragmentTransaction ft  =fragmentManager.beginTransaction();
        if (checkedId==R.id.bt1){
            // Selected home tab: the label is cleared and home1 is drawn on top; each other branch
            // puts back the "首页" label and the home icon.
            Bt1.setText("");
            Drawable drawable= mContext.getResources().getDrawable(R.drawable.home1);
            Bt1.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

            // Each branch shows exactly one fragment and hides the other four, so only one tab is
            // ever visible after a commit.
            ft.show(homeFragment).hide(classifyFragment).hide(communityFragment).hide(shopFragment).hide(myFragment).commit();
        }else if (checkedId==R.id.bt2){
            Bt1.setText("首页");
            Drawable drawable= mContext.getResources().getDrawable(R.drawable.home);
            Bt1.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

            ft.hide(homeFragment).hide(communityFragment).hide(shopFragment).hide(myFragment).show(classifyFragment).commit();
        }else if (checkedId==R.id.bt3){
            Bt1.setText("首页");
            Drawable drawable= mContext.getResources().getDrawable(R.drawable.home);
            Bt1.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            ft.hide(myFragment).hide(homeFragment).hide(classifyFragment).hide(shopFragment).show(communityFragment).commit();
        }else if (checkedId==R.id.bt4){
            Bt1.setText("首页");
            Drawable drawable= mContext.getResources().getDrawable(R.drawable.home);
            Bt1.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            ft.hide(myFragment).hide(homeFragment).hide(classifyFragment).hide(communityFragment).show(shopFragment).commit();
        }else if (checkedId==R.id.bt5){
            Bt1.setText("首页");
            Drawable drawable= mContext.getResources().getDrawable(R.drawable.home);
            Bt1.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            ft.hide(shopFragment).hide(homeFragment).hide(classifyFragment).hide(communityFragment).show(myFragment).commit();
        }
    }

    public void exit() {
        // Example: exitTime starts at 0, so a press at 10000 ms gives 10000 > 2000, shows the
        // toast and sets exitTime to 10000; a press at 11500 gives 1500, not over 2000, and quits;
        // at 12500 it would give 2500 and toast again. Exactly 2000 ms counts as within the
        // window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(mContext, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            // AppManager's AppExit runs first, then System.exit ends the process.
            AppManager.getInstance().AppExit();
            System.exit(0);
        }
    }


    @Override
    protected void onViewDestroy() {
        // Also sets the stored "tan_content" value to an empty string when the view is torn down.
        EventBus.getDefault().unregister(this);//解除订阅
        SPUtil.addParm("tan_content","");
    }
}
