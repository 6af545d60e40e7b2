/*
 * Immutable address form state; holders change it by copying it with new values.
 */
package address

import events.BasketEvent

data class ViewState(
    val isLoading: Boolean,
    val addressInputData: List<AddressFieldState>,
    val isSetAsDefault: Boolean,
    val onAddressSuccess: BasketEvent?,
    val error: BasketEvent?,
)
