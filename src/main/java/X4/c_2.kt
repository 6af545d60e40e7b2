package X4

/** play-services-maps' camera update (over the update's binder object). */
typealias c_2 = com.google.android.gms.maps.CameraUpdate
