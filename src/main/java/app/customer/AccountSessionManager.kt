package app.customer

import app.api.response.ApiResult
import app.api.response.Failure
import app.api.response.Success
import app.core2.ConfigProvider
import app.network.serial.AccountDetails
import app.network.serial.BasicCustomerDetailsRequest
import app.network.serial.BusinessFormNote
import app.prefs.AppPreferences
import app.prefs.EncryptedCustomerStore
import app.support2.getOrNull
import app.support2.toFlow
import app.support2.wrapInFlow
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.dorravex.model.api.login.EmailLoginData
import com.dorravex.model.api.login.EmailLoginResponse
import com.dorravex.model.config.Customer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.map
import okhttp3.ResponseBody
import pricing.VennConfig
import pricing.VennSharedPreferences

/**
 * The preference store and config are cast to AppPreferences and ConfigProvider inside the
 * methods, so any other implementation throws ClassCastException.
 */
class AccountSessionManager(
    private val customerService: CustomerAccountApi,
    val vennSharedPreferences: VennSharedPreferences,
    private val shopifySharedPreferences: EncryptedCustomerStore,
    private val vennConfig: VennConfig,
) {

    suspend fun submitBusinessForm(note: String): Flow<ApiResult<Customer>> {

        val request = BusinessFormNote(note)

        return customerService.submitBusinessForm(request).toFlow()
    }

    /**
     * This does nothing when no customer is stored. Callers must save the customer first, since
     * the tags come from the stored copy.
     */
    fun syncCustomerTags() {

        val vennSp = (vennSharedPreferences as AppPreferences)
        val vennConfigProvider = vennConfig as ConfigProvider

        vennSp.customer?.let { customer ->

            vennConfigProvider.getConfig().customerTagUserProperties?.forEach {
                // A user property is only set while the customer has the tag. It is not cleared
                // here when the tag goes away.
                if (customer.tags.contains(it.tag)) {
                    it.property?.let { property ->
                        Firebase.analytics.setUserProperty(property, it.tag)
                    }
                }
            }

            // Every configured topic is either subscribed or unsubscribed, so topic membership
            // follows the current tags in both directions.
            vennConfigProvider.getConfig().customerTagPushTopics?.forEach {
                if (customer.tags.contains(it)) Firebase.messaging.subscribeToTopic(it)
                else Firebase.messaging.unsubscribeFromTopic(it)
            }
        }

    }

    /**
     * Nothing happens without stored login data. Invalid data clears the local session. Valid data
     * triggers a token refresh, and a refresh error clears the session too.
     */
    suspend fun refreshSession() {

        if (shopifySharedPreferences.getEmailUserLoginData() != null) {

            if (shopifySharedPreferences.getEmailUserLoginData()?.isValid() == true) {
                //  if access token not expired
                shopifySharedPreferences.getEmailUserLoginData()?.refreshToken?.let {
                    refreshAccessToken(it).collectLatest {
                        when (it) {
                            is Success -> {
                                // Returned data as expected //
                                it.data?.data?.let { tokens -> shopifySharedPreferences.saveEmailUserLoginData(tokens) }
                                syncCustomerTags()
                            }
                            is Failure -> {
                                // User is logged out //
                                shopifySharedPreferences.saveEmailUserLoginData(null)
                                (vennSharedPreferences as AppPreferences).setCustomer(null)
                                vennSharedPreferences.setBusinessRegistration(null)
                            }
                        }
                    }

                }
            } else {
                // User is logged out //
                shopifySharedPreferences.saveEmailUserLoginData(null)
                (vennSharedPreferences as AppPreferences).setCustomer(null)
                vennSharedPreferences.setBusinessRegistration(null)

            }
        }

    }

    /** A customer is signed in while an access token is stored. */
    fun isLoggedIn(): Boolean = shopifySharedPreferences.hasAccessToken()

    suspend fun logoutCustomer() {
        // No request is sent without an idToken. Local login data is not cleared here, and the
        // response body is discarded.
        shopifySharedPreferences.getEmailUserLoginData()?.idToken?.let {
            customerService.logout(it).wrapInFlow().collectLatest { }
        }
    }

    suspend fun loginWithMultipass(multipassIdentifier: String?): ApiResult<Customer> {
        // The customer is saved before syncCustomerTags, which reads it back from preferences.
        // last() hands the caller only the final emitted result.
        return customerService.fetchCustomerByMultipass(multipassIdentifier).toFlow()
            .map { result ->
                // store the fetched customer before handing the result back
                if (result is Success) {
                    (vennSharedPreferences as AppPreferences).setCustomer(result.data)
                    syncCustomerTags()
                }
                result
            }
            .last()
    }

    suspend fun fetchCustomer(
        id: String,
        email: String
    ): ApiResult<Customer> {
        // The same store-then-sync order applies here. Results other than Done come back unchanged
        // and leave stored data alone.
        return customerService.fetchCustomer(email = email, id = id).toFlow()
            .map { result ->
                if (result is Success) {
                    (vennSharedPreferences as AppPreferences).setCustomer(result.data)
                    syncCustomerTags()
                }
                result
            }
            .last()
    }

    suspend fun fetchLoginResponse(
        nextUrl: String,
    ): Flow<ApiResult<EmailLoginResponse>> {
        return customerService.fetchLoginResponse(nextUrl).toFlow()
    }

    suspend fun fetchCustomerByEmail(
        email: String?
    ): ApiResult<Customer> {
        return customerService.fetchCustomerByEmail(
            email = email
        ).toFlow()
            .map { result ->
                if (result is Success) {
                    (vennSharedPreferences as AppPreferences).setCustomer(result.data)
                    syncCustomerTags()
                }
                result
            }
            .last()
    }

    suspend fun fetchCustomerByAccessToken(accessToken: String): ApiResult<Customer> {
        return customerService.fetchCustomer(
            accessToken = accessToken
        ).toFlow()
            .map { result ->
                if (result is Success) {
                    (vennSharedPreferences as AppPreferences).setCustomer(result.data)
                    syncCustomerTags()
                }
                result
            }
            .last()
    }

    /** Keeps the e-mail login's tokens (the web login hands them over before the customer is fetched). */
    fun saveUserLoginData(data: EmailLoginData) = shopifySharedPreferences.saveEmailUserLoginData(data)

    suspend fun initAccountLogin(): EmailLoginResponse? {
        return customerService.initAccountLogin().getOrNull()
    }

    suspend fun refreshAccessToken(refreshToken: String): Flow<ApiResult<EmailLoginResponse>> =
        customerService.refreshAccessToken(refreshToken)
            .toFlow()

    suspend fun saveBasicCustomerDetails(
        first_name: String,
        last_name: String,
        user_id: String,
        email: String
    ): Flow<ApiResult<Unit>> {
        return customerService.saveBasicCustomerDetails(
            BasicCustomerDetailsRequest(
                first_name,
                last_name,
                user_id,
                email
            )
        ).toFlow()
    }

    /**
     * Saves the stored customer's new name (POST shopify/save-basic-cutomer-details); once the back
     * end took it, the stored customer carries the new name and phone number. Without a stored
     * customer nothing is sent.
     */
    suspend fun updateCustomerProfile(firstName: String, lastName: String, phone: String): ApiResult<Unit>? {
        val customer = (vennSharedPreferences as AppPreferences).customer ?: return null
        val result = customerService.saveBasicCustomerDetails(
            BasicCustomerDetailsRequest(firstName, lastName, customer.id, customer.email.orEmpty())
        )
        if (result is Success) {
            vennSharedPreferences.setCustomer(
                customer.copy(firstName = firstName, lastName = lastName, phoneNumber = phone)
            )
        }
        return result
    }

    /**
     * The account-details form's save: the request of [updateCustomerProfile] (the stored e-mail is kept), as a flow
     * of its one result; without a stored customer the flow is empty.
     */
    suspend fun updateCustomer(firstName: String, lastName: String, phone: String, email: String): Flow<ApiResult<Unit>> =
        listOfNotNull(updateCustomerProfile(firstName, lastName, phone)).asFlow()

    /** Fetches the stored customer again and stores the answer (by [email], else the stored one); null without one. */
    suspend fun refreshCustomer(email: String?): ApiResult<Customer>? {
        val customer = (vennSharedPreferences as AppPreferences).customer ?: return null
        return fetchCustomer(customer.id, email ?: customer.email.orEmpty())
    }

    /**
     * Registers the customer the storefront sign-up just created with the back end (POST /save-new-customer): the
     * customer id and e-mail the sign-up stored, the names and the marketing consent; a flow of the answer.
     */
    suspend fun createAccount(firstName: String, lastName: String, acceptsMarketing: Boolean): Flow<ResponseBody> =
        customerService.saveNewCustomer(
            AccountDetails(shopifySharedPreferences.getCustomerId(), shopifySharedPreferences.getUsername(), firstName, lastName, acceptsMarketing)
        ).wrapInFlow()

    /** The stored customer, once, or null when none is stored. */
    fun observeCustomer(): Flow<Customer?> = flow { CustomerLoader(this@AccountSessionManager).load(this) }
}
