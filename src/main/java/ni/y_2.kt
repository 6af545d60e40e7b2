package ni

/** kotlin-reflect's Java package (load.java.structure). */
typealias y_2 = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage
