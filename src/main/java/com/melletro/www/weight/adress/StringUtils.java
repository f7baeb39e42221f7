/*
 * True only for a non-null string with at least one character; whitespace counts.
 */
package com.melletro.www.weight.adress;

public class StringUtils {
    public static boolean isNoEmpty(String s) {
        return s != null && s.length() > 0;
    }
}
