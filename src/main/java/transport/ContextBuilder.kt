package transport

import com.google.android.datatransport.Priority

/** Builds a transport context from a stored row: its backend, priority and extras. */
class ContextBuilder {
    private var backendName: String? = null
    var priority: Priority? = null
    var extras: ByteArray? = null

    fun setBackendName(name: String?): ContextBuilder = apply { backendName = name }

    fun build(): TransportContext = TransportContext.builder()
        .setBackendName(backendName!!)
        .setPriority(priority ?: Priority.DEFAULT)
        .setExtras(extras)
        .build()
}
