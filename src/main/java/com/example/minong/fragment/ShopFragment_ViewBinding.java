/*
 * Fills ShopFragment's view fields from the source view, casting each one to its declared type. It
 * also gives the close-account/delete and edit views debounced click listeners, both of which call
 * target.onViewClicked. Those two views are kept here so unbind can detach their listeners. unbind
 * nulls the target first, so it works once and throws IllegalStateException on a second call.
 */
package com.example.minong.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.minong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds ShopFragment's annotated view fields and routes its clicks to onViewClicked; unbind clears
 * them and the listeners.
 */
public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  /**
   * Kept only so unbind can detach the close-account/delete listener; the edit view below is kept
   * the same way.
   */
  private View view7f09077e;

  private View view7f090781;

  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, when the id is missing from
    // source or has another type, so the layout must keep every id and type used here.
    target.mineLike = Utils.findRequiredViewAsType(source, R.id.mine_like, "field 'mineLike'", RecyclerView.class);
    target.shoppingCartEmpty = Utils.findRequiredViewAsType(source, R.id.shopping_cart_empty, "field 'shoppingCartEmpty'", RelativeLayout.class);
    target.shopKonggouwuche = Utils.findRequiredViewAsType(source, R.id.shop_konggouwuche, "field 'shopKonggouwuche'", ImageView.class);
    target.userCainixihuan = Utils.findRequiredViewAsType(source, R.id.user_cainixihuan, "field 'userCainixihuan'", RelativeLayout.class);
    target.cartTop = Utils.findRequiredViewAsType(source, R.id.cart_top, "field 'cartTop'", RelativeLayout.class);
    target.shoppingCartRec = Utils.findRequiredViewAsType(source, R.id.shopping_cart_rec, "field 'shoppingCartRec'", RecyclerView.class);
    target.shoppingCartCheckAll = Utils.findRequiredViewAsType(source, R.id.shopping_cart_check_all, "field 'shoppingCartCheckAll'", ImageView.class);
    target.shoppingCartHide = Utils.findRequiredViewAsType(source, R.id.shopping_cart_hide, "field 'shoppingCartHide'", LinearLayout.class);
    target.shoppingCartTotal = Utils.findRequiredViewAsType(source, R.id.shopping_cart_total, "field 'shoppingCartTotal'", TextView.class);
    // Looked up untyped and then cast separately, because the same view both fills the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.shopping_cart_close_account_and_delete, "field 'shoppingCartCloseAccountAndDelete' and method 'onViewClicked'");
    target.shoppingCartCloseAccountAndDelete = Utils.castView(view, R.id.shopping_cart_close_account_and_delete, "field 'shoppingCartCloseAccountAndDelete'", TextView.class);
    view7f09077e = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until the main thread
    // re-enables it, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopingcartRela = Utils.findRequiredViewAsType(source, R.id.shopingcart_rela, "field 'shopingcartRela'", RelativeLayout.class);
    target.shoppingCartBottom = Utils.findRequiredViewAsType(source, R.id.shopping_cart_bottom, "field 'shoppingCartBottom'", RelativeLayout.class);
    target.smartdata = Utils.findRequiredViewAsType(source, R.id.smart_data, "field 'smartdata'", SmartRefreshLayout.class);
    // Same pattern for the edit view. Both clickable views share onViewClicked, which receives the
    // clicked view p0 and must tell the two apart itself.
    view = Utils.findRequiredView(source, R.id.shopping_cart_compile, "field 'shoppingCartCompile' and method 'onViewClicked'");
    target.shoppingCartCompile = Utils.castView(view, R.id.shopping_cart_compile, "field 'shoppingCartCompile'", TextView.class);
    view7f090781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running on
    // already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineLike = null;
    target.shoppingCartEmpty = null;
    target.shopKonggouwuche = null;
    target.userCainixihuan = null;
    target.cartTop = null;
    target.shoppingCartRec = null;
    target.shoppingCartCheckAll = null;
    target.shoppingCartHide = null;
    target.shoppingCartTotal = null;
    target.shoppingCartCloseAccountAndDelete = null;
    target.shopingcartRela = null;
    target.shoppingCartBottom = null;
    target.smartdata = null;
    target.shoppingCartCompile = null;

    // Listeners are detached through the saved view references, not the fragment fields, because
    // those fields were just set to null.
    view7f09077e.setOnClickListener(null);
    view7f09077e = null;
    view7f090781.setOnClickListener(null);
    view7f090781 = null;
  }
}
