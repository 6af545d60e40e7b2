package app.page

import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.model.config.ModuleConfig
import timber.log.Timber

// Loads the custom image grids for the given list; failures are logged.
suspend fun LoadImageGridJob(viewModel: PageViewModel, filters: List<ModuleConfig>) {
    try {
        // Grids are merged by key, so later entries replace earlier ones.
        viewModel.pageService.fetchCustomImageGrids(filters, CustomImageGridUpdate(viewModel))
    } catch (e: Exception) {
        Timber.d(e)
    }
}
