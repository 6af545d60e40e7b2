package com.google.firebase.auth.internal

import android.content.Context
import android.content.SharedPreferences
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Profile
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphClient
import com.shopify.buy3.GraphResponse
import com.shopify.buy3.Storefront
import io.reactivex.Observable
import pricing.VennSharedPreferences
import event.OmetriaEvent
import parser.EventsParser

/**
 * A one-field holder around what its maker passes (a typeface, the app's shared preferences, the
 * API client, the application context). Around a context it is a local cache kept in that
 * context's shared preferences; around the app's preferences it is the support notification
 * service ("supportNotificationService"); around the storefront client (ApiClient) it sends the
 * password reset e-mail ("shopifyForgotPasswordService").
 */
class b_2(@JvmField val a: Any?) {

    /** The local cache's preferences (a is a Context). */
    fun l(): SharedPreferences = (a as Context).getSharedPreferences(LOCAL_CACHE, Context.MODE_PRIVATE)

    /** The local cache's preferences, as the lifecycle observer reads them. */
    val sharedPreferences: SharedPreferences
        get() = l()

    /** The analytics events stored in the local cache. */
    fun j(): List<OmetriaEvent> = EventsParser.parseEvents(l().getString("EVENTS_KEY", "[]") ?: "[]")

    /**
     * Hands the customer's contact details as stored (the customer's e-mail, the "phone" preference)
     * to the push notification profile.
     */
    fun p() {
        val prefs = a as VennSharedPreferences
        val profile = Profile().setEmail(prefs.customer?.email)
        prefs.preferences.getString("phone", null)?.let { profile.setProperty("phone_number", it) }
        Klaviyo.setProfile(profile)
    }

    /** Sends the password reset e-mail (customerRecover); emits the call's response, or its failure. */
    fun sendResetPasswordEmail(email: String): Observable<GraphResponse<Storefront.Mutation>> {
        val outcome = sh.a_2<GraphResponse<Storefront.Mutation>>()
        (a as GraphClient).mutateGraph(Storefront.MutationQuery.mutation { it.customerRecover(email) }).enqueue {
            when (it) {
                is GraphCallResult.Success -> outcome.onNext(it.response)
                is GraphCallResult.Failure -> outcome.d(it.error)
            }
        }
        return outcome
    }

    private companion object {
        const val LOCAL_CACHE = "local_cache"
    }
}
