package app.ui.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Calculates the discount percentage from the current and original price.
 * @return the percentage as a string, "0" when the original price is not positive
 */
fun calculateDiscountPercent(price: BigDecimal, originalPrice: BigDecimal): String {
    var discount = BigDecimal.ZERO
    // An original price of zero or less skips the division and returns "0".
    if (originalPrice.compareTo(discount) > 0) {
        val hundred = 100L
        // The ratio is rounded to two places, so the result moves in whole percents. For example,
        // price 2 and original 3 give a ratio of 0.67, then 100 - 67.00, so "33". A price above
        // the original gives 0.
        val ratio = price.divide(originalPrice, 2, RoundingMode.HALF_UP)
        discount = BigDecimal.valueOf(hundred).subtract(ratio.multiply(BigDecimal.valueOf(hundred)))
    }
    // toInt drops any fraction instead of rounding it.
    return discount.toInt().coerceAtLeast(0).toString()
}
