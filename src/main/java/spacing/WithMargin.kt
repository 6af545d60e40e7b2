package spacing

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.Padding

/** The theme's margin around a modifier (ModifierUtils'), as the auth hub imports it. */
fun Modifier.withMargin(margin: Padding?): Modifier = ui.ModifierUtils.withMargin(this, margin)
