/*
 * Flow body that deletes the address named by key through the owner's address service and emits
 * the answer.
 */
package app.customer

import kotlinx.coroutines.flow.FlowCollector

class ShopifyFetchCollector(private val owner: AddressRepository, private val key: String): suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val obj = owner.addressService.deleteAddress(key)
        collector.emit(obj)
    }
}
