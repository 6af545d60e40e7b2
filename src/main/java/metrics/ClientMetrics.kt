// The transport runtime's client metrics and drop reasons under the names MultiCallbackAdapter imports.
package metrics

typealias ClientMetrics = com.google.android.datatransport.runtime.firebase.transport.ClientMetrics

object ClientMetrics_ {
    /** The empty metrics. */
    @JvmStatic
    val defaultCode: ClientMetrics get() = ClientMetrics.getDefaultInstance()
}
