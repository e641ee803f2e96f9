/*
 * Drives the sign-in screens under Robolectric against the server inherited from ServerTest,
 * following each path a user can take: password log-in, registration, password reset, SMS-code
 * log-in and WeChat sign-in. Each test types into fields by id and clicks a button. It then polls
 * with waitFor until a toast, a logged answer, an issued SMS code or a started screen shows that
 * the request has finished, and takes the started screen with next. The steps share two kinds of
 * state: the values stored through SPUtil (token, userId) and the codes that server.smsCode
 * reports for a mobile. A screen is only inspected after waitFor has passed, because each answer
 * arrives asynchronously.
 */
package com.example.minong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.example.minong.base.utils.SPUtil;
import com.example.minong.hzh.activity.StartRukouActivity;
import com.example.minong.hzh.activity.Submittivity;
import com.example.minong.my.forget.ForgetActivity;
import com.example.minong.my.login.BangdingCodeActivity;
import com.example.minong.my.login.CodeActivity;
import com.example.minong.my.login.LoginActivity;
import com.example.minong.my.reg.RegisterActivity;
import com.example.minong.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Signing in: log-in with mobile and password from the entry chooser, registration with an SMS
 * code, password reset, log-in by SMS code and WeChat sign-in, each through the app's screens.
 */
public class SignInTest extends ServerTest {

    /**
     * Replaces the whole text of the field, so typing into the same field again in a later step
     * overwrites the earlier value. A view that is not an EditText fails with a
     * ClassCastException.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The entry chooser's merchant entry leads to the log-in screen. */
    static LoginActivity loginScreen() {
        StartRukouActivity start = open(StartRukouActivity.class);
        // The merchant entry opens the log-in screen; the test never uses the VIP entry.
        start.findViewById(R.id.rl_rukou).performClick();
        return next(start, LoginActivity.class);
    }

    /** Waits until the app has logged the server's answer containing this text. */
    static void waitForAnswer(String text) throws InterruptedException {
        // Any logged message containing the text satisfies the wait by substring, including one
        // logged before this call.
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text)));
    }

    @Test
    public void settledMerchantLogsInWithPasswordAndAWrongOneIsRefused() throws Exception {
        LoginActivity login = loginScreen();
        type(login, R.id.login_edit, "13800000001");
        type(login, R.id.login_pwd, "654321");
        login.findViewById(R.id.login_login).performClick();
        // The wrong password is tried first, and the test waits for the refusal toast before
        // checking that no screen opened.
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // getNextStartedActivity removes the entry it returns, so null here proves that the
        // refused log-in started nothing.
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.login_pwd, "123456");
        login.findViewById(R.id.login_login).performClick();
        // peekNextStartedActivity leaves the started intent in place, so next can still take it
        // afterwards.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        next(login, MainActivity.class);
        // The stored token and a positive user id show that the successful answer was saved.
        assertEquals("token", SPUtil.getStringValue("token"));
        assertTrue(SPUtil.getIntValue("userId") > 0);
    }

    @Test
    public void newUserRegistersWithTheIssuedSmsCodeOnly() throws Exception {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.login_register).performClick();
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.register_phone, "13900000002");
        TextView getCode = register.findViewById(R.id.register_getcode);
        getCode.performClick();
        // The disabled button shows that the code request was answered and the countdown began, so
        // only now does the server hold a code for this mobile.
        waitFor(() -> !getCode.isEnabled());
        String code = server.smsCode("13900000002");
        assertEquals("60秒后重新获取", getCode.getText().toString());

        // Builds a wrong code that always differs from the issued one: one is added, wrapped at a
        // million and padded to six digits. For example, "123456" becomes "123457" and "999999"
        // becomes "000000".
        type(register, R.id.register_code, String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        type(register, R.id.register_password, "secret1");
        register.findViewById(R.id.register_register).performClick();
        waitForAnswer("验证码错误或已过期");
        assertNull(shadowOf(register).getNextStartedActivity());
        // An empty stored userId means that the refused registration saved nothing.
        assertEquals("", SPUtil.getStringValue("userId"));

        type(register, R.id.register_code, code);
        register.findViewById(R.id.register_register).performClick();
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        CodeActivity codeLogin = next(register, CodeActivity.class);
        // The same key was read as a string before and as an int here; after the right code it
        // holds a positive id.
        assertTrue(SPUtil.getIntValue("userId") > 0);

        // From the merchant entry, a new user who has not paid the entry fee goes to settle in.
        codeLogin.findViewById(R.id.code_ID).performClick();
        // From the code log-in screen, code_ID leads back to the password log-in screen.
        LoginActivity again = next(codeLogin, LoginActivity.class);
        type(again, R.id.login_edit, "13900000002");
        type(again, R.id.login_pwd, "secret1");
        again.findViewById(R.id.login_login).performClick();
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        // The new user is sent to Submittivity with the extra type1 set to "shop", not to
        // MainActivity.
        assertEquals("shop", next(again, Submittivity.class).getIntent().getStringExtra("type1"));

        // The button waits a minute before another code may be asked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // After 30 of the 60 seconds, the button on the still-open registration screen stays
        // disabled.
        assertFalse(getCode.isEnabled());
        // The 30 and 31 seconds total 61 seconds, just past the minute, so the countdown has ended
        // and the button takes its re-request text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(getCode.isEnabled());
        assertEquals("重新获取", getCode.getText().toString());
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCodeAndOnlyTheNewOneLogsIn() throws Exception {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.login_forget).performClick();
        ForgetActivity forget = next(login, ForgetActivity.class);
        type(forget, R.id.forget_phone, "13800000001");
        forget.findViewById(R.id.forget_send_code).performClick();
        // Waits for the send button to be disabled, which marks that the code was sent, before
        // reading it from the server.
        waitFor(() -> !forget.findViewById(R.id.forget_send_code).isEnabled());
        type(forget, R.id.forget_code, server.smsCode("13800000001"));
        type(forget, R.id.forget_pwd, "newpass1");
        // Two different passwords are refused on the screen: nothing is sent, no answer comes.
        type(forget, R.id.forget_pass, "newpass2");
        forget.findViewById(R.id.forget_login).performClick();
        // The condition holds at once; the mismatch is caught on the screen, so there is no server
        // answer to wait for.
        waitFor(() -> true);
        assertEquals("请保证输入密码一致", ShadowToast.getTextOfLatestToast());
        // No logged server answer carries the server's mismatch message, which shows that the
        // request never left the screen.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> l.msg.contains("两次输入的密码不一致")));
        type(forget, R.id.forget_pass, "newpass1");
        forget.findViewById(R.id.forget_login).performClick();
        waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null);
        LoginActivity again = next(forget, LoginActivity.class);

        type(again, R.id.login_edit, "13800000001");
        type(again, R.id.login_pwd, "123456");
        again.findViewById(R.id.login_login).performClick();
        // After the reset, the old password is refused with the same toast as any wrong password.
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(again, R.id.login_pwd, "newpass1");
        again.findViewById(R.id.login_login).performClick();
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        next(again, MainActivity.class);
    }

    @Test
    public void smsCodeLogsIn() throws Exception {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.login_auth).performClick();
        CodeActivity code = next(login, CodeActivity.class);
        type(code, R.id.login_code_phone, "13800000001");
        code.findViewById(R.id.code_send_code).performClick();
        // SMS-code log-in gives no visible sign that the code was sent, so the test waits on the
        // server's record of the code instead.
        waitFor(() -> server.smsCode("13800000001") != null);
        type(code, R.id.login_code_code, server.smsCode("13800000001"));
        code.findViewById(R.id.code_login).performClick();
        waitFor(() -> shadowOf(code).peekNextStartedActivity() != null);
        next(code, MainActivity.class);
        assertTrue(SPUtil.getIntValue("userId") > 0);
    }

    /**
     * Stands in for WeChat returning to the app: it builds a successful SendAuth.Resp with the
     * given auth code and hands it straight to onResp. Giving the same code twice lets the server
     * see the same WeChat user both times.
     */
    private static WXEntryActivity weChatAnswers(String authCode) {
        WXEntryActivity entry = open(WXEntryActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = authCode;
        entry.onResp(resp);
        return entry;
    }

    @Test
    public void newWeChatUserBindsAPhoneAndIsKnownNextTime() throws Exception {
        WXEntryActivity entry = weChatAnswers("wxauth1");
        waitFor(() -> shadowOf(entry).peekNextStartedActivity() != null);
        BangdingCodeActivity bind = next(entry, BangdingCodeActivity.class);
        // The entry screen finishes itself once it has started the phone-binding screen.
        assertTrue(entry.isFinishing());
        type(bind, R.id.login_code_phone, "13900000003");
        bind.findViewById(R.id.code_send_code).performClick();
        waitFor(() -> server.smsCode("13900000003") != null);
        type(bind, R.id.login_code_code, server.smsCode("13900000003"));
        bind.findViewById(R.id.code_login).performClick();
        waitFor(() -> shadowOf(bind).peekNextStartedActivity() != null);
        // MainActivity itself is not opened here: it asks for permissions, another started screen.
        assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        // The id is read as a string here so that it can be compared after the second sign-in.
        String userId = SPUtil.getStringValue("userId");
        assertTrue(Integer.parseInt(userId) > 0);

        // Clearing the stored values means the second sign-in can only recover the user id from
        // the server.
        SPUtil.clear();
        WXEntryActivity again = weChatAnswers("wxauth1");
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        // A WeChat user who has already been bound goes straight to MainActivity, without the
        // binding screen.
        next(again, MainActivity.class);
        assertEquals(userId, SPUtil.getStringValue("userId"));
    }
}
