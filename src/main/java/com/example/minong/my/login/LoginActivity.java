/*
 * Password login screen that can also start WeChat authorization and open the agreement articles.
 * initClick wires phone/password login, the register, forgotten-password and CodeActivity screens,
 * and the password visibility toggle. onViewClicked handles back, the two agreement links and the
 * WeChat button. The WeChat path is a chain: the SDK request is sent; evenbus receives
 * "weixinshouquan" and passes the stored "code" to LoginPresenter.getOpenid; openidSuccess
 * forwards the openid to wxAuthLogin and saves it as "open_id"; loadWeixinshouquan then picks the
 * next screen. LoginPresenter reaches these callbacks through the LoginView that createView
 * returns.
 */
package com.example.minong.my.login;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.minong.MainActivity;
import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.base.utils.PhoneNumUtil;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.hzh.activity.StartRukouActivity;
import com.example.minong.hzh.activity.Web_Activity;
import com.example.minong.hzh.bean.OpenIdBean;
import com.example.minong.hzh.bean.WenzhangBean;
import com.example.minong.hzh.bean.WxAuthLoginBean;
import com.example.minong.hzh.constants.Constants;
import com.example.minong.my.forget.ForgetActivity;
import com.example.minong.my.reg.RegisterActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity <LoginView, LoginPresenter> implements LoginView {

    @BindView(R.id.login_edit)
    EditText loginEdit;
    @BindView(R.id.login_login)
    TextView loginLogin;
    @BindView(R.id.login_register)
    TextView loginRegister;
    @BindView(R.id.login_pwd)
    EditText loginPwd;
    @BindView(R.id.login_forget)
    TextView loginForget;
    @BindView(R.id.login_auth)
    TextView loginAuth;
    @BindView(R.id.login_eye)
    ImageView loginEye;
    /**
     * True while the password is masked. The eye click flips it together with the icon and the
     * transformation method.
     */
    private boolean isHideFirst = true;
    private String open_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {

        SPUtil.getIntValue("toten");






    }

    /**
     * EventBus handler for plain String events. Only "weixinshouquan" is handled: it reads the
     * WeChat auth code stored in SPUtil under "code" and exchanges it for an openid. Any other
     * string is ignored.
     */
    @Subscribe
    public void evenbus(String msg){
        switch (msg){
            case "weixinshouquan":
                Log.e("LoginActivity",SPUtil.getStringValue("code"));
                    presenter.getOpenid(SPUtil.getStringValue("code"));

                break;
        }
    }

    private void getAccessToken(String str) {
    }






    @OnClick({R.id.back_img, R.id.register_agree, R.id.yinsixieyi, R.id.weixin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                // Opens StartRukouActivity and finishes this screen, so Back does not return to
                // the login page.
                Intent intent = new Intent(this, StartRukouActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.register_agree:
                // Article ids are fixed here, "8" for register_agree and "7" for yinsixieyi; the
                // fetched article comes back in huoquwenzhang.
                presenter.getNews("8");
                break;
            case R.id.yinsixieyi:
                presenter.getNews("7");
                break;
            case R.id.weixin:
                // The API object is created and registered on every click and kept in the static
                // Constants.wx_api, where other code can reach it. The request asks for the
                // snsapi_userinfo scope with a fixed state string.
                Constants.wx_api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
                Constants.wx_api.registerApp("YOUR_WECHAT_APP_ID");
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                Constants.wx_api.sendReq(req);

                break;
        }
    }

    @Override
    public void initClick() {
        // Checks run in order, phone format first and then a non-empty password, and only when
        // both pass is LoginPresenter.login called. For example, a valid number with an empty
        // password gets the "enter password" toast and sends nothing.
        loginLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //检验
                if (!PhoneNumUtil.isMobileNO(loginEdit.getText().toString())) {
                    Toast.makeText(LoginActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(loginPwd.getText().toString())) {
                    Toast.makeText(LoginActivity.this, "请输入密码", Toast.LENGTH_SHORT).show();
                } else {
                    //去接口请求
                    presenter.login(loginEdit.getText().toString(), loginPwd.getText().toString());
                }

            }
        });
        loginRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
            }
        });
        loginForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, ForgetActivity.class);
                startActivity(intent);
            }
        });
        loginAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, CodeActivity.class);
                startActivity(intent);
            }
        });
        loginEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 点击小眼睛cover控制密码的可见性
                 *
                 */

                if (isHideFirst) {
                    loginEye.setImageResource(R.drawable.login_eye);
                    //设置EditText文本为可见的
                    HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();

                    loginPwd.setTransformationMethod(method);
                    isHideFirst = false;
                } else {
                    loginEye.setImageResource(R.drawable.biyan);

                    //设置EditText文本为隐藏的
                    TransformationMethod method = PasswordTransformationMethod.getInstance();
                    loginPwd.setTransformationMethod(method);
                    isHideFirst = true;
                }

                /**
                 * 把光标重新定到最后
                 */
                int index = loginPwd.getText().toString().length();
                // For a 6-character password the index is 6, so the cursor sits after the last
                // character once the transformation method has changed.
                loginPwd.setSelection(index);
            }
        });
    }

    @Override
    public LoginView createView() {
        return this;
    }

    @Override
    public LoginPresenter createPresenter() {
        // The presenter gets this activity as its Context, which LoginPresenter later casts to
        // AppCompatActivity for its dialogs.
        return new LoginPresenter(this);
    }

    /**
     * Opens Web_Activity with the article title under "name" and the article content under
     * "detail_url".
     */
    @Override
    public void huoquwenzhang(WenzhangBean wenzhangBean) {
        Intent intent = new Intent(this, Web_Activity.class);
        intent.putExtra("name", wenzhangBean.getData().getTitle());
        intent.putExtra("detail_url", wenzhangBean.getData().getContent());
        startActivity(intent);
    }

    /**
     * A non-null open_id in the reply leads to BangdingCodeActivity. Otherwise the reply's user_id
     * is saved as userId and MainActivity opens. This activity is not finished in either case.
     */
    @Override
    public void loadWeixinshouquan(WxAuthLoginBean.DataBean wxAuthLoginBean) {
        if (wxAuthLoginBean.getOpen_id()!=null){
            Intent intent = new Intent(this, BangdingCodeActivity.class);
            startActivity(intent);
        }else {
            Intent intent = new Intent(this, MainActivity.class);
            SPUtil.addParm("userId",wxAuthLoginBean.getUser_id());

            startActivity(intent);
        }

    }

    @Override
    public void openidSuccess(OpenIdBean openIdBean) {
        // Forwards the openid to wxAuthLogin first, then stores it as "open_id", the key
        // CodePresenter.isTelCodeCorrect reads for binding.
        Log.e("LoginssActivity", openIdBean.getOpenid());
        presenter.wxAuthLogin(openIdBean.getOpenid());
        SPUtil.addParm("open_id",openIdBean.getOpenid());



    }


}
