package labelthemes

import com.dorravex.model.theme.base.LabelTheme

/** The label style of a form field's error: white text on red (app.theme.defaults.errorLabelTheme). */
fun errorLabelTheme(): LabelTheme = app.theme.defaults.errorLabelTheme
