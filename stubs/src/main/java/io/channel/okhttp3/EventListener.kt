// Stand-in for the Channel.io plugin's shaded OkHttp (served by no registry): a call's event listener and the
// factory that gives one per call.
package io.channel.okhttp3

open class EventListener {
    fun interface Factory {
        fun create(call: Call): EventListener
    }

    companion object {
        /** A factory made from one listener gives that listener for every call. */
        @JvmStatic
        fun a(listener: EventListener, call: Call): EventListener = listener
    }
}
