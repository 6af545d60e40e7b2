package app.ui.productcell3

import androidx.compose.runtime.Composable
import app.ui.support.TextBlock
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.MetafieldTag

/** One label of the vertical cell's metafield tag row: the tag's text in the row's label theme. */
@Composable
fun ProductTags(tag: MetafieldTag, theme: LabelTheme?) = TextBlock(text = tag.label, theme = theme)
