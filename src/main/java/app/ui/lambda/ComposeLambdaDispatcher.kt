/*
 * Implements many unrelated one-argument callbacks in one class: the caseIndex given at
 * construction picks which branch of invoke runs, and that branch casts capture0, capture1 and
 * capture2 to the types it needs. The branches cover text field editing and drawing, link styling,
 * basket and restock actions, lazy list content, custom placement, semantics, graphics layers,
 * label positioning, network retry, listener registration, replay masking, constraints, saveable
 * state and Android view drawing. The fields are untyped, so a capture that does not match its
 * caseIndex fails only when invoke runs, as a ClassCastException. Most branches return Unit, but
 * some return a Boolean, an IntOffset or the object built by a helper call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "OPT_IN_USAGE_ERROR")

package app.ui.lambda

import actions.ActionDispatcher
import actions.ItemClickHandler
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.compose.foundation.ScrollState
import app.pdp.jobs.PdpState
import app.restock.RestockNotificationFragment
import calendar.ScrollToDateTask
import carousel.ButtonCarouselState
import categories.CategoryClickHandler
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.model.theme.plp.SmartSearchPageState
import com.dorravex.model.theme.plp.VButtonCarousel
import contenttype.ContentTypeLambda
import events.SellingPlanRequired
import events.VariationAdded
import itemcontent.ItemContentLambda
import kotlin.jvm.internal.Intrinsics
import orders.OrderListActions
import orders.OrderListFooter
import restock.AddRestockNotificationTask
import restock.NotificationAddedCallback
import restockstate.RestockState
import search.SmartSearchUiState
import smartsearch.SmartSearchComposables
import E0.*
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.DimensionDescription
import androidx.lifecycle.LifecycleOwner
import androidx.paging.compose.LazyPagingItems
import com.google.android.gms.maps.model.Marker
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.input.OffsetMapping

/**
 * One-argument function shared by many small lambdas: [caseIndex] selects the body,
 * the three captures hold the values that body closes over.
 */
class ComposeLambdaDispatcher(
    @JvmField val capture0: Any?,
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Takes caseIndex first and the k0.X_2 capture last, then passes them on in the primary
     * constructor's order, so callers can build a case with a typed state holder as capture1.
     */
    constructor(caseIndex: Int, capture0: Any?, capture2: Any?, capture1: k0.X_2<*>) : this(
        capture0,
        capture1,
        capture2,
        caseIndex,
    )

    /**
     * Fixed to case 10, whose body reads capture0 and capture2 as Animatable<Float, AnimationVector1D> and capture1 as k0.X_2.
     */
    constructor(capture1: k0.X_2<*>, capture0: Animatable<Float, AnimationVector1D>, capture2: Animatable<Float, AnimationVector1D>) : this(
        capture0,
        capture1,
        capture2,
        10,
    )

    /**
     * Branches on caseIndex. Any index outside 0 to 27, negatives included, falls through to the
     * final else branch, which draws an embedded Android view.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Stores the full value in capture1 on every call, but calls capture0 only when
                // the plain text differs from the text recorded in capture2. For example, if the
                // previous text was "abc" and only the cursor moved, unchanged is true and the
                // callback is skipped. If capture2 starts as null, the first value always fires,
                // even an empty one.
                val textFieldValue = p1 as TextFieldValue
                (capture1 as k0.X_2<Any?>).value = textFieldValue
                val lastText = capture2 as k0.X_2<Any?>
                val unchanged = (lastText.value as String?) == textFieldValue.a.a
                val annotatedString = textFieldValue.a
                lastText.value = annotatedString.a
                if (!unchanged) {
                    (capture0 as (Any?) -> Any?).invoke(annotatedString.a)
                }
                Unit
            }

            1 -> {
                // Draws the text field in a fixed order: at most one highlight first, then the
                // text itself, inside an optional clip. The layout result from textFieldState.d()
                // can be null, and then nothing is drawn at all.
                val drawScope = p1 as DrawScope
                val textFieldState = capture0 as LegacyTextFieldState
                val layoutResultProxy = textFieldState.d()
                if (layoutResultProxy != null) {
                    val canvas = drawScope.k0().x()
                    val previewSelection = textFieldState.x.value.a
                    val deletionPreview = textFieldState.y.value.a
                    val selectionColor = textFieldState.w
                    val offsetMapping = capture2 as OffsetMapping
                    val layoutResult = layoutResultProxy.a
                    val layoutInput = layoutResult.a
                    val highlightPaint = textFieldState.v
                    // Exactly one highlight source is used, chosen in priority order:
                    // previewSelection, then deletionPreview, then the real selection in capture1.
                    // A later source is consulted only when f1.I_2.b holds for every earlier one.
                    if (!f1.I_2.b(previewSelection)) {
                        highlightPaint.e(selectionColor)
                        // Range ends are passed through offsetMapping.d before the path lookup, so
                        // transformed text is highlighted at its displayed positions. When both
                        // mapped ends are equal, no path is drawn.
                        val start = offsetMapping.d(f1.I_2.e(previewSelection))
                        val end = offsetMapping.d(f1.I_2.d(previewSelection))
                        if (start != end) {
                            canvas.n(layoutResult.l(start, end), highlightPaint)
                        }
                    } else if (!f1.I_2.b(deletionPreview)) {
                        // Deletion preview uses the text colour at 20% of its alpha
                        val textColor = layoutInput.b.b()
                        // The converted colour is kept only when the raw value is not 16L.
                        // Otherwise the nullable falls back to Color.b before the alpha is scaled.
                        var specifiedColor: Color? = E0.u_2(textColor)
                        // A colour value of 16L is treated as absent, and the paint falls back to
                        // Color.b.
                        if (textColor == 16L) {
                            specifiedColor = null
                        }
                        val baseColor = specifiedColor?.a ?: Color.b
                        // For example, a base colour with alpha 1.0 gives a highlight paint with
                        // alpha 0.2. The same paint object is reused for every highlight, so its
                        // colour is reset before each draw.
                        highlightPaint.e(Color.b(baseColor, Color.d(baseColor) * 0.2f))
                        val start = offsetMapping.d(f1.I_2.e(deletionPreview))
                        val end = offsetMapping.d(f1.I_2.d(deletionPreview))
                        if (start != end) {
                            canvas.n(layoutResult.l(start, end), highlightPaint)
                        }
                    } else {
                        val value = capture1 as TextFieldValue
                        if (!f1.I_2.b(value.b)) {
                            highlightPaint.e(selectionColor)
                            val selection = value.b
                            val start = offsetMapping.d(f1.I_2.e(selection))
                            val end = offsetMapping.d(f1.I_2.d(selection))
                            if (start != end) {
                                canvas.n(layoutResult.l(start, end), highlightPaint)
                            }
                        }
                    }

                    // shouldClip is computed once and reused in the finally block, so canvas.i()
                    // runs only when canvas.save() ran.
                    val shouldClip = layoutResult.d() && !a.a_2.L(layoutInput.f, 3)
                    if (shouldClip) {
                        val size = layoutResult.c
                        val clipRect = F7.h_2.k(
                            0L,
                            M5.g_2.m((size shr 32).toInt(), (size and 0xffffffffL).toInt()),
                        )
                        canvas.save()
                        E0.r_2B.d(canvas, clipRect)
                    }

                    val spanStyle = layoutInput.b.a
                    val textDecorationStyle = spanStyle.m_2
                    val foreground = spanStyle.a
                    // Null span attributes fall back to TextDecoration.b, Shadow.d and G0.h_2.a,
                    // so the paint calls below never get a null style.
                    val textDecoration = textDecorationStyle ?: TextDecoration.b
                    val shadowStyle = spanStyle.n
                    val shadow = shadowStyle ?: Shadow.d
                    val drawStyleValue = spanStyle.p
                    val drawStyle = drawStyleValue ?: G0.h_2.a
                    // The try/finally pairs the conditional save with its restore, even if text
                    // painting throws.
                    try {
                        val brush = foreground.c()
                        val unspecified = q1.l.a
                        val multiParagraph = layoutResult.b
                        // A non-null brush selects the brush overload of f1.m, and otherwise the
                        // colour overload is used. When foreground is the very object q1.l.a, a
                        // constant is used instead of reading it: alpha 1.0f or Color.b.
                        if (brush != null) {
                            f1.m.h(
                                multiParagraph,
                                canvas,
                                brush,
                                if (foreground !== unspecified) foreground.a() else 1.0f,
                                shadow,
                                textDecoration,
                                drawStyle,
                            )
                        } else {
                            f1.m.g(
                                multiParagraph,
                                canvas,
                                if (foreground !== unspecified) foreground.b() else Color.b,
                                shadow,
                                textDecoration,
                                drawStyle,
                            )
                        }
                    } finally {
                        if (shouldClip) {
                            canvas.i()
                        }
                    }
                }
                Unit
            }

            2 -> {
                val commands = p1 as List<*>
                // The input session is read from capture2 at call time. When it holds null, only
                // the callback receives the new value.
                val session = (capture2 as kotlin.jvm.internal.I_2<*>).a as TextInputSession?
                val newValue = (capture0 as EditProcessor).l(commands)
                session?.a(null, newValue)
                (capture1 as W.A_2).invoke(newValue)
                Unit
            }

            3 -> {
                // Merges the link's base, focused, hovered and pressed styles by interaction state
                val linkScope = p1 as W.l0_2
                val range = capture1 as AnnotatedString.Range<*>
                val link = range.a as LinkAnnotation
                val linkStyles = link.a()
                val baseStyle = linkStyles?.a
                val interaction = (capture2 as W.d0).a
                var focusedStyle: SpanStyle? = if ((interaction.f() and 1) != 0) link.a()?.b else null
                // If there is no base style and the focus bit is off, focusedStyle stays null and
                // no hovered layer is combined onto it.
                if (baseStyle != null) {
                    focusedStyle = baseStyle.c(focusedStyle)
                }
                var hoveredStyle: SpanStyle? = if ((interaction.f() and 2) != 0) link.a()?.c else null
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.c(hoveredStyle)
                }
                var pressedStyle: SpanStyle? = null
                if ((interaction.f() and 4) != 0) {
                    val pressedStyles = link.a()
                    if (pressedStyles != null) {
                        pressedStyle = pressedStyles.d
                    }
                }
                if (hoveredStyle != null) {
                    pressedStyle = hoveredStyle.c(pressedStyle)
                }
                // The final style is added over the annotation's own range (b to c) only when at
                // least one layer exists. With no styles set, the builder is left untouched.
                if (pressedStyle != null) {
                    val builder = linkScope.a
                    val end = range.c
                    builder.a(pressedStyle, range.b, end)
                }
                Unit
            }

            4 -> {
                // Adds the page's selected variation to the basket. The subscription flag comes
                // from the argument, while the variation and selling plan come from pageState.
                val productState = p1 as ProductState
                val actionDispatcher = capture1 as ActionDispatcher
                val pageState = capture0 as PdpState
                if (productState.isSubscriptionOnly) {
                    val selectedVariation = pageState.productState.selectedVariation
                    // A subscription-only product with no selling plan dispatches
                    // SellingPlanRequired and returns before any basket call.
                    if (selectedVariation?.selectedSellingPlan == null) {
                        actionDispatcher.dispatch(SellingPlanRequired)
                        return Unit
                    }
                }
                // With no selected variation nothing is added and no event is dispatched.
                // VariationAdded is dispatched only after addToBasket has been called.
                if (pageState.productState.selectedVariation != null) {
                    val selectedVariation = pageState.productState.selectedVariation
                    val variationId = selectedVariation?.id
                    (capture2 as ModularProductViewModel).addToBasket(variationId)
                    actionDispatcher.dispatch(VariationAdded)
                }
                Unit
            }

            5 -> {
                val lazyListScope = p1 as LazyListScope
                val searchState = capture0 as SmartSearchUiState
                // A null searchData yields zero rows. The row count, the content type lambda and
                // the item content lambda all read the same list, so their indexes stay aligned.
                val categories: List<*> = searchState.searchData?.returnCategoryList() ?: emptyList<Any?>()
                val count = categories.size
                val contentType = ContentTypeLambda(categories, 19)
                val categoryClickHandler = capture2 as CategoryClickHandler
                val pageState = capture1 as SmartSearchPageState
                val rowContent = ItemContentLambda(categories, pageState, categoryClickHandler, 11)
                val itemContent = s0.a_2(-632812321, rowContent, true)
                val listScope = lazyListScope as O.g_2
                listScope.O0(count, null, contentType, itemContent)
                // The placeholder item is added only for a present but empty list. A null
                // searchData adds neither rows nor the placeholder.
                val categoryList = searchState.searchData?.returnCategoryList()
                if (categoryList != null && categoryList.isEmpty()) {
                    O.item(listScope, SmartSearchComposables.emptyCategories)
                }
                Unit
            }

            6 -> {
                val lazyListScope = p1 as LazyListScope
                val searchState = capture0 as SmartSearchUiState
                // Same scheme as case 5 but for search rows. The content type and item content
                // lambdas use indexes 20 and 12 instead of 19 and 11.
                val searches: List<*> = searchState.searchData?.returnSearchList() ?: emptyList<Any?>()
                val count = searches.size
                val contentType = ContentTypeLambda(searches, 20)
                val clickHandler = capture2 as ItemClickHandler
                val pageState = capture1 as SmartSearchPageState
                val rowContent = ItemContentLambda(searches, pageState, clickHandler, 12)
                val itemContent = s0.a_2(-632812321, rowContent, true)
                val listScope = lazyListScope as O.g_2
                listScope.O0(count, null, contentType, itemContent)
                val searchList = searchState.searchData?.returnSearchList()
                if (searchList != null && searchList.isEmpty()) {
                    O.item(listScope, SmartSearchComposables.emptySearches)
                }
                Unit
            }

            7 -> {
                // Places the anchor at the origin and the badge just past its right edge. The
                // badge is raised by half its own height, so it straddles the anchor's top edge.
                val placementScope = p1 as Placeable.PlacementScope
                val badgePlaceable = capture0 as Placeable
                val badgeWidth = badgePlaceable.a
                val threshold = b0.M_2.a
                val density: Density = capture1 as MeasureScope
                // The threshold is converted to pixels through density.E and compared with the
                // badge width. For example, if the threshold converts to 8 and the badge is 20
                // wide, 20 > 16, so b0.M_2.e is used.
                val horizontalOffset = if (badgeWidth > density.E(threshold) * 2) b0.M_2.e else b0.M_2.f
                val anchorPlaceable = capture2 as Placeable
                U0.U_2B.f(placementScope, anchorPlaceable, 0, 0)
                val anchorWidth = anchorPlaceable.a
                // The badge's x position is the anchor width plus the chosen offset. An anchor 40
                // wide with an offset of 4 puts the badge at x = 44.
                U0.U_2B.f(placementScope, badgePlaceable, density.E(horizontalOffset) + anchorWidth, -badgePlaceable.b / 2)
                Unit
            }

            8 -> {
                val placementScope = p1 as Placeable.PlacementScope
                // During lookahead the offset comes from the anchor state's target value.
                // Otherwise it comes from swipeState.n.i(), so lookahead measures the settled
                // position.
                val lookingAhead = (capture0 as MeasureScope).B()
                val swipeState = capture1 as b0.r0_2
                val offset = if (lookingAhead) {
                    swipeState.n.f().d(swipeState.n.e.value)
                } else {
                    swipeState.n.i()
                }
                val orientation = swipeState.p
                // The offset moves the content only along the swipe orientation, and the other
                // axis stays at 0.
                val xOffset = if (orientation == Orientation.Horizontal) offset else 0.0f
                val yOffset = if (orientation == Orientation.Vertical) offset else 0.0f
                val x = Th.c_2.b(xOffset)
                val y = Th.c_2.b(yOffset)
                U0.U_2B.d(placementScope, capture2 as Placeable, x, y)
                Unit
            }

            9 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                val delegatedProperties = d1.t_2.a
                val paneTitleKey = d1.r_2.d
                val semanticsProperty = d1.t_2.a[2]
                // The pane title from capture0 is always set.
                paneTitleKey.a(semantics, capture0 as String)
                val drawerState = capture1 as DrawerState
                // The extra semantics action, built by Yd.i_2B from the drawer state and scope, is
                // added only while the drawer's current value is Open.
                if ((drawerState.a.d.value as DrawerValue?) == DrawerValue.Open) {
                    val scope = capture2 as CoroutineScope
                    d1.t_2.c(semantics, Yd.i_2B(9, drawerState, scope))
                }
                Unit
            }

            10 -> {
                val layerScope = p1 as GraphicsLayerScope
                val scale = capture0 as Animatable<Float, AnimationVector1D>
                // The same animated value from capture0 is written to both n and o, capture2's
                // value to a, and the TransformOrigin held in capture1 to t.
                layerScope.n((scale.h.value as Number).toFloat())
                layerScope.o((scale.h.value as Number).toFloat())
                layerScope.a(((capture2 as Animatable<Float, AnimationVector1D>).h.value as Number).toFloat())
                layerScope.t(((capture1 as k0.X_2<*>).value as TransformOrigin).a)
                Unit
            }

            11 -> {
                // Places the label inside its container from the theme's start point and multipliers
                val theme = capture0 as LabelTheme
                val position = theme.position!!
                val containerSize = capture1 as k0.X_2<*>
                // IntSize packs width in the high 32 bits and height in the low 32 bits. This axis
                // reads the high half and the y axis reads the low half.
                val containerWidth = ((containerSize.value as IntSize).a shr 32).toInt()
                val labelSize = capture2 as k0.X_2<*>
                val labelWidth = ((labelSize.value as IntSize).a shr 32).toInt()
                val xMultiplier: Double = position.xMultiplier ?: 0.0
                val startPoint = position.startPoint
                val xBranch = if (startPoint == null) {
                    -1
                } else {
                    ce.e_2.`$SwitchMap$com$dorravex$model$theme$base$StartPoint`[startPoint.ordinal]
                }
                // For example, with containerWidth 300, labelWidth 100 and xMultiplier 0.1: branch
                // 1 gives 30, branch 2 gives (0.9 × 300) − 100 = 170, branch 3 gives 200 and
                // branch 4 gives 100. A missing multiplier counts as 0.0.
                val x = if (xBranch != -1 && xBranch != 1) {
                    if (xBranch != 2) {
                        if (xBranch != 3) {
                            if (xBranch != 4) {
                                throw Eh.p_2(0)
                            }
                            (containerWidth - labelWidth) / 2
                        } else {
                            containerWidth - labelWidth
                        }
                    } else {
                        ((1 - xMultiplier) * containerWidth).toInt() - labelWidth
                    }
                } else {
                    (containerWidth * xMultiplier).toInt()
                }
                // The x result passes through Xh.p_2.i with the bounds 0 and containerWidth −
                // labelWidth. If the label is wider than the container, that upper bound is
                // negative.
                val clampedX = Xh.p_2.i(x, 0, containerWidth - labelWidth)

                val yPosition = theme.position!!
                val containerHeight = ((containerSize.value as IntSize).a and 0xffffffffL).toInt()
                val labelHeight = (0xffffffffL and (labelSize.value as IntSize).a).toInt()
                val yMultiplier: Double = yPosition.yMultiplier ?: 0.0
                val yStartPoint = yPosition.startPoint
                val yBranch = if (yStartPoint == null) {
                    -1
                } else {
                    ce.e_2.`$SwitchMap$com$dorravex$model$theme$base$StartPoint`[yStartPoint.ordinal]
                }
                val y = if (yBranch != -1 && yBranch != 1) {
                    if (yBranch != 2) {
                        if (yBranch != 3) {
                            if (yBranch != 4) {
                                throw Eh.p_2(0)
                            }
                            (containerHeight - labelHeight) / 2
                        } else {
                            containerHeight - labelHeight
                        }
                    } else {
                        ((1 - yMultiplier) * containerHeight).toInt() - labelHeight
                    }
                } else {
                    (containerHeight * yMultiplier).toInt()
                }
                // Both axis results are packed by n6.e0.e into one value, which is wrapped as the
                // IntOffset returned from this case.
                val packedOffset = n6.e0.e(clampedX, Xh.p_2.i(y, 0, containerHeight - labelHeight))
                IntOffset(packedOffset)
            }

            12 -> {
                val lazyListScope = p1 as LazyListScope
                // When the paging items are null, no rows are emitted, but the footer is still
                // added and gets the same nullable reference.
                val pagedOrders = capture0 as LazyPagingItems<*>?
                if (pagedOrders != null) {
                    val itemCount = pagedOrders.c()
                    val theme = capture1 as OrdersTheme
                    val orderActions = capture2 as OrderListActions
                    val rowContent = ItemContentLambda(pagedOrders, theme, orderActions, 13)
                    // Row count comes from pagedOrders.c(). Rows use ItemContentLambda index 13
                    // and the footer is built with flag 0. Case 13 differs only in those numbers
                    // and its group keys.
                    O.items(lazyListScope, itemCount, null, s0.a_2(396973088, rowContent, true), 6)
                }
                val footer = OrderListFooter(pagedOrders, 0)
                O.item(lazyListScope, s0.a_2(539727804, footer, true))
                Unit
            }

            13 -> {
                val lazyListScope = p1 as LazyListScope
                val pagedOrders = capture0 as LazyPagingItems<*>?
                if (pagedOrders != null) {
                    val itemCount = pagedOrders.c()
                    val theme = capture1 as OrdersTheme
                    val orderActions = capture2 as OrderListActions
                    val rowContent = ItemContentLambda(pagedOrders, theme, orderActions, 14)
                    O.items(lazyListScope, itemCount, null, s0.a_2(948876802, rowContent, true), 6)
                }
                // Same as case 12 apart from row index 14 and footer flag 1.
                val footer = OrderListFooter(pagedOrders, 1)
                O.item(lazyListScope, s0.a_2(1959080094, footer, true))
                Unit
            }

            14 -> {
                val networkError = p1 as g5.a_2
                // A null message is replaced by "Unknown error" both for the log line and
                // afterwards.
                val message = networkError.a ?: "Unknown error"
                // The log call runs only when j4.K_2.a is at most 6. capture0 is invoked after
                // logging and before the retry decision.
                if (j4.K_2.a <= 6) {
                    s4.f_2.D(Intrinsics_.m("Network", "TordanixSDK "), message)
                }
                (capture0 as J3.N0_2).invoke()
                val client = capture1 as s4.n_2B
                // 429 (too many requests) is handled like the client's own retry status codes
                val shouldRetry = (client.e + 429).contains(networkError.b)
                val pendingEvents = (capture2 as g5.b_2).k
                if (shouldRetry) {
                    s4.n_2B.d(client, pendingEvents)
                } else {
                    client.I(pendingEvents, false)
                }
                Unit
            }

            15 -> {
                val lazyListScope = p1 as LazyListScope
                // Builds carousel rows from the state's buttons, with content type index 21 and
                // row index 15. Unlike the search lists, it adds no placeholder when the list is
                // empty.
                val buttons = (capture0 as ButtonCarouselState).buttons
                val count = buttons.size
                val contentType = ContentTypeLambda(buttons, 21)
                val clickHandler = capture2 as ItemClickHandler
                val carousel = capture1 as VButtonCarousel
                val rowContent = ItemContentLambda(buttons, carousel, clickHandler, 15)
                val itemContent = s0.a_2(-632812321, rowContent, true)
                (lazyListScope as O.g_2).O0(count, null, contentType, itemContent)
                Unit
            }

            16 -> {
                // Registers the back callback against the lifecycle owner and returns what N.G0_2B
                // builds from the same callback, so the caller gets an object tied to it.
                val dispatcher = capture0 as OnBackPressedDispatcher
                val lifecycleOwner = capture1 as LifecycleOwner
                val callback = capture2 as OnBackPressedCallback
                dispatcher.a(lifecycleOwner, callback)
                N.G0_2B(callback, 10)
            }

            17 -> {
                // Selects the store from capture2 before storing the tapped marker in capture1.
                // This case returns false, not Unit.
                val marker = p1 as Marker
                (capture0 as StoreLocatorViewModel).selectStore(capture2 as StoreLocationResponse)
                (capture1 as k0.X_2<Any?>).value = marker
                false
            }

            18 -> {
                // FocusManager.a runs on capture0 before the search starts.
                C0.g_2_.a(capture0 as FocusManager)
                // The query is read from the state holder each time this runs, so the search uses
                // the text current at that moment.
                val query = (capture1 as k0.X_2<*>).value as String
                (capture2 as StoreLocatorViewModel).searchStores(query)
                Unit
            }

            19 -> {
                // Asks for a restock notification for the given variation of the product held in
                // capture1's RestockState. It throws if that state has no product.
                val variation = p1 as ProductVariationState
                val restockSheet = capture0 as RestockNotificationFragment
                val viewModel = restockSheet.restockViewModel()
                val product = ((capture1 as k0.X_2<*>).value as RestockState).product!!
                val productId = product.id
                val variationId = variation.id
                val context = capture2 as Context
                val onNotificationAdded = NotificationAddedCallback(context, restockSheet, 0)
                val viewModelScope = androidx.lifecycle.e0.j(viewModel)
                val defaultDispatcher = kj.P_2.a
                // Launches AddRestockNotificationTask in the view model's scope with context
                // tj.d_2.b. The lambda returns immediately and does not wait for the task.
                // NotificationAddedCallback is built with the context and the sheet so the task
                // can report back.
                kj.F_2.A(
                    viewModelScope,
                    tj.d_2.b,
                    null,
                    AddRestockNotificationTask(viewModel, productId, variationId, onNotificationAdded, null),
                    2,
                )
                Unit
            }

            20 -> {
                // Paints a masking rectangle over a visible view node of the replay frame
                val node = p1 as ViewHierarchyNode
                // Masks only nodes with d set and positive a and b. A node without a visible rect
                // returns false, and every other path, including skipped nodes, returns true.
                if (node.d && node.a > 0 && node.b > 0) {
                    val visibleRect = node.e ?: return false
                    val recorder = capture0 as io.sentry.android.replay.o_2
                    val rectsAndColor: Pair<List<Rect>, Int>
                    if (node is ViewHierarchyNode.ImageViewHierarchyNode) {
                        val rects = listOf(visibleRect)
                        // Samples the node's dominant colour by scaling its area into a single pixel
                        val sampleRect = Rect(visibleRect)
                        val sampleRectF = RectF(sampleRect)
                        ((recorder.k as Lazy<Any?>).value as Matrix).mapRect(sampleRectF)
                        sampleRectF.round(sampleRect)
                        val singlePixelCanvas = (recorder.j as Lazy<Any?>).value as Canvas
                        singlePixelCanvas.drawBitmap(capture1 as Bitmap, sampleRect, Rect(0, 0, 1, 1), null)
                        val sampledColor = ((recorder.i as Lazy<Any?>).value as Bitmap).getPixel(0, 0)
                        rectsAndColor = Pair(rects, sampledColor)
                    } else if (node is ViewHierarchyNode.TextViewHierarchyNode) {
                        val layout = node.g
                        // The colour comes from the layout's g(), then node.h, then the fixed
                        // fallback -16777216, which non-image, non-text nodes also use.
                        val color = (layout?.g() ?: node.h) ?: -16777216
                        val rects: List<Rect>
                        if (layout == null) {
                            rects = listOf(visibleRect)
                        } else {
                            // One rectangle per text line
                            val lineRects = ArrayList<Rect>()
                            val lineCount = layout.f()
                            for (line in 0 until lineCount) {
                                val lineLeft = layout.d(line, layout.e(line)).toInt()
                                val ellipsisCount = layout.i(line)
                                val lineEnd = layout.h(line)
                                // When a line is ellipsized, the right edge is taken one character
                                // past the visible part. For example, lineEnd 20 with
                                // ellipsisCount 5 reads the horizontal position at offset 16. A
                                // result of 0 on a non-empty line is retried at lineEnd − 1, plus
                                // one pixel.
                                var lineRight = layout.d(line, lineEnd - ellipsisCount + (if (ellipsisCount > 0) 1 else 0)).toInt()
                                if (lineRight == 0 && lineEnd > 0) {
                                    lineRight = layout.d(line, lineEnd - 1).toInt() + 1
                                }
                                val lineTop = layout.c(line)
                                val lineBottom = layout.m(line)
                                val lineRect = Rect()
                                // Line rects are offset by the visible rect and the node's i and j
                                // padding. For example, visibleRect.left 10, node.i 4, lineLeft 2
                                // and lineRight 50 give left 16 and right 64.
                                lineRect.left = visibleRect.left + node.i + lineLeft
                                lineRect.right = lineRight - lineLeft + lineRect.left
                                lineRect.top = visibleRect.top + node.j + lineTop
                                lineRect.bottom = lineBottom - lineTop + lineRect.top
                                lineRects.add(lineRect)
                            }
                            rects = lineRects
                        }
                        rectsAndColor = Pair(rects, color)
                    } else {
                        rectsAndColor = Pair(listOf(visibleRect), -16777216)
                    }
                    val rects = rectsAndColor.first
                    val maskColor = rectsAndColor.second
                    ((recorder.h as Lazy<Any?>).value as Paint).color = maskColor
                    for (rect in rects) {
                        val rectF = RectF(rect)
                        val paint = (recorder.h as Lazy<Any?>).value as Paint
                        (capture2 as Canvas).drawRoundRect(rectF, 10.0f, 10.0f, paint)
                    }
                }
                true
            }

            21 -> {
                val coroutineScope = capture1 as CoroutineScope
                val requester = capture2 as BringIntoViewRequester
                // Builds a global layout listener from the scope and the bring-into-view requester
                // and attaches it to the view. The object H.O_2 builds from the view and listener
                // is returned.
                val layoutListener = com.dordavel.channel.plugin.android.util.b_2(2, coroutineScope, requester)
                val view = capture0 as View
                view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                H.O_2(14, view, layoutListener)
            }

            22 -> {
                val scrollState = capture2 as ScrollState
                val offsetState = capture1 as k0.X_2<*>
                // Launches ScrollToDateTask in the scope from capture0, with the scroll state and
                // offset state. The lambda itself does not wait for it.
                val scrollTask = ScrollToDateTask(scrollState, offsetState, null)
                kj.F_2.A(capture0 as CoroutineScope, null, null, scrollTask, 3)
                Unit
            }

            23 -> {
                val constrainScope = p1 as ConstrainScope
                // Links constrainScope.e to the horizontal anchor in capture0 with margin 0.0f, f
                // to capture1 and d to capture2. It then passes the "spread" dimension to b.
                y1.HorizontalLinks.r(constrainScope.e, capture0 as ConstraintLayoutBaseScope.HorizontalAnchor, 0.0f, 6)
                val endAnchor = capture1 as ConstraintLayoutBaseScope.VerticalAnchor
                y1.VerticalLinks.v(constrainScope.f, endAnchor)
                val startAnchor = capture2 as ConstraintLayoutBaseScope.VerticalAnchor
                y1.VerticalLinks.v(constrainScope.d, startAnchor)
                constrainScope.b(DimensionDescription("spread"))
                Unit
            }

            24 -> {
                // The quantity argument is converted with toInt, so a fractional number is
                // truncated. The basket call uses the product id and variation id from capture1
                // and capture2.
                val quantity = (p1 as Number).toInt()
                M5.g_2.a0(
                    (capture0 as ModularProductViewModel).basketRepository,
                    (capture1 as Product).id,
                    (capture2 as ProductVariationConfig).variationId,
                    quantity,
                    null,
                    null,
                    120,
                )
                Unit
            }

            25 -> {
                // Identical to case 24 except that the basket repository comes from a
                // PageViewModel.
                val quantity = (p1 as Number).toInt()
                M5.g_2.a0(
                    (capture0 as PageViewModel).basketRepository,
                    (capture1 as Product).id,
                    (capture2 as ProductVariationConfig).variationId,
                    quantity,
                    null,
                    null,
                    120,
                )
                Unit
            }

            26 -> {
                val valueState = capture1 as k0.X_2<*>
                // Builds an observer that feeds capture1's state and registers it on the LiveData
                // in capture0 for the owner in capture2. H.O_2 then builds an object from the
                // LiveData and observer, which is returned.
                val observer = Ob.a_2(valueState, 5)
                val liveData = capture0 as androidx.lifecycle.L_2<Any?>
                liveData.e(capture2 as LifecycleOwner, observer)
                H.O_2(15, liveData, observer)
            }

            27 -> {
                val stateHolder = capture0 as SaveableStateHolder
                // The duplicate check looks only at map b. A repeated key throws, for example "Key
                // home was used multiple times " if "home" is already registered.
                if (stateHolder.b.containsKey(capture1)) {
                    throw IllegalArgumentException("Key $capture1 was used multiple times ")
                }
                // The key is removed from map a before its registry holder is stored in b, so the
                // key is never present in both maps after this step. The result of G.e_2 for the
                // holder, state holder and key is returned.
                stateHolder.a.remove(capture1)
                val registries = stateHolder.b
                val registryHolder = capture2 as u0.f_2
                registries.put(capture1, registryHolder)
                G.e_2(registryHolder, stateHolder, capture1)
            }

            else -> {
                // Draws the embedded Android view only when its visibility is not GONE (8) and the
                // layout node's i is non-null. The holder's u flag is true only while that draw is
                // in progress.
                val canvas = (p1 as DrawScope).k0().x()
                val viewHolder = capture0 as AndroidViewHolder
                if (viewHolder.view.visibility != 8) {
                    viewHolder.u = true
                    val composeView = (capture1 as LayoutNode).i
                    if (composeView != null) {
                        val nativeCanvas = E0.d_2.a(canvas)
                        composeView.`getAndroidViewsHandler$ui_release`()
                        (capture2 as AndroidViewHolder).draw(nativeCanvas)
                    }
                    viewHolder.u = false
                }
                Unit
            }
        }
    }
}
