/*
 * Drives MainActivity's fifth tab against the shop server, once as a signed-in user and once with
 * no user. Each test opens the main screen and clicks bt5 through myTab(), then waits on the main
 * looper for the tab's requests. The grid test taps each entry in turn through tapGrid() and reads
 * what it started through started(). started() drains the shadow activity's queue of started
 * intents, so each tap is judged on its own.
 */
package com.example.minong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.minong.hzh.activity.MyPintuanActivity;
import com.example.minong.hzh.activity.StartRukouActivity;
import com.example.minong.hzh.activity.VipzhongxinActivity;
import com.example.minong.my.MyFragment;
import com.example.minong.my.login.LoginActivity;
import com.example.minong.my.site.SiteActivity;

import org.junit.Test;

/**
 * The "my" tab (MainActivity's fifth button): the user's info and order counts, the entry grid,
 * "may like"; without a signed-in user the login screen opens.
 */
public class MyTabTest extends SignedInTest {

    /**
     * Builds MainActivity through its whole lifecycle and switches tabs, but waits for nothing, so
     * callers follow it with waitFor.
     */
    private static MainActivity myTab() {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.bt5).performClick();
        return main;
    }

    /** The "my" tab's own view (the cart tab has a "may like" list too). */
    private static View myTab(MainActivity main) {
        // Searches the attached fragments by type rather than by id, so the view returned is the
        // one MyFragment inflated.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no my tab");
    }

    /** The screen started last by the main screen, past its permission requests. */
    private static Intent started(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Intents without a component are passed over. A null result means the queue is empty, so
        // a tap that started no named screen reads as null.
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(main).getNextStartedActivity();
        }
        return intent;
    }

    private static void tapGrid(MainActivity main, int position) throws InterruptedException {
        RecyclerView grid = main.findViewById(R.id.mine_rec);
        // Scrolling first lets the grid lay out an entry that is off screen; its view holder stays
        // null until then, which the wait covers.
        grid.scrollToPosition(position);
        waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void signedInUserSeesInfoAndGridOpensItsScreens() throws Exception {
        String userId = signIn("13700002222");
        // One follow record is written straight to the server before the tab loads, so the
        // attention count below reads 1 while the collection count stays 0.
        call("user/UserFollow", "user_id", userId, "suppliers_id", 2, "type", "2");
        MainActivity main = myTab();
        TextView name = main.findViewById(R.id.user_mine_name);
        waitFor(() -> name.getText().toString().equals("米农用户2222")
                && ((RecyclerView) main.findViewById(R.id.mine_like)).getAdapter() != null);
        assertEquals("ID:" + userId, ((TextView) main.findViewById(R.id.user_mine_id)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.goods_attention_count)).getText().toString());
        assertEquals("0", ((TextView) main.findViewById(R.id.goods_collection_count)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.tv_me_num).getVisibility());
        assertTrue(((RecyclerView) main.findViewById(R.id.mine_like)).getAdapter().getItemCount() > 0);
        // The best seller first, with its one label.
        View best = ((RecyclerView) myTab(main).findViewById(R.id.mine_like)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("热卖 ", ((TextView) best.findViewById(R.id.tv_biaoqian)).getText().toString());

        // Index i is the grid position tapped. A null marks an entry that starts no screen with a
        // component, so started() must return null for it; positions 0 to 6 are covered.
        Class<?>[] screens = {null, null, MyPintuanActivity.class, VipzhongxinActivity.class, StartRukouActivity.class, null, SiteActivity.class};
        for (int i = 0; i < screens.length; i++) {
            tapGrid(main, i);
            if (screens[i] == null) {
                assertEquals(null, started(main));
            } else {
                assertEquals(screens[i].getName(), started(main).getComponent().getClassName());
            }
        }
    }

    @Test
    public void withoutUserTheLoginScreenOpens() throws Exception {
        MainActivity main = myTab();
        // A one-element array lets the lambda keep the intent it found, since a lambda cannot
        // assign a local variable.
        Intent[] login = new Intent[1];
        waitFor(() -> (login[0] = started(main)) != null);
        assertEquals(LoginActivity.class.getName(), login[0].getComponent().getClassName());
    }
}
