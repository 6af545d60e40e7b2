package app.routing

import app.ui.fragments.Router

/**
 * The default-argument bridge of the router's showDorsaTor (the basket and wishlist screen) as the
 * auth screens' click lambdas call it: a set bit of [defaultsMask] takes that parameter's default
 * (1 the basket tab, 2 the nav bar shown, 8 no tab item, 0x10 a back-stack push).
 */
object NavigationCalls {
    @JvmStatic
    fun navigate(nav: Router?, showWishlist: Boolean, showNavBar: Boolean, tabId: Int?, addToBackStack: Boolean, defaultsMask: Int) {
        (nav as Router).showDorsaTor(
            if ((defaultsMask and 1) != 0) false else showWishlist,
            if ((defaultsMask and 2) != 0) true else showNavBar,
            if ((defaultsMask and 8) != 0) null else tabId,
            if ((defaultsMask and 0x10) != 0) true else addToBackStack,
        )
    }
}
