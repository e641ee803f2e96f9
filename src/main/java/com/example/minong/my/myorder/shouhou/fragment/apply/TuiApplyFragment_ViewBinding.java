/*
 * Fills the list and refresh-layout fields of a TuiApplyFragment from a given root view and clears
 * them on unbind. Both lookups are required, so a missing id or a mismatched type fails while
 * binding.
 */
package com.example.minong.my.myorder.shouhou.fragment.apply;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TuiApplyFragment_ViewBinding implements Unbinder {
    private TuiApplyFragment target;

    public TuiApplyFragment_ViewBinding(TuiApplyFragment target, View source) {
        this.target = target;

        target.stayRecy = Utils.findRequiredViewAsType(source, R.id.stay_recy, "field 'stayRecy'", RecyclerView.class);
        target.myIntegralSmart = Utils.findRequiredViewAsType(source, R.id.my_integral_smart, "field 'myIntegralSmart'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TuiApplyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a repeat unbind() throw IllegalStateException.
        this.target = null;

        target.stayRecy = null;
        target.myIntegralSmart = null;
    }
}
