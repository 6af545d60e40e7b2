/*
 * Collects static helpers behind one abstract class whose instance API (evaluate, evaluateInto,
 * derivativeInto, getTimePoints, getBounds) is implemented by the curve objects createSpline
 * returns. The navigation helpers take an app.ui.fragments.Router and cast it to the
 * ScreenNavigator imported as Router. They then either build a fragment with an arguments bundle
 * and hand it to showFragment, or delegate to one of the navigator's own methods, with a
 * defaultsMask bit replacing a parameter by a fixed value. The composable helpers emit their
 * layout through composerImpl, and all but ProvideSaveableState finish by storing in
 * composerImpl.t()'s d field a lambda that calls the same function again with bit 0 of changed
 * set. The remaining helpers are standalone utilities for arrays, view elevation, typefaces,
 * WorkManager cancellation, listener holders, 16-byte blocks and layout constraints, and the only
 * companion field is the close icon cached in closeIconCache.
 */
package app.navigation3

import app.dorsator.ui.BasketSheetFragment
import app.pdp.jobs.ProductFragment
import app.product.list.ProductListFragment
import app.productlist.EmptyListState
import app.ui.compose4.ViewState
import app.ui.fragments.BrandsPaging
import app.ui.support.LabelText
import pricing.VennConfig
import s1.Z
import s1.a
import s1.c
import s1.d
import s1.g
import s1.h
import s1.i
import s1.j

import app.prefs.ScreenOrigin
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.EditText
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import X0.AndroidCompositionLocals_androidKt
import app.dorsator.ui.DorsaTorFragment
import app.dorsator.ui.DorsaTorTab
import callbacks.InvokeCallback
import callbacks.ProductActionCallback
import callbacks.QuantityCallback
import com.dorravex.model.config.AuthType
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ScreenType
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.OtpUserInfo
import com.dorravex.model.shared.product.ProductRecommendationKey
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.login.LoginPreference
import com.dorravex.model.theme.login.LoginScreenType
import com.dorravex.model.theme.login.ToolbarStyle
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.wishlist.WishlistTheme
import com.dorravex.model.vlayout.VExpandingProductList
import com.dorravex.model.vlayout.VVideoPlayer
import customer.CustomerOverlay
import divider.Dividers
import emptystate.EmptyStates
import expanding.ExpandToggle
import expanding.RotationLayer
import insets.ApplyInsetsListener
import insets.InsetType
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import pricing.ButtonLinker
import login.LoginFragment
import androidx.media3.datasource.cache.CacheDataSource
import modules.ExpandingProductListContent
import modules.ModuleHeightModifier
import app.ui.fragments.RouterType
import org.json.JSONException
import org.json.JSONObject
import app.otp.OtpFragment
import overlay.OverlayLabels
import app.page.PageFragment
import productcard.VerticalProductCards
import productcell.ProductCellContent
import products.ProductClickCallback
import app.deeplink.ScreenNavigator as Router
import theme.ThemeLocals
import video.VideoPlayerContent
import webview.WebViewFragments
import wishlist.RestockCallback
import wishlistui.WishlistProductLists
import k0.*
import N.*
import E0.*
import x0.*
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.navigation.NavBackStackEntry
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.appevents.codeless.internal.EventBinding
import com.facebook.appevents.codeless.internal.ParameterComponent
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import io.sentry.SpanStatus
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized
import kotlin.reflect.jvm.internal.impl.name.FqName
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontSynthesis
import com.facebook.appevents.codeless.internal.PathComponent
import com.google.android.gms.common.api.internal.ListenerHolder
import java.util.concurrent.Future

/**
 * Instances come from createSpline, which returns B1.j_2, B1.c_2 or B1.i_2 objects typed as this
 * class; the companion object holds the static helpers that the rest of the file consists of.
 */
abstract class NavigationUtils {

    /**
     * The evaluate/Into variants differ only in output: one returns a single Double, the others
     * fill an array the caller allocates and owns, in double or float precision.
     */
    abstract fun evaluate(v: Double): Double

    abstract fun evaluateInto(v: Double, d: DoubleArray)

    abstract fun evaluateFloatInto(v: Double, f: FloatArray)

    abstract fun derivativeInto(v: Double, d: DoubleArray)

    /**
     * Implemented by the spline subclasses, which keep their point array in a field (createSpline
     * stores pos there for B1.c_2 and B1.i_2).
     */
    abstract fun getTimePoints(): DoubleArray

    abstract fun getBounds(): Rect

    companion object {

        /**
         * Stays null until the first getCloseIcon call builds the vector, after which every later
         * call returns this same ImageVector instance.
         */
        @JvmField
        var closeIconCache: ImageVector? = null

        @JvmStatic
        @Throws(ExecutionException::class)
        fun packLargeDuration(future: Future<*>): Any? {
            // Precondition: the future must already be complete, so the get below returns without
            // waiting for a result; an unfinished future is rejected with an IllegalStateException
            // whose text includes the future.
            if (!future.isDone) {
                throw IllegalStateException(M5.g_2.Q("Future was expected to be done: %s", future))
            }
            // The loop retries get after an interrupt instead of giving up, and only records that
            // one happened, so the caller still receives the value or the ExecutionException.
            var interrupted = false
            while (true) {
                val result: Any?
                try {
                    result = future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                    // Retries immediately; because the future is already done, the next get has
                    // nothing to wait for.
                    continue
                } catch (e: Throwable) {
                    // Restores the thread's interrupt status that the swallowed
                    // InterruptedException cleared before the failure propagates, so code above
                    // this call can still see the interrupt.
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                // Same restoration on the success path: if any attempt was interrupted, the flag
                // is set again before the result is returned.
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return result
            }
        }

        @JvmStatic
        fun emojiConsistencySet(): Set<*> {
            return try {
                // Looked up by name through reflection so the method links on platforms without
                // this class; any lookup or invocation failure lands in the catch below.
                val emojiConsistencyClass = Class.forName("android.text.EmojiConsistency")
                val getEmojiConsistencySetMethod = emojiConsistencyClass.getMethod("getEmojiConsistencySet")
                val set = getEmojiConsistencySetMethod.invoke(null)
                // The set is returned only if every element is an IntArray; a single element of
                // another type, or a non-Set result, yields an empty set instead. An empty
                // platform set passes the loop and is returned as is.
                if (set is Set<*>) {
                    for (item in set) {
                        if (item !is IntArray) {
                            return Collections.emptySet<Any>()
                        }
                    }
                    set
                } else {
                    Collections.emptySet<Any>()
                }
            } catch (e: Throwable) {
                // Catches every Throwable, including a missing class or method, so callers always
                // get a set and never an exception.
                Collections.emptySet<Any>()
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseEventMapping(mapping: JSONObject): EventBinding {
            // event_name, method, event_type, app_version and path are required: getString and
            // getJSONArray throw JSONException when a key is absent, which the @Throws declaration
            // passes on.
            val eventName = mapping.getString("event_name")
            // Upper-casing with Locale.ENGLISH keeps enum lookup independent of the device locale;
            // a value naming no constant makes valueOf throw IllegalArgumentException.
            val method = EventBinding.MappingMethod.valueOf(mapping.getString("method").uppercase(Locale.ENGLISH))
            val eventType = EventBinding.ActionType.valueOf(mapping.getString("event_type").uppercase(Locale.ENGLISH))
            val appVersion = mapping.getString("app_version")
            val pathArray = mapping.getJSONArray("path")
            val pathElements = ArrayList<PathComponent>()
            val length = pathArray.length()
            // The do-while runs its body before testing, so this length check keeps an empty path
            // array from reading index 0; an empty array gives an empty pathElements list.
            if (length > 0) {
                var index = 0
                do {
                    val next = index + 1
                    // Each path entry is converted by Q5.e_2 in array order, so the list keeps the
                    // order of the JSON array.
                    pathElements += Q5.e_2(pathArray.getJSONObject(index))
                    index = next
                } while (next < length)
            }
            // path_type falls back to "absolute" when missing, while parameters is optional
            // entirely: a missing array leaves the parameter list empty rather than failing.
            val pathType = mapping.optString("path_type", "absolute")
            val parameterArray = mapping.optJSONArray("parameters")
            val parameters = ArrayList<ParameterComponent>()
            if (parameterArray != null) {
                val parameterCount = parameterArray.length()
                if (parameterCount > 0) {
                    var index = 0
                    do {
                        val next = index + 1
                        parameters += ParameterComponent(parameterArray.getJSONObject(index))
                        index = next
                    } while (next < parameterCount)
                }
            }
            // optString returns an empty string for a missing key, so componentId and activityName
            // are never null here.
            val componentId = mapping.optString("component_id")
            val activityName = mapping.optString("activity_name")
            // Arguments follow EventBinding's constructor order, which puts componentId before
            // pathType and activityName last, not the order the keys were read.
            return EventBinding(
                eventName,
                method,
                eventType,
                appVersion,
                pathElements,
                parameters,
                componentId,
                pathType,
                activityName,
            )
        }

        @JvmStatic
        fun roomTriggerName(tableName: String, triggerType: String): String {
            // Wraps the name in backticks so SQLite treats it as one quoted identifier; for
            // example ("users", "INSERT") gives `room_table_modification_trigger_users_INSERT`
            // including the backticks.
            return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`"
        }

        // In the helpers taking a defaultsMask, a set bit means that parameter takes its default value.
        @JvmStatic
        fun showDorsaTor(
            nav: app.ui.fragments.Router,
            showWishlist: Boolean,
            showNavBar: Boolean,
            tabId: Int?,
            addToBackStack: Boolean,
            defaultsMask: Int,
        ) {
            // Mask bits: 1 opens the Basket tab, 2 shows the nav bar, 8 drops tabId, 0x10 pushes
            // to the back stack; for example mask 0x1B applies all four defaults. Bit 4 is not
            // read.
            val wishlistFirst = if ((defaultsMask and 1) != 0) false else showWishlist
            val navBarShown = if ((defaultsMask and 2) != 0) true else showNavBar
            val tabBarItemId = if ((defaultsMask and 8) != 0) null else tabId
            val pushToBackStack = if ((defaultsMask and 0x10) != 0) true else addToBackStack
            // Every navigation helper makes this cast; a Router that is not a ScreenNavigator
            // throws ClassCastException.
            val router = nav as Router
            val configRepository = router.configRepository
            val screenTypes = configRepository.appConfig().screenType
            // The dialog is used only when the config maps "dorsaTor" to Modal. A null
            // screenType map falls through to the fragment.
            if (screenTypes?.get("dorsaTor") == ScreenType.Modal) {
                // The modal branch never reads tabBarItemId or pushToBackStack, so those
                // parameters only affect the full-screen fragment below.
                val tab = if (wishlistFirst) DorsaTorTab.Wishlist else DorsaTorTab.Basket
                val tabbed = configRepository.appConfig().tabbedBasketAndWishlist
                val modal = BasketSheetFragment()
                // SHOW_TAB_BAR comes from app config, not from a parameter, so both branches show
                // or hide the tab bar the same way.
                modal.arguments = M5.i_2.n(
                    "selectedTab" to tab,
                    "SHOW_NAV_BAR" to navBarShown,
                    "SHOW_TAB_BAR" to tabbed
                )
                // Shown as a dialog on the activity's supportFragmentManager under the same tag
                // the fragment branch uses.
                modal.show(router.activity.supportFragmentManager, "DorsaTorFragment")
            } else {
                val tab = if (wishlistFirst) DorsaTorTab.Wishlist else DorsaTorTab.Basket
                val tabbed = configRepository.appConfig().tabbedBasketAndWishlist
                val fragment = DorsaTorFragment()
                fragment.arguments = M5.i_2.n(
                    "selectedTab" to tab,
                    "SHOW_NAV_BAR" to navBarShown,
                    "SHOW_TAB_BAR" to tabbed,
                    "BUNDLE_TAB_BAR_ITEM_ID" to tabBarItemId
                )
                // In the fragment branch, the back-stack decision is left to the navigator's
                // showFragment call, with the defaulted or given flag.
                router.showFragment(fragment, "DorsaTorFragment", pushToBackStack)
            }
        }

        @JvmStatic
        fun showRoute(
            nav: app.ui.fragments.Router,
            routeId: Int,
            addToBackStack: Boolean,
            tabId: Int?,
            showNavBar: Boolean,
            defaultsMask: Int,
        ) {
            // Unlike the other helpers, the default here is false: mask bit 2 means the route is
            // not added to the back stack. Bit 0x10 drops tabId, bit 0x20 shows the nav bar.
            val pushToBackStack = if ((defaultsMask and 2) != 0) false else addToBackStack
            val tabBarItemId = if ((defaultsMask and 0x10) != 0) null else tabId
            val navBarShown = if ((defaultsMask and 0x20) != 0) true else showNavBar
            (nav as Router).showRouteById(routeId, pushToBackStack, false, false, tabBarItemId, navBarShown)
        }

        @JvmStatic
        fun showWebView(
            nav: app.ui.fragments.Router,
            url: String,
            title: String?,
            showBackButton: Boolean,
            showClose: Boolean,
            showShare: Boolean,
            tabId: Int?,
            addToBackStack: Boolean,
            defaultsMask: Int,
        ) {
            // Mask bits: 2 clears the title, 4, 8 and 0x10 turn back button, close and share off,
            // 0x40 drops tabId, 0x80 pushes to the back stack. Mask 0xFE therefore applies every
            // default.
            val pageTitle = if ((defaultsMask and 2) != 0) null else title
            val backButton = if ((defaultsMask and 4) != 0) false else showBackButton
            val close = if ((defaultsMask and 8) != 0) false else showClose
            val share = if ((defaultsMask and 0x10) != 0) false else showShare
            // Here the mask bit is itself the value: with bit 0x20 set the sixth argument to
            // newWebViewFragment is true, otherwise false; there is no parameter for it.
            val defaultedOption = (defaultsMask and 0x20) != 0
            val tabBarItemId = if ((defaultsMask and 0x40) != 0) null else tabId
            // The test is inverted compared with the lines above but means the same: with bit 0x80
            // clear the caller's addToBackStack is used.
            val pushToBackStack = if ((defaultsMask and 0x80) == 0) addToBackStack else true
            val router = nav as Router
            router.showFragment(
                WebViewFragments.newWebViewFragment(url, backButton, pageTitle, close, share, defaultedOption, tabBarItemId, null, 320),
                "WebViewFragment",
                pushToBackStack
            )
        }

        @JvmStatic
        fun showEmptyScreen(nav: app.ui.fragments.Router) {
            (nav as Router).showEmptyScreen(null, null)
        }

        @JvmStatic
        fun showPage(nav: app.ui.fragments.Router, payload: String, addToBackStack: Boolean, defaultsMask: Int) {
            // Mask bit 4 forces a back-stack push; without it the caller's flag decides.
            val pushToBackStack = if ((defaultsMask and 4) != 0) true else addToBackStack
            val router = nav as Router
            val fragment = PageFragment()
            val bundle = M5.i_2.n(
                "payload" to payload,
                "BUNDLE_TAB_BAR_ITEM_ID" to null
            )
            fragment.arguments = bundle
            router.showFragment(fragment, "Page", pushToBackStack)
        }

        @JvmStatic
        fun showProductDetail(nav: app.ui.fragments.Router, productHandle: String) {
            val router = nav as Router
            val fragment = ProductFragment()
            val bundle = M5.i_2.n(
                "productHandle" to productHandle
            )
            fragment.arguments = bundle
            // Product detail is always pushed to the back stack under tag "PDP"; there is no flag
            // to replace the current screen.
            router.showFragment(fragment, "PDP", true)
        }

        @JvmStatic
        fun showFilters(nav: app.ui.fragments.Router, categoryHandle: String) {
            val router = nav as Router
            // The category handle is wrapped in an EmptyListState with a null first value before
            // the navigator turns it into PLP options.
            val query = EmptyListState(null, categoryHandle)
            val searchBarStyle = BrandsPaging.SearchBar
            // The navigator's buildPlpOptions reads the config repository, so the options reflect
            // current app config; the result travels in the bundle under PLP_OPTIONS.
            val options = Router.buildPlpOptions(router.configRepository, query, null)
            val filterFragment = ProductListFragment()
            val bundle = M5.i_2.n(
                "PLP_OPTIONS" to options
            )
            filterFragment.arguments = bundle
            router.showFragment(filterFragment, "Filters", true)
        }

        @JvmStatic
        fun openLink(nav: app.ui.fragments.Router, link: String?) {
            (nav as Router).openLink(link)
        }

        @JvmStatic
        fun showNavigationTarget(nav: app.ui.fragments.Router, target: String?, source: String?, defaultsMask: Int) {
            // Mask bit 2 drops the source, so openTarget receives null for it.
            val targetSource = if ((defaultsMask and 2) != 0) null else source
            (nav as Router).openTarget(target, targetSource)
        }

        @JvmStatic
        fun showCart(nav: app.ui.fragments.Router, routerType: RouterType?, defaultsMask: Int) {
            // Mask bit 1 substitutes RouterType.NORMAL; otherwise the given routerType, which may
            // be null, is passed on.
            val type = if ((defaultsMask and 1) != 0) RouterType.NORMAL else routerType
            (nav as Router).showCartInternal(type, true)
        }

        @JvmStatic
        fun showNormalRoute(nav: app.ui.fragments.Router, routerType: RouterType?, defaultsMask: Int) {
            // Same defaulting as showCart, but the navigator's showRouteInternal is called instead
            // of showCartInternal.
            val type = if ((defaultsMask and 1) != 0) RouterType.NORMAL else routerType
            (nav as Router).showRouteInternal(type, true)
        }

        @JvmStatic
        fun showLowercaseTitle(nav: app.ui.fragments.Router) {
            (nav as Router).showPage(BrandsPaging.BackButtonLowercaseTitle, null, true)
        }

        @JvmStatic
        fun showHome(nav: app.ui.fragments.Router) {
            (nav as Router).openHome(RouterType.NORMAL)
        }

        @JvmStatic
        fun showCategory(nav: app.ui.fragments.Router, handle: String?) {
            (nav as Router).openCategory(handle, false)
        }

        @JvmStatic
        fun showCollection(nav: app.ui.fragments.Router, handle: String?) {
            (nav as Router).openCollection(handle, false)
        }

        @JvmStatic
        fun showLogin(
            nav: app.ui.fragments.Router,
            style: ToolbarStyle?,
            routerType: RouterType?,
            type: LoginScreenType?,
            preference: LoginPreference?,
            defaultsMask: Int,
        ) {
            // Each parameter whose mask bit (1, 2, 4, 8) is clear is force-unwrapped, so passing
            // null without setting its bit throws NullPointerException.
            val toolbarStyle: ToolbarStyle = if ((defaultsMask and 1) != 0) ToolbarStyle.BackButton else style!!
            val loginRouterType: RouterType = if ((defaultsMask and 2) != 0) RouterType.NORMAL else routerType!!
            val screenType: LoginScreenType = if ((defaultsMask and 4) != 0) LoginScreenType.AppLogin else type!!
            val loginPreference: LoginPreference =
                if ((defaultsMask and 8) != 0) LoginPreference.Login else preference!!
            val router = nav as Router
            // Email OTP logins skip LoginFragment and open a web view that receives
            // loginRouterType; the toolbar style, screen type and preference are unused on that
            // path.
            if (router.configRepository.appConfig().authenticationType == AuthType.emailOTP) {
                router.showFragment(
                    WebViewFragments.newWebViewFragment(null, false, null, true, false, false, null, loginRouterType, 246),
                    "WebViewFragment",
                    true
                )
            } else {
                val loginFragment = LoginFragment()
                // Toolbar style and screen type are stored by enum name as strings, while router
                // type and preference are stored as objects, so the reading fragment must use the
                // matching getters.
                val bundle = M5.i_2.n(
                    "BUNDLE_TOOLBAR_TYPE" to toolbarStyle.name,
                    "router_type" to loginRouterType,
                    "BUNDLE_LOGIN_SCREEN_TYPE" to screenType.name,
                    "BUNDLE_LOGIN_PREFERENCE" to loginPreference,
                    "BUNDLE_TAB_BAR_ITEM_ID" to null
                )
                loginFragment.arguments = bundle
                router.showFragment(loginFragment, "LOGIN_FRAGMENT_TAG", true)
            }
        }

        @JvmStatic
        fun ResetApplyBar(
            modifier: Modifier?,
            reset: String?,
            onApplyClicked: () -> Unit,
            onClearClicked: () -> Unit,
            composer: Composer?,
            changed: Int,
            defaults: Int,
        ) {
            // Casts to k0.p_2 and opens a group with this fixed key. Bits of changed are grouped
            // per parameter in three-bit fields: 0xe modifier, 0x70 reset, 0x380 onApplyClicked,
            // 0x1c00 onClearClicked.
            val composerImpl = composer as k0.p_2
            composerImpl.X(-1693107529)
            // When the modifier's field is zero, composerImpl.f(modifier) decides between field
            // values 4 and 2; otherwise the caller's bits are kept.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            val resetDefaulted = defaults and 2
            var resetLabel: String?
            if (resetDefaulted != 0) {
                dirty = dirty or 0x30
                resetLabel = reset
            } else if ((changed and 0x70) == 0) {
                resetLabel = reset
                dirty = dirty or (if (composerImpl.f(reset)) 32 else 16)
            } else {
                resetLabel = reset
            }
            // The two callbacks are compared with composerImpl.h only when the caller left their
            // fields at zero, giving field values 4 or 2 (256/128 and 2048/1024).
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.h(onApplyClicked)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.h(onClearClicked)) 2048 else 1024)
            }
            // 0x16db keeps bit 0 and two bits of each field; 1170 (0x492) matches only when every
            // field holds 2 and bit 0 is clear. Only then, and only if composerImpl.C() is also
            // true, is the body replaced by composerImpl.P().
            if ((dirty and 0x16db) == 1170 && composerImpl.C()) {
                composerImpl.P()
            } else {
                if (resetDefaulted != 0) {
                    // The default label is the empty string, so the reset text becomes the title
                    // followed by a single space.
                    resetLabel = ""
                }
                // The button texts, themes, width ratio and spacing all come from the theme
                // config's filtersTheme; with no buttons every lookup falls back to the defaults
                // below.
                val filtersTheme = composerImpl.k(ThemeLocals.LocalThemeConfig).filtersTheme
                val buttons = filtersTheme?.buttons
                val rowPolicy = N.u0_2.b(N.m.a, x0.b_2.j, composerImpl, 0)
                val compositeKey = composerImpl.P
                val localMap = composerImpl.m()
                // The emit sequence from here to the first k0.d_2.X of materialized sets up the
                // row node; the compositeKey write runs only when composerImpl.O is true or the
                // stored key differs.
                val materialized = x0.a_2.d(composerImpl, modifier)
                val constructor = W0.j_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                k0.d_2.X(composerImpl, rowPolicy, W0.j_2.f)
                k0.d_2.X(composerImpl, localMap, W0.j_2.e)
                val setCompositeKeyHash = W0.j_2.g
                if (composerImpl.O || composerImpl.L() != compositeKey) {
                    J1.c_2.s(compositeKey, composerImpl, compositeKey, setCompositeKeyHash)
                }
                k0.d_2.X(composerImpl, materialized, W0.j_2.d)
                val rowScope = N.x0_2.a
                val modifierCompanion = Modifier.a
                // Without a configured ratio the reset and apply values passed to rowScope.b are 3
                // and 7; with ratio 0.3 they become 0.3 and 0.7, the same 3:7 proportion.
                val resetWeight = buttons?.resetButtonWidthRatio ?: 3.0f
                val resetModifier = rowScope.b(modifierCompanion, resetWeight, true)
                val resetText = buttons?.reset?.text
                composerImpl.V(-233888305)
                // A themed reset text wins; otherwise the string resource is read inside its own
                // group so the group structure is the same either way.
                val resetTitle = resetText ?: D7.a_2.g0(composerImpl, 2131953356)
                composerImpl.p(false)
                // For example title "Reset" and label "(2)" give "Reset (2)".
                val resetButtonText = "$resetTitle $resetLabel"
                val resetTheme = buttons?.reset
                composerImpl.V(-233884177)
                // The InvokeCallback is rebuilt only when onClearClicked's field holds 4 (2048) or
                // the remembered slot is identical to k0.l.a; otherwise the stored object is
                // reused across recompositions.
                val clearChanged = (dirty and 0x1c00) == 2048
                var clearCallback = composerImpl.L()
                val empty = k0.l.a
                if (clearChanged || clearCallback === empty) {
                    clearCallback = InvokeCallback(onClearClicked, 18)
                    composerImpl.f0(clearCallback)
                }
                val onResetClick = clearCallback as Function0<*>
                composerImpl.p(false)
                LabelText(
                    resetModifier, null, 0, 0, resetButtonText, resetTheme, null, null, onResetClick, null, 0, null,
                    false, null, composerImpl, 262144, 0, 16078
                )
                // Spacing between the two buttons defaults to 0 when the theme gives none.
                val spacing = buttons?.spacing ?: 0f
                N.f_2.b(composerImpl, androidx.compose.foundation.layout.c_2.r(modifierCompanion, spacing))
                // If the ratio is set, apply takes 1 minus that ratio, so a ratio above 1 yields a
                // negative value.
                val applyWeight = if (buttons != null && buttons.resetButtonWidthRatio != null) {
                    1.0f - (buttons.resetButtonWidthRatio ?: 0.0f)
                } else {
                    7.0f
                }
                val applyModifier = rowScope.b(modifierCompanion, applyWeight, true)
                val applyText = buttons?.apply?.text
                composerImpl.V(-233870506)
                val applyTitle = applyText ?: D7.a_2.g0(composerImpl, 2131951678)
                composerImpl.p(false)
                val applyTheme = buttons?.apply
                composerImpl.V(-233866641)
                // Same reuse rule as the clear callback, keyed on onApplyClicked's field holding 4
                // (256).
                val applyChanged = (dirty and 0x380) == 256
                var applyCallback = composerImpl.L()
                if (applyChanged || applyCallback === empty) {
                    applyCallback = InvokeCallback(onApplyClicked, 19)
                    composerImpl.f0(applyCallback)
                }
                val onApplyClick = applyCallback as Function0<*>
                composerImpl.p(false)
                LabelText(
                    applyModifier, null, 0, 0, applyTitle, applyTheme, null, null, onApplyClick, null, 0, null,
                    false, null, composerImpl, 262144, 0, 16078
                )
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // The restart lambda reuses the original arguments and defaults and sets bit 0 of
                // changed, so the call re-enters this function through the same parameter-bit
                // checks.
                scope.d = { c: Composer, _: Int ->
                    ResetApplyBar(modifier, resetLabel, onApplyClicked, onClearClicked, c, changed or 1, defaults)
                }
            }
        }

        @JvmStatic
        fun segmentIndex(index: Int, shift: Int): Int {
            // Takes five bits starting at shift, so the result is always between 0 and 31. For
            // example index 100, shift 5: 100 shr 5 is 3, and 3 and 31 is 3.
            return (index shr shift) and 0x1f
        }

        @JvmStatic
        fun WishlistContent(
            theme: WishlistTheme?,
            state: ViewState,
            buttonLinker: ButtonLinker,
            onProductClicked: ProductClickCallback,
            onAddToWishlistClicked: ProductActionCallback,
            onAddToBasketClicked: ProductActionCallback,
            onSubscribeToRestockNotification: RestockCallback,
            onQuantityUpdated: QuantityCallback,
            composer: Composer?,
            changed: Int,
        ) {
            val composerImpl = composer as k0.p_2
            composerImpl.X(-735188838)
            val emptyState = theme?.emptyState
            // The upsell layout (message above the product list in a scrolling column) is used
            // only when the theme has an emptyState with displayUpsell set and the state has
            // products; every other case shows just the empty-state message.
            if (theme != null && emptyState != null && emptyState.displayUpsell && !state.products.isEmpty()) {
                composerImpl.V(500960440)
                val modifierCompanion = Modifier.a
                // The column's modifier makes the content scroll, built from layout.c_2.c and the
                // scroll state from M5.m.K, with 14 as the last argument.
                val scrollModifier = M5.m.N(
                    androidx.compose.foundation.layout.c_2.c,
                    M5.m.K(0, composerImpl, 0, 1),
                    false,
                    14
                )
                val columnPolicy = N.z_2.a(N.m.c, x0.b_2.m, composerImpl, 0)
                val compositeKey = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = x0.a_2.d(composerImpl, scrollModifier)
                val constructor = W0.j_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                k0.d_2.X(composerImpl, columnPolicy, W0.j_2.f)
                k0.d_2.X(composerImpl, localMap, W0.j_2.e)
                val setCompositeKeyHash = W0.j_2.g
                if (composerImpl.O || composerImpl.L() != compositeKey) {
                    J1.c_2.s(compositeKey, composerImpl, compositeKey, setCompositeKeyHash)
                }
                k0.d_2.X(composerImpl, materialized, W0.j_2.d)
                val emptyStateTheme = theme.emptyState
                // The !! cannot fail here because the branch condition already required
                // theme.emptyState to be non-null.
                val message = theme.emptyState!!.message
                val text = message?.text
                composerImpl.V(507448876)
                // A themed message text wins over the string resource; the resource read runs
                // inside its own group.
                val messageText = text ?: D7.a_2.g0(composerImpl, 2131953209)
                composerImpl.p(false)
                EmptyStates.EmptyState(
                    modifierCompanion, emptyStateTheme, messageText, buttonLinker, null, composerImpl, 4166, 16
                )
                val products = state.products
                // The callbacks keep the same positions in both signatures, so their bits (0x1c00
                // through 0x1c00000) pass through unchanged; 0x240 sets field value 4 for the
                // products and theme positions.
                WishlistProductLists.WishlistProductList(
                    null, products, theme, onProductClicked, onAddToWishlistClicked, onAddToBasketClicked,
                    onSubscribeToRestockNotification, onQuantityUpdated, composerImpl,
                    (changed and 0x1c00) or 0x240 or (0xe000 and changed) or (0x70000 and changed) or
                        (0x380000 and changed) or (0x1c00000 and changed)
                )
                composerImpl.p(true)
                composerImpl.p(false)
            } else {
                // Here the empty-state message fills the available space and no product list is
                // composed, even when products exist.
                composerImpl.V(501879435)
                val fillModifier = androidx.compose.foundation.layout.c_2.c
                val emptyStateTheme = theme?.emptyState
                val text = theme?.emptyState?.message?.text
                composerImpl.V(-122352017)
                val messageText = text ?: D7.a_2.g0(composerImpl, 2131953209)
                composerImpl.p(false)
                EmptyStates.EmptyState(
                    fillModifier, emptyStateTheme, messageText, buttonLinker, null, composerImpl, 4166, 16
                )
                composerImpl.p(false)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = { c: Composer, _: Int ->
                    WishlistContent(
                        theme, state, buttonLinker, onProductClicked, onAddToWishlistClicked, onAddToBasketClicked,
                        onSubscribeToRestockNotification, onQuantityUpdated, c, changed or 1
                    )
                }
            }
        }

        @JvmStatic
        fun hasInputType(text: EditText): Boolean {
            // Any non-zero input type counts; only InputType.TYPE_NULL (0) returns false.
            return text.inputType != 0
        }

        @JvmStatic
        fun ProvideEntryOwners(entry: NavBackStackEntry?, stateHolder: SaveableStateHolder?, content: ComposableLambda?, composer: Composer?, changed: Int) {
            val composerImpl = composer as k0.p_2
            composerImpl.X(-1579360880)
            val viewModelStoreOwnerLocal = x2.b_2.a
            // The back-stack entry becomes the value of three composition locals, among them the
            // local lifecycle owner, and the content is wrapped by I3.o_2 with mode 0.
            // ProvideSaveableState's restart uses mode 1.
            k0.d_2.b(
                arrayOf<k0.l0_2>(
                    x2.b_2.a.a(entry),
                    AndroidCompositionLocals_androidKt.getLocalLifecycleOwner().a(entry),
                    AndroidCompositionLocals_androidKt.e.a(entry)
                ),
                s0.b_2.b(composerImpl, -52928304, I3.o_2(stateHolder, content, changed, 0)),
                composerImpl,
                56
            )
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = { c: Composer, _: Int ->
                    ProvideEntryOwners(entry, stateHolder, content, c, changed or 1)
                }
            }
        }

        @JvmStatic
        fun isPackageEmpty(provider: PackageFragmentProvider, fqName: FqName): Boolean {
            // Optimized providers answer directly through provider.b; other providers are asked
            // for their full fragment list, which is then tested for emptiness.
            return if (provider is PackageFragmentProviderOptimized) provider.b(fqName) else packageFragments(provider, fqName).isEmpty()
        }

        @JvmStatic
        fun ProductCellBox(
            modifier: Modifier?,
            state: ProductState,
            label: String?,
            options: ProductCellOptions,
            theme: ProductCellTheme?,
            screenOrigin: ScreenOrigin,
            onSubscribeToRestockNotification: (Any?) -> Unit,
            onAddToBasketClicked: (Any?) -> Unit,
            imageHeight: (Any?) -> Unit,
            composer: Composer?,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as k0.p_2
            composerImpl.X(-1809689225)
            // Defaults bit 4 turns the label off; the restart lambda passes this resolved
            // labelText together with the same defaults.
            val labelText = if ((defaults and 4) != 0) null else label
            // Every cell input is captured in one ProductCellContent lambda, so the box itself
            // only receives the modifier and this content.
            val content = s0.b_2.c(
                1515873997,
                ProductCellContent(
                    theme, options, state, labelText, screenOrigin, imageHeight, onSubscribeToRestockNotification,
                    onAddToBasketClicked, 0
                ),
                composerImpl
            )
            // Only the modifier's bits (0xe) are forwarded from changed; 0xc00 is set as a fixed
            // value for a later argument.
            N.f_2.a(modifier, null, false, content, composerImpl, (changed and 0xe) or 0xc00, 6)
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = { c: Composer, _: Int ->
                    ProductCellBox(
                        modifier, state, labelText, options, theme, screenOrigin, onSubscribeToRestockNotification,
                        onAddToBasketClicked, imageHeight, c, changed or 1, defaults
                    )
                }
            }
        }

        @JvmStatic
        fun copyNonNullEntries(map: Map<*, *>?): ConcurrentHashMap<Any, Any>? {
            // A null map returns null, while an empty map returns an empty ConcurrentHashMap.
            if (map != null) {
                val result = ConcurrentHashMap<Any, Any>()
                for (entry in map.entries) {
                    val key = entry.key
                    val value = entry.value
                    // ConcurrentHashMap throws on null keys and values, so entries with either one
                    // null are dropped instead of copied.
                    if (key != null && value != null) {
                        result[key] = value
                    }
                }
                return result
            }
            return null
        }

        @JvmStatic
        fun ExpandingProductList(
            moduleConfig: ModuleConfig,
            state: ProductState?,
            map: Map<*, *>?,
            onProductCardClicked: (Any?) -> Unit,
            composer: Composer?,
            changed: Int,
        ) {
            val composerImpl = composer as k0.p_2
            // J1.c_2.c casts the module config to VExpandingProductList; the message text is what
            // a failed cast reports.
            val list = J1.c_2.c(
                composerImpl,
                -1752631508,
                moduleConfig,
                "null cannot be cast to non-null type com.dorravex.model.vlayout.VExpandingProductList"
            ) as VExpandingProductList
            composerImpl.V(2127397959)
            // The expanded flag is created once with false and reused on later compositions
            // because the slot no longer matches k0.l.a.
            var expandedHolder = composerImpl.L()
            val empty = k0.l.a
            val policy = k0.P_2.f
            if (expandedHolder === empty) {
                expandedHolder = k0.d_2.P(false, policy)
                composerImpl.f0(expandedHolder)
            }
            val expanded = expandedHolder as k0.X_2<Any?>
            // The second state records which label is shown; A1.a_2.g reads its slot and opens the
            // group whose key is the third argument.
            var fallbackHolder = A1.a_2.g(composerImpl, false, 2127405351)
            if (fallbackHolder === empty) {
                fallbackHolder = k0.d_2.P(false, policy)
                composerImpl.f0(fallbackHolder)
            }
            val usesNotExpandedLabel = fallbackHolder as k0.X_2<Any?>
            composerImpl.p(false)
            val expandedLabel = list.expandedLabel
            // The expanded label wins whenever it has text, otherwise the not-expanded label is
            // shown; the choice is written into the state on every composition.
            val toggleLabel = if (expandedLabel?.text != null) {
                usesNotExpandedLabel.value = false
                list.expandedLabel
            } else {
                usesNotExpandedLabel.value = true
                list.notExpandedLabel
            }
            // For labelTransformation 180: expanded while showing the not-expanded label gives
            // 180, collapsed while showing the expanded label gives -180, and the two other
            // combinations give 0. A missing transformation uses -90 in both cases.
            val rotation: Float = if (expanded.value as Boolean) {
                if (usesNotExpandedLabel.value as Boolean) {
                    list.labelTransformation ?: -90.0f
                } else {
                    0.0f
                }
            } else if (!(usesNotExpandedLabel.value as Boolean)) {
                val labelTransformation = list.labelTransformation
                if (labelTransformation != null) labelTransformation * -1.0f else -90.0f
            } else {
                0.0f
            }
            // The target angle goes through H.h_2.b, and the value it returns is what
            // RotationLayer receives below.
            val animatedRotation = H.h_2.b(rotation, null, "", composerImpl, 3072, 22)
            // A null or empty map renders nothing but the restart registration.
            val recommendations = if (map != null && !map.isEmpty()) map else null
            if (recommendations != null) {
                for (entry in recommendations.entries) {
                    val key = entry.key as ProductRecommendationKey
                    val value = entry.value as List<*>
                    // This group is opened for every entry and closed by the p(false) at the end
                    // of the loop body, whether the entry is rendered or skipped, so the open and
                    // close calls stay paired.
                    composerImpl.V(2127428859)
                    // Only entries whose key uuid equals this module's uuid and whose product list
                    // is non-empty are drawn; each matching entry draws its own header, content
                    // and divider.
                    if (key.uuid == moduleConfig.uuid && !value.isEmpty()) {
                        val modifierCompanion = Modifier.a
                        val backgroundModifier = android.support.v4.media.session.b_2.o(
                            androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                            list.backgroundColor,
                            E0.P_2.a
                        )
                        composerImpl.V(1322218956)
                        var toggleHolder = composerImpl.L()
                        // The toggle is remembered without a key because it only captures the
                        // expanded state, which is the same object on every composition.
                        if (toggleHolder === empty) {
                            toggleHolder = ExpandToggle(expanded, 3)
                            composerImpl.f0(toggleHolder)
                        }
                        val onToggle = toggleHolder as Function0<*>
                        composerImpl.p(false)
                        // The whole column, header and content, is made clickable with the toggle,
                        // on top of the full-width background color.
                        val clickableModifier = io.sentry.config.a_2.M(backgroundModifier, onToggle)
                        val columnPolicy = N.z_2.a(N.m.c, x0.b_2.m, composerImpl, 0)
                        val columnKey = composerImpl.P
                        val columnLocals = composerImpl.m()
                        val columnModifier = x0.a_2.d(composerImpl, clickableModifier)
                        val constructor = W0.j_2.b
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.l(constructor)
                        } else {
                            composerImpl.i0()
                        }
                        val setMeasurePolicy = W0.j_2.f
                        k0.d_2.X(composerImpl, columnPolicy, setMeasurePolicy)
                        val setLocals = W0.j_2.e
                        k0.d_2.X(composerImpl, columnLocals, setLocals)
                        val setCompositeKeyHash = W0.j_2.g
                        if (composerImpl.O || composerImpl.L() != columnKey) {
                            J1.c_2.s(columnKey, composerImpl, columnKey, setCompositeKeyHash)
                        }
                        val setModifier = W0.j_2.d
                        k0.d_2.X(composerImpl, columnModifier, setModifier)
                        // The header receives a ModuleHeightModifier only when the module config
                        // has a height, and the list's padding in all cases.
                        val headerModifier = k4.u_2.L(
                            j4.K_2.I(
                                modifierCompanion,
                                moduleConfig.height != null,
                                null,
                                ModuleHeightModifier(moduleConfig, 3)
                            ),
                            list.padding
                        )
                        val centerVertically = x0.b_2.k
                        val rowPolicy = N.u0_2.b(N.m.a, centerVertically, composerImpl, 48)
                        val rowKey = composerImpl.P
                        val rowLocals = composerImpl.m()
                        val rowModifier = x0.a_2.d(composerImpl, headerModifier)
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.l(constructor)
                        } else {
                            composerImpl.i0()
                        }
                        k0.d_2.X(composerImpl, rowPolicy, setMeasurePolicy)
                        k0.d_2.X(composerImpl, rowLocals, setLocals)
                        if (composerImpl.O || composerImpl.L() != rowKey) {
                            J1.c_2.s(rowKey, composerImpl, rowKey, setCompositeKeyHash)
                        }
                        k0.d_2.X(composerImpl, rowModifier, setModifier)
                        // The title has weight 1 with fill, so it takes the row's free width and
                        // pushes the toggle to the end.
                        val titleModifier = N.x0_2.a.b(modifierCompanion, 1.0f, true)
                        val title = list.title
                        val titleText = title?.text ?: ""
                        LabelText(
                            titleModifier, null, 0, 0, titleText, list.title, null, null, null, null, 0, null,
                            false, null, composerImpl, 262144, 0, 16334
                        )
                        // With the default icon, the text from list.expandedLabelDefault or
                        // list.notExpandedLabelDefault is picked from the current expanded value
                        // and not rotated; otherwise the chosen label is drawn with the rotation
                        // layer.
                        if (list.isDefaultExpandIcon) {
                            composerImpl.V(415306933)
                            b0.q3_2.b(
                                if (expanded.value as Boolean) list.expandedLabelDefault else list.notExpandedLabelDefault,
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composerImpl, 0, 0, 131070
                            )
                            composerImpl.p(false)
                        } else {
                            composerImpl.V(415518942)
                            composerImpl.V(-817877290)
                            val rotationChanged = composerImpl.f(animatedRotation)
                            var layerHolder = composerImpl.L()
                            // The RotationLayer is rebuilt only when the angle passed in has
                            // changed or the slot is still empty, so a steady angle reuses the
                            // stored lambda.
                            if (rotationChanged || layerHolder === empty) {
                                layerHolder = RotationLayer(animatedRotation, 1)
                                composerImpl.f0(layerHolder)
                            }
                            val layerBlock = layerHolder as Function1<*, *>
                            composerImpl.p(false)
                            val rotatedModifier = androidx.compose.ui.graphics.a_2.a(layerBlock)
                            val toggleText = toggleLabel?.text ?: ""
                            LabelText(
                                rotatedModifier, null, 0, 0, toggleText, toggleLabel, null, null, null, null, 0, null,
                                false, null, composerImpl, 262144, 0, 16334
                            )
                            composerImpl.p(false)
                        }
                        composerImpl.p(true)
                        // The product content is passed as the body shown under the expanded flag,
                        // with the entry's product list and the state captured in
                        // ExpandingProductListContent.
                        androidx.compose.animation.a_2.b(
                            expanded.value as Boolean, null, null, null, null,
                            s0.b_2.c(
                                123220273,
                                ExpandingProductListContent(list, value, state, onProductCardClicked),
                                composerImpl
                            ),
                            composerImpl, 1572870, 30
                        )
                        // A full-width divider in the list's separator color closes each rendered
                        // entry.
                        Dividers.Divider(
                            androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                            list.separatorColor,
                            composerImpl,
                            70,
                            0
                        )
                        composerImpl.p(true)
                    }
                    composerImpl.p(false)
                }
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = { c: Composer, _: Int ->
                    ExpandingProductList(moduleConfig, state, map, onProductCardClicked, c, changed or 1)
                }
            }
        }

        @JvmStatic
        fun VideoPlayerModule(
            moduleConfig: ModuleConfig,
            state: ProductState?,
            customer: Customer?,
            media3Cache: CacheDataSource.Factory,
            onOpenButtonLinkerClicked: (Any?) -> Unit,
            composer: Composer?,
            changed: Int,
        ) {
            val composerImpl = composer as k0.p_2
            val player = J1.c_2.c(
                composerImpl,
                746235496,
                moduleConfig,
                "null cannot be cast to non-null type com.dorravex.model.vlayout.VVideoPlayer"
            ) as VVideoPlayer
            // Resolution order: a direct videoUrl, else the value the product state holds for the
            // metafield key; with no state or no key the URL stays null.
            val videoUrl: String? = if (player.videoUrl != null) {
                player.videoUrl
            } else if (player.metafieldKey != null) {
                val metafieldKey = player.metafieldKey
                if (metafieldKey != null && state != null) {
                    state.getValueByMetaFieldKey(metafieldKey)
                } else {
                    null
                }
            } else {
                null
            }
            // Without a resolved URL nothing is emitted, but the restart lambda is still
            // registered.
            if (videoUrl != null) {
                val modifierCompanion = Modifier.a
                val backgroundColor = player.backgroundColor
                // The height modifier applies only when the module has a heightMultiplier;
                // background color and padding come from the player config.
                OverlayLabels.OverlayLabelsBox(
                    j4.K_2.I(
                        androidx.compose.foundation.layout.a_2.j(
                            android.support.v4.media.session.b_2.o(
                                modifierCompanion,
                                backgroundColor?.color,
                                E0.P_2.a
                            ),
                            player.padding
                        ),
                        moduleConfig.heightMultiplier != null,
                        null,
                        ModuleHeightModifier(moduleConfig, 18)
                    ),
                    player.overlayLabels,
                    s0.b_2.c(
                        270569100,
                        VideoPlayerContent(player, videoUrl, media3Cache, onOpenButtonLinkerClicked),
                        composerImpl
                    ),
                    s0.b_2.c(-1264969856, CustomerOverlay(customer, 2), composerImpl),
                    composerImpl,
                    3520
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = { c: Composer, _: Int ->
                    VideoPlayerModule(moduleConfig, state, customer, media3Cache, onOpenButtonLinkerClicked, c, changed or 1)
                }
            }
        }

        @JvmStatic
        fun packageFragments(provider: PackageFragmentProvider, fqName: FqName): ArrayList<Any?> {
            // Builds a fresh list on each call and lets collectPackageFragments fill it.
            val fragments = ArrayList<Any?>()
            collectPackageFragments(provider, fqName, fragments)
            return fragments
        }

        @JvmStatic
        fun ExpandingProductGrid(
            list: VExpandingProductList,
            products: List<*>?,
            state: ProductState?,
            onProductCardClicked: ((Any?) -> Unit)?,
            composer: Composer?,
            changed: Int,
        ) {
            val composerImpl = composer as k0.p_2
            composerImpl.X(-1163356723)
            // A fixed spacing of 10 is used between items in both directions.
            val spacing = 10f
            val horizontalArrangement = N.m.g(spacing)
            val verticalArrangement = N.m.g(spacing)
            val maxItemsInRow = list.maxItemsInRow
            // Up to four items per row unless the list config sets maxItemsInRow.
            N.X_2.b(
                maxItemsInRow ?: 4, 0, 1573296, 49, horizontalArrangement, verticalArrangement, null, composerImpl, null,
                s0.b_2.c(806639176, ExpandingProductListContent(products, list, state, onProductCardClicked), composerImpl)
            )
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = { c: Composer, _: Int ->
                    ExpandingProductGrid(list, products, state, onProductCardClicked, c, changed or 1)
                }
            }
        }

        @JvmStatic
        fun ProvideSaveableState(stateHolder: SaveableStateHolder, content: ComposableLambda?, composer: Composer?, changed: Int) {
            val composerImpl = composer as k0.p_2
            composerImpl.X(1211832233)
            composerImpl.W(1729797275)
            // A missing owner fails with IllegalStateException; this lookup runs inside its own
            // group, which the p(false) below closes.
            val owner = x2.b_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Owners with a default factory supply their own creation extras; others fall back to
            // w2.a_2.b.
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else w2.a_2.b
            val viewModel = O0.c_2.e0(I3.a_2::class.java, owner, null, null, extras, composerImpl)
            composerImpl.p(false)
            val idViewModel = viewModel
            // The view model keeps only a weak reference, so it never keeps the state holder
            // reachable on its own.
            idViewModel.c = WeakReference(stateHolder)
            // The view model's b field is passed as the first argument to the holder's e method,
            // together with the content.
            stateHolder.e(idViewModel.b, content, composerImpl, (changed and 0x70) or 0x208)
            val scope = composerImpl.t()
            if (scope != null) {
                // Unlike the other composables, the restart is the same I3.o_2 type used by
                // ProvideEntryOwners, here with mode 1.
                scope.d = I3.o_2(stateHolder, content, changed, 1)
            }
        }

        @JvmStatic
        fun applyElevation(view: ViewGroup, elevation: Float) {
            // Only backgrounds of type MaterialShapeDrawable take the elevation. A null background or any other
            // drawable makes this a no-op.
            view.background.let {
                if (it is MaterialShapeDrawable) {
                    it.l(elevation)
                }
            }
        }

        @JvmStatic
        fun insertPair(keys: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            // Valid indices run from 0 to keys.size; for example keys [a, b, c, d] with index 2
            // give [a, b, key, value, c, d].
            val array = arrayOfNulls<Any>(keys.size + 2)
            keys.copyInto(destination = array, destinationOffset = 0, startIndex = 0, endIndex = index)
            keys.copyInto(destination = array, destinationOffset = index + 2, startIndex = index, endIndex = keys.size)
            array[index] = key
            array[index + 1] = value
            return array
        }

        // Sums the elevation of all parent views and stores it on the drawable when elevation overlays are enabled.
        @JvmStatic
        fun updateParentOffset(view: View, background: MaterialShapeDrawable) {
            val elevationOverlay = background.a.b
            if (elevationOverlay != null && elevationOverlay.a) {
                var parent: ViewParent? = view.parent
                var absoluteElevation = 0.0f
                // The walk stops at the first parent that is not a View, such as the view
                // hierarchy's root, and adds each ancestor's value from K_2.e.
                while (parent is View) {
                    val viewPropertyMap = ui.view.util.U_2.a
                    absoluteElevation += ui.view.util.K_2.e(parent)
                    parent = parent.parent
                }
                val drawableState = background.a
                // The state field l is written and background.r() is called only when the sum
                // differs from the stored one.
                if (drawableState.l != absoluteElevation) {
                    drawableState.l = absoluteElevation
                    background.r()
                }
            }
        }

        @JvmStatic
        fun removePair(index: Int, keys: Array<Any?>): Array<Any?> {
            // Drops the two slots at index and index + 1; [a, b, k, v, c, d] with index 2 gives
            // [a, b, c, d]. index + 2 must not exceed keys.size.
            val array = arrayOfNulls<Any>(keys.size - 2)
            keys.copyInto(destination = array, destinationOffset = 0, startIndex = 0, endIndex = index)
            keys.copyInto(destination = array, destinationOffset = index, startIndex = index + 2, endIndex = keys.size)
            return array
        }

        @JvmStatic
        fun refreshShadow(view: ViewGroup) {
            // Views without a MaterialShapeDrawable background are left untouched.
            view.background.let {
                if (it is MaterialShapeDrawable) {
                    updateParentOffset(view, it)
                }
            }
        }

        @JvmStatic
        fun removeOne(index: Int, keys: Array<Any?>): Array<Any?> {
            // Drops the single slot at index; [a, b, c] with index 1 gives [a, c].
            val array = arrayOfNulls<Any>(keys.size - 1)
            keys.copyInto(destination = array, destinationOffset = 0, startIndex = 0, endIndex = index)
            keys.copyInto(destination = array, destinationOffset = index, startIndex = index + 1, endIndex = keys.size)
            return array
        }

        // Applies synthetic bold and/or italic to a typeface when the requested font does not provide them.
        @JvmStatic
        fun applyTypefaceStyle(
            synthesis: Int,
            existing: Any?,
            font: Font,
            requestedWeight: FontWeight,
            requestedStyle: Int,
        ): Any? {
            // Values that are not a Typeface are returned unchanged.
            if (existing !is Typeface) {
                return existing
            }
            // Starts at 1 (Typeface.BOLD), the style left in place when only weight must be
            // synthesized on older platforms.
            var style = 1
            val needsWeight: Boolean
            // Weight is synthesized only when synthesis matches 1 or 2, the font's weight differs
            // from the request, requestedWeight.a(bold) is not negative, and the font's own weight
            // is below bold's.
            if ((FontSynthesis.a(synthesis, 1) || FontSynthesis.a(synthesis, 2)) && font.b != requestedWeight) {
                val bold = FontWeight.d
                needsWeight = requestedWeight.a(bold) >= 0 && font.b.a < bold.a
            } else {
                needsWeight = false
            }
            // Style is synthesized only when synthesis matches 1 or 3 and the requested style does
            // not equal the font's style.
            val needsStyle =
                !(!FontSynthesis.a(synthesis, 1) && !FontSynthesis.a(synthesis, 3) || FontStyle.a(requestedStyle, font.c))
            if (!needsStyle && !needsWeight) {
                return existing
            }
            val typeface: Typeface
            if (Build.VERSION.SDK_INT < 28) {
                // Typeface style constants: italic and weight give 3 (BOLD_ITALIC), italic alone
                // 2, weight alone keeps 1, and a style change to non-italic gives 0 (NORMAL).
                val italic = needsStyle && FontStyle.a(requestedStyle, 1)
                if (italic && needsWeight) {
                    style = 3
                } else if (!needsWeight) {
                    style = if (italic) 2 else 0
                }
                typeface = Typeface.create(existing, style)
            } else {
                // From API 28 numeric weight and italic are passed separately: the requested
                // values where synthesis is needed, the font's own values otherwise.
                val weight = if (needsWeight) requestedWeight.a else font.b.a
                val italic = if (needsStyle) FontStyle.a(requestedStyle, 1) else FontStyle.a(font.c, 1)
                typeface = k1.K_2.a.a(existing, weight, italic)
            }
            return typeface
        }

        @JvmStatic
        fun setInsetTypes(view: View, vararg insetType: InsetType) {
            // Below API 35 this installs no listener, so the view keeps whatever inset handling it
            // already has.
            if (Build.VERSION.SDK_INT >= 35) {
                view.setOnApplyWindowInsetsListener(ApplyInsetsListener(insetType))
            }
        }

        @JvmStatic
        fun createAppIndexingRequest(tree: String?, accessToken: AccessToken?, appId: String?): GraphRequest? {
            // A null tree returns null instead of a request.
            if (tree == null) {
                return null
            }
            val graphRequestField = L5.D_2.j
            // Locale.US keeps the path format independent of the device locale.
            val path = String.format(Locale.US, "%s/app_indexing", appId)
            val request = WebViewFragments.newPostRequest(accessToken, path, null, null)
            // Existing request parameters are reused and extended; a new Bundle is created only
            // when there are none.
            val parameters = request.d ?: Bundle()
            parameters.putString("tree", tree)
            val appContext = L5.v_2.a()
            // An unknown package name results in an empty app_version instead of an exception.
            val versionName = try {
                appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
            parameters.putString("app_version", versionName)
            parameters.putString("platform", "android")
            parameters.putString("request_type", "app_indexing")
            parameters.putString("device_session_id", P5.d_2.a())
            request.d = parameters
            request.j(L5.A_2(2))
            return request
        }

        // Marks the work and everything depending on it as cancelled, then stops it in the processor and schedulers.
        @JvmStatic
        fun cancelWork(workManagerImpl: WorkManager, id: String) {
            val workDatabase = workManagerImpl.d
            val workSpecDao = workDatabase.g()
            val dependencyDao = workDatabase.b()
            // Works as a stack: each popped id is marked if still unfinished, and its dependents
            // are pushed, so the whole dependency tree is visited without recursion.
            val pending = mutableListOf(id)
            while (pending.isNotEmpty()) {
                val workSpecId = pending.removeLast()
                val state = workSpecDao.g(workSpecId)
                // SUCCEEDED and FAILED work keeps its state; every other state is rewritten by the
                // statement below.
                if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                    val parentSpan = io.sentry.P0_2.c()
                    val span = parentSpan?.x("db.sql.room", "androidx.work.impl.model.WorkSpecDao")
                    val database = workSpecDao.a
                    database.assertNotSuspendingTransaction()
                    val statement = workSpecDao.f
                    // The statement is taken from the shared pool and returned in the outer
                    // finally, even when execution throws.
                    val sqlStatement = statement.acquire()
                    sqlStatement.F(1, workSpecId)
                    try {
                        // The update runs in its own transaction per id; endTransaction and the
                        // span finish run in finally, so a failure rolls back and still closes the
                        // span.
                        database.beginTransaction()
                        try {
                            sqlStatement.p()
                            database.setTransactionSuccessful()
                            span?.a(SpanStatus.OK)
                        } finally {
                            database.endTransaction()
                            span?.finish()
                        }
                    } finally {
                        statement.release(sqlStatement)
                    }
                }
                // Dependents are enqueued even when this id had already finished, so finished work
                // does not stop the walk.
                pending.addAll(dependencyDao.h(workSpecId))
            }
            val processor = workManagerImpl.g
            // Marking the id and fetching its worker wrapper happen under processor.k, so both
            // happen together under that lock.
            val workerWrapper = synchronized(processor.k) {
                j4.y_2.d().a(k4.d_2.l, "Processor cancelling $id")
                processor.i.add(id)
                processor.b(id)
            }
            // The wrapper obtained under the lock is handled after the lock is released.
            k4.d_2.d(id, workerWrapper, 1)
            // Each registered scheduler is told about the id, after the database and the processor
            // have been updated.
            for (scheduler in workManagerImpl.f) {
                scheduler.c(id)
            }
        }

        @JvmStatic
        fun checkNonNegative(value: Long, name: String) {
            // Zero passes; for example ("delay", -5) throws "delay (-5) must be >= 0".
            if (value < 0L) throw IllegalArgumentException("$name ($value) must be >= 0")
        }

        @JvmStatic
        fun checkState(condition: Boolean, template: String, vararg args: Any?) {
            // The message is formatted only when the check fails, and the failure is an
            // IllegalStateException.
            check(condition) { template.format(*args) }
        }

        @JvmStatic
        fun collectPackageFragments(provider: PackageFragmentProvider, fqName: FqName, packageFragments: ArrayList<Any?>) {
            // Optimized providers append into the caller's list; others return a collection that
            // is added whole.
            if (provider is PackageFragmentProviderOptimized) {
                provider.a(fqName, packageFragments)
            } else {
                packageFragments.addAll(provider.c(fqName))
            }
        }

        @JvmStatic
        fun createFactory(type: Int): CornerTreatment {
            // Type 1 selects z8.d_2; 0 and every other value select z8.i_2.
            return when (type) {
                0 -> z8.i_2(29)
                1 -> z8.d_2(29)
                else -> z8.i_2(29)
            }
        }

        @JvmStatic
        fun createLooperListenerHolder(
            looper: Looper,
            listener: Any,
            type: String,
        ): ListenerHolder<*> {
            // Each argument is checked with its message before the holder is built.
            com.google.android.gms.common.internal.K_2.k(listener, "Listener must not be null")
            com.google.android.gms.common.internal.K_2.k(looper, "Looper must not be null")
            com.google.android.gms.common.internal.K_2.k(type, "Listener type must not be null")
            return com.google.android.gms.common.api.internal.p_2(looper, listener, type)
        }

        @JvmStatic
        fun createExecutorListenerHolder(
            listener: Any,
            type: String?,
            executor: Executor,
        ): ListenerHolder<*> {
            // Unlike the looper variant, type may be null here and is not checked.
            com.google.android.gms.common.internal.K_2.k(listener, "Listener must not be null")
            com.google.android.gms.common.internal.K_2.k(executor, "Executor must not be null")
            return com.google.android.gms.common.api.internal.p_2(listener, type, executor)
        }

        @JvmStatic
        fun createListenerRegistration(listener: Any, type: String): ListenerHolder.ListenerKey<*> {
            com.google.android.gms.common.internal.K_2.k(listener, "Listener must not be null")
            // The type is checked with K_2.g, which uses the "must not be empty" message, not the
            // null check.
            com.google.android.gms.common.internal.K_2.g(type, "Listener type must not be empty")
            return com.google.android.gms.common.api.internal.n_2(listener, type)
        }

        // Shifts the 16-byte block left by one bit and folds the carried-out top bit back in with 0x87.
        @JvmStatic
        fun multiplyByX(value: ByteArray): ByteArray {
            if (value.size != 16) {
                throw IllegalArgumentException("value must be a block.")
            } else {
                val result = ByteArray(16)
                var i = 0
                do {
                    val byte = value[i].toInt()
                    // Each byte moves left one bit; below the last byte, the next byte's top bit
                    // becomes its lowest bit. For example value[15] = 0x01 gives result[15] =
                    // 0x02.
                    result[i] = ((byte shl 1) and 254).toByte()
                    if (i < 15) {
                        result[i] = (result[i].toInt() or ((value[i + 1].toInt() shr 7) and 1)).toByte()
                    }
                    i++
                } while (i < 16)
                // Byte shr 7 sign-extends to 0 or -1, so the mask yields 0 or 135: a clear top bit
                // changes nothing, a set top bit XORs 0x87 into the last byte.
                result[15] = (result[15].toInt() xor ((value[0].toInt() shr 7) and 135)).toByte()
                return result
            }
        }

        @JvmStatic
        fun packConstraints(constraints: Long, fillMaxWidth: Boolean, fillMaxHeight: Int, density: Float): Long {
            val unbounded = Int.MAX_VALUE
            // Width starts unbounded (Int.MAX_VALUE) when both fill conditions are false or
            // Constraints.d is false; otherwise it takes Constraints.h of the input.
            var maxWidth = if (!fillMaxWidth && !a.a_2.L(fillMaxHeight, 2) || !Constraints.d(constraints)) {
                Int.MAX_VALUE
            } else {
                Constraints.h(constraints)
            }
            // When Constraints.j differs from the width so far, the three values are combined
            // through Xh.p_2.i.
            if (Constraints.j(constraints) != maxWidth) {
                maxWidth = Xh.p_2.i(W.X_2.p(density), Constraints.j(constraints), maxWidth)
            }
            val maxHeight = Constraints.g(constraints)
            // Always 0, since the smaller of 0 and 262142 is 0.
            val minWidth = Math.min(0, 262142)
            // Bounded widths are capped at 262142, e.g. 300000 becomes 262142; Int.MAX_VALUE is
            // kept as the unbounded marker.
            val width = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            // With an unbounded width the limit is derived from 0 instead.
            val heightLimit = io.sentry.config.a_2.o(if (width == Int.MAX_VALUE) minWidth else width)
            val height = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else unbounded
            // The third argument is never above 0 and the first is always 0; height keeps
            // Int.MAX_VALUE when the input height was unbounded.
            return io.sentry.config.a_2.a(minWidth, width, Math.min(heightLimit, 0), height)
        }

        // Type 0 builds a B1.j_2 fit, type 2 (or a single point) a constant fit, any other type a B1.i_2 fit.
        @JvmStatic
        fun createSpline(css: Int, pos: DoubleArray, splineData: Array<DoubleArray>): NavigationUtils {
            var cssType = css
            // A single point always gets the constant fit, whatever css asks for.
            if (pos.size == 1) {
                cssType = 2
            }
            if (cssType != 0) {
                if (cssType != 2) {
                    val spline = B1.i_2()
                    // The dimension count comes from the first data row, so types other than 0
                    // need at least one point.
                    val dimensions = splineData[0].size
                    spline.d = DoubleArray(dimensions)
                    spline.b = pos
                    spline.c = splineData
                    if (dimensions > 2) {
                        var previous = 0.0
                        var i = 0
                        while (i < pos.size) {
                            val current = splineData[i][0]
                            if (i > 0) {
                                Math.hypot(current - previous, current - previous)
                            }
                            i++
                            previous = current
                        }
                    }
                    return spline
                }
                // The constant fit keeps only the first position and its value row; any further
                // points are ignored.
                val first = pos[0]
                val values = splineData[0]
                val constant = B1.c_2()
                constant.b = first
                constant.c = values
                return constant
            }
            // Type 0 passes both arrays to the B1.j_2 constructor as given.
            return B1.j_2(pos, splineData)
        }

        @JvmStatic
        fun getCloseIcon(): ImageVector {
            val cached = closeIconCache
            if (cached != null) {
                return cached
            }
            // The path, on a 24 by 24 viewport, outlines two crossed bars that meet at (12, 12).
            val builder = K0.e_2("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val emptyPath = K0.H_2.a
            val fill = E0.X_2(Color.b)
            val path = H.z0_2(1)
            path.h(19.0f, 6.41f)
            path.f(17.59f, 5.0f)
            path.f(12.0f, 10.59f)
            path.f(6.41f, 5.0f)
            path.f(5.0f, 6.41f)
            path.f(10.59f, 12.0f)
            path.f(5.0f, 17.59f)
            path.f(6.41f, 19.0f)
            path.f(12.0f, 13.41f)
            path.f(17.59f, 19.0f)
            path.f(19.0f, 17.59f)
            path.f(13.41f, 12.0f)
            path.a()
            K0.e_2.a(builder, path.a, fill)
            val icon = builder.b()
            // Stored for later calls; until it is set, each call builds a new vector.
            closeIconCache = icon
            return icon
        }
    }
}
