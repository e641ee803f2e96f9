/*
 * Drives the home screen: initData shows a progress dialog, requests banners and goods from the
 * presenter and sets up the list layouts and the refresh header and footer, while initClick wires
 * the search bar, pull-to-refresh, load-more and the two goods tabs. Data comes back through the
 * HomeView callbacks: loadBannerSuccess sorts banner entries by their address into four lists that
 * feed the top carousel, nine fixed image slots and a horizontal strip, loadAdapter attaches the
 * goods list, and refresh or refreshSuccesss stop the spinners. The status field remembers the
 * current goods tab so every reload asks for the tab on screen. Taps on carousel items and image
 * slots open DetailActivity with a goodsId parsed from the entry's ad_link.
 */
package com.example.minong.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.minong.R;
import com.example.minong.base.mvp.BaseFragment;
import com.example.minong.base.utils.ProcessDialogUtil;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.base.view.CustomeRecyclerView;
import com.example.minong.bean.BannerBean;
import com.example.minong.home.HomePresenter;
import com.example.minong.home.HomeView;
import com.example.minong.home.SearchActivity;
import com.example.minong.home.adapter.BannerAdapter;
import com.example.minong.home.adapter.HomeAdapter;
import com.example.minong.home.detail.DetailActivity;
import com.example.minong.hzh.utils.BannerImageLoader;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomeView, HomePresenter> implements HomeView {

    /**
     * Clickable containers for the two goods tabs; their listeners in initClick recolor the tab
     * labels and switch status.
     */
    @BindView(R.id.ll_home_today_new)
    LinearLayout ll_home_today_new;
    @BindView(R.id.ll_home_today_baopin)
    LinearLayout ll_home_today_baopin;


    /**
     * 控件
     */
    @BindView(R.id.scrollview_home)
    NestedScrollView scrollviewHome;
    /**
     * Background image tinted with the colour of each carousel page as it is selected.
     */
    @BindView(R.id.home_bg)
    ImageView homeBg;
    @BindView(R.id.gonggao)
    ImageView gonggao;
    @BindView(R.id.home_address)
    TextView homeAddress;
    @BindView(R.id.home_zuhe_recy)
    LinearLayout homeZuheRecy;
    @BindView(R.id.home_address_lin)
    LinearLayout homeAddressLin;
    @BindView(R.id.home_search)
    LinearLayout homeSearch;
    @BindView(R.id.home_message)
    LinearLayout homeMessage;
    @BindView(R.id.home_title)
    LinearLayout homeTitle;
    @BindView(R.id.home_top_rec)
    CustomeRecyclerView homeTopRec;
    /**
     * Handed to presenter.setRec together with homeTopRec in initData.
     */
    @BindView(R.id.home_slide_indicator_point)
    SeekBar homeSlideIndicatorPoint;
    @BindView(R.id.home_dijia)
    RelativeLayout homeDijia;
    @BindView(R.id.home_recy_center)
    RecyclerView homeRecyCenter;
    @BindView(R.id.home_recy_shiliu)
    LinearLayout homeRecyShiliu;
    @BindView(R.id.home_today_new)
    TextView homeTodayNew;
    @BindView(R.id.home_today_guess)
    TextView homeTodayGuess;
    @BindView(R.id.home_today_baopin)
    TextView homeTodayBaopin;
    @BindView(R.id.home_today_baopin_sheng)
    TextView homeTodayBaopinSheng;
    @BindView(R.id.home_bottom)
    RecyclerView homeBottom;

    /**
     * Top carousel, filled only with index1 entries in loadBannerSuccess.
     */
    @BindView(R.id.banner)
    Banner hometopBanner;
    /**
     * Nine fixed image slots: the six home_two and home_four views use index2 entries 0 to 5 and
     * the three home_three views use index3 entries 0 to 2, for both the image shown and the
     * goodsId opened on tap.
     */
    @BindView(R.id.home_two_img_one)
    ImageView home_two_img_one;
    @BindView(R.id.home_two_img_two)
    ImageView home_two_img_two;
    @BindView(R.id.home_four_img_one)
    ImageView home_four_img_one;
    @BindView(R.id.home_four_img_two)
    ImageView home_four_img_two;
    @BindView(R.id.home_four_img_three)
    ImageView home_four_img_three;
    @BindView(R.id.home_four_img_four)
    ImageView home_four_img_four;
    @BindView(R.id.home_three_left)
    ImageView home_three_left;
    @BindView(R.id.home_three_right_one)
    ImageView home_three_right_one;
    @BindView(R.id.home_three_right_two)
    ImageView home_three_right_two;
    /**
     * Latest full banner list as received, before it is split by address.
     */
    List<BannerBean.DataBean> bannerBeans;


    /**
     * Refresh container; pull-down and load-more both reload goods and banners, and refresh() or
     * refreshSuccesss() ends whichever spinner is running.
     */
    @BindView(R.id.smart_data)
    SmartRefreshLayout smartData;
    @BindView(R.id.zhekou)
    ImageView zhekou;
    @BindView(R.id.zhejo)
    RelativeLayout zhejo;
    @BindView(R.id.zuhelin)
    RelativeLayout zuhelin;
    @BindView(R.id.relative)
    RelativeLayout relative;


    /**
     * Goods tab key sent to presenter.getGoods: "new" after ll_home_today_new is tapped and
     * "flash" after ll_home_today_baopin; pull-down and load-more reuse it.
     */
    private String status="new";

    /**
     * Banner entries split by address: index1 for the carousel, index2 for the six image slots,
     * index3 for the three image slots, index4 for the horizontal strip; all four are cleared and
     * refilled on every loadBannerSuccess.
     */
    ArrayList<BannerBean.DataBean> bannerBeans1=new ArrayList<>();
    ArrayList<BannerBean.DataBean> bannerBeans2=new ArrayList<>();
    ArrayList<BannerBean.DataBean> bannerBeans3=new ArrayList<>();
    ArrayList<BannerBean.DataBean> bannerBeans4=new ArrayList<>();

    private int count=2;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {

        Log.e("Skalssswogbuy", SPUtil.getStringValue("userId"));
        presenter.getBanner();

        ProcessDialogUtil.showProcessDialog(getContext());


        // The goods list scrolls vertically; its adapter is attached later in loadAdapter.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        homeBottom.setLayoutManager(linearLayoutManager);


        //更颜色
        homeTodayNew.setTextColor(Color.parseColor("#FF0009"));
        // Starts in the "new" tab style to match the status set below; the same styling is
        // repeated in ll_home_today_new's listener, so changes to one need the other.
        homeTodayGuess.setTextColor(Color.parseColor("#ffffff"));
        homeTodayGuess.setBackgroundResource(R.drawable.bg_get_no);
        homeTodayBaopin.setTextColor(Color.parseColor("#333333"));
        homeTodayBaopinSheng.setTextColor(Color.parseColor("#eeeeee"));
        homeTodayBaopinSheng.setBackgroundResource(R.drawable.bg_get_cheeck);

        status="new";
        presenter.getGoods(status);

        presenter.setRec(homeTopRec,homeSlideIndicatorPoint);

        // MaterialHeader draws the pull-down indicator and ClassicsFooter the load-more footer of
        // smartData.
        smartData.setRefreshHeader(new MaterialHeader(getContext()));
        smartData.setRefreshFooter(new ClassicsFooter(getContext()));


        // This sends a second request for the same status; getGoods was already called just above.
        presenter.getGoods(status);
    }


    @Override
    public void initClick() {

        // The search bar opens SearchActivity with no extras.
        homeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getContext(), SearchActivity.class);
                startActivity(intent);
            }
        });




        // Pull-down reloads goods for the tab held in status plus the banners; the spinner stops
        // only when refresh() or refreshSuccesss() is called.
        smartData.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getGoods(status);
                presenter.getBanner();
            }
        });

        // Load-more sends the same two requests with the same arguments as pull-down, with no page
        // number, so it reloads the current tab.
        smartData.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.getGoods(status);
                presenter.getBanner();
            }
        });



        // Switches to the "new" tab: highlights its labels, dims the other tab's, sets status and
        // fetches its goods.
        ll_home_today_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeTodayNew.setTextColor(Color.parseColor("#FF0009"));
                homeTodayGuess.setTextColor(Color.parseColor("#ffffff"));
                homeTodayGuess.setBackgroundResource(R.drawable.bg_get_no);
                homeTodayBaopin.setTextColor(Color.parseColor("#333333"));
                homeTodayBaopinSheng.setTextColor(Color.parseColor("#eeeeee"));
                homeTodayBaopinSheng.setBackgroundResource(R.drawable.bg_get_cheeck);
                status="new";
                presenter.getGoods(status);

            }
        });

        // The "new" handler with the colours swapped; after it, refreshes and load-more ask for
        // "flash" goods.
        ll_home_today_baopin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeTodayBaopin.setTextColor(Color.parseColor("#FF0009"));
                homeTodayBaopinSheng.setTextColor(Color.parseColor("#ffffff"));
                homeTodayBaopinSheng.setBackgroundResource(R.drawable.bg_get_no);
                homeTodayNew.setTextColor(Color.parseColor("#333333"));
                homeTodayGuess.setTextColor(Color.parseColor("#eeeeee"));
                homeTodayGuess.setBackgroundResource(R.drawable.bg_get_cheeck);
                status="flash";
                presenter.getGoods(status);
            }
        });

    }



    @Override
    public HomeView createView() {
        return this;
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(getContext());
    }

    /**
     * Stops both spinners whichever one was started, so a single callback serves pull-down and
     * load-more.
     */
    @Override
    public void refresh() {
        smartData.finishLoadMore();
        smartData.finishRefresh();
    }

    /**
     * The adapter arrives ready-made; this only attaches it to the vertical list set up in
     * initData.
     */
    @Override
    public void loadAdapter(HomeAdapter homeAdapter) {
        homeBottom.setAdapter(homeAdapter);
    }

    /**
     * Same effect as refresh(); both names are part of HomeView.
     */
    @Override
    public void refreshSuccesss() {
        smartData.finishLoadMore();
        smartData.finishRefresh();
    }

    /**
     * ButterKnife routes taps on all nine image slots here; each case uses the same list and index
     * that loadBannerSuccess used to load that slot's image, so the picture and the opened goods
     * match.
     */
    @OnClick({R.id.home_two_img_one,R.id.home_two_img_two,R.id.home_four_img_one,R.id.home_four_img_two,R.id.home_four_img_three,
            R.id.home_four_img_four,R.id.home_three_left,R.id.home_three_right_one,R.id.home_three_right_two})
    public void onViewClicked(View view) {
        // The slots are filled only once the banner data holds six index2 and three index3
        // entries (see loadBannerSuccess); until then, or when the server sent fewer, a tap opens
        // nothing.
        if(bannerBeans2.size()<6||bannerBeans3.size()<3){
            return;
        }
        switch (view.getId()) {
            case R.id.home_two_img_one:
                Intent intent = new Intent(getContext(), DetailActivity.class);
                // ad_link holds the goods id as text, e.g. "123" becomes the int 123; a value that
                // is not an integer makes Integer.parseInt throw NumberFormatException.
                intent.putExtra("goodsId",Integer.parseInt(bannerBeans2.get(0).getAd_link()));
                startActivity(intent);
                break;
            case R.id.home_two_img_two:
                Intent detailIntent1 = new Intent(getContext(), DetailActivity.class);
                detailIntent1.putExtra("goodsId",Integer.parseInt(bannerBeans2.get(1).getAd_link()));
                startActivity(detailIntent1);
                break;
            case R.id.home_four_img_one:
                Intent detailIntent2 = new Intent(getContext(), DetailActivity.class);
                detailIntent2.putExtra("goodsId",Integer.parseInt(bannerBeans2.get(2).getAd_link()));
                startActivity(detailIntent2);
                break;
            case R.id.home_four_img_two:
                Intent detailIntent3 = new Intent(getContext(), DetailActivity.class);
                detailIntent3.putExtra("goodsId",Integer.parseInt(bannerBeans2.get(3).getAd_link()));
                startActivity(detailIntent3);
                break;
            case R.id.home_four_img_three:
                Intent detailIntent4 = new Intent(getContext(), DetailActivity.class);
                detailIntent4.putExtra("goodsId",Integer.parseInt(bannerBeans2.get(4).getAd_link()));
                startActivity(detailIntent4);
                break;
            case R.id.home_four_img_four:
                Intent detailIntent5 = new Intent(getContext(), DetailActivity.class);
                detailIntent5.putExtra("goodsId",Integer.parseInt(bannerBeans2.get(5).getAd_link()));
                startActivity(detailIntent5);
                break;
            case R.id.home_three_left:
                Intent detailIntent6 = new Intent(getContext(), DetailActivity.class);
                detailIntent6.putExtra("goodsId",Integer.parseInt(bannerBeans3.get(0).getAd_link()));
                startActivity(detailIntent6);
                break;
            case R.id.home_three_right_one:
                Intent detailIntent7= new Intent(getContext(), DetailActivity.class);
                detailIntent7.putExtra("goodsId",Integer.parseInt(bannerBeans3.get(1).getAd_link()));
                startActivity(detailIntent7);
                break;
            case R.id.home_three_right_two:
                Intent detailIntent8 = new Intent(getContext(), DetailActivity.class);
                detailIntent8.putExtra("goodsId",Integer.parseInt(bannerBeans3.get(2).getAd_link()));
                startActivity(detailIntent8);
                break;
        }
    }

    @Override
    public void loadBannerSuccess(List<BannerBean.DataBean> bannerBeans) {
        this.bannerBeans=bannerBeans;
        // The lists are cleared first because this callback runs again on every pull-down and
        // load-more; without it each reload would append the same entries again and shift nothing
        // but grow the lists.
        bannerBeans1.clear();
        bannerBeans2.clear();
        bannerBeans3.clear();
        bannerBeans4.clear();
        // Each entry goes to one list by exact address match and any other address is dropped;
        // e.g. addresses index1, index2, index9 leave list sizes 1, 1, 0, 0.
        for (int i = 0; i <bannerBeans.size() ; i++) {
            String address = bannerBeans.get(i).getAddress();
            if("index1".equals(address)){
                bannerBeans1.add(bannerBeans.get(i));
            }else if("index2".equals(address)){
                bannerBeans2.add(bannerBeans.get(i));
            }else if("index3".equals(address)){
                bannerBeans3.add(bannerBeans.get(i));
            }else if("index4".equals(address)){
                bannerBeans4.add(bannerBeans.get(i));
            }
        }
        // The carousel gets only the index1 ad_code values, in the order received, as the images
        // BannerImageLoader loads.
        mBannerData.clear();
        for (int i = 0; i <bannerBeans1.size() ; i++) {
            mBannerData.add(bannerBeans1.get(i).getAd_code());
        }
        // The image list and click listener are set again each time banner data arrives, so the
        // carousel always reflects the latest index1 entries.
        hometopBanner.setImageLoader(new BannerImageLoader()).setImages(mBannerData).
                setOnBannerListener(new MyOnBannerListener()).start();
        Log.e("HomeFragment","hometopBanner.toRealPosition(0):"+hometopBanner.toRealPosition(0));
        Log.e("HomeFragment","hometopBanner.toRealPosition(0):"+hometopBanner.toRealPosition(1));
        hometopBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if(homeBg!=null){
                    // position indexes bannerBeans1, the list the carousel images came from, and
                    // its colour must be a string Color.parseColor accepts, such as "#FF0009".
                    homeBg.setColorFilter(Color.parseColor(bannerBeans1.get(position).getColour()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // These lines need at least 6 index2 entries and 3 index3 entries; with fewer the slots
        // keep their placeholder images.
        if(bannerBeans2.size()>=6&&bannerBeans3.size()>=3){
            // Image slots load ad_code in list order; slot order here must match the index order
            // in onViewClicked.
            Glide.with(getContext()).load(bannerBeans2.get(0).getAd_code()).into(home_two_img_one);
            Glide.with(getContext()).load(bannerBeans2.get(1).getAd_code()).into(home_two_img_two);
            Glide.with(getContext()).load(bannerBeans2.get(2).getAd_code()).into(home_four_img_one);
            Glide.with(getContext()).load(bannerBeans2.get(3).getAd_code()).into(home_four_img_two);
            Glide.with(getContext()).load(bannerBeans2.get(4).getAd_code()).into(home_four_img_three);
            Glide.with(getContext()).load(bannerBeans2.get(5).getAd_code()).into(home_four_img_four);
            Glide.with(getContext()).load(bannerBeans3.get(0).getAd_code()).into(home_three_left);
            Glide.with(getContext()).load(bannerBeans3.get(1).getAd_code()).into(home_three_right_one);
            Glide.with(getContext()).load(bannerBeans3.get(2).getAd_code()).into(home_three_right_two);
        }
        // The middle strip scrolls horizontally and shows every index4 entry through BannerAdapter
        // with the banner_img item layout.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false);
        homeRecyCenter.setLayoutManager(linearLayoutManager);
        if(bannerBeans4!=null){
            BannerAdapter bannerAdapter=new BannerAdapter(getContext(),bannerBeans4,R.layout.banner_img);
            homeRecyCenter.setAdapter(bannerAdapter);
        }
    }


    //轮播
    List<String> mBannerData=new ArrayList<>();
    /**
     * Carousel click handler: position indexes bannerBeans1, an empty ad_link does nothing, and
     * only an ad_jump of "goods" opens DetailActivity, with ad_link parsed as the goods id.
     */
    class MyOnBannerListener implements OnBannerListener {
        @Override
        public void OnBannerClick(int position) {
            if(bannerBeans1.get(position).getAd_link().isEmpty()){
                return;
            }
            Log.e("MyOnBannerListener",bannerBeans1.get(position).getAd_link());
            if("goods".equals(bannerBeans1.get(position).getAd_jump())){
                Intent detailIntent = new Intent(getContext(), DetailActivity.class);
                detailIntent.putExtra("goodsId", Integer.parseInt(bannerBeans1.get(position).getAd_link()));
                startActivity(detailIntent);
            }else if("url".equals(bannerBeans1.get(position).getAd_jump())){

            }
            else if("category".equals(bannerBeans1.get(position).getAd_jump())){

            }else if("article".equals(bannerBeans1.get(position).getAd_jump())){

            }
        }
    }

   
}
