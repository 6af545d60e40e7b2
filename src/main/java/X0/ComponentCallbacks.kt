package X0

/** The configuration and image cache callbacks that the lowered composition locals register with the application. */
typealias O_2 = android.content.ComponentCallbacks2
typealias P_2 = android.content.ComponentCallbacks2
