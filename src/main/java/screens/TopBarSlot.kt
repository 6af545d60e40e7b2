/*
 * Builds a scaffold top bar as a plain Function2 of Composer and changed flags. The bar is a
 * full-width 56 dp row with 12 dp gaps: the theme's navigation bar colour as background, an
 * optional back label, then the subscription title. The back label's tap calls the fragment's
 * router to go back. The kind value is kept but never read.
 */
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.subscription.SubscriptionManagementFragment
import app.ui.subscription.SubscriptionTopBarTitle
import app.ui.support.TextBlock
import app.ui.support.parseColor
import com.dorravex.model.theme.subscription.SubscriptionManagementTheme

/**
 * The top bar slot of a themed screen's scaffold (kind 2: the subscriptions screen): the
 * navigation bar's background, a back label when the theme has one (back through the router),
 * then the title (the decompiled title lambda).
 */
class TopBarSlot(
    @Suppress("unused") private val kind: Int,
    private val theme: SubscriptionManagementTheme?,
    private val fragment: SubscriptionManagementFragment,
) : Function2<Composer, Int, Unit> {

    /**
     * The bar is held as a composable lambda so that invoke can call it in its (Composer, Int)
     * form at runtime.
     */
    private val content: @Composable () -> Unit = { Bar() }

    /**
     * The changed flags are handed to the lambda as they came.
     */
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun Bar() {
        // This is null when theme is null. The back label is then skipped and parseColor receives
        // a null colour string.
        val navigationBar = theme?.navigationBar
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(Color(parseColor(-1, navigationBar?.backgroundColor)))
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no back button in the theme there is no back label. A back button without text
            // shows an empty label.
            navigationBar?.backButton?.let { back ->
                TextBlock(text = back.text ?: "", theme = back, onClick = { fragment.router.goBack() })
            }
            // The title is invoked with this RowScope, so it follows the back label inside the
            // spaced row.
            SubscriptionTopBarTitle(theme).invoke(this, currentComposer, 0)
        }
    }
}
