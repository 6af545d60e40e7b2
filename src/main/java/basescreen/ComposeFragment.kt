package basescreen

import androidx.compose.runtime.Composable
import pricing.VennConfig
import productcell.style.ResourceProvider

/**
 * A screen drawn in Compose (exists in no file; written from ScreenLambda kind 14, which provides its
 * theme, config and product cell resources as composition locals around its content).
 */
interface ComposeFragment {
    fun vennConfig(): VennConfig
    val resourceProvider: ResourceProvider
}

/** A screen's content, drawn under the locals its [ComposeFragment] provides. */
interface ScreenContent {
    @Composable
    fun Content()
}
