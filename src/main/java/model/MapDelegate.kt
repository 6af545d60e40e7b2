package model

/** The map a map view's callbacks hand on. */
typealias MapDelegate = com.google.android.gms.maps.GoogleMap

/** A marker's icon. */
typealias MapHandle = com.google.android.gms.maps.model.BitmapDescriptor
