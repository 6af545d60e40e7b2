package callbacks

import classification.FacebookInternals

/** The access-token cache (kind 9 of the merged callbacks), kept in the app's shared preferences. */
fun IndexedCallback(kind: Int): Any = FacebookInternals.newAccessTokenCache()
