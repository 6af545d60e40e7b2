package app.geofence

import Oa.g_2
import com.moengage.core.internal.location.GeofenceHandler

object GeofenceHandlerLoader {
    // Stays null when the geofence module is not part of the build.
    @JvmField
    val geofenceHandler: GeofenceHandler? =
        try {
            // Loaded by name so the build needs no compile-time reference to the geofence module;
            // any failure leaves the handler null.
            Class.forName("com.moengage.geofence.internal.GeofenceHandlerImpl")
                .newInstance() as GeofenceHandler
        } catch (e: Exception) {
            g_2.m(3) { "Geofence PushService not added." }
            null
        }
}
