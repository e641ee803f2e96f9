/*
 * Checks the app's start under Robolectric with native graphics. The launcher screen is resolved
 * from the manifest, and its drawn window is written as a PNG. The test then checks what each
 * entry on the chooser stores through SPUtil and which screen it opens.
 */
package com.example.minong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.example.minong.base.utils.SPUtil;
import com.example.minong.hzh.activity.StartRukouActivity;
import com.example.minong.my.login.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: its launcher screen, the entry chooser, drawn into target/screenshots/start.png
 * (README's start command runs this).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends ServerTest {

    /**
     * Resolves the launcher activity through the package manager and opens it with the launcher
     * intent, so the test follows whatever the manifest declares.
     */
    private Activity launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws a ClassCastException if the launcher class is not an Activity.
        return open(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
    }

    @Test
    public void launcherShowsTheEntryChooser() throws Exception {
        Activity start = launch();
        assertTrue(start instanceof StartRukouActivity);
        View root = start.getWindow().getDecorView();
        // The decor view must already have a nonzero size, because createBitmap rejects a width or
        // height of zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        // Creates target/screenshots relative to the working directory; the result of mkdirs is
        // not checked.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect on it.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos));
        }
        System.out.println("Screenshot of the start screen: " + out.getAbsolutePath());
    }

    @Test
    public void eachEntryStoresItsChoiceAndLeaves() throws Exception {
        Activity start = launch();
        start.findViewById(R.id.rl_rukou).performClick();
        // The merchant entry stores toten 0 and token 12; the VIP entry below stores 1 and 13.
        assertEquals(0, SPUtil.getIntValue("toten"));
        assertEquals(12, SPUtil.getIntValue("token"));
        next(start, LoginActivity.class);
        // The chooser finishes itself after the merchant entry.
        assertTrue(start.isFinishing());

        start = launch();
        start.findViewById(R.id.rl_viprukou).performClick();
        assertEquals(1, SPUtil.getIntValue("toten"));
        assertEquals(13, SPUtil.getIntValue("token"));
        next(start, MainActivity.class);
    }
}
