package app.ui.compose2

import androidx.compose.ui.text.TextStyle

/** The look of the themed text field that ScreenWrapper restarts (b_2.h): its text style. */
class ScreenStyle(@JvmField val textStyle: TextStyle = TextStyle.Default)
