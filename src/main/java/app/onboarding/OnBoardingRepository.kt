/*
 * Publishes the stored basket from vennSharedPreferences as a state flow. navigationState starts
 * with the stored value, and reset and refresh both re-read the preference and set it. refresh
 * also disables the automatic push service when the stored basket is empty. Callers read the
 * current list through getNavigationItems or observe navigationFlow.
 */
package app.onboarding

import app.analytics.VennAnalyticsTracker
import app.basket.BasketRepository
import app.prefs.EncryptedCustomerStore
import app.push.AutoPushService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import pricing.VennConfig
import pricing.VennSharedPreferences

class OnBoardingRepository (private val vennConfig: VennConfig, private val vennSharedPreferences: VennSharedPreferences,
                            private val analytics: VennAnalyticsTracker, private val autoPushService: AutoPushService,
                            private val shopifySharedPreferences: EncryptedCustomerStore) : BasketRepository {

    var navigationState = MutableStateFlow(vennSharedPreferences.newBasket)
    val navigationFlow
        get() = navigationState.asStateFlow()
    fun getNavigationItems() = navigationState.value
    override fun reset(){
        // reset publishes the stored basket on the same flow, so collectors of an earlier
        // navigationFlow keep seeing later updates.
        val newBasket = vennSharedPreferences.newBasket
        // StateFlow drops a value equal to the current one, so collectors see no emission when the
        // stored basket is unchanged.
        navigationState.value = newBasket
    }
    fun refresh(){
        val newBasketList = vennSharedPreferences.newBasket
        if (vennSharedPreferences.newBasket.isEmpty()){
            // Runs before the empty list is published to collectors.
            autoPushService.disable()
        }
        navigationState.value = newBasketList
    }
}
