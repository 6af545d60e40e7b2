package app.ui.modifiers

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.Padding

/** The theme's padding (none when absent), as the product list's search bar names it. */
fun Modifier.withPadding(padding: Padding?): Modifier = themedPadding(padding)
