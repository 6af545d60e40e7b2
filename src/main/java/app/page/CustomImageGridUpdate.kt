package app.page

import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.model.vlayout.VCustomImageGrid
import kotlinx.coroutines.flow.update

// Merges the loaded custom image grids into the page's display data.
fun CustomImageGridUpdate(viewModel: PageViewModel): suspend (Map<String, VCustomImageGrid?>) -> Unit = { customGridMap ->
    viewModel.pageContentState.update { content ->
        content.copy(
            displayData = content.displayData.copy(
                customImageGridList = content.displayData.customImageGridList + customGridMap
            )
        )
    }
}
