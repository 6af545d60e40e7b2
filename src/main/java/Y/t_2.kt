package Y

import io.sentry.ILogger
import io.sentry.ObjectWriter

/**
 * Written gap (in no file): the JSON writer that ConfigUtils' map-entry writers hand an entry's name ([B])
 * and then its value ([M]), over Sentry's ObjectWriter.
 */
open class t_2(private val writer: ObjectWriter) {
    fun B(name: String): ObjectWriter = writer.name(name)

    fun M(logger: ILogger?, value: Any?): ObjectWriter = writer.value(logger!!, value)
}
