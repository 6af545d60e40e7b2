package app.location

import com.google.android.gms.location.FusedLocationProviderClient

/** The device's fused location client, under the name the app graph gives it. */
typealias FusedLocationClientWrapper = FusedLocationProviderClient
