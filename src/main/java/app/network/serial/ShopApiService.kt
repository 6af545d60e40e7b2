/*
 * Describes the shop backend's HTTP endpoints as a Retrofit interface, so Retrofit builds each
 * request from the annotations and converts bodies with whatever converters its instance has.
 * Callers await the suspend methods inside a coroutine, or run the few methods that return Call
 * themselves. The return type sets how errors surface. Plain body types throw on a non-2xx status,
 * Response lets the caller read the status, ResponseBody hands back unparsed bytes, and ApiResult
 * follows whatever adapter the Retrofit instance registers. The interface holds no state, and each
 * call builds one independent request.
 */
package app.network.serial

import app.api.response.ApiResult
import com.dorravex.model.api.AppPreStartResponse
import com.dorravex.model.api.AppSessionsResponse
import com.dorravex.model.api.AppointmentBookingRequestModel
import com.dorravex.model.api.AppointmentsResponse
import com.dorravex.model.api.Category
import com.dorravex.model.api.DiscountCodeResponse
import com.dorravex.model.api.PageResponse
import com.dorravex.model.api.ProductBundleResponse
import com.dorravex.model.api.SmartSearchDataResponse
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.api.Tag
import com.dorravex.model.api.login.MultipassLoginRequest
import com.dorravex.model.api.login.MultipassResponse
import com.dorravex.model.api.login.OtpBody
import com.dorravex.model.api.login.OtpResponse
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.api.loyalty.RechargeSubscriptionResponse
import com.dorravex.model.api.order.Checkout
import com.dorravex.model.api.order.CheckoutOrderRequest
import com.dorravex.model.api.order.CreateCheckoutResponse
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.api.product.PagedProducts
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.search.SearchProductsList
import com.dorravex.model.config.DailyLog
import com.dorravex.model.config.DailyLogBody
import com.dorravex.model.theme.loyalty.AndroidWalletResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.HashMap
import kotlinx.serialization.json.JsonObject
import retrofit2.Call

interface ShopApiService{

    /**
     * A path that starts with a slash is resolved from the host root and drops any path in the
     * base URL, while one without a slash is appended to that path. So /shopify/products in
     * getProductsByVariations and shopify/products here reach the same endpoint only when the base
     * URL has no path.
     */
    @POST("/auth/otp/generate")
    suspend fun requestOtp(@Body body: OtpBody): ResponseBody

    @POST("/auth/otp/verify")
    suspend fun verifyOtp(@Body body: OtpBody): ApiResult<OtpResponse>

    @GET("/store-locations")
    suspend fun getStoreLocations(): ApiResult<List<StoreLocationResponse>>

    /**
     * Pages by number, while getProductsByCategoryWithCursor calls the same path with a cursor
     * instead of page. Which paging parameter the server sees depends on which method is called.
     */
    @GET("shopify/products")
    suspend fun getProductsPage(
        @Query("categoryId") categoryId: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int): ApiResult<List<Product>>

    /**
     * The ids go out as one query value, so joining several ids into that string is up to the
     * caller.
     */
    @GET("shopify/products")
    suspend fun getProductsByIds(
        @Query("ids") ids: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int): ApiResult<List<Product>>

    @GET("shopify/filtered-products")
    suspend fun filteredProducts(@Query("tag") tag: String): ApiResult<List<Product>>

    @GET("shopify/products")
    suspend fun getProductsByHandles(
        @Query("handles") handles: String): ApiResult<List<Product>>

    /**
     * Returns a Call instead of suspending, so nothing is sent until the caller executes or
     * enqueues it. Each Call can run only once; clone it to repeat.
     */
    @GET("info")
    fun getInfo(): Call<JsonObject>

    @GET("shopify/available-shipping-destinations")
    fun getAvailableShippingDestinations(): Call<List<String>>

    /**
     * When query or cursor is null, Retrofit leaves that parameter out of the URL rather than
     * sending an empty value. reverse is sent as true or false.
     */
    @GET("shopify/sorted-products")
    suspend fun getSortedProducts(
        @Query("categoryId") categoryId: String,
        @Query("sortKey") sortKey: String,
        @Query("reverse") reverse: Boolean,
        @Query("query") query: String?,
        @Query("cursor") cursor: String?): ApiResult<List<Product>>

    @GET("shopify/products")
    suspend fun getProductsByCategoryWithCursor(
        @Query("categoryId") categoryId: String,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String?): ApiResult<List<Product>>

    @GET("shopify/product-recommendations")
    suspend fun getProductRecommendations(
        @Query("productId") productId: String,
        @Query("placementId") placementId: String?): ApiResult<List<Product>>

    /**
     * A non-2xx status throws from this suspend call. A successful body comes back unparsed, and
     * the caller has to read and close it.
     */
    @DELETE("/shopify/delete-customer")
    suspend fun deleteCustomer(
        @Query("customerId") customerID: String): ResponseBody

    /**
     * id and handle are each optional and omitted from the URL when null; metafields is always
     * sent.
     */
    @GET("shopify/product")
    suspend fun getProduct(
        @Query("id") id: String?,
        @Query("handle") handle: String?,
        @Query("metafields") metafields: Boolean): ApiResult<Product>

    /**
     * filtersMap adds one query parameter per entry beside the fixed ones, and an empty map adds
     * none.
     */
    @GET("products")
    suspend fun getProductsByCategory(
        @Query("categoryId") categoryId: String,
        @Query("cursor") cursor: String,
        @Query("venn_sort_order") sortOrderId: String,
        @QueryMap filtersMap: Map<String, String>): ApiResult<PagedProducts>

    @GET("shopify/search/products")
    suspend fun searchProducts(
        @Query("searchTerm") searchTerm: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("venn_sort_order") sortOrderId: String,
        @QueryMap filtersMap: Map<String, String>): ApiResult<List<Product>>

    /**
     * Cursor-based counterpart of searchProducts on the v2 path, returning a SearchProductsList
     * instead of a bare product list.
     */
    @GET("shopify/search/v2/products")
    suspend fun searchProductsV2(
        @Query("searchTerm") searchTerm: String,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String?,
        @Query("venn_sort_order") sortOrderId: String,
        @QueryMap filtersMap: Map<String, String>): ApiResult<SearchProductsList>

    @GET("bundle-products")
    suspend fun getProductBundle(
        @Query("productId") productId: String?): ApiResult<ProductBundleResponse>

    @GET("/shopify/products")
    suspend fun getProductsByVariations(
        @Query("variationIds") variationIds: String,
        @Query("storekey") storekey: String): ApiResult<List<Product>>

    @GET("shopify/category")
    suspend fun getCategory(@Query("handle") handle: String): ApiResult<Category>

    @GET("shopify/categories")
    suspend fun getCategories(
        @Query("ids") ids: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int): ApiResult<List<Category>>

    @GET("shopify/relevant-tags")
    suspend fun getRelevantTags(@Query("categoryId") categoryId: String): ApiResult<List<Tag>>

    @GET("subscriptions")
    suspend fun getSubscriptions(@Query("customerId") customerId: String): BookingStateLoaded

    /**
     * Wrapping the result in Response means a non-2xx status does not throw, so callers check the
     * status and error body themselves.
     */
    @GET("/shopify/appointments")
    suspend fun getAppointments(): Response<AppointmentsResponse>

    /**
     * Response<Unit> keeps only the status and headers and ignores any success body.
     */
    @POST("/shopify/appointment")
    suspend fun bookAppointment(@Body body: AppointmentBookingRequestModel): Response<Unit>

    @GET("subscriptions/customer-portal")
    suspend fun getCustomerPortal(@Query("customerId") customerId: String): ApiResult<RechargeSubscriptionResponse>

    @GET("/loyalty/summary")
    suspend fun getLoyaltySummary(): ApiResult<LoyaltySummaryResponse>

    @GET("/loyalty/generateWalletPass/android")
    suspend fun getWalletPass(): ApiResult<AndroidWalletResponse>

    /**
     * The fixed Cache-Control header is sent with every suggestion request; its
     * stale-while-revalidate value is in seconds.
     */
    @GET("/shopify/search/suggestions")
    @Headers("Cache-Control: public, stale-while-revalidate=1200")
    suspend fun getSearchSuggestions(@Query("query") query: String): ApiResult<SmartSearchDataResponse>

    @GET("/app/prestart")
    suspend fun getAppPreStart(): ApiResult<AppPreStartResponse>

    /**
     * no-cache asks that any cached session response be revalidated with the server rather than
     * reused.
     */
    @GET("/app/startSession")
    @Headers("Cache-Control: no-cache")
    suspend fun startSession(): ApiResult<AppSessionsResponse>

    @GET("/pages/page")
    suspend fun getPage(@Query("pageId") pageId: String): ApiResult<PageResponse>

    @GET("judgeme/reviews")
    suspend fun getJudgeMeReviews(
        @Query("productHandle") productHandle: String,
        @Query("productId") productId: String): ApiResult<JudgeMeResponse>

    // MARK: Checkout
    @POST("shopify/cart")
    suspend fun createCart(
        @Body checkoutRequest: CheckoutOrderRequest,
        @QueryMap queryParams: HashMap<String, String>,
        @Header("X-Shopify-Customer-Account-Access-Token") accessToken: String?): ApiResult<CreateCheckoutResponse>

    @GET("/shopify/discounts")
    suspend fun getDiscount(@Query("code") code: String): ApiResult<DiscountCodeResponse>

    /**
     * Takes the same inputs as createCart: the order body, extra query parameters from
     * queryParams, and the customer access token header, which Retrofit leaves out when the token
     * is null.
     */
    @POST("shopify/checkout")
    suspend fun createCheckout(
        @Body checkoutRequest: CheckoutOrderRequest,
        @QueryMap queryParams: HashMap<String, String>,
        @Header("X-Shopify-Customer-Account-Access-Token") accessToken: String?): ApiResult<CreateCheckoutResponse>

    /**
     * Returns the parsed Checkout directly, so a non-2xx status surfaces as an exception thrown
     * from the call.
     */
    @GET("shopify/checkout")
    suspend fun getCheckout(@Query("id") id: String): Checkout

    @GET("/tracking/calendar")
    suspend fun getDailyLogs(@Query("customerId") customerId: String): List<DailyLog>

    /**
     * Shares its path with getDailyLogs and is told apart only by POST versus GET. Both send the
     * customer id as a query parameter.
     */
    @POST("/tracking/calendar")
    suspend fun saveDailyLog(
        @Body log: DailyLogBody,
        @Query("customerId") customerId: String): ResponseBody

    // MARK: Recharge
    @PUT("subscriptions/manage")
    suspend fun updateSubscriptionManagement(
        @Body subscriptionManagementRequest: SubscriptionManagementRequest): SingleSubscriptionData

    @HTTP(method = "DELETE", path = "subscriptions/manage", hasBody = true)
    suspend fun deleteSubscription(
        @Body subscriptionManagementRequest: SubscriptionManagementRequest): Response<SingleSubscriptionData>

    // MARK: Multipass
    @POST("shopify/multipass")
    suspend fun multipassLogin(@Body request: MultipassLoginRequest): ApiResult<MultipassResponse>

    /** The customer with this id (GET customer?id), as the account screen's refresh asks for it. */
    @GET("customer")
    suspend fun fetchCustomerById(@Query("id") id: String): ApiResult<com.dorravex.model.config.Customer>
}
