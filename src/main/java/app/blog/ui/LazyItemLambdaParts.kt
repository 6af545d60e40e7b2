package app.blog.ui

import android.media.MediaPlayer
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.filters.FilterItem
import app.story.VideoPlayerView
import blogswithcategories.BlogsWithCategoriesState
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.theme.base.ImageTheme
import graphics.ColorConverter
import shapes.CornerShapes

/* The composer and model members LazyItemLambda calls under other names than the libraries and models give them. */

/** The composer's slot of nothing remembered. */
val runtime.ComposerEmpty.value: Any get() = Composer.Empty

/** ThemedImage of a url that may be missing (drawn as an empty url). */
fun app.navbar.ImageComposables.image(
    modifier: Modifier?, imageUrl: String?, theme: ImageTheme?, enabled: Boolean, sizeSpec: ContentScale?,
    crossfade: Boolean, colorFilter: ColorFilter?, overrideSize: Int?, composer: Composer, changed: Int, defaults: Int
) = image(modifier, imageUrl.orEmpty(), theme, enabled, sizeSpec, crossfade, colorFilter, overrideSize, composer, changed, defaults)

/** changed(value) for an Int. */
fun Composer.changedInt(value: Int): Boolean = changed(value)

/** Composer.skipping as a call. */
fun Composer.isSkipping(): Boolean = skipping

/** Ends a node (true: endNode) or a replace group (false). */
fun Composer.endReplaceGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** The composition locals in force here, as a call. */
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** The paged list's item count, as a call. */
fun LazyPagingItems<*>.getCount(): Int = itemCount

/** The constraints' largest width in dp, as a plain float. */
fun BoxWithConstraintsScope.maxWidth(): Float = maxWidth.value

/** A rounded shape of a theme's corner radius, whether the theme gives it as an Int or a Float. */
fun CornerShapes.rounded(radius: Number) = rounded(radius.toFloat())

/** A packed colour (Color.value as a Long) of an ARGB int. */
fun ColorConverter.toColor(argb: Int): Long = Color(argb).value.toLong()

/** sizeIn(minWidth, minHeight, maxWidth): each bit of [defaults] leaves that bound unspecified, as is the max height. */
fun androidx.compose.foundation.layout.c_2.q(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, defaults: Int): Modifier {
    fun bound(value: Float, bit: Int) = if ((defaults and bit) != 0) Dp.Unspecified else value.dp
    return modifier.sizeIn(bound(minWidth, 1), bound(minHeight, 2), bound(maxWidth, 4), Dp.Unspecified)
}

/** The blog with categories' posts. */
val BlogsWithCategoriesState.posts: List<BlogPost> get() = blogPosts

/** An active filter chip's label: its value's title. */
val FilterItem.label: String get() = title

/** Plays [url]; [onPrepared] is handed the prepared player. */
fun VideoPlayerView.load(url: String?, onPrepared: (Any?) -> Unit) = playVideo(url) { onPrepared(it) }

/** The product video's prepared callback: loops the prepared player, starts it and keeps it in [state]. */
class VideoStateCallback(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(player: Any?) {
        (player as MediaPlayer).isLooping = true
        player.start()
        state.value = player
    }
}
