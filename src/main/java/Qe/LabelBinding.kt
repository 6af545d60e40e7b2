package Qe

import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of res/layout/button.xml (VennButton): the button and its loading spinner. */
class LabelBinding(
    private val rootView: ConstraintLayout,
    @JvmField val button: Button,
    @JvmField val progressBar: ProgressBar,
    kind: Int,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
