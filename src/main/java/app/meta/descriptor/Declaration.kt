package app.meta.descriptor

/** kotlin-reflect's declaration descriptor, under the name the merged log/lambda class gives it. */
typealias Declaration = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
