/*
 * Binds the four annotated views of SiteActivity to its fields, looking them up either under the
 * window's decor view or under a given root, and clears them again on unbind. Each lookup fails,
 * naming the field, if the id is missing or the view has another type.
 */
package com.example.minong.my.site;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;

public class SiteActivity_ViewBinding implements Unbinder {
  private SiteActivity target;

  @UiThread
  public SiteActivity_ViewBinding(SiteActivity target) {
    // With no explicit root, the search runs over the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiteActivity_ViewBinding(SiteActivity target, View source) {
    this.target = target;

    target.siteBack = Utils.findRequiredViewAsType(source, R.id.site_back, "field 'siteBack'", ImageView.class);
    target.addressSiteLin = Utils.findRequiredViewAsType(source, R.id.address_site_lin, "field 'addressSiteLin'", LinearLayout.class);
    target.siteAdd = Utils.findRequiredViewAsType(source, R.id.site_add, "field 'siteAdd'", TextView.class);
    target.addressRecy = Utils.findRequiredViewAsType(source, R.id.address_recy, "field 'addressRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SiteActivity target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.siteBack = null;
    target.addressSiteLin = null;
    target.siteAdd = null;
    target.addressRecy = null;
  }
}
