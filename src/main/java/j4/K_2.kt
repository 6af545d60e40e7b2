package j4

import androidx.compose.ui.Modifier

/** The app's conditional modifier. */
object K_2 {
    /** block applied to modifier when condition holds, else otherwise when given, else modifier unchanged. */
    @JvmStatic
    fun I(
        modifier: Modifier, condition: Boolean, otherwise: Function1<Modifier, Modifier>?, block: Function1<Modifier, Modifier>
    ): Modifier = when {
        condition -> block.invoke(modifier)
        otherwise != null -> otherwise.invoke(modifier)
        else -> modifier
    }
}
