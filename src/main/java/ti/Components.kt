package ti

/* kotlin-reflect's lazy Java resolution (load.java.lazy) under another build's names. */
typealias a_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
typealias d_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
