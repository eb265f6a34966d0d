/*
 * Static null-safe checks for blank strings, mainland mobile number format and empty lists.
 */
package com.base.library.utils;

import java.util.List;

public class StringUtils {

    public static boolean isEmpty(String str) {
        // Whitespace-only strings count as empty, so "  " returns true.
        return str == null || str.trim().length() == 0;
    }

    /** 是否为大陆手机号：1开头的11位数字 */
    public static boolean isMainMobile(String mobile) {
        // matches must cover the whole string, so a leading 1 followed by ten digits passes while
        // twelve digits fail.
        return mobile != null && mobile.matches("1\\d{10}");
    }

    public static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
