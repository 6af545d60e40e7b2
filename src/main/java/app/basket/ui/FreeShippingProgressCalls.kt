package app.basket.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.booking.FontProvider
import com.dorravex.model.theme.basket.BasketInfoBarTheme
import java.math.BigDecimal
import pricing.PriceFormatter
import runtime.callComposable

/** FreeShippingProgress as the lowered restart lambdas call it: with the composer and the change flags. */
fun FreeShippingProgress(
    modifier: Modifier, theme: BasketInfoBarTheme, localFormat: PriceFormatter, basketTotal: BigDecimal,
    typefaces: FontProvider, composer: Composer, changed: Int,
) = callComposable(composer, changed) { FreeShippingProgress(modifier, theme, localFormat, basketTotal, typefaces) }
