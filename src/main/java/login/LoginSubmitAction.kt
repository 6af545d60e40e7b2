package login

import com.dorravex.android.feature.login.LoginViewModel
import app.graph.GraphClientProvider
import app.json.JsonNode
import app.prefs.putStringPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs.AppPreferences
import app.prefs.EncryptedCustomerStore as EncryptedStore
import com.shopify.buy3.Storefront

/**
 * Persists the login credentials and access token, then fetches the customer details.
 */
internal suspend fun submitLogin(
    viewModel: LoginViewModel,
    email: String,
    password: String,
    token: Storefront.CustomerAccessTokenCreatePayload,
) {
    val appPreferences = viewModel.vennSharedPreferences
    viewModel.userPreferences.sharedPreferences.putStringPref("username", email)
    (appPreferences as AppPreferences).preferences.putStringPref("email", email)
    viewModel.userPreferences.sharedPreferences.putStringPref("password", password)
    val preferences = (token.a("customerAccessToken") as Storefront.CustomerAccessToken).a("accessToken") as String?
    viewModel.userPreferences.sharedPreferences.putStringPref("customerShopifyAccessToken", preferences)

    // Builds the customer id query with the stored access token
    val repository = viewModel.shopifyAccountService
    val builder = StringBuilder("query")
    builder.append(" {")
    val customerQuery = Storefront.QueryRootQuery(builder)
    // Reads the token back from storage rather than using the local value; a missing entry throws
    // at the non-null assertion below.
    val storedToken = (repository.c as EncryptedStore).sharedPreferences
        .getString("customerShopifyAccessToken", null)
    customerQuery.appendField("customer")
    builder.append("(customerAccessToken:")
    JsonNode.writeQuoted(builder, storedToken!!)
    // Closes the argument list, adds the id selection and closes both open braces.
    builder.append(')').append('{').append("id").append('}').append('}')
    val client = (repository.a as GraphClientProvider).get()
    val call = client.queryGraph(customerQuery)
    call.enqueue { result ->
        LoginCustomerIdLambda(viewModel, email).invoke(result)
    }
    // The customer's contact goes to the push profile on the IO dispatcher, only after the call has been started.
    withContext(Dispatchers.IO) {
        viewModel.supportNotificationService.p()
    }
}
