package com.example.minong.wxapi;

import android.content.Intent;

import com.example.minong.MainActivity;
import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.hzh.bean.OpenIdBean;
import com.example.minong.hzh.bean.WxAuthLoginBean;
import com.example.minong.hzh.constants.Constants;
import com.example.minong.my.login.BangdingCodeActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat calls this back with the sign-in answer. The code is stored under "code", exchanged for
 * the openid, and the openid signs in on the shop server: a new WeChat user goes on to bind a
 * phone number, a known one to the home screen.
 */
public class WXEntryActivity extends BaseActivity<WXEntryView, WXEntryPresenter> implements WXEntryView, IWXAPIEventHandler {

    /**
     * Takes WeChat's callback intents and passes them to onReq and onResp.
     */
    private IWXAPI api;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_entry;
    }

    @Override
    public void initData() {
        // LoginActivity made Constants.wx_api when it asked WeChat; a restarted app has none.
        api = Constants.wx_api != null ? Constants.wx_api : WXAPIFactory.createWXAPI(this, Constants.WECHAT_APP_ID, true);
        // Passes the answer in the launching intent to onResp.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that getIntent returns the latest callback.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void initClick() {

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only a successful sign-in answer goes on; anything else closes the screen.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp) baseResp).code;
            // The code is stored before being exchanged for the openid.
            SPUtil.addParm("code", code);
            presenter.getOpenid(code);
        } else {
            // Refused, cancelled, or not a sign-in answer.
            finish();
        }
    }

    @Override
    public void openidSuccess(OpenIdBean openid) {
        // The openid is stored, then used to sign in on the shop server.
        SPUtil.addParm("open_id", openid.getOpenid());
        presenter.wxAuthLogin(openid.getOpenid());
    }

    @Override
    public void loadWeixinshouquan(WxAuthLoginBean.DataBean bean) {
        // An open_id in the answer means the WeChat user has no account yet, so the phone binding
        // screen gets it.
        if (bean.getOpen_id() != null) {
            Intent intent = new Intent(this, BangdingCodeActivity.class);
            intent.putExtra("open_id", bean.getOpen_id());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            // Only a known user's id is stored; screens that read "userId" depend on it.
            SPUtil.addParm("userId", bean.getUser_id());
            startActivity(intent);
        }
        // The screen closes on either path, so back does not return to it.
        finish();
    }

    @Override
    public void loadAddress(WxAuthLoginBean.DataBean bean) {

    }

    @Override
    public WXEntryView createView() {
        return this;
    }

    @Override
    public WXEntryPresenter createPresenter() {
        return new WXEntryPresenter(this);
    }
}
