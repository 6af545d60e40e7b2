package discount

import java.math.BigDecimal
import java.math.RoundingMode

/** The discount label's numbers. */
object DiscountFormatter {
    /** The whole percent that [price] is below [originalPrice]; 0 without an original price above it. */
    @JvmStatic
    fun percentageOff(price: BigDecimal, originalPrice: BigDecimal): Int =
        if (originalPrice.signum() <= 0 || originalPrice <= price) 0
        else originalPrice.subtract(price).multiply(BigDecimal(100)).divide(originalPrice, 0, RoundingMode.HALF_UP).toInt()
}
