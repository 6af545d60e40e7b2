/*
 * Acts as a one-argument callback whose mode is fixed when it is built. InfoConfigRepository wires
 * mode 0 into its pipeline so that received JSON is written to the file cache. Mode 1 turns the
 * config's new-user notifications into wake-up alarms through the lazily obtained AlarmScheduler.
 * Any other mode stores the config in the repository's ConfigProvider and then schedules or
 * cancels alarms on the PushNotificationScheduler. Everything it changes belongs to the repository
 * it was given.
 */
package app.core2

import android.app.AlarmManager
import android.app.PendingIntent
import app.notifications.ScheduledPushIntents
import app.prefs.AppPreferences
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.PushSettingType
import timber.log.Timber
import kotlinx.serialization.json.JsonObject

/**
 * Callback used by [InfoConfigRepository]; [mode] selects what is done with the value:
 * 0 caches the raw info config, 1 schedules the new user push notifications,
 * anything else keeps the config in memory and applies the push settings.
 */
class ConfigUpdateHandler(val repository: InfoConfigRepository, val mode: Int) : (Any?) -> Unit {

    /**
     * The value is cast to the type the mode expects: JsonObject for 0 and InfoConfig otherwise. A
     * value of any other type throws ClassCastException out of invoke.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val json = value as JsonObject
                Timber.i("Updating cached info config")
                try {
                    // An Exception from the write is printed and swallowed, so a failed cache
                    // write does not reach the pipeline that called this handler.
                    repository.infoConfigFileCache.writeConfig(json)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                val config = value as InfoConfig
                // dagger.Lazy creates the AlarmScheduler on the first get() and returns that same
                // instance afterwards, so the scheduler is built only once mode 1 runs.
                val scheduler = repository.firstStartupServiceLazy.get()
                // Only "newUser" entries are kept, and a null list gives no alarms. The index
                // counts only the kept entries: if the second and fifth entries are new-user ones,
                // they get request codes 300 and 301.
                val alarms: List<Pair<Long, PendingIntent>> =
                    config.automaticPushNotifications
                        ?.filter { it.pushDeliveryCondition == "newUser" }
                        ?.mapIndexed { index, notification ->
                            val context = scheduler.context
                            // A null title falls back to a string resource read from the
                            // scheduler's context.
                            val pushTitle = notification.pushTitle ?: context.getString(2131951674)
                            val pushContent = notification.pushContent
                            val channelId = scheduler.appConstants.notificationChannelId()
                            // FLAG_CANCEL_CURRENT below cancels and replaces an existing broadcast
                            // that has the same request code, so running mode 1 again replaces the
                            // earlier PendingIntents index by index.
                            val intent = ScheduledPushIntents.createIntent(
                                scheduler.context, pushTitle, pushContent, channelId, null, null
                            )
                            // Request codes start at 300 so each notification gets its own PendingIntent
                            val broadcast = PendingIntent.getBroadcast(
                                context,
                                index + 300,
                                intent,
                                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )
                            Pair(notification.pushDeliveryDelay, broadcast)
                        }
                        ?: emptyList()
                for (pair in alarms) {
                    // The delay is given in seconds
                    val triggerAt = System.currentTimeMillis() + pair.first * 1000
                    // RTC_WAKEUP counts against wall-clock time and wakes the device. Each delay
                    // starts from this call, so a delay of 3600 fires about an hour later, and
                    // set() lets the system defer delivery.
                    scheduler.alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, pair.second)
                }
            }
            else -> {
                // The store key is logged, and the config is stored, before any push alarm is
                // scheduled or cancelled.
                val config = value as InfoConfig
                Timber.i("Saving config to memory for store ${config.storeKey}")
                val configProvider = repository.vennConfig
                Timber.i("Saving info config to memory")
                configProvider.infoConfig = config
                val pushService = repository.automaticPushNotificationService
                // Reaching localPushSettingsList needs the AppPreferences cast; any other
                // preferences type throws ClassCastException.
                val pushStore = pushService.vennSharedPreferences as AppPreferences
                // The remote pushSettings count only while no local setting exists. Once the local
                // list has entries, it alone decides.
                if (pushStore.localPushSettingsList.isEmpty()) {
                    // No local choices yet: schedule everything the remote config lists
                    if (config.pushSettings.isNotEmpty()) {
                        // Each remote entry of the four known types is scheduled without regard to
                        // any other field in it. Other types are skipped, and a type listed twice
                        // is scheduled twice.
                        for (settings in config.pushSettings) {
                            when (settings.type) {
                                PushSettingType.MorningReminder -> pushService.scheduleMorningAlarms()
                                PushSettingType.EveningReminder -> pushService.scheduleEveningAlarms()
                                PushSettingType.SymptomTracking -> pushService.scheduleDailyAlarms()
                                PushSettingType.SubscriptionExpiry -> pushService.scheduleSubscriptionExpiryAlarms()
                                else -> {}
                            }
                        }
                    }
                } else {
                    // An enabled setting schedules its type, and a disabled one cancels the
                    // PendingIntents returned by the matching build call. Types missing from the
                    // list are left as they are.
                    for (settings in pushStore.localPushSettingsList) {
                        when (settings.type) {
                            PushSettingType.MorningReminder ->
                                if (settings.isEnable) {
                                    pushService.scheduleMorningAlarms()
                                } else {
                                    for (pair in pushService.buildMorningReminders()) {
                                        (pair.second as PendingIntent).cancel()
                                    }
                                }
                            PushSettingType.EveningReminder ->
                                if (settings.isEnable) {
                                    pushService.scheduleEveningAlarms()
                                } else {
                                    for (pair in pushService.buildEveningReminders()) {
                                        (pair.second as PendingIntent).cancel()
                                    }
                                }
                            PushSettingType.SymptomTracking ->
                                if (settings.isEnable) {
                                    pushService.scheduleDailyAlarms()
                                } else {
                                    for (pair in pushService.buildSymptomTrackingReminders()) {
                                        (pair.second as PendingIntent).cancel()
                                    }
                                }
                            PushSettingType.SubscriptionExpiry ->
                                if (settings.isEnable) {
                                    pushService.scheduleSubscriptionExpiryAlarms()
                                } else {
                                    for (pair in pushService.buildSubscriptionExpiryReminders()) {
                                        (pair.second as PendingIntent).cancel()
                                    }
                                }
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
