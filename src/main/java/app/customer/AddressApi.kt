/*
 * Declares the Retrofit endpoints for a customer's addresses: make one the default, delete,
 * create, update, and save a billing and shipping pair. Every call suspends. AddressRepository
 * wraps the create, update and save results into flows.
 */
package app.customer

import app.api.response.ApiResult
import app.network.serial.SaveAddressesRequest
import com.dorravex.model.api.customers.CreateAddressRequestModel
import com.dorravex.model.api.customers.CreateAddressResponseModel
import com.dorravex.model.api.customers.DefaultAddressResponseModel
import com.dorravex.model.api.customers.DeleteAddressResponseModel
import com.dorravex.model.api.customers.UpdateAddressRequestModel
import com.dorravex.model.api.customers.UpdateAddressResponseModel
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AddressApi {
    /**
     * The address id goes into the URL path. The answer comes back as the bare model, not wrapped
     * in ApiResult as create and update are.
     */
    @POST("shopify/customer/address/setDefault/{addressId}")
    suspend fun setDefaultAddress(@Path("addressId") addressId: String): DefaultAddressResponseModel

    @DELETE("shopify/customer/address/{addressId}")
    suspend fun deleteAddress(
        @Path("addressId") addressId: String,
    ): DeleteAddressResponseModel

    /**
     * setAsDefault travels as a query parameter, so one request both creates the address and can
     * make it the default.
     */
    @POST("shopify/customer/address")
    suspend fun createAddress(
        @Query("setAsDefault") setAsDefault: Boolean,
        @Body createAddressRequestModel: CreateAddressRequestModel,
    ): ApiResult<CreateAddressResponseModel>

    @PUT("shopify/customer/address/{addressId}")
    suspend fun updateAddress(
        @Path("addressId") addressId: String,
        @Query("setAsDefault") setAsDefault: Boolean,
        @Body createAddressRequestModel: UpdateAddressRequestModel,
    ): ApiResult<UpdateAddressResponseModel>

    /**
     * Billing and shipping go together in one body. ApiResult<Unit> reports only success or
     * failure, with no data.
     */
    @POST("shopify/save-addresses")
    suspend fun saveAddresses(@Body saveAddressesRequest: SaveAddressesRequest): ApiResult<Unit>
}
