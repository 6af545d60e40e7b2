package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.dorravex.model.theme.shop.ShopTheme

/** The shop screen's theme (ShopScreen provides the one its style picks); an empty theme outside it. */
val LocalShopTheme: ProvidableCompositionLocal<ShopTheme> = staticCompositionLocalOf { ShopTheme() }
