package com.example.minong.base.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArithUtilTest {
    /** The cart total is shown through exact(total, 2): it truncates to cents. */
    @Test
    public void exactTruncatesTheCartTotalToCents() {
        assertEquals(0.29, ArithUtil.exact(0.29, 2), 0);
        assertEquals(12.34, ArithUtil.exact(12.349, 2), 0);
    }
}
