/*
 * Opens both payment result screens while signed in, checks that each shows the server's six
 * suggested goods, then follows their buttons to the order list and to the home screen.
 */
package com.example.minong.order;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.example.minong.MainActivity;
import com.example.minong.R;
import com.example.minong.hzh.activity.paystatus.FallPayActivity;
import com.example.minong.hzh.activity.paystatus.SuccessPayActivity;
import com.example.minong.my.myorder.MyOrderAvtivity;

import org.junit.Test;

/**
 * The payment result screens suggest the server's goods and lead on to the orders or home.
 */
public class PayStatusTest extends ShopperTest {

    @Test
    public void resultScreensShowGoodsToSuggestAndLeadOn() throws Exception {
        signIn();
        SuccessPayActivity success = open(SuccessPayActivity.class);
        FallPayActivity fall = open(FallPayActivity.class);
        // Both screens load their suggestions independently, so each list's adapter is waited for
        // in turn.
        for (Activity screen : new Activity[] {success, fall}) {
            RecyclerView like = screen.findViewById(R.id.recyclerView);
            waitFor(() -> like.getAdapter() != null);
            assertEquals(6, like.getAdapter().getItemCount());
        }
        // The success screen's button leads to the orders; the failure screen's leads home.
        click(success.findViewById(R.id.chakan_dingdan));
        next(success, MyOrderAvtivity.class);
        click(fall.findViewById(R.id.shangjia_shouye));
        next(fall, MainActivity.class);
    }
}
