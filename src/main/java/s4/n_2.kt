package s4

import io.sentry.ISpan
import io.sentry.SentryOptions
import java.io.File
import java.io.FileOutputStream

/**
 * What a traced file output stream starts from (R8 merged it as [kind] 18): the file written, null for a
 * descriptor, the span of the write, the stream written to and the options; [append] whether the file is appended.
 */
class n_2(
    @JvmField val a: File?,
    @JvmField val b: ISpan?,
    @JvmField val c: FileOutputStream,
    @JvmField val d: SentryOptions,
    @JvmField val kind: Int,
    @JvmField val append: Boolean = false
)
