package app.ui.utils

import androidx.compose.runtime.Composable
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import locals.LocalPriceFormatter

/** The amount as a price in the store's currency (the provided price formatter). */
@Composable
fun Double.formatPrice(): String = LocalPriceFormatter.current.formatPrice(BigDecimal.valueOf(this), null)

/** The date as "MMMM dd, yyyy" (moved out of the hub ComposeHelpers' formatDate). */
fun String.formatDate(): String {
            val value = this
            var result = value
            try {
                // 'Z' is matched literally, so input with fractional seconds or a numeric offset
                // is returned unchanged. The month name follows the default locale, and the day
                // always has two digits.
                result = LocalDateTime.parse(value, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"))
                    .format(DateTimeFormatter.ofPattern("MMMM dd, yyyy"))
            } catch (e: DateTimeParseException) {
                // Keep the original text when it is not in the expected format
            }
            return result
}
