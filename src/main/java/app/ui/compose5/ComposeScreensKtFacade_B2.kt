package app.ui.compose5

/** The hub's top-level functions under its file-facade name, as Kotlin and Java callers name them. */
object ComposeScreensKt {
    @JvmStatic
    fun <T : Any> resolveComponent(componentClass: Class<T>, holder: Any): T =
        app.ui.compose5.resolveComponent(componentClass, holder)

    /**
     * An Android view inside the composition (app.ui.compose2.SectionContent restarts it, in lowered form): the
     * section's [title] over the view that [factory] makes, in [contentPadding], enabled while [enabled]; then
     * [content]. Nothing constructs it yet.
     */
    @JvmStatic
    fun EmbeddedAndroidView(
        modifier: androidx.compose.ui.Modifier?, enabled: Boolean, destination: app.ui.compose2.NavigatorDestination?,
        title: String?, factory: Function0<*>, detailState: app.ui.compose2.ProductDetailState?,
        loginEvent: app.ui.compose2.LoginEvent?, settings: app.ui.compose2.SectionSettings?,
        firstHandler: Function1<*, *>?, secondHandler: Function1<*, *>?, firstAction: Function0<*>?,
        secondAction: Function0<*>?, thirdHandler: Function1<*, *>?, fourthHandler: Function1<*, *>?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues?, record: app.ui.compose2.OrderScreenRecord?,
        content: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int,
    ) = app.ui.compose2.embeddedAndroidView(modifier, enabled, title, factory, contentPadding, content, composer, changed)
}
