package callbacks

/**
 * A callback that the lowered composables are handed and cast back to the function they expect
 * (a `(T) -> Unit`, a `() -> Any?` screen action, ...): any function object.
 */
typealias ComposeCallback = Function<Any?>
