/*
 * Runs as a WorkManager coroutine worker, scheduled by SubscriptionManagementViewModel, that warns
 * of an upcoming subscription renewal. doWork posts the notification only when both the
 * "notifications" and "subscriptionNotifications" preferences are on, each counting as true when
 * unset. showReminder builds an intent to SplashActivity with the "subscriptionManagement" deep
 * link and a one-shot pending intent. It then creates the CHANNEL_SUBS channel and posts the
 * notification under id 1338. Any exception makes the run return a retry.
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

import pricing.VennSharedPreferences

class SubscriptionReminderWorker(
    appContext: Context,
    params: WorkerParameters,
    private val vennSharedPreferences: VennSharedPreferences,
) : CoroutineWorker(appContext, params) {

    private fun showReminder() {

        // The fixed "7 days" in the text matches the initial delay of seven days before the due
        // date set in scheduleReminder.
        val text =
            "Your LUMORA subscription is due to renew in 7 days time. You can manage subscription at any time here."
        val intent = Intent().setClassName(applicationContext, "com.dorravex.android.ui.SplashActivity").apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // The extra key and value, 1338, are the same as the request code and the notification
            // id, and the deep link differs from the calendar workers' deep link.
            putExtra("CHANNEL_SUBS", 1338)
            putExtra("deeplink", "subscriptionManagement")
        }
        val notificationManager = NotificationManagerCompat.from(applicationContext)
        // FLAG_ONE_SHOT lets this intent fire once, and FLAG_IMMUTABLE keeps other apps from
        // changing its contents.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                applicationContext,
                1338,
                intent,
                FLAG_ONE_SHOT or FLAG_IMMUTABLE
            )
        // setChannelId at the end replaces the builder's channel, so the notification is sent to
        // CHANNEL_SUBS, which is kept apart from the calendar reminders.
        val builder =
            NotificationCompat.Builder(
                applicationContext,
                "NOTIFICATION_CHANNEL_REMINDER"
            )
                .setSmallIcon(R.drawable.ic_beta)
                .setContentTitle("LUMORA Reminder")
                .setContentText(text)
                .setDefaults(Notification.DEFAULT_ALL)
                .setCategory("msg")
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setChannelId("CHANNEL_SUBS")
        // The channel is created on every run; registering the same id again does not add a second
        // channel.
        val notificationChannel = NotificationChannel(
            "CHANNEL_SUBS",
            "NOTIFICATION_CHANNEL_NAME",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            enableLights(true)
            lightColor = Color.RED
            enableVibration(true)
            description = "Notifications related to Subscriptions"
        }
        notificationManager.createNotificationChannel(notificationChannel)
        // A null tag with id 1338 makes each periodic run replace the previous renewal notice if
        // it is still showing.
        notificationManager.notify(
            null,
            1338,
            builder.build()
        )
    }

    override suspend fun doWork(): Result {
        return try {
            // The cast requires an AppPreferences; any other implementation throws, and that
            // exception is caught and ends in a retry.
            if ((vennSharedPreferences as AppPreferences).preferences.getBoolean("notifications", true) &&
                (vennSharedPreferences.preferences.getBoolean("subscriptionNotifications", true))) {
                showReminder()
            }
            Result.success()
        } catch (e: Exception) {
            // A retry asks WorkManager to run this attempt again with backoff instead of waiting
            // for the next period.
            Result.retry()
        }
    }
}
