package hk

/** Retrofit's response under its obfuscated name; [a] is the raw HTTP response. */
typealias P_2 = retrofit2.Response<*>

val retrofit2.Response<*>.a: okhttp3.Response
    get() = raw()
