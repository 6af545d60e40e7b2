package app.page

// Callback that ignores both of its arguments.
object NoOpFunction2 : Function2<String, Function1<*, *>, Unit> {
    /**
     * Declared as an object, so every caller shares this one instance.
     */
    override fun invoke(p1: String, p2: Function1<*, *>) {
    }
}
