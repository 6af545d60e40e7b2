package org.jetbrains.kotlin.name

/** A class's id (package, relative name), as kotlin-reflect's metadata reader has it. */
typealias ClassId = kotlin.reflect.jvm.internal.impl.name.ClassId
