/*
 * Shows the goods for one live room and sends the goods the streamer picks. initData reads room_id
 * from the starting intent, using 0 when it is absent, and asks the presenter for that room's
 * goods. The presenter builds the adapter and hands it to LoadAdapter, which hooks the adapter's
 * pick callback. Each pick is appended to pickedIds and goodsid is rebuilt from it. The confirm
 * button sends goodsid through updateLiveGoods, and on success the presenter calls finsh to close
 * the screen.
 */
package com.example.minong.hzh.activity.home;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.hzh.adapter.CameraGoodsItemAdapter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ZhiboGoodsActivity extends BaseActivity<ZhiboGoodsView, ZhiboGoodsPresenter> implements ZhiboGoodsView {


    @BindView(R.id.include_back)
    ImageView include_back;
    @BindView(R.id.include_title)
    TextView include_title;
    @BindView(R.id.include_right_btn)
    TextView include_right_btn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    int room_id = 0;
    @BindView(R.id.smart_data)
    SmartRefreshLayout smartData;

    /**
     * A comma-terminated list of every id reported so far. It is never cleared, so it keeps picks
     * across refreshes and repeats an id reported twice, e.g. "12,12,".
     */
    String pickedIds="";
    /**
     * Stays null until the first pick, so pressing confirm before any pick passes null to
     * updateLiveGoods.
     */
    String goodsid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhibo_goods;
    }


    @OnClick({R.id.include_back, R.id.include_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.include_back:
                finish();
                break;
            case R.id.include_right_btn:
                presenter.updateLiveGoods(goodsid);
                break;

        }
    }


    @Override
    public void initData() {
        include_title.setText("主播商品");
        include_right_btn.setText("确定");
        room_id = getIntent().getIntExtra("room_id", 0);
        presenter.selectShowGoods(room_id);
        smartData.setRefreshHeader(new MaterialHeader(this));
        smartData.setRefreshFooter(new ClassicsFooter(this));
        // One column, so each goods item takes a full row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

    }

    @Override
    public void initClick() {
        // Refresh and load-more both refetch the whole list, which is not paged.
        smartData.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.selectShowGoods(room_id);
            }
        });
        smartData.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.selectShowGoods(room_id);
            }
        });


    }


    @Override
    public ZhiboGoodsView createView() {
        return this;
    }

    @Override
    public ZhiboGoodsPresenter createPresenter() {
        return new ZhiboGoodsPresenter(this);
    }


    @Override
    public void refreshSuccesss() {
        // The same callback ends both refresh and load-more, so both indicators are stopped.
        smartData.finishLoadMore();
        smartData.finishRefresh();
    }

    @Override
    public void LoadAdapter(CameraGoodsItemAdapter cameraGoodsAdapter) {
        // A new adapter arrives on every fetch, and the pick listener is attached to each one.
        recyclerView.setAdapter(cameraGoodsAdapter);
        cameraGoodsAdapter.setSendGoodSid(new CameraGoodsItemAdapter.SendGoodSid() {
            @Override
            public void sendGoodSid(String goodsId) {

                Log.e("ZhiboGoodsActivi2ty",goodsId);

                // Appends with a trailing comma, so the substring below always has at least one
                // character to drop.
                pickedIds+= goodsId+",";
                if(pickedIds !=null){
                    // Drops the trailing comma: after "12," and "34," pickedIds is "12,34," and
                    // goodsid is "12,34".
                    goodsid = pickedIds.substring(0,pickedIds.length()-1);
                    //去掉字符串拼接时的多余逗号
                    Log.e("ZhiboGoodsActivi2ty",goodsid);
                }




            }
        });
    }

    /**
     * Called by the presenter after the goods update succeeds.
     */
    @Override
    public void finsh() {
        finish();
    }

}
