package app.ui.common

/** The map a camera position state drives. */
typealias MapController = com.google.android.gms.maps.GoogleMap

/** The view that hosts a map. */
typealias MapViewHost = com.google.android.gms.maps.MapView
