package app.ui.compose2

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.support.LabelText
import runtime.callComposable

// The types that SectionContent stores for EmbeddedAndroidView (app.ui.compose5.ComposeScreensKt), none of whose
// members anything reads; nothing implements them yet.

/** Where the section's view leads. */
interface NavigatorDestination

/** The product details the section shows. */
interface ProductDetailState

/** A sign-in event the section answers. */
interface LoginEvent

/** The section's settings. */
interface SectionSettings

/** The order the section belongs to. */
interface OrderScreenRecord

/** EmbeddedAndroidView's body: [title] over the view [factory] makes, in [contentPadding], then [content]. */
@Suppress("UNCHECKED_CAST")
internal fun embeddedAndroidView(
    modifier: Modifier?, enabled: Boolean, title: String?, factory: Function0<*>, contentPadding: PaddingValues?,
    content: Function2<*, *, *>, composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    Column(modifier ?: Modifier) {
        if (!title.isNullOrEmpty()) LabelText(text = title, theme = null)
        AndroidView(
            factory = { factory() as View },
            modifier = Modifier.fillMaxWidth().padding(contentPadding ?: PaddingValues()),
            update = { it.isEnabled = enabled },
        )
        (content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
    }
}
