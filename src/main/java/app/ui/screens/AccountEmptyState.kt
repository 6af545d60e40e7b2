package app.ui.screens

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navbar.ImageComposables
import modifiers.themePadding as padding
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.Padding

/**
 * Shows the image given by [message] in the account section, padded from the
 * account list cell theme. Nothing is shown when [message] is null.
 *
 * @param message The URL or image name to display
 * @param theme The account theme for styling
 */
class AccountEmptyState(private val message: String?, private val theme: AccountTheme?) {

    /**
     * Shows nothing when message is null; the image is kept square and at most 32dp tall.
     */
    @Composable
    operator fun invoke() {
        if (message != null) {
            // A themed cell padding keeps its other values but has its first three replaced by 8,
            // 16 and 8; without one, only a 16 top padding applies.
            val cellPadding = theme?.list?.cell?.padding?.copy(8, 16, 8) ?: Padding(top = 16)
            ImageComposables.RemoteImage(
                modifier = Modifier
                    .padding(cellPadding)
                    .heightIn(max = 32.dp)
                    .aspectRatio(1f, false),
                urlOrImageName = message,
                imageTheme = ImageTheme.empty
            )
        }
    }
}
