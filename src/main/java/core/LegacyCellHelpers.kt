package core

import app.ui.fragments.DimenUtils

/** The app's typefaces by font name (implemented by app.booking.FontProvider). */
typealias Typefaces = app.ui.fragments.FilterState

/** [dp] in pixels. */
fun dpToPx(dp: Int): Int = DimenUtils.dpToPx(dp)

/** [dp] (fractional) in pixels. */
fun dpToPixels(dp: Float): Int = DimenUtils.dpFloatToPx(dp)
