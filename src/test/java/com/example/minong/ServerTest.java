package com.example.minong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.utils.SPUtils;
import com.example.minong.server.ShopServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;

import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the app against the shop server stand-in on a free port of this machine, as a user would:
 * screens are opened the way the app opens them, and requests are waited for on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    /** The app's RxJava tasks scheduled and not yet run: requests unanswered, answers not yet handled. */
    private static final AtomicInteger LOADS = new AtomicInteger();

    /**
     * A new server for each test, on its own port.
     */
    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 takes any free port.
        server = ShopServer.start(0);
        CommonResource.BASEURL = server.url();
        CommonResource.OPENID_BASEURL = server.url();
        // Resets the count, since a task scheduled by the previous test may never have finished.
        LOADS.set(0);
        // Every task RxJava schedules is counted when scheduled and uncounted after it runs. This
        // holds even if it throws, so waitFor knows when nothing is pending.
        RxJavaPlugins.setScheduleHandler(task -> {
            LOADS.incrementAndGet();
            return () -> {
                try {
                    task.run();
                } finally {
                    LOADS.decrementAndGet();
                }
            };
        });
    }

    @After
    public void stopServer() {
        // Also removes any error handler a test set, such as LiveTest's.
        RxJavaPlugins.reset();
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds and every request the screens have sent is
     * answered and handled (a screen may load twice, and a later answer redraws it), for 10 s at most.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        // Keeps going while the condition is false or any scheduled task is still pending. It
        // stops after 10 s.
        while (!condition.getAsBoolean() || LOADS.get() > 0) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Runs what background threads have posted to the main thread, such as answers.
            shadowOf(Looper.getMainLooper()).idle();
            // Gives background threads time to finish their requests.
            Thread.sleep(10);
        }
        // One more pass, so work posted by the last task is handled too.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Opens the next screen started (the oldest one not yet taken), which must be of the given class. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Opens the screen with the started intent, so its extras reach the screen.
        return open(screen, intent);
    }

    /** Presses the view with a finger and lifts it once the press has become a long one. */
    protected static void longPress(View view) {
        long down = SystemClock.uptimeMillis();
        // Presses at (1, 1), inside the view.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Advances the main looper 200 ms past the long-press timeout, so the long press fires
        // before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The server's answer to a request, read on this thread. */
    protected static String call(String path, Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        // Arguments are key, value pairs. An odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        try {
            // blockingFirst() waits on this thread for the answer, so the result is there when
            // this returns.
            return ((ResponseBody) RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).postData(path, map).blockingFirst()).string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Stores what LoginPresenter and MyPresentger store after this user signs in. */
    protected static void signInAs(String userId) {
        SPUtil.addParm("userId", userId);
        SPUtil.addParm("token", "token");
        // The user id is stored as a number here, so a non-numeric id throws
        // NumberFormatException.
        SPUtils.getInstance().put("user_id", Integer.parseInt(userId));
    }
}
