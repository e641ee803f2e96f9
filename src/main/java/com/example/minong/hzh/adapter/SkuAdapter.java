/*
 * Shows each spec group of a goods item as a titled row holding a TagFlowLayout of its options,
 * each drawn as a RadioButton. A new TagAdapter is built on every bind over the group's option
 * list, and the first option is preselected. A tap on an option hands the row position, that
 * option and the whole group to the ISkuCallBack given to the constructor.
 */
package com.example.minong.hzh.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.minong.R;
import com.example.minong.bean.GoodsDetailBean;
import com.example.minong.hzh.http.ISkuCallBack;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Set;

public class SkuAdapter extends BaseQuickAdapter<GoodsDetailBean.DataBean.SpecBean, BaseViewHolder> {
    Activity mActivity;
    //FlowLayout子View RadioButton
    RadioButton rb;
    private ISkuCallBack callBack;


    public SkuAdapter(int layoutResId, List<GoodsDetailBean.DataBean.SpecBean> data, ISkuCallBack callBack) {
        super(layoutResId, data);
        this.callBack = callBack;
    }


    @Override
    protected void convert(final BaseViewHolder helper, final GoodsDetailBean.DataBean.SpecBean item) {
        helper.setText(R.id.sku_group_tv, item.getName());
        final TagFlowLayout innerRv = helper.getView(R.id.item_sku_rv);
        //给FlowLayout设置适配器
        TagAdapter<GoodsDetailBean.DataBean.SpecBean.GoodsSpecItemBean> tagAdapter = new TagAdapter<GoodsDetailBean.DataBean.SpecBean.GoodsSpecItemBean>(item.getGoodsSpecItem()) {
            //根据position设置标签的布局
            @Override
            public View getView(FlowLayout parent, int position, GoodsDetailBean.DataBean.SpecBean.GoodsSpecItemBean s) {
                //初始化展示的rb
                rb = (RadioButton) mLayoutInflater.inflate(R.layout.item_sku_child, innerRv, false);
                rb.setText(s.getItem());
                return rb;
            }
        };
        // Built fresh on each bind, so selection starts from the preselect below rather than from
        // any earlier choice in a recycled row.
        tagAdapter.notifyDataChanged();
        innerRv.setAdapter(tagAdapter);

        //标签的点击回调监听
        innerRv.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tapped position indexes the same list the TagAdapter was built on: for
                // options A and B, a tap on B gives 1, and B with its group is logged and then
                // handed to the callback.
                Log.e(TAG, "item.getGoodsSpecItem().get(position):"+item.getGoodsSpecItem().get(position) );
                Log.e(TAG, "item:"+item );
                //回传当前规格组的position和被点击的选项
                callBack.onSkuCallBack(helper.getAdapterPosition(), item.getGoodsSpecItem().get(position), item);
                return true;
            }
        });
        //第一次进入，设置第一个子项为选中状态
        tagAdapter.setSelectedList(0);
        innerRv.getSelectedList();
        innerRv.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });
    }
}
