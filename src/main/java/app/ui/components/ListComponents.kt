package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.support.UiHelpersVideo
import androidx.media3.datasource.cache.CacheDataSource
import com.dorravex.model.theme.base.LabelTheme

// The product list's text and video (app.product.list.ProductListComposablesKt) under the names it calls.

/** A text in its label theme (components.ThemedText). */
@Composable
fun ThemedText(modifier: Modifier = Modifier, text: String, style: LabelTheme?) = components.ThemedText(modifier, text, style)

/**
 * A video of [url] (the media3 player, UiHelpersVideo.VideoPlayer) cached through [cache]: started when [autoPlay],
 * silent when [muted], paused or played by a tap when [showControls]; it loops. The player shows its own first frame,
 * so [thumbnailUrl] and [loadingContent] add nothing.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun VideoPlayer(
    modifier: Modifier = Modifier,
    url: String,
    autoPlay: Boolean,
    muted: Boolean,
    cache: CacheDataSource.Factory,
    showControls: Boolean,
    thumbnailUrl: String?,
    loadingContent: @Composable () -> Unit,
) = UiHelpersVideo.VideoPlayer(modifier, url, true, muted, autoPlay, cache, showControls, null, {}, null, currentComposer, 0, 0)

/** A "#RRGGBB" colour as an ARGB int; [default] when absent or unreadable. */
fun parseHexColor(value: String?, default: Int = 0): Int = common.parseColorOrDefault(default, value)
