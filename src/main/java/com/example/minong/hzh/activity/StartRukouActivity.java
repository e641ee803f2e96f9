/*
 * Shows two entry choices and sends the user on from each. One stores 0 under the "toten" key and
 * 12 under "token" via SPUtil, then opens LoginActivity. The other stores 1 and 13 under the same
 * keys, then opens MainActivity. In both cases the stored "token" is read back into the token
 * field and logged, and this activity finishes so it is not left behind the next screen.
 */
package com.example.minong.hzh.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.example.minong.MainActivity;
import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.presenter.StartRukouPresenter;
import com.example.minong.hzh.view.StartRukouView;
import com.example.minong.my.login.LoginActivity;

public class StartRukouActivity extends BaseActivity<StartRukouView, StartRukouPresenter> implements StartRukouView{
    @BindView(R.id.rl_rukou)
    RelativeLayout rl_rukou;
    @BindView(R.id.rl_viprukou)
    RelativeLayout rl_viprukou;
    private String stringValue1;
    /**
     * Holds the last "token" value read back from SPUtil; it is 0 until a button is tapped.
     */
    int token=0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_start_tukou;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initClick() {
        rl_rukou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SPUtil.addParm("toten",0);
                SPUtil.addParm("token",12);
                token=SPUtil.getIntValue("token");
                LogUtil.e("登录token-->"+token);
                Log.e("StartRukouActivity", "stringValue:" + token);

                goLogin();
            }
        });

        rl_viprukou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CommonResource();
                SPUtil.addParm("toten",1);
                SPUtil.addParm("token",13);
                token=SPUtil.getIntValue("token");
                LogUtil.e("登录token-->"+token);
                goHome();
            }
        });
    }

    /**
     * The activity serves as its own view, so the presenter created below reports back to this
     * instance.
     */
    @Override
    public StartRukouView createView() {
        return this;
    }

    @Override
    public StartRukouPresenter createPresenter() {
        return new StartRukouPresenter( this);
    }
    /**
     * Calling finish() after startActivity removes this screen, so Back from the login screen does
     * not return here.
     */
    private void goLogin() {
        Intent  i = new Intent(StartRukouActivity.this, LoginActivity.class);
        startActivity(i);
        finish();
    }
    private void goHome() {
        Intent i = new Intent(StartRukouActivity.this, MainActivity.class);
        startActivity(i);//执行跳转
        finish();//销毁当前activity
    }

}
