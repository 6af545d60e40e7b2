// Stand-in for the Channel.io plugin (served by no registry): the API caller's success mapping.
package com.dordavel.channel.plugin.android.network

class ApiCaller {
    fun interface SuccessFunction {
        fun apply(value: Any): Any?
    }
}
