package app.settings

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListTheme

/** The built-in look of a settings row the theme does not style (the fallback language row). */
object SettingsDefaults {
    val label: LabelTheme = LabelTheme()
    val value: ListTheme = ListTheme()
    val menu: ImageTheme? = null
}
