package descriptors

typealias ClassKind = kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
typealias Modality = kotlin.reflect.jvm.internal.impl.descriptors.Modality

/** A class declaration (the outer class a copied Java class descriptor takes; the store locator hub's kind 6). */
interface ClassDeclaration
