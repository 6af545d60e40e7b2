package app.location

import app.ui.fragments.Router

/** The router under the name the store cards' callers give it (StoreLocatorScreen's and StoreLocationCard's `router`). */
typealias LocationState = Router
