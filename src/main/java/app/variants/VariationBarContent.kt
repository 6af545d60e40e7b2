/*
 * Builds product-page content in one of two layouts, chosen by which constructor is used. The
 * variation form lists each ProductVariationState as a VariationButton in a top-start Column,
 * marking those equal to the selected state. The navigation-bar form picks a NavigationBarTheme by
 * the current tab and works out a title and bar height from the config. It then hands them to
 * NavigationBarLayout. Fields are stored untyped and cast back on every invoke, so each field's
 * meaning depends on the kind.
 */
package app.variants

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dorsator.ui.DorsaTorComposables
import app.dorsator.ui.DorsaTorState
import app.dorsator.ui.DorsaTorTab
import app.dorsator.ui.navigationBarTheme
import app.bridge.VariationButton
import app.core2.ConfigProvider
import app.ui.screens.ThemedScreenLambda_ as ThemedScreenLambda
import app.ui.utils.NavigationBarLayout
import app.ui.utils.stringResource
import com.dorravex.model.config.ScreenType
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.vlayout.VSingleGalveNor
import pricing.ButtonLinker
import pricing.VennConfig

// kind 0 lays out the variation buttons, any other kind the basket/wishlist navigation bar
public class VariationBarContent private constructor(
    private val kind: Int,
    private val variations: Any,
    private val selector: Any,
    private val selectedState: Any,
    private val hideNavigation: Boolean,
) : Function2<Composer, Int, Unit> {
    /**
     * Variation form: the fields hold the list, the VSingleGalveNor selector and the selected
     * ProductVariationState.
     */
    constructor(
        variations: List<ProductVariationState>,
        selector: VSingleGalveNor,
        selectedState: ProductVariationState,
        hideNavigation: Boolean,
    ) : this(0, variations, selector, selectedState, hideNavigation)

    /**
     * Navigation-bar form: the VennConfig goes into the variations field, the ButtonLinker into
     * selector and the tab state into selectedState, so argument order differs from field order.
     */
    constructor(
        config: VennConfig,
        buttonLinker: ButtonLinker,
        hideNavigation: Boolean,
        selectedState: MutableState<DorsaTorState>,
    ) : this(1, config, buttonLinker, selectedState, hideNavigation)

    override fun invoke(composer: Composer, changed: Int) {
        runtime.callComposable(composer, changed) {
        when (kind) {
            0 -> {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // An empty list yields an empty Column. Selection uses equals, so every entry
                    // equal to the selected state shows as selected. Each button is selectable and
                    // shares the VariantNoOpAction click handler.
                    for (variation in variations as List<ProductVariationState>) {
                        val isSelected = variation == selectedState as ProductVariationState
                        VariationButton(
                            modifier = Modifier,
                            selector = selector as VSingleGalveNor,
                            variation = variation,
                            isSelected = isSelected,
                            isSelectable = true,
                            hideNavigation = hideNavigation,
                            onClick = VariantNoOpAction
                        )
                    }
                }
            }
            else -> {
                Box(modifier = androidx.compose.foundation.layout.c_2.t(Modifier.fillMaxWidth())) {
                    val config: VennConfig = variations as VennConfig
                    val selectedTab: MutableState<DorsaTorState> =
                        selectedState as MutableState<DorsaTorState>
                    // Only the Basket tab uses navigationBarTheme index 0; every other tab uses
                    // index 1, and the result may be null.
                    val theme: NavigationBarTheme? =
                        if (selectedTab.value.tab === DorsaTorTab.Basket)
                            navigationBarTheme(config, 0)
                        else navigationBarTheme(config, 1)
                    // A theme title wins. Otherwise the Basket tab uses a non-null basketTitle,
                    // then one resource for drop stores and another for the rest, and other tabs
                    // get a third resource. Example: no title, Basket, basketTitle null and
                    // isDropStore true give the drop-store resource.
                    val text: String = theme?.title?.text
                        ?: if (selectedTab.value.tab === DorsaTorTab.Basket) {
                            // The cast assumes the VennConfig is also a ConfigProvider and throws
                            // ClassCastException otherwise; the following accesses rely on the
                            // resulting smart cast.
                            if ((config as ConfigProvider).config.basketTitle != null)
                                config.config.basketTitle!!
                            else if (config.config.isDropStore)
                                stringResource(2131952982)
                            else stringResource(2131951705)
                        } else stringResource(2131953530)

                    // A null screenType map or a missing "dorsaTor" entry gives null, which
                    // counts as non-modal, so the height is 50.
                    val screenType: ScreenType? = (config as ConfigProvider).config.screenType.let { map ->
                        map?.get("dorsaTor")
                    }
                    // 50 unless the basket/wishlist screen is shown as a modal
                    val height: Float = if (screenType === ScreenType.Modal) 0f else 50f
                    val barModifier: Modifier =
                        androidx.compose.foundation.layout.c_2.h(Modifier.fillMaxWidth(), 0f, height, 1)

                    val leading: List<NavigationBarOptionsItem>? = theme?.options?.leading
                    // The navigation slots are filled only when navigation is not hidden and the
                    // theme has no leading options; a null theme, null options and an empty list
                    // all count as none. Example: one leading option makes both slots null.
                    val navigationContent: ComposableLambda? =
                        if (!hideNavigation && (leading == null || leading.isEmpty()))
                            // rememberComposableLambda keeps one lambda under this fixed key
                            // across recompositions; the ThemedScreenLambda receives the linker
                            // and the possibly null theme.
                            rememberComposableLambda(1645863592, true, ThemedScreenLambda(22, selector as ButtonLinker, theme))
                        else null
                    // Uses the same condition as navigationContent, so the two are always both set
                    // or both null.
                    val navigationIcon: ComposableLambda? =
                        if (!hideNavigation && (leading == null || leading.isEmpty()))
                            DorsaTorComposables.navigationIcon
                        else null
                    // The bar's content is a second remembered ThemedScreenLambda built from the
                    // resolved title text and the theme.
                    NavigationBarLayout(
                        modifier = barModifier,
                        theme = theme,
                        linker = selector as ButtonLinker,
                        navigationContent = navigationContent,
                        navigationIcon = navigationIcon,
                        content = rememberComposableLambda(-659288991, true, ThemedScreenLambda(23, text, theme))
                    )
                }
            }
        }
        }
    }
}
