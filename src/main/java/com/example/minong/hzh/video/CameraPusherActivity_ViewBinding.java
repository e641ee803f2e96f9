/*
 * Finds the pusher screen's four views in a root view and assigns them to the activity's fields,
 * then clears them on unbind. The one-argument constructor takes the window's decor view as that
 * root.
 */
package com.example.minong.hzh.video;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;

/**
 * Binds the pusher screen's views onto the activity's fields; every lookup is required.
 */
public class CameraPusherActivity_ViewBinding implements Unbinder {
  private CameraPusherActivity target;

  /**
   * The decor view holds the views only after the content view has been set, so binding must come
   * after that.
   */
  public CameraPusherActivity_ViewBinding(CameraPusherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraPusherActivity_ViewBinding(CameraPusherActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view is not a TextView, so a layout
    // mismatch fails at bind time.
    target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'cameraPreview'", TextView.class);
    target.cameraClose = Utils.findRequiredViewAsType(source, R.id.camera_close, "field 'cameraClose'", TextView.class);
    target.cameraGoods = Utils.findRequiredViewAsType(source, R.id.camera_goods, "field 'cameraGoods'", TextView.class);
    target.cameraGoodsRec = Utils.findRequiredViewAsType(source, R.id.camera_goods_rec, "field 'cameraGoodsRec'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CameraPusherActivity target = this.target;
    // unbind works once; a second call throws instead of clearing an already-null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected once the activity's window is gone.
    target.cameraPreview = null;
    target.cameraClose = null;
    target.cameraGoods = null;
    target.cameraGoodsRec = null;
  }
}
