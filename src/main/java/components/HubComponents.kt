package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.media3.datasource.cache.CacheDataSource
import app.ui.support.UiHelpersVideo
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig

/** A themed label (the auth hub's brand tabs). */
@Composable
fun StyledLabel(modifier: Modifier = Modifier, text: String, labelTheme: LabelTheme?) = VennLabel(modifier, text, labelTheme)

/** A "#RRGGBB" colour as an ARGB int, [default] when absent or unreadable. */
fun colorFromHex(default: Int, hex: String?): Int = common.parseColorOrDefault(default, hex)

/** A shadow of [elevation] dp in [color] around [shape]. */
fun Modifier.coloredShadow(elevation: Int, color: Color, shape: Shape): Modifier =
    shadow(elevation.dp, shape, ambientColor = color, spotColor = color)

/** The video player (UiHelpersVideo's) in source form, as the auth hub's video kinds call it. */
@Composable
fun VideoPlayer(
    modifier: Modifier = Modifier,
    url: String,
    shouldLoop: Boolean = true,
    mute: Boolean = true,
    autoplay: Boolean = true,
    playerCache: CacheDataSource.Factory,
    pausable: Boolean = false,
    link: LinkConfig? = null,
    onLinkClick: Function1<*, *>,
) {
    @Suppress("UNCHECKED_CAST")
    UiHelpersVideo.VideoPlayer(modifier, url, shouldLoop, mute, autoplay, playerCache, pausable, link,
        onLinkClick as (LinkConfig) -> Unit, null, currentComposer, 0, 0)
}
