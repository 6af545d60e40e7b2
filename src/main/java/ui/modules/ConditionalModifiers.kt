/*
 * Supplies Compose modifier extensions as lambda values, so callers can pick a sizing or shape
 * rule and apply it inside composition. Most entries are fixed: zero height, full width, a 180 dp
 * width, 8 dp start padding or a circular clip. ProductCellHeight alone reads composition locals,
 * so it works only when invoked from a composable where the theme and config locals are available.
 */
package ui.modules

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.navbar.ProductGridStyles
import locals.LocalThemeConfig
import locals.LocalVennConfig

object ConditionalModifiers {
    val ZeroHeightDefault: (@Composable Modifier.() -> Modifier) = {
        this.height(0.dp)
    }

    val ZeroHeightVariantOne: (@Composable Modifier.() -> Modifier) = {
        this.height(0.dp)
    }

    val ZeroHeightVariantTwo: (@Composable Modifier.() -> Modifier) = {
        this.height(0.dp)
    }

    val ZeroHeightVariantThree: (@Composable Modifier.() -> Modifier) = {
        this.height(0.dp)
    }

    /**
     * Adds the image height, the details height and a 16 dp allowance. The theme is looked up by
     * the grid style resolved from the current config and may be absent. With no theme the height
     * is 180 + 120 + 16 = 316 dp.
     */
    val ProductCellHeight: (@Composable Modifier.() -> Modifier) = {
        val theme = LocalThemeConfig.current.productCellGridTheme
            .get(ProductGridStyles.resolveStyles(LocalVennConfig.current))

        val imageHeight = if (theme?.image?.height != null) theme.image?.height?.toFloat()!!
        else {
            // Without an explicit image height, the base of 180 is scaled by the theme's
            // multiplier, so a multiplier of 1.5 gives 270.
            180f * (theme?.heightMultiplier ?: 1f)
        }

        val detailsHeight = theme?.detailsViewHeight ?: 120f

        this.height((detailsHeight + imageHeight + 16).dp)
    }

    val CircleClipped: (@Composable Modifier.() -> Modifier) = { this.clip(CircleShape) }

    val FullWidth: (@Composable Modifier.() -> Modifier) = { this.fillMaxWidth() }

    val ZeroHeightVariantFour: (@Composable Modifier.() -> Modifier) = {
        this.height(0.dp)
    }

    val FullWidthVariant: (@Composable Modifier.() -> Modifier) = { this.fillMaxWidth() }

    val ZeroHeightVariantFive: (@Composable Modifier.() -> Modifier) = {
        this.height(0.dp)
    }

    val ZeroHeightVariantSix: (@Composable Modifier.() -> Modifier) = {
        this.height(0.dp)
    }

    val FixedWidth180: (@Composable Modifier.() -> Modifier) = { this.width(180.dp) }

    val StartPaddingEight: (@Composable Modifier.() -> Modifier) = { this.padding(start = 8.dp) }
}
