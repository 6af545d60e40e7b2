package app.maps

/** The map that a camera position state moves once attached. */
typealias MapHandle = com.google.android.gms.maps.GoogleMap
