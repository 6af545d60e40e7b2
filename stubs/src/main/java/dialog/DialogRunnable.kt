// Stand-in for the checkout sheet library's main-thread dialog step (served by no registry): for kind 2
// it shows the popup when the flag is set and dismisses it otherwise.
package dialog

import checkout.CheckoutPopup

class DialogRunnable(private val popup: CheckoutPopup, private val flag: Boolean, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 2) {
            if (flag) popup.show() else popup.dismiss()
        }
    }
}
