package account.ui

import android.content.DialogInterface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import accountui.LinkClickHandler
import app.feature.screens.ViewModelCallbackAdapter
import app.links.LinkHandler
import com.dorravex.android.feature.profile.account.AccountScreenViewModel
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import n6.AppHelpers

/** The account screen's view model actions (onAction). */
sealed class AccountAction {
    object OpenLink : AccountAction()
}

/**
 * LinkConfigType ordinal -> the account screen's link handling: 2 the log-outs, asked first (the confirm clears the
 * cached data), 3 the subscription portal; no type takes 1 (the view model's action), the rest go to the link handler.
 */
object AccountLinkTypeMapping {
    @JvmField
    val linkTypeIndex: IntArray = IntArray(LinkConfigType.values().size).also {
        listOf(LinkConfigType.LogoutSplash, LinkConfigType.LogoutLogin, LinkConfigType.LogoutHome).forEach { type -> it[type.ordinal] = 2 }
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
class AccountLinkCallback(private val fragment: AccountFragment, private val kind: Int) : (Boolean, String?, Any?) -> Unit {
    override fun invoke(loaded: Boolean, url: String?, link: Any?) {
        if (loaded && url != null) fragment.navigator().showWebView(url, (link as LinkConfig?)?.title)
        else if (link != null) LinkHandler.handleLink(fragment.navigator(), link as LinkConfig)
    }
}

/**
 * The account screen's body inside the store's theme: AppHelpers.AccountScreen over the profile theme, its rows
 * enabled for a signed-in customer; a tapped row becomes the account state's screen event (ViewModelCallbackAdapter
 * kind 13).
 */
class AccountScreenContent(private val fragment: AccountFragment, private val state: State<*>) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(config: Any?, composer: Composer, changed: Int) {
        val model = fragment.viewModel
        AppHelpers.AccountScreen(fragment.vennConfig.profileTheme(), model.customerRepository.isLoggedIn(), model,
            ViewModelCallbackAdapter(1, model, AccountScreenViewModel::class.java, "onLinkClicked",
                "onLinkClicked(Lcom/dorravex/model/theme/base/LinkConfig;)V", 0, 13) as LinkClickHandler, composer, 0)
    }
}
