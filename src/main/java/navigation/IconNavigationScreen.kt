package navigation

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A screen whose top bar shows an action icon button; a tap on it runs [onAction]. */
interface IconNavigationScreen {

    fun onAction()
}

/** A tap on a [IconNavigationScreen]'s action button (kind 0). */
class IconNavigationScreenClick(private val screen: IconNavigationScreen, private val kind: Int) : () -> Unit {
    override fun invoke() = screen.onAction()
}

/** The action button's content. */
object IconNavigationScreenIcons {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val actionIcon: Function2<Composer, Int, Unit> =
        (@Composable { Icon(Icons.Default.MoreVert, contentDescription = "More") }) as Function2<Composer, Int, Unit>
}
