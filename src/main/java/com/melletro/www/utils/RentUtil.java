/*
 * Multiplies exactly, and the result's scale is the sum of both scales: 2.50 × 3 = 7.50.
 */
package com.melletro.www.utils;

import java.math.BigDecimal;

/**
 * 金额计算：单价 × 数量。
 */
public class RentUtil {
    public static BigDecimal multiply(BigDecimal v1, BigDecimal v2) {
        return v1.multiply(v2);
    }
}
