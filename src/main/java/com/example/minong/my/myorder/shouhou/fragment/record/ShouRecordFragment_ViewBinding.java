/*
 * Fills the stayRecy list and the myIntegralSmart refresh-layout fields of a ShouRecordFragment
 * from a given root view. unbind() nulls both fields again. Each lookup is required, so a missing
 * id or a wrong view type fails at bind time.
 */
package com.example.minong.my.myorder.shouhou.fragment.record;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShouRecordFragment_ViewBinding implements Unbinder {
    private ShouRecordFragment target;

    public ShouRecordFragment_ViewBinding(ShouRecordFragment target, View source) {
        this.target = target;

        target.stayRecy = Utils.findRequiredViewAsType(source, R.id.stay_recy, "field 'stayRecy'", RecyclerView.class);
        target.myIntegralSmart = Utils.findRequiredViewAsType(source, R.id.my_integral_smart, "field 'myIntegralSmart'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ShouRecordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means calling unbind() a second time throws
        // IllegalStateException.
        this.target = null;

        target.stayRecy = null;
        target.myIntegralSmart = null;
    }
}
