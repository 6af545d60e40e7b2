package app.feature.screens

import android.app.AlertDialog
import android.view.View
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect
import androidx.fragment.app.Fragment
import app.basket2.DiscountCodeApplier
import app.log.SdkHelpers
import app.util.AppHelpers
import com.dorravex.android.feature.lockScreen.LockScreenViewModel
import com.dorravex.android.feature.profile.account.AccountScreenViewModel
import com.dorravex.android.ui.basket.BasketViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import timber.log.Timber

/** launch with a compiled suspend lambda class as its block (the form the bound callbacks pass). */
@Suppress("UNCHECKED_CAST")
fun CoroutineScope.launch(block: Function2<Any?, Any?, Any?>): Job =
    launch(block = block as suspend CoroutineScope.() -> Unit)

/** The basket's discount code check in the suspend-lambda form that kind 29+ launches. */
@Suppress("UNUSED_PARAMETER")
internal fun DiscountCodeApplier(viewModel: BasketViewModel, discountCode: String, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { DiscountCodeApplier(viewModel, discountCode).apply() }

/** Shows an alert with the given title and message strings over the fragment's activity. */
fun AppHelpers.showAlert(title: Int, message: Int, fragment: Fragment) {
    AlertDialog.Builder(fragment.requireContext())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

/** The account screen's state flow (the view model's own, public as accountStateFlow). */
val AccountScreenViewModel.accountState get() = accountStateFlow

/** The lock screen's config source. */
val LockScreenViewModel.configProvider get() = vennConfig

/** Logs a failed checkout. */
fun SdkHelpers.Companion.onCheckoutFailed() {
    Timber.w("Checkout failed")
}

/** The compose view's end-of-apply listeners (a private field of compose-ui 1.7.6's AndroidComposeView, read by reflection). */
@Suppress("UNCHECKED_CAST")
val View.endApplyListeners: MutableVector<Any?>
    get() = javaClass.getDeclaredField("endApplyChangesListeners").also { it.isAccessible = true }.get(this) as MutableVector<Any?>

/** The compose view's focused rectangle (compose-ui 1.7.6's private AndroidComposeView.onFetchFocusRect, called by reflection). */
fun View.focusedRect(): Rect? =
    javaClass.getDeclaredMethod("onFetchFocusRect").also { it.isAccessible = true }.invoke(this) as Rect?
