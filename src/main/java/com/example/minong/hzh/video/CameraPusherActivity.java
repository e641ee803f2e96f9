package com.example.minong.hzh.video;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.hzh.activity.home.ZhiboGoodsActivity;
import com.example.minong.hzh.adapter.CameraGoodsAdapter;
import com.example.minong.hzh.bean.ShowGoodsBean;

/**
 * 直播推流: the host's own room. The camera and the stream pusher are the device's: a plain view
 * stands where the picture would be, showing the push_url. The room's goods are listed; "商品"
 * opens the goods picker for the room, and leaving the screen closes the room.
 */
public class CameraPusherActivity extends BaseActivity<CamraView, CameraPresenter> implements CamraView {

    @BindView(R.id.camera_preview)
    TextView cameraPreview;
    @BindView(R.id.camera_close)
    TextView cameraClose;
    @BindView(R.id.camera_goods)
    TextView cameraGoods;
    @BindView(R.id.camera_goods_rec)
    RecyclerView cameraGoodsRec;

    String push_url;
    int room_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_pusher;
    }

    @Override
    public void initData() {
        push_url = getIntent().getStringExtra("push_url");
        // This is 0 when the extra is missing. The goods load and the picker then both get room 0.
        room_id = getIntent().getIntExtra("room_id", 0);
        cameraPreview.setText(push_url);
        cameraGoodsRec.setLayoutManager(new LinearLayoutManager(this));
        // The first load of the goods. onRestart loads them again.
        presenter.showGoods(room_id);
    }

    /**
     * Back from the goods picker: the room's goods are loaded again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        presenter.showGoods(room_id);
    }

    @Override
    public void initClick() {
        cameraClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only finishes the screen. onDestroy then closes the room.
                finish();
            }
        });
        cameraGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CameraPusherActivity.this, ZhiboGoodsActivity.class);
                // The picker gets the same room id, so the picked goods go to this room.
                intent.putExtra("room_id", room_id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Any destroy closes the room, not only one started by the close button.
        presenter.closeRoom();
        super.onDestroy();
    }

    @Override
    public CamraView createView() {
        return this;
    }

    @Override
    public CameraPresenter createPresenter() {
        return new CameraPresenter(this);
    }

    /**
     * Nothing happens here. The list is shown through loadAdapterSuccess.
     */
    @Override
    public void loadSuccess(ShowGoodsBean.DataBean.GoodsListBean goodsListBean) {

    }

    @Override
    public void loadAdapterSuccess(CameraGoodsAdapter adapter) {
        cameraGoodsRec.setAdapter(adapter);
    }
}
