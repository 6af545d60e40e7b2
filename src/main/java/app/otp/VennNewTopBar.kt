package app.otp

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pricing.ButtonLinker

/**
 * The OTP screen's top bar: the leading control (the back button), then the trailing slot at the end.
 * The linker is the screen's, which its back button uses.
 */
@Composable
internal fun VennNewTopBar(
    leading: @Composable () -> Unit,
    @Suppress("UNUSED_PARAMETER") linker: ButtonLinker,
    modifier: Modifier?,
    trailing: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leading()
        Spacer(Modifier.weight(1f))
        trailing()
    }
}
