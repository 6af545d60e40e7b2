/*
 * Retrofit service for the customer-account back end: starting and continuing the login, logout,
 * token refresh, customer lookups, profile and business-form saves, and new-customer registration.
 * Paths that start with "/" resolve from the host root, and the others resolve below the base
 * URL's path.
 */
package app.customer

import app.api.response.ApiResult
import app.network.serial.AccountDetails
import app.network.serial.BasicCustomerDetailsRequest
import app.network.serial.BusinessFormNote
import com.dorravex.model.api.login.EmailLoginResponse
import com.dorravex.model.config.Customer
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface CustomerAccountApi {

    /**
     * The no-cache header makes caches revalidate, so each login start gets a fresh answer.
     */
    @GET("/shopify/customer-account/init")
    @Headers(
        "Cache-Control: no-cache",
    )
    suspend fun initAccountLogin(): ApiResult<EmailLoginResponse>

    @GET
    suspend fun fetchLoginResponse(@Url nextUrl: String): ApiResult<EmailLoginResponse>

    @POST("/shopify/customer-account/logout")
    suspend fun logout(@Header("X-Shopify-Customer-Account-Id-Token") idToken: String): ResponseBody

    /**
     * Retrofit leaves out null query values and headers, so callers send only the ones they set.
     */
    @GET("customer")
    suspend fun fetchCustomer(
        @Query("email") email: String? = null,
        @Query("id") id: String? = null,
        @Header("X-Shopify-Customer-Account-Access-Token") accessToken: String? = null
    ): ApiResult<Customer>

    @GET("customer")
    suspend fun fetchCustomerByMultipass(
        @Query("multipassIdentifier") multipassIdentifier: String?
    ): ApiResult<Customer>

    @POST("shopify/save-basic-cutomer-details")
    suspend fun saveBasicCustomerDetails(@Body basicCustomerDetailsRequest: BasicCustomerDetailsRequest): ApiResult<Unit>

    @POST("/customer/business-form")
    suspend fun submitBusinessForm(@Body note: BusinessFormNote): ApiResult<Customer>

    @GET("customer")
    suspend fun fetchCustomerByEmail(
        @Query("email", encoded = false) email: String?
    ): ApiResult<Customer>

    @POST("/shopify/customer-account/refresh")
    suspend fun refreshAccessToken(@Header("X-Shopify-Customer-Account-Refresh-Token") refreshToken: String): ApiResult<EmailLoginResponse>

    @POST("/save-new-customer")
    suspend fun saveNewCustomer(@Body newCustomerRequest: AccountDetails) : ResponseBody

}
