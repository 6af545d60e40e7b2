/*
 * Draws one of two Compose trees for OtpFragment, chosen by kind: kind 0 is the top bar, with a
 * back button tied to the fragment's button linker. Any other kind wraps the themed OTP screen in
 * the theme provider and starts collecting the view model's events.
 */
package app.otp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.LaunchedEffect
import app.ui.util2.VennThemeProvider

internal class ContentLambda(
    private val kind: Int,
    private val fragment: OtpFragment
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                VennNewTopBar(
                    leading = { renderBackButton(fragment) },
                    linker = fragment.buttonLinker,
                    modifier = null,
                    trailing = VennTopBarLambda
                )
            }
            else -> {
                VennThemeProvider(
                    vennConfig = fragment.vennConfig,
                    screenTracker = fragment.resourceProvider,
                    content = { ThemedContentLambda(fragment)() }
                )

                val scope = rememberCoroutineScope()
                val context = LocalContext.current
                // Keyed on Unit, the collector starts once when this content enters composition
                // and is cancelled when it leaves.
                LaunchedEffect(Unit) {
                    OtpStateCollector(
                        fragment = fragment,
                        context = context,
                        scope = scope
                    ).run()
                }
            }
        }
    }
}
