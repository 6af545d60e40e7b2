package pricing

import java.math.BigDecimal

/** The amount as the formatter shows prices, in currencyCode (the shown currency when null). */
fun BigDecimal.asFormattedPrice(formatter: PriceFormatter, currencyCode: String?): String =
    formatter.formatPrice(this, currencyCode)
