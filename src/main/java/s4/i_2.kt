package s4

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import io.sentry.ISpan
import io.sentry.SentryOptions
import java.io.File
import java.io.FileInputStream

/**
 * An enum class's entry descriptors (kotlin-reflect keeps its own holder private): [e] the deserialized enum class
 * whose supertypes and metadata give its member names.
 */
class i_2(val e: DeserializedClassDescriptor)

/** The init data of a traced file read: the file, its span, the stream read and the options. */
class FileReadData(
    @JvmField val a: File?,
    @JvmField val b: ISpan?,
    @JvmField val c: FileInputStream,
    @JvmField val d: SentryOptions,
)

/** The init data of a traced read of [delegate] ([kind] 18, as the file stream helpers build it). */
fun i_2(file: File?, span: ISpan?, delegate: FileInputStream, options: SentryOptions, @Suppress("UNUSED_PARAMETER") kind: Int) =
    FileReadData(file, span, delegate, options)
