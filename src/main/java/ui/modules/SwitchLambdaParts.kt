@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package ui.modules

import android.content.Context
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.analytics.AnalyticsTracker
import app.analytics.VennAnalyticsTracker
import app.exponea.ExponeaTracker
import app.marketing.AdjustEventFactory
import app.marketing.AnalyticsEvent
import app.marketing.AppsFlyerTracker
import app.marketing.AttentiveSetup
import app.marketing.FirebaseEvents
import app.marketing.MoEngageHelper
import app.marketing.PushNotifications
import app.marketing.TordanixTracker
import app.otp.VerifyState
import app.page.PageFragment
import app.pdp.jobs.PdpState
import app.pdp.jobs.ProductFragment
import app.ui.compose5.AttentiveConfig
import app.ui.fragments.Router
import com.dorravex.android.feature.login.otp.OtpViewModel
import com.dorravex.android.feature.profile.account.AccountScreenViewModel
import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.theme.base.LinkConfig
import com.exponea.sdk.Exponea
import identity.Identifiers
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import pricing.ButtonLinker
import tordanix.EventTracker
import java.util.UUID
import Wb.a as mutationField

// The members that ui.modules.SwitchLambda's kinds call under another build's names, each pointed at the
// type's own member (compose internals through the build's access to them).

/** Kind 2: a completed deferred's value. */
fun Deferred<*>.y(): Any? = getCompleted()

/** Kind 3: the views using a holder's insets (t) and its insets listener (u: a view attach listener, insets listener and animation callback at once). */
private fun insetsField(name: String) = WindowInsetsHolder::class.java.getDeclaredField(name).apply { isAccessible = true }
internal var WindowInsetsHolder.t: Int
    get() = insetsField("accessCount").getInt(this)
    set(value) = insetsField("accessCount").setInt(this, value)
internal val WindowInsetsHolder.u: android.view.View.OnAttachStateChangeListener
    get() = insetsField("insetsListener").get(this) as android.view.View.OnAttachStateChangeListener

/** Kind 8: a grid line's first item and spans, and the constraints of a span starting at a slot (packed). */
internal fun LazyGridSpanLayoutProvider.b(lineIndex: Int) = getLineConfiguration(lineIndex)
internal val LazyGridSpanLayoutProvider.LineConfiguration.b: Int get() = firstItemIndex
internal val LazyGridSpanLayoutProvider.LineConfiguration.c: List<*> get() = this.spans
internal fun LazyGridMeasuredLineProvider.a(startSlot: Int, span: Int): Long = childConstraints(startSlot, span).value
internal val androidx.compose.foundation.lazy.grid.GridItemSpan.a: Int get() = currentLineSpan

/** Kind 10: Lifecycle.addObserver. */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** Kind 13: the page fragment's button linker (p) and view model (r), the view model's page and share links. */
fun PageFragment.p(): ButtonLinker = buttonLinker
fun PageFragment.r(): PageViewModel = viewModel
val PageViewModel.pageContent: MutableStateFlow<com.dorravex.model.shared.PageContent> get() = pageContentState
val PageViewModel.linkBuilder: ShareLinks get() = ShareLinks
val ModularProductViewModel.linkBuilder: ShareLinks get() = ShareLinks

/** A product's share link: its own web address. */
object ShareLinks {
    fun u(productUrl: String?): String? = productUrl
}

/** A link config with the value it opens ([linkValue]: its payload) replaced. */
fun LinkConfig.copy(linkValue: String?): LinkConfig = copy(payload = linkValue)

/** Opens [config] for [item] (the product it acts on). */
fun ButtonLinker.c(config: LinkConfig?, item: pricing.ProductWrapper?) {
    if (config != null) handleLink(config, item)
}

/** Opens [config] with no product. */
fun w.d_2.P(linker: ButtonLinker, config: LinkConfig?) {
    if (config != null) linker.handleLink(config, null)
}

/** Kind 14: an offset moved by another (both packed). */
fun IntOffset.Companion.c(offset: Long, by: Long): Long = (IntOffset(offset) + IntOffset(by)).packedValue

/** Kind 15: the code check's state and its compare-and-set. */
fun VerifyState.Companion.a(state: VerifyState, value: Boolean, mask: Int) = withFlag(state, value, mask)
val OtpViewModel.uiState: MutableStateFlow<VerifyState> get() = verifyState
fun <T> MutableStateFlow<T>.j(expect: T, update: T): Boolean = compareAndSet(expect, update)

/** Kinds 16-17: the product page's view model, its state (g: the page data, h: the user's choices) and its actions. */
fun ProductFragment.q(): ModularProductViewModel = viewModel
val ModularProductViewModel.uiState: MutableStateFlow<PdpState> get() = state
val PdpState.g get() = data
val PdpState.h get() = userInputData

/** A note typed on the product page ([key]: the attribute it is for, null for the product's note) kept on the product. */
fun ModularProductViewModel.onTextSubmitted(text: String, key: String?) {
    state.update { pdp ->
        val product = pdp.data.productState ?: return@update pdp
        pdp.copy(data = pdp.data.copy(productState = product.copy(note = text)))
    }
}

/** Adds the product in one piece: the variation [variationId], else the only one the product has. */
fun ModularProductViewModel.addToBasket(variationId: String? = null) {
    val product = state.value.data.productState ?: return
    val variation = variationId ?: product.variations?.singleOrNull()?.id ?: return
    app.compose.util.AppUtils.updateBasketItemQuantity(basketRepository, product.id, variation,
            ((product.basketQuantity as? com.dorravex.model.shared.product.ProductQuantityState.Known)?.quantity ?: 0) + 1, product.note, null)
}

/** Kind 19: a search typed in a text field opens its results. */
fun O9.a_2.W(router: Router, text: String) = router.showSearchFilters(text, true)

/** Kind 20: the account view model's state, configuration and analytics, and the trackers' keys. */
val AccountScreenViewModel.uiState get() = accountStateFlow
val AccountScreenViewModel.configProvider get() = vennConfig
val AccountScreenViewModel.analytics get() = analyticsRepository
val VennAnalyticsTracker.a: Context get() = (this as AnalyticsTracker).context
val FirebaseEvents.b get() = firebaseAnalytics
val TordanixTracker.b get() = apiKey
val AppsFlyerTracker.b get() = apiKey
val ExponeaTracker.b get() = apiKey
val MoEngageHelper.b get() = apiKey
val PushNotifications.b get() = apiKey
val AdjustEventFactory.b get() = apiKey
fun AdjustEventFactory.c(event: AnalyticsEvent) = eventToken(event)
val AttentiveSetup.b get() = attentiveTracker
fun EventTracker.Companion.a(): EventTracker = instance()
fun EventTracker.a(event: event.AnalyticsEvent, properties: Map<String, Any>?) = trackEvent(event, properties)
fun l1.p_2.s(properties: Map<String, Any?>, exponea: Exponea, timestamp: Double?, eventType: String) =
    events.ExponeaEventHelper.trackEvent(properties, exponea, timestamp, eventType)
fun Z5.b_2.T(value: Any?, name: String) {
    if (value == null) throw NullPointerException("$name must not be null")
}

/** The Attentive tracker's visitor ids (c) and the user it identifies (d). */
val AttentiveConfig.c: AttentiveVisitors get() = AttentiveVisitors(context)
var AttentiveConfig.d: Identifiers
    get() = userIdentifiers
    set(value) { userIdentifiers = value }

/** The id of this install's visitor, made once and kept in the tracker's preferences. */
class AttentiveVisitors(private val context: Context) {
    fun a(): String {
        val prefs = context.getSharedPreferences("attentive", Context.MODE_PRIVATE)
        return prefs.getString("visitorId", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("visitorId", it).apply()
        }
    }
}

var Identifiers.a: String?
    get() = deviceId
    set(value) { deviceId = value }
var Identifiers.b: String?
    get() = clientUserId
    set(value) { clientUserId = value }
var Identifiers.c: String?
    get() = phone
    set(value) { phone = value }
var Identifiers.d: String?
    get() = email
    set(value) { email = value }
var Identifiers.e: String?
    get() = shopId
    set(value) { shopId = value }
var Identifiers.f: String?
    get() = externalId
    set(value) { externalId = value }
var Identifiers.g: Map<String, String>
    get() = customIdentifiers
    set(value) { customIdentifiers = value }

/** Kind 23: a selection manager's deselect. */
internal fun TextFieldSelectionManager.e(position: androidx.compose.ui.geometry.Offset?) = deselect(position)

/** Kind 25: a focus move in a direction (its value). */
internal fun FocusOwnerImpl.e(direction: Int): Boolean = moveFocus(FocusDirection(direction))

/** Kinds 14, 24, 27: an offset's packed value. */
val IntOffset.a: Long get() = packedValue

/** Kinds 23, 25: a key event's platform event and its type (1 key up, 2 key down, 0 other). */
val androidx.compose.ui.input.key.KeyEvent.a: android.view.KeyEvent get() = nativeKeyEvent
fun O0.c_2.J(event: android.view.KeyEvent): Int = when (event.action) {
    android.view.KeyEvent.ACTION_UP -> 1
    android.view.KeyEvent.ACTION_DOWN -> 2
    else -> 0
}

/** Kind 25: whether [event] is of the key [keyCode]. */
fun W.X_2.m(keyCode: Int, event: android.view.KeyEvent): Boolean = event.keyCode == keyCode

/** Kinds 23, 25: a text field state's handle state (a) and its keyboard controller (c); the keyboard's hide (b). */
internal fun androidx.compose.foundation.text.LegacyTextFieldState.a() = handleState
internal val androidx.compose.foundation.text.LegacyTextFieldState.c get() = keyboardController
fun androidx.compose.ui.platform.SoftwareKeyboardController.b() = hide()

/**
 * Kind 24: the inline contents of a text, each measured to fit the text's width, with no offset of its own
 * (placed where the text starts); null while the text has no layout.
 */
fun W.X_2.n(measurables: List<*>, layout: () -> Any?): List<Pair<androidx.compose.ui.layout.Placeable, (() -> IntOffset)?>>? {
    val result = layout() as androidx.compose.ui.text.TextLayoutResult? ?: return null
    val constraints = androidx.compose.ui.unit.Constraints(maxWidth = result.size.width, maxHeight = result.size.height)
    return measurables.map { Pair((it as androidx.compose.ui.layout.Measurable).measure(constraints), null) }
}

/** Kind 21: an enum class's entry protos by name (b), its member names (d), its context (l), the context's components and their storage manager (a). */
val s4.i_2.b: Map<kotlin.reflect.jvm.internal.impl.name.Name, kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry>
    get() = e.classProto.enumEntryList.associateBy { kotlin.reflect.jvm.internal.impl.name.Name.guessByFirstCharacter(e.c.nameResolver.getString(it.name)) }
val s4.i_2.d: kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue<Set<kotlin.reflect.jvm.internal.impl.name.Name>>
    get() = e.c.storageManager.createLazyValue {
        val names = HashSet<kotlin.reflect.jvm.internal.impl.name.Name>()
        for (supertype in e.typeConstructor.supertypes) {
            for (member in supertype.memberScope.getContributedDescriptors(kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter.ALL, kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope.Companion.ALL_NAME_FILTER)) {
                if (member is kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor || member is kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor) names.add(member.name)
            }
        }
        e.classProto.functionList.mapTo(names) { kotlin.reflect.jvm.internal.impl.name.Name.guessByFirstCharacter(e.c.nameResolver.getString(it.name)) }
        e.classProto.propertyList.mapTo(names) { kotlin.reflect.jvm.internal.impl.name.Name.guessByFirstCharacter(e.c.nameResolver.getString(it.name)) }
        names
    }
val kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor.l get() = c
val kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext.a get() = components
val kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents.a get() = storageManager

/** Kind 14: a placeable's width (a) and height (b). */
val androidx.compose.ui.layout.Placeable.a: Int get() = width
val androidx.compose.ui.layout.Placeable.b: Int get() = height

/** Kind 15: a storefront mutation's root field. */
fun com.shopify.buy3.Storefront.Mutation.a(field: String): Any? = mutationField(field)

/** Kinds 19, 22: a text field value's text (a) and an annotated string's text (a). */
val androidx.compose.ui.text.input.TextFieldValue.a: androidx.compose.ui.text.AnnotatedString get() = annotatedString
val androidx.compose.ui.text.AnnotatedString.a: String get() = text
