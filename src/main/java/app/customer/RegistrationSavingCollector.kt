/*
 * Takes a customer API result, writes it to the owner's preferences, then forwards the customer
 * downstream. On Success the customer and its business registration are saved. On any other value,
 * including null, both are cleared and null is emitted. Only instances with index 1 or 2 also call
 * syncCustomerTags after the preferences change.
 */
package app.customer

import app.api.response.ApiResult
import app.api.response.Success
import app.prefs.AppPreferences
import com.dorravex.model.config.Customer
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class RegistrationSavingCollector(
    val downstream: FlowCollector<Customer?>,
    val owner: AccountSessionManager,
    val index: Int,
) : FlowCollector<ApiResult<Customer>?> {
    override suspend fun emit(value: ApiResult<Customer>?) {
        // Collectors 1 and 2 also notify the owner once preferences are updated.
        val notifiesOwner = index == 1 || index == 2
        // A Success whose data is null still stores null and passes null on, just as a failure
        // does.
        val customer = when (val it = value) {
            is Success -> {
                Timber.i("Saving customer registration to preferences")
                (owner.vennSharedPreferences as AppPreferences).setCustomer(it.data)
                it.data?.businessRegistration.also { registration ->
                    owner.vennSharedPreferences.setBusinessRegistration(registration)
                }
                if (notifiesOwner) owner.syncCustomerTags()
                it.data
            }
            else -> {
                (owner.vennSharedPreferences as AppPreferences).setCustomer(null)
                owner.vennSharedPreferences.setBusinessRegistration(null)
                if (notifiesOwner) owner.syncCustomerTags()
                null
            }
        }
        // Emitting comes after the preference writes, so downstream code reads stored state that
        // matches.
        downstream.emit(customer)
    }
}
