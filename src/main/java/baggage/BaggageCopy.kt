package baggage

import io.sentry.ILogger
import io.sentry.NoOpLogger

/** A baggage built from another one's values (a copy): no values or logger give empty ones. */
@Suppress("UNCHECKED_CAST")
fun Baggage(keyValues: Map<*, *>?, thirdPartyHeader: String?, mutable: Boolean, logger: ILogger?): Baggage =
    io.sentry.Baggage(HashMap(keyValues as Map<String, String>? ?: emptyMap()), thirdPartyHeader, mutable, logger ?: NoOpLogger.getInstance())
