/*
 * Wires a MyFragment to its inflated layout. The constructor looks up each required view by
 * resource id, casts it to the field's type and stores it on the fragment. Three of those views
 * also get debounced click listeners that forward to the fragment's onViewClicked. The binding
 * keeps its own references to those three views so unbind can detach their listeners after the
 * fragment fields are cleared. unbind nulls every field the constructor set, and a second call
 * throws because the target reference is already gone.
 */
package com.example.minong.my;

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
import com.example.minong.base.view.CustomeRecyclerView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null; that null is how a repeated
   * unbind is detected.
   */
  private MyFragment target;

  /**
   * Kept apart from target.mineHeader because unbind clears the fragment field before it removes
   * this view's click listener.
   */
  private View mineHeaderView;

  private View userMineNameView;

  private View huiyuankaitongView;

  /**
   * source is the root searched for every id. Butterknife's findRequiredView throws
   * IllegalStateException when an id is absent, and the quoted description ends up in that
   * message. The fragment therefore fails at bind time rather than later on a null field.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each of the three clickable views: found once, cast into the fragment field,
    // saved in a binding field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.mine_header, "field 'mineHeader' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so the layout type and the field type
    // must agree.
    target.mineHeader = Utils.castView(view, R.id.mine_header, "field 'mineHeader'", ImageView.class);
    mineHeaderView = view;
    // Butterknife's DebouncingOnClickListener ignores further clicks until the current one has
    // been dispatched, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClicked with the tapped view, so the fragment
        // must tell them apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_mine_name, "field 'userMineName' and method 'onViewClicked'");
    target.userMineName = Utils.castView(view, R.id.user_mine_name, "field 'userMineName'", TextView.class);
    userMineNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here until huiyuankaitong, views are only assigned and get no listener;
    // findRequiredViewAsType does the lookup and the cast in one call.
    target.userMineLevel = Utils.findRequiredViewAsType(source, R.id.user_mine_level, "field 'userMineLevel'", TextView.class);
    target.userMineId = Utils.findRequiredViewAsType(source, R.id.user_mine_id, "field 'userMineId'", TextView.class);
    target.userMineInvite = Utils.findRequiredViewAsType(source, R.id.user_mine_invite, "field 'userMineInvite'", TextView.class);
    target.userMineCopy = Utils.findRequiredViewAsType(source, R.id.user_mine_copy, "field 'userMineCopy'", TextView.class);
    target.goodsAttentionCount = Utils.findRequiredViewAsType(source, R.id.goods_attention_count, "field 'goodsAttentionCount'", TextView.class);
    target.userMineGoodsAttention = Utils.findRequiredViewAsType(source, R.id.user_mine_goods_attention, "field 'userMineGoodsAttention'", LinearLayout.class);
    target.goodsCollectionCount = Utils.findRequiredViewAsType(source, R.id.goods_collection_count, "field 'goodsCollectionCount'", TextView.class);
    target.userMineGoodsCollection = Utils.findRequiredViewAsType(source, R.id.user_mine_goods_collection, "field 'userMineGoodsCollection'", LinearLayout.class);
    target.shopFootCount = Utils.findRequiredViewAsType(source, R.id.shop_foot_count, "field 'shopFootCount'", TextView.class);
    target.userMineShopCollect = Utils.findRequiredViewAsType(source, R.id.user_mine_shop_collect, "field 'userMineShopCollect'", LinearLayout.class);
    target.mineMoney = Utils.findRequiredViewAsType(source, R.id.mine_money, "field 'mineMoney'", TextView.class);
    target.userMineBrowsingHistory = Utils.findRequiredViewAsType(source, R.id.user_mine_browsing_history, "field 'userMineBrowsingHistory'", LinearLayout.class);
    target.userMineKaitonghuiyuan = Utils.findRequiredViewAsType(source, R.id.user_mine_kaitonghuiyuan, "field 'userMineKaitonghuiyuan'", TextView.class);
    target.userMineRela = Utils.findRequiredViewAsType(source, R.id.user_mine_rela, "field 'userMineRela'", RelativeLayout.class);
    target.userMineMyOrder = Utils.findRequiredViewAsType(source, R.id.user_mine_my_order, "field 'userMineMyOrder'", LinearLayout.class);
    target.userMineDaifukuan = Utils.findRequiredViewAsType(source, R.id.user_mine_daifukuan, "field 'userMineDaifukuan'", LinearLayout.class);
    target.userMineDaifahuo = Utils.findRequiredViewAsType(source, R.id.user_mine_daifahuo, "field 'userMineDaifahuo'", LinearLayout.class);
    target.userMineDaishouhuo = Utils.findRequiredViewAsType(source, R.id.user_mine_daishouhuo, "field 'userMineDaishouhuo'", LinearLayout.class);
    target.userMineDaipingjia = Utils.findRequiredViewAsType(source, R.id.user_mine_daipingjia, "field 'userMineDaipingjia'", LinearLayout.class);
    target.userMineShouhou = Utils.findRequiredViewAsType(source, R.id.user_mine_shouhou, "field 'userMineShouhou'", LinearLayout.class);
    target.userMineLinea = Utils.findRequiredViewAsType(source, R.id.user_mine_linea, "field 'userMineLinea'", LinearLayout.class);
    target.userMyLijitixian = Utils.findRequiredViewAsType(source, R.id.user_my_lijitixian, "field 'userMyLijitixian'", TextView.class);
    target.userMineMoney = Utils.findRequiredViewAsType(source, R.id.user_mine_money, "field 'userMineMoney'", TextView.class);
    target.userMyLijichakan = Utils.findRequiredViewAsType(source, R.id.user_my_lijichakan, "field 'userMyLijichakan'", TextView.class);
    target.userMinePeople = Utils.findRequiredViewAsType(source, R.id.user_mine_people, "field 'userMinePeople'", TextView.class);
    target.userLinMy = Utils.findRequiredViewAsType(source, R.id.user_lin_my, "field 'userLinMy'", LinearLayout.class);
    // The type here is the project's CustomeRecyclerView, while mineLike below is bound as a plain
    // RecyclerView; each must match the class declared in the layout, or the cast throws.
    target.mineRec = Utils.findRequiredViewAsType(source, R.id.mine_rec, "field 'mineRec'", CustomeRecyclerView.class);
    target.userMoreMore = Utils.findRequiredViewAsType(source, R.id.user_more_more, "field 'userMoreMore'", LinearLayout.class);
    target.userCainixihuan = Utils.findRequiredViewAsType(source, R.id.user_cainixihuan, "field 'userCainixihuan'", RelativeLayout.class);
    target.mineLike = Utils.findRequiredViewAsType(source, R.id.mine_like, "field 'mineLike'", RecyclerView.class);
    target.myNotice = Utils.findRequiredViewAsType(source, R.id.my_notice, "field 'myNotice'", ImageView.class);
    target.mySetting = Utils.findRequiredViewAsType(source, R.id.my_setting, "field 'mySetting'", ImageView.class);
    target.userMyLijitixianBtn = Utils.findRequiredViewAsType(source, R.id.user_my_lijitixian_btn, "field 'userMyLijitixianBtn'", TextView.class);
    target.userXianjinshouyi = Utils.findRequiredViewAsType(source, R.id.user_xianjinshouyi, "field 'userXianjinshouyi'", RelativeLayout.class);
    target.userInvite = Utils.findRequiredViewAsType(source, R.id.user_invite, "field 'userInvite'", RelativeLayout.class);
    // The field name and the resource id differ here: the id rll_vi1 is what is looked up, and
    // renaming one does not rename the other.
    target.rl_vip = Utils.findRequiredViewAsType(source, R.id.rll_vi1, "field 'rl_vip'", RelativeLayout.class);
    target.tv_me_num = Utils.findRequiredViewAsType(source, R.id.tv_me_num, "field 'tv_me_num'", TextView.class);
    target.tv_me_num2 = Utils.findRequiredViewAsType(source, R.id.tv_me_num2, "field 'tv_me_num2'", TextView.class);
    target.tv_me_num3 = Utils.findRequiredViewAsType(source, R.id.tv_me_num3, "field 'tv_me_num3'", TextView.class);
    target.tv_me_num4 = Utils.findRequiredViewAsType(source, R.id.tv_me_num4, "field 'tv_me_num4'", TextView.class);
    target.tv_me_num5 = Utils.findRequiredViewAsType(source, R.id.tv_me_num5, "field 'tv_me_num5'", TextView.class);
    // The third clickable view follows the same find, cast, save and listen steps as mineHeader
    // and userMineName.
    view = Utils.findRequiredView(source, R.id.huiyuankaitong, "field 'huiyuankaitong' and method 'onViewClicked'");
    target.huiyuankaitong = Utils.castView(view, R.id.huiyuankaitong, "field 'huiyuankaitong'", RelativeLayout.class);
    huiyuankaitongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be nulled first; the clears below still reach the
    // fragment through the local.
    MyFragment target = this.target;
    // Guards against a second unbind, since every field below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the fragment holds no references into its view hierarchy, and any fragment
    // code that reads these fields after unbind gets null.
    target.mineHeader = null;
    target.userMineName = null;
    target.userMineLevel = null;
    target.userMineId = null;
    target.userMineInvite = null;
    target.userMineCopy = null;
    target.goodsAttentionCount = null;
    target.userMineGoodsAttention = null;
    target.goodsCollectionCount = null;
    target.userMineGoodsCollection = null;
    target.shopFootCount = null;
    target.userMineShopCollect = null;
    target.mineMoney = null;
    target.userMineBrowsingHistory = null;
    target.userMineKaitonghuiyuan = null;
    target.userMineRela = null;
    target.userMineMyOrder = null;
    target.userMineDaifukuan = null;
    target.userMineDaifahuo = null;
    target.userMineDaishouhuo = null;
    target.userMineDaipingjia = null;
    target.userMineShouhou = null;
    target.userMineLinea = null;
    target.userMyLijitixian = null;
    target.userMineMoney = null;
    target.userMyLijichakan = null;
    target.userMinePeople = null;
    target.userLinMy = null;
    target.mineRec = null;
    target.userMoreMore = null;
    target.userCainixihuan = null;
    target.mineLike = null;
    target.myNotice = null;
    target.mySetting = null;
    target.userMyLijitixianBtn = null;
    target.userXianjinshouyi = null;
    target.userInvite = null;
    target.rl_vip = null;
    target.tv_me_num = null;
    target.tv_me_num2 = null;
    target.tv_me_num3 = null;
    target.tv_me_num4 = null;
    target.tv_me_num5 = null;
    target.huiyuankaitong = null;

    // Listeners are removed through the views saved by the constructor, because the matching
    // fragment fields were nulled above.
    mineHeaderView.setOnClickListener(null);
    mineHeaderView = null;
    userMineNameView.setOnClickListener(null);
    userMineNameView = null;
    huiyuankaitongView.setOnClickListener(null);
    huiyuankaitongView = null;
  }
}
