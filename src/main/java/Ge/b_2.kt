package Ge

/** The product cell's screen origin, as the lowered callers name it. */
typealias b_2 = app.prefs.ScreenOrigin
