/*
 * Runs the registration screen: it collects a phone number, SMS code, password and an optional
 * registerYaoqing value, and passes them to RegisterPresenter. Click listeners set up in initClick
 * check the fields locally and then call the presenter. The presenter's network results come back
 * through the RegisterView callbacks at the end of the class. The agreement state lives in the
 * presenter's isRead flag: the checkbox toggles it through check(), and the register button reads
 * it before anything else. Two text views request articles through getNews, and the result opens
 * in Web_Activity.
 */
package com.example.minong.my.reg;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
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
import com.example.minong.hzh.activity.Web_Activity;
import com.example.minong.hzh.bean.WenzhangBean;
import com.example.minong.my.login.CodeActivity;

/**
 * Acts as its own RegisterView, so createView returns this, and the presenter is built with this
 * activity as its Context.
 */
public class RegisterActivity extends BaseActivity<RegisterView, RegisterPresenter> implements RegisterView {

    @BindView(R.id.register_back)
    ImageView registerBack;
    @BindView(R.id.register_phone)
    EditText registerPhone;
    @BindView(R.id.register_code)
    EditText registerCode;
    @BindView(R.id.register_getcode)
    TextView registerGetcode;
    @BindView(R.id.register_password)
    EditText registerPassword;
    @BindView(R.id.register_eye)
    ImageView registerEye;
    @BindView(R.id.register_agree_checkbox)
    ImageView registerAgreeCheckbox;
    @BindView(R.id.register_agree)
    TextView registerAgree;
    @BindView(R.id.yinsixieyi)
    TextView yinsixieyi;
    @BindView(R.id.register_register)
    TextView registerRegister;
    @BindView(R.id.register_yaoqing)
    EditText registerYaoqing;
    /**
     * True while the password is masked; each eye click flips it together with the icon and the
     * transformation method.
     */
    private boolean isHideFirst = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initData() {

    }

    /**
     * These two views are wired by the binding class with a debounced listener, unlike the
     * listeners set in initClick. The agreement text requests article "8" and yinsixieyi requests
     * article "7", and both replies arrive in huoquwenzhang.
     */
    @OnClick({R.id.register_agree, R.id.yinsixieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_agree:
                presenter.getNews("8");
                break;
            case R.id.yinsixieyi:
                presenter.getNews("7");
                break;
        }
    }

    @Override
    public void initClick() {

        //选择框
        registerAgreeCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The presenter flips isRead and calls back noRead or readed to swap the checkbox
                // image.
                presenter.check();
            }
        });

        //获取验证码
        registerGetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = registerPhone.getText().toString();
                if (TextUtils.isEmpty(registerPhone.getText().toString()) && !PhoneNumUtil.isMobileNO(phone)) {
                    Toast.makeText(RegisterActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else {
                    // getCodeNum checks the number with PhoneNumUtil again and shows its own toast
                    // instead of sending when the number fails that check.
                    presenter.getCodeNum(registerPhone.getText().toString());
                }
            }
        });

        //注册
        registerRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in a fixed order and stop at the first failure, so only one toast
                // appears: agreement, phone format, code, then password. The registerYaoqing field
                // may be left empty.
                if (!presenter.isRead) {
                    Toast.makeText(RegisterActivity.this, "请先勾选用户协议", Toast.LENGTH_SHORT).show();
                } else if (!PhoneNumUtil.isMobileNO(registerPhone.getText().toString())) {
                    Toast.makeText(RegisterActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(registerCode.getText().toString())) {
                    Toast.makeText(RegisterActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(registerPassword.getText().toString())) {
                    Toast.makeText(RegisterActivity.this, "请先设置密码", Toast.LENGTH_SHORT).show();
                } else {
                    presenter.getReg(registerPhone.getText().toString(), registerCode.getText().toString()
                            , registerYaoqing.getText().toString(), registerPassword.getText().toString());
                }
            }
        });

        //返回
        registerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //眼睛的开闭
        registerEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The password is masked now, so this branch switches to plain text with
                // HideReturnsTransformationMethod and the open-eye icon; the else branch does the
                // reverse.
                if (isHideFirst) {
                    registerEye.setImageResource(R.drawable.login_eye);
                    HideReturnsTransformationMethod hideReturnsTransformationMethod
                            = HideReturnsTransformationMethod.getInstance();
                    registerPassword.setTransformationMethod(hideReturnsTransformationMethod);
                    isHideFirst = false;
                } else {
                    registerEye.setImageResource(R.drawable.biyan);
                    TransformationMethod transformationMethod = PasswordTransformationMethod.getInstance();
                    registerPassword.setTransformationMethod(transformationMethod);
                    isHideFirst = true;
                }
                // Changing the transformation method can move the cursor, so it is put back after
                // the last character; for a 6-character password the selection becomes 6.
                int index = registerPassword.getText().toString().length();
                registerPassword.setSelection(index);
            }
        });
    }

    @Override
    public RegisterView createView() {
        return this;
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    public void noRead() {
        // noRead and readed only swap the image; the state itself is kept in the presenter.
        registerAgreeCheckbox.setImageResource(R.drawable.reg_nochecke);
    }

    @Override
    public void readed() {
        registerAgreeCheckbox.setImageResource(R.drawable.reg_check);
    }

    @Override
    public void getCodeSuccess() {
        // Called only after the server answers code 200. The button is disabled and restyled so
        // further taps are ignored, and then it is handed to CountDownTimerUtil.
        registerGetcode.setEnabled(false);
        registerGetcode.setBackgroundResource(R.drawable.bg_get_no);
        CountDownTimerUtil.startTimer(this, registerGetcode);
    }

    @Override
    public void intent() {
        // Runs after a 200 registration response; opens CodeActivity and leaves this screen on the
        // back stack, since finish is not called here.
        Intent intent = new Intent(this, CodeActivity.class);
        startActivity(intent);
        Toast.makeText(this, "注册成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void huoquwenzhang(WenzhangBean wenzhangBean) {
        // The article title goes under "name" and its content under "detail_url" for Web_Activity.
        Intent intent = new Intent(this, Web_Activity.class);
        intent.putExtra("name", wenzhangBean.getData().getTitle());
        intent.putExtra("detail_url", wenzhangBean.getData().getContent());
        startActivity(intent);
    }
}
