/*
 * Builds an InfoConfigRepository from a Retrofit client, the shared ConfigProvider, an
 * InfoConfigStore, an AlarmScheduler factory and a PushNotificationScheduler. It passes that
 * repository to ConfigUpdateHandler with a second argument of 1 or 2. Each test invokes the
 * handler on an InfoConfig and reads the alarms recorded by Robolectric's shadow AlarmManager.
 * With 1, only the newUser push is scheduled. With 2, the config is stored on the provider and its
 * push settings are scheduled, unless the shopper's saved settings turn that reminder off.
 */
package app.core2

import android.app.AlarmManager
import android.content.Context
import api.VennEndpoint
import app.network.serial.ShopApiService
import app.prefs.AppPreferences
import app.storage.InfoConfigStore
import com.dorravex.model.config.AutomaticPushNotification
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.LocalPushSettings
import com.dorravex.model.config.PushSettingType
import com.dorravex.model.config.PushSettings
import com.dorravex.model.shared.getDefaultJson
import kotlinx.serialization.encodeToString
import network.RetrofitBuilder
import network.VennApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the start-up does with a loaded store config: the new user's pushes on a first start, the push settings on every start. */
@RunWith(RobolectricTestRunner::class)
class ConfigUpdateHandlerTest {
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * The same AppPreferences instance is handed to the PushNotificationScheduler, so the settings
     * a test writes are the ones the scheduler reads.
     */
    private val preferences by lazy { AppPreferences(context.getSharedPreferences("VENN_SHARED_PREFERENCES", 0)) }
    /**
     * Shared by the repository and the push scheduler, so a test can see what the handler stores
     * on it.
     */
    private val vennConfig = ConfigProvider()
    /**
     * A getter, so each read lists the alarms scheduled up to that point.
     */
    private val alarms get() = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms

    private fun repository(): InfoConfigRepository {
        val api = RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(context), RetrofitBuilder.okHttpClient()).create(ShopApiService::class.java)
        val constants = DeliveryHelper(context, 0)
        return InfoConfigRepository(
            VennEndpoint(VennApi(api)), vennConfig, InfoConfigStore(context, 0), { AlarmScheduler(context, constants) },
            PushNotificationScheduler(context, constants, vennConfig, preferences),
        )
    }

    /**
     * Used by all three tests; it is not a newUser push.
     */
    private val morningPush = AutomaticPushNotification("MorningReminder", 0, "Good morning", "Time for your dose")

    @Test
    fun firstStartSchedulesOnlyTheNewUserPushes() {
        // Taken before the call, so the trigger time must be at least this instant plus the delay.
        val before = System.currentTimeMillis()
        // The newUser delay of 3600 seconds is 3,600,000 ms, one hour; the morning push in the
        // same list must not be scheduled.
        val config = InfoConfig(automaticPushNotifications = listOf(AutomaticPushNotification("newUser", 3600, "Welcome", "Hello"), morningPush))

        ConfigUpdateHandler(repository(), 1).invoke(config)

        // Exactly one alarm, the newUser one.
        assertEquals(1, alarms.size)
        // The delay is in seconds.
        assertTrue(alarms[0].triggerAtTime >= before + 3_600_000)
    }

    @Test
    fun remotePushSettingsAreScheduledWhileTheShopperHasNoChoices() {
        val config = InfoConfig(automaticPushNotifications = listOf(morningPush), pushSettings = listOf(PushSettings(type = PushSettingType.MorningReminder)))

        ConfigUpdateHandler(repository(), 2).invoke(config)

        // The handler puts this exact config object on the shared provider.
        assertSame(config, vennConfig.infoConfig)
        // The MorningReminder push setting yields a single alarm that repeats daily.
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.single().interval)
    }

    @Test
    fun aReminderTheShopperTurnedOffIsNotScheduled() {
        // Saves the shopper's choice turning MorningReminder off, as JSON under
        // localPushSettingsList; apply is enough because the in-memory preferences see the change
        // at once.
        preferences.preferences.edit().putString(
            "localPushSettingsList", getDefaultJson().encodeToString(listOf(LocalPushSettings(PushSettingType.MorningReminder, false))),
        ).apply()
        val config = InfoConfig(automaticPushNotifications = listOf(morningPush), pushSettings = listOf(PushSettings(type = PushSettingType.MorningReminder)))

        ConfigUpdateHandler(repository(), 2).invoke(config)

        // The same config that scheduled a daily alarm in the previous test now schedules nothing.
        assertTrue(alarms.isEmpty())
    }
}
