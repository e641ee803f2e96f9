/*
 * Fills the eighteen view fields of MyMoneyAvtivity from a root view by resource ID and clears
 * them on unbind. Sixteen lookups also check the view's class. viewId and myMoneyView are taken as
 * plain View, so any widget with those IDs is accepted. Unbind works once per binder and leaves
 * all eighteen fields null.
 */
package com.example.minong.my.mymoney;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;

public class MyMoneyAvtivity_ViewBinding implements Unbinder {
  private MyMoneyAvtivity target;

  /**
   * Searches the activity's whole decor view, so the content view must already be set or every
   * required lookup fails.
   */
  public MyMoneyAvtivity_ViewBinding(MyMoneyAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets a caller pass any root view. All lookups happen here in one pass, not lazily on first
   * use.
   */
  public MyMoneyAvtivity_ViewBinding(MyMoneyAvtivity target, View source) {
    this.target = target;

    // Every lookup is required, so a layout change that drops a view throws at bind time with the
    // field name in the message instead of failing later as a null access.
    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.includeRightBtn = Utils.findRequiredViewAsType(source, R.id.include_right_btn, "field 'includeRightBtn'", TextView.class);
    // Bound without a type check because the field is declared as View itself.
    target.viewId = Utils.findRequiredView(source, R.id.view_id, "field 'viewId'");
    target.mymoneyKetixianjine = Utils.findRequiredViewAsType(source, R.id.mymoney_ketixianjine, "field 'mymoneyKetixianjine'", TextView.class);
    target.mymoneyNum = Utils.findRequiredViewAsType(source, R.id.mymoney_num, "field 'mymoneyNum'", TextView.class);
    target.mymoneyTixian = Utils.findRequiredViewAsType(source, R.id.mymoney_tixian, "field 'mymoneyTixian'", TextView.class);
    target.myMoneyStatus = Utils.findRequiredViewAsType(source, R.id.my_money_status, "field 'myMoneyStatus'", TextView.class);
    target.myMoneyRela = Utils.findRequiredViewAsType(source, R.id.my_money_rela, "field 'myMoneyRela'", RelativeLayout.class);
    target.myMoneyView = Utils.findRequiredView(source, R.id.my_money_view, "field 'myMoneyView'");
    target.myMoneyGerenshouyi = Utils.findRequiredViewAsType(source, R.id.my_money_gerenshouyi, "field 'myMoneyGerenshouyi'", TextView.class);
    target.todayMoney = Utils.findRequiredViewAsType(source, R.id.today_money, "field 'todayMoney'", TextView.class);
    target.mouthMoney = Utils.findRequiredViewAsType(source, R.id.mouth_money, "field 'mouthMoney'", TextView.class);
    target.moneyJin = Utils.findRequiredViewAsType(source, R.id.money_jin, "field 'moneyJin'", RelativeLayout.class);
    target.myMoneyTuanduishouyi = Utils.findRequiredViewAsType(source, R.id.my_money_tuanduishouyi, "field 'myMoneyTuanduishouyi'", TextView.class);
    target.todayMoneyTeam = Utils.findRequiredViewAsType(source, R.id.today_money_team, "field 'todayMoneyTeam'", TextView.class);
    target.mouthMoneyTeam = Utils.findRequiredViewAsType(source, R.id.mouth_money_team, "field 'mouthMoneyTeam'", TextView.class);
  }

  @Override
  public void unbind() {
    MyMoneyAvtivity target = this.target;
    // Throws on a second unbind, so each binder must be paired with exactly one unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity's fields are null, so any callback still running after unbind
    // must not touch them.
    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.includeRightBtn = null;
    target.viewId = null;
    target.mymoneyKetixianjine = null;
    target.mymoneyNum = null;
    target.mymoneyTixian = null;
    target.myMoneyStatus = null;
    target.myMoneyRela = null;
    target.myMoneyView = null;
    target.myMoneyGerenshouyi = null;
    target.todayMoney = null;
    target.mouthMoney = null;
    target.moneyJin = null;
    target.myMoneyTuanduishouyi = null;
    target.todayMoneyTeam = null;
    target.mouthMoneyTeam = null;
  }
}
