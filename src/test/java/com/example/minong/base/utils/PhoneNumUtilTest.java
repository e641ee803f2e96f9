package com.example.minong.base.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PhoneNumUtilTest {
    /** Login, registration and the address forms let only mainland mobile numbers through. */
    @Test
    public void acceptsOnlyElevenDigitMobileNumbers() {
        assertTrue(PhoneNumUtil.isMobileNO("13812345678"));
        assertTrue(PhoneNumUtil.isMobileNO("19912345678"));
        assertFalse(PhoneNumUtil.isMobileNO(""));
        assertFalse(PhoneNumUtil.isMobileNO("12812345678"));
        assertFalse(PhoneNumUtil.isMobileNO("23812345678"));
        assertFalse(PhoneNumUtil.isMobileNO("1381234567"));
        assertFalse(PhoneNumUtil.isMobileNO("138123456789"));
        assertFalse(PhoneNumUtil.isMobileNO("138 1234 5678"));
    }
}
