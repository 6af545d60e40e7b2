package qi

/** kotlin-reflect's default type qualifiers by element type (load.java). */
typealias v_2 = kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
