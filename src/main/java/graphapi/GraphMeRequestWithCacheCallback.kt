package graphapi

/** The callback of facebook-core's cached Graph "me" request (facebook-core 17.0.0, served). */
typealias GraphMeRequestWithCacheCallback = com.facebook.internal.Utility.GraphMeRequestWithCacheCallback
