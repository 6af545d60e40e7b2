/*
 * Drives the started app over a store data set extended for these workers, then plays
 * WorkManager's part by hand. Each test starts the app with run.main and does what the shopper
 * would. It then finds the request the app queued, by unique name or by its worker's tag, and runs
 * it once through runDue, which asks the application's own worker factory for the worker. Results
 * are read from the app's preferences or from the notifications the shadowed NotificationManager
 * recorded.
 */
package com.dorravex.android.application

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.prefs.AppPreferences
import app.prefs.getJsonList
import com.dorravex.android.AppRun
import com.dorravex.android.startup.MainActivity
import java.time.Duration
import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's workers as the app schedules them and WorkManager runs them: WorkManager here queues the requests and runs
 * none, so the test does its part when a request falls due (the queued request's worker, built through the app's
 * worker factory, run once).
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundWorkAppTest {
    /**
     * Adds Ann as a customer with a password and one order of p1 and p2, the data the log-in and
     * topic tests use.
     */
    private val run = AppRun("background-work") { data ->
        data.put("customers", JSONArray().put(JSONObject()
            .put("id", "gid://shopify/Customer/1").put("email", "ann@example.com").put("_password", "secret1")
            .put("_orders", JSONArray().put(JSONObject().put("products", JSONArray().put("p1").put("p2"))))))
        // These flags are set for the tests below: accountRequired and loginScreen for signing in,
        // goAffProExpiration for the referral cleaner, the push-topic flag and purchasesTag for
        // order topics, and usesSubscriptions with the extra tab bar item for the Subscriptions
        // tab.
        val info = data.getJSONObject("info").put("accountRequired", true).put("goAffProExpiration", 60)
            .put("screenConfigurations", JSONObject().put("loginScreen", "fare"))
            .put("registerPurchasedProductHandlesAsPushTopics", true)
            .put("productsFromOrders", JSONObject().put("purchasesTag", "Colour_White"))
            .put("usesSubscriptions", true)
        info.getJSONArray("vennTabBarItems").put(JSONObject().put("tabBarType", "subscriptions").put("title", "Subscriptions"))
        // Ann's subscription (her storefront id is 1), renewed every 30 days.
        data.put("subscriptions", JSONArray().put(JSONObject().put("id", 7).put("customer_id", 1).put("status", "ACTIVE")
            .put("shopify_product_id", 101).put("shopify_variant_id", 201).put("product_title", "Coffee beans")
            .put("next_charge_scheduled_at", LocalDateTime.now().plusDays(10).withNano(0).toString()).put("order_interval_frequency", "30")))
        // The product carries the ids that Ann's subscription names (product 101, variant 201) and
        // the title the tab test waits for.
        data.getJSONArray("products").put(JSONObject().put("id", "101").put("handle", "coffee-beans").put("name", "Coffee beans")
            .put("variations", JSONArray().put(JSONObject().put("variationId", "201").put("price", 20.0).put("quantity", 9))))
        info.getJSONObject("theme").put("calendarTheme", JSONObject().put("dayLabelTheme", JSONObject()))
    }
    /**
     * These are getters, so each use reads the application again; preferences is the raw
     * SharedPreferences behind the app's AppPreferences.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    private val preferences get() = (app.vennSharedPreferences as AppPreferences).preferences
    private val posted get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @After
    fun stop() = run.close()

    /** WorkManager's part when [info]'s request is due: its worker, from the app's factory, run once. */
    private fun runDue(info: WorkInfo): ListenableWorker.Result {
        // WorkManager never runs a request here, so a request the test already ran still reads
        // ENQUEUED; one in any other state fails the test.
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        val executor = Executors.newSingleThreadExecutor()
        val factory = app.workManagerConfiguration.workerFactory
        // Each call gets its own single-thread executor for background and task work, with empty
        // input and attempt count and generation 0. Both updaters throw, so a worker that reports
        // progress or asks to run in the foreground fails the call.
        val params = WorkerParameters(
            info.id, Data.EMPTY, info.tags, WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.Default,
            WorkManagerTaskExecutor(executor), factory,
            ProgressUpdater { _: Context, _: UUID, _: Data -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() },
        )
        // A request's tag is its worker's class name.
        return factory.createWorker(app, info.tags.single(), params)!!.startWork().get()
    }

    /**
     * single() fails when the unique name has no request or more than one.
     */
    private fun runDue(uniqueName: String) = runDue(WorkManager.getInstance(app).getWorkInfosForUniqueWork(uniqueName).get().single())

    /**
     * Holds the ids of topic requests already run in this test, and add returns true only for a
     * new id. After two starts the tag lists two requests, and single { ran.add(it.id) } keeps
     * just the new one; it fails if none or several are new.
     */
    private val ran = HashSet<UUID>()

    /** Runs the topic worker that the last start queued (WorkManager keeps what the test ran as queued). */
    private fun runTopicWorker() = WorkManager.getInstance(app).getWorkInfosByTag(PushNotificationTopicSubscriptionWorker::class.java.name)
        .get().single { ran.add(it.id) }.let { runDue(it) }

    /**
     * Setting the selected item switches tabs as a tap would, and first throws when no item has
     * that title. settle lets the new screen load before the caller looks at it.
     */
    private fun openTab(activity: MainActivity, title: String) {
        val nav = activity.binding.bottomNavigation
        nav.selectedItemId = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title.toString() == title }.itemId
        run.settle()
    }

    private fun title(notification: Notification) = notification.extras.getString(Notification.EXTRA_TITLE)

    @Test
    fun aSignedInCustomersOrderedProductsBecomeTopicsWhenTheAppStarts() {
        val activity = run.main()
        // This runs the first start's request before anyone signs in, so its id is in ran and the
        // second start's request is the one picked later.
        runTopicWorker()
        run.logIn(activity, "ann@example.com", "secret1")
        // The next start comes only once the log-in has put Ann's email into the preferences.
        run.await { Unit.takeIf { preferences.getString("email", "") == "ann@example.com" } }
        // The next start queues the topic worker again: the ordered products with the purchases tag become topics.
        run.main()
        assertEquals(ListenableWorker.Result.success(), runTopicWorker())
        assertEquals(listOf("linen-tee"), preferences.getJsonList("subscribedProductsFromOrdersNotificationTopics"))
    }

    @Test
    fun aReferralLinksCodeIsClearedWhenItExpires() {
        run.main("https://shop.dorravex.com/products/linen-tee?ref=FRIEND")
        assertEquals("FRIEND", preferences.getString("referralCode", null))
        // After goAffProExpiration minutes.
        assertEquals(ListenableWorker.Result.success(), runDue("CLEANER_WORKER"))
        assertNull(preferences.getString("referralCode", null))
    }

    @Test
    fun theCalendarsDoseAndLogRemindersAreShownWhenDue() {
        // The calendar, opened by an app link.
        val activity = run.main("dorravex://bookings")
        // The test waits for the Calendar fragment before running the two calendar workers; each
        // is expected to post one reminder.
        run.await { activity.supportFragmentManager.findFragmentByTag("Calendar") }
        runDue("CalendarDoseWorker")
        runDue("CalendarWorker")
        assertEquals(listOf("LUMORA reminder", "LUMORA reminder"), posted.map { title(it) })
        assertEquals(listOf("calendar", "calendar"), posted.map { shadowOf(it.contentIntent).savedIntent.getStringExtra("deeplink") })
    }

    @Test
    fun aSubscriptionsRenewalReminderIsShownWhenDue() {
        val activity = run.main()
        run.logIn(activity, "ann@example.com", "secret1")
        // Once the log-in fragment is gone, the test opens the Subscriptions tab and waits for its
        // Coffee beans row; only then is the reminder worker run.
        run.await { Unit.takeIf { activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG") == null } }
        openTab(activity, "Subscriptions")
        run.await { "Coffee beans".takeIf { it in run.texts(activity) } }
        runDue("SubscriptionReminderWorker")
        assertEquals("LUMORA Reminder", title(posted.single()))
        assertEquals("subscriptionManagement", shadowOf(posted.single().contentIntent).savedIntent.getStringExtra("deeplink"))
    }

    @Test
    fun theRenewalReminderComesAWeekBeforeTheRenewal() {
        val activity = run.main()
        run.logIn(activity, "ann@example.com", "secret1")
        run.await { Unit.takeIf { activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG") == null } }
        openTab(activity, "Subscriptions")
        // await retries until the unique request exists. With the renewal ten days away and a
        // reminder seven days before it, the delay is just under three days when read. toDays
        // truncates, so the extra hour turns, say, 2 days 23 hours 59 minutes into 3.
        val info = run.await { WorkManager.getInstance(app).getWorkInfosForUniqueWork("SubscriptionReminderWorker").get().singleOrNull() }
        // The renewal is ten days away.
        assertEquals(3L, Duration.ofMillis(info.initialDelayMillis).plusHours(1).toDays())
    }
}
