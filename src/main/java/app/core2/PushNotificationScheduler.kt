/*
 * Schedules repeating local push alarms from the app config's automatic push notifications. Each
 * build method keeps the entries with one delivery condition and turns them into (delay, broadcast
 * PendingIntent) pairs. Each pair's request code is its own base (400, 500, 600 or 700) plus the
 * entry's index. Each schedule method picks a first trigger time and passes every pair's
 * PendingIntent to AlarmManager.setRepeating with a daily interval. Only scheduleDailyAlarms reads
 * the delay, and the config and preferences casts throw ClassCastException when the injected
 * objects are of other types.
 */
package app.core2

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import app.notifications.ScheduledPushIntents
import app.prefs.AppPreferences
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pricing.VennConfig
import pricing.VennSharedPreferences
import java.util.Calendar
import java.util.Date

class PushNotificationScheduler (
    val context: Context,
    val appConstants: AppConstants,
    val vennConfig: VennConfig,
    val vennSharedPreferences: VennSharedPreferences,
) {

    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Returns one (pushDeliveryDelay, PendingIntent) pair per config entry whose condition is
     * "EveningReminder", or an empty list when the config has none. The cast throws
     * ClassCastException unless vennConfig is a ConfigProvider. A null pushTitle falls back to a
     * string resource.
     */
    fun buildEveningReminders() =
        (vennConfig as ConfigProvider).getAppConfig().automaticPushNotifications
            ?.filter { it.pushDeliveryCondition == "EveningReminder" }
            ?.mapIndexed { index, automaticPushNotification ->
                ScheduledPushIntents.createIntent(
                    context,
                    automaticPushNotification.pushTitle ?: context.getString(2131951674),
                    automaticPushNotification.pushContent,
                    appConstants.notificationChannelId(),
                    automaticPushNotification.deeplink,
                    null
                ).let { intent ->
                    PendingIntent.getBroadcast(
                        context,
                        400 + index,
                        intent,
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }.let {
                    // The delay is carried along, but scheduleEveningAlarms ignores it, so every
                    // evening entry gets the same start time.
                    Pair(automaticPushNotification.pushDeliveryDelay, it)
                }
            } ?: emptyList()

    /**
     * Same steps as buildEveningReminders for "MorningReminder" entries, with request codes from
     * 500, so its codes stay apart from the evening ones while each list has fewer than 100
     * entries.
     */
    fun buildMorningReminders() =
        (vennConfig as ConfigProvider).getAppConfig().automaticPushNotifications
            ?.filter { it.pushDeliveryCondition == "MorningReminder" }
            ?.mapIndexed { index, automaticPushNotification ->
                ScheduledPushIntents.createIntent(
                    context,
                    automaticPushNotification.pushTitle ?: context.getString(2131951674),
                    automaticPushNotification.pushContent,
                    appConstants.notificationChannelId(),
                    automaticPushNotification.deeplink,
                    null
                ).let { intent ->
                    PendingIntent.getBroadcast(
                        context,
                        500 + index,
                        intent,
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }.let {
                    Pair(automaticPushNotification.pushDeliveryDelay, it)
                }
            } ?: emptyList()

    /**
     * Builds the "SubscriptionExpiry" pairs, with request codes from 600.
     */
    fun buildSubscriptionExpiryReminders() =
        (vennConfig as ConfigProvider).getAppConfig().automaticPushNotifications
            ?.filter { it.pushDeliveryCondition == "SubscriptionExpiry" }
            ?.mapIndexed { index, automaticPushNotification ->
                ScheduledPushIntents.createIntent(
                    context,
                    automaticPushNotification.pushTitle ?: context.getString(2131951674),
                    automaticPushNotification.pushContent,
                    appConstants.notificationChannelId(),
                    automaticPushNotification.deeplink,
                    null
                ).let { intent ->
                    PendingIntent.getBroadcast(
                        context,
                        600 + index,
                        intent,
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }.let {
                    Pair(automaticPushNotification.pushDeliveryDelay, it)
                }
            } ?: emptyList()

    /**
     * Builds the "SymptomTracking" pairs, with request codes from 700; scheduleDailyAlarms is the
     * only reader of these delays.
     */
    fun buildSymptomTrackingReminders() =
        (vennConfig as ConfigProvider).getAppConfig().automaticPushNotifications
            ?.filter { it.pushDeliveryCondition == "SymptomTracking" }
            ?.mapIndexed { index, automaticPushNotification ->
                ScheduledPushIntents.createIntent(
                    context,
                    automaticPushNotification.pushTitle ?: context.getString(2131951674),
                    automaticPushNotification.pushContent,
                    appConstants.notificationChannelId(),
                    automaticPushNotification.deeplink,
                    null
                ).let { intent ->
                    PendingIntent.getBroadcast(
                        context,
                        700 + index,
                        intent,
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }.let {
                    Pair(automaticPushNotification.pushDeliveryDelay, it)
                }
            } ?: emptyList()


    fun scheduleEveningAlarms() {
        // Set the alarm to adhere to app user's experience at approximately 7pm.
        val calendar: Calendar = Calendar.getInstance()
        // Example: at 20:15 the hour 20 is at least 19, so the date moves to tomorrow and the
        // alarm starts at 19:00:01 then; at 18:30 it starts today at 19:00:01. Milliseconds stay
        // as read from the clock.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 19) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        calendar.set(Calendar.HOUR_OF_DAY, 19)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 1)

        buildEveningReminders().forEach {
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                AlarmManager.INTERVAL_DAY,
                it.second
            )
        }
    }

    fun scheduleMorningAlarms() {
        // Set the alarm to adhere to app user's experience at approximately 7am.
        val calendar: Calendar = Calendar.getInstance()
        // Example: at 07:30 the hour 7 is at least 7, so the first alarm is tomorrow at 07:00:01;
        // at 06:59 it is today at 07:00:01.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 7) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        calendar.set(Calendar.HOUR_OF_DAY, 7)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 1)

        buildMorningReminders().forEach {
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                AlarmManager.INTERVAL_DAY,
                it.second
            )
        }
    }

    /**
     * The stored next charge date is in epoch milliseconds. A missing key gives 0, which is 1970
     * and fails the year check, so nothing is scheduled until a date after 2022 is stored.
     */
    fun scheduleSubscriptionExpiryAlarms() {
        // Set the alarm to adhere to app user's experience at approximately 7 days prior to subscription renewal
        val calendar: Calendar = Calendar.getInstance()
        (vennSharedPreferences as AppPreferences).preferences
            .getLong("subscriptionNextChargeDate", 0L)
            .let { Date(it) }
            // Date.year counts from 1900
            .takeIf { it.year + 1900 > 2022 }
            ?.let { subscriptionNextChargeDate ->
                calendar.time = subscriptionNextChargeDate
                // Only the current hour is compared with the charge hour. Example: for a charge on
                // 31 March at or after that hour, adding a day gives 1 April, and the next set
                // then lands on 24 April.
                if (Calendar.getInstance()
                        .get(Calendar.HOUR_OF_DAY) >= subscriptionNextChargeDate.hours
                ) {
                    calendar.add(Calendar.DAY_OF_YEAR, 1)
                }
                // Calendar is lenient by default, so a day of month below 1 rolls back into the
                // previous month: a charge on 5 April gives day -2, which resolves to 29 March,
                // seven days earlier.
                calendar.set(Calendar.DAY_OF_MONTH, subscriptionNextChargeDate.date - 7)
                calendar.set(Calendar.HOUR_OF_DAY, subscriptionNextChargeDate.hours)
                calendar.set(Calendar.MINUTE, subscriptionNextChargeDate.minutes)
                calendar.set(Calendar.SECOND, 5)

                buildSubscriptionExpiryReminders().forEach {
                    alarmManager.setRepeating(
                        AlarmManager.RTC_WAKEUP,
                        calendar.timeInMillis,
                        AlarmManager.INTERVAL_DAY,
                        it.second
                    )
                }
            }
    }

    fun scheduleDailyAlarms() {
        // Captured before the coroutine starts, so the base time is the moment this method was
        // called.
        val currentLogin = Calendar.getInstance()
        val oneDayInMillis = 24 * 60 * 60 * 1000L //Alarm interval for 1 day
        // The launch returns at once, so this method ends before any alarm is set, and the job
        // belongs to no lifecycle.
        GlobalScope.launch {
            // Example: with a delivery delay of 3, the first alarm is at the base time plus
            // 259,200,000 ms (three days), and it then repeats every 86,400,000 ms.
            buildSymptomTrackingReminders().forEach { (deliveryDelay, pendingIntent) ->
                alarmManager.setRepeating(
                    AlarmManager.RTC_WAKEUP,
                    currentLogin.timeInMillis + deliveryDelay * oneDayInMillis,
                    oneDayInMillis,
                    pendingIntent
                )
            }
        }
    }
}
