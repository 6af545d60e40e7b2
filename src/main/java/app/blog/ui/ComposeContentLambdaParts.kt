package app.blog.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.product.cell.MultiActionLambda
import app.ui.support.TextBlock
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellIconTheme
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.vlayout.VOptionsSelector
import common.parseColorOrDefault
import io.sentry.config.OptionButtons
import runtime.callComposable

/** The blog list (the companion's lowered BlogListContent) called on the screen itself; no posts draw an empty list. */
fun BlogListFragment.BlogListContent(isLoading: Boolean, padding: PaddingValues, posts: List<BlogPost>?, theme: BlogTheme?, composer: Composer, changed: Int) =
    BlogListFragment.BlogListContent(this, isLoading, padding, posts.orEmpty(), theme, composer, changed)

/**
 * A themed label cell in its lowered form: the label's text in [labelTheme], followed, when [showIcon] holds,
 * by the cell's icon, a small square in the icon theme's colour on its background colour.
 */
fun io.sentry.config.a_2.c(modifier: Modifier, labelTheme: LabelTheme, showIcon: Boolean, label: String, iconTheme: ListCellIconTheme, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            TextBlock(text = label, theme = labelTheme, maxLines = 1)
            if (showIcon) {
                Box(
                    Modifier.background(Color(parseColorOrDefault(0, iconTheme.backgroundColor)))
                ) {
                    Box(Modifier.size(12.dp).background(Color(parseColorOrDefault(0xFF000000.toInt(), iconTheme.color))))
                }
            }
        }
    }

/**
 * One value of an option in its lowered form: the selector's button for [value] of [item] (selected when
 * [isSelected], out of stock as the item's value says); a tap hands the value to [onSelect].
 */
fun io.sentry.config.a_2.i(selector: VOptionsSelector, item: OptionsSelectorItem, isSelected: Boolean, value: String, onSelect: MultiActionLambda, composer: Composer, changed: Int) {
    val details = item.optionDisplayDetails[value] ?: item.unselectedProductVariationState ?: item.selectedProductVariationState
    if (details == null) return
    OptionButtons.optionButton(
        Modifier,
        selector,
        value,
        isSelected,
        item.optionValues.firstOrNull { it.valueName == value }?.isInStock == false,
        item.optionDisplayType,
        details,
        { onSelect(it) },
        composer,
        0,
    )
}
