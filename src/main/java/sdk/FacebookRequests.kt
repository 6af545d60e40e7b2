// facebook-core's (served) graph requests under the names KindDispatcher's crash shield upload uses.
package sdk

import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData

typealias RequestBatch = GraphRequestBatch

/** A batch of the graph requests in [requests]. */
fun RequestBatch(requests: List<Any?>): GraphRequestBatch = GraphRequestBatch(requests.map { it as GraphRequest })

/** Clears a sent report once the server took it (kind 1: a crash shield report). */
class RequestCallback(private val report: StoredReport, private val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        try {
            if (response.error == null && response.jsonObject?.optBoolean("success") == true) report.clear()
        } catch (e: org.json.JSONException) {
            // an answer that can't be read leaves the report for the next start
        }
    }
}

object ServerRequest {
    /** The log tag of graph requests. */
    @JvmStatic
    val tag: String = GraphRequest::class.java.simpleName
}

/** A stored SDK report (crash, crash shield, ...): valid when it holds its data; cleared once sent. */
class StoredReport(private val data: InstrumentData) {
    fun isValid(): Boolean = data.isValid

    fun clear() = data.clear()

    override fun toString(): String = data.toString()
}
