package com.example.minong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.minong.hzh.activity.StartRukouActivity;
import com.example.minong.hzh.activity.Submittivity;
import com.example.minong.hzh.activity.my.MyRuzuActivity;
import com.example.minong.hzh.utils.SPUtils;
import com.example.minong.my.login.LoginActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * A merchant's way in: the merchant entry, login, the entry fee (unpaid), and once it is paid the
 * settle-in application with its category and pictures, which then waits for review.
 */
public class MerchantTest extends SignedInTest {
    /**
     * One number is used for register, both logins and status(), so they all concern the same
     * user.
     */
    private static final String MOBILE = "13700007777";

    /** Logs in through the merchant entry; gives the screen the login opened. */
    private static Intent merchantLogin() throws InterruptedException {
        // The login is opened from the merchant entry, so what it starts after login depends on
        // the merchant's fee and status.
        StartRukouActivity start = open(StartRukouActivity.class);
        start.findViewById(R.id.rl_rukou).performClick();
        LoginActivity login = next(start, LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_edit)).setText(MOBILE);
        ((EditText) login.findViewById(R.id.login_pwd)).setText("secret1");
        login.findViewById(R.id.login_login).performClick();
        // The login answer is asynchronous, so the screen it starts is waited for. The Intent is
        // returned without opening that screen.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    private static int status() {
        // The merchant status comes from a fresh server login. It is 0 before the fee is paid and
        // 2 once the application is submitted.
        return JSON.parseObject(call("user/UserLogin", "mobile", MOBILE, "pwd", "secret1")).getJSONObject("is_suppliers").getIntValue("status");
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void newMerchantPaysNothingThenAppliesWithPictures() throws Exception {
        String userId = register(MOBILE);
        Intent fee = merchantLogin();
        assertEquals(Submittivity.class.getName(), fee.getComponent().getClassName());
        Submittivity pay = open(Submittivity.class, fee);
        // The amount is loaded from the server, so the check waits for it.
        waitFor(() -> text(pay, R.id.tv_money).equals("¥1000.00"));
        assertEquals("商家入驻付费", text(pay, R.id.include_title));
        pay.findViewById(R.id.summit_pay).performClick();
        // Payment goes through WeChat. Without it, paying ends at this toast and the status stays
        // 0.
        waitFor(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, status());

        server.entryFeePaid(MOBILE);
        Intent form = merchantLogin();
        // After the fee is paid, the same login leads to the settle-in form instead of the fee
        // screen.
        assertEquals(MyRuzuActivity.class.getName(), form.getComponent().getClassName());
        MyRuzuActivity ruzhu = open(MyRuzuActivity.class, form);
        RecyclerView categories = ruzhu.findViewById(R.id.recyclerView);
        // Waits until the first category tag is bound and can be tapped.
        waitFor(() -> categories.findViewHolderForAdapterPosition(0) != null);
        ruzhu.findViewById(R.id.butim).performClick();
        // Submitting with no category chosen is refused with this toast.
        assertEquals("请选择商家分类", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per looper turn
        categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fenlei).performClick();
        // A second tap on a tag takes it back.
        TextView second = categories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.fenlei);
        second.performClick();
        second.performClick();
        // After a second tap, the tag shows this text colour. Only the first tag stays chosen,
        // which is why category_id is "1" at the end.
        assertEquals(0xFFFF0000, second.getCurrentTextColor());
        ((EditText) ruzhu.findViewById(R.id.shangjia_name)).setText("青山果园");
        ((EditText) ruzhu.findViewById(R.id.shangjia_phone)).setText(MOBILE);
        ((EditText) ruzhu.findViewById(R.id.shangjia_quancheng)).setText("青山果园有限公司");
        ((EditText) ruzhu.findViewById(R.id.shangjia_zhuyingshangpin)).setText("水果");

        // The business licence picture, as the picker hands it back (the camera is the device's).
        ruzhu.findViewById(R.id.img_icon1).performClick();
        // An 8×8 PNG written to a temp file, so the picker result points at a real image file.
        File picture = File.createTempFile("licence", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        // The result is marked compressed, so the screen takes the image from the compress path.
        media.setCompressed(true);
        media.setCompressPath(picture.getPath());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per looper turn
        // The picker's result is delivered directly, as if the picker had returned it for
        // CHOOSE_REQUEST.
        ruzhu.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Before it is uploaded the ID card's icon is tapped.
        ruzhu.findViewById(R.id.img_icon2).performClick();
        // The licence upload is finished once its key is stored. The ID card key stays empty
        // because no ID card picture was picked.
        waitFor(() -> !SPUtils.getInstance().getString("SHENFEN_VERST").isEmpty());
        assertEquals("", SPUtils.getInstance().getString("YING_PHOTO"));

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per looper turn
        ruzhu.findViewById(R.id.butim).performClick();
        waitFor(() -> "提交成功，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, status());
        // The server stores as the licence the same value the app saved after the upload.
        assertEquals(SPUtils.getInstance().getString("SHENFEN_VERST"), JSON.parseObject(call("Suppliers/againSettled", "user_id", userId))
                .getJSONObject("data").getString("business_license"));
        assertEquals("1", JSON.parseObject(call("Suppliers/againSettled", "user_id", userId)).getJSONObject("data").getString("category_id"));
    }
}
