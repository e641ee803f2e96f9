package com.example.minong.base.view.addressselect;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddressSelectorTest {
    private static CityInterface city(final String name, final int id) {
        return new CityInterface() {
            @Override
            public String getCityName() {
                return name;
            }

            @Override
            public int getCityId() {
                return id;
            }
        };
    }

    /**
     * The address forms load the next level from the id picked on each tab, and show a level's
     * cached list when its tab is tapped again.
     */
    @Test
    public void pickReportsItsTabAndMovesOnTappedTabIsReported() {
        AddressSelector selector = new AddressSelector(RuntimeEnvironment.getApplication());
        List<String> calls = new ArrayList<>();
        selector.setTabAmount(3);
        selector.setOnItemClickListener((s, model, position) -> calls.add("pick " + model.getCityId() + " on " + position));
        selector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabSelected(AddressSelector s, AddressSelector.Tab tab) {
                calls.add("tab " + tab.getIndex());
            }

            @Override
            public void onTabReselected(AddressSelector s, AddressSelector.Tab tab) {
            }
        });
        selector.setCities(Arrays.asList(city("北京", 1), city("河北", 3)));
        ListView list = (ListView) selector.getChildAt(1);
        list.performItemClick(null, 1, 1);
        selector.setCities(Arrays.asList(city("石家庄", 30)));
        list.performItemClick(null, 0, 0);
        ((android.widget.LinearLayout) selector.getChildAt(0)).getChildAt(0).performClick();

        assertEquals("[pick 3 on 0, pick 30 on 1, tab 0]", calls.toString());
    }
}
