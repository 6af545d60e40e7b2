/*
 * Runs as a WorkManager coroutine worker that posts a dose reminder, but only when both the
 * "notifications" and "doseNotifications" preferences are on; each counts as true when unset.
 * doWork checks the two flags and then calls showReminder. showReminder builds the text, an intent
 * to SplashActivity carrying a calendar deep link, a one-shot pending intent, the notification and
 * its channel, and posts the notification under id 1323. Any exception makes the run end in a
 * retry instead of a failure.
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

import java.time.LocalDateTime
import pricing.VennSharedPreferences

class CalendarDoseReminderWorker(
    appContext: Context,
    params: WorkerParameters,
    private val vennSharedPreferences: VennSharedPreferences,
) : CoroutineWorker(appContext, params) {

    private fun showReminder() {

        // The two now() calls differ only slightly, and withHour keeps the minutes and seconds, so
        // this compares the current hour with noon: 13:05 gives "evening", while 12:59 and 09:00
        // both give "morning".
        val text = "Don't forget to take your ${if (LocalDateTime.now().isAfter(
                LocalDateTime.now().withHour(12))) "evening" else "morning" } LUMORA and update the app."
        // The class is named by string. The flags open the splash activity in a new task and clear
        // any existing task, and the extras pass the request code and the "calendar" deep link to
        // it.
        val intent = Intent().setClassName(applicationContext, "com.dorravex.android.ui.SplashActivity").apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("CALENDAR_NOTIFS", 1323)
            putExtra("deeplink", "calendar")
        }
        val notificationManager = NotificationManagerCompat.from(applicationContext)
        // Request code 1323 matches the notification id. FLAG_ONE_SHOT lets the intent fire once,
        // and FLAG_IMMUTABLE stops other apps from filling in the intent.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                applicationContext,
                1323,
                intent,
                FLAG_ONE_SHOT or FLAG_IMMUTABLE
            )
        // setChannelId below overrides the channel given to the builder, so the notification goes
        // to CALENDAR_NOTIFS, which is created just after this.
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
        // A null tag with the fixed id 1323 means a newer dose reminder replaces one that is still
        // showing.
        notificationManager.notify(
            null,
            1323,
            builder.build()
        )
    }

    override suspend fun doWork(): Result {
        return try {
            // The cast assumes the preferences object is an AppPreferences; if it is not, the
            // ClassCastException is caught and the work is retried.
            if ((vennSharedPreferences as AppPreferences).preferences.getBoolean("notifications", true) &&
                (vennSharedPreferences.preferences.getBoolean("doseNotifications", true))) {
                showReminder()
            }
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
