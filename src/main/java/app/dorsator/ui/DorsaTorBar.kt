package app.dorsator.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import com.dorravex.android.R
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.navbar.NavigationBarTheme
import pricing.VennConfig

/**
 * The navigation bar theme of the basket and wishlist screen's tab: [index] 0 the basket's (the basket theme of the
 * style the config picks for the basket), else the wishlist's.
 */
fun navigationBarTheme(config: VennConfig, index: Int): NavigationBarTheme? =
    if (index == 0) {
        VennStyles.getTheme(config.styles.basketTheme, config.config, ScreenConfigurations.Basket).theme?.navigationBar
    } else {
        VennStyles.getTheme(config.styles.wishlistTheme, config.config, ScreenConfigurations.Wishlist).theme?.navigationBar
    }

/** The basket and wishlist screen's composable pieces. */
object DorsaTorComposables {
    /** The navigation bar's back arrow (a slot of the bar's row: row scope, composer, flags). */
    val navigationIcon: ComposableLambda = composableLambdaInstance(-1208732417, false) { _: androidx.compose.foundation.layout.RowScope, composer: androidx.compose.runtime.Composer, changed: Int ->
        runtime.callComposable(composer, changed) { Icon(painterResource(R.drawable.ic_back), contentDescription = null) }
    }
}
