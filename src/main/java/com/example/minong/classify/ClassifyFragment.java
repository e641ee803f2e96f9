/*
 * Category screen with a left list of top-level categories, a right list of their sub-levels and a
 * banner, all driven by ClassifyPresenter. The presenter builds the adapters and hands them in
 * through the ClassifyView methods. When loadRv receives the left adapter, it asks the presenter
 * to wire left-list clicks. When loadData receives the parsed list, it asks the presenter to load
 * the first category's right side. A banner click opens a goods detail page only when that banner
 * carries a link.
 */
package com.example.minong.classify;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseFragment;
import com.example.minong.bean.ClassifyBean;
import com.example.minong.bean.RightBean;
import com.example.minong.classify.adapter.UserLeftRvAdapter;
import com.example.minong.classify.adapter.UserRightRecAdapter;
import com.example.minong.home.SearchActivity;
import com.example.minong.home.detail.DetailActivity;
import com.example.minong.hzh.utils.BannerImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ClassifyFragment extends BaseFragment<ClassifyView, ClassifyPresenter> implements ClassifyView {


    @BindView(R.id.home_address)
    TextView homeAddress;
    @BindView(R.id.home_address_lin)
    LinearLayout homeAddressLin;
    @BindView(R.id.home_search)
    LinearLayout homeSearch;
    @BindView(R.id.home_message)
    LinearLayout homeMessage;
    @BindView(R.id.relative)
    RelativeLayout relative;
    @BindView(R.id.user_classify_rv_left)
    RecyclerView userClassifyRvLeft;
    @BindView(R.id.user_classify_x_banner)
    Banner hometopBanner;
    @BindView(R.id.user_classify_rec)
    RecyclerView userClassifyRec;
    @BindView(R.id.fenlei_message)
    ImageView fenleiMessage;

    /**
     * Static, so one value is shared by every instance of the fragment; it starts at -1.
     */
    public static int position = -1;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify;
    }

    /**
     * Each time the fragment becomes visible again, the top-level list is fetched anew, which
     * rebuilds both adapters through the presenter callbacks.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            presenter.getLeft();
        }
    }

    @Override
    public void initData() {
        // Both lists get vertical linear layouts before the first fetch, so adapters set later by
        // the presenter can lay out at once.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        userClassifyRvLeft.setLayoutManager(layoutManager);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        userClassifyRec.setLayoutManager(manager);
        presenter.getLeft();

    }

    @Override
    public void initClick() {
        homeAddressLin.setOnClickListener(v -> {

        });
        // The search bar opens the search screen and passes no extras.
        homeSearch.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SearchActivity.class);
            startActivity(intent);
        });
        //信息
        homeMessage.setOnClickListener(v -> {
        });
    }


    @Override
    public ClassifyView createView() {
        return this;
    }

    @Override
    public ClassifyPresenter createPresenter() {
        return new ClassifyPresenter(getContext());
    }


    /**
     * The presenter calls this right after creating the adapter, and getClickId needs that adapter
     * to exist, so click wiring happens here rather than in initClick.
     */
    @Override
    public void loadRv(UserLeftRvAdapter leftRvAdapter) {
        userClassifyRvLeft.setAdapter(leftRvAdapter);
        presenter.getClickId();
    }

    @Override
    public void loadRvRi(UserRightRecAdapter rightAdapter) {
        userClassifyRec.setAdapter(rightAdapter);
    }

    /**
     * Loads the right side for element 0, the entry the presenter has already marked as selected;
     * the list must not be empty.
     */
    @Override
    public void loadData(List<ClassifyBean> classifyBeans) {
        presenter.getRight(classifyBeans.get(0).getId());
    }

    /**
     * The banner image list is built from ad_code in banner order, so the position a click reports
     * indexes the same entry in getBanner.
     */
    @Override
    public void loadDataSuccess(RightBean rightBean) {
        List<String> mBannerData = new ArrayList<>();
        for (int i = 0; i < rightBean.getBanner().size(); i++) {
            mBannerData.add(rightBean.getBanner().get(i).getAd_code());
        }
        //设置图片加载器
        hometopBanner.setImageLoader(new BannerImageLoader())
                .setImages(mBannerData)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        //判空，避免空指针
                        if (rightBean.getBanner().get(position).getAd_link() == null
                                || rightBean.getBanner().get(position).getAd_link().equals("")
                                || rightBean.getBanner().get(position).getAd_link() == "") {
                        } else {
                            Intent intent = new Intent(getContext(), DetailActivity.class);
                            // The link is read as an integer goods id; a link that is not a plain
                            // integer makes parseInt throw NumberFormatException.
                            intent.putExtra("goodsId", Integer.parseInt(rightBean.getBanner().get(position).getAd_link()));
                            startActivity(intent);
                        }
                    }
                })
                .start();
    }

}
