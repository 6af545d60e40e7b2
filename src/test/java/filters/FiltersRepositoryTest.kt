/*
 * Tests FiltersRepository, built from a config, a TagService and a FiltersApi over the test back
 * end, and a FilterMapper. loadFilters returns a flow whose first emission each test reads. For a
 * collection that emission is the sort group followed by the collection's tag groups. Groups
 * published with publishFilterGroups are what the next load for that id returns, with no new
 * back-end request. A search query gets no tag groups unless useFiltersV2 is set, in which case
 * the groups come from the products the search finds.
 */
package filters

import app.core2.ConfigProvider
import app.filter.model.FilterGroup2
import app.filter.model.FilterGroupType
import app.filter.model.FilterValue2
import app.filter.model.ProductFilterOptions
import app.network.serial.ShopApiService
import com.dorravex.model.api.filter.FilterValueId
import com.dorravex.model.config.InfoConfig
import filtermapping.FilterMapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tags.TagService

/** A collection's filter groups: fetched from its relevant tags, and the chosen ones kept. */
@RunWith(RobolectricTestRunner::class)
class FiltersRepositoryTest {
    @get:Rule
    val store = StoreBackendRule(products.ProductsServiceTest.STORE)

    /**
     * The shared repository uses an InfoConfig with default values. Being lazy, it is built after
     * the rule is applied.
     */
    private val repository by lazy { repository(InfoConfig()) }

    private fun repository(config: InfoConfig): FiltersRepository {
        // Each repository gets its own Retrofit client aimed at the test back end.
        val retrofit = RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(RuntimeEnvironment.getApplication()), RetrofitBuilder.okHttpClient())
        return FiltersRepository(
            ConfigProvider().apply { infoConfig = config },
            TagService(retrofit.create(ShopApiService::class.java)),
            retrofit.create(FiltersApi::class.java),
            FilterMapper(),
        )
    }

    @Test
    fun categoryFiltersAreTheSortOrdersThenItsTagGroups() = runBlocking {
        // first() takes the first emission and stops collecting.
        val groups = repository.loadFilters("c1").first().filterGroups
        assertEquals(listOf("SortBy", "Colour", "Size"), groups.map { it.id })
        // The sort group allows a single choice.
        assertEquals(FilterGroupType.SINGLE, groups[0].type)
        // The Colour group holds Blue and Red from the collection's tags, in this order.
        assertEquals(listOf("Blue", "Red"), groups[1].values.map { it.title })
        // Tag values are never chosen from the start.
        assertTrue(groups.drop(1).flatMap { it.values }.none { it.isDefault })
    }

    @Test
    fun publishedChoiceIsWhatTheCollectionLoadsNextWithoutFetching() = runBlocking {
        // This is a Colour group with one value, Red, and a Size group with no values. Both are
        // published, with Size first.
        val colour = FilterGroup2("Colour", "Colour", FilterGroupType.MULTI, listOf(FilterValue2("Red", FilterValueId.Other("Colour_Red"), true)))
        val empty = FilterGroup2("Size", "Size", FilterGroupType.MULTI, emptyList())
        repository.publishFilterGroups("c1", ProductFilterOptions(listOf(empty, colour)))
        // The request count before loading is compared afterwards to show the load did not fetch
        // anything.
        val requestsBefore = store.backend.requests.size

        val loaded = repository.loadFilters("c1").first().filterGroups
        // With no sort group offered, the default one goes first; groups without values are dropped.
        assertEquals(listOf("SortBy", "Colour"), loaded.map { it.id })
        // stateFor holds the same groups that the load emitted.
        assertEquals(repository.stateFor("c1").value, ProductFilterOptions(loaded))
        assertEquals(requestsBefore, store.backend.requests.size)
    }

    @Test
    fun searchQueryGetsNoTagGroups() = runBlocking {
        // Even with refresh set, a search query yields no groups under the default config.
        assertTrue(repository.loadFilters("shirt", refresh = true).first().filterGroups.isEmpty())
    }

    @Test
    fun filtersV2OfASearchComeFromTheProductsFound() = runBlocking {
        // With useFiltersV2 on, the "cap" search builds a Colour group holding only Red from the
        // products found.
        val groups = repository(InfoConfig(useFiltersV2 = true)).loadFilters("cap", refresh = true).first().filterGroups
        assertEquals(listOf("Colour"), groups.map { it.id })
        assertEquals(listOf("Red"), groups[0].values.map { it.title })
    }
}
