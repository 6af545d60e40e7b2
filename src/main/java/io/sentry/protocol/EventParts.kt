package io.sentry.protocol

import io.sentry.ILogger
import io.sentry.JsonDeserializer
import io.sentry.ObjectReader

/** Sentry's (served) user, request, SDK version and debug meta under the names the merged VennUtilsKt uses. */
typealias E_2 = User
typealias n_2 = Request
typealias r_2 = SdkVersion
typealias d_2 = DebugMeta

/** The deserializers R8 merged into one class, by kind (0: a user). */
class D_2(private val kind: Int) : JsonDeserializer<User> {
    override fun deserialize(reader: ObjectReader, logger: ILogger): User = User.Deserializer().deserialize(reader, logger)
}
