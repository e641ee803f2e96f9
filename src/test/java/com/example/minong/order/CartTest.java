package com.example.minong.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.example.minong.MainActivity;
import com.example.minong.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The cart tab: the server's cart by shop, the selection's total, the count stepper, deleting in
 * edit mode, and the goods to suggest.
 */
public class CartTest extends ShopperTest {

    @Test
    public void cartShowsShopsTotalsTheSelectionStepsAndDeletes() throws Exception {
        signIn();
        addToCart(1, "11", 3);
        addToCart(2, "21", 1);
        MainActivity main = open(MainActivity.class);
        click(main.findViewById(R.id.bt4));
        RecyclerView shops = main.findViewById(R.id.shopping_cart_rec);
        RecyclerView like = main.findViewById(R.id.mine_like);
        View root = main.getWindow().getDecorView();
        waitFor(() -> {
            layout(root);
            // Waits for both shops to be laid out and for the suggestions adapter to be set.
            return shops.getChildCount() == 2 && like.getAdapter() != null;
        });
        assertEquals(6, like.getAdapter().getItemCount());
        assertEquals("米农自营旗舰店", text(shops.getChildAt(0), R.id.cart_parent_name));
        assertEquals("山里人家农场", text(shops.getChildAt(1), R.id.cart_parent_name));

        // 3 x 39.90 is 119.7 in cents, though the doubles' product is 119.69999999999999.
        View apples = ((RecyclerView) shops.getChildAt(0).findViewById(R.id.cart_parent_rec)).getChildAt(0);
        click(apples.findViewById(R.id.cart_child_check));
        layout(root);
        TextView total = main.findViewById(R.id.shopping_cart_total);
        // 3 x 39.90 = 119.70, shown with two decimals.
        assertEquals("119.70", total.getText().toString());
        click(shops.getChildAt(1).findViewById(R.id.cart_parent_go_shop));
        layout(root);
        // The second shop's one line adds 29.90: 119.70 + 29.90 = 149.60.
        assertEquals("149.60", total.getText().toString());

        // The row is looked up again instead of reusing the earlier view.
        apples = ((RecyclerView) shops.getChildAt(0).findViewById(R.id.cart_parent_rec)).getChildAt(0);
        click(apples.findViewById(R.id.add_and_sub_add));
        // The count change goes to the server; the total is checked only after the server shows 4.
        waitFor(() -> cart().getJSONObject(0).getJSONArray("cart_info").getJSONObject(0).getIntValue("goods_num") == 4);
        layout(root);
        // 4 x 39.90 = 159.60, plus 29.90 is 189.50.
        assertEquals("189.50", total.getText().toString());

        // The shop's name takes its 4 apples off the selection and puts them back, each time at
        // their amount; so does the apples' own mark when it takes them off again.
        click(shops.getChildAt(0).findViewById(R.id.cart_parent_go_shop));
        layout(root);
        // 189.50 - 159.60 = 29.90, only the second shop's line is left.
        assertEquals("29.90", total.getText().toString());
        click(shops.getChildAt(0).findViewById(R.id.cart_parent_go_shop));
        layout(root);
        assertEquals("189.50", total.getText().toString());

        // Edit mode: the selected shop's oranges go, the apples stay.
        apples = ((RecyclerView) shops.getChildAt(0).findViewById(R.id.cart_parent_rec)).getChildAt(0);
        click(apples.findViewById(R.id.cart_child_check));
        layout(root);
        // Now only the second shop's oranges are selected, and they are what the delete takes.
        assertEquals("29.90", total.getText().toString());
        click(main.findViewById(R.id.shopping_cart_compile));
        // In edit mode the settle button reads 删除.
        assertEquals("删除", text(root, R.id.shopping_cart_close_account_and_delete));
        click(main.findViewById(R.id.shopping_cart_close_account_and_delete));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The server's cart keeps only the shop with the apples.
        waitFor(() -> cart().size() == 1);
        assertEquals("烟台红富士苹果", cart().getJSONObject(0).getJSONArray("cart_info").getJSONObject(0).getString("goods_name"));
        waitFor(() -> {
            layout(root);
            return shops.getChildCount() == 1;
        });
    }

    @Test
    public void cartAnsweringAfterTheAppHasClosedLogsNoError() throws Exception {
        signIn();
        addToCart(1, "11", 3);
        // The app is opened and closed again before the cart it asks for at once has answered:
        // the answer is let be, with no exception on the gone screen's view (OnShopCallBack logs one).
        Robolectric.buildActivity(MainActivity.class).create().start().stop().destroy();
        waitFor(() -> true);
        assertTrue(ShadowLog.getLogsForTag("minong").stream().anyMatch(l -> l.msg.startsWith("查询购物车")));
        // No log mentions ShopView, so no exception on the destroyed screen's view was logged.
        assertTrue(ShadowLog.getLogsForTag("minong").stream().noneMatch(l -> l.msg.contains("ShopView")));
    }

    private JSONArray cart() {
        try {
            // Checked exceptions are wrapped so cart() can be called inside waitFor lambdas.
            return answer("cart/index", "user_id", userId).getJSONArray("info");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
