package Wi

/** kotlin-reflect's variance. */
typealias e0 = kotlin.reflect.jvm.internal.impl.types.Variance
