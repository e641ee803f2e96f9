package com.example.minong.base.utils;

import java.math.BigDecimal;

/**
 * @功能描述： 精度计算工具类.<br/>
 */
public class ArithUtil {
    /**
     * 提供（相对）精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */

    public static double add(double v1, double v2) {
        // BigDecimal.valueOf takes the double's shortest decimal form, so 0.1 enters as 0.1, not
        // as its exact binary value 0.1000000000000000055...
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        // No setScale here, unlike sub and mul, so the sum is returned at full precision.
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的减法运算
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */

    public static double sub(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        // ROUND_DOWN truncates toward zero at two places: 5.0 - 1.006 gives 3.99, and -1.006 gives
        // -1.00.
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
    }

    /**
     * 提供（相对）精确的乘法运算
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */

    public static double mul(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        // Truncates to two places: 2.5 * 1.339 = 3.3475 becomes 3.34.
        return b1.multiply(b2).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
    }

    /**
     * 乘法保留两位小数
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double mulRound(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        // Half-even rounding: a tie at the third place goes to the even digit, so 2.675 gives 2.68
        // and 2.665 gives 2.66.
        return b1.multiply(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).doubleValue();
    }

    /**
     * 除法，保留 scale 位小数
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 小数位数
     * @return 两个参数的商
     */
    public static double div(double v1, double v2, int scale) {
        // A negative scale returns the scale itself as the result, not a quotient.
        if (scale < 0) {
            return scale;
        }
        // Double.toString gives the shortest decimal form, so 0.1 enters as 0.1, as in the other
        // methods here.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Truncates toward zero; a zero divisor throws ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_DOWN).doubleValue();
    }

    /**
     * 精准度
     *
     * @param d     需要精准的值
     * @param scale 精准度
     * @return 精准后的值
     */
    public static double exact(double d, int scale) {
        return BigDecimal.valueOf(d).setScale(scale, BigDecimal.ROUND_DOWN).doubleValue();
    }
}
