package com.example.minong.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.minong.SignedInTest;
import com.example.minong.base.utils.SPUtil;

/**
 * A signed-in shopper (the seed's account, entered as a user) and the server's state as the
 * shop holds it, read and set through the shop's own paths.
 */
public abstract class ShopperTest extends SignedInTest {
    protected String userId;

    /** Stores what LoginPresenter and MyPresentger store after a user signs in through the user entry. */
    protected void signIn() throws Exception {
        // Later calls send this userId as user_id, or as userid for the order list.
        userId = answer("user/UserLogin", "mobile", "13800000001", "pwd", "123456").getString("userId");
        SPUtil.addParm("toten", 1);
        signInAs(userId);
    }

    protected JSONObject answer(String path, Object... pairs) {
        // fastjson throws on a reply that is not a JSON object.
        return JSON.parseObject(call(path, pairs));
    }

    protected void addToCart(int goodsId, String itemId, int num) throws Exception {
        answer("cart/cart_add", "user_id", userId, "goods_id", goodsId, "item_id", itemId, "goods_num", num, "prom_type", 0, "prom_id", 0);
    }

    protected int addAddress(String consignee, int province, int city, int district) throws Exception {
        // getIntValue gives 0 if the reply has no address_id.
        return answer("user/UserAddressAddUpdate", "user_id", userId, "address_id", 0, "consignee", consignee, "province", province,
                "city", city, "district", district, "address", "农科路8号", "mobile", "13700001111", "is_default", 0).getIntValue("address_id");
    }

    protected JSONArray orders(String status) throws Exception {
        // This path takes userid, not user_id, and answers under data, not info.
        return answer("user/UserOrder", "userid", userId, "status", status).getJSONArray("data");
    }

    /** Clicks as a user does, one tap at a time (ButterKnife's clicks take one tap per main-loop turn). */
    protected static void click(View view) {
        view.performClick();
        // Without this idle, a second click in the same turn would be dropped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen has started another of the app's screens. */
    protected static void waitForNext(Activity from) throws InterruptedException {
        waitFor(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            // An intent without a component does not count as one of the app's screens.
            return next != null && next.getComponent() != null;
        });
    }

    /** Lays the screen out, as a frame would, so lists bind their rows. */
    protected static void layout(View root) {
        // Idle first so posted adapter settings are in place, and again afterwards so work posted
        // during layout runs.
        shadowOf(Looper.getMainLooper()).idle();
        // A RecyclerView of zero size binds no rows, so the screen is given a fixed size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
