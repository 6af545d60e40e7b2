/*
 * Applies a value from the debugger to the activity's views, casting it to a type chosen by the
 * kind given at construction. Kind 0 takes a DebuggerStatus and sets which of the progress bar,
 * error message, info section and start, stop and extend views are visible. Kinds 1 and 2 write a
 * device id and a unique id into text views. Any other kind takes a DebuggerLogConfig and fills
 * the log level, start time and end time views. Nothing checks the value against the kind, so a
 * value of the wrong type throws at the cast.
 */
package debugger

import android.view.View
import com.dorravex.android.R
import com.moengage.sdk.debugger.MoEDebuggerActivity
import debugger2.DebuggerStatus
import debuggerconfig.DebuggerLogConfig
import logging.LogLevelNames
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class DebuggerUiUpdater(val activity: MoEDebuggerActivity, val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when(kind){
            0 -> {
                val status = value as DebuggerStatus
                // LOADING and ERROR leave the start, stop and extend views alone, so those keep
                // the visibility from the last ENABLED or DISABLED update.
                when (status) {
                    DebuggerStatus.LOADING -> {
                        activity.progressBarView.visibility = View.VISIBLE
                        activity.errorMessageView.visibility = View.GONE
                        activity.infoSectionView.visibility = View.GONE
                    }

                    DebuggerStatus.ENABLED -> {
                        activity.progressBarView.visibility = View.GONE
                        activity.errorMessageView.visibility = View.GONE
                        activity.infoSectionView.visibility = View.VISIBLE
                        activity.startDebuggerView.visibility = View.GONE
                        activity.stopDebuggerView.visibility = View.VISIBLE
                        activity.extendDebuggerTimeView.visibility = View.VISIBLE
                    }

                    DebuggerStatus.DISABLED -> {
                        activity.progressBarView.visibility = View.GONE
                        activity.errorMessageView.visibility = View.GONE
                        activity.infoSectionView.visibility = View.VISIBLE
                        activity.startDebuggerView.visibility = View.VISIBLE
                        activity.stopDebuggerView.visibility = View.GONE
                        activity.extendDebuggerTimeView.visibility = View.GONE
                    }

                    DebuggerStatus.ERROR -> {
                        activity.progressBarView.visibility = View.GONE
                        activity.errorMessageView.visibility = View.VISIBLE
                        activity.infoSectionView.visibility = View.GONE
                    }
                }
            }
            1 -> {
                // A null device id clears the text, unlike kind 2, which shows the not-available
                // placeholder instead.
                val deviceId = value as String?
                activity.deviceIdView.text = deviceId
            }
            2 -> {
                val uniqueId = value as String?
                activity.uniqueIdView.text = uniqueId ?: activity.resources.getString(R.string.moe_item_not_available_placeholder)
            }
            else -> {
                val config = value as DebuggerLogConfig
                // When the config is enabled, the level name comes from config.logLevel. When it
                // is disabled, the name comes from activity.H0 and both time views show the
                // placeholder.
                if (config.isEnabled) {
                    activity.logLevelView.text = LogLevelNames.names.get(config.logLevel)
                    // Both times are built from expiryTime in the device's default time zone. With
                    // "HH", an expiry at 15:30:00 shows an end of 15:30:00 and a start of
                    // 13:30:00.
                    val expiryTime = config.expiryTime
                    // The shown start time is two hours before the expiry time
                    activity.startTimeView.setText(
                        SimpleDateFormat(
                            "dd/MM/yyyy HH:mm:ss",
                            Locale.ENGLISH
                        ).format(Calendar.getInstance()
                            .apply { setTimeInMillis(expiryTime - TimeUnit.HOURS.toMillis(2)) }
                            .time)
                    );
                    // A new SimpleDateFormat is built for each view and uses the default time
                    // zone. For an expiryTime of 0 in UTC, the end shows 01/01/1970 00:00:00 and
                    // the start shows 31/12/1969 22:00:00.
                    activity.endTimeView.setText(
                        SimpleDateFormat(
                            "dd/MM/yyyy HH:mm:ss",
                            Locale.ENGLISH
                        ).format(Calendar.getInstance().apply { setTimeInMillis(expiryTime) }
                            .time)
                    );
                } else {
                    // let only hands H0 to the lookup and adds no null check.
                    activity.logLevelView.text = activity.H0.let {
                        LogLevelNames.names.get(it)
                    }
                    activity.startTimeView.text = activity.resources.getString(R.string.moe_item_not_available_placeholder)
                    activity.endTimeView.text = activity.resources.getString(R.string.moe_item_not_available_placeholder)
                }
            }
        }
    }
}
