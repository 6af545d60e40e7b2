/*
 * Gives Retrofit responses their underlying OkHttp response as property a.
 */
package hk

val retrofit2.Response<*>.a: okhttp3.Response
    get() = raw()
