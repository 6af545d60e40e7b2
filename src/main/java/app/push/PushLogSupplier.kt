/*
 * A no-argument callback that runs one of many unrelated actions chosen by an integer kind fixed
 * at construction. The target and value fields hold that action's inputs, and each branch casts
 * them to the types it expects, so a kind paired with the wrong inputs fails with a cast exception
 * when invoke runs. Some kinds build log strings, some forward a model field to a stored lambda,
 * and some resolve a ViewModel provider factory. The typed secondary constructors fix the kind and
 * the order of target and value for their branches.
 */
package app.push

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.prefs.AppPreferences
import home.HomeFragment
import app.payload.NotificationPayload
import app.pulse.PulseLauncher
import com.dorravex.model.api.Category
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import com.dorravex.model.vlayout.LoyaltyTier
import com.dorravex.model.vlayout.Selections
import com.dorravex.model.vlayout.VCategoryRow
import com.dorravex.model.vlayout.VCountdown
import com.dorravex.model.vlayout.VImageCarouselImageConfig
import com.dorravex.model.vlayout.VImageWithPadding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class PushLogSupplier : Function0<Any?> {
    /**
     * Only the values handled in invoke have a branch. Any other value, such as 8, 9 or 22 to 24,
     * reaches the final else branch.
     */
    val kind: Int
    /**
     * Holds the lambda for most callback kinds, but for kinds 16, 18, 20, 21 and 26 it holds the
     * model and value holds the lambda.
     */
    val target: Any?
    val value: Any?

    constructor(kind: Int, target: Any?, value: Any?) {
        this.kind = kind
        this.target = target
        this.value = value
    }

    /**
     * Each typed constructor passes its arguments through in the order that its kind's branch
     * reads them, for example ProductState as target and the lambda as value for kind 18.
     */
    constructor(state: ProductState?, function: Function1<*, *>) : this(18, state, function)

    constructor(row: VCategoryRow, function: Function1<*, *>) : this(16, row, function)

    constructor(config: VImageCarouselImageConfig, function: Function1<*, *>) : this(20, config, function)

    constructor(padding: VImageWithPadding, function: Function1<*, *>) : this(21, padding, function)

    constructor(state: MutableState<*>, function: Function1<*, *>) : this(26, state, function)

    constructor(function: Function1<*, *>, category: Category) : this(15, function, category)

    constructor(function: Function1<*, *>, post: BlogPost) : this(14, function, post)

    constructor(function: Function1<*, *>, config: LinkConfig) : this(19, function, config)

    constructor(function: Function1<*, *>, tier: LoyaltyTier) : this(25, function, tier)

    constructor(function: Function1<*, *>, countdown: VCountdown) : this(17, function, countdown)

    /**
     * Log-string kinds return a String. Factory kinds return the resolved provider factory. Every
     * other branch returns Unit.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                "PushBase_8.3.0_ActionParser actionFromJson() : Not a supported action : " + (value as String?)
            }
            1 -> {
                "PushBase_8.3.0__PushBaseRepository getLastShownNotificationTag() : Notification Tag: " + (value as String?)
            }
            2 -> {
                (target as Function1<BrandItem?, Any?>).invoke(value as BrandItem?)
                Unit
            }
            3 -> {
                (target as Function1<BrandItem?, Any?>).invoke(value as BrandItem?)
                Unit
            }
            4 -> {
                // Passes the negation of the state's current value to the lambda: true gives
                // false. The state itself is left unchanged here.
                val toggled = !(value as MutableState<Boolean>).value
                (target as Function1<Boolean, Any?>).invoke(toggled)
                Unit
            }
            5 -> {
                (target as Function1<LinkConfig?, Any?>).invoke(value as LinkConfig?)
                Unit
            }
            6 -> {
                val fragment = target as HomeFragment
                val model = fragment.viewModel
                val state = value as MutableState<HomepageSwitcherTheme?>
                (model.homeScreenSelector as AppPreferences).setSelectedHomeScreen(state.value?.link)
                fragment.buttonLinker.applyLinkConfig(state.value?.link)
                Unit
            }
            7 -> {
                // Uses the lazily resolved owner's own default factory when it provides one, and
                // otherwise falls back to the fragment's factory. Reading the Lazy here forces the
                // owner to be created.
                val owner = (value as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as HomeFragment).defaultViewModelProviderFactory
            }
            // 8 (the image swipe's previous-page tap) moved to app.imageswipe.PreviousPageClickAction.
            // 9 (the image swipe's page count) moved to app.imageswipe.ImagePageCount.
            10 -> {
                (target as CoroutineScope).launch(
                    block = PulseLauncher(value as MutableState<*>, null) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            11 -> {
                // Kinds 11, 12, 13 and 27 share this logic with kind 7 but accept any target that
                // has a default factory, not only a HomeFragment.
                val owner = (value as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
            }
            12 -> {
                val owner = (value as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
            }
            13 -> {
                val owner = (value as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
            }
            14 -> {
                val id = (value as BlogPost).id
                (target as Function1<String?, Any?>).invoke(id)
                Unit
            }
            15 -> {
                val id = (value as Category).id
                (target as Function1<String?, Any?>).invoke(id)
                Unit
            }
            16 -> {
                val row = target as VCategoryRow
                // Rows whose id is "recentlyViewed" and rows with a null id do not invoke the
                // callback.
                if (row.categoryId != "recentlyViewed") {
                    val categoryId = row.categoryId
                    if (categoryId != null) {
                        (value as Function1<String, Any?>).invoke(categoryId)
                    }
                }
                Unit
            }
            17 -> {
                val link = (value as VCountdown).link
                (target as Function1<LinkConfig?, Any?>).invoke(link)
                Unit
            }
            18 -> {
                // A null product state skips the callback, and the lambda is never called with
                // null.
                val state = target as ProductState?
                if (state != null) {
                    (value as Function1<ProductState, Any?>).invoke(state)
                }
                Unit
            }
            19 -> {
                (target as Function1<LinkConfig?, Any?>).invoke(value as LinkConfig?)
                Unit
            }
            20 -> {
                val config = target as VImageCarouselImageConfig
                // The link is only forwarded when the image is not already selected, so tapping
                // the current image does nothing.
                if (!config.isSelected) {
                    (value as Function1<LinkConfig?, Any?>).invoke(config.link)
                }
                Unit
            }
            21 -> {
                val link = (target as VImageWithPadding).link
                // Images without a link do not invoke the callback.
                if (link != null) {
                    (value as Function1<LinkConfig, Any?>).invoke(link)
                }
                Unit
            }
            25 -> {
                val link = (value as LoyaltyTier).link
                (target as Function1<LinkConfig?, Any?>).invoke(link)
                Unit
            }
            // Sets the selection to ONETIME before calling the lambda with null, so the lambda
            // already sees the new selection.
            26 -> {
                (target as MutableState<Selections>).value = Selections.ONETIME
                (value as Function1<Any?, Any?>).invoke(null)
                Unit
            }
            27 -> {
                val owner = (value as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
            }
            // Converting the payload Bundle to a string calls its toString, which can list its
            // entries in the log.
            28 -> {
                "PushBase_8.3.0_PushMessageListener customizeNotification() : Payload: " + (value as Bundle?)
            }
            else -> {
                "PushBase_8.3.0_PushMessageListener customizeNotificationBuilder() : NotificationPayload: " +
                    (value as NotificationPayload?)
            }
        }
    }
}
