package app.actions

/** A category row's tap. */
typealias CategoryAction = app.deeplink.ClickHandler
