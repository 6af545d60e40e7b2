package navigation

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A screen whose top bar shows an action button while [actionHidden] is false; a tap on it runs [onAction]. */
interface NavigationScreen {

    /** Whether the action button is left out. */
    val actionHidden: androidx.compose.runtime.State<Boolean>

    fun onAction()
}

/** A tap on a [NavigationScreen]'s action button (kind 0). */
class NavigationScreenClick(private val screen: NavigationScreen, private val kind: Int) : () -> Unit {
    override fun invoke() = screen.onAction()
}

/** The action button's content. */
object NavigationScreenIcons {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val actionIcon: Function2<Composer, Int, Unit> =
        (@Composable { Icon(Icons.Default.MoreVert, contentDescription = "More") }) as Function2<Composer, Int, Unit>
}
