package modifiers

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.Padding

/** [applyPadding] in its static form, as the top bar's lambdas call it. */
@JvmName("applyPaddingTo")
fun applyPadding(modifier: Modifier, padding: Padding?): Modifier = modifier.applyPadding(padding)
