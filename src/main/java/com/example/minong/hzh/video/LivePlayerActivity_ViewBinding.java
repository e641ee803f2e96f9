/*
 * Finds the player screen's three views in a root view and assigns them to the activity's fields,
 * then nulls them on unbind. With one argument, the root is the window's decor view.
 */
package com.example.minong.hzh.video;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;

/**
 * Binds the player screen's views onto the activity's fields; every lookup is required.
 */
public class LivePlayerActivity_ViewBinding implements Unbinder {
  private LivePlayerActivity target;

  /**
   * The decor view holds the views only after the content view is set, so this must run after
   * that.
   */
  public LivePlayerActivity_ViewBinding(LivePlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LivePlayerActivity_ViewBinding(LivePlayerActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here at bind time.
    target.livePlayerView = Utils.findRequiredViewAsType(source, R.id.live_player_view, "field 'livePlayerView'", TextView.class);
    target.liveClose = Utils.findRequiredViewAsType(source, R.id.live_close, "field 'liveClose'", TextView.class);
    target.liveGoodsRec = Utils.findRequiredViewAsType(source, R.id.live_goods_rec, "field 'liveGoodsRec'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LivePlayerActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livePlayerView = null;
    target.liveClose = null;
    target.liveGoodsRec = null;
  }
}
