/*
 * Packs many unrelated three-argument lambdas into one class: the kind given at construction picks
 * a branch of invoke, and captured supplies the one value that branch reads. The branches take a
 * few shapes. Composable content takes a Composer and changed flags. Modifier factories take a
 * Modifier and a Composer and return a new Modifier. Measure blocks take a MeasureScope, a
 * Measurable and Constraints. View-model starters wire a product list flow to wishlist items. The
 * else branch builds a layout modifier from a second instance with kind 28, and the two branches
 * share one MinSizeState. The file-level suppressions and opt-ins allow direct use of internal
 * Compose APIs such as ComposableLambda and materialize.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.composables

import app.ui.support.parseColor
import app.ui.support.LabelText
import app.ui.support.TextBlock
import actions.ActionScope2
import actions.ActionScopeClick
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.auth.EntryMeasure
import app.border.BorderModifiers
import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.theme.account.AccountThemeHeader
import com.dorravex.model.theme.brands.BrandsTheme
import com.dorravex.model.theme.filter.FiltersTheme
import com.dorravex.model.theme.loyalty.TransactionsTheme
import com.dorravex.model.theme.shop.ShopTheme
import com.dorravex.model.vlayout.BaseStyleButton
import com.dorravex.model.vlayout.VCustomImageGrid
import com.dorravex.model.vlayout.VDoubleLabel
import com.dorravex.model.vlayout.VImageWithPadding
import com.dorravex.model.vlayout.VProductGrid
import com.dorravex.model.vlayout.VRelatedProductsGrid
import app.navbar.ProductGridStyles
import home.FlowErrorAction
import home.HomeFragment
import home.HomepageButtonsLowered as HomepageButtonsKt
import home.ModuleClickAction
import insets.ConsumedInsetsListener
import insets.InsetsPadding
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import locals.LocalThemeConfig
import locals.LocalVennConfig
import measure.PlaceableAction
import navigation.IconNavigationScreen
import navigation.IconNavigationScreenClick
import navigation.IconNavigationScreenIcons
import navigation.NavigationScreen
import navigation.NavigationScreenClick
import navigation.NavigationScreenIcons
import options.FragmentOptions
import options.FragmentOptionsClick
import app.pdp.jobs.PdpNavigationAction
import app.pdp.jobs.ProductComposableLambdas
import placement.PlacementAction
import products.ProductListUpdate
import textfield.DefaultTextSize
import textfield.DragObserverGesture
import textfield.MinSizeState
import toolbar.ToolbarScreen
import toolbar.ToolbarScreenClick
import toolbar.ToolbarScreenIcons
import wishlist.WishlistRepository

/**
 * Shared implementation of several three-argument lambdas; [kind] selects the body
 * and [captured] holds the value the selected lambda closes over.
 */
class ComposeLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Casts l1, l2 and l3 to the types the selected kind expects, so pairing a kind with the wrong
     * captured value or wrong arguments fails with ClassCastException at the cast; any kind other
     * than 0 through 28 runs the else branch.
     */
    override operator fun invoke(
        l1: Any?,
        l2: Any?,
        l3: Any?
    ): Any? = when (kind) {
        // Modifier factory that wraps the incoming modifier in the border of the captured theme's
        // active filters stack; a null theme or missing stack passes a null border style to
        // withBorder.
        0 -> {
            val modifier = l1 as Modifier
            val composer = l2 as Composer
            // Each startReplaceGroup in this class is matched by endReplaceGroup before the branch
            // returns; an unmatched start would leave the composer's group stack unbalanced.
            composer.startReplaceGroup(-289305935)
            val captured0 = captured as FiltersTheme?
            val br = captured0?.activeFiltersStack?.borderStyle

            val result = BorderModifiers.withBorder(modifierInstance = modifier, borderStyle = br)
            composer.endReplaceGroup()
            result
        }

        // Composable content: a 28 dp image whose modifier is passed through a_2.M together with a
        // FragmentOptionsClick on the captured options.
        1 -> {
            val composer = l2 as Composer
            val changed = (l3 as Number).toInt()
            // Skips the whole body when the changed flags report no new input and the composer
            // allows skipping; otherwise the image is emitted again. The other content branches
            // use the same test.
            if ((changed and 0x51) == 16 && composer.skipping) composer.skipToGroupEnd() else {
                val modifier = Modifier.size(28.dp)
                val options = captured as FragmentOptions
                val clickableModifier = io.sentry.config.a_2.M(modifier, FragmentOptionsClick(options, 0))
                Image(
                    painterResource(2131231810, composer, 6), null, clickableModifier, null, null, 0.0f, null,
                    composer, 56, 120
                )
            }
            Unit
        }

        // Measures with the incoming constraints unchanged and reports exactly the placeable's
        // size, so the layout takes no extra room; placement is handed to PlacementAction with the
        // captured EntryMeasure.
        2 -> {
            val scope = l1 as MeasureScope
            val placeable = (l2 as Measurable).measure(l3 as Constraints)
            val entry = captured as EntryMeasure
            scope.layout(placeable.width, placeable.height, placementBlock = PlacementAction(6, placeable, entry))
        }

        // Forwards all three arguments unchanged to a TitleContent built with the captured value
        // and kind 3.
        3 -> app.titles.TitleContent(captured, 3).invoke(l1, l2, l3)

        // Composable content showing the captured fragment's homepage buttons with its button
        // theme; clicks are routed through ModuleClickAction on the same fragment.
        4 -> {
            val composer = l2 as Composer
            val homeFragment = captured as HomeFragment
            HomepageButtonsKt.HomepageButtons(
                homeFragment.homepageButtons(), homeFragment.homepageButtonsTheme(),
                ModuleClickAction(homeFragment, 19), composer, 72
            )
            Unit
        }

        // Drag start handler: passes the position of the pointer change in l2 to the captured
        // gesture's observer; l1 and l3 are not read.
        5 -> {
            val slopTriggerChange = l2 as PointerInputChange
            (captured as DragObserverGesture).observer.onStart(slopTriggerChange.position)
            Unit
        }

        // Same 28 dp clickable image as kind 1, but the click goes to ActionScopeClick on the
        // captured ActionScope2.
        6 -> {
            val composer = l2 as Composer
            val changed = (l3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.skipping) composer.skipToGroupEnd() else {
                val modifier = Modifier.size(28.dp)
                val scope = captured as ActionScope2
                val clickableModifier = io.sentry.config.a_2.M(modifier, ActionScopeClick(scope, 0))
                Image(
                    painterResource(2131231810, composer, 6), null, clickableModifier, null, null, 0.0f, null,
                    composer, 56, 120
                )
            }
            Unit
        }

        7 -> {
            val composer = l2 as Composer
            val changed = (l3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.skipping) composer.skipToGroupEnd() else {
                val screen = captured as NavigationScreen
                // Reading actionHidden.value during composition subscribes this content to that
                // state, so toggling it recomposes and adds or removes the button.
                if (!screen.actionHidden.value) {
                    IconButton(
                        NavigationScreenClick(screen, 0), null, false, null, NavigationScreenIcons.actionIcon,
                        composer, 24576, 14
                    )
                }
            }
            Unit
        }

        // Action button for the captured IconNavigationScreen, shown without any hidden check.
        8 -> {
            val composer = l2 as Composer
            val changed = (l3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.skipping) composer.skipToGroupEnd() else {
                val screen = captured as IconNavigationScreen
                IconButton(
                    IconNavigationScreenClick(screen, 0), null, false, null, IconNavigationScreenIcons.actionIcon,
                    composer, 24576, 14
                )
            }
            Unit
        }

        9 -> {
            val composer = l2 as Composer
            val changed = (l3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.skipping) composer.skipToGroupEnd() else {
                val transactionsTheme = captured as TransactionsTheme?
                val text = transactionsTheme?.navigationBar?.title?.text ?: ""
                TextBlock(
                    null, null, 0, 0, text, transactionsTheme?.navigationBar?.title, null, null, null, null, false,
                    0, null, false, null, composer, 262144, 0, 32719
                )
            }
            Unit
        }

        // Modifier factory setting the image grid height from the screen width. Example:
        // screenWidthDp 360, padding 10 and xImages 3 give (360 - 30) / 3 = 110 per cell; a
        // cellHeightMultiplier of 1.5 makes 165 dp, and a null multiplier keeps 110 dp.
        10 -> {
            val modifier = l1 as Modifier
            val composer = l2 as Composer
            composer.startReplaceGroup(197686575)
            val screenWidthDp = composer.consume(LocalConfiguration).screenWidthDp
            val grid = captured as VCustomImageGrid
            val cellWidth = ((screenWidthDp - grid.padding * 3) / grid.xImages).toDouble()
            val result = modifier.height((cellWidth * (grid.cellHeightMultiplier ?: 1.0)).toFloat().dp)
            composer.endReplaceGroup()
            result
        }

        11 -> {
            val modifier = l1 as Modifier
            val composer = l2 as Composer
            composer.startReplaceGroup(-301223767)
            val captured0 = captured as VDoubleLabel
            // The captured label must have a height; a null height throws NullPointerException
            // here.
            val result = modifier.height(captured0.height!!.toFloat().dp)
            composer.endReplaceGroup()
            result
        }

        12 -> {
            val modifier = l1 as Modifier
            val composer = l2 as Composer
            composer.startReplaceGroup(-276048886)
            val captured0 = captured as BaseStyleButton
            // A null button width becomes a 0 dp width rather than leaving the width unset.
            val result = modifier.width((captured0.width ?: 0).toFloat().dp)
            composer.endReplaceGroup()
            result
        }

        13 -> {
            val modifier = l1 as Modifier
            val composer = l2 as Composer
            composer.startReplaceGroup(602059337)
            val captured0 = captured as VImageWithPadding
            // fixedWidth must be set on the captured image; null throws NullPointerException.
            val result = modifier.width(captured0.fixedWidth!!.toFloat().dp)
            composer.endReplaceGroup()
            result
        }

        // Modifier factory fixing the height of the whole product grid from the screen width, the
        // theme's cell proportions and the product limit.
        14 -> {
            val modifier = l1 as Modifier
            val composer = l2 as Composer
            composer.startReplaceGroup(1310104969)
            // The cell theme is looked up by the grid style resolved from the Venn config; a
            // missing entry leaves productCellTheme null, and the defaults below apply.
            val productCellTheme = composer.consume(LocalThemeConfig).productCellGridTheme
                .get(ProductGridStyles.resolveStyles(composer.consume(LocalVennConfig)))
            val screenWidthDp = composer.consume(LocalConfiguration).screenWidthDp
            val captured0 = captured as VProductGrid
            val columnCount = captured0.columnCount
            val productLimitDefault = captured0.productLimitDefault
            // Uses the height multiplier first, then the image multiplier, then 1.0.
            val imageHeight = screenWidthDp / columnCount *
                (productCellTheme?.heightMultiplier ?: productCellTheme?.image?.multiplier ?: 1.0f)
            val detailsHeight = productCellTheme?.detailsViewHeight ?: 120.0f
            // The row count rounds up. Example: screenWidthDp 360, columnCount 2, multiplier 1.0
            // and details 120 give rows of 180 + 120 = 300; a productLimitDefault of 5 gives (5 +
            // 2 - 1) / 2 = 3 rows, so 900 dp.
            val result = modifier.height(((imageHeight + detailsHeight) * ((productLimitDefault + columnCount - 1) / columnCount)).dp)
            composer.endReplaceGroup()
            result
        }

        // Modifier factory applying the captured related-products grid's selected border.
        15 -> {
            val modifier = l1 as Modifier
            val composer = l2 as Composer
            composer.startReplaceGroup(1305410049)
            val captured0 = captured as VRelatedProductsGrid
            val result = BorderModifiers.withSelectedBorder(modifier, captured0.selectedBorder)
            composer.endReplaceGroup()
            result
        }

        // Returns a remembered ConsumedInsetsListener. A new one is made only on first composition
        // or when the captured callback no longer equals the stored one, so the listener keeps its
        // identity across recompositions otherwise.
        16 -> {
            val composer = l2 as Composer
            composer.startReplaceGroup(-1608161351)
            @Suppress("UNCHECKED_CAST")
            val onInsetsChanged = captured as (WindowInsets) -> Unit
            val changed = composer.changed(onInsetsChanged)
            var remembered = composer.rememberedValue()
            if (changed || remembered === Composer.Empty) {
                remembered = ConsumedInsetsListener(onInsetsChanged)
                composer.updateRememberedValue(remembered)
            }
            val result = remembered as ConsumedInsetsListener
            composer.endReplaceGroup()
            result
        }

        // Same remember pattern as kind 16: InsetsPadding is rebuilt only when the captured insets
        // change.
        17 -> {
            val composer = l2 as Composer
            composer.startReplaceGroup(-1415685722)
            val insets = captured as WindowInsets
            val changed = composer.changed(insets)
            var remembered = composer.rememberedValue()
            if (changed || remembered === Composer.Empty) {
                remembered = InsetsPadding(insets)
                composer.updateRememberedValue(remembered)
            }
            val result = remembered as InsetsPadding
            composer.endReplaceGroup()
            result
        }

        // Password title built the same way as kind 9, but it passes Modifier as the first
        // argument and the password theme's title as its style.
        18 -> {
            val composer = l2 as Composer
            val changed = (l3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.skipping) composer.skipToGroupEnd() else {
                val passwordTheme = captured as StorePasswordTheme
                val text = passwordTheme.passwordTitle?.text ?: ""
                TextBlock(
                    Modifier, null, 0, 0, text, passwordTheme.passwordTitle, null, null, null, null, false, 0,
                    null, false, null, composer, 262150, 0, 32718
                )
            }
            Unit
        }

        // Starts a collection in the captured PageViewModel's scope. It combines the product list
        // flow with the wishlist items and hands each pair to ProductListUpdate together with the
        // uuid and parentId.
        19 -> {
            val uuid = l1 as String
            val productListFlow = l2 as Flow<*>
            val parentId = l3 as String?
            val captured0 = captured as PageViewModel
            val itemsFlow = captured0.wishlistRepository.itemsFlow()
            val combined = combine(productListFlow, itemsFlow, ProductListUpdate(captured0, uuid, parentId, null, 0))
            // flowOn moves the combining and upstream work to Dispatchers.IO. The flow then passes
            // through nj.A_2.h, and catch sends upstream errors to FlowErrorAction. launchIn ties
            // the job to viewModelScope, so it ends when the view model is cleared. Each
            // invocation launches another independent collection.
            nj.A_2.h(combined.flowOn(Dispatchers.IO))
                .catch(FlowErrorAction(3, null, 1))
                .launchIn(captured0.viewModelScope)
            Unit
        }

        // Action button for the captured toolbar screen, shown without any hidden check.
        20 -> {
            val composer = l2 as Composer
            val changed = (l3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.skipping) composer.skipToGroupEnd() else {
                val screen = captured as ToolbarScreen
                IconButton(
                    ToolbarScreenClick(screen, 0), null, false, null, ToolbarScreenIcons.actionIcon, composer,
                    24576, 14
                )
            }
            Unit
        }

        // Modifier factory adding end padding from the captured State; reading its value in
        // composition recomposes this call when the padding changes.
        21 -> {
            val modifier = l1 as Modifier
            val composer = l2 as Composer
            composer.startReplaceGroup(-393579597)
            @Suppress("UNCHECKED_CAST")
            val captured0 = captured as State<Dp>
            val result = modifier.padding(end = captured0.value)
            composer.endReplaceGroup()
            result
        }

        // Same pipeline as kind 19 for ModularProductViewModel, with ProductListUpdate kind 1 and
        // a FlowErrorAction ending in 2 instead of the page variants.
        22 -> {
            val uuid = l1 as String
            val productListFlow = l2 as Flow<*>
            val parentId = l3 as String?
            val captured0 = captured as ModularProductViewModel
            val itemsFlow = captured0.wishlistRepository.itemsFlow()
            val combined = combine(productListFlow, itemsFlow, ProductListUpdate(captured0, uuid, parentId, null, 1))
            nj.A_2.h(combined.flowOn(Dispatchers.IO))
                .catch(FlowErrorAction(3, null, 2))
                .launchIn(captured0.viewModelScope)
            Unit
        }

        // Action button whose click handler is the captured PdpNavigationAction itself.
        23 -> {
            val composer = l2 as Composer
            val changed = (l3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.skipping) composer.skipToGroupEnd() else {
                IconButton(
                    captured as PdpNavigationAction, null, false, null, ProductComposableLambdas.navigationIcon,
                    composer, 24576, 14
                )
            }
            Unit
        }

        24 -> {
            // Applies the materialized modifier and the composite key hash to the layout node
            @Suppress("UNCHECKED_CAST")
            val updater = l1 as SkippableUpdater<ComposeUiNode>
            val composer = l2 as Composer
            // The key hash is read before the update, so the node stores the hash of the current
            // group position. materialize resolves the captured modifier's composed elements with
            // the composer's current locals before they reach the node.
            val compositeKeyHash = composer.compoundKeyHash
            val materialized = composer.materialize(captured as Modifier)
            updater.update {
                set(materialized, ComposeUiNode.SetModifier)
                set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Unit
        }

        // Invokes the captured ComposableLambda with changed flags 0; l1 and l3 are ignored.
        25 -> {
            val composer = l2 as Composer
            (captured as ComposableLambda).invoke(composer, 0)
            Unit
        }

        // Forwards all three arguments to a ShopListBackground built with the captured value.
        26 -> ShopListBackground(captured).invoke(l1, l2, l3)

        27 -> {
            val modifier = l1 as Modifier
            // Modifier factory painting the header's login/signup prompt background as a
            // rectangle; parseColor receives a fixed default value along with the possibly null
            // color.
            val composer = l2 as Composer
            composer.startReplaceGroup(1410684095)
            val color = (captured as AccountThemeHeader).loginSignupPrompt?.backgroundColor?.color
            val result = modifier.background(Color(parseColor(-16777216, color)), RectangleShape)
            composer.endReplaceGroup()
            result
        }

        28 -> {
            // Measures with minimum constraints raised to the remembered minimum size
            val scope = l1 as MeasureScope
            val measurable = l2 as Measurable
            val constraints = l3 as Constraints
            val minSize = (captured as MinSizeState).minSize
            // coerceIn keeps the raised minimum inside the incoming range, so the child is never
            // measured outside the parent's bounds. Example: a minimum width of 120 becomes 100
            // under constraints 0..100, becomes 150 under 150..300, and stays 120 under 0..300.
            val placeable = measurable.measure(
                constraints.copy(
                    minWidth = minSize.width.coerceIn(constraints.minWidth, constraints.maxWidth),
                    minHeight = minSize.height.coerceIn(constraints.minHeight, constraints.maxHeight)
                )
            )
            // Reports exactly the placeable's size; placement is handed to PlaceableAction.
            scope.layout(placeable.width, placeable.height, placementBlock = PlaceableAction(placeable, 13))
        }

        else -> {
            // Keeps the minimum size of a field showing the default text of the captured style
            val composer = l2 as Composer
            // The remember blocks below read composer slots in sequence, so their number and order
            // must stay the same on every composition of this group.
            composer.startReplaceGroup(1582736677)
            val density = composer.consume(LocalDensity)
            val fontFamilyResolver = composer.consume(LocalFontFamilyResolver)
            val layoutDirection = composer.consume(LocalLayoutDirection)
            val style = captured as TextStyle
            // The resolved style is recomputed only when the captured style or the layout
            // direction changes.
            val styleChanged = composer.changed(style) or composer.changed(layoutDirection)
            var rememberedStyle = composer.rememberedValue()
            if (styleChanged || rememberedStyle === Composer.Empty) {
                rememberedStyle = resolveDefaults(style, layoutDirection)
                composer.updateRememberedValue(rememberedStyle)
            }
            val resolvedStyle = rememberedStyle as TextStyle
            // The resolver returns a State keyed here on the resolver and the resolved style.
            // Reading its value later subscribes this composition, so a typeface that arrives
            // afterwards triggers a recomposition.
            val typefaceChanged = composer.changed(fontFamilyResolver) or composer.changed(resolvedStyle)
            var rememberedTypeface = composer.rememberedValue()
            if (typefaceChanged || rememberedTypeface === Composer.Empty) {
                rememberedTypeface = fontFamilyResolver.resolve(
                    resolvedStyle.fontFamily,
                    resolvedStyle.fontWeight ?: FontWeight.Normal,
                    resolvedStyle.fontStyle ?: FontStyle.Normal,
                    resolvedStyle.fontSynthesis ?: FontSynthesis.All
                )
                composer.updateRememberedValue(rememberedTypeface)
            }
            val typefaceState = rememberedTypeface as State<*>
            var rememberedSize = composer.rememberedValue()
            // MinSizeState is created once for this slot, seeded with the raw captured style and
            // the first typeface; later compositions compare its fields against the resolved
            // style.
            if (rememberedSize === Composer.Empty) {
                val initialTypeface = typefaceState.value
                val sizeState = MinSizeState()
                rememberedSize = sizeState
                sizeState.layoutDirection = layoutDirection
                sizeState.density = density
                sizeState.fontFamilyResolver = fontFamilyResolver
                sizeState.style = style
                sizeState.typeface = initialTypeface
                sizeState.minSize = DefaultTextSize.compute(style, density, fontFamilyResolver)
                composer.updateRememberedValue(rememberedSize)
            }
            val minSizeState = rememberedSize as MinSizeState
            val typeface = typefaceState.value
            // Any change in direction, density, resolver, style or typeface rewrites all five
            // fields and recomputes minSize from the resolved style; identical inputs leave
            // minSize as it was.
            if (layoutDirection != minSizeState.layoutDirection || density != minSizeState.density ||
                fontFamilyResolver != minSizeState.fontFamilyResolver || resolvedStyle != minSizeState.style ||
                typeface != minSizeState.typeface
            ) {
                minSizeState.layoutDirection = layoutDirection
                minSizeState.density = density
                minSizeState.fontFamilyResolver = fontFamilyResolver
                minSizeState.style = resolvedStyle
                minSizeState.typeface = typeface
                minSizeState.minSize = DefaultTextSize.compute(resolvedStyle, density, fontFamilyResolver)
            }
            // changedInstance compares by identity. Because minSizeState is remembered once, the
            // kind 28 measure block is normally created once and reads minSize afresh at each
            // measure.
            val sizeChanged = composer.changedInstance(minSizeState)
            var rememberedMeasure = composer.rememberedValue()
            if (sizeChanged || rememberedMeasure === Composer.Empty) {
                rememberedMeasure = ComposeLambda(minSizeState, 28)
                composer.updateRememberedValue(rememberedMeasure)
            }
            @Suppress("UNCHECKED_CAST")
            val result = Modifier.layout(rememberedMeasure as MeasureScope.(Measurable, Constraints) -> MeasureResult)
            composer.endReplaceGroup()
            result
        }
    }
}
