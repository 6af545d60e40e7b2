/*
 * Captures every argument for FilterLabelText and, when invoked from a composable, passes them on
 * unchanged and in the same order. It adds no logic or state of its own.
 */
package app.story

import androidx.compose.runtime.Composable
import com.dorravex.model.theme.story.StoryProgressTheme
import progress.StoryProgressIndicator as FilterLabelText

private class StoryProgressLambda(
    private val index: Int,
    private val count: Int,
    private val theme: StoryProgressTheme,
    private val animate: Boolean,
    private val autoAdvance: Boolean,
    private val duration: Long,
    private val onNext: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        FilterLabelText(index, count, theme, animate, autoAdvance, duration, onNext)
    }
}
