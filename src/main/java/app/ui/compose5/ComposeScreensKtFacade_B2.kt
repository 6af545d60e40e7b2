package app.ui.compose5

/** The hub's top-level functions under its file-facade name, as Kotlin and Java callers name them. */
object ComposeScreensKt {
    @JvmStatic
    fun <T : Any> resolveComponent(componentClass: Class<T>, holder: Any): T =
        app.ui.compose5.resolveComponent(componentClass, holder)
}
