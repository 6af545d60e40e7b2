package io.sentry.protocol

import io.sentry.ILogger
import io.sentry.JsonDeserializer
import io.sentry.ObjectReader

/** The deserializers R8 merged into one class, by kind (0: a user). */
class D_2(private val kind: Int) : JsonDeserializer<User> {
    override fun deserialize(reader: ObjectReader, logger: ILogger): User = User.Deserializer().deserialize(reader, logger)
}
