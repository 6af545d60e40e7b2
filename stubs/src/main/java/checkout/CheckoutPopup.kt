// Stand-in for the checkout sheet library's dialog and its parts (served by no registry): the popup that
// shows a checkout page, its page view, its error and its configuration, with the members that the
// app's bound callbacks (ViewModelCallbackAdapter kinds 22-25) use.
package checkout

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

/** A checkout failure; a recoverable one is retried by reloading the page. */
class CheckoutError(val description: String?, val isRecoverable: Boolean)

/** The options that a page view is shown with. */
class CheckoutOptions(val cancelable: Boolean = true)

class CheckoutConfiguration(val options: CheckoutOptions = CheckoutOptions())

object CheckoutKit {
    @JvmStatic
    var configuration: CheckoutConfiguration = CheckoutConfiguration()
}

/** The web view a checkout page loads in; it reports to its event processor. */
class CheckoutPageView(context: Context) : WebView(context) {
    var processor: CheckoutEventProcessor? = null
        private set

    fun setEventProcessor(processor: CheckoutEventProcessor) {
        this.processor = processor
    }
}

/** The popup's callbacks: what the app runs on a failure. */
class CheckoutCallbacks(val onErrorAction: () -> Unit)

/** A dialog showing one checkout URL in a page view. */
class CheckoutPopup(
    val context: Context,
    val checkoutUrl: String,
    val callbacks: CheckoutCallbacks,
    private val processor: CheckoutEventProcessor,
) {
    private val dialog = Dialog(context)
    private var container: ViewGroup? = null

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    /** A view of the shown page; throws when the popup holds none with that id. */
    fun <T : View> findViewById(id: Int): T = dialog.requireViewById(id)

    fun eventProcessor(): CheckoutEventProcessor = processor

    /** Drops the page view shown now. */
    fun clearContent() {
        container?.removeAllViews()
    }

    fun showWebView(options: CheckoutOptions, webView: CheckoutPageView) {
        dialog.setCancelable(options.cancelable)
        val frame = container ?: android.widget.FrameLayout(context).also { container = it; dialog.setContentView(it) }
        frame.removeAllViews()
        frame.addView(webView)
    }
}

/** The browser tab session that a checkout may hand over to; one per process. */
class CustomTabSession private constructor() {
    companion object {
        @JvmStatic
        val instance: CustomTabSession = CustomTabSession()
    }
}
