package n6

import com.dorravex.android.feature.profile.account.AccountScreenViewModel
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.product.ProductVariationState
import currency.CurrencyHandler
import pricing.LocaleSharedPreferences
import pricing.VennSharedPreferences
import java.math.BigDecimal
import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.ResolvedTextDirection
import com.android.volley.Cache
import com.android.volley.Header
import com.android.volley.Request
import com.android.volley.toolbox.ByteArrayPool
import com.facebook.AccessToken
import com.facebook.GraphRequest
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.instrumentation.file.SentryFileInputStream
import io.sentry.instrumentation.file.SentryFileOutputStream
import io.sentry.util.Objects
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.ui.text.style.TextAlign

/** The account view model's sources under the names the merged AccountScreen reads them by. */
val AccountScreenViewModel.settingsRepository get() = vennConfig
val AccountScreenViewModel.customerSource get() = vennSharedPreferences
val AccountScreenViewModel.languageSource get() = localeSharedPreferences
fun AccountScreenViewModel.countryCode(): String = getCountryCode()

/** The signed-in customer, if any. */
fun VennSharedPreferences.customer(): Customer? = customer

/** The currency in use: the shopper's pick, else the detected one. */
fun VennSharedPreferences.currencyCode(): String? = currencyCodeSelected ?: currencyCodeDetected

/** The language the shopper picked, if any. */
fun LocaleSharedPreferences.languageCode(): String? = languageSelected

/** What the shopper pays for [state] of [product] (zero without a product). */
fun CurrencyHandler.priceFor(product: Product?, state: ProductVariationState?): BigDecimal =
    if (product == null) BigDecimal.ZERO else getBasePrice(product, state)

/** The cheapest variation's price of [product], the "from" price (zero without a product). */
fun CurrencyHandler.basePrice(product: Product?): BigDecimal =
    if (product == null) BigDecimal.ZERO else getBasePrice(product, null)

/** The price before reductions for [state] of [product]. */
fun CurrencyHandler.compareAtPrice(product: Product?, state: ProductVariationState?): BigDecimal =
    if (product == null) BigDecimal.ZERO else getRetailPrice(product, state)

/** The string [id] read inside the replace group [key] (the account screen's order count). */
@Suppress("UNUSED_PARAMETER")
fun outlined.ComposeCalls.stringInGroup(composer: androidx.compose.runtime.Composer, key: Int, id: Int, same: androidx.compose.runtime.Composer, isNode: Boolean): String {
    composer.startReplaceGroup(key)
    val text = D7.a_2.g0(composer, id)
    if (isNode) composer.endNode() else composer.endReplaceGroup()
    return text
}

/** Starts the restart group [key] and gives [module]'s attributes, which must be set ([message] when not). */
fun outlined.ComposeCalls.startGroupWithAttributes(composer: androidx.compose.runtime.Composer, key: Int, module: com.dorravex.model.config.ModuleConfig, message: String): Any {
    composer.startRestartGroup(key)
    return module.newAttributes ?: throw NullPointerException(message)
}

/** app.ui.support's parseColor as the account screen's separators call it. */
fun labelui.LabelViews.parseColor(defaultColor: Int, value: String?): Int = app.ui.support.parseColor(defaultColor, value)

/** The store's config (its loyalty programme's name), as the account screen reads it. */
fun pricing.VennConfig.storeConfig(): com.dorravex.model.config.InfoConfig = getInfoConfig()

/** Whether this variation sells below its original price. */
val ProductVariationState.isOnSale: Boolean get() = originalPrice > price

// The library calls the merged AppHelpers makes under another build's names (its own package, so they win
// over the star imports' members of the same letters).

/** A text layout's input, its text, line, bidi run and paragraph direction at an offset. */
internal val TextLayoutResult.a: TextLayoutInput get() = layoutInput
internal val TextLayoutInput.a_4: AnnotatedString get() = text
internal val AnnotatedString.a: String get() = text
internal fun TextLayoutResult.g(offset: Int): Int = getLineForOffset(offset)
internal fun TextLayoutResult.a(offset: Int): ResolvedTextDirection = getBidiRunDirection(offset)
internal fun TextLayoutResult.k(offset: Int): ResolvedTextDirection = getParagraphDirection(offset)

/** A packed text range's start (e), end (d) and length (c). */
internal fun f1.I_2.e(range: Long): Int = TextRange(range.ushr(32).toInt(), range.toInt()).start
internal fun f1.I_2.d(range: Long): Int = TextRange(range.ushr(32).toInt(), range.toInt()).end
internal fun f1.I_2.c(range: Long): Int = TextRange(range.ushr(32).toInt(), range.toInt()).length

/** Volley's pool (a takes a buffer, b hands it back), header name, request's cache entry and its parts. */
internal fun ByteArrayPool.a(size: Int): ByteArray = getBuf(size)
internal fun ByteArrayPool.b(buffer: ByteArray?) = returnBuf(buffer)
internal val Header.a: String get() = name
internal val Request<*>.k: Cache.Entry? get() = cacheEntry
internal val Cache.Entry.a: ByteArray? get() = data
internal val Cache.Entry.g: Map<String, String> get() = responseHeaders
internal val Cache.Entry.h: List<Header>? get() = allResponseHeaders

/** Sentry's logger call, the null check and the instrumented file streams. */
internal fun ILogger.E(level: SentryLevel, message: String) = log(level, message)
internal fun Sj.b_2.P0(value: Any?, message: String): Any = Objects.requireNonNull(value, message)
internal fun M5.m.r(file: File, stream: FileInputStream): FileInputStream = SentryFileInputStream.Factory.create(stream, file)
internal fun O0.c_2.u(stream: FileOutputStream, file: File): FileOutputStream = SentryFileOutputStream.Factory.create(stream, file)

/** facebook-core's POST graph request, sent in the background (d), and the format of the first [count] args. */
internal fun xb.b_2.Companion.v(token: AccessToken?, path: String, body: JSONObject, callback: GraphRequest.Callback?): GraphRequest =
    GraphRequest.newPostRequest(token, path, body, callback)
internal fun GraphRequest.d() = executeAsync()
@Suppress("UNUSED_PARAMETER")
internal fun androidx.recyclerview.widget.k_2.o(args: Array<Any?>, count: Int, format: String, call: String): String =
    String.format(format, *args.copyOf(count))

/** A JSON array of names as a set (lower-cased when [lowercase]); none gives an empty set. */
internal fun D7.a_2.P(array: JSONArray?, lowercase: Boolean): Set<String> {
    val names = LinkedHashSet<String>()
    if (array != null) for (i in 0 until array.length()) {
        val name = array.getString(i)
        names.add(if (lowercase) name.lowercase(Locale.ROOT) else name)
    }
    return names
}

/** Sends the composer's pending group ends: a node's end for each true, a replace group's for each false. */
internal fun outlined.ComposeCalls.endGroups(composer: androidx.compose.runtime.Composer, vararg isNode: Boolean) {
    for (node in isNode) if (node) composer.endNode() else composer.endReplaceGroup()
}

/** An element's text, as joinToString's transform would give it. */
internal fun outlined.ComposeCalls.transformElement(element: Any?): String = element.toString()

/** A label theme of a text, an icon, a text style and padding (the brands scroller's default letters). */
internal fun LabelTheme(
    text: String?, icon: String?, textStyle: com.dorravex.model.theme.base.TextStyle, padding: com.dorravex.model.theme.base.Padding,
) = com.dorravex.model.theme.base.LabelTheme(text = text, textStyle = textStyle, padding = padding, icon = icon)

/** LabelViews' label in the lowered TextBlock form. */
internal fun labelui.LabelViews.LabelText(
    modifier: androidx.compose.ui.Modifier?, contentModifier: androidx.compose.ui.Modifier?, overflow: Int, maxLines: Int,
    text: String, theme: com.dorravex.model.theme.base.LabelTheme?, trailing: Function2<androidx.compose.runtime.Composer, Int, Unit>?,
    leading: Function2<androidx.compose.runtime.Composer, Int, Unit>?, onClick: Function0<*>?, onLinkClicked: Function1<*, *>?,
    softWrap: Boolean, letterSpacing: Int, textAlign: TextAlign?, isLoading: Boolean, onTextLayout: Function1<*, *>?,
    composer: androidx.compose.runtime.Composer?, changed: Int, changed1: Int, defaults: Int,
) = app.ui.support.TextBlock(
    modifier, contentModifier, overflow, maxLines, text, theme, trailing, leading, onClick, onLinkClicked, softWrap, letterSpacing,
    textAlign, isLoading, onTextLayout, composer, changed, changed1, defaults,
)
