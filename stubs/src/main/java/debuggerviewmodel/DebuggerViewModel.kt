// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the debugger screen's state: the debugger's status and its log settings, which the screen's
// actions change on the SDK instance's task thread.
package debuggerviewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.debugger.DebuggerLogConfig
import debugger2.DebuggerStatus
import sdkinstance.SdkInstance
import java.util.concurrent.TimeUnit

class DebuggerViewModel(val sdkInstance: SdkInstance) : ViewModel() {
    val status = MutableLiveData(DebuggerStatus.DISABLED)
    val logConfig = MutableLiveData(DebuggerLogConfig(5, false, 0L))
}

/** Kind 0 turns the debugger's logging off (keeping the level); any other kind turns it on at that level for two hours. */
class DebuggerLogAction(val viewModel: DebuggerViewModel, val logLevel: Int, val kind: Int) : Runnable {
    override fun run() {
        val enabled = kind != 0
        val expiry = if (enabled) System.currentTimeMillis() + TimeUnit.HOURS.toMillis(2) else 0L
        viewModel.logConfig.postValue(DebuggerLogConfig(logLevel, enabled, expiry))
        viewModel.status.postValue(if (enabled) DebuggerStatus.ENABLED else DebuggerStatus.DISABLED)
    }
}

/** Kind 1 stops the debugger; kind 0 starts it. */
class DebuggerToggleAction(val viewModel: DebuggerViewModel, val kind: Int) : Runnable {
    override fun run() {
        viewModel.status.postValue(if (kind == 1) DebuggerStatus.DISABLED else DebuggerStatus.ENABLED)
    }
}
