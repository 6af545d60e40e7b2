package progress

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.story.storyProgressCoroutine
import app.ui.support.TextBlock
import com.dorravex.model.theme.story.StoryProgressTheme

/**
 * The progress of an image story: one bar a page, the current one filling over duration ms (halted
 * while paused), then onNext. hidden keeps the timer but draws no bars; the theme's options add a
 * "2 / 5" label.
 */
@Composable
fun StoryProgressIndicator(
    count: Int,
    index: Int,
    theme: StoryProgressTheme,
    paused: Boolean,
    hidden: Boolean,
    duration: Long,
    onNext: () -> Unit,
) {
    val progress = remember(index) { Animatable(0f) }
    LaunchedEffect(index, paused, duration) {
        storyProgressCoroutine(paused, progress, duration, index, count, onNext)
    }
    if (hidden) return
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        for (position in 0 until count) {
            LinearProgressIndicator(
                progress = { if (position < index) 1f else if (position == index) progress.value else 0f },
                modifier = Modifier.weight(1f).padding(horizontal = 2.dp),
            )
        }
    }
    if (theme.options?.showProgressLabel == true) {
        TextBlock(text = "${index + 1}${theme.options.progressSeparator ?: " / "}$count", theme = theme.label)
    }
}
