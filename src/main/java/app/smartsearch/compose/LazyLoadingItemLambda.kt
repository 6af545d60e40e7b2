/*
 * Renders a full-width, centered light caption as a lazy list item. The two shared instances,
 * built with 0 and 1, cover both caption texts.
 */
package app.smartsearch.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import com.dorravex.android.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme.defaults.ThemePresets
import app.ui.utils.stringResource
import app.ui.support.TextBlock

class LazyLoadingItemLambda(val i: Int) {
    // Full-width centered caption; the string depends on the variant.
    @Composable
    fun LazyItemScope.invoke() {
        // Variant 0 shows the view-content message; every other value, including the second
        // instance's 1, shows the feedback message.
        val text = if (i == 0) {
            stringResource(R.string.context_msg_view_content_1)
        } else {
            stringResource(R.string.context_msg_feedback_1)
        }
        // fillParentMaxWidth sizes the column to the lazy list's own width, which is why this runs
        // with the LazyItemScope receiver.
        Column(modifier = Modifier.fillParentMaxWidth()) {
            TextBlock(
                modifier = Modifier.fillMaxWidth(),
                text = text,
                theme = ThemePresets.lightCaptionTheme,
                textAlign = TextAlign.Center,
            )
        }
    }

    companion object {
        val first = LazyLoadingItemLambda(0)
        val second = LazyLoadingItemLambda(1)
    }
}
