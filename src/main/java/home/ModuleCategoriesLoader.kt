package home

import com.dorravex.android.ui.home.HomeViewModel
import com.dorravex.model.config.ModuleConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Loads the categories of the category carousel and grid modules into the home state's categories,
 * under each module's key, in the state subtype matching layoutType (as CategoryListUpdater does for
 * the product grids). Failures are logged.
 */
internal suspend fun HomeViewModel.ModuleCategoriesLoader(modules: List<ModuleConfig>, layoutType: HomepageType) {
    try {
        pageService.fetchModuleCategories(modules) { key, categories ->
            stateFlow.update { state ->
                when (layoutType) {
                    HomepageType.PRIMARY, HomepageType.SECONDARY ->
                        (state as SingleSection).let { s -> s.copy(data = s.data.copy(categories = s.data.categories + (key to categories))) }
                    HomepageType.MULTIPLE ->
                        (state as MultiSection).let { s -> s.copy(data = s.data.copy(categories = s.data.categories + (key to categories))) }
                }
            }
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Timber.d(e)
    }
}
