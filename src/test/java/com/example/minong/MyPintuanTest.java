package com.example.minong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.minong.hzh.activity.MyPintuanActivity;
import com.example.minong.hzh.fragment.PintuanAllFragment;
import com.example.minong.hzh.fragment.PintuanDeliveryGoodsFragment;
import com.example.minong.hzh.fragment.PintuanObliagetionFragment;
import com.example.minong.hzh.fragment.PintuanSendGoodsFragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

/**
 * My group buys: the tabs list the user's group buys by status (all, in progress, made, failed).
 */
public class MyPintuanTest extends SignedInTest {

    /**
     * Finds the tab's fragment by class and returns its list. Fails if no fragment of that class
     * is attached.
     */
    private static RecyclerView list(MyPintuanActivity screen, Class<? extends Fragment> tab) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView().findViewById(R.id.order_all_rec);
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    @Test
    public void groupBuyInProgressShowsUnderAllAndItsOwnTab() throws Exception {
        String userId = signIn("13700008888");
        // The address and the order are made straight on the server, so the screen only has to
        // list them.
        call("user/UserAddressAddUpdate", "user_id", userId, "address_id", 0, "consignee", "王五", "province", 1, "city", 11,
                "district", 111, "address", "农科路8号", "mobile", "13700008888", "is_default", 1);
        call("order/OrderAdd", "user_id", userId, "goods_id", 2, "item_id", 21, "goods_num", 1, "prom_type", 2, "prom_id", 1);

        MyPintuanActivity screen = open(MyPintuanActivity.class);
        TabLayout tabs = screen.findViewById(R.id.mine_order_tab);
        assertEquals(4, tabs.getTabCount());
        assertEquals("拼团中", tabs.getTabAt(1).getText().toString());
        RecyclerView all = list(screen, PintuanAllFragment.class), inProgress = list(screen, PintuanObliagetionFragment.class);
        // The "all" tab needs a bound row. The in-progress tab only needs its adapter.
        waitFor(() -> all.findViewHolderForAdapterPosition(0) != null && inProgress.getAdapter() != null);
        View row = all.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("赣南脐橙", ((TextView) row.findViewById(R.id.tehui_goods_name)).getText().toString());
        // The price is shown with a "￥" sign and two decimals.
        assertEquals("￥24.90", ((TextView) row.findViewById(R.id.tehui_goods_price)).getText().toString());
        assertEquals("拼团中", ((TextView) row.findViewById(R.id.tv_zhuangtai)).getText().toString());
        assertEquals(1, inProgress.getAdapter().getItemCount());
        // The made and failed tabs never get an adapter, since the only group buy is still in
        // progress.
        assertNull(list(screen, PintuanSendGoodsFragment.class).getAdapter());
        assertNull(list(screen, PintuanDeliveryGoodsFragment.class).getAdapter());
    }
}
