package login

import com.dorravex.android.feature.login.LoginViewModel
import core.GraphClientProvider
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import app.prefs.AppPreferences
import storage.EncryptedStore

/**
 * Persists the login credentials and access token, then fetches the customer details.
 */
internal suspend fun submitLogin(
    viewModel: LoginViewModel,
    email: String,
    password: String,
    token: Wb.z_2,
) {
    val appPreferences = viewModel.preferences
    viewModel.encryptedStore.put("username", email)
    (appPreferences as AppPreferences).put("email", email)
    viewModel.encryptedStore.put("password", password)
    val preferences = (token.a("customerAccessToken") as Wb.y_2).a("accessToken") as String?
    viewModel.encryptedStore.put("customerShopifyAccessToken", preferences)

    // Builds the customer id query with the stored access token
    val repository = viewModel.sqliteTracker
    val builder = StringBuilder("query")
    builder.append(" {")
    val customerQuery = Wb.m0_2(builder)
    // Reads the token back from storage rather than using the local value; a missing entry throws
    // at the non-null assertion below.
    val storedToken = (repository.c as EncryptedStore).sharedPreferences
        .getString("customerShopifyAccessToken", null)
    customerQuery.e("customer")
    builder.append("(customerAccessToken:")
    cc.e_2.a(builder, storedToken!!)
    // Closes the argument list, adds the id selection and closes both open braces.
    builder.append(')').append('{').append("id").append('}').append('}')
    val client = (repository.a as GraphClientProvider).graphClient()
    val call = Xb.c_2(
        customerQuery,
        client.b as HttpUrl,
        client.c as OkHttpClient,
        client.e as ScheduledThreadPoolExecutor,
        client.d as F7.l,
    )
    call.a(O2.g_2(0, TimeUnit.MILLISECONDS.toMillis(0L), 3)) { result ->
        viewModel.onSubmitResult(result, email)
    }
    // onSubmitStarted runs on the IO dispatcher, and only after the call has been started.
    withContext(Dispatchers.IO) {
        viewModel.onSubmitStarted()
    }
}
