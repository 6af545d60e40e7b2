package camera

/** A camera move (R8 gave the map's camera update this name). */
typealias BookingService = com.google.android.gms.maps.CameraUpdate
