/*
 * Connects the activity's annotated fields and click handler to real views. The constructor finds
 * each id under a root view, casts the view to the field's type and stores it in the activity. The
 * address row and the submit button get debouncing listeners that both forward to onViewClicked.
 * unbind undoes all of this once, clearing the fields and the listeners.
 */
package com.example.minong.shopcart.confirmorder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.minong.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ConfirmOrderActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View confirmOrderRelaView;

  private View confirmOrderSubmitView;

  /**
   * The window's decor view is used as the root, so any id in the activity's content can be found.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has another type. The quoted text
    // names the field in that error.
    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.includeRightBtn = Utils.findRequiredViewAsType(source, R.id.include_right_btn, "field 'includeRightBtn'", TextView.class);
    target.confirmOrderName = Utils.findRequiredViewAsType(source, R.id.confirm_order_name, "field 'confirmOrderName'", TextView.class);
    target.confirmOrderPhone = Utils.findRequiredViewAsType(source, R.id.confirm_order_phone, "field 'confirmOrderPhone'", TextView.class);
    target.confirmOrderDetail = Utils.findRequiredViewAsType(source, R.id.confirm_order_detail, "field 'confirmOrderDetail'", TextView.class);
    target.confirmOrderChooseAddress = Utils.findRequiredViewAsType(source, R.id.confirm_order_choose_address, "field 'confirmOrderChooseAddress'", TextView.class);
    // The two clickable views are first found as plain views, then cast, because the same view
    // also gets a click listener.
    view = Utils.findRequiredView(source, R.id.confirm_order_rela, "field 'confirmOrderRela' and method 'onViewClicked'");
    target.confirmOrderRela = Utils.castView(view, R.id.confirm_order_rela, "field 'confirmOrderRela'", RelativeLayout.class);
    confirmOrderRelaView = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession before calling
    // doClick, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.confirmOrderRv = Utils.findRequiredViewAsType(source, R.id.confirm_order_rv, "field 'confirmOrderRv'", RecyclerView.class);
    target.confirmOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.confirm_order_total_price, "field 'confirmOrderTotalPrice'", TextView.class);
    target.confirmOrderTotalYunfei = Utils.findRequiredViewAsType(source, R.id.confirm_order_total_yunfei, "field 'confirmOrderTotalYunfei'", TextView.class);
    target.orderConfirmPointsKeyong = Utils.findRequiredViewAsType(source, R.id.order_confirm_points_keyong, "field 'orderConfirmPointsKeyong'", TextView.class);
    target.orderConfirmTotalScore = Utils.findRequiredViewAsType(source, R.id.order_confirm_total_score, "field 'orderConfirmTotalScore'", EditText.class);
    target.confirmOrderTotalCoupon = Utils.findRequiredViewAsType(source, R.id.confirm_order_total_coupon, "field 'confirmOrderTotalCoupon'", TextView.class);
    target.confirmOrderTemp1 = Utils.findRequiredViewAsType(source, R.id.confirm_order_temp1, "field 'confirmOrderTemp1'", TextView.class);
    target.confirmOrderTemp2 = Utils.findRequiredViewAsType(source, R.id.confirm_order_temp2, "field 'confirmOrderTemp2'", TextView.class);
    target.confirmOrderFinalPrice = Utils.findRequiredViewAsType(source, R.id.confirm_order_final_price, "field 'confirmOrderFinalPrice'", TextView.class);
    target.confirmOrderCount = Utils.findRequiredViewAsType(source, R.id.confirm_order_count, "field 'confirmOrderCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_order_submit, "field 'confirmOrderSubmit' and method 'onViewClicked'");
    target.confirmOrderSubmit = Utils.castView(view, R.id.confirm_order_submit, "field 'confirmOrderSubmit'", TextView.class);
    confirmOrderSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.TVuserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'TVuserName'", TextView.class);
    target.TVdefaultImg = Utils.findRequiredViewAsType(source, R.id.tv_default_img, "field 'TVdefaultImg'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // unbind can run only once; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.includeRightBtn = null;
    target.confirmOrderName = null;
    target.confirmOrderPhone = null;
    target.confirmOrderDetail = null;
    target.confirmOrderChooseAddress = null;
    target.confirmOrderRela = null;
    target.confirmOrderRv = null;
    target.confirmOrderTotalPrice = null;
    target.confirmOrderTotalYunfei = null;
    target.orderConfirmPointsKeyong = null;
    target.orderConfirmTotalScore = null;
    target.confirmOrderTotalCoupon = null;
    target.confirmOrderTemp1 = null;
    target.confirmOrderTemp2 = null;
    target.confirmOrderFinalPrice = null;
    target.confirmOrderCount = null;
    target.confirmOrderSubmit = null;
    target.TVuserName = null;
    target.TVdefaultImg = null;

    // Removing the listeners keeps the views from calling back into an unbound activity.
    confirmOrderRelaView.setOnClickListener(null);
    confirmOrderRelaView = null;
    confirmOrderSubmitView.setOnClickListener(null);
    confirmOrderSubmitView = null;
  }
}
