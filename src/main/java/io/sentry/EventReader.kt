package io.sentry

/** The deserializers R8 merged into one class, by kind (0: a breadcrumb). */
class c_2(private val kind: Int) : JsonDeserializer<Breadcrumb> {
    override fun deserialize(reader: ObjectReader, logger: ILogger): Breadcrumb = Breadcrumb.Deserializer().deserialize(reader, logger)
}
