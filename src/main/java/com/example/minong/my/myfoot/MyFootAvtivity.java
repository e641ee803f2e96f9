/*
 * Shows a user's goods browsing history in three lists, today, yesterday and older, each with its
 * own heading and RecyclerView. initData sets the title and the layout managers, then asks
 * MyFootPresenter for the history of the user id kept in SPUtil. The presenter answers by calling
 * success to fill the headings and one load…Adapter method per list to attach a ready adapter.
 * Only the back button has a click handler, and it closes the screen.
 */
package com.example.minong.my.myfoot;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.base.utils.ProcessDialogUtil;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.bean.GoodsFootprintBean;
import com.example.minong.hzh.adapter.GoodsFootpringAdapter;

public class MyFootAvtivity extends BaseActivity<MyFootView, MyFootPresenter> implements MyFootView {

    /**
     * Title bar views; back closes the screen and the title gets its text in initData.
     */
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.include_right_btn)
    TextView includeRightBtn;



    /**
     * List for today's goods; its adapter arrives through loadTodayAdapter once the reply is
     * parsed.
     */
    @BindView(R.id.myattention_recy)
    RecyclerView myattentionRecy;


    /**
     * Headings above the three lists; success overwrites one only when that list in the reply is
     * non-null.
     */
    @BindView(R.id.tv_time)
    TextView tv_time;//今日
    @BindView(R.id.tv_time_two)
    TextView tv_time_two;//昨日
    @BindView(R.id.tv_time_stree)
    TextView tv_time_stree;//更久
    @BindView(R.id.myattention_recy_two)
    RecyclerView myattention_recy_two;//昨日
    @BindView(R.id.myattention_recy_stree)
    RecyclerView myattention_recy_stree;//更久


    /**
     * The layout must hold every id bound above, because binding fails on any missing view.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_myattention;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up in the window's decor view and fails on a missing id, so it must
        // come after super.onCreate.
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        includeTitle.setText("我的足迹");
        ProcessDialogUtil.showProcessDialog(this);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Only the user id varies here; status, goods id, promotion id and promotion type are sent
        // as empty strings.
        presenter.GoodsFootprint(SPUtil.getStringValue("userId"),"","","","");
        myattentionRecy.setLayoutManager(linearLayoutManager);

        LinearLayoutManager yesterdayLayoutManager = new LinearLayoutManager(this);
        // This call and the one below set the orientation on the first manager, not the new one;
        // the new managers stay on the LinearLayoutManager default, which is vertical.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myattention_recy_two.setLayoutManager(yesterdayLayoutManager);
        LinearLayoutManager beforeLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myattention_recy_stree.setLayoutManager(beforeLayoutManager);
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
    public MyFootView createView() {
        return this;
    }

    @Override
    public MyFootPresenter createPresenter() {
        return new MyFootPresenter(this);
    }

    /**
     * Called by the presenter only when the reply's today list is non-null; otherwise this list
     * keeps no adapter.
     */
    @Override
    public void loadTodayAdapter(GoodsFootpringAdapter goodsFootpringAdapter) {
        myattentionRecy.setAdapter(goodsFootpringAdapter);
    }

    @Override
    public void success(GoodsFootprintBean.DataBean goodsFootprintBean) {
        Log.e("MyFootAvtivity",""+goodsFootprintBean);
        if (goodsFootprintBean.getToday().getGoods_list()!=null){
            tv_time.setText("今日");
        }
        //昨日
        if (goodsFootprintBean.getTerday().getGoods_list()!=null){
            tv_time_two.setText(goodsFootprintBean.getTerday().getVisittime());
        }
        //更久
        if (goodsFootprintBean.getBefore().getGoods_list()!=null){
            tv_time_stree.setText("更久"+goodsFootprintBean.getBefore().getVisittime());
        }

    }

    @Override
    public void loadYesterdayAdapter(GoodsFootpringAdapter goodsFootpringAdapter) {
        myattention_recy_two.setAdapter(goodsFootpringAdapter);

    }

    @Override
    public void loadBeforeAdapter(GoodsFootpringAdapter goodsFootpringAdapter) {
        myattention_recy_stree.setAdapter(goodsFootpringAdapter);
    }
}
