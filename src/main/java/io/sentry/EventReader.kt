package io.sentry

/** Sentry's (served) base event and JSON object reader under the names the merged VennUtilsKt uses. */
typealias S0_2 = SentryBaseEvent
typealias g0_2 = ObjectReader

/** The deserializers R8 merged into one class, by kind (0: a breadcrumb). */
class c_2(private val kind: Int) : JsonDeserializer<Breadcrumb> {
    override fun deserialize(reader: ObjectReader, logger: ILogger): Breadcrumb = Breadcrumb.Deserializer().deserialize(reader, logger)
}
