package app.feature.screens

import account.ui.ViewState
import com.dorravex.android.feature.profile.account.AccountScreenViewModel
import com.dorravex.model.theme.base.LinkConfig
import events.BasketEvent

/** ViewModelCallbackAdapter's kind 13, moved out: a tapped profile link becomes the account state's screen event. */
class AccountLinkCallback(private val receiver: AccountScreenViewModel) : (LinkConfig?) -> Unit {
    override fun invoke(p: LinkConfig?) {
        val config = p
        val vm = receiver
        // A null config leaves the account state untouched.
        if (config != null) {
            val flow = vm.accountStateFlow
            var value: ViewState
            do {
                value = flow.value as ViewState
            } while (!flow.compareAndSet(value, value.copy(handleScreenEvent = BasketEvent(config))))
        }
    }
}
