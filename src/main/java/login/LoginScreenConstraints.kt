package login

import androidx.constraintlayout.compose.ConstrainScope

/** The constraints of the login screen's navigation bar. */
object LoginScreenConstraints {
    /** The title: centred in the bar. */
    @JvmField
    val title: ConstrainScope.() -> Unit = {
        centerTo(parent)
    }

    /** The settings icon: at the bar's end, level with the title. */
    @JvmField
    val icon: ConstrainScope.() -> Unit = {
        end.linkTo(parent.end)
        centerVerticallyTo(parent)
    }
}
