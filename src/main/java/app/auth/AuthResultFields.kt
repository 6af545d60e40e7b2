package app.auth

import app.account.AuthResult
import app.account.CustomerUserErrorsFailure
import app.account.ShopifyFailure

/** The flow a result belongs to. */
internal val AuthResult.action get() = authFlowType

/** Whether the call succeeded; null when unknown. */
internal val AuthResult.success get() = isSuccessful

/** The storefront's error entries. */
internal val CustomerUserErrorsFailure.errors: List<Any?> get() = error

internal val ShopifyFailure.errors: List<*> get() = error

/** The preferences that hold the stored restock records. */
internal val app.restock.RestockNotificationRepository.store: pricing.VennSharedPreferences get() = vennSharedPreferences

internal var pricing.VennSharedPreferences.restockRecords: List<com.dorravex.model.api.RestockNotificationRecord>
    get() = restockNotifications
    set(value) = setRestockNotifications(value)
