package Mc

import app.lockscreen.StoreAccess
import app.lockscreen.ViewState

/** The lock screen's view state, as the lowered lock-screen composables name it. */
typealias m = ViewState

/** The button the lock screen offers (its third field). */
val m.c: StoreAccess get() = storeAccess
