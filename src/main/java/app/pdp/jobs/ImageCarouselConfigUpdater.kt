/*
 * A suspend callback that merges string-keyed image carousel configurations into the view model
 * state.
 */
package app.pdp.jobs

import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.vlayout.VImageCarousel
import kotlinx.coroutines.flow.update

class ImageCarouselConfigUpdater(
    private val viewModel: ModularProductViewModel
) : suspend (Map<String, VImageCarousel>) -> Unit {
    override suspend operator fun invoke(config: Map<String, VImageCarousel>) = viewModel._state.update { st ->
        val cur = st.data
        // Entries in config override existing ones with the same key; all other keys are kept.
        st.copy(data = cur.copy(imageCarouselConfigs = cur.imageCarouselConfigs + config))
    }
}
