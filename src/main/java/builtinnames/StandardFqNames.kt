package builtinnames

/** kotlin-reflect's FqNames of the standard built-ins (the hub's kind 26 reads annotationRetention). */
typealias StandardFqNames = kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames
