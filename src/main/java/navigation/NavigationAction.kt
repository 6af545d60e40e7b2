package navigation

import androidx.compose.runtime.Composer

/** A tap on a [NavigationScreen]'s action button, as the top bar names it. */
typealias NavigationAction = NavigationScreenClick

/** The action button's content, as the top bar names it. */
object NavigationIcons {
    @JvmStatic
    val icon: Function2<Composer, Int, Unit> get() = NavigationScreenIcons.actionIcon
}
