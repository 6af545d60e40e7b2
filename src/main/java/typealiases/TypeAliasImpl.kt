package typealiases

/** kotlin-reflect's type alias descriptor: its expanded type, class and default type. */
typealias TypeAliasImpl = kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
