package j5

/** Volley's byte array pool. */
typealias a_2 = com.android.volley.toolbox.ByteArrayPool

/** A Volley request. */
typealias d_2 = com.android.volley.Request<*>
