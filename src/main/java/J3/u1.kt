package J3

/** Volley's network response, under the name the merged helpers read it by. */
typealias u1 = com.android.volley.NetworkResponse
