package com.example.minong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.example.minong.fragment.ShopFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The main screen's five tabs: one shown at a time, also after the screen is recreated. */
public class MainTabsTest extends ServerTest {

    @Test
    public void aRotationKeepsTheChosenTabAloneOnScreen() throws Exception {
        // setup() runs the screen through create, start and resume, so the tabs exist before the
        // click.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.bt4).performClick();
        waitFor(() -> true);
        // Recreating restores the fragments from saved state. A tab added again on top of a
        // restored one would leave two shown in main_frame.
        controller.recreate();
        waitFor(() -> true);
        MainActivity main = controller.get();
        List<Fragment> shown = new ArrayList<>();
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab.getId() == R.id.main_frame && !tab.isHidden()) {
                shown.add(tab);
            }
        }
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof ShopFragment);
        // The checked button must match the tab shown after the restore.
        assertTrue(((RadioButton) main.findViewById(R.id.bt4)).isChecked());
    }
}
