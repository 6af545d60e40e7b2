package P7

/** play-services-maps' camera update factory delegate (its binder proxy). */
typealias a_2 = com.google.android.gms.internal.maps.zza
