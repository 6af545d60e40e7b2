package app.core2

import android.content.Context
import com.dorravex.android.R

/**
 * The app's fixed notification settings: the id of the one notification channel the application
 * creates and every push and local notification is posted to; and the name the loyalty texts give points.
 */
class DeliveryHelper(private val context: Context, private val kind: Int) {
    fun notificationChannelId(): String = context.getString(R.string.push_notification_channel_id)

    fun pointsName(): String = context.getString(R.string.loyalty_points_name)
}

/** The notification settings (DeliveryHelper) under the name most callers give them. */
typealias AppConstants = DeliveryHelper
