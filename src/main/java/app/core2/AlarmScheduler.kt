package app.core2

import android.app.AlarmManager
import android.content.Context

/**
 * Holds what is needed to schedule push notification alarms.
 */
class AlarmScheduler(val context: Context, val appConstants: AppConstants) {

    /**
     * Looked up once, when the scheduler is created, from the context it was given.
     */
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
}
