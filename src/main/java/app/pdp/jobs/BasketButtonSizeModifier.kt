/*
 * Applies the theme's basket button size to a Compose modifier, fixing the height for variant 0
 * and the width for any other variant.
 */
package app.pdp.jobs

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.plp.ProductPageThemeConfig

class BasketButtonSizeModifier(
    private val variant: Int,
    private val themeConfig: ProductPageThemeConfig,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier = when (variant) {
        // Needs basketButton and the chosen size value to be non-null; the raw number becomes dp,
        // so 44 gives 44.dp.
        0 -> modifier.height(
            themeConfig.basketButton!!.size?.height!!.dp,
        )

        else -> modifier.width(
            themeConfig.basketButton!!.size?.width!!.dp,
        )
    }
}
