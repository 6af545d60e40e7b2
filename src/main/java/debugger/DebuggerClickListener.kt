/*
 * Handles a click on the debugger screen, with the action picked by the kind fixed at
 * construction. Kind 0 and every kind other than 0 or 1 submit a DebuggerLogAction to the SDK
 * instance's task handler. That action gets the view model, activity.H0, and 0 or 1. Kind 1
 * submits a DebuggerToggleAction instead. Each branch then passes a string resource to activity.i0
 * with LogDestination.TOAST.
 */
package debugger

import android.view.View
import com.dorravex.android.R
import com.moengage.sdk.debugger.MoEDebuggerActivity
import debugger2.LogDestination
import debuggerviewmodel.DebuggerLogAction
import debuggerviewmodel.DebuggerToggleAction

class DebuggerClickListener(val activity: MoEDebuggerActivity, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // Any kind other than 0 or 1, such as 2 or -5, takes the else branch. That branch passes 1
        // where kind 0 passes 0.
        when(kind){
            0 -> {
                val viewModel = this.activity.viewModel;
                val previousLogLevel = activity.H0
                viewModel.sdkInstance.taskHandler.submit(DebuggerLogAction(viewModel, previousLogLevel, 0))
                val msg = activity.resources.getString(R.string.moe_debug_logs_disable_msg)
                activity.i0(msg, LogDestination.TOAST)
            }
            1 -> {
                val viewModel = this.activity.viewModel;
                viewModel.sdkInstance.taskHandler.submit(DebuggerToggleAction(viewModel, 1))
                val msg = activity.resources.getString(R.string.moe_sdk_disable_msg)
                activity.i0(msg, LogDestination.TOAST)
            }
            else -> {
    val viewModel = this.activity.viewModel;
    val previousLogLevel = activity.H0
    viewModel.sdkInstance.taskHandler.submit(DebuggerLogAction(viewModel, previousLogLevel, 1))
    val msg = activity.resources.getString(R.string.moe_debug_logs_enable_msg)
    activity.i0(msg, LogDestination.TOAST)
        }
        }
    }
}
