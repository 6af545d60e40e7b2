package io.sentry.instrumentation.file

import io.sentry.ISpan
import io.sentry.Sentry
import io.sentry.SentryOptions
import io.sentry.util.Platform
import java.io.File
import java.io.FileDescriptor
import java.io.FileOutputStream

/**
 * Sentry's traced file output stream: each write and the close go through a SentryFileOutputStream made from
 * [s4.n_2] (its init data type and the constructors that take it are package-private there, reached by
 * reflection), which records them on the init data's span.
 */
class e_2 private constructor(private val traced: FileOutputStream) : FileOutputStream(traced.fd) {
    constructor(init: s4.n_2) : this(traced(init, null))

    constructor(init: s4.n_2, fileDescriptor: FileDescriptor) : this(traced(init, fileDescriptor))

    override fun write(b: Int) = traced.write(b)

    override fun write(b: ByteArray) = traced.write(b)

    override fun write(b: ByteArray, off: Int, len: Int) = traced.write(b, off, len)

    override fun close() = traced.close()

    companion object {
        /** The init data of writing [file] through [stream]: a "file.write" span under the current transaction (Android) or span. */
        @JvmStatic
        fun a(file: File, stream: FileOutputStream, append: Boolean): s4.n_2 {
            val hub = Sentry.getCurrentHub()
            val parent = if (Platform.isAndroid()) hub.transaction else hub.span
            return s4.n_2(file, parent?.startChild("file.write"), stream, hub.options, 18, append)
        }

        private fun traced(init: s4.n_2, fileDescriptor: FileDescriptor?): FileOutputStream {
            val dataClass = Class.forName("io.sentry.instrumentation.file.FileOutputStreamInitData")
            val data = dataClass.getDeclaredConstructor(
                File::class.java, Boolean::class.javaPrimitiveType, ISpan::class.java, FileOutputStream::class.java,
                SentryOptions::class.java
            ).apply { isAccessible = true }.newInstance(init.a, init.append, init.b, init.c, init.d)
            val constructor = if (fileDescriptor == null) {
                SentryFileOutputStream::class.java.getDeclaredConstructor(dataClass)
            } else {
                SentryFileOutputStream::class.java.getDeclaredConstructor(dataClass, FileDescriptor::class.java)
            }
            constructor.isAccessible = true
            val args = if (fileDescriptor == null) arrayOf(data) else arrayOf(data, fileDescriptor)
            return constructor.newInstance(*args) as FileOutputStream
        }
    }
}
