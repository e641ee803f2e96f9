/*
 * Password-reset screen: the user enters a phone number, asks for an SMS code, then enters the
 * code and the new password twice. Clicks are checked here and handed to ForgetPresenter, which
 * sends the requests. When a code has been sent, the presenter calls getCodeSuccess through the
 * ForgetView interface; this activity implements that interface and returns itself from
 * createView. ButterKnife.bind in onCreate fills the @BindView fields, and the listeners set in
 * initClick read those fields.
 */
package com.example.minong.my.forget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.base.utils.CountDownTimerUtil;
import com.example.minong.base.utils.PhoneNumUtil;

public class ForgetActivity extends BaseActivity<ForgetView, ForgetPresenter> implements ForgetView {

    @BindView(R.id.forget_back)
    ImageView forgetBack;
    @BindView(R.id.forget_phone)
    EditText forgetPhone;
    @BindView(R.id.forget_code)
    EditText forgetCode;
    @BindView(R.id.forget_send_code)
    TextView forgetSendCode;
    @BindView(R.id.forget_pwd)
    EditText forgetPwd;
    @BindView(R.id.forget_pass)
    EditText forgetPass;
    @BindView(R.id.forget_login)
    TextView forgetLogin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initClick() {
        // The back arrow only closes this screen with finish(); nothing is sent.
        forgetBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        forgetSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty phone gets this toast; any other number goes to the presenter, which
                // checks it again and shows its own toast when it is not a mobile number.
                if (TextUtils.isEmpty(forgetPhone.getText().toString()) && !PhoneNumUtil.isMobileNO(forgetPhone.getText().toString())) {
                    Toast.makeText(ForgetActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else {
                    presenter.getCodeNum(forgetPhone.getText().toString());

                }
            }
        });

        // The fields are checked in screen order and only the first failure is shown. For example,
        // a valid phone with an empty code shows the code toast even when both password fields are
        // also empty.
        forgetLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!PhoneNumUtil.isMobileNO(forgetPhone.getText().toString())) {
                    Toast.makeText(ForgetActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(forgetCode.getText().toString())) {
                    Toast.makeText(ForgetActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(forgetPwd.getText().toString())) {
                    Toast.makeText(ForgetActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(forgetPass.getText().toString())) {
                    Toast.makeText(ForgetActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // The two password fields are passed as entered; the presenter compares them
                    // before it sends the request.
                    presenter.resetPassword(forgetPhone.getText().toString(), forgetCode.getText().toString(), forgetPwd.getText().toString(), forgetPass.getText().toString());
                }
            }
        });
    }

    @Override
    public ForgetView createView() {
        return this;
    }

    @Override
    public ForgetPresenter createPresenter() {
        // The presenter is given this activity as its Context.
        return new ForgetPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from this activity's window. The listeners set up in
        // initClick use these fields, which stay null until binding has run.
        ButterKnife.bind(this);
    }

    @Override
    public void getCodeSuccess() {
        // Reached only after the server replies with code 200. The button is disabled and greyed
        // out before it is handed to CountDownTimerUtil.startTimer, so it cannot be tapped again
        // in the meantime.
        forgetSendCode.setEnabled(false);
        forgetSendCode.setBackgroundResource(R.drawable.bg_get_no);
        CountDownTimerUtil.startTimer(this, forgetSendCode);
    }
}
