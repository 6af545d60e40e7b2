package ui

/*
 * kotlin-reflect's class descriptors and static scopes, as the static-scope traversal names them.
 */
typealias ClassDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
