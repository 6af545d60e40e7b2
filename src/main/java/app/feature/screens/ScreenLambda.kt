/*
 * Gathers many small composable bodies, layout measure blocks, modifier builders and one
 * flow-launching action into a single three-argument function object. The constructor's caseIndex
 * picks which body invoke runs, and payload and host hold the two captured values that each body
 * casts to its own types. Most cases read the third argument as a Compose change bitmask: they
 * skip when nothing changed and the composer is skipping, and otherwise emit UI through the
 * Composer. Other cases use the arguments as measure inputs, pointer changes or flow parameters.
 * Cases 24 to 28 forward to private render methods that read the same payload and host.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.feature.screens

import app.blog.ui.BlogListFragment
import app.blog.ui.BlogViewState
import app.brands.BrandsController
import app.core2.ConfigProvider
import app.discover.ShopViewState
import app.filters.FilterUiState
import app.lockscreen.LockScreenFragment
import app.ui.support.LabelText
import app.ui.support.TextBlock
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.Image
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationModifier
import androidx.compose.foundation.clickable
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.paging.compose.collectAsLazyPagingItems
import basescreen.ComposeFragment
import basescreen.ScreenContent
import blog.BlogFragmentLambda
import blog.MutableStateLambda
import app.basket.BlogPostFragment
import blogpost.BlogPostFragmentLambda
import cleartext.ClearTextLambda
import com.dorravex.android.R
import com.dorravex.android.ui.home.HomeViewModel
import com.dorravex.model.api.product.SellingPlan
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.ThemeStyle
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.ClearButtonTheme
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.brands.BrandsTheme
import com.dorravex.model.theme.login.LoginTheme
import com.dorravex.model.theme.login.OtpTheme
import com.dorravex.model.theme.notifaction.NotificationsTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.CornerTag
import com.dorravex.model.theme.shop.ShopTheme
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.vlayout.VImageCarousel
import com.dorravex.model.vlayout.VImageCarouselImageConfig
import com.dorravex.model.vlayout.VProductRecommendations
import components.colorOrDefault
import home.FlowErrorAction
import home.HomepageType
import pricing.VennConfig
import defaults.DefaultLabelThemes
import filtersui.FiltersContent
import home.HomeProductsTransform
import images.VennImage
import images.VennTagImage
import images.gridStyleKey
import inputs.VennTextField
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import locals.LocalResourceProvider
import locals.LocalThemeConfig
import locals.LocalVennConfig
import login.LoginFragment
import loginactions.LoginBackLambda
import modifiers.themePadding
import onboarding.notifications.NotificationsFragment
import notifications.NotificationsFragmentLambda
import app.otp.OtpFragment
import otpui.OtpScreenContent
import pagedlist.PagedListFragment
import pagedlist.PagedListUiState
import passwordactions.KeyboardActionLambda
import passwordform.StorePasswordForm
import product.ProductGalleryImage
import pushpermissions.PushPermissionsStyledScreen
import pushprompt.PushPermissionsScreen
import shared.LoginRedirectNotificationsScreen
import shared.productCellHeight
import signup.SignUpLambda
import strings.resourceString

/**
 * Several composable and layout lambdas in one class; [caseIndex] selects which one [invoke] runs.
 */
class ScreenLambda(
    val caseIndex: Int,
    val payload: Any?,
    val host: Any?,
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * Product gallery rows: the state becomes payload and the four-argument content callback
     * becomes host, which selects case 17.
     */
    constructor(state: ProductState, content: Function4<*, *, *, *, *>) : this(17, state, content)

    /**
     * Selects case 18, with the list of product states as payload; each entry gets one gallery
     * image.
     */
    constructor(states: List<*>, content: Function4<*, *, *, *, *>) : this(18, states, content)

    /**
     * The argument order is swapped when stored: the theme becomes payload and the password state
     * becomes host, which is how case 21 casts them back.
     */
    constructor(password: MutableState<String>, theme: StorePasswordTheme) : this(21, theme, password)

    /**
     * Selects the measure block of case 7, with the predicate as payload and the transition as
     * host.
     */
    constructor(isVisible: Function1<*, *>, transition: Transition<*>) : this(7, isVisible, transition)

    /**
     * Dispatches on caseIndex. Any index without its own branch, including values outside 0 to 28,
     * falls to the shop-title body in else. Composable cases return Unit, while cases 7, 9, 16 and
     * 19 return a measure result or a Modifier.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (caseIndex) {
        0 -> {
            val padding = p1 as PaddingValues
            val composer = p2 as Composer
            var changed = (p3 as Number).toInt()
            // When none of the bits in 0xe are set, the caller has not said whether padding
            // changed. The composer is asked, and 4 is merged in if it changed or 2 if it is the
            // same.
            if ((changed and 0xe) == 0) {
                changed = changed or if (composer.changed(padding)) 4 else 2
            }
            // Skips only when the masked flags equal 18 and the composer is skipping. For example,
            // flags 16 with unchanged padding become 18 and skip, while flags 16 with changed
            // padding become 20, mask to 16 and recompose.
            if ((changed and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Reads the latest filter UI state from host on every recomposition. The last
                // three callbacks are FiltersFragmentCallback instances numbered 0 to 2, all
                // wrapping the same fragment.
                val fragment = payload as FilterFragment2
                // The padding's change bits are shifted from 0xe into 0x70, matching its place as
                // the second argument, and 8 is OR'd in.
                FiltersContent(
                    (host as State<*>).value as FilterUiState,
                    padding,
                    fragment.filterViewModel()::onGroupClicked,
                    fragment.filterViewModel()::onFilterValueClicked,
                    FiltersFragmentCallback(fragment, 0),
                    FiltersFragmentCallback(fragment, 1),
                    FiltersFragmentCallback(fragment, 2),
                    composer, changed shl 3 and 0x70 or 8
                )
            }
            Unit
        }

        1 -> {
            val padding = p1 as PaddingValues
            val composer = p2 as Composer
            var changed = (p3 as Number).toInt()
            if ((changed and 0xe) == 0) {
                changed = changed or if (composer.changed(padding)) 4 else 2
            }
            if ((changed and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Same screen as case 0, but for FilterFragment the apply, clear and dismiss
                // actions go straight to the fragment's filter view model as method references.
                val sheet = payload as app.filters.FilterFragment
                FiltersContent(
                    (host as State<*>).value as FilterUiState,
                    padding,
                    sheet.filterViewModel()::onGroupClicked,
                    sheet.filterViewModel()::onFilterValueClicked,
                    sheet.filterViewModel()::onApplyClicked,
                    sheet.filterViewModel()::onClearClicked,
                    sheet.filterViewModel()::onFiltersDismiss,
                    composer, changed shl 3 and 0x70 or 8
                )
            }
            Unit
        }

        2 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // Bodies without a scope argument test mask 0x51 against 16, and skip only when it
            // matches and the composer is skipping.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // A 28 dp square, combined with BlogFragmentLambda case 0 over the blog list
                // fragment.
                val modifier = io.sentry.config.a_2.M(
                    Modifier.size(28.dp),
                    BlogFragmentLambda(host as BlogListFragment, 0)
                )
                val painter = painterResource(R.drawable.ic_arrow_back, composer, 6)
                val theme = payload as BlogTheme?
                val textColor = theme?.navigationBar?.title?.textStyle?.textColor
                // The tint falls back to colorOrDefault's default whenever any link in the theme's
                // title text colour chain is null, so a missing theme still draws the arrow.
                val color = Color(colorOrDefault(-16777216, textColor))
                Image(
                    painter, null, modifier, null, null, 0.0f,
                    ColorFilter.tint(color, BlendMode.SrcIn), composer, 56, 56
                )
            }
            Unit
        }

        3 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The theme's own title text wins. Only when it is null does the title come from
                // the blog view state in host, and the same title theme styles the text either
                // way.
                val theme = payload as BlogTheme?
                val text = theme?.navigationBar?.title?.text
                    ?: ((host as State<*>).value as BlogViewState).title
                val title = theme?.navigationBar?.title
                TextBlock(
                    null, null, 0, 0, text, title, null, null, null, null, false, 0, null, false, null,
                    composer, 262144, 0, 32719
                )
            }
            Unit
        }

        // Both blog post bar cases are delegated to BlogPostBarLambda with the same index and
        // captures.
        4, 5 -> BlogPostBarLambda(caseIndex, payload, host).invoke(p1, p2, p3)

        6 -> {
            val scope = p1 as BoxWithConstraintsScope
            val composer = p2 as Composer
            var changed = (p3 as Number).toInt()
            if ((changed and 0xe) == 0) {
                changed = changed or if (composer.changed(scope)) 4 else 2
            }
            if ((changed and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The image is as wide as the available max width and as tall as that width times
                // the cell theme's heightMultiplier, which defaults to 1.0. For example, 160 dp
                // wide with a multiplier of 1.25 gives 200 dp.
                val modifier = Modifier.width(scope.maxWidth)
                val maxWidth = scope.maxWidth
                val theme = payload as ProductCellTheme?
                var heightMultiplier = 1.0f
                theme?.heightMultiplier?.let { heightMultiplier = it }
                VennImage(
                    modifier.height(maxWidth * heightMultiplier),
                    (host as ProductState).imageUrl, null, theme?.image, false,
                    false, null, null, false, false, null, null, null, composer, 4096, 0, 8180
                )
            }
            Unit
        }

        7 -> {
            val scope = p1 as MeasureScope
            // The child is always measured with the incoming constraints, even when a zero size is
            // reported for it.
            val placeable = (p2 as Measurable).measure(p3 as Constraints)
            // During lookahead the reported size follows the transition's target state: if the
            // predicate rejects that state, the layout reports zero size. Outside lookahead, the
            // child's measured size is always used.
            val size = if (scope.isLookingAhead) {
                val targetState = (host as Transition<*>).targetState
                @Suppress("UNCHECKED_CAST")
                if (!(payload as (Any?) -> Boolean).invoke(targetState)) {
                    IntSize.Zero
                } else {
                    IntSize(placeable.width, placeable.height)
                }
            } else {
                IntSize(placeable.width, placeable.height)
            }
            // The child is always placed at the origin, whatever size is reported.
            scope.layout(size.width, size.height) { placeable.place(0, 0) }
        }

        8 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = Modifier.fillMaxWidth()
                // The title comes from the controller's screenTitle state. The string resource is
                // read only when that is null, inside its own replaceable group.
                val value = (payload as BrandsController).screenTitle.value
                composer.startReplaceableGroup(2007074450)
                val text = value ?: resourceString(composer, 2131951729)
                composer.endReplaceableGroup()
                // Without a theme title, a centred bold 16 label theme is built as the fallback.
                val theme = host as BrandsTheme?
                val title = theme?.navigationBar?.title ?: LabelTheme(
                    alignment = LabelAlignment.Center,
                    textStyle = TextStyle("bold", 16, "#000000")
                )
                LabelText(
                    modifier, null, 0, 0, text, title, null, null, null, null, 0, null, false, null,
                    composer, 262150, 0, 16334
                )
            }
            Unit
        }

        9 -> {
            val composer = p2 as Composer
            composer.startReplaceableGroup(-353972293)
            // An indication instance is obtained for the interaction source. The
            // IndicationModifier wrapping it is remembered and rebuilt only when that instance
            // changes or the slot is still empty.
            val instance = (payload as Indication).rememberUpdatedInstance(host as InteractionSource, composer)
            val changed = composer.changed(instance)
            var indicationModifier = composer.rememberedValue()
            if (changed || indicationModifier == Composer.Empty) {
                indicationModifier = IndicationModifier(instance)
                composer.updateRememberedValue(indicationModifier)
            }
            composer.endReplaceableGroup()
            indicationModifier as IndicationModifier
        }

        10 -> {
            // These arguments are data, not composition inputs: a module uuid, its product list
            // flow and an optional title, all handed to HomeProductsTransform.
            val uuid = p1 as String
            val productListFlow = p2 as Flow<*>
            val moduleTitle = p3 as String?
            val model = payload as HomeViewModel
            // Combines the product list flow with the repository and home state flows through
            // HomeProductsTransform. It runs upstream work on IO, drops consecutive duplicates,
            // routes errors to FlowErrorAction case 3 and starts collection in the view model
            // scope. The returned job is not kept, so collection runs until the flow ends or the
            // scope is cancelled.
            combine(
                productListFlow,
                model.homeRepository.observe(),
                model.homeState.asStateFlow(),
                HomeProductsTransform(model, host as HomepageType, uuid, moduleTitle, null)
            )
                .flowOn(Dispatchers.IO)
                .distinctUntilChanged()
                .catch(FlowErrorAction(3, null, 0))
                .launchIn(model.viewModelScope)
            Unit
        }

        11 -> {
            val composer = p2 as Composer
            if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // One ContextMenuScope is created on first composition and kept. It is cleared
                // before payload repopulates it, so items from the previous pass do not
                // accumulate.
                var scope = composer.rememberedValue()
                if (scope == Composer.Empty) {
                    scope = ContextMenuScope()
                    composer.updateRememberedValue(scope)
                }
                scope as ContextMenuScope
                scope.clear()
                @Suppress("UNCHECKED_CAST")
                (payload as (ContextMenuScope) -> Unit).invoke(scope)
                scope.Content(host as ContextMenuColors, composer, 0)
            }
            Unit
        }

        12 -> {
            val down = p1 as PointerInputChange
            val slopTriggerChange = p2 as PointerInputChange
            val postSlopOffset = p3 as Offset
            val node = payload as DragGestureNode
            // The pointer change is handled only when the node accepts this down event.
            if (node.canDrag(down)) {
                if (!node.isListeningForEvents) {
                    // The event channel is created lazily and unbounded, so trySend is not limited
                    // by capacity. The listener coroutine is launched at most once while
                    // isListeningForEvents stays true.
                    if (node.channel == null) {
                        node.channel = Channel(Channel.UNLIMITED)
                    }
                    node.isListeningForEvents = true
                    node.coroutineScope.launch(block = K.k0_2(node, null))
                }
                (host as VelocityTracker).addPointerInputChange(down)
                // The down change is fed to the velocity tracker first. The drag start point is
                // then backed off by the post-slop offset: a slop trigger at (100, 50) with an
                // offset of (8, 0) reports a start at (92, 50).
                val dragStartedOffset = slopTriggerChange.position - postSlopOffset
                node.channel?.trySend(DragEvent.DragStarted(dragStartedOffset))
            }
            Unit
        }

        13 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val state = host as State<*>
                val itemsFlow = (state.value as PagedListUiState).items
                // Paging items are collected only when the state exposes a flow. The replaceable
                // group keeps slot positions stable when the flow switches between null and
                // non-null.
                composer.startReplaceableGroup(-2129132011)
                val items = if (itemsFlow == null) null else collectAsLazyPagingItems(itemsFlow, composer)
                composer.endReplaceableGroup()
                val isLoading = (state.value as PagedListUiState).isLoading
                (payload as PagedListFragment).PagedListContent(isLoading, items, composer, 576)
            }
            Unit
        }

        14 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val fragment = payload as ComposeFragment
                // Provides the theme config, the app config and the resource provider as
                // composition locals, so the ScreenContentLambda case 14 content can consume them.
                val themeValue = LocalThemeConfig.provides((fragment.vennConfig() as ConfigProvider).themeConfig())
                val configValue = LocalVennConfig.provides(fragment.vennConfig())
                val resourceValue = LocalResourceProvider.provides(fragment.resourceProvider)
                CompositionLocalProvider(
                    arrayOf(themeValue, configValue, resourceValue),
                    rememberComposableLambda(
                        1200067252,
                        ScreenContentLambda(14, host as ScreenContent, fragment),
                        composer
                    ),
                    composer, 56
                )
            }
            Unit
        }

        15 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = Modifier.fillMaxWidth()
                // Column layout node, written out
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                // Node setup must run in this order: open a reusable node, then create it on
                // insertion or reuse the existing one. Measure policy, locals, key hash and
                // modifier must all be pushed before any child is emitted.
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(modifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                // The key hash is written to the node only on insertion or when the remembered
                // hash differs, which avoids updating it on every recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // At most the first two corner tags are drawn, so index is always 0 or 1 and the
                // else branch is never reached.
                composer.startReplaceableGroup(446381394)
                @Suppress("UNCHECKED_CAST")
                (payload as List<CornerTag>).take(2).forEachIndexed { index, tag ->
                    val url = tag.imageConfig?.url ?: ""
                    // A tag without image config falls back to a height of 50 dp.
                    val height = tag.imageConfig?.height ?: 50
                    val tagModifier = Modifier.height(height.dp)
                    val theme = host as ProductCellTheme?
                    val tagPadding = when (index) {
                        // The first and second tags take their padding from separate fields of the
                        // cell tag style.
                        0 -> theme?.cellTagStyle?.tag1Padding
                        1 -> theme?.cellTagStyle?.tag2Padding
                        else -> null
                    }
                    VennTagImage(
                        themePadding(tagModifier, tagPadding), url, null, false, null, false, null, null,
                        composer, 0, 252
                    )
                }
                composer.endReplaceableGroup()
                // endNode closes the Column opened above, and every tag image emitted in between
                // becomes its child.
                composer.endNode()
            }
            Unit
        }

        16 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            composer.startReplaceableGroup(566742212)
            val carousel = payload as VImageCarousel
            val heightMultiplier = carousel.heightMultiplier
            val config = host as VImageCarouselImageConfig
            // Width is imageWidth scaled by the carousel's imageHeightMultiplier, but only when
            // heightMultiplier is non-null. For example, a multiplier of 1.5 and an imageWidth of
            // 200 give 300 dp; without heightMultiplier the width stays 200 dp.
            val result = if (heightMultiplier != null) {
                val imageWidth = config.imageWidth
                modifier.width((carousel.imageHeightMultiplier * imageWidth).dp)
            } else {
                modifier.width(config.imageWidth.dp)
            }
            composer.endReplaceableGroup()
            result
        }

        17 -> {
            val scope = p1 as FlowRowScope
            val composer = p2 as Composer
            var changed = (p3 as Number).toInt()
            if ((changed and 0xe) == 0) {
                changed = changed or if (composer.changed(scope)) 4 else 2
            }
            if ((changed and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val imageIndexes = ArrayList<Int>()
                val state = payload as ProductState
                // Gallery indexes depend on how many image URLs exist: 3 or 4 URLs give [1, 2], 5
                // or more give [1, 2, 3, 4], and fewer than 3 give none. Index 0 never appears
                // here.
                if (state.imagesUrl.size >= 3) {
                    imageIndexes.add(1)
                    imageIndexes.add(2)
                }
                if (state.imagesUrl.size >= 5) {
                    imageIndexes.add(3)
                    imageIndexes.add(4)
                }
                for (imageIndex in imageIndexes) {
                    // Every image gets weight 1 with fill, so the row splits its width evenly
                    // among them.
                    val modifier = with(scope) { Modifier.weight(1.0f, true) }
                    ProductGalleryImage(modifier, state, imageIndex, host as Function4<*, *, *, *, *>, composer, 64)
                }
            }
            Unit
        }

        18 -> {
            val scope = p1 as FlowRowScope
            val composer = p2 as Composer
            var changed = (p3 as Number).toInt()
            if ((changed and 0xe) == 0) {
                changed = changed or if (composer.changed(scope)) 4 else 2
            }
            if ((changed and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                @Suppress("UNCHECKED_CAST")
                for (state in payload as List<ProductState>) {
                    // Each product state in payload shows its image at index 0, with equal weight.
                    ProductGalleryImage(
                        with(scope) { Modifier.weight(1.0f, true) }, state, 0,
                        host as Function4<*, *, *, *, *>, composer, 448
                    )
                }
            }
            Unit
        }

        19 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            composer.startReplaceableGroup(1241830194)
            val config = payload as ModuleConfig
            // Only when the module config sets a height is the width computed by
            // productCellHeight, using the grid theme chosen by gridStyleKey and the
            // recommendations module padding. Otherwise a fixed 180 dp is used.
            val width = if (config.height != null) {
                val height = config.height ?: 180
                productCellHeight(
                    composer.consume(LocalThemeConfig).productCellGridTheme
                        .get(gridStyleKey(composer.consume(LocalVennConfig))),
                    height,
                    (host as VProductRecommendations).padding
                )
            } else {
                180f
            }
            val result = modifier.width(width.dp)
            composer.endReplaceableGroup()
            result
        }

        20 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = Modifier.fillMaxWidth()
                // A selling plan without a name shows an empty label styled by the selector's
                // dropdown theme.
                val name = (payload as SellingPlan).name
                LabelText(
                    modifier, null, 0, 0, name ?: "",
                    (host as SubscriptionSelectorTheme).dropdown, null, null, null, null, 0, null, false,
                    null, composer, 262150, 0, 16334
                )
            }
            Unit
        }

        21 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                @Suppress("UNCHECKED_CAST")
                val password = host as MutableState<String>
                val value = password.value
                val passwordTextField = (payload as StorePasswordTheme).passwordTextField
                val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
                val action = KeyboardActionLambda.keyboardAction
                // The same keyboard action fills all six KeyboardActions slots, so it runs
                // whichever IME action fires.
                val keyboardActions = KeyboardActions(action, action, action, action, action, action)
                composer.startReplaceableGroup(1368326276)
                // The change handler is remembered without a key. It is built once, around the
                // first password state seen, and kept across recompositions.
                var onValueChange = composer.rememberedValue()
                if (onValueChange == Composer.Empty) {
                    onValueChange = MutableStateLambda(password, 10)
                    composer.updateRememberedValue(onValueChange)
                }
                composer.endReplaceableGroup()
                @Suppress("UNCHECKED_CAST")
                VennTextField(
                    Modifier, null, false, false, false, null, null, null, null, value, passwordTextField,
                    keyboardOptions, keyboardActions, onValueChange as (String) -> Unit, 0, null, null,
                    composer, 6, 3128, 115198
                )
            }
            Unit
        }

        22 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Fills the width of the modifier passed as payload. The title text falls back to
                // empty when the theme has no title.
                val modifier = (payload as Modifier).fillMaxWidth()
                val theme = host as StorePasswordTheme
                val text = theme.title?.text ?: ""
                LabelText(
                    modifier, null, 0, 0, text, theme.title, null, null, null, null, 0, null, false,
                    null, composer, 262144, 0, 16334
                )
            }
            Unit
        }

        23 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The whole password form is delegated to StorePasswordForm with the theme and the
                // lock screen fragment.
                StorePasswordForm(payload as StorePasswordTheme, host as LockScreenFragment, composer, 70)
            }
            Unit
        }

        // Cases 24 to 28 unpack the composer and flags here and forward to the private render
        // methods below.
        24 -> renderLoginBackButton(p1, p2 as Composer, (p3 as Number).toInt())
        25 -> renderBackButton(p1, p2 as Composer, (p3 as Number).toInt())
        26 -> renderOtpForm(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
        27 -> renderNotificationsContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
        28 -> renderClearButton(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())

        else -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = Modifier.fillMaxWidth()
                // The text stays empty unless the state asks for a category title. Then the
                // category name is used, or a string resource when the category or its name is
                // null.
                var text: String = ""
                composer.startReplaceableGroup(201827368)
                val state = payload as ShopViewState
                if (state.showCategoryTitle) {
                    text = state.category?.name ?: resourceString(composer, 2131953409)
                }
                composer.endReplaceableGroup()
                // Host must be a ThemeStyle whose theme is a ShopTheme or null. A missing
                // navigation title falls back to DefaultLabelThemes.shopTitle.
                val theme = (host as ThemeStyle<*>).theme as ShopTheme?
                val title = theme?.navigationBarTheme?.title ?: DefaultLabelThemes.shopTitle
                LabelText(
                    modifier, null, 0, 0, text, title, null, null, null, null, 0, null, false, null,
                    composer, 262150, 0, 16334
                )
            }
            Unit
        }
    }

    /**
     * Draws the login screen's back arrow as an Icon tinted from the login theme's back button
     * colour, combined with LoginBackLambda case 0. Skipping follows the same 0x51 rule as the
     * other bodies without a scope.
     */
    private fun renderLoginBackButton(scope: Any?, composer: Composer, flags: Int): Any {
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = io.sentry.config.a_2.M(
                Modifier.size(28.dp),
                LoginBackLambda(host as LoginFragment, 0)
            )
            val painter = painterResource(R.drawable.ic_arrow_back, composer, 6)
            val theme = payload as LoginTheme?
            val textColor = theme?.navigationBar?.backButton?.textStyle?.textColor
            Icon(painter, null, modifier, Color(colorOrDefault(-16777216, textColor)), composer, 56, 0)
        }
        return Unit
    }

    /**
     * Same as renderLoginBackButton, except the 28 dp modifier is built with SignUpLambda case 0
     * around the login fragment.
     */
    private fun renderBackButton(scope: Any?, composer: Composer, flags: Int): Any {
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = io.sentry.config.a_2.M(
                Modifier.size(28.dp),
                SignUpLambda(host as LoginFragment, 0)
            )
            val painter = painterResource(R.drawable.ic_arrow_back, composer, 6)
            val theme = payload as LoginTheme?
            val textColor = theme?.navigationBar?.backButton?.textStyle?.textColor
            Icon(painter, null, modifier, Color(colorOrDefault(-16777216, textColor)), composer, 56, 0)
        }
        return Unit
    }

    /**
     * Composes nothing when the OTP theme is null. Otherwise it fills the screen with fixed
     * padding and passes the fragment's view model, phone number and full arguments to
     * OtpScreenContent. The values parameter is not read.
     */
    private fun renderOtpForm(values: PaddingValues, composer: Composer, flags: Int): Any {
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val theme = payload as OtpTheme?
            if (theme != null) {
                val modifier = themePadding(Modifier.fillMaxSize(), Padding(0, 20, 0, 20))
                val fragment = host as OtpFragment
                OtpScreenContent(
                    modifier, theme, fragment.otpViewModel, fragment.args().phoneNumber, fragment.args(),
                    composer, 33344
                )
            }
        }
        return Unit
    }

    /**
     * Lays out the notifications screen as a horizontally centred Column that fills the size
     * inside the given padding, with a background from the theme. Without a login redirect it
     * picks the push-permissions style from the app config: the styled screen when the style
     * equals VennStyles.Color, the plain screen otherwise. With a redirect it shows the login
     * redirect screen. Each branch has its own group key, so switching branches replaces slots
     * instead of reusing them.
     */
    private fun renderNotificationsContent(values: PaddingValues, composer: Composer, flags: Int): Any {
        var changed = flags
        if ((changed and 0xe) == 0) {
            changed = changed or if (composer.changed(values)) 4 else 2
        }
        if ((changed and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.fillMaxSize().padding(values)
            val theme = payload as NotificationsTheme?
            val backgroundModifier = android.support.v4.media.session.b_2.o(
                modifier, theme?.backgroundColor?.color, RectangleShape
            )
            // Column layout node, written out
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(backgroundModifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val fragment = host as NotificationsFragment
            // The redirect check uses the fragment's own config, while the style lookup reads the
            // config from the LocalVennConfig composition local.
            val loginRedirect = (fragment.vennConfig as ConfigProvider).appConfig().loginRedirect
            if (loginRedirect == null) {
                composer.startReplaceableGroup(262195615)
                val styles = (composer.consume(LocalVennConfig) as ConfigProvider).appConfig()
                    .screenConfigurations[ScreenConfigurations.PushPermissions]
                if (styles == VennStyles.Color) {
                    composer.startReplaceableGroup(8464381)
                    PushPermissionsStyledScreen(
                        theme, fragment.notificationsViewModel(), fragment::navigateToDestination,
                        composer, 72
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(262769270)
                    PushPermissionsScreen(
                        theme, fragment.notificationsViewModel(),
                        NotificationsFragmentLambda(fragment, 1),
                        fragment::navigateToDestination,
                        composer, 72
                    )
                    composer.endReplaceableGroup()
                }
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(263629613)
                LoginRedirectNotificationsScreen(
                    theme, fragment.notificationsViewModel(), fragment::navigateToDestination,
                    composer, 72
                )
                composer.endReplaceableGroup()
            }
            // Closes the Column, so whichever screen was chosen above is its only child.
            composer.endNode()
        }
        return Unit
    }

    /**
     * Shows the theme's clear icon through VennImage when one is configured, and otherwise a
     * clickable 12 dp built-in close image. Both click handlers are ClearTextLambda instances over
     * the host callback, remembered and rebuilt only when that callback changes.
     */
    private fun renderClearButton(scope: AnimatedVisibilityScope, composer: Composer, flags: Int): Any {
        val icon = (payload as ClearButtonTheme).icon
        composer.startReplaceableGroup(-1433764585)
        val onValueChange = host as Function1<*, *>
        // The let block yields Unit whenever the icon exists, so shown is null only when the theme
        // has no icon, and that null selects the fallback below.
        val shown = icon?.let {
            composer.startReplaceableGroup(-1518439051)
            val changed = composer.changed(onValueChange)
            var onClick = composer.rememberedValue()
            if (changed || onClick == Composer.Empty) {
                onClick = ClearTextLambda(onValueChange, 2)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            VennImage(
                io.sentry.config.a_2.M(Modifier, onClick as () -> Unit), it.url, null, it, false, false,
                null, null, false, false, null, null, null, composer, 4096, 0, 8180
            )
            Unit
        }
        composer.endReplaceableGroup()
        if (shown == null) {
            val modifier = Modifier.size(12.dp)
            composer.startReplaceableGroup(-1518428099)
            val changed = composer.changed(onValueChange)
            var onClick = composer.rememberedValue()
            if (changed || onClick == Composer.Empty) {
                onClick = ClearTextLambda(onValueChange, 3)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val clickableModifier = modifier.clickable(onClick = onClick as () -> Unit)
            Image(
                painterResource(R.drawable.ic_close, composer, 0), null, clickableModifier, null, null,
                0.0f, null, composer, 56, 120
            )
        }
        return Unit
    }
}
