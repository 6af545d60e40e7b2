/*
 * Decodes InfoConfig with the app's shared defaultJson and checks its values, the defaults for
 * null or missing keys, and the style lookups in VennStyles. The last test wraps a decoded config
 * in a VennConfig object to read the product page modules and the settings theme through that
 * interface.
 */
package com.dorravex.model.config

import com.dorravex.model.shared.defaultJson
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.settings.SettingsLayout
import pricing.VennConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The store config (`GET info`) decoded with the app's shared Json, as the start path caches and reads it. */
class InfoConfigTest {
    @Test
    fun decodesStoreConfigAndPicksScreenStyles() {
        // unknownKey and someNewScreen are in the JSON to show that the decode still succeeds.
        val config = defaultJson.decodeFromString(
            InfoConfig.serializer(),
            """{"currencyCode":"GBP","priceDecimalPlaces":0,
               "screenConfigurations":{"basket":"hypatia","someNewScreen":"euler"},
               "countryLanguages":{"gb":["en"]},
               "theme":{"loadingIndicatorColor":"#FF0000"},
               "vennTabBarItems":[{"tabBarType":"home","title":"Home"}],
               "unknownKey":{"a":1}}""",
        )
        assertEquals("GBP", config.currencyCode)
        // An explicit 0 is kept; only null or missing falls back to 2, as the next test shows.
        assertEquals(0, config.priceDecimalPlaces)
        assertEquals("#FF0000", config.theme.loadingIndicatorColor.color)
        assertEquals(TabBarItemType.Home, config.vennTabBarItems!!.single().tabBarType)
        // Looked up with "GB" although the key is "gb".
        assertEquals(listOf("en"), config.getCountryLanguagesByCountryCode("GB"))
        // A screen the app does not know decodes as Unknown instead of failing the whole config.
        assertEquals(VennStyles.Euler, config.screenConfigurations[ScreenConfigurations.Unknown])
        // The basket entry "hypatia" decides that screen's style.
        assertEquals(VennStyles.Hypatia, VennStyles.getStyle(config, ScreenConfigurations.Basket))
        // A screen the config leaves out falls back to the first style.
        assertEquals(VennStyles.Einstein, VennStyles.getTheme(config.theme.productCellGridTheme, config, ScreenConfigurations.Wishlist).style)
        // No productCellGridTheme was given, so no theme comes back with the fallback style.
        assertNull(VennStyles.getTheme(config.theme.productCellGridTheme, config, ScreenConfigurations.Wishlist).theme)
    }

    @Test
    fun missingAndNullKeysTakeDefaults() {
        // Explicit nulls behave like missing keys.
        val config = defaultJson.decodeFromString(InfoConfig.serializer(), """{"priceDecimalPlaces":null,"stores":null}""")
        assertEquals(2, config.priceDecimalPlaces)
        assertEquals(emptyList<Store>(), config.stores)
        // With no theme object, the loading colour defaults to #000000.
        assertEquals("#000000", config.theme.loadingIndicatorColor.color)
    }

    @Test
    fun productPageModulesReachTheAppThroughVennConfig() {
        val config = defaultJson.decodeFromString(
            InfoConfig.serializer(),
            """{"productPage":[{"moduleType":"vSearchBar"},{"moduleType":"vCategoryGrid"}],
               "homepages":[[{"moduleType":"vSearchBar"}],[]],
               "theme":{"settingsTheme":{"hypatia":{"layout":["cloneStore","country"]}}}}""",
        )
        // A minimal VennConfig over the decoded config; setInfoConfig does nothing, and nothing
        // here calls it.
        val vennConfig = object : VennConfig {
            override fun getInfoConfig() = config
            override fun setInfoConfig(infoConfig: InfoConfig) = Unit
            override fun getThemeConfig() = config.theme
        }
        // moduleConfigs() yields the productPage modules in config order.
        assertEquals(listOf(ModuleType.VSearchBar, ModuleType.VCategoryGrid), vennConfig.moduleConfigs().map { it.moduleType })
        // An empty homepage stays as an empty list rather than being dropped.
        assertEquals(listOf(1, 0), config.homepages.map { it.size })
        // The settings rows decode by their wire names, in the config's order.
        assertEquals(
            listOf(SettingsLayout.CloneStore, SettingsLayout.Country),
            vennConfig.theme().settingsTheme[VennStyles.Hypatia]!!.layout,
        )
    }
}
