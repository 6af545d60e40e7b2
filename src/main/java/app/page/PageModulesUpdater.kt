/*
 * Passes module configs to the view model's page service for saving.
 */
package app.page

import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.model.config.ModuleConfig

suspend fun PageViewModel.updateModules(modules: List<ModuleConfig>) {
    pageService.saveModules(modules)
}
