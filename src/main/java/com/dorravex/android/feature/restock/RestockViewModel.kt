package com.dorravex.android.feature.restock

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.response.ApiResult
import app.api.response.Success
import com.dorravex.model.config.ModuleType
import pricing.VennConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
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
     * All four fields start null; loadProduct fills them.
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

    /**
     * Loads the product and the page theme. A product the back end no longer has leaves product
     * null, which the sheet shows as an error.
     */
    fun loadProduct(productId: String) {
        viewModelScope.launch {
            val product = productService.getProduct(productId)
            val pageTheme = vennConfig.theme().productPageTheme
            _stateView.update {
                it.copy(
                    pageTheme = pageTheme,
                    actionsTheme = pageTheme?.notificationOptions,
                    product = product?.let { p -> productStateMapper.map(p, false) },
                    pageConfig = vennConfig.moduleConfigs().firstOrNull { m -> m.moduleType == ModuleType.VSingleGalveNor },
                )
            }
        }
    }

    fun hasNotification(variationId: String): Boolean {
        val productId = stateView.value.product?.id ?: return false
        return restockNotificationsRepository.hasRestockNotification(productId, variationId)
    }

    /**
     * Asks for the alert of a variation, or removes it when one is on record; onResult gets
     * whether the back end took the change.
     */
    fun toggleNotification(variationId: String, onResult: (Boolean) -> Unit) {
        val productId = stateView.value.product?.id ?: return
        val shouldAdd = !restockNotificationsRepository.hasRestockNotification(productId, variationId)
        viewModelScope.launch {
            restockNotificationsRepository.updateRestockNotification(productId, variationId, shouldAdd)
                .collect { result: ApiResult<Unit> -> onResult(result is Success<*>) }
        }
    }

    /** Removes every alert of the product. */
    fun removeAll(onResult: (Boolean) -> Unit) {
        val productId = stateView.value.product?.id ?: return
        viewModelScope.launch {
            restockNotificationsRepository.removeAllRestockNotifications(productId)
                .collect { result: ApiResult<Unit> -> onResult(result is Success<*>) }
        }
    }
}
