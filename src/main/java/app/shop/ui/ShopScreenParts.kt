package app.shop.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.navbar.NavigationLinkClick
import app.ui.support.LabelText
import app.ui.utils.AppUtilsKt
import app.ui.utils.NavigationBarLayout
import app.ui.utils.getString
import com.dorravex.model.theme.base.FixedSize
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import com.dorravex.model.theme.navbar.NavigationBarTheme
import pricing.ButtonLinker
import runtime.callComposable

/** stringResource(id), in the lowered form the restart lambdas call it (under the name this file calls). */
fun AppUtilsKt.localizedString(composer: Composer, id: Int): String = getString(composer, id)

/** The themed navigation bar (NavigationBarLayout): start slot, [content] and end slot in the theme's row. */
fun AppUtilsKt.navigationBar(
    modifier: Modifier?, theme: NavigationBarTheme?, linker: ButtonLinker, enabled: Boolean, onClick: Any?,
    startContent: Any?, endContent: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
) = NavigationBarLayout(modifier, theme, linker, enabled, onClick, startContent, endContent, content, composer, changed, defaults)

/** One option of a navigation bar: its title, whose tap opens the option's link through [linker]. */
@Suppress("UNUSED_PARAMETER")
fun AppUtilsKt.navigationBarItem(
    item: NavigationBarOptionsItem, modifier: Modifier?, linker: ButtonLinker?, onClick: Any?,
    composer: Composer, changed: Int, defaults: Int,
) = callComposable(composer, 0) {
    LabelText(
        modifier = modifier ?: Modifier,
        text = item.title?.text ?: "",
        theme = item.title,
        onClick = if (linker != null && item.link != null) NavigationLinkClick(linker, item, 0)::invoke else null,
    )
}

/** A fixed size [height] dp high, as the address screen's save button is built. */
fun FixedSize(height: Float): FixedSize = FixedSize(height = height.toInt())

/** A label theme aligned by [alignment], as the address screen's save button is built. */
fun LabelTheme(alignment: LabelAlignment, textStyle: TextStyle, backgroundColor: String, size: FixedSize, padding: Padding): LabelTheme =
    LabelTheme(textAlignment = alignment, textStyle = textStyle, backgroundColor = backgroundColor, size = size, padding = padding)
