package Q7

/** A map marker (play-services-maps), as the lowered store map names it. */
typealias i_2 = com.google.android.gms.maps.model.Marker
