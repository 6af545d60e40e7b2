package navigation

import androidx.compose.runtime.Composer

/** The action button's content, as the top bar names it. */
object NavigationIcons {
    @JvmStatic
    val icon: Function2<Composer, Int, Unit> get() = NavigationScreenIcons.actionIcon
}
