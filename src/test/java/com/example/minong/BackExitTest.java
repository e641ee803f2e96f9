package com.example.minong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.example.minong.my.mysetting.MySettingActivity;

import java.security.Permission;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Back on the main screen: the first press only tells how to leave; a second one within 2 s
 * closes every open screen, after more than 2 s it tells again.
 */
public class BackExitTest extends ServerTest {

    /** Presses back on the main screen; gives whether the app asked to end its process. */
    private static boolean back(MainActivity main) {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            return false;
        } catch (SecurityException exit) {
            return true;
        } finally {
            System.setSecurityManager(before);
        }
    }

    @Test
    public void secondBackWithinTwoSecondsClosesEveryScreen() throws Exception {
        MainActivity main = open(MainActivity.class);
        MySettingActivity settings = open(MySettingActivity.class);
        assertFalse(back(main));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100); // MainPresenter reads the wall clock (System.currentTimeMillis)
        assertFalse(back(main));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        assertTrue(back(main));
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
    }
}
