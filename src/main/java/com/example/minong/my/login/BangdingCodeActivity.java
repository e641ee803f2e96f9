/*
 * Screen that binds a phone number to an open_id. The user asks for an SMS code, then submits the
 * phone and code through CodePresenter. It implements CodeView so the presenter can call
 * getCodeSuccess, which locks the send button and starts a countdown on it. The back arrow is
 * wired through the ButterKnife @OnClick method rather than in initClick.
 */
package com.example.minong.my.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.base.utils.CountDownTimerUtil;
import com.example.minong.base.utils.PhoneNumUtil;
import com.example.minong.base.utils.SPUtil;

public class BangdingCodeActivity extends BaseActivity<CodeView, CodePresenter> implements CodeView {

    @BindView(R.id.login_code_phone)
    EditText loginCodePhone;
    @BindView(R.id.login_code_code)
    EditText loginCodeCode;
    @BindView(R.id.code_send_code)
    TextView codeSendCode;
    @BindView(R.id.code_login)
    TextView codeLogin;
    @BindView(R.id.back_img)
    ImageView back_img;
    /**
     * Read from the launching intent in initData. The submit handler instead reads the "open_id"
     * value stored through SPUtil.
     */
    String open_id;


    @Override
    public int getLayoutId() {
        return R.layout.activity_bangdingcode;
    }

    @Override
    public void initData() {
        // getStringExtra yields null when the intent has no "open_id" extra.
        open_id = getIntent().getStringExtra("open_id");
    }

    @OnClick(R.id.back_img)
    public void onViewClicked(View view) {
        // Only back_img is routed to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
        }
    }

    @Override
    public void initClick() {
        codeSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(loginCodePhone.getText().toString()) && PhoneNumUtil.isMobileNO(loginCodePhone.getText().toString())) {
                    Toast.makeText(BangdingCodeActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else {
                    presenter.getCodeNum(loginCodePhone.getText().toString());

                }
            }
        });

        codeLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure. With a valid phone and code,
                // the request is sent only when SPUtil returns a non-null open_id; otherwise a
                // login-failed toast is shown.
                if (!PhoneNumUtil.isMobileNO(loginCodePhone.getText().toString())) {
                    Toast.makeText(BangdingCodeActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(loginCodeCode.getText().toString())) {
                    Toast.makeText(BangdingCodeActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else {
                    if(SPUtil.getStringValue("open_id")!=null){
                        presenter.isTelCodeCorrect(loginCodePhone.getText().toString(), loginCodeCode.getText().toString(), SPUtil.getStringValue("open_id"));
                    }else {
                        Toast.makeText(BangdingCodeActivity.this, "登陆失败", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }


    @Override
    public CodeView createView() {
        return this;
    }

    @Override
    public CodePresenter createPresenter() {
        return new CodePresenter(this);
    }

    @Override
    public void getCodeSuccess() {
        //只能有一次点击功能  同时设置点击后的背景
        codeSendCode.setEnabled(false);
        codeSendCode.setBackgroundResource(R.drawable.bg_get_no);
        //开启定时器
        CountDownTimerUtil.startTimer(this, codeSendCode);
    }
}
