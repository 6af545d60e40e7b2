/*
 * Flow body that makes the address named by key the default through the owner's address service
 * and emits the answer.
 */
package app.customer

import kotlinx.coroutines.flow.FlowCollector

class ShopifyRefreshCollector(private val owner: AddressRepository, private val key: String): suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val obj = owner.addressService.setDefaultAddress(key)
        collector.emit(obj)
    }
}
