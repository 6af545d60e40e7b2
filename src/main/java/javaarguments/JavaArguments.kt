package javaarguments

/** A Java annotation's array argument. */
typealias JavaArrayArgument = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaArrayAnnotationArgument

/** A Java annotation's enum entry argument. */
typealias JavaEnumArgument = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaEnumValueAnnotationArgument
