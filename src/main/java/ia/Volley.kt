package ia

/** Volley's pooled byte output stream. */
typealias f_2 = com.android.volley.toolbox.PoolingByteArrayOutputStream
