package discounts

import java.math.BigDecimal
import java.math.RoundingMode

/** How much [price] takes off [originalPrice], in whole percent (0 when there is no original price). */
fun discountPercentage(price: BigDecimal, originalPrice: BigDecimal): Int =
    if (originalPrice.signum() <= 0) 0
    else originalPrice.subtract(price).multiply(BigDecimal(100)).divide(originalPrice, 0, RoundingMode.HALF_UP).toInt().coerceAtLeast(0)
