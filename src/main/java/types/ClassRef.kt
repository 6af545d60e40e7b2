package types

/** A Kotlin class reference, as app.util3.ValueUtils.getValidatedInstance returns it. */
typealias ClassRef = kotlin.reflect.KClass<*>
