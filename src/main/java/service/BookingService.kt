package service

import app.api.response.ApiResult
import app.api.response.Success
import app.network.serial.ShopApiService
import com.dorravex.model.api.AppPreStartResponse
import com.dorravex.model.api.AppSessionsResponse
import com.dorravex.model.api.Category
import com.dorravex.model.api.LockStatus
import com.dorravex.model.api.login.OtpBody
import com.dorravex.model.api.login.OtpResponse
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.api.loyalty.RechargeSubscriptionResponse
import com.dorravex.model.api.product.PagedProducts
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The app's back-end endpoint ("vennEndpoint"): the REST service itself as api, and the calls the
 * screens make through it, answering the data of a successful call and null otherwise.
 */
class BookingService(val api: ShopApiService) {

    /** The pre-start answer (splash image) the splash screen waits for. */
    fun awaitActionScope(): Flow<ApiResult<AppPreStartResponse>> = flow { emit(api.getAppPreStart()) }

    /** Starts a session on the back end; collecting it makes the call. */
    fun actions(): Flow<ApiResult<AppSessionsResponse>> = flow { emit(api.startSession()) }

    /** The store's lock status from a new session, null when the session call fails. */
    fun fetchLockStatus(): Flow<LockStatus?> = flow { emit(api.startSession().data()?.data?.lockStatus) }

    suspend fun fetchCategory(handle: String): Category? = api.getCategory(handle).data()

    /** One page of the categories with the given ids. */
    suspend fun fetchBatch(ids: List<String>, batchSize: Int, page: Int): List<Category>? =
        api.getCategories(ids.joinToString(","), batchSize, page).data()

    suspend fun getProduct(id: String): Product? = api.getProduct(id, null, false).data()

    /** One page of a category's products from cursor ("" for the first) in sortOrderId, narrowed by filters. */
    suspend fun fetchProducts(categoryId: String, filters: Map<String, String>, sortOrderId: String, cursor: String): PagedProducts? =
        api.getProductsByCategory(categoryId, cursor, sortOrderId, filters).data()

    suspend fun getLoyaltySummary(): LoyaltySummaryResponse? = api.getLoyaltySummary().data()

    suspend fun getRechargeSubscription(customerId: String): RechargeSubscriptionResponse? =
        api.getCustomerPortal(customerId).data()

    suspend fun verifyOtp(phone: String, code: String): OtpResponse? = api.verifyOtp(OtpBody(phone, code)).data()

    private fun <T : Any> ApiResult<T>.data(): T? = (this as? Success<T>)?.data
}
