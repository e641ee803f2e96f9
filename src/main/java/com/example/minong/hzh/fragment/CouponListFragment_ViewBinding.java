/*
 * Looks up the fragment's recycler and refresh views inside a given view and assigns them to its
 * fields, then nulls them again on unbind. The only constructor takes the source view explicitly,
 * so the caller must pass the fragment's inflated layout.
 */
package com.example.minong.hzh.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds CouponListFragment's annotated view fields; unbind clears them.
 */
public class CouponListFragment_ViewBinding implements Unbinder {
  private CouponListFragment target;

  public CouponListFragment_ViewBinding(CouponListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, so a layout change fails here at bind time.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CouponListFragment target = this.target;
    // A second unbind call throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.mRecycler = null;
    target.mSmartRefresh = null;
  }
}
