// Stand-in for the Channel.io plugin (served by no registry): the API caller's success mapping.
package com.dordavel.channel.plugin.android.network

class ApiCaller {
    fun interface SuccessFunction {
        fun apply(value: Any): Any?
    }

    /** A success mapping in the form the merged callbacks implement. */
    fun interface SuccessFunction_<T> {
        fun call_3(value: T): Any?
    }
}
