package io.sentry.instrumentation.file

import io.sentry.ISpan
import io.sentry.SentryOptions
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream

/**
 * Sentry's traced file input stream: each read and the close go through a SentryFileInputStream made from the
 * init data (its init data type and the constructors that take it are package-private there, reached by
 * reflection), which records them on the init data's span.
 */
class d_2 private constructor(private val traced: FileInputStream) : FileInputStream(traced.fd) {
    constructor(init: s4.FileReadData) : this(traced(init, null))

    constructor(init: s4.FileReadData, fileDescriptor: FileDescriptor) : this(traced(init, fileDescriptor))

    override fun read(): Int = traced.read()

    override fun read(b: ByteArray): Int = traced.read(b)

    override fun read(b: ByteArray, off: Int, len: Int): Int = traced.read(b, off, len)

    override fun skip(n: Long): Long = traced.skip(n)

    override fun available(): Int = traced.available()

    override fun close() = traced.close()

    companion object {
        /** The init data of reading [file] through [stream]: a "file.read" span under the current transaction (Android) or span. */
        @JvmStatic
        fun a(file: File?, stream: FileInputStream): s4.FileReadData {
            val hub = io.sentry.Sentry.getCurrentHub()
            val parent = if (io.sentry.util.Platform.isAndroid()) hub.transaction else hub.span
            return s4.FileReadData(file, parent?.startChild("file.read"), stream, hub.options)
        }

        private fun traced(init: s4.FileReadData, fileDescriptor: FileDescriptor?): FileInputStream {
            val dataClass = Class.forName("io.sentry.instrumentation.file.FileInputStreamInitData")
            val data = dataClass.getDeclaredConstructor(
                File::class.java, ISpan::class.java, FileInputStream::class.java, SentryOptions::class.java
            ).apply { isAccessible = true }.newInstance(init.a, init.b, init.c, init.d)
            val constructor = if (fileDescriptor == null) {
                SentryFileInputStream::class.java.getDeclaredConstructor(dataClass)
            } else {
                SentryFileInputStream::class.java.getDeclaredConstructor(dataClass, FileDescriptor::class.java)
            }
            constructor.isAccessible = true
            val args = if (fileDescriptor == null) arrayOf(data) else arrayOf(data, fileDescriptor)
            return constructor.newInstance(*args) as FileInputStream
        }
    }
}
