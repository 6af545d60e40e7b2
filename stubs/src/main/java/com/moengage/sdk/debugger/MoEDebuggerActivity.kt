// Stand-in for MoEngage's debugger screen (served by no registry): the app's debugger helpers read its
// log tag, under the name the obfuscated build gave that field, its view model, the log level it
// shows (H0), its message call (i0) and its views.
package com.moengage.sdk.debugger

import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import debugger2.LogDestination
import debuggerviewmodel.DebuggerViewModel

open class MoEDebuggerActivity : AppCompatActivity() {
    @JvmField
    val F: String = "MoEDebuggerActivity"

    lateinit var viewModel: DebuggerViewModel

    /** The log level shown while the debugger's logging is off. */
    @JvmField
    var H0: Int = 5

    val progressBarView: View by lazy { ProgressBar(this) }
    val errorMessageView: View by lazy { TextView(this) }
    val infoSectionView: View by lazy { TextView(this) }
    val startDebuggerView: View by lazy { TextView(this) }
    val stopDebuggerView: View by lazy { TextView(this) }
    val extendDebuggerTimeView: View by lazy { TextView(this) }
    val deviceIdView: TextView by lazy { TextView(this) }
    val uniqueIdView: TextView by lazy { TextView(this) }
    val logLevelView: TextView by lazy { TextView(this) }
    val startTimeView: TextView by lazy { TextView(this) }
    val endTimeView: TextView by lazy { TextView(this) }

    /** Shows message as a toast, or only logs it. */
    fun i0(message: String, destination: LogDestination) {
        if (destination == LogDestination.TOAST) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        Log.i(F, message)
    }
}
