/*
 * Checks whole strings against mobile-number and ID-card patterns; null or empty input gives
 * false.
 */
package com.ky.loan.utils.constant;

import java.util.regex.Pattern;

/**
 * 正则校验：手机号、身份证号
 */
public class RegexUtils {
    /**
     * Eleven digits: a 1, then a digit from 3 to 9, then nine more digits.
     */
    private static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";
    private static final String REGEX_ID_CARD15 = "^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$";
    /**
     * Eighteen characters, the last a digit or an X in either case; the form above has 15 digits.
     */
    private static final String REGEX_ID_CARD18 = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$";

    public static boolean isMobileExact(CharSequence input) {
        return isMatch(REGEX_MOBILE_EXACT, input);
    }

    public static boolean isIDCard15(CharSequence input) {
        return isMatch(REGEX_ID_CARD15, input);
    }

    public static boolean isIDCard18(CharSequence input) {
        return isMatch(REGEX_ID_CARD18, input);
    }

    private static boolean isMatch(String regex, CharSequence input) {
        // Pattern.matches compiles the pattern on every call and must match the whole input.
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
