package ri

/** kotlin-reflect's annotation descriptor of a Java annotation. */
typealias b_2 = kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
