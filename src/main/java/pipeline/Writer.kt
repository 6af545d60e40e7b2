package pipeline

/** A chunk of data handed down a pipeline. */
class Payload(val data: ByteArray)

/** Where a pipeline's writer sends its payloads. */
interface Sink {
    fun send(payload: Payload)

    fun finish()
}

/** Hands a payload to a sink. */
fun interface Writer {
    fun write(sink: Sink, payload: Payload, shouldAck: Boolean)
}
