/*
 * Fills lazy lists, an OTP cell grid, a pager callback and a child placement pass from one
 * Function1. Its seven constructor slots are untyped, and each case casts them differently. In the
 * brands case, theme becomes a BrandsTheme; in the store case it becomes a Router. The brands case
 * emits an optional featured header, then a title, then a letter header followed by a
 * LazyItemRenderer block for each group. The shop category and store location cases each emit one
 * keyed block, rendered by PagerItemContent.
 */
package app.brands.compose

import N.s
import app.actions.CategoryAction
import app.callbacks.BranchingLambda
import app.discover.ShopViewState
import app.header.HeaderContent
import app.imageswipe.PagerItemContent
import app.keys.ItemKeyLambda
import app.otp.OtpContentLambda
import app.pager.PagerPositionHelper
import app.state.BrandsState
import app.storelocator.StoreLocationSuccess
import app.titles.TitleContent
import app.ui.fragments.Router
import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.android.feature.login.otp.OtpViewModel
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import com.dorravex.model.api.Category
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.brands.BrandsTheme
import com.dorravex.model.theme.login.OtpTheme
import com.dorravex.model.theme.shop.ShopTheme
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import k0.P0_2
import k0.X_2
import k0.b0_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import k0.*
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

/**
 * Builds lazy content for the brands, OTP, shop category and store locator lists,
 * and also covers a pager position callback and box child placement.
 * The caseIndex selects the content built.
 */
@Suppress("unchecked_cast")
class LazyContentBuilder(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val theme: Any?,
    val viewModel: Any?,
    val model: Any?,
    val config: Any?,
    val caseIndex: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * A caseIndex that does not match the captured types fails with ClassCastException at the
     * first cast of that case.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val scope = p1 as LazyListScope
                val brandsState = firstCapture as BrandsState
                // The header is emitted only when featuredBrands is non-empty. If it is empty and
                // grouped is also empty, the list gets no rows at all.
                val hasFeatured = !(brandsState.featuredBrands as Collection<*>).isEmpty()
                val navigator = viewModel as Router
                val brandsTheme = theme as BrandsTheme?
                if (hasFeatured) {
                    val brandsViewModel = model as BrandsViewModel
                    val header = HeaderContent(brandsState, brandsTheme, navigator, brandsViewModel, 2)
                    O.item(scope, s0.a_2(800035978, header, true))
                }
                // Letter sections follow the LinkedHashMap's insertion order, and the title row
                // appears only when at least one group exists.
                val grouped = secondCapture as LinkedHashMap<*, *>
                if (!grouped.isEmpty()) {
                    val title = TitleContent(brandsTheme, 3)
                    O.item(scope, s0.a_2(-1281821119, title, true))
                    for (entry in grouped.entries) {
                        // A key that is not a Char, null included, becomes a space, so that group
                        // still gets a header row.
                        val letter = entry.key as? Char ?: ' '
                        val brands = entry.value as List<*>
                        val sectionTheme = theme
                        val themeConfig = config as ThemeConfig
                        val letterHeader = LetterHeader(letter, sectionTheme, themeConfig)
                        O.item(scope, s0.a_2(-2059122788, letterHeader, true))
                        val size = brands.size
                        val brandsViewModel = model as BrandsViewModel
                        val renderer = LazyItemRenderer(brands, brandsViewModel, sectionTheme, themeConfig, navigator)
                        // Each group adds one letter header plus brands.size rows. For example,
                        // groups A with 3 brands and B with 2 give a title, header A, 3 rows,
                        // header B and 2 rows. The renderer gets the whole group list and reads
                        // its own row by index.
                        O.items(scope, size, null, s0.a_2(1262443877, renderer, true), 6)
                    }
                }
            }
            1 -> {
                val width = Offset.f((p1 as Offset).a)
                val pageState = viewModel as b0_2
                // currentPage is read once, before the update call, so PagerPositionHelper
                // receives the page as it stood when this callback ran.
                val currentPage = pageState.f()
                // onPage writes an index straight into pageState through g. onScroll launches a
                // ScrollJob on coroutineScope that moves listState to the index it is given. Both
                // are handed to the helper unchanged.
                val onPage = ScrollToItemAction(pageState, 0)
                val coroutineScope = model as CoroutineScope
                val listState = config as LazyListState
                val onScroll = ScrollLambda(coroutineScope, listState, 0)
                val offsets = theme as SnapshotStateMap<Any?, Any?>
                PagerPositionHelper.update(firstCapture as BrandsState, secondCapture as List<*>, offsets, width, currentPage, onPage, onScroll)
            }
            2 -> {
                val placementScope = p1 as Placeable.PlacementScope
                val placeables = firstCapture as Array<Placeable?>
                // Placeables and measurables are walked in step by i. The measurable list must be
                // at least as long as the array, and every array entry must be non-null, or the
                // casts fail. The layout direction and both IntRef elements are read again on
                // every iteration.
                var i = 0
                for (placeable in placeables) {
                    s.b(placementScope, placeable as Placeable, (secondCapture as List<*>)[i] as Measurable, (theme as MeasureScope).layoutDirection,
                        (viewModel as Ref.IntRef).element, (model as Ref.IntRef).element, (config as MeasurePolicy).a)
                    i++
                }
            }
            3 -> {
                val gridScope = p1 as P.i_2
                // Six new FocusRequesters are made on each invocation, and every cell gets the
                // same full list of six.
                val focusRequesters = ArrayList<FocusRequester>(6)
                for (i in 0 until 6) {
                    focusRequesters.add(FocusRequester())
                }
                val rtl = LayoutDirection.Rtl
                val codeState = viewModel as X_2<Any?>
                val direction = firstCapture as LayoutDirection
                val digitsState: P0_2<*> = secondCapture as X_2<Any?>
                if (direction == rtl) {
                    // digits is read once, before the loop, and the same list goes to every cell.
                    val digits = digitsState.value as List<*>
                    // Right-to-left layouts add the cells from the last digit to the first.
                    for (i in 5 downTo 0) {
                        val otpViewModel = model as OtpViewModel
                        val focusManager = config as FocusManager
                        val otpTheme = theme as OtpTheme?
                        val cell = OtpContentLambda(focusRequesters, i, digits, otpTheme, codeState, otpViewModel, focusManager, 0)
                        P.i_2_.O0(gridScope, null, s0.a_2(-856241067, cell, true), 7)
                    }
                } else {
                    val digits = digitsState.value as List<*>
                    for (i in 0 until 6) {
                        val otpViewModel = model as OtpViewModel
                        val focusManager = config as FocusManager
                        val otpTheme = theme as OtpTheme?
                        val cell = OtpContentLambda(focusRequesters, i, digits, otpTheme, codeState, otpViewModel, focusManager, 1)
                        P.i_2_.O0(gridScope, null, s0.a_2(-626560546, cell, true), 7)
                    }
                }
            }
            4 -> {
                val scope = p1 as LazyListScope
                val category: Category? = (firstCapture as ShopViewState).category
                // A null category yields an empty list, so size is 0 and the block has no rows.
                val children: List<*> = category?.children ?: emptyList<Any>()
                val size = children.size
                // Keys use ItemKeyLambda variant 11 here and 22 for store locations. Each is built
                // over the same list that the row content indexes.
                val keys = ItemKeyLambda(children, 11)
                val shopTheme = secondCapture as ShopTheme?
                val listTheme = theme as ListTheme?
                val action = viewModel as CategoryAction
                val firstState = model as X_2<Any?>
                val secondState = config as X_2<Any?>
                val row = PagerItemContent(children, shopTheme, listTheme, action, firstState, secondState, 1)
                (scope as O.g_2).O0(size, null, keys, s0.a_2(-1091073711, row, true))
            }
            else -> {
                // Every caseIndex outside 0 to 4 comes here and builds the store location list.
                val scope = p1 as LazyListScope
                val locations = firstCapture as List<*>
                val size = locations.size
                val keys = ItemKeyLambda(locations, 22)
                val locationHandler = model as StoreLocationSuccess
                val onSelect = config as BranchingLambda
                // In this case the theme slot holds a Router, while secondCapture carries the
                // locations theme.
                val listModel = theme as Router
                val storeLocatorViewModel = viewModel as StoreLocatorViewModel
                val locationsTheme = secondCapture as StoreLocationsTheme?
                val row = PagerItemContent(locations, locationsTheme, listModel, storeLocatorViewModel, locationHandler, onSelect, 2)
                (scope as O.g_2).O0(size, null, keys, s0.a_2(-1091073711, row, true))
            }
        }
    }
}
