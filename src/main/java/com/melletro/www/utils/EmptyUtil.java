/*
 * Gives one emptiness test for values of mixed types.
 */
package com.melletro.www.utils;

import java.util.Collection;
import java.util.Map;

/**
 * 判空：null、空字符串（含 "null"）、空集合。
 */
public class EmptyUtil {
    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof CharSequence) {
            String s = object.toString().trim();
            // Whitespace is trimmed first, so "  " and " null " both count as empty.
            return s.length() == 0 || s.equals("null");
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        // Any other type, including arrays and numbers, is never empty.
        return false;
    }
}
