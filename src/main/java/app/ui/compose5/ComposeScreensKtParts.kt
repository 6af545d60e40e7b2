@file:JvmMultifileClass
@file:JvmName("ComposeScreensKt")

package app.ui.compose5

/**
 * An Android view inside the composition, as app.ui.compose2.SectionContent (Java) restarts it on the hub's facade
 * ComposeScreensKt, in lowered form: the section's [title] over the view that [factory] makes, in [contentPadding],
 * enabled while [enabled]; then [content]. Nothing constructs SectionContent yet.
 */
fun EmbeddedAndroidView(
    modifier: androidx.compose.ui.Modifier?, enabled: Boolean, destination: app.ui.compose2.NavigatorDestination?,
    title: String?, factory: Function0<*>, detailState: app.ui.compose2.ProductDetailState?,
    loginEvent: app.ui.compose2.LoginEvent?, settings: app.ui.compose2.SectionSettings?,
    firstHandler: Function1<*, *>?, secondHandler: Function1<*, *>?, firstAction: Function0<*>?,
    secondAction: Function0<*>?, thirdHandler: Function1<*, *>?, fourthHandler: Function1<*, *>?,
    contentPadding: androidx.compose.foundation.layout.PaddingValues?, record: app.ui.compose2.OrderScreenRecord?,
    content: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int,
) = app.ui.compose2.embeddedAndroidView(modifier, enabled, title, factory, contentPadding, content, composer, changed)
