package aj

/** kotlin-reflect's type variance (INV, IN, OUT). */
typealias h_2 = kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
