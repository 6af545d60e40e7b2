package tabbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.support.LabelText
import com.dorravex.model.theme.base.TabBarTheme
import common.parseColorOrDefault
import runtime.callComposable

/**
 * A row of tabs in the lowered form that app.imageswipe.ProductCellLambda (kind 1) restarts: one tab per item
 * (its text), [spacing] dp apart, the tab at [selectedIndex] in the theme's selected style and the others in its
 * unselected style, each label over its indicator line (the style's colour and height). A tap on a tab hands
 * its index and item to [onTabSelected].
 */
@Suppress("UNCHECKED_CAST")
fun TabBar(
    modifier: Modifier,
    selectedIndex: Int,
    theme: TabBarTheme,
    items: List<*>,
    spacing: Int,
    onTabSelected: Function2<*, *, *>,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) {
    val onTab = onTabSelected as Function2<Int, Any?, Any?>
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
        items.forEachIndexed { index, item ->
            val style = if (index == selectedIndex) theme.selected else theme.unselected
            Column(Modifier.width(IntrinsicSize.Max).clickable { onTab(index, item) }) {
                LabelText(text = item.toString(), theme = style.label)
                Box(
                    Modifier.fillMaxWidth().height(style.indicatorHeight.dp)
                        .background(Color(parseColorOrDefault(android.graphics.Color.TRANSPARENT, style.indicatorColor)))
                )
            }
        }
    }
}
