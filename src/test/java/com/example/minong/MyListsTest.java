package com.example.minong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.minong.home.detail.DetailActivity;
import com.example.minong.hzh.activity.CouponActivity;
import com.example.minong.my.myattention.MyAttentionAvtivity;
import com.example.minong.my.mycollection.MyCollectionAvtivity;
import com.example.minong.my.myfoot.MyFootAvtivity;
import com.example.minong.my.myinvite.MyInviteAvtivity;
import com.example.minong.my.mymoney.MyMoneyAvtivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The "my" tab's lists: footprints of viewed goods, collected goods, followed shops; and the
 * wallet, invite and coupon screens.
 */
public class MyListsTest extends SignedInTest {

    /** The text of this view in the first row of the list, once the list has its rows. */
    private static String firstRow(Activity screen, int list, int view) throws InterruptedException {
        RecyclerView recycler = screen.findViewById(list);
        // Waits for an adapter and a bound first row. An empty list times out.
        waitFor(() -> recycler.getAdapter() != null && recycler.findViewHolderForAdapterPosition(0) != null);
        return ((TextView) recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(view)).getText().toString();
    }

    private static String follows(String userId, String type) {
        // Returns the "data" field as raw JSON text, so an empty list reads "[]".
        return JSON.parseObject(call("user/UserFollow", "user_id", userId, "type", type)).getString("data");
    }

    @Test
    public void viewedGoodsShowUnderTodayAndCollectedGoodsCanBeDropped() throws Exception {
        String userId = signIn("13700003333");
        DetailActivity detail = open(DetailActivity.class, new Intent().putExtra("goodsId", 1));
        detail.findViewById(R.id.guanzhu_off).performClick();
        // The follow button on the goods page adds one followed good (type "2") for this user.
        waitFor(() -> JSON.parseArray(follows(userId, "2")).size() == 1);

        MyFootAvtivity foot = open(MyFootAvtivity.class);
        assertEquals("烟台红富士苹果", firstRow(foot, R.id.myattention_recy, R.id.tv_title));
        // The viewed goods are grouped under today's heading.
        assertEquals("今日", ((TextView) foot.findViewById(R.id.tv_time)).getText().toString());

        MyCollectionAvtivity collection = open(MyCollectionAvtivity.class);
        assertEquals("烟台红富士苹果", firstRow(collection, R.id.myattention_recy, R.id.tehui_goods_name));
        RecyclerView list = collection.findViewById(R.id.myattention_recy);
        // A long press shows the unfollow choice and leaves the goods' page unopened.
        longPress(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ziying_rel));
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_quxiaoguanzhu).getVisibility());
        // The long press must not also count as a click that opens the goods page.
        assertNull(shadowOf(collection).getNextStartedActivity());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_quxiaoguanzhu).performClick();
        waitFor(() -> follows(userId, "2").equals("[]"));
    }

    @Test
    public void followedShopIsListedAndCanBeUnfollowed() throws Exception {
        String userId = signIn("13700004444");
        // Follows shop 2 straight on the server, so the list has a row to show.
        call("user/UserFollow", "user_id", userId, "suppliers_id", 2, "type", "2");
        MyAttentionAvtivity attention = open(MyAttentionAvtivity.class);
        assertEquals("山里人家农场", firstRow(attention, R.id.myattention_recy, R.id.tehui_goods_name));
        RecyclerView list = attention.findViewById(R.id.myattention_recy);
        // A long click goes straight to the listener here, with no touch events.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ziying_rel).performLongClick();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_quxiaoguanzhu).performClick();
        // Unfollowing empties the type "1" follow list.
        waitFor(() -> follows(userId, "1").equals("[]"));
    }

    @Test
    public void walletInviteAndCouponScreensOpen() throws Exception {
        signIn("13700005555");
        assertEquals("现金收益", ((TextView) open(MyMoneyAvtivity.class).findViewById(R.id.include_title)).getText().toString());
        MyInviteAvtivity invite = open(MyInviteAvtivity.class);
        assertEquals("我的邀请", ((TextView) invite.findViewById(R.id.include_title)).getText().toString());
        invite.findViewById(R.id.include_back).performClick();
        assertTrue(invite.isFinishing());

        Bundle bundle = new Bundle();
        bundle.putString("suppliers_id", "1");
        CouponActivity coupons = open(CouponActivity.class, new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class).putExtras(bundle));
        assertEquals("优惠券", ((TextView) coupons.findViewById(R.id.include_title)).getText().toString());
        // The latest dialog is the coupon screen's loading dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        // No toast appears once loading ends.
        assertNull(ShadowToast.getLatestToast());
    }
}
