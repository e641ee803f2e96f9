/*
 * Loads the user's records from the same "user/UserFollow" endpoint as the follow screen and shows
 * them in a collection list. UserFollow shows a progress dialog, sends its five arguments as a
 * form map and subscribes through RetrofitUtil. On success the result is parsed into
 * MyUserFollowBean.DataBean items, wrapped in a new MyShoucangAdapter and passed to the view. On
 * error the server message is shown as a toast. The fields hold the latest list and adapter, and
 * both are replaced on every success.
 */
package com.example.minong.my.mycollection;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.minong.R;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnMyCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.MyRecyclerAdapter;
import com.example.minong.base.utils.ProcessDialogUtil;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.adapter.MyShoucangAdapter;
import com.example.minong.hzh.bean.MyUserFollowBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCollectionPresenter extends BasePresenter<MyCollectionView> {
    public MyCollectionPresenter(Context context) {
        super(context);
    }

    /**
     * This holds DataBean items, not the data class that the follow screen parses, so the response
     * shape decides which fields get filled.
     */
    private List<MyUserFollowBean.DataBean> myUserFollowBean;
    private MyShoucangAdapter myShoucangAdapter;

    @Override
    protected void onViewDestroy() {

    }

    /**
     * The arguments go into the map unchanged under matching keys, and the type value chooses
     * which records the server returns.
     */
    public void UserFollow(String user_id, String goods_id, String suppliers_id, String type, String flash_id) {
        ProcessDialogUtil.showProcessDialog(mContext);
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("goods_id", goods_id);
        map.put("suppliers_id", suppliers_id);
        map.put("type", type);
        map.put("flash_id", flash_id);

        Observable data = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("user/UserFollow", map);
        RetrofitUtil.getInstance().toSubscribe(data, new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("++关注店铺成功++" + result);
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();

                // The response text must be a JSON array. An empty array gives an adapter with
                // zero rows.
                myUserFollowBean = JSON.parseArray(result, MyUserFollowBean.DataBean.class);
                // The log tag reads "MyAttentionPresenter", so this screen's output appears under
                // that tag.
                Log.e("MyAttentionPresenter", "myUserFollowBean:" + myUserFollowBean);

                if (myUserFollowBean != null) {
                    // Rows use the myshoucang_item layout, and a fresh adapter replaces the
                    // previous one each time.
                    myShoucangAdapter = new MyShoucangAdapter(mContext, myUserFollowBean, R.layout.myshoucang_item);

                    getView().loadAdapter(myShoucangAdapter);

//                    点击事件   关注店铺 取消关注
                    myShoucangAdapter.setOnItemClick(new MyRecyclerAdapter.OnItemClickListener() {
                        // The click listener lives on the adapter, so registering it after
                        // loadAdapter still reaches every row.
                        @Override
                        public void onItemClick(RecyclerView parent, View view, int position) {
                            // Only clicks whose view id is tv_quxiaoguanzhu get a reaction, so the
                            // row layout must contain that id for this branch to fire.
                            if (view.getId()==R.id.tv_quxiaoguanzhu){
                                Toast.makeText(mContext, "点击了", Toast.LENGTH_SHORT).show();

                            }
                        }
                    });

                }
            }

            @Override
            public void onBanner(String banner) {

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // The error code and message are concatenated directly, so "404" and "missing" log
                // as "404missing".
                LogUtil.e("+++++++关注店铺失败+++++" + errorCode + errorMsg);
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onBannerError(String banner) {

            }
        }));

    }
}
