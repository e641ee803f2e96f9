/*
 * On submit, reads the phone number and both password fields and stops at the first check that
 * fails, showing a toast. If all checks pass, it gives the three strings to the presenter. The
 * result arrives through Xiugaisucess, which closes the screen only on code 200. initData has
 * nothing to load, since every value comes from what the user types.
 */
package com.example.minong.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.base.utils.PhoneNumUtil;
import com.example.minong.hzh.bean.BaseBean;
import com.example.minong.hzh.presenter.XiugaimimaPresenter;

/**
 * 修改密码: the phone number and the new password typed twice go to index/UserPwdUpdate; the
 * screen closes once the server accepts them.
 */
public class XiugaipwdActivity extends BaseActivity<MyXiugaimimaView, XiugaimimaPresenter> implements MyXiugaimimaView {

    @BindView(R.id.xiugaipwd_back)
    ImageView xiugaipwdBack;
    @BindView(R.id.et_telphone)
    EditText etTelphone;
    @BindView(R.id.et_password1)
    EditText etPassword1;
    @BindView(R.id.et_password2)
    EditText etPassword2;
    @BindView(R.id.xiugaipwd_submit)
    TextView xiugaipwdSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiugaipwd;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initClick() {
        xiugaipwdBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        xiugaipwdSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: the phone number first, then each password, so one tap
                // shows at most one toast. Example: a bad number with both passwords empty shows
                // only the phone message.
                if (!PhoneNumUtil.isMobileNO(etTelphone.getText().toString())) {
                    Toast.makeText(XiugaipwdActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etPassword1.getText().toString())) {
                    Toast.makeText(XiugaipwdActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etPassword2.getText().toString())) {
                    Toast.makeText(XiugaipwdActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // The two passwords are only checked for being non-empty here; both are sent
                    // as typed, without being compared.
                    presenter.getXiugaimima(etTelphone.getText().toString(), etPassword1.getText().toString(), etPassword2.getText().toString());
                }
            }
        });
    }

    @Override
    public MyXiugaimimaView createView() {
        return this;
    }

    @Override
    public XiugaimimaPresenter createPresenter() {
        return new XiugaimimaPresenter(this);
    }

    @Override
    public void Xiugaisucess(BaseBean baseBean) {
        // Any other code leaves the fields as they are for another attempt.
        if (baseBean.getCode() == 200) {
            finish();
        }
    }
}
