package insets

import android.view.View
import android.view.WindowInsets

/** The system bar insets a view pads itself by. */
enum class InsetType(val typeMask: Int) {
    StatusBars(WindowInsets.Type.statusBars()),
    NavigationBars(WindowInsets.Type.navigationBars()),
    Ime(WindowInsets.Type.ime()),
    DisplayCutout(WindowInsets.Type.displayCutout()),
}

/** Pads the view by the insets of [insetTypes] (edge-to-edge on API 35) and hands the insets on. */
class ApplyInsetsListener(private val insetTypes: Array<out InsetType>) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val mask = insetTypes.fold(0) { acc, type -> acc or type.typeMask }
        val bars = insets.getInsets(mask)
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }
}
