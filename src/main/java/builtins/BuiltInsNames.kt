package builtins

// kotlin-reflect's JVM built-ins parts under the names the store locator hub (app.storelocator.SwitchThunk kinds 3-5)
// gives them.


/** The Cloneable interface's member scope (its clone function). */
typealias ClassMemberScope = kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope

/** The JVM built-ins. */
typealias PlatformBuiltIns = kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns

/** The JVM built-ins' customizer (the platform members of the built-in classes). */
typealias BuiltInsCustomizer = kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
