package com.example.minong.base.utils;

/**
 * Mainland China mobile numbers: 11 digits, a 1 and then 3 to 9.
 */
public class PhoneNumUtil {

    public static boolean isMobileNO(String mobiles) {
        // matches tests the whole string, so null, spaces or a twelfth digit all give false.
        return mobiles != null && mobiles.matches("1[3-9]\\d{9}");
    }
}
