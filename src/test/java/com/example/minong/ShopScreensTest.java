/*
 * Walks the shop's screens against the shop server, as a user would. Each test opens a screen,
 * taps views found by their text through click() and find(), and reads the result back either as
 * the visible text of a subtree through texts() or straight from the server through server().
 * Where timing matters, holdReplies() swaps RxJava's io scheduler for a TestScheduler, so replies
 * are released only when the test triggers them. signIn() writes USER into both preference stores,
 * and the cart and follow checks query the server for that same id.
 */
package com.example.minong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.common.CommonResource;
import com.example.minong.home.SearchActivity;
import com.example.minong.home.classificationdetails.ClassificationDetailsActivity;
import com.example.minong.home.detail.DetailActivity;
import com.example.minong.home.pintuan.PinTuanActivity;
import com.example.minong.home.tehui.TeHuiActivity;
import com.example.minong.home.xianshi.XianShiActivity;
import com.example.minong.home.xinren.XinRenActivity;
import com.example.minong.home.ziying.ZiYingActivity;
import com.example.minong.hzh.activity.DianpuActivity;
import com.example.minong.hzh.activity.home.ZhiboActivity;
import com.example.minong.hzh.utils.SPUtils;
import com.example.minong.my.login.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The shop's screens as a user goes through them: home and its special lists, categories,
 * search with its history, goods detail with specs, cart and follow, and the shop page.
 */
public class ShopScreensTest extends ServerTest {
    /**
     * Used both as the stored signed-in id and as user_id in direct server queries, so the app's
     * writes and the test's reads concern the same account.
     */
    private static final int USER = 100; // the seeded merchant account 13800000001

    /**
     * Home starts on one goods list; tapping ll_home_today_baopin swaps it, so the mushroom item
     * appears and the peanut oil item goes.
     */
    @Test
    public void homeShowsNewAndFlashGoodsAndEachSpecialListItsOwnGoods() throws Exception {
        MainActivity main = open(MainActivity.class);
        View goods = main.findViewById(R.id.home_bottom);
        waitFor(() -> texts(goods).contains("烟台红富士苹果"));
        assertTrue(texts(goods).contains("古法压榨花生油 新品 "));
        assertFalse(texts(goods).contains("野生香菇干"));
        main.findViewById(R.id.ll_home_today_baopin).performClick();
        waitFor(() -> texts(goods).contains("野生香菇干"));
        assertFalse(texts(goods).contains("古法压榨花生油"));

        // Each entry of the grid, its list, the number of rows the server holds for it and the first.
        Object[][] lists = {{"拼团", PinTuanActivity.class, R.id.pintuan_recy_bottom, 1, "赣南脐橙"},
                {"特惠", TeHuiActivity.class, R.id.my_like_re, 3, "赣南脐橙"},
                {"新人专享", XinRenActivity.class, R.id.xinren_recy, 3, "烟台红富士苹果"},
                {"自营", ZiYingActivity.class, R.id.my_like_re, 3, "烟台红富士苹果"},
                {"限时秒杀", XianShiActivity.class, R.id.xianshi_recy_content, 1, "野生香菇干"},
                {"直播", ZhiboActivity.class, R.id.recyclerView, 2, "米农产地直播间"}};
        // Each grid entry opens its own screen, which must fill its list with exactly the number
        // of rows given and show the named goods.
        RecyclerView grid = main.findViewById(R.id.home_top_rec);
        for (Object[] entry : lists) {
            // The index in lists doubles as the grid position to scroll to, so the rows of lists
            // must stay in grid order; waitFor(() -> true) only drains the looper and any pending
            // loads.
            grid.scrollToPosition(Arrays.asList(lists).indexOf(entry));
            waitFor(() -> true);
            click(grid, (String) entry[0]);
            RecyclerView rows = next(main, ((Class<?>) entry[1]).asSubclass(Activity.class)).findViewById((int) entry[2]);
            // The count must match exactly, so a list showing extra or missing rows keeps waiting
            // until the timeout fails the test.
            waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == (int) entry[3]
                    && texts(rows).contains((String) entry[4]));
        }
    }

    @Test
    public void homeImageSlotsOpenTheirGoodsOnlyOnceTheBannersHaveCome() throws Exception {
        // The real address is saved so it can be restored later in this test. The port was free
        // and is closed again when the try block ends, so requests to it fail to connect and no
        // banners arrive.
        String online = CommonResource.BASEURL;
        try (ServerSocket free = new ServerSocket(0)) {
            CommonResource.BASEURL = "http://127.0.0.1:" + free.getLocalPort() + "/"; // no connection
        }
        MainActivity main = open(MainActivity.class);
        waitFor(() -> true);
        main.findViewById(R.id.home_two_img_one).performClick();
        waitFor(() -> true);
        // Every started intent is drained, and none may open the goods detail, since the image
        // slots have no goods to open yet.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            // its permission requests, and the other tabs' screens
            assertFalse(String.valueOf(started.getComponent()).contains("DetailActivity"));
        }

        CommonResource.BASEURL = online;
        ((SmartRefreshLayout) main.findViewById(R.id.scrollview_home).getParent()).autoRefresh();
        waitFor(() -> texts(main.findViewById(R.id.home_bottom)).contains("烟台红富士苹果"));
        main.findViewById(R.id.home_three_left).performClick();
        // Once the home data has come, the slot opens the detail with goodsId 3.
        assertEquals(3, next(main, DetailActivity.class).getIntent().getIntExtra("goodsId", 0));
    }

    @Test
    public void categoryTreeLeadsToTheGoodsOfAThirdLevelCategory() throws Exception {
        // The category tab is reached through bt2; the empty loop drains screens the other tabs
        // started, so next() below reads the one this test causes.
        signIn();
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.bt2).performClick();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the other tabs opened
        }
        waitFor(() -> texts(main.findViewById(R.id.user_classify_rec)).contains("苹果"));
        View right = main.findViewById(R.id.user_classify_rec);
        assertTrue(texts(right).contains("国产水果"));
        // Choosing another top-level category on the left must replace the right side, not add to
        // it.
        click(main.findViewById(R.id.user_classify_rv_left), "粮油米面");
        waitFor(() -> texts(right).contains("东北大米"));
        assertFalse(texts(right).contains("苹果"));

        // A third-level entry opens the goods list for that category, which must hold only its own
        // goods.
        click(right, "东北大米");
        ClassificationDetailsActivity list = next(main, ClassificationDetailsActivity.class);
        waitFor(() -> texts(list.findViewById(R.id.classification_rec)).contains("五常稻花香大米"));
        assertFalse(texts(list.findViewById(R.id.classification_rec)).contains("古法压榨花生油"));
    }

    @Test
    public void aCategoryTappedBeforeTheFirstRightSideArrivesIsTheOneLoaded() throws Exception {
        // Replies are held from here on, so the order in which the first category's answer and the
        // tapped one's answer arrive is set by the test.
        TestScheduler network = holdReplies();
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.bt2).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the tab shown asks for the left list once more
        network.triggerActions(); // the left list comes; the first category's right side is still on its way
        shadowOf(Looper.getMainLooper()).idle();
        // This tap happens while the first category's right side is still held.
        click(main.findViewById(R.id.user_classify_rv_left), "粮油米面");
        View right = main.findViewById(R.id.user_classify_rec);
        // Triggering inside the condition releases replies queued on each pass; without it the
        // held answers would never come and the wait would time out.
        waitFor(() -> {
            network.triggerActions();
            return texts(right).contains("东北大米");
        });
        // The first category's late answer must not overwrite the one tapped afterwards.
        assertFalse(texts(right).contains("苹果"));
    }

    @Test
    public void searchShowsMatchingGoodsAndKeepsHistoryNewestFirst() throws Exception {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.home_search).performClick();
        SearchActivity search = next(main, SearchActivity.class);
        // Each search opens a goods list whose rows must contain the search words.
        for (String words : new String[]{"苹果", "大米"}) {
            ((EditText) search.findViewById(R.id.search_edit)).setText(words);
            search.findViewById(R.id.search_btn).performClick();
            ClassificationDetailsActivity found = next(search, ClassificationDetailsActivity.class);
            waitFor(() -> texts(found.findViewById(R.id.classification_rec)).contains(words));
        }
        // The history lists the newest search first.
        assertEquals("大米 苹果 ", texts(search.findViewById(R.id.search_history)));

        // The history is kept: a new search screen shows it, and an entry searches again.
        search = open(SearchActivity.class);
        // A fresh SearchActivity shows the same history, so it is kept beyond a single screen.
        assertEquals("大米 苹果 ", texts(search.findViewById(R.id.search_history)));
        click(search.findViewById(R.id.search_history), "苹果");
        // Tapping a history entry moves it to the front before the search starts.
        assertEquals("苹果 大米 ", texts(search.findViewById(R.id.search_history)));
        ClassificationDetailsActivity found = next(search, ClassificationDetailsActivity.class);
        waitFor(() -> texts(found.findViewById(R.id.classification_rec)).contains("烟台红富士苹果"));
        assertFalse(texts(found.findViewById(R.id.classification_rec)).contains("五常稻花香大米"));
    }

    @Test
    public void goodsDetailAddsTheChosenSpecToTheCartAndFollowsTheGoodsAndItsShop() throws Exception {
        signIn();
        // The extras the category list reads: search words, category id 111 and style 1.
        Intent category = new Intent().putExtra("searchContent", "苹果").putExtra("id", 111).putExtra("style", 1);
        ClassificationDetailsActivity list = open(ClassificationDetailsActivity.class, category);
        waitFor(() -> texts(list.findViewById(R.id.classification_rec)).contains("烟台红富士苹果"));
        click(list.findViewById(R.id.classification_rec), "烟台红富士苹果");
        DetailActivity detail = next(list, DetailActivity.class);
        TextView name = detail.findViewById(R.id.goods_detail_name);
        waitFor(() -> name.getText().toString().equals("烟台红富士苹果"));
        assertEquals("39.90", ((TextView) detail.findViewById(R.id.goods_detail_price)).getText().toString());
        XBanner banner = detail.findViewById(R.id.goods_detail_xbanner);
        assertEquals(1, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());

        // Two of the 5kg spec into the cart.
        detail.findViewById(R.id.goods_detail_add_cart).performClick();
        // The add-to-cart tap opens the spec chooser as a dialog, the latest one shown.
        Dialog sku = ShadowDialog.getLatestDialog();
        waitFor(() -> find(sku.findViewById(R.id.sku_elv), "5kg") != null);
        click(sku.findViewById(R.id.sku_elv), "5kg");
        RecyclerView specs = sku.findViewById(R.id.sku_elv);
        // Scrolling to the last item lays out the quantity controls, which are not in the view
        // tree until then; the wait covers that.
        specs.scrollToPosition(specs.getAdapter().getItemCount() - 1);
        waitFor(() -> sku.findViewById(R.id.item_num_add) != null);
        // One tap on add, so goods_num below goes from 1 to 2.
        sku.findViewById(R.id.item_num_add).performClick();
        sku.findViewById(R.id.sku_sure_btn).performClick();
        waitFor(() -> cartLines().size() == 1);
        JSONObject line = cartLines().getJSONObject(0);
        // The cart line must carry the 5kg spec's item id, 12, rather than the spec shown by
        // default.
        assertEquals("12", line.getString("item_id"));
        assertEquals(2, line.getIntValue("goods_num"));

        detail.findViewById(R.id.guanzhu_off).performClick();
        // The goods follow is confirmed both on the server and by the followed button becoming
        // visible.
        waitFor(() -> follows("").size() == 1 && detail.findViewById(R.id.guanzhu_on).getVisibility() == View.VISIBLE);
        assertEquals(1, follows("").getJSONObject(0).getIntValue("goods_id"));

        // The shop page: its goods, by price, and a follow.
        detail.findViewById(R.id.rl_jinrudianpu).performClick();
        DianpuActivity shop = next(detail, DianpuActivity.class);
        View goods = shop.findViewById(R.id.recyclerView);
        waitFor(() -> texts(goods).contains("智利车厘子"));
        assertEquals("米农自营旗舰店", ((TextView) shop.findViewById(R.id.dianpu_name)).getText().toString());
        assertFalse(texts(goods).contains("赣南脐橙"));
        // Tapping the price sort must order the shop's goods by price: apple, then rice, then
        // cherries.
        shop.findViewById(R.id.price).performClick();
        waitFor(() -> texts(goods).indexOf("五常稻花香大米") < texts(goods).indexOf("智利车厘子"));
        assertTrue(texts(goods).indexOf("烟台红富士苹果") < texts(goods).indexOf("五常稻花香大米"));
        TextView follow = shop.findViewById(R.id.guanzu_on);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        // The shop follow is checked on the server with type "1" and on the button, whose text
        // turns to 已关注.
        waitFor(() -> follows("1").size() == 1 && "已关注".equals(follow.getText().toString()));
    }

    /**
     * Confirming without choosing a spec must add the spec the dialog shows as selected, item 21
     * for goods 2.
     */
    @Test
    public void confirmingWithoutATapAddsTheSpecShownAsChosen() throws Exception {
        signIn();
        DetailActivity detail = open(DetailActivity.class, new Intent().putExtra("goodsId", 2));
        waitFor(() -> ((TextView) detail.findViewById(R.id.goods_detail_name)).getText().toString().equals("赣南脐橙"));
        detail.findViewById(R.id.goods_detail_add_cart).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sku_sure_btn).performClick();
        waitFor(() -> cartLines().size() == 1);
        assertEquals("21", cartLines().getJSONObject(0).getString("item_id"));
    }

    /**
     * With nothing stored by signIn(), confirming a spec must open LoginActivity instead of adding
     * to the cart.
     */
    @Test
    public void aSignedOutUserConfirmingASpecIsSentToLogin() throws Exception {
        DetailActivity detail = open(DetailActivity.class, new Intent().putExtra("goodsId", 3));
        waitFor(() -> ((TextView) detail.findViewById(R.id.goods_detail_name)).getText().toString().equals("智利车厘子"));
        detail.findViewById(R.id.goods_detail_add_cart).performClick();
        Dialog sku = ShadowDialog.getLatestDialog();
        waitFor(() -> find(sku.findViewById(R.id.sku_elv), "JJJ级") != null);
        click(sku.findViewById(R.id.sku_elv), "JJJ级");
        sku.findViewById(R.id.sku_sure_btn).performClick();
        next(detail, LoginActivity.class);
    }

    @Test
    public void flashSaleSlotsShowWhetherTheyHaveStartedAndTheChosenSlotsGoods() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        try {
            // At 11 o'clock the 10 o'clock slot is on and the 20 o'clock one is still to come.
            TimeZone.setDefault(zoneAt(11));
            // zoneAt() makes the local hour 11, so the 10:00 slot has started and the 20:00 one
            // has not.
            RecyclerView slots = open(XianShiActivity.class).findViewById(R.id.xianshi_recy_title);
            waitFor(() -> texts(slots).contains("10:00"));
            // The strip shows one slot at a time, so its whole text is the slot's time and its
            // state.
            assertEquals("10:00  抢购中 ", texts(slots));
            slots.scrollToPosition(1);
            waitFor(() -> texts(slots).contains("20:00"));
            assertEquals("20:00  即将开始 ", texts(slots));

            // At 21 o'clock both are on: the first one is chosen and its goods alone are shown,
            // also when the strip is turned to the second one, until that is tapped.
            TimeZone.setDefault(zoneAt(21));
            XianShiActivity sale = open(XianShiActivity.class);
            RecyclerView later = sale.findViewById(R.id.xianshi_recy_title);
            View goods = sale.findViewById(R.id.xianshi_recy_content);
            waitFor(() -> texts(goods).contains("野生香菇干"));
            // Scrolling alone must not change the chosen slot; only tapping ll_time in the second
            // holder does.
            later.scrollToPosition(1);
            waitFor(() -> texts(later).contains("20:00"));
            assertTrue(texts(goods).contains("野生香菇干"));
            assertFalse(texts(goods).contains("智利车厘子"));
            later.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_time).performClick();
            waitFor(() -> texts(goods).contains("智利车厘子"));
            assertFalse(texts(goods).contains("野生香菇干"));
        } finally {
            // The default time zone is restored even when an assertion fails, so later tests see
            // the machine's real zone.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aFlashSaleCountdownStopsWhenItsScreenIsLeft() throws Exception {
        // Extras for goods 6 shown as a flash-sale item, which makes the detail run a countdown.
        Intent flash = new Intent().putExtra("goodsId", 6).putExtra("status", "flash").putExtra("flash_id", 1)
                .putExtra("type", 2).putExtra("prom_type", 1);
        // The controller is kept so the test can drive the screen's lifecycle after the back tap.
        ActivityController<DetailActivity> screen = Robolectric.buildActivity(DetailActivity.class, flash).setup();
        TextView seconds = screen.get().findViewById(R.id.tv_miaosha_second);
        // Text in the seconds view shows the countdown has ticked at least once.
        waitFor(() -> seconds.getText().length() > 0);
        screen.get().findViewById(R.id.goods_detail_back).performClick();
        screen.pause().stop().destroy();
        // Nothing is left to run on the main looper: no further tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // A zero duration here means no task is left queued on the main looper.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    /**
     * Shop, cart and buy taps made before the detail arrives must start nothing; once the detail
     * has come, the shop button works.
     */
    @Test
    public void tapsBeforeTheGoodsDetailArrivesWaitForIt() throws Exception {
        TestScheduler network = holdReplies();
        DetailActivity detail = open(DetailActivity.class, new Intent().putExtra("goodsId", 1));
        for (int button : new int[]{R.id.rl_jinrudianpu, R.id.goods_detail_add_cart, R.id.goods_detail_buy}) {
            detail.findViewById(button).performClick();
        }
        assertNull(shadowOf(detail).getNextStartedActivity());
        network.triggerActions();
        waitFor(() -> ((TextView) detail.findViewById(R.id.goods_detail_name)).getText().toString().equals("烟台红富士苹果"));
        detail.findViewById(R.id.rl_jinrudianpu).performClick();
        next(detail, DianpuActivity.class);
    }

    @Test
    public void specialListsLeftBeforeTheirGoodsArriveFailNothing() throws Exception {
        List<Throwable> failures = new ArrayList<>();
        // Errors RxJava cannot deliver go to this list instead of being thrown, so the final check
        // can see them all.
        RxJavaPlugins.setErrorHandler(failures::add);
        Object[][] lists = {{ZiYingActivity.class, R.id.about_back_back}, {TeHuiActivity.class, R.id.about_back_back},
                {XinRenActivity.class, R.id.include_back}};
        for (Object[] list : lists) {
            // Each screen gets its own held scheduler; it is closed with its back view and
            // destroyed before its replies are released.
            TestScheduler network = holdReplies();
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(((Class<?>) list[0]).asSubclass(Activity.class)).setup();
            screen.get().findViewById((int) list[1]).performClick();
            assertTrue(screen.get().isFinishing());
            screen.pause().stop().destroy();
            network.triggerActions();
            waitFor(() -> true);
        }
        // The list must stay empty after all three screens.
        assertEquals(new ArrayList<Throwable>(), failures);
    }

    @Test
    public void turningTheDiscountBannerShowsNoPageNumber() throws Exception {
        TeHuiActivity tehui = open(TeHuiActivity.class);
        ViewPager pages = (ViewPager) ((XBanner) tehui.findViewById(R.id.home_banner)).getChildAt(0);
        // Two banner pages must have arrived before one is turned.
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        pages.setCurrentItem(1);
        waitFor(() -> pages.getCurrentItem() == 1);
        // Turning the page must show no toast.
        assertNull(ShadowToast.getLatestToast());
    }

    /** A time zone in which it is now this hour of the day. */
    private static TimeZone zoneAt(int hour) {
        // The offset is the wanted hour minus the current UTC hour: at 03 UTC, hour 11 gives
        // GMT+8; at 20 UTC it gives GMT-9. %+d always writes the sign.
        int now = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        return TimeZone.getTimeZone(String.format("GMT%+d", hour - now));
    }

    /** The server's answers to the requests sent from now on arrive only when the returned scheduler's actions are triggered. */
    private static TestScheduler holdReplies() {
        TestScheduler network = new TestScheduler();
        // Schedulers.io() now returns this scheduler until ServerTest's stopServer calls
        // RxJavaPlugins.reset().
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> network);
        return network;
    }

    /** Signed in as the app leaves it after login and the "my" tab. */
    private static void signIn() {
        // The same id goes into both stores the app reads.
        SPUtil.addParm("userId", USER);
        SPUtils.getInstance().put("user_id", USER);
    }

    private JSONArray cartLines() {
        // The cart answer groups lines by shop under info. An empty info means no lines; otherwise
        // only the first shop's cart_info is read.
        JSONArray shops = server("cart/index", "user_id", USER).getJSONArray("info");
        return shops.isEmpty() ? new JSONArray() : shops.getJSONObject(0).getJSONArray("cart_info");
    }

    private JSONArray follows(String type) {
        return server("user/UserFollow", "user_id", USER, "type", type).getJSONArray("data");
    }

    /** What the server holds now, asked directly. */
    @SuppressWarnings("unchecked")
    private static JSONObject server(String path, Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        // Pairs alternate key, value, so the count must be even; an odd count throws on the
        // missing value.
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        // The request is made on the test thread and blocks until the server answers.
        Observable<ResponseBody> call = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).postData(path, map);
        try {
            return JSON.parseObject(call.blockingFirst().string());
        } catch (java.io.IOException e) {
            // A failed read becomes an AssertionError, so it fails the test rather than needing a
            // throws clause.
            throw new AssertionError(e);
        }
    }

    /** The texts of the shown text views under this view, each followed by a space. */
    private static String texts(View view) {
        // Gone and invisible views contribute nothing, and neither do their children. A TextView
        // showing 苹果 gives "苹果 ".
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** Clicks the text as a user would: the nearest view around it that takes clicks. */
    private static void click(View root, String text) throws InterruptedException {
        View view = find(root, text);
        assertNotNull("no " + text, view);
        // Climbs parents from the matched text until a view has a click listener; reaching root
        // without one fails the test.
        while (!view.hasOnClickListeners()) {
            assertTrue("nothing takes a click on " + text, view != root);
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs what the click posted to the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // Text must match exactly, not just contain the words. The first match in depth-first
        // order wins, and visibility is not checked here.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
