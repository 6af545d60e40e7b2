package Ge

/** The product cell's screen origin under the name the address field content passes it by. */
typealias ActionLambda = app.prefs.ScreenOrigin
