// Stand-in for MoEngage SDK internals (served by no registry): the geofence module's handler type. The
// geofence module itself is not part of the app, so no implementation is ever found.
package com.moengage.core.internal.location

interface GeofenceHandler
