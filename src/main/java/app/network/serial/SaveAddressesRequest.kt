/*
 * Serializes a request carrying a billing and a shipping address, each defaulting to an Address
 * built with its defaults.
 */
package app.network.serial

import com.dorravex.model.theme.account.Address
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dorravex.network.SaveAddressesRequest")
data class SaveAddressesRequest(
    val billingAddress: Address? = Address(),
    val shippingAddress: Address? = Address(),
)
