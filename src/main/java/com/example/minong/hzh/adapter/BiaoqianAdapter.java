/*
 * Shows each string of the list in the tv_biaoqian text of its row, using the layout id passed to
 * the constructor.
 */
package com.example.minong.hzh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.minong.R;

import java.util.List;

public class BiaoqianAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Boolean flag = true;
    public BiaoqianAdapter(int mLayoutId, List<String> mList) {
        super(mLayoutId, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_biaoqian, item);
    }
}
