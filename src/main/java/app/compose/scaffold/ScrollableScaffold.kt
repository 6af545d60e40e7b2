package app.compose.scaffold

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.topbar.TopBarState
import runtime.callComposable

/**
 * A screen with a top bar over content that scrolls with [scrollState]: the bar's title is [title]'s text when
 * it holds one, else the bar's own; the bar is raised once the content has scrolled.
 */
fun ScrollableScaffold(
    topBar: TopBarState, title: MutableState<Any?>, scrollState: ScrollState, modifier: Modifier, content: ComposableLambda,
    composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    Column(modifier.fillMaxSize()) {
        TopAppBar(title = { Text(title.value as? String ?: topBar.title) }, elevation = if (scrollState.value > 0) 4.dp else 0.dp)
        Column(Modifier.weight(1f).verticalScroll(scrollState)) { content.invoke(currentComposer, 0) }
    }
}
