package Ge

/** The product cell screen origin under the name some callers give it. */
typealias ScreenOrigin = app.prefs.ScreenOrigin
