/*
 * Runs as a WorkManager coroutine worker that reminds the user to log symptoms. It fires only when
 * "notifications" and "calendarNotifications" are on, each counting as true when unset, and only
 * when dailyLogs has no entry for today. showReminder builds an intent to SplashActivity with a
 * calendar deep link, wraps it in a one-shot pending intent, creates the channel and posts the
 * notification under id 1337. Any exception during the check or the posting returns a retry.
 */
package com.dorravex.android.ui.product

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_ONE_SHOT
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.prefs.AppPreferences
import com.dorravex.android.R

import java.time.LocalDate
import pricing.VennSharedPreferences

class CalendarLogReminderWorker(
    appContext: Context,
    params: WorkerParameters,
    private val vennSharedPreferences: VennSharedPreferences,
) : CoroutineWorker(appContext, params) {

    private fun showReminder() {

        val text = "How are you feeling today? Don’t forget to log your symptoms before the end of the day...."
        val intent = Intent().setClassName(applicationContext, "com.dorravex.android.ui.SplashActivity").apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Id 1337 is used as the extra, the pending intent request code and the notification
            // id, which keeps this reminder apart from the dose reminder's 1323.
            putExtra("CALENDAR_NOTIFS", 1337)
            putExtra("deeplink", "calendar")
        }
        val notificationManager = NotificationManagerCompat.from(applicationContext)
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                applicationContext,
                1337,
                intent,
                FLAG_ONE_SHOT or FLAG_IMMUTABLE
            )
        // The builder's channel is replaced by setChannelId("CALENDAR_NOTIFS"), so this
        // notification lands in the same channel that the dose reminder uses.
        val builder =
            NotificationCompat.Builder(
                applicationContext,
                "NOTIFICATION_CHANNEL_REMINDER"
            )
                .setSmallIcon(R.drawable.ic_beta)
                .setContentTitle("LUMORA reminder")
                .setContentText(text)
                .setDefaults(Notification.DEFAULT_ALL)
                .setCategory("msg")
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setChannelId("CALENDAR_NOTIFS")
        // This channel has the same id, name and description as the one in the dose worker, so
        // both workers register and post to one shared channel.
        val notificationChannel = NotificationChannel(
            "CALENDAR_NOTIFS",
            "NOTIFICATION_CHANNEL_NAME",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            enableLights(true)
            lightColor = Color.RED
            enableVibration(true)
            description = "Notifications related to logging reminders"
        }
        notificationManager.createNotificationChannel(notificationChannel)
        notificationManager.notify(
            null,
            1337,
            builder.build()
        )
    }

    override suspend fun doWork(): Result {
        return try {
            if ((vennSharedPreferences as AppPreferences).preferences.getBoolean("notifications", true) &&
                vennSharedPreferences.preferences.getBoolean("calendarNotifications", true)) {
                // Each entry's date string is matched against LocalDate.now().toString(), which is
                // in ISO yyyy-MM-dd form. An entry stored in any other format never counts as
                // today's log.
                val logs = vennSharedPreferences.dailyLogs
                // Remind only when nothing has been logged for today
                if(!logs.any { it.date == LocalDate.now().toString() }) showReminder()
            }
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
