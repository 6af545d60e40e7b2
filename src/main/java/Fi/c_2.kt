package Fi

/** kotlin-reflect's fully qualified name, as the lowered files name it. */
typealias c_2 = kotlin.reflect.jvm.internal.impl.name.FqName
