// Stand-in for the Zendesk SDK (served by no registry): the request callback that the merged task runnable hands a result to.
package zendesk.core

/** Called with a request's result. */
abstract class Callback {
    abstract fun onSuccess(value: Any?)

    companion object {
        /** Hands [value] to [callback]. */
        @JvmStatic
        fun a(callback: Callback, value: Any?) = callback.onSuccess(value)
    }
}
