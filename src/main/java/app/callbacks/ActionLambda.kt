/*
 * Bundles many unrelated one-argument callbacks into one function class: each instance holds a
 * selector and two captured values, and invoke casts those values and its argument to whatever
 * types the chosen branch expects. The branches cover text-input session setup and teardown,
 * frame-callback removal, lifecycle-driven content setting, view binding for addresses, products
 * and markets, bottom-sheet accessibility and variant handling, token storage, and replay and
 * tracing data. Instances share no state beyond the objects they capture. A selector paired with
 * the wrong captured types fails at the first cast. Most branches return Unit; a few return a
 * view, a fragment, a string or a session object.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.callbacks

import address.AddressFieldState
import addresses.AddressesFragment
import addresses.AddressesUiState
import android.content.DialogInterface
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.AndroidUiFrameClock
import androidx.lifecycle.Lifecycle
import auth.FirebaseAuthManager
import carousel.CarouselState
import cells.CellContent
import com.google.firebase.auth.GetTokenResult
import com.dorravex.android.feature.profile.settings.marketsConfig.MarketsConfigViewModel
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import com.dorravex.model.config.MarketsConfigTheme
import com.dorravex.model.config.VideoTheme
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.plp.GalveNorTrayTheme
import s0.a_2 as ComposableLambda
import androidx.compose.runtime.internal.ComposableLambda
import contextmenu.ContextMenuScope
import contextmenu.MenuState
import files.FileHelper
import gestures.SelectionGestureHandler
import input.InputLambda
import insets.CombinedInsets
import androidx.compose.foundation.layout.WindowInsets
import io.sentry.ISpan
import io.sentry.android.replay.capture.BufferCaptureStrategy
import io.sentry.android.replay.capture.CaptureStrategy
import io.sentry.android.replay.capture.SessionCaptureStrategy
import io.sentry.rrweb.RRWebEvent
import layout.InsetsTarget
import lazylist.ItemListScope
import mediaitem.MediaEntry
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import menulabels.MenuItemLabel
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.input.pointer.PointerInputChange
import ui.product.card.ProductStateView
import selection.ListItemState
import selection.MenuAction
import selection.SelectionAdjustment
import androidx.compose.ui.semantics.AccessibilityAction
import semantics.SemanticsActionKeys
import androidx.compose.ui.semantics.SemanticsConfiguration
import semantics.SemanticsHelpers
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.settings.SettingsFragment2
import sheet.InsetsHolder
import sheet.ModalSheetState
import sheet.ModalSheetValue
import sheet.SheetActionLambda
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.AnnotatedString
import text.TextRanges
import textinput.ConnectionWrapper
import androidx.compose.ui.text.input.PasswordVisualTransformation
import galvenor.DismissAction
import galvenor.ItemSelectedAction
import galvenor.NoOpHandler
import galvenor.GalveNorBottomSheet
import galvenor.GalveNorState
import app.booking.CachedPlayerView
import app.booking.NoOpAction
import video.PlayerEventListener
import views.ViewUtils
import java.io.File
import java.lang.ref.WeakReference
import java.net.InetAddress
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Single-argument function object; [caseIndex] selects which behaviour [invoke] runs
 * with the two captured values.
 */
class ActionLambda(
    @JvmField val caseIndex: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Dispatches on caseIndex; every branch reads only p1, firstArg and secondArg, and any
     * caseIndex outside 0 to 28, including a negative one, reaches the else branch.
     */
    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            // Builds a session object of the same type that case 1 tears down, and returns it to
            // the caller.
            0 -> {
                // Wraps the captured ProductDetailState in an InputLambda with selector 21, and
                // the session receives that wrapper.
                val id = InputLambda(secondArg as ProductDetailState, 21)
                val request = firstArg as PlatformTextInputMethodRequest
                val session = WindowInsetsControllerBase(request, id)
                return session
            }
            // Teardown runs in a fixed order: it marks the session disposed and closes connections
            // while holding the session lock, then stops input on the state's input service after
            // the lock is released.
            1 -> {
                val session = firstArg as WindowInsetsControllerBase
                // Setting disposed inside the same lock that guards the connection list means no
                // connection can be added and missed between the close loop and the clear.
                synchronized(session.lock) {
                    session.disposed = true
                    val ref = session.connections
                    val cnt = ref.size
                    // The do-while loop only runs when the list is non-empty, so an empty list
                    // skips straight to the clear.
                    if (cnt > 0) {
                        val arr = ref.content
                        var k = 0
                        do {
                            // Connections are held weakly, so an already collected entry returns
                            // null and is skipped.
                            val o = (arr[k] as WeakReference<*>).get() as ConnectionWrapper?
                            if (o != null) {
                                val delegate = o.delegate
                                if (delegate != null) {
                                    // The delegate is closed and then set to null, so a later
                                    // teardown pass will not close it a second time.
                                    o.closeDelegate(delegate)
                                    o.delegate = null
                                }
                            }
                            k++
                        } while (k < cnt)
                    }
                    // Clearing drops the weak references themselves, including those whose
                    // referents were already collected.
                    session.connections.clear()
                }
                (secondArg as ProductDetailState).inputService.delegate.stopInput()
                val unit = Unit
                return unit
            }
            // Removes a pending frame callback from the dispatcher's own list while holding its
            // lock, so a frame in progress sees a consistent list.
            2 -> {
                val y = firstArg as AndroidUiDispatcher
                val callbackX = secondArg as Choreographer.FrameCallback
                synchronized(y.lock) { y.frameCallbacks.remove(callbackX) }
                val unit3 = Unit
                return unit3
            }
            // Unlike case 2, this removes the callback from the choreographer directly rather than
            // from a dispatcher-side list.
            3 -> {
                val androidFrameClock = firstArg as AndroidUiFrameClock
                val callbackX = secondArg as Choreographer.FrameCallback
                val cfc = androidFrameClock.choreographer
                cfc.removeFrameCallback(callbackX)
                val unit2 = Unit
                return unit2
            }
            // Does nothing once the composition is disposed; otherwise it stores the new content
            // so it is available later.
            4 -> {
                val owners = p1 as OwnerHolder
                val composition = firstArg as LifecycleComposition
                if (composition.disposed.not()) {
                    val lifecycle = owners.lifecycleOwner.lifecycle
                    val invocation = secondArg as ComposableLambda
                    composition.lastContent = invocation
                    // The first call only registers the composition as a lifecycle observer. Later
                    // calls push the content straight away, but only when the lifecycle is at
                    // least CREATED; below that state the content is stored and nothing else
                    // happens.
                    if (composition.addedToLifecycle == null) {
                        composition.addedToLifecycle = lifecycle
                        lifecycle.addObserver(composition)
                    } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        // The content is wrapped in a ComposableLambda around a ContentLambda with
                        // selector 1 before it is handed to the underlying composition.
                        val func2 = ComposableLambda(
                            -2000640158,
                            ContentLambda(composition, invocation, 1),
                            true
                        )
                        composition.original.setContent(func2)
                    }
                }
                val unit4 = Unit
                return unit4
            }
            // Records the span that all matches cover. Example: matches at 2..4 and then 7..9
            // leave the first ref at 2, because it is only set while it is still -1, and the
            // second ref at 10, which is one past the last match.
            5 -> {
                val matchResult = p1 as MatchResult
                val g = firstArg as Ref.IntRef
                if (g.element == -1) {
                    g.element = matchResult.range.first
                }
                (secondArg as Ref.IntRef).element = matchResult.range.last + 1
                // Returns an empty string for every match.
                return ""
            }
            // Returns the same player view in every case. When the video URL is null, the view
            // only receives its layout params and no media is loaded.
            6 -> {
                val params = ViewGroup.LayoutParams(-1, -1)
                val videoView = firstArg as CachedPlayerView
                videoView.setLayoutParams(params)
                val videoUrl = (secondArg as VideoTheme).url
                if (videoUrl != null) {
                    val f1 = NoOpAction
                    val uuuu = MediaEntry.fromUri(videoUrl)
                    // The media source is built through the view's cache data source factory, so
                    // playback reads through that cache.
                    val fff = DefaultMediaSourceFactory(videoView.cacheDataSourceFactory)
                    val mediaSource = fff.createMediaSource(uuuu)
                    val player = videoView.exoPlayer
                    player.verifyApplicationThread()
                    val list = Collections.singletonList(mediaSource)
                    player.verifyApplicationThread()
                    player.setMediaSources(list)
                    // Playback starts automatically once the player is prepared, with the volume
                    // set to 0.
                    videoView.exoPlayer.setPlayWhenReady(true)
                    videoView.exoPlayer.setRepeatMode(0)
                    videoView.exoPlayer.setVolume(0f)
                    videoView.exoPlayer.setRepeatMode(2)
                    val listeners = videoView.exoPlayer.listeners
                    // The listener is added before prepare, so it receives the player events that
                    // prepare triggers.
                    val p = PlayerEventListener(f1, videoView)
                    listeners.add(p)
                    videoView.exoPlayer.prepare()
                }
                val viewX = videoView
                return viewX
            }
            // Handles a pointer change during a selection gesture and consumes the change only
            // when it actually moved the selection, leaving it for other handlers otherwise.
            7 -> {
                var consumed = false
                val pp = p1 as PointerInputChange
                val position = pp.position
                val adjustment = secondArg as SelectionAdjustment
                val handler = firstArg as SelectionGestureHandler
                val state = handler.manager
                // Selection is updated only when the field is enabled, its text is non-empty and a
                // text layout result exists, because a position cannot be mapped to an offset
                // without a layout.
                if (state.enabled && state.value.annotatedString.text.length != 0) {
                    val textState = state.state
                    if (textState != null && textState.layoutResult != null) {
                        handler.updateSelection(state.value, position, false, adjustment)
                        consumed = true
                    }
                }
                if (consumed) {
                    pp.consume()
                }
                val unit5 = Unit
                return unit5
            }
            // Fills a text context menu with four items, each enabled by its own rule, and each
            // action is a MenuAction with index 0 to 3 on the same menu state.
            8 -> {
                val h = p1 as ContextMenuScope
                val state = firstArg as ListItemState
                // Password fields never enable the first two items, so masked text cannot leave
                // the field through them.
                val isPassword = state.visualTransformation is PasswordVisualTransformation
                val collapsed = TextRanges.isCollapsed(state.value.selection)
                val editable = state.editable
                // The canCut item needs a non-empty selection in an editable, non-password field;
                // canCopy drops the editable requirement.
                val canCut = !collapsed && (editable.value as Boolean) && !isPassword
                val menuState = secondArg as MenuState
                ContextMenuScope.item(h, MenuItemLabel(1, 1), canCut, MenuAction(menuState, state, 0))
                val canCopy = !collapsed && !isPassword
                ContextMenuScope.item(h, MenuItemLabel(2, 1), canCopy, MenuAction(menuState, state, 1))
                var hasCopiedText = false
                // The third item is enabled only when the field is editable and the primary clip's
                // description reports a text MIME type. A missing clipboard or clip description
                // leaves it disabled.
                if (editable.value as Boolean) {
                    val clipboard = state.clipboard
                    if (clipboard != null) {
                        val clipDescription = (clipboard as AndroidClipboard).clipboardManager.primaryClipDescription
                        hasCopiedText = clipDescription?.hasMimeType("text/*") ?: false
                    }
                }
                ContextMenuScope.item(h, MenuItemLabel(3, 1), hasCopiedText, MenuAction(menuState, state, 2))
                // The fourth item is disabled once the selection already spans the whole text.
                // Example: text of length 5 with selection 0..5 gives length 5, so the item is
                // disabled.
                val selectedLength = TextRanges.length(state.value.selection)
                ContextMenuScope.item(
                    h,
                    MenuItemLabel(4, 1),
                    selectedLength != state.value.annotatedString.text.length,
                    MenuAction(menuState, state, 3)
                )
                val unit6 = Unit
                return unit6
            }
            // Instances are built through the secondary constructor, which fixes this case.
            9 -> {
                val s = p1 as String
                val addressFieldState = secondArg as AddressFieldState
                val fnN = firstArg as Function2<String, Any?, *>
                // Forwards the new text together with the field's type.
                fnN.invoke(s, addressFieldState.type)
                val unit7 = Unit
                return unit7
            }
            // Adds accessibility actions only while the sheet is visible: a dismiss action always,
            // then at most one of expand or collapse.
            10 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val sheetState = firstArg as ModalSheetState
                if (sheetState.isVisible) {
                    val scope = secondArg as CoroutineScope
                    SemanticsHelpers.dismiss(receiver, SheetActionLambda(sheetState, scope, 1))
                    val draggableState = sheetState.draggableState
                    // Expand is offered when the sheet currently rests half-expanded. Collapse is
                    // offered only when it rests elsewhere and a half-expanded anchor exists, so a
                    // sheet without that anchor gets neither.
                    if (draggableState.currentValueState.value == ModalSheetValue.HalfExpanded) {
                        val action = SheetActionLambda(sheetState, scope, 2)
                        val r = SemanticsActionKeys.expand
                        val d1 = AccessibilityAction<() -> Boolean>(null, action)
                        (receiver as SemanticsConfiguration).put(r, d1)
                    } else if ((draggableState.anchors.anchorMap as Map<*, *>).containsKey(ModalSheetValue.HalfExpanded)) {
                        val action = SheetActionLambda(sheetState, scope, 3)
                        val r = SemanticsActionKeys.collapse
                        val d3 = AccessibilityAction<() -> Boolean>(null, action)
                        (receiver as SemanticsConfiguration).put(r, d3)
                    }
                }
                val unit = Unit
                return unit
            }
            // Combines the captured base insets with the incoming insets, base first, and
            // publishes the result through the holder's state so readers recompose.
            11 -> {
                val f0 = p1 as WindowInsets
                val l = secondArg as WindowInsets
                val n = CombinedInsets(l, f0)
                (firstArg as InsetsHolder).insets.value = n
                val unitX = Unit
                return unitX
            }
            // Binds the addresses screen from the current UI state and returns the fragment.
            12 -> {
                val snapshot = secondArg as MutableState<Any?>
                val user = (snapshot.value as AddressesUiState).customer
                val billing = user?.billingAddress
                val shipping = (snapshot.value as AddressesUiState).customer?.shippingAddress
                val bf = firstArg as AddressesFragment
                var sameAddress = false
                // Two addresses count as the same when both ids are non-null and equal, or when
                // both objects are equal by equals. Example: billing id 7 and shipping id 7 check
                // the box; a null customer leaves both addresses null, so the box stays unchecked.
                if ((billing?.id != null && shipping?.id != null && billing.id == shipping.id)
                    || (billing != null && shipping != null && billing == shipping)
                ) {
                    sameAddress = true
                }
                bf.binding.sameAddressCheckbox.isChecked = sameAddress
                val bfb = bf.binding
                // The shipping view is hidden exactly when the addresses match, so only the
                // billing view shows the shared address.
                ViewUtils.setVisible(bfb.shippingAddressView, !sameAddress)
                // Each address view is filled only for a non-null address; a view whose address is
                // null keeps whatever it showed before.
                if (billing != null) bf.binding.billingAddressView.setupAddress(billing)
                if (shipping != null) bf.binding.shippingAddressView.setupAddress(shipping)
                val bfaax = bf
                return bfaax
            }
            // Binds only when the view is a ProductStateView; any other view is silently ignored.
            13 -> {
                val stateView = p1 as View
                var caseIn: ProductStateView? = null
                if (stateView is ProductStateView) {
                    caseIn = stateView
                }
                if (caseIn != null) {
                    val productState = firstArg as ProductState
                    val label = secondArg as String
                    caseIn.bind(productState, label)
                }
                val vvOK = Unit
                return vvOK
            }
            // Dismisses the dialog before navigating back, so it does not stay attached to a
            // screen that is being left.
            14 -> {
                val dialog = firstArg as DialogInterface
                dialog.dismiss()
                val frag = secondArg as SettingsFragment2
                val router = frag.router
                router.navigateBack()
                val unit4 = Unit
                return unit4
            }
            // Looks up annotations covering exactly the tapped offset and uses only the first one.
            15 -> {
                val position = (p1 as Number).toInt()
                val annotation = (firstArg as AnnotatedString).getAnnotations(position, position)
                    .firstOrNull()
                // With no annotation or no callback the tap is ignored.
                if (annotation != null) {
                    val f0 = secondArg as Function1<LinkConfig, *>?
                    if (f0 != null) {
                        // valueOf throws IllegalArgumentException for a tag that names no
                        // LinkConfigType constant.
                        val type = LinkConfigType.valueOf(annotation.tag)
                        val item = annotation.item
                        // An empty annotation item is passed as a null label. Example: a tag
                        // naming a constant with item "" yields a LinkConfig with that type and
                        // label null.
                        f0.invoke(
                            LinkConfig(
                                type,
                                label = if (item != "") item else null
                            )
                        )
                    }
                }
                val f01 = Unit
                return f01
            }
            // Registers one list item per carousel entry, and every cell is rendered by a
            // CellContent built from the same carousel state and cell theme.
            16 -> {
                val listScope = p1 as ItemListScope
                val d = firstArg as CarouselState
                val itemCount = d.items.size
                val cellTheme = secondArg as ListCellTheme
                val content = CellContent(d, cellTheme)
                val f2 = ComposableLambda(
                    555189338,
                    content,
                    true
                )
                ItemListScope.items(listScope, itemCount, null, f2, 6)
                val unit = Unit
                return unit
            }
            // Returns a display name for a country code: the matching market's displayName when it
            // has one, otherwise the platform's country name in the captured locale's language.
            17 -> {
                val countryCode = p1 as String
                val fLocale = secondArg as Locale
                val viewModel = firstArg as MarketsConfigViewModel
                val listOfMarkets = viewModel.uiState.value.markets
                val market = listOfMarkets.find { it.countryCode == countryCode }
                if (market != null) {
                    val f = market.displayName
                    if (f != null) return f
                }
                // Example: code SE with no named market and a locale whose language is en gives
                // Locale("en", "SE").displayCountry, which is Sweden.
                val language = fLocale.language
                val displayCountry = Locale(language, countryCode).displayCountry
                return displayCountry
            }
            // Selects a market from a string that may be either a country code or a display name,
            // then writes it into the UI state.
            18 -> {
                val displayString = p1 as String
                val countrySeparator = (secondArg as MarketsConfigTheme).countrySeparator
                val viewModel = firstArg as MarketsConfigViewModel
                val dsInst = viewModel.uiState.value.markets.find {
                    it.countryCode == displayString || it.displayName == displayString
                }
                // Prefers the market's default currency when it offers several, else its first one.
                fun checkDisplayMarketsData(): String? {
                    // Example: currencies [EUR, SEK] with default SEK gives SEK; a single currency
                    // [EUR] gives EUR even when a default is set; no matching market gives null.
                    if (dsInst != null) {
                        val lOfCurrencies = dsInst.currencies
                        val dsCode = if (lOfCurrencies.size > 1 && dsInst.defaultCurrency.isNotEmpty())
                            dsInst.defaultCurrency
                        else
                            lOfCurrencies.firstOrNull()
                        if (dsCode != null) return dsCode
                    }
                    val dd = dsInst?.currencies?.firstOrNull()
                    return dd
                }
                val codeC = checkDisplayMarketsData()
                val oldValueFlowState = viewModel.mutableUiState
                // Compare-and-set loop: each retry re-reads the current state and rebuilds the new
                // value from it, so an update made concurrently is not overwritten.
                do {
                    val oldValue = oldValueFlowState.value
                    val selected = oldValue.selectedMarket
                    // A null currency falls back to the view model's default, so the list always
                    // holds exactly one entry.
                    val currencies = listOf(codeC ?: viewModel.defaultCurrency())
                    // Without a matching market, the name keeps its old value while countryCode
                    // and marketCode are set to empty strings.
                    val newValue = oldValue.copy(
                        selectedMarket = selected.copy(
                            name = dsInst?.name ?: oldValue.selectedMarket.name,
                            countryCode = dsInst?.countryCode ?: "",
                            marketCode = dsInst?.marketCode ?: "",
                            currencies = currencies
                        )
                    )
                } while (!oldValueFlowState.compareAndSet(oldValue, newValue))
                val u = Unit
                return u
            }
            // Stores the text first and only then sets the flag to true, so anything reacting to
            // the flag already sees the new text.
            19 -> {
                val it = p1 as String
                (firstArg as MutableState<Any?>).value = it
                (secondArg as MutableState<Any?>).value = true
                val u = Unit
                return u
            }
            // Kind 20 (the store locator's search) is moved out to app/callbacks/StoreSearchLambda.kt.
            20 -> return StoreSearchLambda(caseIndex, firstArg, secondArg).invoke(p1)
            // Same combination as case 11, base insets first, but the result is written to an
            // InsetsTarget.
            21 -> {
                val f0 = p1 as WindowInsets
                val base = secondArg as WindowInsets
                val invFF = CombinedInsets(base, f0)
                (firstArg as InsetsTarget).insets.value = invFF
                val u = Unit
                return u
            }
            22 -> {
                // Stores the fresh token and resumes the coroutine waiting for it.
                val getTokenResult = p1 as GetTokenResult
                val fAuthManager = firstArg as FirebaseAuthManager
                val prefs = fAuthManager.prefs
                // apply queues the preference write asynchronously, so the token is stored before
                // the coroutine resumes without blocking on disk.
                val editor = prefs.edit()
                val stroka = getTokenResult.getToken()!!
                editor.putString("api_token", stroka).apply()
                val continuation = secondArg as Continuation<String>
                val tokeny = getTokenResult.getToken()!!
                // Resumes the suspended caller with the same token string that was just stored.
                continuation.resume(tokeny)
                val ligno = Unit
                return ligno
            }
            // Without a tray theme or its addToBasket setting, the variant is selected and an
            // ItemSelectedAction with selector 0 receives the outcome; otherwise the variant goes
            // straight to the basket.
            23 -> {
                val productVariant = p1 as ProductVariationState
                val trayTheme = firstArg as GalveNorTrayTheme?
                val param = trayTheme?.addToBasket
                val bottomSheet = secondArg as GalveNorBottomSheet
                if (param == null) {
                    bottomSheet.viewModel.selectVariant(productVariant.id, ItemSelectedAction(bottomSheet, 0))
                } else {
                    bottomSheet.viewModel.addToBasket(productVariant)
                }
                val dContainer = Unit
                return dContainer
            }
            // When the state has no options, the variant is selected with an ItemSelectedAction
            // using selector 1; otherwise it is selected with no handler and the sheet is closed.
            24 -> {
                val productVariant = p1 as ProductVariationState
                val selectorState = secondArg as MutableState<Any?>
                val topSelect = (selectorState.value as GalveNorState).options
                val bottomSheet = firstArg as GalveNorBottomSheet
                if (topSelect == null) {
                    val value = productVariant.id
                    bottomSheet.viewModel.selectVariant(value, ItemSelectedAction(bottomSheet, 1))
                } else {
                    bottomSheet.viewModel.selectVariant(productVariant.id, NoOpHandler)
                    bottomSheet.viewModel.close(DismissAction(bottomSheet, 1), true)
                }
                val tt = Unit
                return tt
            }
            // Forwards a captured non-null variant to another ActionLambda; a null variant does
            // nothing.
            25 -> {
                val ts = firstArg as ProductVariationState?
                if (ts != null) {
                    (secondArg as ActionLambda).invoke(ts)
                }
                val ugh = Unit
                return ugh
            }
            // Drains the buffered segments from the front before handling the current one, so
            // segments reach the hub in their recorded order.
            26 -> {
                val event = p1 as CaptureStrategy.ReplaySegment
                val captureStrategy = firstArg as BufferCaptureStrategy
                val previousSegments = captureStrategy.bufferedSegments
                var bufferedSegment = previousSegments.removeFirstOrNull()
                // Sends the buffered segments first, one after another.
                while (bufferedSegment != null) {
                    bufferedSegment.capture(captureStrategy.hub)
                    bufferedSegment = previousSegments.removeFirstOrNull()
                    // Waits 100 ms after each buffered segment, which blocks the calling thread
                    // for as long as the buffer takes to drain.
                    Thread.sleep(100L)
                }
                // Only a Created segment is sent and reported. Any other result still drains the
                // buffer, but the timestamp callback is not called.
                if (event is CaptureStrategy.ReplaySegment.Created) {
                    event.capture(captureStrategy.hub)
                    val timestamp = event.replay.timestamp
                    (secondArg as (Date) -> Unit).invoke(timestamp)
                }
                val all = Unit
                return all
            }
            // Keeps only events at or after the cutoff. Example: with a cutoff of 1000 ms, an
            // event at 1000 is kept and one at 999 is dropped.
            27 -> {
                val snapshot = p1 as RRWebEvent
                if (snapshot.timestamp >= (firstArg as Date).time) {
                    (secondArg as ArrayList<RRWebEvent>).add(snapshot)
                }
                val vsk = Unit
                return vsk
            }
            // Captures a Created segment and then always deletes the captured file, even when no
            // segment was created.
            28 -> {
                val something = p1 as CaptureStrategy.ReplaySegment
                if (something is CaptureStrategy.ReplaySegment.Created) {
                    something.capture((firstArg as SessionCaptureStrategy).hub)
                }
                FileHelper.deleteRecursively(secondArg as File?)
                val cls = Unit
                return cls
            }
            else -> {
                // Tags the span with the domain name and, when any addresses were resolved, with
                // their host strings.
                val span = p1 as ISpan
                span.setData("domain_name", firstArg as String?)
                val list = secondArg as List<InetAddress>
                // With an empty list the dns_addresses key is never written.
                if (list.isNotEmpty()) {
                    // joinToString's default separator puts a comma and a space between entries,
                    // and an address without a host string adds an empty entry.
                    val mapOfList = list.joinToString { inetAddress ->
                        inetAddress.hostAddress ?: ""
                    }
                    span.setData("dns_addresses", mapOfList)
                }
                val countOpt = Unit
                return countOpt
            }
        }
    }

    /**
     * Fixes the selector at 9, so the given two-argument function receives each new string
     * together with the field's type.
     */
    constructor(function2: (Any?, Any?) -> Unit, addressFieldState: AddressFieldState) : this(
        9,
        function2,
        addressFieldState
    )
}
