package account.ui

import android.content.DialogInterface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.links.LinkHandler
import com.dorravex.android.feature.profile.account.AccountScreenViewModel
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType

/** The account screen's actions: OpenLink opens the pending link. */
sealed class AccountAction {
    object OpenLink : AccountAction()
}

/** LinkConfigType ordinal -> the account screen's link handling: 1 open in the screen, 2 confirm first, 3 the subscription portal. */
object AccountLinkTypeMapping {
    @JvmField
    val linkTypeIndex: IntArray = IntArray(LinkConfigType.values().size).also {
        it[LinkConfigType.Url.ordinal] = 1
        it[LinkConfigType.Login.ordinal] = 2
        it[LinkConfigType.NativeWebPage.ordinal] = 3
    }
}

/** A dialog button that dismisses the dialog (kind 0). */
class DismissDialogListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}

/** The account screen's link callback: (loaded, portal url, link) opens the portal url as a web page, else the link. */
class AccountLinkCallback(private val fragment: AccountFragment, private val kind: Int) : (Boolean, String?, LinkConfig?) -> Unit {
    override fun invoke(loaded: Boolean, url: String?, link: LinkConfig?) {
        if (loaded && url != null) fragment.navigator().showWebView(url, link?.title)
        else if (link != null) LinkHandler.handleLink(fragment.navigator(), link)
    }
}

/**
 * Loads the customer's subscription portal address (GET subscriptions/customer-portal) and hands it to the callback:
 * (true, url) on success, else (false, the error); no stored customer gives (false, null).
 */
class FetchRechargePortalCoroutine(
    private val model: AccountScreenViewModel,
    private val callback: AccountLinkCallback,
    private val completion: Any?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            try {
                val customerId = model.vennSharedPreferences.customer?.id
                val response = customerId?.let { model.vennEndpoint.getRechargeSubscription(it) }
                if (response?.success == true) callback(true, response.data.portalUrl, null) else callback(false, response?.error, null)
            } catch (_: Exception) {
                callback(false, "Something went wrong", null)
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** The account screen's body inside the store's theme: its link rows (the screen's AccountLinksContent). */
class AccountScreenContent(private val fragment: AccountFragment, private val state: State<*>) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(config: Any?, composer: Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            AccountLinksContent(fragment.vennConfig.appConfig()) { fragment.buttonLinker.open(it) }
        }
        @Suppress("UNCHECKED_CAST")
        runtime.callComposable(composer, 0, content)
    }
}
