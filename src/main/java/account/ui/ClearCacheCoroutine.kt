package account.ui

import com.dorravex.model.theme.base.LinkConfig
import kotlinx.coroutines.CoroutineScope
import pricing.ButtonLinker

/**
 * The profile's log-out (ProfileClickAction id 3), run in the fragment's lifecycle scope: the customer is logged
 * out at the back end, then the cached customer data is cleared (loadAccountCoroutine).
 */
internal class ClearCacheCoroutine(private val host: ProfileFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadAccountCoroutine(host.viewModel)
    }
}

/** The profile's help links are optional in the config: one that is not set opens nothing. */
internal fun ButtonLinker.applyLinkConfig(config: LinkConfig?) {
    config?.let { applyLinkConfig(it) }
}
