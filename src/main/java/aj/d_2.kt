package aj

/** kotlin-reflect's type marker (its type system model), under the name the lowered files give it. */
typealias d_2 = kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
