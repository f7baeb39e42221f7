/*
 * Masks the middle of a card or ID number for display.
 */
package com.melletro.www.utils;

/**
 * 证件号脱敏：只留前 4 位和后 4 位，中间换成 *。
 */
public class DigitUtil {
    public static String hideCardNo(String cardNo) {
        int n = cardNo.length();
        // Eight characters or fewer are returned unmasked.
        if (n <= 8) {
            return cardNo;
        }
        StringBuilder sb = new StringBuilder(cardNo.substring(0, 4));
        // A 16-digit number keeps 4 digits at each end and gets 8 stars.
        for (int i = 4; i < n - 4; i++) {
            sb.append('*');
        }
        return sb.append(cardNo.substring(n - 4)).toString();
    }
}
