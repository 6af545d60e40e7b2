package app.customer

import app.api.response.ApiResult
import app.network.serial.SaveAddressesRequest
import app.support2.toFlow
import com.dorravex.model.api.customers.AddressModel
import com.dorravex.model.api.customers.CreateAddressRequestModel
import com.dorravex.model.api.customers.CreateAddressResponseModel
import com.dorravex.model.api.customers.UpdateAddressRequestModel
import com.dorravex.model.api.customers.UpdateAddressResponseModel
import com.dorravex.model.theme.account.Address
import app.api.response.Success
import events.BasketEvent
import events.SuccessEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Wraps each AddressApi call so callers get its ApiResult as a Flow rather than a direct suspend
 * value.
 */
class AddressRepository(val addressService: AddressApi) {

    suspend fun createAddress(setAsDefault: Boolean, address: AddressModel): Flow<ApiResult<CreateAddressResponseModel>> {
        return addressService.createAddress(setAsDefault, CreateAddressRequestModel(address)).toFlow()
    }

    suspend fun updateAddress(
        setAsDefault: Boolean,
        addressId: String,
        address: AddressModel,
    ): Flow<ApiResult<UpdateAddressResponseModel>> {
        // The API takes addressId before setAsDefault, the reverse of this method's parameter
        // order.
        return addressService.updateAddress(addressId, setAsDefault, UpdateAddressRequestModel(address)).toFlow()
    }

    /**
     * Either address may be null; both go in one request.
     */
    suspend fun saveAddresses(billingAddress: Address?, shippingAddress: Address?): Flow<ApiResult<Unit>> {
        return addressService.saveAddresses(SaveAddressesRequest(billingAddress, shippingAddress)).toFlow()
    }

    /** DELETE of the address [addressId]: a flow of the one answer. */
    fun deleteAddress(addressId: String): Flow<Any?> = flow(ShopifyFetchCollector(this, addressId))

    /** Makes [addressId] the default address: a flow of the one answer, which carries the customer. */
    fun fetchAddress(addressId: String): Flow<Any?> = flow(ShopifyRefreshCollector(this, addressId))

    /** [saveAddresses] as one event: a [SuccessEvent] when the back end took the addresses, else a plain one. */
    suspend fun saveAddress(billingAddress: Address?, shippingAddress: Address?): Flow<BasketEvent> =
        saveAddresses(billingAddress, shippingAddress).map { if (it is Success) SuccessEvent(it.data) else BasketEvent(it) }
}
