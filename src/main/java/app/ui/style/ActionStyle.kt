package app.ui.style

import com.dorravex.model.theme.base.LabelTheme

/** An action button's look: its [label] drawn in [theme]. */
data class ActionStyle(val label: String, val theme: LabelTheme? = null)
