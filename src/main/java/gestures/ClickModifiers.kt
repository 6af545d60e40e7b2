package gestures

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Modifier.clickable in the lowered form: defaults bits 1 and 2 leave enabled and the click label at their defaults. */
object ClickModifiers {
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(
            enabled = if ((defaults and 1) != 0) true else enabled,
            onClickLabel = if ((defaults and 2) != 0) null else onClickLabel,
            onClick = onClick,
        )
}
