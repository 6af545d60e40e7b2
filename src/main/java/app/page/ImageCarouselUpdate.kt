package app.page

import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.model.vlayout.VImageCarousel
import kotlinx.coroutines.flow.update

// Merges the loaded image carousel configs into the page's display data.
fun ImageCarouselUpdate(viewModel: PageViewModel): suspend (Map<String, VImageCarousel>) -> Unit = { carouselConfigs ->
    viewModel.pageContentState.update { content ->
        content.copy(
            displayData = content.displayData.copy(
                imageCarouselConfigs = content.displayData.imageCarouselConfigs + carouselConfigs
            )
        )
    }
}
