/*
 * Adapts a one-argument callback into a no-argument function that passes the button's link.
 */
package ui.modules

import com.dorravex.model.vlayout.VFixedWidthButton

class LinkClickLambda(private val function: (Any?) -> Unit, private val button: VFixedWidthButton) : Function0<Unit> {

    override fun invoke() {
        function(button.link)
    }
}
