package app.meta.deserialize

/** kotlin-reflect's member deserializer, under the name the merged log/lambda class gives it. */
typealias MemberLoader = kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

/** kotlin-reflect's deserialization components (its annotation loader among them). */
typealias LoaderComponents = kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
