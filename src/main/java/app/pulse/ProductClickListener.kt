package app.pulse

import android.view.View

/**
 * Every click forwards the stored value unchanged to onClicked, whatever kind holds.
 */
class ProductClickListener(
    private val kind: Int,
    private val value: String,
    private val onClicked: (String) -> Unit,
) : View.OnClickListener {
    // kind 0 forwards a product id, any other kind a product handle
    override fun onClick(v: View?) {
        when (kind) {
            0 -> onClicked(value)
            else -> onClicked(value)
        }
    }
}
