/*
 * Checks a phone string against a fixed pattern and treats null as invalid.
 */
package com.brarobex.banma.utils;

public class MobileCheckUtil {

    /**
     * Mainland mobile number: 11 digits, starting 13x-19x.
     */
    public static boolean isChinaPhoneLegal(String phone) {
        // matches requires the whole string to fit, so a +86 prefix or any spaces make it fail.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
