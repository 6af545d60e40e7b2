package app.ui.util2

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.navbar.ThemedImageLabel
import app.ui.support.LabelText
import borders.border
import com.dorravex.model.theme.blog.BlogThemeCategories
import venn.ui.ColoredSquareGridItem
import widgets.withPadding

/**
 * The colored square grid (venn.ui.ColoredSquareGridView) in the blog categories' grid style: rows of
 * columnCount squares, each its background colour, its image over it when set and its title centred; a tap
 * hands the parent view to the item's click listener.
 */
@Composable
fun ItemGrid(
    items: List<ColoredSquareGridItem>,
    style: BlogThemeCategories?,
    parentView: View
) {
    val columns = style?.columnCount ?: 1
    val displayMetrics = parentView.context.resources.displayMetrics
    val screenWidthDp = displayMetrics.widthPixels / displayMetrics.density
    Column(modifier = Modifier.width(screenWidthDp.dp)) {
        for (i in 0 until items.size step columns) {
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = (style?.cellSpacing ?: 8).dp)) {
                for (j in i until i + columns) {
                    if (j < items.size) {
                        Box(Modifier.withPadding(style?.padding).weight(1f)) {
                            ColoredSquare(items[j], style, io.sentry.config.a_2.M(Modifier) { items[j].onClickListener?.onClick(parentView) })
                        }
                    } else {
                        Box(Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

@Composable
private fun ColoredSquare(item: ColoredSquareGridItem, style: BlogThemeCategories?, modifier: Modifier) {
    val cornerSize = CornerSize((style?.borderStyle?.cornerRadius ?: 0).dp)
    Box(
        modifier = android.support.v4.media.session.b_2.o(modifier.border(style?.borderStyle), item.backgroundColor, RectangleShape)
            .clip(RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize)),
        contentAlignment = Alignment.Center
    ) {
        if (item.backgroundImage != null) {
            ThemedImageLabel(Modifier.fillMaxWidth(), url = item.backgroundImage, theme = style?.image, contentScale = ContentScale.Crop)
        }
        LabelText(modifier = Modifier.fillMaxWidth(), text = item.title, theme = style?.title)
    }
}
