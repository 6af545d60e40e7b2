package app.feature.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow
import pricing.VennConfig
import productcell.style.ResourceProvider

/** A details screen, as its lowered content (ScreenContentLambda kind 27) reads it. */
interface DetailsFragment {
    val vennConfig: VennConfig
    val resourceProvider: ResourceProvider
    val viewModel: DetailsViewModel

    /** The screen's body for the collected [state], [flag] the remembered toggle (false at first). */
    fun content(flag: MutableState<Any?>, state: State<Any?>, composer: Composer)
}

/** The details view model: its screen state. */
interface DetailsViewModel {
    val state: StateFlow<*>
}
