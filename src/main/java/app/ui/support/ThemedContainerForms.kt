package app.ui.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme

/**
 * The themed container in its slot form (as app.product.cell2.ProductCellLambda calls it): a row of [image],
 * [title] and [action] inside [modifier], hidden with its theme; a tap calls [onClick] and hands the theme's text
 * to [content].
 */
@Composable
fun ThemedContainer(
    theme: LabelTheme?,
    onClick: (() -> Unit)?,
    content: ((String) -> Unit)?,
    image: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?,
    action: (@Composable () -> Unit)?,
    modifier: Modifier,
) {
    if (theme?.isHidden == true) return
    val tappable = if (onClick != null || content != null) {
        Modifier.clickable { onClick?.invoke(); content?.invoke(theme?.text.orEmpty()) }
    } else {
        Modifier
    }
    Row(modifier.then(tappable), verticalAlignment = Alignment.CenterVertically) {
        image?.invoke()
        Column(Modifier.weight(1f)) { title?.invoke() }
        action?.invoke()
    }
}
