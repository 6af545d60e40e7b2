package app.homescreen

/** What keeps the home screen picked in the homepage switcher: the app's preferences. */
typealias HomeScreenSelector = app.prefs.AppPreferences
