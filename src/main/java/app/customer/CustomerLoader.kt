/*
 * Emits once, into the given collector, the customer now stored in the owner's preferences.
 */
package app.customer

import com.dorravex.model.config.Customer
import kotlinx.coroutines.flow.FlowCollector

class CustomerLoader(private val owner: AccountSessionManager) {
    suspend fun load(upstream: FlowCollector<Customer?>) {
        upstream.emit(owner.vennSharedPreferences.customer)
    }
}
