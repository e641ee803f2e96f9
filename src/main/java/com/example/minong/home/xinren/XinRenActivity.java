/*
 * Shows a screen with an image banner, a vertical goods list and a five-column grid, and leaves
 * the loading to XinRenPresenter. initData sets both layout managers, then asks the presenter to
 * load, passing it the banner and the background image to configure directly. The presenter later
 * attaches the two adapters through loadAdapter and loadHomeAdapter. initData uses the presenter
 * field, so that field must already be set.
 */
package com.example.minong.home.xinren;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.home.adapter.HomeTopsAdapter;
import com.example.minong.home.adapter.XinRenAdapter;
import com.stx.xhb.xbanner.XBanner;

public class XinRenActivity extends BaseActivity<XinRenView, XinRenPresenter> implements XinRenView {


    /**
     * The presenter tints this image with the colour of whichever banner page is drawn.
     */
    @BindView(R.id.xinren_bg)
    ImageView xinrenBg;

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.include_right_btn)
    TextView includeRightBtn;
    @BindView(R.id.home_banner)
    XBanner homeBanner;
    @BindView(R.id.xinren_recy)
    RecyclerView xinrenRecy;
    @BindView(R.id.lunbo)
    RecyclerView lunbo;
    @BindView(R.id.imgqwe)
    ImageView imgqwe;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xinren;
    }

    @Override
    public void initData() {

        // xinrenRecy scrolls vertically and gets the XinRenAdapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xinrenRecy.setLayoutManager(layoutManager);
        // lunbo shows five items per row and gets the HomeTopsAdapter for the category entries.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);

        lunbo.setLayoutManager(gridLayoutManager);
        includeTitle.setText("新人专区");

        // The two views are handed over as arguments, so the presenter changes them without going
        // through XinRenView.
        presenter.loadXinRen(homeBanner,xinrenBg);


    }

    @Override
    public void initClick() {
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public XinRenView createView() {
        return this;
    }

    @Override
    public XinRenPresenter createPresenter() {
        // The activity is the presenter's Context, which it uses to build adapters and start
        // DetailActivity.
        return new XinRenPresenter(this);
    }

    @Override
    public void loadAdapter(XinRenAdapter xinRenAdapter) {
        xinrenRecy.setAdapter(xinRenAdapter);
    }

    @Override
    public void loadHomeAdapter(HomeTopsAdapter categoryAdapter) {
        lunbo.setAdapter(categoryAdapter);
    }
}
