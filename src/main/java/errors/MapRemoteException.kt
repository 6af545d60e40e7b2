package errors

/** A map call that failed in the maps service. */
typealias MapRemoteException = com.google.android.gms.maps.model.RuntimeRemoteException
