/*
 * Shows a watched room: initData reads the stream address and room id from the Intent, writes the
 * address into a text view, sets up the goods list, and asks LivePresenter for the room's goods.
 * The presenter answers through loadAdapterSuccess, which attaches the adapter to the list.
 * Closing just finishes the activity.
 */
package com.example.minong.hzh.video;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.hzh.adapter.CameraGoodsAdapter;
import com.example.minong.hzh.bean.ShowGoodsBean;

/**
 * 观看直播: a room someone else broadcasts. The stream player is the device's: a plain view stands
 * where the picture would be, showing the pullUrl. The room's goods are listed below it.
 */
public class LivePlayerActivity extends BaseActivity<LiveView, LivePresenter> implements LiveView {

    @BindView(R.id.live_player_view)
    TextView livePlayerView;
    @BindView(R.id.live_close)
    TextView liveClose;
    @BindView(R.id.live_goods_rec)
    RecyclerView liveGoodsRec;

    String pullUrl;
    int room_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_player;
    }

    @Override
    public void initData() {
        // A missing "pullUrl" extra comes back null, and setText then shows an empty view.
        pullUrl = getIntent().getStringExtra("pullUrl");
        // A missing room id falls back to 0, which is still sent to the presenter.
        room_id = getIntent().getIntExtra("room_id", 0);
        livePlayerView.setText(pullUrl);
        // The layout manager is set before the request so the list can lay out items once the
        // adapter arrives.
        liveGoodsRec.setLayoutManager(new LinearLayoutManager(this));
        // The id is sent as text: room 12 becomes "12".
        presenter.showGoods("" + room_id);
    }

    @Override
    public void initClick() {
        liveClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish is the only step here; this screen does not call any room-closing method.
                finish();
            }
        });
    }

    @Override
    public LiveView createView() {
        return this;
    }

    @Override
    public LivePresenter createPresenter() {
        return new LivePresenter(this);
    }

    /**
     * Left empty, so the goods reach the screen only through loadAdapterSuccess.
     */
    @Override
    public void loadSuccess(ShowGoodsBean.DataBean goodsListBean) {

    }

    @Override
    public void loadAdapterSuccess(CameraGoodsAdapter adapter) {
        liveGoodsRec.setAdapter(adapter);
    }
}
