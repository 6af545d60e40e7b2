package unlock

import android.content.Context
import app.lockscreen.StoreAccess
import app.lockscreen.ViewState

/** The waiting store's button: notify-me registers for the push notification, enter enters the store. */
class UnlockAction(
    private val state: ViewState,
    private val onNotifyMe: () -> Unit,
    private val context: Context,
    private val onEnter: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = when (state.storeAccess) {
        StoreAccess.NotifyMe -> onNotifyMe()
        StoreAccess.Enter -> onEnter()
    }
}
