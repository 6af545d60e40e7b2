/*
 * Builds the home screen's first state from the config, then hands the resolved modules to content
 * loading. load takes one of three paths: a primary load with a homepage list shows a MultiSection
 * over every list, a primary load without one shows a SingleSection from the single homepage, and
 * a secondary load shows a SingleSection from the homepage at the configured secondary index. Each
 * path writes the state flow before calling loadModuleContent, so the section for that mode is in
 * place before loading starts.
 */
package home

import com.dorravex.android.ui.home.HomeViewModel
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import kotlinx.coroutines.flow.update

class HomepageLoader(
    private val secondary: Boolean,
    private val model: HomeViewModel,
) {
    suspend fun load() {
        val sf = model.stateFlow
        val rawConfig = model.vennConfig.config()

        // A primary load uses homepages when that list has entries and falls back to the single
        // homepage otherwise.
        if (!secondary) {
            if (rawConfig.homepages.isNotEmpty()) {
                // Several homepages: resolve each one and show them together.
                val moduleConfigsList: List<List<ModuleConfig>> =
                    rawConfig.homepages.map { modules ->
                        model.pageService.resolveModules(modules, null, null)
                    }

                sf.update {
                    // Switcher, logo and nav bar theme are all looked up at index 0, the first
                    // homepage in the list.
                    MultiSection(
                        0,
                        moduleConfigsList,
                        resolveSwitcher(0),
                        model.vennConfig.theme().homepageTheme?.logoOverride(0),
                        model.vennConfig.theme().homepageTheme?.getNavBarTheme(0),
                        null,
                        buildPageData(),
                        UserInputData(null),
                        0,
                    )
                }

                // Each resolved list is passed on in list order with MULTIPLE, matching the
                // MultiSection written just above.
                for (modules in moduleConfigsList) {
                    model.loadModuleContent(modules, HomepageType.MULTIPLE)
                }
            } else {
                val homepage = rawConfig.homepage
                val moduleConfigs = model.pageService.resolveModules(homepage, null, null)

                sf.update {
                    SingleSection(
                        moduleConfigs,
                        resolveSwitcher(0),
                        model.vennConfig.theme().homepageTheme?.logoOverride(0),
                        model.vennConfig.theme().homepageTheme?.getNavBarTheme(0),
                        buildPageData(),
                        UserInputData(null),
                    )
                }

                // PRIMARY marks the content as belonging to the SingleSection built from the
                // single homepage.
                model.loadModuleContent(moduleConfigs, HomepageType.PRIMARY)
            }
        } else {
            val secondaryIndex = rawConfig.secondaryHomepageIndex
            // Direct indexing throws if secondaryIndex is outside homepages, for example index 2
            // with two entries. The switcher lookup below returns null for the same index instead.
            val secondaryModules = rawConfig.homepages[secondaryIndex]
            val moduleConfigs = model.pageService.resolveModules(secondaryModules, null, null)

            sf.update {
                SingleSection(
                    moduleConfigs,
                    resolveSwitcher(
                        secondaryIndex,
                    ),
                    model.vennConfig.theme().homepageTheme?.logoOverride(secondaryIndex),
                    model.vennConfig.theme().homepageTheme?.getNavBarTheme(secondaryIndex),
                    buildPageData(),
                    UserInputData(null),
                )
            }

            model.loadModuleContent(moduleConfigs, HomepageType.SECONDARY)
        }
    }

    private fun resolveSwitcher(
        index: Int,
    ): HomepageSwitcherTheme? {
        // Any missing theme level, or an index past the switcher list, gives null. For example,
        // index 3 with two switchers returns null.
        return model.vennConfig.theme().homepageTheme?.navigationBar?.homepageSwitcher?.getOrNull(index)
    }

    /**
     * Each call builds new page data with empty maps and null fields. Only customer is taken from
     * shared preferences.
     */
    private fun buildPageData(): PageData =
        PageData(
            emptyMap(),
            emptyMap(),
            emptyMap(),
            emptyMap(),
            emptyMap(),
            emptyMap(),
            null,
            null,
            customer = model.vennSharedPreferences.customer,
        )
}
