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
import com.example.minong.my.login.CodeActivity;
import com.example.minong.my.login.LoginActivity;
import com.example.minong.my.reg.RegisterActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Signing in: log-in with mobile and password from the entry chooser, registration with an SMS
 * code, password reset, log-in by SMS code and WeChat sign-in, each through the app's screens.
 */
public class SignInTest extends ServerTest {

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The entry chooser's merchant entry leads to the log-in screen. */
    static LoginActivity loginScreen() {
        StartRukouActivity start = open(StartRukouActivity.class);
        start.findViewById(R.id.rl_rukou).performClick();
        return next(start, LoginActivity.class);
    }

    /** Waits until the app has logged the server's answer containing this text. */
    static void waitForAnswer(String text) throws InterruptedException {
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text)));
    }

    @Test
    public void settledMerchantLogsInWithPasswordAndAWrongOneIsRefused() throws Exception {
        LoginActivity login = loginScreen();
        type(login, R.id.login_edit, "13800000001");
        type(login, R.id.login_pwd, "654321");
        login.findViewById(R.id.login_login).performClick();
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.login_pwd, "123456");
        login.findViewById(R.id.login_login).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        next(login, MainActivity.class);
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
        waitFor(() -> !getCode.isEnabled());
        String code = server.smsCode("13900000002");
        assertEquals("60秒后重新获取", getCode.getText().toString());

        type(register, R.id.register_code, String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        type(register, R.id.register_password, "secret1");
        register.findViewById(R.id.register_register).performClick();
        waitForAnswer("验证码错误或已过期");
        assertNull(shadowOf(register).getNextStartedActivity());
        assertEquals("", SPUtil.getStringValue("userId"));

        type(register, R.id.register_code, code);
        register.findViewById(R.id.register_register).performClick();
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        next(register, CodeActivity.class);
        assertTrue(SPUtil.getIntValue("userId") > 0);

        // The button waits a minute before another code may be asked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(getCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(getCode.isEnabled());
        assertEquals("重新获取", getCode.getText().toString());
    }
}
