/*
 * Sets each @BindView field of XinRenActivity to its view, found by resource id, and sets the
 * fields back to null on unbind. The one-argument constructor searches the window's decor view,
 * and the two-argument constructor searches any given root. Each Utils.findRequiredViewAsType
 * lookup fails with an exception if the id is missing or the view has a different type, so every
 * id must exist in the layout. unbind may run only once per binding.
 */
package com.example.minong.home.xinren;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;
import com.stx.xhb.xbanner.XBanner;

public class XinRenActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared.
   */
  private XinRenActivity target;

  public XinRenActivity_ViewBinding(XinRenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XinRenActivity_ViewBinding(XinRenActivity target, View source) {
    this.target = target;

    target.xinrenBg = Utils.findRequiredViewAsType(source, R.id.xinren_bg, "field 'xinrenBg'", ImageView.class);
    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.includeRightBtn = Utils.findRequiredViewAsType(source, R.id.include_right_btn, "field 'includeRightBtn'", TextView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", XBanner.class);
    target.xinrenRecy = Utils.findRequiredViewAsType(source, R.id.xinren_recy, "field 'xinrenRecy'", RecyclerView.class);
    target.lunbo = Utils.findRequiredViewAsType(source, R.id.lunbo, "field 'lunbo'", RecyclerView.class);
    target.imgqwe = Utils.findRequiredViewAsType(source, R.id.imgqwe, "field 'imgqwe'", ImageView.class);
  }

  @Override
  public void unbind() {
    XinRenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail the check rather than run
    // again.
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.xinrenBg = null;
    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.includeRightBtn = null;
    target.homeBanner = null;
    target.xinrenRecy = null;
    target.lunbo = null;
    target.imgqwe = null;
  }
}
