@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// The names that the out hub ActionLambda gives compose, media3, sentry-replay and app types, and the members it
// reads in another form than the build holds (private library members by reflection).
package app.callbacks

import android.content.ClipData
import android.content.SharedPreferences
import android.view.Choreographer
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.text.input.TextInputService
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.ExoPlayer
import app.booking.CachedPlayerView
import app.settings.SettingsFragment2
import app.ui.fragments.Router
import auth.FirebaseAuthManager
import com.dorravex.android.feature.galveNor.GalveNorViewModel
import com.dorravex.android.feature.profile.settings.marketsConfig.MarketsConfigViewModel
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.google.firebase.auth.GetTokenResult
import databinding.AddressFormViewBinding
import io.sentry.IHub
import io.sentry.android.replay.capture.BufferCaptureStrategy
import io.sentry.android.replay.capture.CaptureStrategy
import io.sentry.android.replay.capture.SessionCaptureStrategy
import kotlinx.coroutines.flow.MutableStateFlow
import s0.a_2 as ComposableLambda
import androidx.compose.runtime.internal.ComposableLambda
import textinput.ConnectionWrapper
import ui.product.card.ProductStateView
import java.lang.ref.WeakReference
import java.util.WeakHashMap

private fun Any.field(cls: Class<*>, name: String): Any? = cls.getDeclaredField(name).apply { isAccessible = true }.get(this)

// Kinds 0, 1: a text input session.

/** The platform text input state: its view and the text input service that starts and stops the IME. */
class ProductDetailState(@JvmField val view: View, @JvmField val inputService: TextInputService)

/** The text input service's platform service (a private field of compose's TextInputService). */
val TextInputService.delegate: PlatformTextInputService
    get() = field(TextInputService::class.java, "platformTextInputService") as PlatformTextInputService

/**
 * One text input method session of [request]: the connections it handed out (held weakly), closed together when
 * the session is disposed, after which [onSessionDisposed] runs.
 */
class WindowInsetsControllerBase(
    @JvmField val request: PlatformTextInputMethodRequest,
    @JvmField val onSessionDisposed: () -> Unit
) {
    @JvmField val lock = Any()
    @JvmField var disposed = false
    @JvmField val connections: MutableVector<WeakReference<ConnectionWrapper>> = mutableVectorOf()
}

// Kinds 2, 3: frame callbacks.

/** The dispatcher's lock (private in compose). */
val AndroidUiDispatcher.lock: Any get() = field(AndroidUiDispatcher::class.java, "lock")!!

/** The callbacks the dispatcher runs on the next frame (private in compose). */
@Suppress("UNCHECKED_CAST")
val AndroidUiDispatcher.frameCallbacks: MutableList<Choreographer.FrameCallback>
    get() = field(AndroidUiDispatcher::class.java, "toRunOnFrame") as MutableList<Choreographer.FrameCallback>

// Kind 4: a composition that follows a lifecycle.

/** The owners a composed view hands its content. */
class OwnerHolder(@JvmField val lifecycleOwner: LifecycleOwner)

/**
 * A composition that sets its content once its lifecycle is created: [lastContent] waits until then, and the
 * composition is disposed with the lifecycle.
 */
class LifecycleComposition(@JvmField val original: Composition) : LifecycleEventObserver {
    @JvmField var disposed = false
    @JvmField var addedToLifecycle: Lifecycle? = null
    @JvmField var lastContent: ComposableLambda? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dispose()
        } else if (event == Lifecycle.Event.ON_CREATE && !disposed) {
            val content = lastContent ?: return
            original.setContent(ComposableLambda(-2000640158, ContentLambda(this, content, 1), true))
        }
    }

    fun dispose() {
        if (!disposed) {
            disposed = true
            addedToLifecycle?.removeObserver(this)
        }
        original.dispose()
    }
}

/** Sets a lowered composable lambda as the composition's content. */
@Suppress("UNCHECKED_CAST")
fun Composition.setContent(content: ComposableLambda) = setContent(content as @Composable () -> Unit)

/** The lowered content of a [LifecycleComposition]: runs [content] unless the composer may skip it. */
class ContentLambda(
    private val composition: LifecycleComposition,
    private val content: ComposableLambda,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (!composition.disposed) content.invoke(composer, 0)
    }
}

// Kind 6: the video view's player.

/** The view's player. */
val CachedPlayerView.exoPlayer: ExoPlayer get() = player

/** Checks the call is on the player's thread (private in media3's player). */
fun ExoPlayer.verifyApplicationThread() {
    javaClass.getDeclaredMethod("verifyApplicationThread").apply { isAccessible = true }.invoke(this)
}

/** The player's listeners (private in media3's player). */
@Suppress("UNCHECKED_CAST")
val ExoPlayer.listeners: ListenerSet<androidx.media3.common.Player.Listener>
    get() = field(javaClass, "listeners") as ListenerSet<androidx.media3.common.Player.Listener>

// Kind 8: the field's clipboard.

/** The platform clipboard as compose's clipboard manager. */
class AndroidClipboard(@JvmField val clipboardManager: android.content.ClipboardManager) : ClipboardManager {
    override fun setText(annotatedString: AnnotatedString) {
        clipboardManager.setPrimaryClip(ClipData.newPlainText("plain text", annotatedString.text))
    }

    override fun getText(): AnnotatedString? =
        clipboardManager.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.let { AnnotatedString(it.toString()) }
}

// Kind 10.

/** Sets [key] to [value] in the configuration. */
fun <T> SemanticsConfiguration.put(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

// Kind 12.

/** The switch that says the shipping address is the billing one. */
val AddressFormViewBinding.sameAddressCheckbox get() = sameAddressSwitch

// Kind 13.

/** Shows [productState] with the variation [selectedVariationId] chosen. */
fun ProductStateView.bind(productState: ProductState, selectedVariationId: String?) =
    bindState(productState, selectedVariationId)

// Kind 14.

/** Goes back one screen. */
val SettingsFragment2.router: Router get() = (this as app.ui.fragments.BaseFragment).router

fun Router.navigateBack() = goBack()

// Kind 15.

/** The string annotations over [start]..[end]. */
fun AnnotatedString.getAnnotations(start: Int, end: Int) = getStringAnnotations(start, end)

// Kinds 17, 18: the markets picker.

/** A market as the picker lists it: its name, country, store, display name and currencies. */
data class MarketEntry(
    val name: String,
    val countryCode: String,
    val marketCode: String,
    val displayName: String?,
    val currencies: List<String>,
    val defaultCurrency: String
)

/** The markets picker's state: the markets to choose from and the chosen one. */
data class MarketsUiState(val markets: List<MarketEntry>, val selectedMarket: MarketEntry)

private val marketStates = WeakHashMap<MarketsConfigViewModel, MutableStateFlow<MarketsUiState>>()

private fun MarketsConfigViewModel.entry(c: feature.profile.marketsconfig.DisplayMarketConfig) =
    MarketEntry(c.sortingCountryName, c.countryCode, c.storeKey, c.displayTitle, listOf(c.currencyCode), c.currencyCode)

/** The picker's state, made from the view model's market configs the first time it is read. */
val MarketsConfigViewModel.mutableUiState: MutableStateFlow<MarketsUiState>
    get() = synchronized(marketStates) {
        marketStates.getOrPut(this) {
            val state = stateView.value
            MutableStateFlow(MarketsUiState(state.possibleMarketsConfigList.map { entry(it) }, entry(state.userSelectedValue)))
        }
    }

val MarketsConfigViewModel.uiState: MutableStateFlow<MarketsUiState> get() = mutableUiState

/** The currency the store prices in when no market gives one. */
fun MarketsConfigViewModel.defaultCurrency(): String = resolveCurrencyCode().orEmpty()

// Kind 22.

val FirebaseAuthManager.prefs: SharedPreferences get() = sharedPreferences

fun GetTokenResult.getToken(): String? = token

// Kinds 23, 24: the variation tray.

/** Chooses the product's variation [id], then hands it to [then] when that is a callback. */
fun GalveNorViewModel.selectVariant(id: String, then: Any) {
    val variation = stateView.value.product?.variations?.find { it.id == id }
    onVariationSelected(variation)
    @Suppress("UNCHECKED_CAST")
    (then as? (ProductVariationState?) -> Unit)?.invoke(variation)
}

/** Adds [variation] to the basket. */
fun GalveNorViewModel.addToBasket(variation: ProductVariationState) = addToBasket(variation.id) {}

/** Closes the tray through [onClose] ([animate] is the lowered call's flag). */
fun GalveNorViewModel.close(onClose: () -> Unit, animate: Boolean) = onClose()

// Kinds 26, 28: sentry replay's capture strategies (private members).

@Suppress("UNCHECKED_CAST")
internal val BufferCaptureStrategy.bufferedSegments: MutableList<CaptureStrategy.ReplaySegment.Created>
    get() = field(BufferCaptureStrategy::class.java, "bufferedSegments") as MutableList<CaptureStrategy.ReplaySegment.Created>

internal val BufferCaptureStrategy.hub: IHub get() = field(BufferCaptureStrategy::class.java, "hub") as IHub

internal val SessionCaptureStrategy.hub: IHub get() = field(SessionCaptureStrategy::class.java, "hub") as IHub

// The last kind: a DNS span's data.

/** Sets the span's data [key] to [value]; a null value sets nothing. */
fun io.sentry.ISpan.setData(key: String, value: String?) {
    if (value != null) setData(key, value as Any)
}
