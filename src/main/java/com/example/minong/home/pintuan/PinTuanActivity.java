/*
 * Shows the group-buy listing. On start it titles the page, lays the category list out as a
 * five-column grid and the goods list vertically, clips the banner to rounded corners, and asks
 * the presenter for data using the current needer value. The presenter fills the banner and
 * background views it is given and returns adapters through loadHomeAdapter and loadAdapter. Three
 * tabs each set needer to 2, 3 or 4, restyle themselves, and reload.
 */
package com.example.minong.home.pintuan;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.home.adapter.HomeTopsssAdapter;
import com.example.minong.home.adapter.PinTuanAdapter;
import com.stx.xhb.xbanner.XBanner;

public class PinTuanActivity extends BaseActivity<PinTuanView, PinTuanPresenter> implements PinTuanView {

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.include_right_btn)
    TextView includeRightBtn;
    @BindView(R.id.xianshi_banner)
    XBanner xianshiBanner;
    @BindView(R.id.xianshi_recy_title)
    RecyclerView xianshiRecyTitle;
    @BindView(R.id.pintuan_two)
    TextView pintuanTwo;
    @BindView(R.id.pintuan_more)
    TextView pintuanMore;
    @BindView(R.id.pintuan_new)
    TextView pintuanNew;
    @BindView(R.id.pintuan_recy_bottom)
    RecyclerView pintuanRecyBottom;
    @BindView(R.id.home_bg)
    ImageView homeBg;
    /**
     * Starts at 2, matching the pintuanTwo tab, so the first load is the same as pressing that
     * tab; the value goes to the presenter unchanged.
     */
    private int needer = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pintuan;
    }

    @Override
    public void initData() {
        includeTitle.setText("拼团");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        xianshiRecyTitle.setLayoutManager(gridLayoutManager);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        pintuanRecyBottom.setLayoutManager(linearLayoutManager);
        // The banner and background views are passed directly, so the presenter fills them itself
        // rather than through PinTuanView callbacks.
        presenter.getPinTuan(xianshiBanner, homeBg, needer);
        xianshiBanner.setOutlineProvider(new ViewOutlineProvider() {
            // The outline is built from the view's current width and height each time it is
            // requested, so the 15 px radius still fits after a resize.
            @Override
            public void getOutline(View view, Outline outline) {
                // 参数依次为左、上、右、下边界和圆角半径
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15);
            }
        });
        // Without this the outline would only shape the shadow; the banner's images would not be
        // cut to the rounded corners.
        xianshiBanner.setClipToOutline(true); //按圆角轮廓裁剪
    }


    @Override
    public void initClick() {
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PinTuanActivity.this.finish();
            }
        });
        // Each tab handler resets all three backgrounds so that only the pressed tab uses
        // bg_get_no. It then reloads, even if that tab was already selected.
        pintuanTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pintuanTwo.setBackgroundResource(R.drawable.bg_get_no);
                pintuanMore.setBackgroundResource(R.drawable.bg_get_cheeck);
                pintuanNew.setBackgroundResource(R.drawable.bg_get_cheeck);
                needer = 2;
                presenter.getPinTuan(xianshiBanner, homeBg, needer);
            }
        });
        pintuanMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pintuanTwo.setBackgroundResource(R.drawable.bg_get_cheeck);
                pintuanMore.setBackgroundResource(R.drawable.bg_get_no);
                pintuanNew.setBackgroundResource(R.drawable.bg_get_cheeck);
                needer = 3;
                presenter.getPinTuan(xianshiBanner, homeBg, needer);
            }
        });
        pintuanNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pintuanTwo.setBackgroundResource(R.drawable.bg_get_cheeck);
                pintuanMore.setBackgroundResource(R.drawable.bg_get_cheeck);
                pintuanNew.setBackgroundResource(R.drawable.bg_get_no);
                needer = 4;
                presenter.getPinTuan(xianshiBanner, homeBg, needer);
            }
        });
    }

    /**
     * The activity serves as its own PinTuanView.
     */
    @Override
    public PinTuanView createView() {
        return this;
    }

    @Override
    public PinTuanPresenter createPresenter() {
        return new PinTuanPresenter(this);
    }

    @Override
    public void loadHomeAdapter(HomeTopsssAdapter categoryAdapter) {
        xianshiRecyTitle.setAdapter(categoryAdapter);
    }

    @Override
    public void loadAdapter(PinTuanAdapter pinTuanAdapter) {
        pintuanRecyBottom.setAdapter(pinTuanAdapter);
    }
}
