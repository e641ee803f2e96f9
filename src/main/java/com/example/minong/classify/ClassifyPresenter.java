/*
 * Loads category data for ClassifyView and keeps the selection state. getLeft fetches the
 * top-level categories, marks the first as selected, builds the left adapter and passes it to the
 * view. The view's loadRv then calls getClickId, and its loadData calls getRight for the first id.
 * getRight fetches the second and third levels and, on each response, replaces rightBean and the
 * right adapter. Left-list clicks and formHomeNavbar set the selection flags and request the
 * matching right side. Both need getLeft to have succeeded first, because they use classifyBeans
 * and leftRvAdapter.
 */
package com.example.minong.classify;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.minong.R;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnMyCallBack;
import com.example.minong.base.net.OnTripartiteCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.MapUtil;
import com.example.minong.base.utils.MyRecyclerAdapter;
import com.example.minong.bean.ClassifyBean;
import com.example.minong.bean.RightBean;
import com.example.minong.classify.adapter.UserLeftRvAdapter;
import com.example.minong.classify.adapter.UserRightRecAdapter;
import com.example.minong.common.CommonResource;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class ClassifyPresenter extends BasePresenter<ClassifyView> {
    /**
     * State shared by all callbacks: the top-level list and its adapter come from getLeft, and the
     * right data and adapter come from the latest getRight response. All of them are null until
     * those responses arrive.
     */
    private List<ClassifyBean> classifyBeans;
    private UserLeftRvAdapter leftRvAdapter;
    private RightBean rightBean;
    private UserRightRecAdapter rightAdapter;

    public ClassifyPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void onViewDestroy() {

    }

    public void getLeft() {
        // The top-level category request takes no parameters, hence getDataWithout.
        Observable<ResponseBody> observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getDataWithout("goods/GodosCateOne");
        RetrofitUtil.getInstance().toSubscribe(observable, new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String data, String message) {
                LogUtil.e("+++一级列表+++++" + data);
                classifyBeans = JSON.parseArray(data, ClassifyBean.class);
                // Element 0 starts selected, matching the first-category load the view triggers
                // from loadData; an empty response makes get(0) throw.
                classifyBeans.get(0).setSelect(true);
                leftRvAdapter = new UserLeftRvAdapter(mContext, classifyBeans, R.layout.rv_left_classify);
                // The response can arrive after the view has detached, in which case the adapter
                // is kept but nothing is pushed to the view.
                if (getView() != null) {
                    getView().loadRv(leftRvAdapter);
                    getView().loadData(classifyBeans);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // On failure the lists stay as they were and the error is only logged.
                LogUtil.e("+++一级列表失败+++++" + errorCode + errorMsg);
            }

            @Override
            public void onBanner(String errorMsg) {

            }

            @Override
            public void onBannerError(String banner) {

            }

        }));
    }

    /**
     * Must run after getLeft has set leftRvAdapter, which is why the view calls it from loadRv.
     */
    public void getClickId() {
        leftRvAdapter.setOnItemClick(new MyRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {

                // Exactly one flag ends up true: with three entries and position 1, the flags
                // become false, true, false.
                for (int i = 0; i < classifyBeans.size(); i++) {
                    classifyBeans.get(i).setSelect(i == position);
                }
                // A click made before the first getRight response arrives has no right list to
                // empty yet: the clicked category is loaded all the same.
                if (rightBean == null) {
                    getRight(classifyBeans.get(position).getId());
                } else if (rightBean.getCateTwo() != null) {
                    rightBean.getCateTwo().clear();
                    getRight(classifyBeans.get(position).getId());
                    rightAdapter.notifyDataSetChanged();
                }
                // Redraws the left list so the new flags show.
                leftRvAdapter.notifyDataSetChanged();
            }
        });

    }

    public void getRight(int id) {
        // The category id is sent as the "id" parameter.
        Map<String, Object> params = MapUtil.getInstance().addParms("id", id).build();
        Observable<ResponseBody> observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("goods/GoodsCate", params);
        // Uses OnTripartiteCallBack, unlike getLeft, and its onBanner callback only logs the
        // message.
        RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String data, String message) {
                LogUtil.e("+++二三级级列表+++++" + data);
                // A null payload keeps the previous rightBean and adapter.
                if (data != null) {
                    rightBean = JSON.parseObject(data, RightBean.class);
                    Log.e("ClassifyPresenter", "rightBean.getBanner():" + rightBean.getBanner());
                    // rightAdapter is replaced with a new one over this response's cateTwo list,
                    // which is the list a later click empties.
                    rightAdapter = new UserRightRecAdapter(mContext, rightBean.getCateTwo(), R.layout.item_rec_group);
                    if (getView() != null) {
                        getView().loadRvRi(rightAdapter);
                        getView().loadDataSuccess(rightBean);
                    }
                }

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("+++二三级级列表失败+++++" + errorCode + errorMsg);
            }

            @Override
            public void onBanner(String errorMsg) {
                Log.e("ClassifyPresente32111r", errorMsg);
            }

            @Override
            public void onBannerError(String banner) {

            }

        }));
    }

    /**
     * Selects the category whose id matches; selected stays 0 when none does.
     */
    public void formHomeNavbar(int id) {
        // Every entry whose id matches is flagged, and selected keeps the last match: for ids 5,
        // 8, 8 and id 8, the flags become false, true, true and selected is 2. classifyBeans is
        // read directly, so getLeft must have succeeded.
        int selected = 0;
        for (int i = 0; i < classifyBeans.size(); i++) {
            classifyBeans.get(i).setSelect(classifyBeans.get(i).getId() == id);
            if (classifyBeans.get(i).getId() == id) {
                selected = i;
            }
        }
        // As on a click in the left list: the right list is emptied and the chosen category's
        // second and third levels are loaded.
        if (rightBean == null) {
            getRight(classifyBeans.get(selected).getId());
        } else if (rightBean.getCateTwo() != null) {
            rightBean.getCateTwo().clear();
            getRight(classifyBeans.get(selected).getId());
            rightAdapter.notifyDataSetChanged();
        }
        leftRvAdapter.notifyDataSetChanged();
    }
}
