/*
 * Binds eight view fields of MyInviteAvtivity to views found by ID under a root view, and clears
 * those fields again on unbind. Construction looks up and casts each view once. Unbind may run
 * only once, and it drops the activity reference before nulling the fields.
 */
package com.example.minong.my.myinvite;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;

public class MyInviteAvtivity_ViewBinding implements Unbinder {
  private MyInviteAvtivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs.
   */
  public MyInviteAvtivity_ViewBinding(MyInviteAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInviteAvtivity_ViewBinding(MyInviteAvtivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing ID or a view of another class throws here with the
    // quoted field name instead of leaving a null field for later.
    target.myinviteNum = Utils.findRequiredViewAsType(source, R.id.myinvite_num, "field 'myinviteNum'", TextView.class);
    target.myInviteReal = Utils.findRequiredViewAsType(source, R.id.my_invite_real, "field 'myInviteReal'", RelativeLayout.class);
    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.includeRightBtn = Utils.findRequiredViewAsType(source, R.id.include_right_btn, "field 'includeRightBtn'", TextView.class);
    target.tixianrecord = Utils.findRequiredViewAsType(source, R.id.tixianrecord, "field 'tixianrecord'", LinearLayout.class);
    target.myInviteRecy = Utils.findRequiredViewAsType(source, R.id.my_invite_recy, "field 'myInviteRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyInviteAvtivity target = this.target;
    // A second unbind throws instead of passing silently, so each binder must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before nulling the fields, so this binder stops holding the activity.
    this.target = null;

    target.myinviteNum = null;
    target.myInviteReal = null;
    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.includeRightBtn = null;
    target.tixianrecord = null;
    target.myInviteRecy = null;
  }
}
