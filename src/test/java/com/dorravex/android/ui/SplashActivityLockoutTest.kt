/*
 * Checks that SplashActivity.handleLaunch, given store system info, starts LockoutActivity and
 * hands it the info's message and button text as intent extras. The test builds the activity
 * without creating it and wires a ScreenNavigator into its router by hand, from a fresh
 * ConfigProvider, shared preferences and a no-op analytics tracker. It then reads the intent that
 * was started back from Robolectric's shadow of the activity.
 */
package com.dorravex.android.ui

import android.content.Intent
import app.analytics.VennAnalyticsTracker
import app.core2.ConfigProvider
import app.deeplink.OnBoardingNavigator
import app.deeplink.ScreenNavigator
import app.prefs.AppPreferences
import app.prefs.EncryptedCustomerStore
import com.dorravex.android.ui.basket.FakeAndroidKeyStore
import com.dorravex.model.config.SystemInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The forced-update lockout: a build older than the store's minimum opens LockoutActivity with the
 * store's message and button. (Lands with SplashActivity; the activity is not created, only its
 * router set, as its injection would.)
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityLockoutTest {
    @Test
    fun olderBuildIsLockedOut() {
        // The fake keystore must be installed before EncryptedCustomerStore is built below,
        // because that store needs an Android keystore and Robolectric has none.
        FakeAndroidKeyStore.install()
        // get() returns the instance without driving onCreate, so no lifecycle code runs and the
        // router set below is the only wiring.
        val activity = Robolectric.buildActivity(SplashActivity::class.java, Intent()).get()
        val config = ConfigProvider()
        val prefs = AppPreferences(activity.getSharedPreferences("VENN_SHARED_PREFERENCES", 0))
        // Every tracker call does nothing, because the navigator needs a tracker but this test
        // checks no tracking.
        val analytics = object : VennAnalyticsTracker {
            override fun trackScreenView(screenName: String) = Unit
            override fun trackLogin() = Unit
            override fun trackLocalePreference(localeCode: String) = Unit
            override fun removeRestockNotification(productId: String, variationId: String?) = Unit
            override fun trackViewedCollection(categoryId: String, categoryName: String, categoryHandle: String) = Unit
        }
        activity.router = ScreenNavigator(activity, config, analytics, OnBoardingNavigator(config, prefs, EncryptedCustomerStore(activity)))

        // handleLaunch is called on the class with the activity passed in, so it runs on an
        // activity that never went through onCreate.
        SplashActivity.handleLaunch(activity, SystemInfo(20046, "Please update", "Update", "market://details"))

        // nextStartedActivity takes the first intent the shadow recorded; if nothing was started
        // it is null and the !! below throws instead of an assertion failing.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LockoutActivity::class.java.name, started.component!!.className)
        assertEquals("Please update", started.getStringExtra("LOCKOUT_MESSAGEs"))
        assertEquals("Update", started.getStringExtra("LOCKOUT_BUTTON_TEXT"))
    }
}
