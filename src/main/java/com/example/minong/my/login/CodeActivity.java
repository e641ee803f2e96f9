/*
 * SMS-code login screen: the user enters a phone number, asks for a code, and logs in with the
 * phone and code through CodePresenter. Two text links leave the screen, one to registration and
 * one to the account login screen. Each link finishes this activity, so the back button does not
 * return here. getCodeSuccess, called through CodeView, locks the send button and starts its
 * countdown.
 */
package com.example.minong.my.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.base.utils.CountDownTimerUtil;
import com.example.minong.base.utils.PhoneNumUtil;
import com.example.minong.my.reg.RegisterActivity;

public class CodeActivity extends BaseActivity<CodeView, CodePresenter> implements CodeView {

    @BindView(R.id.login_code_phone)
    EditText loginCodePhone;
    @BindView(R.id.login_code_code)
    EditText loginCodeCode;
    @BindView(R.id.code_send_code)
    TextView codeSendCode;
    @BindView(R.id.code_register)
    TextView codeRegister;
    @BindView(R.id.code_login)
    TextView codeLogin;
    @BindView(R.id.code_ID)
    TextView codeID;



    @Override
    public int getLayoutId() {
        return R.layout.activity_code;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initClick() {
        codeSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(loginCodePhone.getText().toString()) && PhoneNumUtil.isMobileNO(loginCodePhone.getText().toString())) {
                    Toast.makeText(CodeActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else {
                    presenter.getCodeNum(loginCodePhone.getText().toString());

                }
            }
        });
        codeRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CodeActivity.this, RegisterActivity.class);
                startActivity(intent);
                finish();
            }
        });
        codeLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks stop at the first failure. For example, a malformed phone shows the phone
                // toast even when the code field is also empty.
                if (!PhoneNumUtil.isMobileNO(loginCodePhone.getText().toString())) {
                    Toast.makeText(CodeActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(loginCodeCode.getText().toString())) {
                    Toast.makeText(CodeActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else {
                    // The phone and code go to index/isTelCodeCorrect with the status "login".
                    presenter.codeLogin(loginCodePhone.getText().toString(), loginCodeCode.getText().toString());

                }
            }
        });
        codeID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CodeActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public CodeView createView() {
        return this;
    }

    @Override
    public CodePresenter createPresenter() {
        // Each screen creates its own CodePresenter with itself as the Context;
        // BangdingCodeActivity builds a separate one.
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
