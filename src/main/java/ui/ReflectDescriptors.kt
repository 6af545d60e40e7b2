package ui

/*
 * kotlin-reflect's class descriptors and static scopes, as the static-scope traversal names them.
 */
typealias ClassDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
typealias RootClassDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
typealias ClassStaticScope = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticScope
