/*
 * Requests the user's follow records from the "user/UserFollow" endpoint and shows them through
 * the attached view. UserFollow shows a progress dialog, puts its five arguments into a form map
 * and subscribes through RetrofitUtil. OnDataListener callbacks receive the outcome. On success
 * the result text is parsed into a list, wrapped in a new MyAttentionAdapter and handed to the
 * view with loadAdapter. On error the server message is toasted. The two fields keep the most
 * recent list and adapter, and both are overwritten by every successful call.
 */
package com.example.minong.my.myattention;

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
import com.example.minong.hzh.adapter.MyAttentionAdapter;
import com.example.minong.hzh.bean.MyUserFollowBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAttentionPresenter extends BasePresenter<MyAttentionView> {
    public MyAttentionPresenter(Context context) {
        super(context);
    }

    /**
     * This is null until the first successful response.
     */
    private List<MyUserFollowBean.data> myUserFollowBean;
    private MyAttentionAdapter myAttentionAdapter;

    @Override
    protected void onViewDestroy() {

    }

    /**
     * Each argument is stored under its own key exactly as given, so empty strings are sent as
     * empty values rather than left out.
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

                // The result must be a JSON array of records. An empty array still produces an
                // adapter with no rows.
                myUserFollowBean = JSON.parseArray(result, MyUserFollowBean.data.class);
                Log.e("MyAttentionPresenter", "myUserFollowBean:" + myUserFollowBean);

                if (myUserFollowBean != null) {
                    // Each row uses the myguanzhu_item layout. A new adapter is built on every
                    // success rather than refreshing an old one.
                    myAttentionAdapter = new MyAttentionAdapter(mContext, myUserFollowBean, R.layout.myguanzhu_item);

                    getView().loadAdapter(myAttentionAdapter);

//                    点击事件   关注店铺 取消关注
                    myAttentionAdapter.setOnItemClick(new MyRecyclerAdapter.OnItemClickListener() {
                        // The listener is attached to the adapter object itself, so setting it
                        // right after loadAdapter still covers every later click.
                        @Override
                        public void onItemClick(RecyclerView parent, View view, int position) {
                            // Only clicks on the tv_quxiaoguanzhu view inside a row get a
                            // reaction; taps elsewhere in the row are ignored.
                            if (view.getId()==R.id.tv_quxiaoguanzhu){
                                Toast.makeText(mContext, "点击了", Toast.LENGTH_SHORT).show();

                            }
                        }
                    });

                }
            }

            // OnDataListener requires the banner callbacks, and this request leaves them empty.
            @Override
            public void onBanner(String banner) {

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // The code and message are joined with no separator, so "500" and "error" log as
                // "500error".
                LogUtil.e("+++++++关注店铺失败+++++" + errorCode + errorMsg);
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onBannerError(String banner) {

            }
        }));

    }
}
