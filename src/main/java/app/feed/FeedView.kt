package app.feed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.content.FeedContent
import runtime.callComposable

/** Where a feed is drawn: its [modifier]. */
class FeedView(val modifier: Modifier) {
    companion object {
        /** The feed [content] in [view]'s box while [visible]; an empty box while not. */
        fun renderFeed(view: FeedView, visible: Boolean, content: FeedContent, composer: Composer, `$changed`: Int) =
            callComposable(composer, `$changed`) { Box(view.modifier) { if (visible) content(currentComposer, 0) } }
    }
}
