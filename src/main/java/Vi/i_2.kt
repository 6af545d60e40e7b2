package Vi

/** kotlin-reflect's lazily computed value (an enum class's member names) under the name the lowered enum entries use. */
typealias i_2 = kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue<Set<kotlin.reflect.jvm.internal.impl.name.Name>>
