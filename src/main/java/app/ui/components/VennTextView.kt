package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.support.TextBlock
import com.dorravex.model.theme.base.LabelTheme

/** A themed label (app.ui.support.TextBlock) under the names the cells call it by; a null text draws an empty label. */
@Composable
fun VennTextView(
    modifier: Modifier = Modifier,
    stringResource: String?,
    themeText: LabelTheme?,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit)? = null,
) = TextBlock(modifier = modifier, maxLines = maxLines, text = stringResource.orEmpty(), theme = themeText, onClick = onClick)
