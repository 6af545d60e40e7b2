package store

/** What opens the store once the password matches (the lock screen's router), as the password call to action names it. */
typealias StoreState = app.ui.fragments.Router
