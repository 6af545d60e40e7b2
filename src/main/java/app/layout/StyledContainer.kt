package app.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.styles.ContainerStyle
import common.parseColorOrDefault
import runtime.callComposable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Written gap (in no file): [content] in a box of the style's background colour and padding, its saved state kept
 * by [stateHolder] under the container's key.
 */
@Suppress("UNCHECKED_CAST")
fun StyledContainer(style: ContainerStyle, stateHolder: SaveableStateHolder, content: ComposableLambda, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        val padding = style.padding
        Box(
            Modifier.background(Color(parseColorOrDefault(0, style.backgroundColor)))
                .padding(
                    start = (padding?.left ?: 0).dp, top = (padding?.top ?: 0).dp,
                    end = (padding?.right ?: 0).dp, bottom = (padding?.bottom ?: 0).dp,
                ),
        ) {
            stateHolder.SaveableStateProvider("StyledContainer") { content.invoke(currentComposer, 0) }
        }
    }
