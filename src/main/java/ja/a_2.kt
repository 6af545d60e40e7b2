package ja

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.ByteString

/** A request body of [content] typed [contentType] (okhttp's body over a byte string, as the lowered files build it). */
class a_2(private val contentType: MediaType?, private val content: ByteString) : RequestBody() {
    override fun contentType(): MediaType? = contentType

    override fun contentLength(): Long = content.size.toLong()

    override fun writeTo(sink: BufferedSink) {
        sink.write(content)
    }
}
