package Fi

/** kotlin-reflect's name under the name the lowered code gives it. */
typealias f_2 = kotlin.reflect.jvm.internal.impl.name.Name
