/*
 * Exercises the VIP centre screen for a user registered and signed in through SignedInTest. The
 * screen's ViewPager holds two level pages as fragments. Each page is found by its fragment class
 * and read only after the prices have arrived. From there the test opens a level's rights screen,
 * then opens the payment screen and tries WeChat and balance payment. It confirms through the
 * server's user info that the user is still not a VIP.
 */
package com.example.minong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.example.minong.hzh.activity.VipzhongxinActivity;
import com.example.minong.hzh.activity.vip.BlackFragment;
import com.example.minong.hzh.activity.vip.VipSubmittivity;
import com.example.minong.hzh.activity.vip.VipXiangqingActivity;
import com.example.minong.hzh.activity.vip.baijinFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The VIP centre: black-gold and platinum levels with their prices, a level's rights, and buying a
 * level, which stays unpaid.
 */
public class VipTest extends SignedInTest {

    /**
     * Returns the view of the first attached fragment of the given class. Both level pages use the
     * same view ids, so reading through each fragment's own view tells them apart.
     */
    private static View page(VipzhongxinActivity vip, Class<? extends Fragment> type) {
        for (Fragment f : vip.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        // Fails the test if no fragment of that class is attached.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void levelsRightsAndBuyingALevelThatStaysUnpaid() throws Exception {
        String userId = signIn("13700006666");
        VipzhongxinActivity vip = open(VipzhongxinActivity.class);
        View black = page(vip, BlackFragment.class);
        // Polls until the black-gold price text has been filled in from the server.
        waitFor(() -> text(black, R.id.tv_vip_heijin_price).equals("成为黑金VIP立享2000/年"));
        ((ViewPager) vip.findViewById(R.id.view_pager)).setCurrentItem(1);
        View platinum = page(vip, baijinFragment.class);
        waitFor(() -> text(platinum, R.id.tv_vip_heijin_price).equals("成为白金VIP立享1000/年"));

        // A right of the level: its name, title and content once the rights have arrived, the
        // first one's without a tap.
        black.findViewById(R.id.heijin1).performClick();
        VipXiangqingActivity rights = next(vip, VipXiangqingActivity.class);
        // The first right's name appears once the rights have arrived, without a tap.
        waitFor(() -> text(rights.getWindow().getDecorView(), R.id.zhuanxiang_name).equals("线下活动"));
        assertEquals("黑金VIP·线下活动", text(rights.getWindow().getDecorView(), R.id.zhekoubiaoti));
        platinum.findViewById(R.id.zhuanxiang_img1).performClick();
        VipXiangqingActivity white = next(vip, VipXiangqingActivity.class);
        // The tap is repeated inside the poll because a tap made before the rights arrive changes
        // nothing.
        waitFor(() -> {
            white.findViewById(R.id.heijin1).performClick();
            return text(white.getWindow().getDecorView(), R.id.zhekoubiaoti).equals("白金VIP·线下活动");
        });

        // Buying platinum: WeChat is not on the device, the balance is refused, nothing is paid.
        platinum.findViewById(R.id.liji_buy).performClick();
        VipSubmittivity pay = next(vip, VipSubmittivity.class);
        // The payment screen shows the platinum price of 1000 that the page displayed.
        assertEquals("￥1000", text(pay.getWindow().getDecorView(), R.id.tv_money));
        pay.findViewById(R.id.summit_pay).performClick();
        waitFor(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        pay.findViewById(R.id.rl_yue).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per looper turn
        pay.findViewById(R.id.summit_pay).performClick();
        waitFor(() -> "余额不足，支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // The server still reports is_vip as "0" after both payment attempts.
        assertEquals("0", JSON.parseObject(call("user/GetUserInfo", "userid", userId)).getJSONObject("data").getString("is_vip"));
    }
}
