/*
 * Shows a screen with a transparent status bar and a two-column grid of recommended items.
 * SuccessPayPresenter fetches the items and returns a MyLikeAdapter through setAdapter. The back
 * button opens MainActivity and chakan_dingdan opens MyOrderAvtivity with type 0, and both then
 * close this screen. StringToDrawable is a standalone static helper that turns a Base64 string
 * into a drawable.
 */
package com.example.minong.hzh.activity.paystatus;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.minong.MainActivity;
import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.base.utils.StatusBarUtils;
import com.example.minong.hzh.adapter.MyLikeAdapter;
import com.example.minong.hzh.bean.SrartImageBean;
import com.example.minong.my.myorder.MyOrderAvtivity;

public class SuccessPayActivity extends BaseActivity<SuccessPayView, SuccessPayPresenter> implements SuccessPayView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_status_success;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @Override
    public void initData() {
        changeStatus();
        presenter.MayBeLike();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

    }

    /**
     * 字符串转换图片
     */

    public static synchronized Drawable StringToDrawable(String icon) {
        // A null string or one shorter than ten characters returns null without decoding.
        // Otherwise the text is Base64-decoded with default flags and the bytes are decoded as a
        // bitmap. Because the method is static and synchronized, it locks the class object, so
        // concurrent calls run one at a time.
        if (icon != null && icon.length() >= 10) {
            byte[] img = Base64.decode(icon.getBytes(), Base64.DEFAULT);
            if (img != null) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(img, 0, img.length);
                return new BitmapDrawable(bitmap);
            } else {
                return null;
            }
        }
        return null;
    }
    @Override
    public void initClick() {
    }

    @OnClick({R.id.back_img, R.id.chakan_dingdan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                // Back goes to MainActivity rather than to the previous screen, and finishing
                // drops this screen from the back stack.
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
                finish();
                break;
            case R.id.chakan_dingdan:
                Intent intent1 = new Intent(this, MyOrderAvtivity.class);
                intent1.putExtra("type",0);
                startActivity(intent1);
                finish();
                break;
        }
    }

    @Override
    public SuccessPayView createView() {
        return this;
    }

    @Override
    public SuccessPayPresenter createPresenter() {
        return new SuccessPayPresenter(this);
    }

    private void changeStatus() {
        // Makes the status bar transparent before setting its theme, with both theme flags passed
        // as true.
        StatusBarUtils.transparencyBar(this);
        //状态栏改成暗色系
        StatusBarUtils.setStatusTheme(this, true,true);
    }

    @Override
    public void StartPage(SrartImageBean srartImageBean) {

    }

    @Override
    public void setAdapter(MyLikeAdapter myLikeAdapter) {
        recyclerView.setAdapter(myLikeAdapter);
    }
}
