/*
 * Shows a gallery video in a composable. A null url draws nothing. Otherwise the app's media3
 * cache factory is fetched from the application's generated component and handed to the common
 * VideoPlayer, which plays at once with the given loop and mute flags.
 */
package app.gallery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.core2.AppComponent
import androidx.media3.datasource.cache.CacheDataSource
import com.dorravex.model.theme.base.LinkConfig
import common.VideoPlayer
import injection.ComponentProvider

/** The gallery's video page (GalleryItemContent). */
object UiHelpers {
    /**
     * Plays url through the app's media3 cache, from the start; a pausable video is tapped to
     * onClick with its link.
     */
    @Composable
    fun VideoPlayer(
        url: String?,
        shouldLoop: Boolean,
        mute: Boolean,
        listState: LazyListState,
        pausable: Boolean,
        link: LinkConfig?,
        onClick: (Any?) -> Unit,
    ) {
        // The early return means nothing below is composed, or remembered, for a null url.
        if (url == null) return
        val context = LocalContext.current
        // With no keys, remember runs the lookup on first composition only. The casts throw
        // ClassCastException unless the application is a ComponentProvider whose component is an
        // AppComponent.
        val cache = remember {
            ((context.applicationContext as ComponentProvider).generatedComponent() as AppComponent).media3CacheProvider.get() as CacheDataSource.Factory
        }
        // Only a pausable player is clickable, and a tap hands link, possibly null, to onClick.
        // placeholder is null, and onReady and onError do nothing.
        VideoPlayer(
            modifier = if (pausable) Modifier.fillMaxWidth().clickable { onClick(link) } else Modifier.fillMaxWidth(),
            url = url,
            shouldLoop = shouldLoop,
            autoPlay = true,
            isMuted = mute,
            media3Cache = cache,
            placeholder = null,
            onReady = {},
            onError = {},
        )
    }
}
