/*
 * Renders one lazy list row per call. invoke receives the row index and reads the backing list at
 * that index, so the list must cover every index the lazy list asks for. Three constructors fix
 * caseIndex and store their arguments into the same six untyped fields. invoke casts those fields
 * back per case, so a field's real type depends on which constructor ran. Each case first folds
 * the index into a dirty mask and may call composer.P instead of building content.
 * LazyContentBuilder's brands case creates the brand variant, one instance per letter group.
 */
package app.brands.compose

import addresslist.ViewState
import app.ui.fragments.Router
import app.ui.support.LabelText
import E0.P_2
import N.u0_2
import N.z_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.actions.BrandItemAction
import app.address.AddressCards
import app.blog.bottomsheet.BranchLambda
import addresslist.AccountAddressesFragment
import app.callbacks.BranchingLambda
import app.filter.ui.FilterItem
import app.filters.FilterDialogLambda
import app.filters.FilterSheetKt
import app.feature.screens.ViewModelCallbackAdapter
import app.separator.Separators
import app.blog.ui.StateUpdateLambda
import app.navbar.ImageComposables
import b0.c1_2
import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.config.AddressItemTheme
import com.dorravex.model.config.AddressListTheme
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.account.Address
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.brands.BrandsTheme
import com.dorravex.model.theme.plp.BottomSheetStyle
import k0.X_2
import k0.i0_2
import k0.p_2
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import modifiers.PaddingModifiers
import pricing.VennConfig
import k0.*
import E0.*
import x0.*
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.graphics.Color

/**
 * Lazy list item content. The caseIndex selects which of the three
 * item layouts (brand row, filter sheet entry, address card) this instance renders.
 */
@Suppress("unchecked_cast")
class LazyItemRenderer : Lambda<Unit>, Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * Only the constructors set this: 0 for brands, 1 for filters and 2 for addresses. invoke
     * treats any value other than 0 and 1 as the address case.
     */
    val caseIndex: Int
    val primary: Any?                    // BrandsViewModel | filter list | AddressListTheme?
    val items: List<*>
    val style: Any?                      // BrandsTheme? | BottomSheetStyle | view state
    val secondary: Any?                  // ThemeConfig | FilterViewModel | AccountAddressesFragment
    val callback: Any?                   // BrandNavigator | FilterDialogLambda | state

    // Case 2: address list item.
    constructor(styleTheme: AddressListTheme?, addresses: List<*>, viewState: X_2<*>, fragment: AccountAddressesFragment, selectionState: X_2<*>) : super(4) {
        // The view state goes into style and the selection state into callback. invoke reads both
        // back as X_2.
        caseIndex = 2
        primary = styleTheme
        items = addresses
        style = viewState
        secondary = fragment
        callback = selectionState
    }

    // Case 1: filter bottom-sheet item.
    constructor(filters: ArrayList<*>, style: BottomSheetStyle?, selected: List<*>, filterViewModel: FilterViewModel, filterDialogLambda: FilterDialogLambda) : super(4) {
        // Filter rows are indexed from filters, not from items, so the filters list decides which
        // index is valid.
        caseIndex = 1
        primary = filters
        this.style = style
        items = selected
        secondary = filterViewModel
        callback = filterDialogLambda
    }

    // Case 0: brands list item.
    constructor(items: List<*>, viewModel: BrandsViewModel, theme: BrandsTheme?, themeConfig: ThemeConfig, navigator: Router) : super(4) {
        caseIndex = 0
        this.items = items
        primary = viewModel
        style = theme
        secondary = themeConfig
        callback = navigator
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // The 0x70 bits are filled from composer.d(index) only when the caller left them
                // unset. With changed = 0, dirty becomes 32 or 16.
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.d(index)) 32 else 16) else changed
                // 0x2d1 is 721, and 144 is 128 + 16. With changed = 0 the masked value is 16 or
                // 32, never 144, so the row is always built. With changed = 128 and d false, dirty
                // is 144, and the outcome then depends on composer.C().
                if ((dirty and 0x2d1) == 144 && composer.C()) {
                    composer.P()
                } else {
                    val brand = items[index] as BrandItem
                    val alignment = x0.b_2.k
                    val modifier = Modifier.a
                    val measurePolicy: MeasurePolicy = u0_2.b(N.m.a, alignment, composer, 48)
                    val impl = composer
                    val keyHash = impl.P
                    val localMap: i0_2 = impl.m()
                    val materialized: Modifier = x0.a_2.d(composer, modifier)
                    val factory = W0.j_2.b
                    // Z, then either l(factory) when O is set or i0 otherwise, then the writes of
                    // the measure policy, local map, key hash and modifier make up the sequence
                    // that p(true) closes at the end of this branch.
                    impl.Z()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.i0()
                    }
                    k0.d_2.X(composer, measurePolicy, W0.j_2.f)
                    k0.d_2.X(composer, localMap, W0.j_2.e)
                    val setKeyHash = W0.j_2.g
                    // The key hash is written only when O is set or when L() no longer equals
                    // keyHash.
                    if (impl.O || impl.L() != keyHash) {
                        J1.c_2.s(keyHash, impl, keyHash, setKeyHash)
                    }
                    k0.d_2.X(composer, materialized, W0.j_2.d)
                    val viewModel = primary as BrandsViewModel
                    // useBrandsV2 is nullable, and null counts as false, so it selects the image
                    // path.
                    val useBrandsV2 = viewModel.vennConfig.activeConfig().useBrandsV2 == true
                    val theme = style as BrandsTheme?
                    if (!useBrandsV2) {
                        // Each branch brackets its content between V, with its own key, and
                        // p(false). This keeps the two paths distinct.
                        impl.V(-1292919514)
                        val config = viewModel.vennConfig
                        // When brandImagesOnBrandPage is off, this branch emits nothing before the
                        // label.
                        if (config.activeConfig().brandImagesOnBrandPage) {
                            val imageModifier = androidx.compose.foundation.layout.c_2.n(
                                androidx.compose.foundation.layout.a_2.n(modifier, 16f, 0f, 0f, 0f, 14), 40f)
                            // The lookup tries the override map for brand.id, then
                            // discoverCategoryImages, then brand.image. For example, with no
                            // override, no discover entry and an empty brand.image, the
                            // categoryImages entry is used, or an empty string if that is missing
                            // too.
                            var imageUrl: String = config.activeConfig().discoverImageOverride?.get(brand.id)
                                ?: config.activeConfig().discoverCategoryImages[brand.id]
                                ?: brand.image
                            if (imageUrl.length == 0) {
                                imageUrl = config.activeConfig().categoryImages[brand.id] ?: ""
                            }
                            ImageComposables.ThemedImageLabel(imageModifier, imageUrl, null, null, false, false, null, null, false, false, null, null, null,
                                composer, 6, 0, 8188)
                        }
                        impl.p(false)
                    } else {
                        impl.V(-1292308814)
                        // If any theme level is null, the icon is null, and its background colour
                        // and padding are passed as null.
                        val icon = theme?.brandsList?.cell?.icon
                        val iconModifier = io.sentry.config.a_2.M(
                            PaddingModifiers.themePadding(
                                android.support.v4.media.session.b_2.o(modifier, icon?.backgroundColor, P_2.a),
                                icon?.padding),
                            BrandItemAction(25, viewModel, brand))
                        // The drawable id depends only on brand.isFavourite. The icon modifier
                        // carries BrandItemAction variant 25 bound to the view model, while the
                        // label carries variant 26 bound to the router.
                        c1_2.a(y.a_2.L(if (brand.isFavourite) 2131231912 else 2131231911, composer, 0), null, iconModifier,
                            Color.j, composer, 3128, 0)
                        impl.p(false)
                    }
                    val navigator = callback as Router
                    val labelModifier = io.sentry.config.a_2.M(modifier, BrandItemAction(26, navigator, brand))
                    val name = brand.name
                    var cellLabel: LabelTheme? = theme?.brandsList?.cell?.label
                    // The cell label is built from ThemeConfig only when the brands theme supplies
                    // none. A font size of 13.6 rounds to 14, and a missing size also gives 14.
                    if (cellLabel == null) {
                        val padding = Padding(8, 16, 8, 16)
                        val config2 = secondary as ThemeConfig
                        val color = config2.brandSectionItemColor?.color
                        val fontSize = config2.brandSectionItemFontSize?.roundToInt() ?: 14
                        val fontType = config2.brandSectionItemFontType ?: "regular"
                        val capitalised = config2.brandSectionItemCapitalised ?: false
                        val textStyle = TextStyle(fontType, fontSize, color, capitalised)
                        cellLabel = LabelTheme(font = textStyle, padding = padding)
                    }
                    LabelText(labelModifier, null, 0, 0, name, cellLabel, null, null, null, null, 0, null, false, null,
                        composer, 262144, 0, 16334)
                    // This closes the layout node opened before the measure policy write.
                    impl.p(true)
                }
            }
            1 -> {
                // The 0x06 bits come from composer.f(scope): 4 or 2.
                val dirty = if ((changed and 6) == 0) (if (composer.f(scope)) 4 else 2) or changed else changed
                // The 0x30 test reads changed, not dirty. 0x93 is 147, and 146 is 128 + 16 + 2.
                // For example, changed = 128 with f and d both false gives 146, so composer.C()
                // decides.
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) == 146
                    && composer.C()) {
                    composer.P()
                } else {
                    val filter = (primary as ArrayList<*>)[index] as FilterItem
                    val impl = composer
                    impl.V(1490837729)
                    val filterDialogLambda = callback as FilterDialogLambda
                    val selected = items
                    val filterViewModel = secondary as FilterViewModel
                    // BranchingLambda variant 4 binds the selected list, view model, dialog lambda
                    // and this row's filter.
                    val onAction = BranchingLambda(selected, filterViewModel, filterDialogLambda, filter, 4)
                    FilterSheetKt.FilterSheetContent(filter, style as BottomSheetStyle?, onAction, impl, 64)
                    impl.p(false)
                }
            }
            else -> {
                // The same dirty test as the brand case; with changed = 0 the card is always
                // built.
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.d(index)) 32 else 16) else changed
                if ((dirty and 0x2d1) == 144 && composer.C()) {
                    composer.P()
                } else {
                    val modifier = Modifier.a
                    val measurePolicy: MeasurePolicy = z_2.a(N.m.c, x0.b_2.m, composer, 0)
                    val impl = composer
                    val keyHash = impl.P
                    val localMap: i0_2 = impl.m()
                    val materialized: Modifier = x0.a_2.d(composer, modifier)
                    val factory = W0.j_2.b
                    impl.Z()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.i0()
                    }
                    k0.d_2.X(composer, measurePolicy, W0.j_2.f)
                    k0.d_2.X(composer, localMap, W0.j_2.e)
                    val setKeyHash = W0.j_2.g
                    if (impl.O || impl.L() != keyHash) {
                        J1.c_2.s(keyHash, impl, keyHash, setKeyHash)
                    }
                    k0.d_2.X(composer, materialized, W0.j_2.d)
                    val listTheme = primary as AddressListTheme?
                    val addressTheme: AddressItemTheme? = listTheme?.addressItem
                    val addresses = items
                    val address = addresses[index] as Address
                    // The view state must hold a non-null customer, or the !! throws before any
                    // card is emitted.
                    val customer: Customer = ((style as X_2<Any?>).value as ViewState).customer!!
                    val fragment = secondary as AccountAddressesFragment
                    // BranchLambda variant 11 captures the whole address list plus this row's
                    // index.
                    val onEdit = BranchLambda(fragment, addresses, index, 11)
                    impl.V(1858981605)
                    // A new StateUpdateLambda is built and stored through f0 only when L() returns
                    // k0.l.a. Any other value from L() is used as the selection callback as it
                    // stands.
                    var remembered = impl.L()
                    if (remembered == k0.l.a) {
                        val selectionState = callback as X_2<Any?>
                        remembered = StateUpdateLambda(selectionState, 18)
                        impl.f0(remembered)
                    }
                    val onSelect = remembered as Function1<*, *>
                    impl.p(false)
                    AddressCards.AddressCard(addressTheme, address, customer, onEdit, onSelect, ViewModelCallbackAdapter(fragment, 6), composer, 25160)
                    // A separator follows every card, the last one included, and uses the list
                    // theme's separator when present.
                    Separators.Separator(null, listTheme?.separator, composer, 64, 1)
                    impl.p(true)
                }
            }
        }
    }
}
