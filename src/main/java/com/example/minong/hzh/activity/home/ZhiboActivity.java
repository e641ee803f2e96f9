/*
 * Lists live rooms in a two-column grid and starts either streaming or watching. initData asks the
 * presenter for the room list. The presenter calls back loadSuccess, which builds a fresh adapter
 * and toggles the right header button, and refreshSuccesss, which stops the pull indicators.
 * Tapping a room's zhibo view stores its id in room_id and requests a pull URL;
 * loadGetPullUrlSuccess then opens the player with that URL and the stored room_id. The right
 * button requests a push URL, and loadGetPushUrlSuccess opens the camera pusher with it.
 */
package com.example.minong.hzh.activity.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.hzh.bean.GetPullUrlBean;
import com.example.minong.hzh.bean.GetPushUrlBean;
import com.example.minong.hzh.bean.RoomLisBean;
import com.example.minong.hzh.video.CameraPusherActivity;
import com.example.minong.hzh.video.LivePlayerActivity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ZhiboActivity extends BaseActivity<ZhiboView, ZhiboPresenter> implements ZhiboView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shared between the item click and loadGetPullUrlSuccess. The player gets whatever id this
     * holds when the pull response arrives, which is set by the latest tap or push response.
     */
    int room_id=0;
    String push_url="";
    int online=0;

    @BindView(R.id.smart_data)
    SmartRefreshLayout smartData;
    @BindView(R.id.include_back)
    ImageView include_back;
    @BindView(R.id.include_right_btn)
    TextView include_right_btn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhibo;
    }


    @OnClick({R.id.include_back, R.id.include_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.include_back:
                finish();
                break;
            case R.id.include_right_btn:
                presenter.getPushUrl();
                break;

        }
    }


    @Override
    public void initData() {
        // The first fetch is sent before the refresh header, footer and layout manager are set up;
        // its result comes back later through loadSuccess.
        presenter.roomList();
        smartData.setRefreshHeader(new MaterialHeader(this));
        smartData.setRefreshFooter(new ClassicsFooter(this));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

    }

    @Override
    public void initClick() {
        smartData.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // A refresh reloads the whole list, and loadSuccess then replaces the adapter.
                presenter.roomList();


            }
        });
        smartData.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more sends the same request as refresh, so it returns the whole list again
                // rather than a next page.
                presenter.roomList();

            }
        });


    }


    @Override
    public ZhiboView createView() {
        return this;
    }

    @Override
    public ZhiboPresenter createPresenter() {
        return new ZhiboPresenter(this);
    }

    @Override
    public void loadSuccess(RoomLisBean.DataBean roomlistbean) {
        // The button is shown only when is_online is 2; a value of 1 or any other value hides it.
        if(roomlistbean.getIs_online() == 1){
            include_right_btn.setVisibility(View.GONE);
        }else if(roomlistbean.getIs_online() == 2){
            include_right_btn.setVisibility(View.VISIBLE);
        }else{
            include_right_btn.setVisibility(View.GONE);
        }
        // A new adapter is built on every reply, so after load-more the grid shows the returned
        // list rather than appending to it.
        ZhiboItemAdapter zhiboAdapter = new ZhiboItemAdapter(R.layout.item_zhiboliebiao, roomlistbean.getRoom_list());
        recyclerView.setAdapter(zhiboAdapter);

        zhiboAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // This is read before the switch, so room_id changes on any child click, even for a
            // room that does not go on to a pull request.
            room_id=roomlistbean.getRoom_list().get(position).getId();
            switch (view.getId()){
                case R.id.zhibo:
                    if(roomlistbean.getRoom_list().get(position).getIs_online()==1){
                        // An id of 0 is skipped, so no pull request is sent for it.
                        if(room_id!=0){
                            presenter.getPullUrl(room_id);
                        }
                    }else if(roomlistbean.getRoom_list().get(position).getIs_online()==2){
                        Toast.makeText(ZhiboActivity.this,"该直播已下线",Toast.LENGTH_SHORT).show();
                    }


                    break;

            }
        });


    }

    @Override
    public void refreshSuccesss() {
        // The same callback ends both refresh and load-more, so both indicators are stopped.
        smartData.finishLoadMore();
        smartData.finishRefresh();
    }

    @Override
    public void loadGetPushUrlSuccess(GetPushUrlBean.DataBean getPushUrlBean) {

        push_url=getPushUrlBean.getPush_url();
        // The id from the push response overwrites any value left from an earlier room tap.
        room_id=getPushUrlBean.getRoom_id();
        Intent intent = new Intent(this, CameraPusherActivity.class);

        intent.putExtra("push_url", push_url);
        intent.putExtra("room_id", room_id);
        Log.e("ZhiboActivit111y",push_url);
        startActivity(intent);


    }

    @Override
    public void loadGetPullUrlSuccess(GetPullUrlBean.DataBean getPullUrlBean) {

        Intent intent = new Intent(this, LivePlayerActivity.class);
        intent.putExtra("pullUrl", getPullUrlBean.getPull_url());
        Log.e("ZhiboActivity","room_id:"+room_id);
        intent.putExtra("room_id", room_id);
        startActivity(intent);
    }


}
