/*
 * Draws the addresses top-bar title from the optional AddressesTheme inside a row, at full width
 * and on one or two lines. Kind 0 uses only the theme, so a missing theme or title gives empty
 * text and a null label theme. Any other kind falls back to the header_addresses string resource
 * and to defaultLabelTheme.
 */
package address

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorravex.model.config.AddressesTheme
import B.TopBarHeader
import Lf.defaultLabelTheme
import com.dorravex.android.R

internal class AddressTopBar(
    private val theme: AddressesTheme?,
    private val kind: Int,
) {
    @Composable
    operator fun RowScope.invoke() {
        when (kind) {
            0 -> TopBarHeader(
                configText = theme?.navigationBar?.title?.text.orEmpty(),
                labelTheme = theme?.navigationBar?.title,
                modifier = Modifier.fillMaxWidth(1f),
                maxLines = 2,
                minLines = 1,
            )
            else -> TopBarHeader(
                configText = theme?.navigationBar?.title?.text ?: stringResource(R.string.header_addresses),
                labelTheme = theme?.navigationBar?.title ?: defaultLabelTheme,
                modifier = Modifier.fillMaxWidth(1f),
                maxLines = 2,
                minLines = 1,
            )
        }
    }
}
