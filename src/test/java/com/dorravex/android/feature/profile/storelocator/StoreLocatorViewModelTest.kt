/*
 * Drives StoreLocatorViewModel against a seeded back end through a real Retrofit ShopApiService,
 * then reads its stateView to check the loaded list, a name search and a failed fetch. Each test
 * builds the view model, whose creation starts the fetch, and then polls stateView while idling
 * the main looper so any work posted there can run before the state is read.
 */
package com.dorravex.android.feature.profile.storelocator

import app.network.serial.ShopApiService
import app.storelocator.StoreLocationState
import app.storelocator.StoreLocationSuccess
import app.storelocator.VennEndpointHolder
import com.google.android.gms.location.LocationServices
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import service.BookingService

/** The store locator's list from GET store-locations, and its search. */
@RunWith(RobolectricTestRunner::class)
class StoreLocatorViewModelTest {
    /**
     * Three stores are seeded, the last with no coordinates; the load still keeps it, so the list
     * size checked below is 3.
     */
    @get:Rule
    val store = StoreBackendRule(
        """{"storeLocations": [{"storeName": "Leeds Arcade", "lat": 53.8, "lng": -1.54},
              {"storeName": "York Minster Yard", "lat": 53.96, "lng": -1.08}, {"storeName": "Leeds Station"}]}"""
    )

    @Test
    fun loadsStoresAndFiltersByName() {
        val app = RuntimeEnvironment.getApplication()
        val api = RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(app), RetrofitBuilder.okHttpClient()).create(ShopApiService::class.java)
        val viewModel = StoreLocatorViewModel(VennEndpointHolder(BookingService(api), 0), LocationServices.getFusedLocationProviderClient(app))

        val deadline = System.currentTimeMillis() + 5000
        // Polls about every 20 ms for up to 5 s, so roughly 250 passes at most; running out of
        // time is not itself an error here, the cast to StoreLocationSuccess below fails instead.
        while (viewModel.stateView.value !is StoreLocationSuccess && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }
        assertEquals(3, (viewModel.stateView.value as StoreLocationSuccess).listOfStoreLocation.size)

        // The lower-case query still matches both Leeds names, so matching ignores case, and York
        // Minster Yard drops out.
        viewModel.filterStores("leeds")
        val shown = viewModel.stateView.value as StoreLocationSuccess
        assertEquals(listOf("Leeds Arcade", "Leeds Station"), shown.listOfStoreLocation.map { it.storeName })
        // The search narrows only the shown list; originalOfStoreLocation still holds all three
        // stores.
        assertEquals(3, shown.originalOfStoreLocation.size)
    }

    @Test
    fun aFailedFetchShowsTheError() {
        val app = RuntimeEnvironment.getApplication()
        // No back end listens there: the fetch fails to connect.
        val api = RetrofitBuilder.retrofit("http://127.0.0.1:1/api/", RetrofitBuilder.okHttpClient()).create(ShopApiService::class.java)
        val viewModel = StoreLocatorViewModel(VennEndpointHolder(BookingService(api), 0), LocationServices.getFusedLocationProviderClient(app))

        val deadline = System.currentTimeMillis() + 5000
        // Waits only while the state is still Loading; any other state ends the loop, and that
        // state must be Error.
        while (viewModel.stateView.value == StoreLocationState.Loading && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }
        assertEquals(StoreLocationState.Error, viewModel.stateView.value)
    }
}
