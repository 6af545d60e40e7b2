package app.maps

import com.google.android.gms.maps.model.BitmapDescriptor

/** The store map's marker icons: a store's, and the picked store's. */
class StoreMarkerIcons(val store: BitmapDescriptor?, val selected: BitmapDescriptor?)
