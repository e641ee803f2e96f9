/*
 * Places an unpaid order directly through the server's order/OrderAdd path, then checks the my
 * tab's order screen and its after-sales screen. The order screen's status lists are looked up
 * together in one view tree, and the test waits until the lists for the order's status have
 * adapters. The after-sales screen is checked for its tab count and for leaving no loading dialog
 * showing.
 */
package com.example.minong.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.minong.MainActivity;
import com.example.minong.R;
import com.example.minong.my.myorder.MyOrderAvtivity;
import com.example.minong.my.myorder.shouhou.ShouHouActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The "my" tab's order rows: the order tabs list the user's orders by status; after-sales opens.
 */
public class OrdersTest extends ShopperTest {

    @Test
    public void anUnpaidOrderIsListedUnderAllAndUnpaidOnly() throws Exception {
        signIn();
        addAddress("张三", 1, 11, 111);
        addToCart(3, "31", 1);
        String cartId = answer("cart/index", "user_id", userId).getJSONArray("info").getJSONObject(0)
                .getJSONArray("cart_info").getJSONObject(0).getString("id");
        // The order is made by the server path, not the screens: address 0, coupon 0 and an empty
        // suppliers list.
        answer("order/OrderAdd", "user_id", userId, "cart_id", cartId, "address_id", 0, "coupon_id", 0, "suppliers", "[]");
        MainActivity main = open(MainActivity.class);
        click(main.findViewById(R.id.bt5));
        click(main.findViewById(R.id.user_mine_my_order));
        MyOrderAvtivity orders = next(main, MyOrderAvtivity.class);
        TabLayout tabs = orders.findViewById(R.id.mine_order_tab);
        assertEquals(5, tabs.getTabCount());
        assertEquals("待付款", tabs.getTabAt(1).getText().toString());
        View root = orders.getWindow().getDecorView();
        RecyclerView all = root.findViewById(R.id.order_all_rec);
        RecyclerView unpaid = root.findViewById(R.id.stay_obligation_rec);
        // The all and unpaid lists fill asynchronously; waiting for both adapters lets their
        // counts be read.
        waitFor(() -> {
            layout(root);
            return all.getAdapter() != null && unpaid.getAdapter() != null;
        });
        assertEquals(1, all.getAdapter().getItemCount());
        assertEquals(1, unpaid.getAdapter().getItemCount());
        // A status with no orders leaves its list with no adapter at all, so null is asserted
        // rather than zero items.
        assertNull(((RecyclerView) root.findViewById(R.id.stay_send_goods_rec)).getAdapter());
        assertNull(((RecyclerView) root.findViewById(R.id.stay_goods_rec)).getAdapter());
        assertNull(((RecyclerView) root.findViewById(R.id.stay_appraise_rec)).getAdapter());

        click(main.findViewById(R.id.user_mine_shouhou));
        ShouHouActivity afterSales = next(main, ShouHouActivity.class);
        assertEquals(2, ((TabLayout) afterSales.findViewById(R.id.lingyang_tab)).getTabCount());
        // Its apply tab loads nothing, and leaves no loading dialog over the screen.
        waitFor(() -> true);
        // The latest dialog is the screen's loading dialog; it must be dismissed though the apply
        // tab loads nothing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
