/*
 * Lays out the favourite brands as one horizontally scrolling row. The theme's modifier lambda
 * styles the row, a theme slot is drawn first, and then there is one cell per brand. Each cell
 * gets the tap handler and the heart handler.
 */
package brandscroll

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import blog.BlogTagHandler
import bramelor.BrameLorLambda
import bramelor.BrandItemContent
import brands.BrandClickHandler
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.theme.brands.BrameLorTheme
import runtime.callComposable

/** The favourite brands as a scroller: every cell composed at once in a horizontally scrolling row. */
object BrandScroll {
    @JvmStatic
    fun BrandScrollContent(
        changed: Int,
        navigator: BlogTagHandler?,
        onItemClick: BrandClickHandler?,
        composer: Composer,
        modifier: Modifier,
        theme: BrameLorTheme,
        brands: List<BrandItem>,
    ) = callComposable(composer, changed) {
        // BrameLorLambda kind 0 turns the caller's modifier into the themed row modifier, cast
        // back to Modifier; scrolling is chained after it.
        Row((BrameLorLambda(theme, 0).invoke(modifier, currentComposer, 0) as Modifier).horizontalScroll(rememberScrollState())) {
            // Kind 1 takes no modifier and comes before every brand cell.
            BrameLorLambda(theme, 1).invoke(null, currentComposer, 0)
            // Cells keep list order; an empty list leaves only the leading slot.
            brands.forEach { brand -> BrandItemContent(theme, onItemClick, brand, navigator).invoke(currentComposer, 0) }
        }
    }
}
