package app.navigation3

import androidx.fragment.app.FragmentActivity
import app.deeplink.ScreenNavigator
import app.ui.compose4.ViewState
import app.ui.fragments.BrandsPaging
import app.ui.fragments.RouterType
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.shared.product.ProductState

// The members the merged hub NavigationUtils calls under other names, for the router and the models it reads.

/** The router's store config (the hub reads it as the config repository). */
val ScreenNavigator.configRepository: pricing.VennConfig
    get() = listConfig

/** The activity the router opens its screens in. */
val ScreenNavigator.activity: FragmentActivity
    get() = context as FragmentActivity

/** Opens the tab bar's route [routeId] (its index in the bar). */
@Suppress("UNUSED_PARAMETER")
fun ScreenNavigator.showRouteById(
    routeId: Int, addToBackStack: Boolean, clearStack: Boolean, animate: Boolean, tabBarItemId: Int?, showNavBar: Boolean,
) {
    (context as MainActivity).binding.bottomNavigation.navigateToTab(routeId)
}

/** An empty screen: the fragment stack cleared. */
@Suppress("UNUSED_PARAMETER")
fun ScreenNavigator.showEmptyScreen(title: String?, message: String?) = clearFragmentStack()

/** Opens [link] in the browser; a null link opens nothing. */
fun ScreenNavigator.openLink(link: String?) {
    if (link != null) openUrl(link)
}

/** A configured navigation target (a category) under the source's title. */
fun ScreenNavigator.openTarget(target: String?, source: String?) = showNavigationTarget(target, source ?: "")

/** The basket screen for the router type. */
@Suppress("UNUSED_PARAMETER")
fun ScreenNavigator.showCartInternal(routerType: RouterType?, animate: Boolean) = showCart(routerType)

/** The normal start route for the router type. */
@Suppress("UNUSED_PARAMETER")
fun ScreenNavigator.showRouteInternal(routerType: RouterType?, animate: Boolean) = showNormalRoute(routerType)

/** The home screen, stacked. */
@Suppress("UNUSED_PARAMETER")
fun ScreenNavigator.openHome(routerType: RouterType?) = showHome(false, null, null, true)

/** A category's products; a null handle opens nothing. */
@Suppress("UNUSED_PARAMETER")
fun ScreenNavigator.openCategory(handle: String?, isSubCategory: Boolean) {
    if (handle != null) showCategoryFilters(handle, null, handle)
}

/** A collection's products; a null handle opens nothing. */
@Suppress("UNUSED_PARAMETER")
fun ScreenNavigator.openCollection(handle: String?, isSubCollection: Boolean) {
    if (handle != null) showCategoryFilters(handle, null, handle)
}

/** The brands screen in [style]. */
fun ScreenNavigator.showPage(style: BrandsPaging, tabBarItemId: Int?, addToBackStack: Boolean) =
    showBrands(style, tabBarItemId, addToBackStack)

/** The products the wishlist's empty state shows under its message (the upsell). */
val ViewState.products: List<ProductState>
    get() = upsell

/** Guava's lenient format: each %s takes the next argument, the rest are appended in brackets. */
fun M5.g_2.Q(template: String, vararg args: Any?): String {
    val out = StringBuilder()
    var start = 0
    var i = 0
    while (i < args.size) {
        val at = template.indexOf("%s", start)
        if (at == -1) break
        out.append(template, start, at).append(args[i++])
        start = at + 2
    }
    out.append(template, start, template.length)
    if (i < args.size) out.append(args.drop(i).joinToString(", ", " [", "]"))
    return out.toString()
}

/** The list's module: a recommendation key's first part is the id of the module that asked for it. */
val com.dorravex.model.shared.product.ProductRecommendationKey.uuid: String
    get() = sectionId

/** The empty state (theme's image, message and buttons) under the name the hub calls it. */
fun emptystate.EmptyStates.EmptyState(
    modifier: androidx.compose.ui.Modifier?, theme: com.dorravex.model.theme.base.EmptyStateTheme?, message: String?,
    buttonLinker: Any?, onButtonClicked: Function0<*>?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) = emptyState(modifier, theme, message, buttonLinker as pricing.ButtonLinker?, onButtonClicked, composer, changed, defaults)
