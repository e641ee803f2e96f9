package com.example.minong.hzh.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.minong.R;
import com.example.minong.hzh.bean.AgainSettledBean;

import java.util.List;

/**
 * Binds one category tag per row. Taps build a comma-joined id list that is shared by the whole
 * adapter.
 */
public class MyRuzhu_fenleiAdapter extends BaseQuickAdapter<AgainSettledBean.DataBean.SuppliersCatBean,BaseViewHolder> {

    private SetCategory_id setCategory_id;
    public interface SetCategory_id{
        void SetCategory_id(String id);
    }
    String selectedIds="";
    String category_id="";
    public MyRuzhu_fenleiAdapter(int mLayoutId, List<AgainSettledBean.DataBean.SuppliersCatBean> data){
        super(mLayoutId, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, final AgainSettledBean.DataBean.SuppliersCatBean data) {
        // Every bind styles the tag by whether its id is chosen (white on red) or not (red), so a
        // recycled view shows the state of the tag it now holds.
        final TextView fenlei=helper.getView(R.id.fenlei);
        boolean chosen = ("," + selectedIds).contains("," + data.getId() + ",");
        fenlei.setTextColor(chosen ? Color.WHITE : Color.RED);
        fenlei.setBackgroundResource(chosen ? R.drawable.shape_hongsebg : R.drawable.shape_pinnumbg);
        helper.setText(R.id.fenlei,data.getName());

        fenlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a chosen tag takes its id out again, any other tap adds it. For example,
                // taps on 3, 7, 3 give "7,".
                boolean choose = !("," + selectedIds).contains("," + data.getId() + ",");
                fenlei.setBackgroundResource(choose ? R.drawable.shape_hongsebg : R.drawable.shape_pinnumbg);
                fenlei.setTextColor(choose ? Color.WHITE : Color.RED);
                if (choose) {
                    selectedIds += data.getId()+",";
                } else {
                    selectedIds = ("," + selectedIds).replace("," + data.getId() + ",", ",").substring(1);
                }
                if(selectedIds.length()>=0){
                    // This drops the trailing comma, so "3,7," becomes "3,7" before it is handed
                    // to the listener. With no tag chosen it hands on null, as before any tap.
                    category_id=selectedIds.isEmpty() ? null : selectedIds.substring(0,selectedIds.length()-1);
                    Log.e(TAG, "data.getId():"+category_id );
                    // The listener is optional. Without one, taps only restyle the tag and change
                    // the id list.
                    if(setCategory_id!=null){
                        setCategory_id.SetCategory_id(category_id);
                    }
                }
            }
        });


    }

    public void setCategory_Id(SetCategory_id setCategory_id){
        this.setCategory_id=setCategory_id;
    }

}
