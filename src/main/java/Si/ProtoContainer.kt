package Si

/** kotlin-reflect's proto container (a class's or a package's metadata with its source), under the name AppUtils gives it. */
typealias v_2 = kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
