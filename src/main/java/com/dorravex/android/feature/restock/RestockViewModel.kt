package com.dorravex.android.feature.restock

import androidx.lifecycle.ViewModel
import pricing.VennConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.productlist.ProductStateMapper
import products.ProductService
import restock.RestockNotificationsRepository
import restockstate.RestockState

class RestockViewModel(
    val vennConfig: VennConfig,
    val productService: ProductService,
    val restockNotificationsRepository: RestockNotificationsRepository,
    val productStateMapper: ProductStateMapper
) : ViewModel() {
    /**
     * All four fields start null, and no method in this class updates them.
     */
    val _stateView =
        MutableStateFlow(
            RestockState(
                pageTheme = null,
                actionsTheme = null,
                product = null,
                pageConfig = null
            )
        )
    val stateView: StateFlow<RestockState> = _stateView
}
