package symbols

/** A Kotlin metadata name. */
typealias SymbolName = kotlin.reflect.jvm.internal.impl.name.Name
