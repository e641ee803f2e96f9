/*
 * Drives checkout end to end against the server that ShopperTest's helpers call: the cart and
 * addresses are set up through the server's own paths, then the cart tab's selection and settle
 * button start the confirmation screen. From there the tests open the coupon and address screens
 * and submit to the pay screen, and check the placed order through orders(). settle performs only
 * the cart-tab steps and checkout also waits for the loaded total, so a test that changes the
 * server between start and load uses settle alone. Answers arrive asynchronously, so each step
 * waits on server state or rendered text, and lists bind rows only after layout.
 */
package com.example.minong.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.minong.MainActivity;
import com.example.minong.R;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.hzh.activity.CouponActivity;
import com.example.minong.hzh.activity.StartRukouActivity;
import com.example.minong.hzh.activity.Submittivity;
import com.example.minong.hzh.activity.paystatus.FallPayActivity;
import com.example.minong.my.login.LoginActivity;
import com.example.minong.my.site.SiteActivity;
import com.example.minong.shopcart.confirmorder.ConfirmOrderActivity;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * From the cart's 结算 to an order placed for the address picked, which no payment way pays on
 * its own: WeChat and Alipay are not there, the balance is empty. On the way, a shop's coupons; and
 * the same way for a user who entered the shop as a visitor and signed in on the my tab. An order
 * the server refuses (no address yet) shows its reason.
 */
public class ConfirmOrderTest extends ShopperTest {

    /**
     * Two addresses exist; the confirmation starts on the first one added, the list switches it to
     * the second, and the placed order records that consignee.
     */
    @Test
    public void checkoutPlacesAnOrderForThePickedAddressThatStaysUnpaid() throws Exception {
        signIn();
        addAddress("张三", 1, 11, 111);
        addAddress("李四", 2, 21, 211);
        addToCart(1, "11", 3);
        // checkout returns only once the total has loaded, so the address and freight fields read
        // next are already filled.
        ConfirmOrderActivity confirm = checkout(open(MainActivity.class));
        assertEquals("张三    13700001111", text(confirm, R.id.tv_user_name));
        assertEquals("广东省广州市天河区农科路8号", text(confirm, R.id.confirm_order_detail));
        assertEquals("￥0.00", text(confirm, R.id.confirm_order_total_yunfei));
        RecyclerView goods = confirm.findViewById(R.id.confirm_order_rv);
        // The goods list binds its row only on a layout pass; without it getChildAt(0) is null.
        layout(confirm.getWindow().getDecorView());
        click(goods.getChildAt(0).findViewById(R.id.confirm_order_delivery_choose_coupon));
        // The shop's coupons, each under its tab: the unused one of this shop, none used.
        CouponActivity coupons = next(confirm, CouponActivity.class);
        assertEquals("已使用", ((TabLayout) coupons.findViewById(R.id.tab_layout)).getTabAt(1).getText().toString());
        // Fragments come back in the order the manager holds them, and the test relies on index 0
        // being the unused list and index 1 the used one.
        List<Fragment> tabs = coupons.getSupportFragmentManager().getFragments();
        RecyclerView unused = tabs.get(0).getView().findViewById(R.id.recycler), used = tabs.get(1).getView().findViewById(R.id.recycler);
        // The unused coupons load asynchronously, so wait until the one row is bound rather than
        // asserting at once.
        waitFor(() -> {
            layout(coupons.getWindow().getDecorView());
            return unused.getChildCount() == 1;
        });
        assertEquals("满99减10", ((TextView) unused.getChildAt(0).findViewById(R.id.tv_rule)).getText().toString());
        // An empty list has no child to wait for, so its adapter's count is checked instead.
        assertEquals(0, used.getAdapter().getItemCount());

        // addressList returns only once both rows are bound, so rows 0 and 1 exist below.
        SiteActivity site = addressList(confirm);
        RecyclerView addresses = site.findViewById(R.id.address_recy);
        // A long press offers the row's delete and picks nothing; a tap beside it hides it again.
        longPress(addresses.getChildAt(0).findViewById(R.id.xuanzedizhi));
        assertEquals(View.VISIBLE, addresses.getChildAt(0).findViewById(R.id.tv_quxiaoguanzhu).getVisibility());
        assertFalse(site.isFinishing());
        // Hiding the delete rebinds the row; laying out again before the next tap keeps row 1
        // current.
        click(addresses.getChildAt(0).findViewById(R.id.rl_guanzhubg));
        layout(site.getWindow().getDecorView());
        click(addresses.getChildAt(1).findViewById(R.id.xuanzedizhi));
        // Picking an address finishes the list, and the confirmation's name and address fields
        // already show the new choice.
        assertTrue(site.isFinishing());
        assertEquals("李四    13700001111", text(confirm, R.id.tv_user_name));
        assertEquals("浙江省杭州市西湖区农科路8号", text(confirm, R.id.confirm_order_detail));

        click(confirm.findViewById(R.id.confirm_order_submit));
        Submittivity pay = next(confirm, Submittivity.class);
        // The pay screen uses a different yen sign and two decimals from the confirmation's total,
        // so the two strings are not interchangeable.
        waitFor(() -> text(pay, R.id.tv_money).equals("¥119.70"));
        JSONObject order = orders("isPay").getJSONObject(0);
        assertEquals("李四", order.getString("consignee"));

        // With no method picked, submitting goes to WeChat, which the test device lacks, hence its
        // toast.
        click(pay.findViewById(R.id.summit_pay));
        waitFor(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        click(pay.findViewById(R.id.rl_yue));
        click(pay.findViewById(R.id.summit_pay));
        // String.valueOf turns a missing toast into "null" so startsWith can't throw while
        // waiting.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("余额不足"));
        // Alipay picked, then WeChat again: WeChat it is.
        click(pay.findViewById(R.id.rl_alipay));
        click(pay.findViewById(R.id.rl_weixin));
        click(pay.findViewById(R.id.summit_pay));
        waitFor(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        click(pay.findViewById(R.id.rl_alipay));
        click(pay.findViewById(R.id.summit_pay));
        // Paying by Alipay starts another screen asynchronously; waitForNext holds until it is
        // queued, and that screen is the failed-payment one.
        waitForNext(pay);
        next(pay, FallPayActivity.class);
        // The failed payment leaves the order unpaid: still one under isPay and none under isSend.
        assertEquals(1, orders("isPay").size());
        assertEquals(0, orders("isSend").size());
    }

    @Test
    public void fromTheShopEntryAnOrdinaryUserSignsInOnTheMyTabAndOrders() throws Exception {
        // No signIn here: the new user is not stored as signed in, and only userId is set so the
        // helpers address this user.
        userId = register("13700003333");
        addAddress("张三", 1, 11, 111);
        addToCart(1, "11", 3);
        StartRukouActivity start = open(StartRukouActivity.class);
        click(start.findViewById(R.id.rl_viprukou));
        MainActivity main = next(start, MainActivity.class);
        // Empties the queue of started screens so the login screen started later is the next one
        // found.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // its permission requests
        }
        // A visitor's user info is refused as "not signed in": the entry choice stays.
        click(main.findViewById(R.id.bt5));
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("获取个人信息失败+++++0;")));
        // The failed info request leaves the stored entry value at 1.
        assertEquals(1, SPUtil.getIntValue("toten"));
        click(main.findViewById(R.id.mine_header));
        LoginActivity login = next(main, LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_edit)).setText("13700003333");
        ((EditText) login.findViewById(R.id.login_pwd)).setText("secret1");
        click(login.findViewById(R.id.login_login));
        waitForNext(login);
        // Signing in starts a new MainActivity; the checkout runs on that one, not on the
        // visitor's.
        MainActivity shop = next(login, MainActivity.class);
        while (shadowOf(shop).getNextStartedActivity() != null) {
            // its permission requests
        }
        ConfirmOrderActivity confirm = checkout(shop);
        click(confirm.findViewById(R.id.confirm_order_submit));
        Submittivity pay = next(confirm, Submittivity.class);
        waitFor(() -> text(pay, R.id.tv_money).equals("¥119.70"));
        // One unpaid order shows the order was placed for the newly signed-in user.
        assertEquals(1, orders("isPay").size());
    }

    @Test
    public void anAddressPickedAfterTheOrderFailedToLoadIsLeftWithoutAnError() throws Exception {
        signIn();
        addAddress("张三", 1, 11, 111);
        addAddress("李四", 2, 21, 211);
        addToCart(1, "11", 3);
        MainActivity main = open(MainActivity.class);
        // settle and not checkout: the cart line is removed after the confirmation is started but
        // before next creates it and asks for the cart.
        settle(main);
        // Meanwhile the line leaves the cart (on another device): the confirmation can't load it.
        answer("cart/cart_del", "user_id", userId, "cart_id",
                answer("cart/index", "user_id", userId).getJSONArray("info").getJSONObject(0).getJSONArray("cart_info").getJSONObject(0).getString("id"));
        // Creating the screen now makes its cart request find the line gone, and the server's
        // refusal shows as a toast.
        ConfirmOrderActivity confirm = next(main, ConfirmOrderActivity.class);
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("购物车商品不存在"));
        SiteActivity site = addressList(confirm);
        RecyclerView addresses = site.findViewById(R.id.address_recy);
        click(addresses.getChildAt(1).findViewById(R.id.xuanzedizhi));
        assertTrue(site.isFinishing());
        // Picking an address after the failed load raises no failed event dispatch in the log.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> l.msg.contains("Could not dispatch event")));
        // The name field stays empty: the picked address is not applied to an order that never
        // loaded.
        assertEquals("", text(confirm, R.id.tv_user_name));
    }

    @Test
    public void anOrderTheServerRefusesShowsWhy() throws Exception {
        // No address is added, so the server refuses the order.
        signIn();
        addToCart(1, "11", 3);
        ConfirmOrderActivity confirm = checkout(open(MainActivity.class));
        click(confirm.findViewById(R.id.confirm_order_submit));
        // The pay screen still starts; the refusal reaches the user as a toast there.
        next(confirm, Submittivity.class);
        waitFor(() -> "请先添加收货地址".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, orders("isPay").size());
    }

    @Test
    public void payTimeLeftCountsDownInTheDevicesZoneAndStopsWhenThePayScreenCloses() throws Exception {
        // The default zone is saved and restored in finally so later tests in the same JVM don't
        // run in Shanghai time.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            signIn();
            addAddress("张三", 1, 11, 111);
            addToCart(1, "11", 3);
            ConfirmOrderActivity confirm = checkout(open(MainActivity.class));
            click(confirm.findViewById(R.id.confirm_order_submit));
            // Built by hand through its controller rather than next, so the test can later drive
            // the screen through pause, stop and destroy.
            ActivityController<Submittivity> screen = Robolectric.buildActivity(Submittivity.class, shadowOf(confirm).getNextStartedActivity()).setup();
            Submittivity pay = screen.get();
            waitFor(() -> text(pay, R.id.tv_money).equals("¥119.70"));
            // The server gives half an hour to pay.
            String left = text(pay, R.id.tv_time);
            // Only minutes are checked: the seconds depend on how long the load took, so "00:29:"
            // covers 29:00 to 29:59 left.
            assertTrue(left, left.startsWith("支付剩余时间：00:29:"));

            // Each second it counts down (and logs the deadline) until the screen is gone.
            int ticks = ShadowLog.getLogsForTag("Submittivity122").size();
            // Advancing the main looper two seconds runs two one-second ticks, each adding one log
            // line.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(ticks + 2, ShadowLog.getLogsForTag("Submittivity122").size());
            click(pay.findViewById(R.id.include_back));
            screen.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // After destroy, two more seconds add no ticks: the countdown has stopped.
            assertEquals(ticks + 2, ShadowLog.getLogsForTag("Submittivity122").size());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** The cart tab with its one shop's first line selected, and 结算: the confirmation once it has loaded. */
    private static ConfirmOrderActivity checkout(MainActivity main) throws InterruptedException {
        settle(main);
        ConfirmOrderActivity confirm = next(main, ConfirmOrderActivity.class);
        // The confirmation shows the total as ￥119.7 (three at 39.90) once its cart request has
        // answered.
        waitFor(() -> text(confirm, R.id.confirm_order_total_price).equals("￥119.7"));
        return confirm;
    }

    /** The cart tab with its one shop's first line selected, and 结算, until the confirmation is started. */
    private static void settle(MainActivity main) throws InterruptedException {
        click(main.findViewById(R.id.bt4));
        RecyclerView shops = main.findViewById(R.id.shopping_cart_rec);
        waitFor(() -> {
            layout(main.getWindow().getDecorView());
            return shops.getChildCount() == 1;
        });
        // Checks the first goods line of the only shop so the settle button has a selection to
        // order.
        click(((RecyclerView) shops.getChildAt(0).findViewById(R.id.cart_parent_rec)).getChildAt(0).findViewById(R.id.cart_child_check));
        click(main.findViewById(R.id.shopping_cart_close_account_and_delete));
        // Returns as soon as the confirmation's start is queued; the caller creates it with next.
        waitForNext(main);
    }

    /** The address list opened from the confirmation, once it shows the user's two addresses. */
    private static SiteActivity addressList(ConfirmOrderActivity confirm) throws InterruptedException {
        // Tapping the address area opens the address list for picking.
        click(confirm.findViewById(R.id.confirm_order_rela));
        SiteActivity site = next(confirm, SiteActivity.class);
        RecyclerView addresses = site.findViewById(R.id.address_recy);
        waitFor(() -> {
            layout(site.getWindow().getDecorView());
            return addresses.getChildCount() == 2;
        });
        return site;
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
