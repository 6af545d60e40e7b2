package spacing

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.Padding
import modifiers.applyPadding

/** The theme's padding on each side; none for a null padding. */
fun Modifier.themedPadding(padding: Padding?): Modifier = applyPadding(padding)
