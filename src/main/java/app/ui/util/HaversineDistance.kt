/*
 * Converts both points to radians and applies the haversine formula; swapping the two points gives
 * the same result.
 */
package app.ui.util

import com.google.android.gms.maps.model.LatLng

// Great-circle distance in metres, using the mean earth radius.
fun haversineDistance(from: LatLng, to: LatLng): Double {
    val fromLat = Math.toRadians(from.latitude)
    val fromLng = Math.toRadians(from.longitude)
    val toLat = Math.toRadians(to.latitude)
    val lngDelta = fromLng - Math.toRadians(to.longitude)
    val sinLat = Math.sin((fromLat - toLat) * 0.5)
    val sinLng = Math.sin(lngDelta * 0.5)
    val cosTerm = Math.cos(fromLat) * (sinLng * sinLng)
    // Scaled by 6,371,009 m, one degree of latitude comes to about 111,195 m.
    return Math.asin(Math.sqrt(Math.cos(toLat) * cosTerm + sinLat * sinLat)) * 2.0 * 6.371009E6
}
