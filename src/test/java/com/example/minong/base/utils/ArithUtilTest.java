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
        // As a double 0.29 is a little under 0.29: 0.29 * 100 is 28.999999999999996, and a plain
        // cut to cents would give 0.28.
        assertEquals(0.29, ArithUtil.exact(0.29, 2), 0);
        assertEquals(12.34, ArithUtil.exact(12.349, 2), 0);
    }

    /** Amounts count as they are written, not as their binary doubles: 0.3 - 0.1 is 0.20, not 0.19. */
    @Test
    public void decimalAmountsCountAsWritten() {
        assertEquals(0.3, ArithUtil.add(0.1, 0.2), 0);
        assertEquals(0.2, ArithUtil.sub(0.3, 0.1), 0);
        assertEquals(29.0, ArithUtil.mul(0.29, 100), 0);
        // As a double 2.675 is just under 2.675, yet mulRound rounds it up to 2.68.
        assertEquals(2.68, ArithUtil.mulRound(2.675, 1), 0);
    }
}
