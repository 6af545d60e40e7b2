package io.sentry.clientreport

import io.sentry.ILogger
import io.sentry.JsonDeserializer
import io.sentry.ObjectReader
import io.sentry.protocol.Contexts
import io.sentry.protocol.DebugMeta
import io.sentry.protocol.Request
import io.sentry.protocol.SdkVersion
import io.sentry.protocol.SentryId

/**
 * Sentry's (served) deserializers R8 merged into one class, by kind: 8 debug meta, 18 a request, 20 an SDK
 * version, 22 an event id; [c] reads contexts.
 */
class a_2(private val kind: Int) : JsonDeserializer<Any> {
    override fun deserialize(reader: ObjectReader, logger: ILogger): Any = when (kind) {
        8 -> DebugMeta.Deserializer().deserialize(reader, logger)
        18 -> Request.Deserializer().deserialize(reader, logger)
        20 -> SdkVersion.Deserializer().deserialize(reader, logger)
        22 -> SentryId.Deserializer().deserialize(reader, logger)
        else -> throw IllegalArgumentException("No deserializer of kind $kind")
    }

    companion object {
        @JvmStatic
        fun c(reader: ObjectReader, logger: ILogger): Contexts = Contexts.Deserializer().deserialize(reader, logger)
    }
}
