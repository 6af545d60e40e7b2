package uploads

import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink

/** A sink that counts the bytes written through it. */
class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
    var bytesWritten = 0L
        private set

    override fun write(source: Buffer, byteCount: Long) {
        super.write(source, byteCount)
        bytesWritten += byteCount
    }
}

/** A request body with files to upload: it writes its parts and names the uploads (the store locator hub's kind 18). */
interface UploadsBody {
    val uploads: Map<String, Any?>
    fun writeTo(sink: BufferedSink)
}
