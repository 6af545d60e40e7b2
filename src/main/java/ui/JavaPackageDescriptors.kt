package ui

/* kotlin-reflect's lazy Java package fragment and its member scope (load.java.lazy.descriptors). */
typealias q_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
typealias v_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope
