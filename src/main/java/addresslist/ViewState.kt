/*
 * Immutable screen state that carries only the current customer, which may be null.
 */
package addresslist

import com.dorravex.model.config.Customer

data class ViewState(
    val customer: Customer?
)
