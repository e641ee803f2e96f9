/*
 * Fills the field with the name passed in and, on submit, checks that it is not empty before
 * handing it to the presenter with the picture value. It then waits for Xiugaisucess to decide
 * whether to close. BaseActivity binds the views before initData and initClick run, so both can
 * use the fields.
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
import com.example.minong.hzh.bean.BaseBean;
import com.example.minong.hzh.constants.Constants;
import com.example.minong.hzh.presenter.XiugaiNamePresenter;

/**
 * 修改昵称: opened from the avatar screen with the current name and head_pic; the new name goes
 * to user/addUserInfo with the head_pic unchanged, and the screen closes once the server accepts
 * it.
 */
public class XiugainameActivity extends BaseActivity<MyXiugainameView, XiugaiNamePresenter> implements MyXiugainameView {

    @BindView(R.id.xiugainame_back)
    ImageView xiugainameBack;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.xiugainame_submit)
    TextView xiugainameSubmit;

    /**
     * The picture value from the starting intent, sent back unchanged with each submit; it is null
     * if the intent had no such extra.
     */
    String head_pic;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiugainame;
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the extra is absent, and setText then shows an empty
        // field.
        etName.setText(getIntent().getStringExtra(Constants.NAME));
        head_pic = getIntent().getStringExtra("head_pic");
    }

    @Override
    public void initClick() {
        xiugainameBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        xiugainameSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is refused; a name made of spaces passes this check.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    Toast.makeText(XiugainameActivity.this, "昵称不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    presenter.getXiugainame(etName.getText().toString(), head_pic);
                }
            }
        });
    }

    @Override
    public MyXiugainameView createView() {
        return this;
    }

    @Override
    public XiugaiNamePresenter createPresenter() {
        return new XiugaiNamePresenter(this);
    }

    @Override
    public void Xiugaisucess(BaseBean baseBean) {
        if (baseBean.getCode() == 200) {
            finish();
        }
    }
}
