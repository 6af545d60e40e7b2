@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "OPT_IN_USAGE_ERROR", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui.callbacks

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import app.otp.VerifyState
import com.dorravex.android.feature.login.otp.OtpViewModel
import com.dorravex.android.ui.pdp.ModularProductViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import ui.modules.addToBasket as addVariationToBasket

// The members that app.ui.callbacks.ComposeLambda's variants call under other names, each pointed at the
// type's own member (compose internals through the build's access to them, library-private ones by reflection).

private fun Any.field(name: String): Any? {
    var type: Class<*>? = javaClass
    while (type != null) {
        type.declaredFields.firstOrNull { it.name == name }?.let { return it.apply { isAccessible = true }.get(this) }
        type = type.superclass
    }
    throw NoSuchFieldException(name)
}

/** Variant 0: the drag and drop listener's interested nodes, an event's platform event. */
internal val androidx.compose.ui.platform.DragAndDropModifierOnDragListener.interestedNodes: Set<*> get() = field("interestedNodes") as Set<*>
val androidx.compose.ui.draganddrop.DragAndDropEvent.dragEvent: android.view.DragEvent get() = field("dragEvent") as android.view.DragEvent

/** Variant 3: the focus owner's root focus node. */
internal val androidx.compose.ui.focus.FocusOwnerImpl.f get() = rootFocusNode

/** Variants 2, 4, 18: a paged list's count, list items added with a composable lambda. */
fun androidx.paging.compose.LazyPagingItems<*>.itemCount(): Int = itemCount
internal fun androidx.compose.foundation.lazy.LazyListIntervalContent.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: androidx.compose.runtime.internal.ComposableLambda) =
    items(count, key, contentType, O.erased<@androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit>(content))

/** Variants 7, 16: a constrained item's width. */
fun androidx.constraintlayout.compose.ConstrainScope.setDimension(dimension: androidx.constraintlayout.compose.Dimension) {
    width = dimension
}

/** Variant 10: a layer's alpha, scale and transform origin (packed). */
fun GraphicsLayerScope.setAlpha(value: Float) { alpha = value }
fun GraphicsLayerScope.setScaleX(value: Float) { scaleX = value }
fun GraphicsLayerScope.setScaleY(value: Float) { scaleY = value }
fun GraphicsLayerScope.setTransformOrigin(origin: Long) { transformOrigin = TransformOrigin(origin) }
val TransformOrigin.Companion.CENTER: Long get() = Center.packedValue

/** Variant 13: the linker the home screen's links open through. */
fun home.HomeFragment.linkContext(): pricing.ButtonLinker = buttonLinker

/** Variant 15: the bring-into-view node's direction and scrolling logic, the nested scroll scope's logic, the logic's last scroll source. */
internal val androidx.compose.foundation.gestures.ContentInViewNode.reverseDirection: Boolean get() = field("reverseDirection") as Boolean
internal val androidx.compose.foundation.gestures.ContentInViewNode.scrollLogic: androidx.compose.foundation.gestures.ScrollingLogic
    get() = field("scrollingLogic") as androidx.compose.foundation.gestures.ScrollingLogic
val androidx.compose.foundation.gestures.NestedScrollScope.logic: Any get() = field("this\$0")!!
val Any.latestSource: Int get() = field("latestScrollSource") as Int
internal fun androidx.compose.foundation.gestures.ScrollingLogic.toFloat(offset: Long): Float = call("toFloat-k-4lQ0M", offset) as Float
internal fun androidx.compose.foundation.gestures.ScrollingLogic.toOffset(value: Float): Long = call("toOffset-tuRUvjQ", value) as Long
internal fun androidx.compose.foundation.gestures.ScrollingLogic.reverseIfNeeded(offset: Long): Long = call("reverseIfNeeded-MK-Hz9U", offset) as Long
private fun Any.call(name: String, arg: Any): Any? =
    javaClass.declaredMethods.first { it.name == name }.apply { isAccessible = true }.invoke(this, arg)
val ModularProductViewModel.uiState get() = state

/** Variant 22-25: dp to pixels, a padding's left and top. */
fun androidx.compose.ui.unit.Density.roundToPx(value: Dp): Int = with(this) { value.roundToPx() }
fun PaddingValues.b(direction: LayoutDirection): Dp = calculateLeftPadding(direction)
fun PaddingValues.d(): Dp = calculateTopPadding()

/** Variant 28: the OTP screen's state and preferences, the sign-up payload. */
val OtpViewModel.uiState: MutableStateFlow<VerifyState> get() = verifyState
val OtpViewModel.userPreferences get() = shopifySharedPreferences
val app.prefs.EncryptedCustomerStore.storage get() = sharedPreferences
fun VerifyState.Companion.copy(state: VerifyState, value: Boolean, mask: Int) = withFlag(state, value, mask)
fun com.shopify.buy3.Storefront.Mutation.customerCreatePayload() = customerCreate()

/** Last variant: the product page's view model, its state's theme, choices and data, the page's actions. */
fun app.pdp.jobs.ProductFragment.viewModel(): ModularProductViewModel = viewModel
val app.pdp.jobs.PdpState.variantState get() = userInputData
val app.pdp.jobs.PdpState.productData get() = data
val app.pdp.jobs.PdpState.theme: com.dorravex.model.theme.plp.ProductPageThemeConfig? get() = null
fun ModularProductViewModel.addToBasket(variationId: String?) = addVariationToBasket(variationId)
fun ModularProductViewModel.notifyWhenAvailable(productId: String, variationId: String, onResult: (Boolean) -> Unit) =
    subscribeRestockNotification(productId, variationId) { onResult(true) }
fun app.ui.fragments.Router.showNotifyMe(productId: String) = showRestockNotification(productId)
fun app.ui.fragments.Router.showVariantSelector(productId: String) = showQuickAdd(productId, true)

/** Variant 0: a node owner's drag and drop manager. */
val androidx.compose.ui.node.Owner.dragAndDropManager: Any get() = javaClass.getMethod("getDragAndDropManager").invoke(this)!!
