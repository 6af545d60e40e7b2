package modifiers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.product.cell4.ProductCellConditionalModifier

/** The modifier through [block] when [condition] holds, else through [otherwise] (unchanged when that is null). */
@Composable
fun Modifier.applyIf(
    condition: Boolean,
    otherwise: ProductCellConditionalModifier?,
    block: ProductCellConditionalModifier,
): Modifier = if (condition) block(this) else otherwise?.invoke(this) ?: this
