package bytes

import okio.BufferedSink
import okio.Sink
import okio.buffer

// okio's (served) buffer and buffered sink under the names the store locator hub's kind 18 gives them.

/** An in-memory byte buffer. */
typealias Buffer = okio.Buffer

/** Sinks: [buffer] wraps a sink in a buffered one. */
object Sinks {
    fun buffer(sink: Sink): BufferedSink = sink.buffer()
}
