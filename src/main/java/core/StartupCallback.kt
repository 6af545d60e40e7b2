package core

import app.api.response.Success
import app.core2.StartupRepository
import com.dorravex.model.api.AppSessionsResponse
import com.shopify.buy3.Storefront
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Takes the start-up calls' answers for [startup], by kind: 0 the session the back end started,
 * 1 the silent re-login's answer, whose new access token replaces the stored one.
 */
class StartupCallback(private val startup: StartupRepository, private val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        if (kind == 0) {
            val session = (value as? Success<*>)?.data as? AppSessionsResponse
            Timber.i("Session started: %s, lock status %s", session?.success, session?.data?.lockStatus)
            return
        }
        val token = (value as Storefront.Mutation).customerAccessTokenCreate?.customerAccessToken?.accessToken
        if (token != null) {
            startup.customerPrefs.sharedPreferences.edit().putString("customerShopifyAccessToken", token).apply()
        } else {
            Timber.w("Re-login gave no access token")
        }
    }
}
