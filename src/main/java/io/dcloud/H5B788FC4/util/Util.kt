/*
 * Formats a nullable double to two decimals. The value is parsed from its string form, so 12.345
 * rounds up as printed instead of from the slightly lower binary value. toPlainString keeps
 * exponents out, so 1.0E7 gives "10000000.00".
 */
package io.dcloud.H5B788FC4.util

import java.math.BigDecimal
import java.math.RoundingMode

object Util {

    /**
     * Two decimals, half up, e.g. 12.345 gives "12.35"; null gives "0.00".
     */
    fun getXiaoshu(value: Double?): String =
        BigDecimal((value ?: 0.0).toString()).setScale(2, RoundingMode.HALF_UP).toPlainString()
}
