/*
 * Draws two parts of the blog screen through one Function3 object whose kind picks the branch:
 * kind 0 lays out a top bar row with the basket button and the themed filter and sort buttons, and
 * any other kind fills the body with either a category list or the post list. Both branches read
 * the shared MutableState and cast its value to BlogViewState. So the basket count, loading flag,
 * listId and posts all come from the one state the caller passes in.
 */
package app.blog.ui

import U0.a
import U0.b
import U0.c
import U0.d
import U0.e
import U0.f
import U0.g
import U0.l

import android.graphics.PorterDuffColorFilter
import android.os.Build

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView

import com.dorravex.model.theme.blog.BlogTheme

import app.navbar.ImageComposables.ThemedImageLabel
import app.ui.support.parseColor
import k0.*
import N.*
import x0.*
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Modifier

/**
 * The three Compose arguments arrive as Any? and are cast per branch; a wrong type for the chosen
 * kind throws ClassCastException.
 */
class BlogScreenContentLambda private constructor(
    val kind: Int,
    val state: MutableState<Any?>,
    val screen: BlogListFragment,
    val theme: BlogTheme?
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Gives kind 1, the body branch; the ComposeView argument is accepted but not stored.
     */
    constructor(view: ComposeView, state: MutableState<Any?>, screen: BlogListFragment, theme: BlogTheme?) : this(
        1,
        state,
        screen, theme)

    /**
     * Gives kind 0, the top bar; its argument order (state, theme, screen) differs from the
     * primary constructor.
     */
    constructor(state: MutableState<Any?>, theme: BlogTheme?, screen: BlogListFragment) : this(
        0,
        state,
        screen, theme)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Top bar row: basket button, then the optional filter and sort buttons
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // 0x51 is 81, so the test holds only when bit 16 is set and bits 1 and 64 are
                // clear; if composer.C() is then true, only composer.P() runs and no row is
                // emitted.
                if ((changed and 0x51) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val arrangement = N.m.g(20f)
                    val verticalAlignment = x0.b_2.k
                    val modifierCompanion = Modifier.a
                    val measurePolicy = N.u0_2.b(arrangement, verticalAlignment, composer, 54)
                    val composerImpl = composer
                    val compoundKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val rowModifier = x0.a_2.d(composer, modifierCompanion)
                    val nodeConstructor = W0.j_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    k0.d_2.X(composer, measurePolicy, W0.j_2.f)
                    k0.d_2.X(composer, localMap, W0.j_2.e)
                    val setCompositeKeyHash = W0.j_2.g
                    if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                        J1.c_2.s(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                    }
                    k0.d_2.X(composer, rowModifier, W0.j_2.d)
                    val basketFactory = BasketButtonFactory.factory
                    composerImpl.V(2024325190)
                    val viewState = state
                    val stateChanged = composerImpl.f(viewState)
                    var update = composerImpl.L()
                    // The update block is kept in the composition: a new kind 0 StateUpdateLambda
                    // is stored with f0 only when f(viewState) returns true or the slot holds
                    // k0.l.a, otherwise the block read from L() is reused.
                    if (stateChanged || update === k0.l.a) {
                        update = StateUpdateLambda(viewState, 0)
                        composerImpl.f0(update)
                    }
                    // That block copies BlogViewState.basketItemCount into the
                    // BasketToolbarButtonView's basketCount.
                    val updateBlock = update as Function1<*, *>
                    composerImpl.p(false)
                    androidx.compose.ui.viewinterop.a_2.a(basketFactory, null, updateBlock, composer, 6, 2)
                    composerImpl.V(2024333380)
                    val theme = this.theme
                    val blendModeHelper = E0.n_2.a
                    val screen = this.screen
                    // Filter button - only show if filtering is enabled
                    if (theme != null && theme.isFilteringEnabled == true) {
                        // Comparing with true treats a null isFilteringEnabled as off. The click
                        // target is BlogListFragmentLambda kind 1; the sort button uses kind 2 on
                        // the same screen.
                        val buttonModifier = io.sentry.config.a_2.M(
                            androidx.compose.foundation.layout.c_2.h(modifierCompanion, 0.0f, 26f, 1),
                            BlogListFragmentLambda(screen, 1)
                        )
                        val imageUrl = theme.filterButton?.image?.url
                        // Only the filter button passes a drawable id from resourceProvider; the
                        // sort button passes null in that slot.
                        val drawableId = screen.resourceProvider.resolve(false, composer)
                        val iconColor = E0.P_2.c(
                            parseColor(
                                -16777216,
                                theme.filterButton?.textStyle?.textColor
                            )
                        )
                        // The icon is tinted with the parsed text color: from API 29 the filter
                        // comes from blendModeHelper.a, below that an
                        // android.graphics.PorterDuffColorFilter is built from the same color and
                        // E0.P_2.M(5).
                        val colorFilter = E0.m(
                            iconColor,
                            5,
                            if (Build.VERSION.SDK_INT >= 29) blendModeHelper.a(iconColor, 5)
                            else PorterDuffColorFilter(E0.P_2.J(iconColor), E0.P_2.M(5))
                        )
                        ThemedImageLabel(buttonModifier, imageUrl, drawableId, theme.filterButton?.image,
                            false, false, ContentScale.c, colorFilter, false, false, null, null, null, composer, 1576960, 0,
                            7984)
                    }
                    composerImpl.p(false)
                    // Each optional button has its own V call with a distinct key, and the
                    // matching p(false) runs even when the button is skipped.
                    composerImpl.V(2024375454)
                    // Sort button - only show if sorting is enabled
                    if (theme != null && theme.isSortingEnabled == true) {
                        val buttonModifier = io.sentry.config.a_2.M(
                            androidx.compose.foundation.layout.c_2.h(modifierCompanion, 0.0f, 26f, 1),
                            BlogListFragmentLambda(screen, 2)
                        )
                        val iconColor = E0.P_2.c(
                            parseColor(
                                -16777216,
                                theme.sortButton?.textStyle?.textColor
                            )
                        )
                        val colorFilter = E0.m(
                            iconColor,
                            5,
                            if (Build.VERSION.SDK_INT >= 29) blendModeHelper.a(iconColor, 5)
                            else PorterDuffColorFilter(E0.P_2.J(iconColor), E0.P_2.M(5))
                        )
                        val imageTheme = theme.sortButton?.image
                        val imageUrl = theme.sortButton?.image?.url
                        ThemedImageLabel(buttonModifier, imageUrl, null, imageTheme, false, false, null, colorFilter,
                            false, false, null, null, null, composer, 4096, 0, 8052)
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
            }

            else -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When bits 0xe are all clear, the padding flag is filled in: 4 if
                // composer.f(paddingValues) is true, else 2; for example changed 0 becomes 4 or 2.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.f(paddingValues)) 4 else 2
                }
                // 0x5b is 91 and 18 is 16 plus 2, so skipping needs bit 16 set, the padding flag
                // at 2, bits 1, 8 and 64 clear, and composer.C() true.
                if ((changed and 0x5b) == 18 && composer.C()) {
                    composer.P()
                } else {
                    val uiState: State<Any?> = state
                    val listIdState = (uiState.value as BlogViewState).listId
                    val composerImpl = composer
                    composerImpl.V(-630567558)
                    // shown becomes Unit only after CategoryListContent runs, so exactly one of
                    // the two contents is emitted per pass.
                    var shown: Unit? = null
                    // A null listId skips the K3.h_2.a call, leaves listSection null and so leads
                    // to the post list.
                    val listSection = if (listIdState == null) null else K3.h_2.a(listIdState, composerImpl)
                    composerImpl.p(false)
                    composerImpl.V(-630565261)
                    if (listSection != null) {
                        // The category list gets no paddingValues; only the post list below
                        // receives them.
                        BlogListFragment.CategoryListContent(
                            screen,
                            (uiState.value as BlogViewState).isLoading,
                            listSection,
                            theme,
                            composerImpl,
                            4672
                        )
                        shown = Unit
                    }
                    composerImpl.p(false)
                    if (shown == null) {
                        // The flag shifts the padding bits up by three and adds 0x9200: changed 4
                        // gives 32 and so 0x9220, changed 2 gives 16 and so 0x9210.
                        BlogListFragment.BlogListContent(
                            screen,
                            (uiState.value as BlogViewState).isLoading,
                            paddingValues,
                            (uiState.value as BlogViewState).blogPosts,
                            theme,
                            composerImpl,
                            (changed shl 3 and 0x70) or 0x9200
                        )
                    }
                }
            }
        }
        return Unit
    }
}
