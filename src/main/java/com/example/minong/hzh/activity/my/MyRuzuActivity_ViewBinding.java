/*
 * Connects MyRuzuActivity to its form layout: four EditText inputs, a header, a list, four image
 * slots, and the yes, no and butim controls. Eight views get click listeners, and each one calls
 * the activity's single onViewClicked with the tapped view; the right-hand header button is bound
 * as a field only. Views that take clicks are also kept in this binding's own fields, because
 * unbind needs them to remove the listeners, including butim, which has no field on the activity.
 * Lookups run top to bottom and stop at the first failure.
 */
package com.example.minong.hzh.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.minong.R;

/**
 * Binds MyRuzuActivity's annotated view fields and routes its clicks to onViewClicked; unbind
 * clears them and the listeners.
 */
public class MyRuzuActivity_ViewBinding implements Unbinder {
  private MyRuzuActivity target;

  /**
   * Holds the back button only so unbind can clear its listener; each view field below plays the
   * same role for one clickable view.
   */
  private View view7f0905ff;

  private View view7f090680;

  private View view7f090681;

  private View view7f090682;

  private View view7f090683;

  private View view7f090684;

  private View view7f090685;

  private View view7f090686;

  /**
   * The root is the decor view, which contains the content layout only after setContentView;
   * building earlier makes the first lookup throw IllegalStateException.
   */
  public MyRuzuActivity_ViewBinding(MyRuzuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyRuzuActivity_ViewBinding(final MyRuzuActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onViewClicked'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view7f0905ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    // Unlike the back button, include_right_btn is bound as a field only; giving it a click here
    // would also need a matching holder field and a detach in unbind.
    target.include_right_btn = Utils.findRequiredViewAsType(source, R.id.include_right_btn, "field 'include_right_btn'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredViewAsType throws IllegalStateException if any of these four ids is missing or
    // does not map to an EditText, and the message names the field.
    target.shangjia_name = Utils.findRequiredViewAsType(source, R.id.shangjia_name, "field 'shangjia_name'", EditText.class);
    target.shangjia_phone = Utils.findRequiredViewAsType(source, R.id.shangjia_phone, "field 'shangjia_phone'", EditText.class);
    target.shangjia_quancheng = Utils.findRequiredViewAsType(source, R.id.shangjia_quancheng, "field 'shangjia_quancheng'", EditText.class);
    target.shangjia_zhuyingshangpin = Utils.findRequiredViewAsType(source, R.id.shangjia_zhuyingshangpin, "field 'shangjia_zhuyingshangpin'", EditText.class);
    // Each image slot is both a field and a click source, so one lookup serves both, and the same
    // view object is stored in the activity and here.
    view = Utils.findRequiredView(source, R.id.img_icon1, "field 'img_icon1' and method 'onViewClicked'");
    target.img_icon1 = Utils.castView(view, R.id.img_icon1, "field 'img_icon1'", ImageView.class);
    view7f090680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_icon2, "field 'img_icon2' and method 'onViewClicked'");
    target.img_icon2 = Utils.castView(view, R.id.img_icon2, "field 'img_icon2'", ImageView.class);
    view7f090681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_icon3, "field 'img_icon3' and method 'onViewClicked'");
    target.img_icon3 = Utils.castView(view, R.id.img_icon3, "field 'img_icon3'", ImageView.class);
    view7f090682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_icon4, "field 'img_icon4' and method 'onViewClicked'");
    target.img_icon4 = Utils.castView(view, R.id.img_icon4, "field 'img_icon4'", ImageView.class);
    view7f090683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no, "field 'no' and method 'onViewClicked'");
    target.no = Utils.castView(view, R.id.no, "field 'no'", TextView.class);
    view7f090684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'onViewClicked'");
    target.yes = Utils.castView(view, R.id.yes, "field 'yes'", TextView.class);
    view7f090685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // butim has no activity field; its description mentions only the method, and the view lives
    // solely in view7f090686 until unbind.
    view = Utils.findRequiredView(source, R.id.butim, "method 'onViewClicked'");
    view7f090686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyRuzuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before cleanup makes a second unbind throw instead of touching fields that
    // are already cleared.
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.include_right_btn = null;
    target.recyclerView = null;
    target.shangjia_name = null;
    target.shangjia_phone = null;
    target.shangjia_quancheng = null;
    target.shangjia_zhuyingshangpin = null;
    target.img_icon1 = null;
    target.img_icon2 = null;
    target.img_icon3 = null;
    target.img_icon4 = null;
    target.no = null;
    target.yes = null;

    // Detaching the eight listeners drops their captured reference to the activity, so the views
    // no longer reach it through them.
    view7f0905ff.setOnClickListener(null);
    view7f0905ff = null;
    view7f090680.setOnClickListener(null);
    view7f090680 = null;
    view7f090681.setOnClickListener(null);
    view7f090681 = null;
    view7f090682.setOnClickListener(null);
    view7f090682 = null;
    view7f090683.setOnClickListener(null);
    view7f090683 = null;
    view7f090684.setOnClickListener(null);
    view7f090684 = null;
    view7f090685.setOnClickListener(null);
    view7f090685 = null;
    view7f090686.setOnClickListener(null);
    view7f090686 = null;
  }
}
