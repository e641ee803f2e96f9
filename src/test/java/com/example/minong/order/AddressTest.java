/*
 * Tests address management for a shopper signed in through ShopperTest. The address list is
 * reached through the grid on the "my" tab. Addresses are added and edited with regions picked
 * from the server's lists in a popup, a second address is made the default, and one address is
 * deleted from the edit screen and the other by a long press. The results are checked both on the
 * list screen and through the server's answer for the user's addresses. The popup's list and the
 * list rows are read only after waitFor sees them filled, because both load asynchronously.
 */
package com.example.minong.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.example.minong.MainActivity;
import com.example.minong.R;
import com.example.minong.my.site.SiteActivity;
import com.example.minong.my.site.addaddress.Add_New_AddressActivity;
import com.example.minong.my.site.amendaddress.AmendAddressActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Addresses from the "my" tab's grid: one added with regions picked from the server, another made
 * the default on the edit screen, then deleted there.
 */
public class AddressTest extends ShopperTest {

    @Test
    public void addedAddressIsListedEditedToDefaultAndDeleted() throws Exception {
        signIn();
        MainActivity main = open(MainActivity.class);
        // bt5 switches to the "my" tab, and the window is laid out so that the grid gets its
        // children.
        click(main.findViewById(R.id.bt5));
        layout(main.getWindow().getDecorView());
        RecyclerView grid = main.findViewById(R.id.mine_rec);
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so the
        // grid scrolls to item 6 and is laid out again first.
        grid.scrollToPosition(6);
        layout(main.getWindow().getDecorView());
        click(grid.findViewHolderForAdapterPosition(6).itemView);
        SiteActivity site = next(main, SiteActivity.class);
        click(site.findViewById(R.id.site_add));
        Add_New_AddressActivity add = next(site, Add_New_AddressActivity.class);
        ((EditText) add.findViewById(R.id.add_new_address_name)).setText("张三");
        ((EditText) add.findViewById(R.id.add_new_address_phone)).setText("13700001111");
        ((EditText) add.findViewById(R.id.add_new_address_detail)).setText("农科路8号");
        click(add.findViewById(R.id.add_new_address_lin));
        pickRegions("广东省", "深圳市", "南山区");
        assertEquals("南山区", ((TextView) add.findViewById(R.id.address_area)).getText().toString());
        // The window's alpha is back to 1 once the region popup has closed.
        assertEquals(1f, add.getWindow().getAttributes().alpha, 0f);
        click(add.findViewById(R.id.add_new_address_save));
        waitForNext(add);
        site = next(add, SiteActivity.class);
        assertEquals("张三", row(site, 1, 0, R.id.address_name));
        assertEquals("广东省深圳市南山区", row(site, 1, 0, R.id.address_address));

        // A second address becomes the default on the edit screen, and is listed first.
        addAddress("李四", 2, 21, 211);
        // Opened again so that the list, loaded from the server, includes the second address.
        site = open(SiteActivity.class);
        // Called only to wait until both rows show; the returned text is ignored.
        row(site, 2, 1, R.id.address_bianji);
        // The second row belongs to the new address, since the first address stays listed first.
        click(((RecyclerView) site.findViewById(R.id.address_recy)).getChildAt(1).findViewById(R.id.address_bianji));
        AmendAddressActivity amend = next(site, AmendAddressActivity.class);
        assertEquals("李四", ((EditText) amend.findViewById(R.id.amend_address_name)).getText().toString());
        // A pick closed before its district is refused; the popup opened again lists each province once.
        click(amend.findViewById(R.id.amend_address_where));
        // Stops after the city, so no district is picked before the popup is closed.
        pickRegions("广东省", "深圳市");
        click(popup().getContentView().findViewById(R.id.address_select_close));
        click(amend.findViewById(R.id.amend_address_save));
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        click(amend.findViewById(R.id.amend_address_where));
        ListView provinces = regions();
        waitFor(() -> provinces.getCount() > 0);
        // The reopened popup shows as many provinces as the server's top-level regions, so none is
        // listed twice.
        assertEquals(answer("user/Region", "parent_id", 0).getJSONArray("data").size(), provinces.getCount());
        pickRegions("浙江省", "杭州市", "余杭区");
        assertEquals(1f, amend.getWindow().getAttributes().alpha, 0f);
        // Turns the default switch on before saving.
        click(amend.findViewById(R.id.amend_address_switch));
        click(amend.findViewById(R.id.amend_address_save));
        waitForNext(amend);
        site = next(amend, SiteActivity.class);
        // The address made default now leads the list, with its default marker shown.
        assertEquals("李四", row(site, 2, 0, R.id.address_name));
        assertEquals("浙江省杭州市余杭区", row(site, 2, 0, R.id.address_address));
        assertEquals(View.VISIBLE, ((RecyclerView) site.findViewById(R.id.address_recy)).getChildAt(0)
                .findViewById(R.id.default_address).getVisibility());

        click(((RecyclerView) site.findViewById(R.id.address_recy)).getChildAt(0).findViewById(R.id.address_bianji));
        AmendAddressActivity delete = next(site, AmendAddressActivity.class);
        click(delete.findViewById(R.id.amend_address_delete));
        // Confirms the delete in the dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_self_yes));
        waitForNext(delete);
        JSONArray left = answer("user/UserAddress", "userid", userId).getJSONArray("data");
        // The one address left is the first one, which the server now marks as default.
        assertEquals(1, left.size());
        assertEquals("张三", left.getJSONObject(0).getString("consignee"));
        assertEquals(1, left.getJSONObject(0).getIntValue("is_default"));

        // A long press on the row that is left offers its delete; the list screen opens again without it.
        SiteActivity listed = next(delete, SiteActivity.class);
        // Waits until the list shows the single remaining row.
        row(listed, 1, 0, R.id.address_name);
        View only = ((RecyclerView) listed.findViewById(R.id.address_recy)).getChildAt(0);
        // The long press reveals the delete action that the next click uses.
        only.findViewById(R.id.xuanzedizhi).performLongClick();
        click(only.findViewById(R.id.tv_quxiaoguanzhu));
        waitForNext(listed);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        RecyclerView reloaded = next(listed, SiteActivity.class).findViewById(R.id.address_recy);
        // The adapter is only set once the list has loaded, and after the last delete it holds no
        // rows.
        waitFor(() -> reloaded.getAdapter() != null);
        assertEquals(0, reloaded.getAdapter().getItemCount());
    }

    @Test
    public void formRefusesAWrongPhoneAndAMissingRegion() throws Exception {
        signIn();
        Add_New_AddressActivity add = open(Add_New_AddressActivity.class);
        ((EditText) add.findViewById(R.id.add_new_address_name)).setText("张三");
        ((EditText) add.findViewById(R.id.add_new_address_phone)).setText("1370000111");
        ((EditText) add.findViewById(R.id.add_new_address_detail)).setText("农科路8号");
        click(add.findViewById(R.id.add_new_address_save));
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.add_new_address_phone)).setText("13700001111");
        click(add.findViewById(R.id.add_new_address_save));
        // With a valid phone, the missing region is refused next.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        // The server holds no address for the user, so neither refusal sent anything.
        assertEquals(0, answer("user/UserAddress", "userid", userId).getJSONArray("data").size());
    }

    private static PopupWindow popup() {
        // The application's most recent popup, so after the popup is reopened this returns the new
        // one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The list of the region popup's selected tab. */
    private static ListView regions() {
        // The region list is the second child of the selector view.
        return (ListView) ((ViewGroup) popup().getContentView().findViewById(R.id.address_selector)).getChildAt(1);
    }

    /** Picks a province, a city and a district in the region popup, each list as the server gives it. */
    private void pickRegions(String... names) throws Exception {
        // The same ListView is used for every level; its items change after each pick.
        ListView list = regions();
        for (String name : names) {
            // A one-element array lets the lambda store the position it finds.
            int[] at = {-1};
            waitFor(() -> {
                // With no break, the last matching item is the one picked.
                for (int i = 0; i < list.getCount(); i++) {
                    if (list.getItemAtPosition(i).equals(name)) {
                        at[0] = i;
                    }
                }
                return at[0] >= 0;
            });
            // No item view is passed; the position is given as both position and id.
            list.performItemClick(null, at[0], at[0]);
        }
    }

    /** A text of a row of the address list, once it shows the given number of rows. */
    private String row(Activity site, int rows, int index, int id) throws Exception {
        RecyclerView list = site.findViewById(R.id.address_recy);
        waitFor(() -> {
            // Lays out on every poll so that the child count follows the adapter.
            layout(site.getWindow().getDecorView());
            return list.getChildCount() == rows;
        });
        View view = list.getChildAt(index).findViewById(id);
        // Gives "" for a view that is not a TextView, such as the edit button, so the method can
        // also be used just to wait for the rows.
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }
}
