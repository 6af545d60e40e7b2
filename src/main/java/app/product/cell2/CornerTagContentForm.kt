package app.product.cell2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.CornerTag
import producttag.CornerTagIfVisible

/** A corner tag that its caller already placed in an aligned box (CornerTagContent's kinds 0-7), by name. */
@Composable
fun CornerTagContent(tag: CornerTag, productState: ProductState) = CornerTagIfVisible(Modifier, tag, productState)
