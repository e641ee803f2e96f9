package com.example.minong.base.utils;

import static org.junit.Assert.assertEquals;

import com.example.minong.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddAndSubViewTest {
    /**
     * The cart row sets the stored count without a report, and sends each step to the server: a
     * count never goes below 1.
     */
    @Test
    public void stepsReportTheNewCountAndStopAtOne() {
        AddAndSubView view = new AddAndSubView(RuntimeEnvironment.getApplication());
        List<Integer> reported = new ArrayList<>();
        view.setOnNumberChangeListener(reported::add);
        view.setNumber(2);

        view.findViewById(R.id.add_and_sub_sub).performClick();
        view.findViewById(R.id.add_and_sub_sub).performClick();
        assertEquals(1, view.getNumber());
        view.findViewById(R.id.add_and_sub_add).performClick();

        assertEquals(2, view.getNumber());
        assertEquals("[1, 2]", reported.toString());
    }
}
