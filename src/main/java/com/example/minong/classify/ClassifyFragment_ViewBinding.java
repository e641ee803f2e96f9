/*
 * View binder for ClassifyFragment in the Butter Knife form. The constructor looks up each bound
 * view in the given root and stores it in the matching fragment field, and unbind nulls every one
 * of those fields again. It holds the fragment only between those two calls.
 */
package com.example.minong.classify;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;
import com.youth.banner.Banner;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  /**
   * Each lookup throws when the id is absent from source or the view has another type, so the
   * layout must contain all nine ids.
   */
  public ClassifyFragment_ViewBinding(ClassifyFragment target, View source) {
    this.target = target;

    target.homeAddress = Utils.findRequiredViewAsType(source, R.id.home_address, "field 'homeAddress'", TextView.class);
    target.homeAddressLin = Utils.findRequiredViewAsType(source, R.id.home_address_lin, "field 'homeAddressLin'", LinearLayout.class);
    target.homeSearch = Utils.findRequiredViewAsType(source, R.id.home_search, "field 'homeSearch'", LinearLayout.class);
    target.homeMessage = Utils.findRequiredViewAsType(source, R.id.home_message, "field 'homeMessage'", LinearLayout.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    target.userClassifyRvLeft = Utils.findRequiredViewAsType(source, R.id.user_classify_rv_left, "field 'userClassifyRvLeft'", RecyclerView.class);
    target.hometopBanner = Utils.findRequiredViewAsType(source, R.id.user_classify_x_banner, "field 'hometopBanner'", Banner.class);
    target.userClassifyRec = Utils.findRequiredViewAsType(source, R.id.user_classify_rec, "field 'userClassifyRec'", RecyclerView.class);
    target.fenleiMessage = Utils.findRequiredViewAsType(source, R.id.fenlei_message, "field 'fenleiMessage'", ImageView.class);
  }

  /**
   * The target is cleared before the fields, so a second unbind finds null and throws instead of
   * running twice.
   */
  @Override
  public void unbind() {
    ClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeAddress = null;
    target.homeAddressLin = null;
    target.homeSearch = null;
    target.homeMessage = null;
    target.relative = null;
    target.userClassifyRvLeft = null;
    target.hometopBanner = null;
    target.userClassifyRec = null;
    target.fenleiMessage = null;
  }
}
