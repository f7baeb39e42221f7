package com.melletro.www.utils;

import java.math.BigDecimal;

/**
 * 精确的加法：用 BigDecimal 相加，避免 double 的误差。
 */
public class Arith {
    /**
     * Example: "0.1" + "0.2" gives 0.3. Blank or non-numeric strings throw.
     */
    public static double add(String v1, String v2) {
        return new BigDecimal(v1).add(new BigDecimal(v2)).doubleValue();
    }
}
