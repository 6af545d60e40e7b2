package ui

/** kotlin-reflect's static scope of a Java class under the name the lowered code gives it. */
typealias D_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope
