package com.example.minong.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CountDownTimerUtilTest {
    /** After a code is sent the button waits 60 seconds, counting down, then takes clicks again. */
    @Test
    public void codeButtonCountsDownThenIsEnabledAgain() {
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        CountDownTimerUtil.startTimer(RuntimeEnvironment.getApplication(), button);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(button.isEnabled());
        assertEquals("60秒后重新获取", button.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        assertFalse(button.isEnabled());
        assertEquals("30秒后重新获取", button.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(31, TimeUnit.SECONDS);
        assertTrue(button.isEnabled());
        assertEquals("重新获取", button.getText().toString());
    }
}
