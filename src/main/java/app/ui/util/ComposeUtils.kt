/*
 * Collects standalone helpers used across the UI layer. The helpers cover directional focus
 * geometry over Rects, byte-array XOR, concatenation and constant-time comparison, and Sentry Hint
 * flags stored under the "sentry:typeCheckHint" key. Compose pieces build and remember a
 * NavHostController, wrap product cells and quantity steppers, and draw shimmer-highlighted
 * shapes. The rest are serializer factories and Parcel and byte encodings of nullable booleans.
 * The focus functions share the same four direction codes and build on each other: isBestCandidate
 * uses overlapsInDirection and majorAxisDistance. The only shared mutable state is the
 * layoutSuppressAvailable flag, which setLayoutSuppressed turns off permanently after its first
 * failed attempt.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui.util

import actions.VisibilityClickAction
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.net.NetworkRequest
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.work.Logger
import androidx.work.impl.utils.NetworkRequestCompat
import app.prefs.ScreenOrigin
import cells.ProductCellContent
import com.google.android.gms.maps.model.LatLng
import com.dorravex.model.api.Category
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.defaultJson
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.BaseStyleButton
import com.dorravex.model.vlayout.VFixedWidthButton
import common.Label
import common.parseColorOrDefault
import android.text.style.TypefaceSpan
import app.booking.FontProvider
import app.ui.fragments.Router
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import effects.NavLifecycleEffect
import errors.UnsupportedInputException
import http.HttpHeader
import images.RemoteImage
import io.sentry.Hint
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorImpl
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlinx.serialization.KSerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import locals.LocalAppIcons
import org.jsoup.nodes.Document
import org.jsoup.parser.Parser
import placeholder.ShimmerHighlight
import quantity.QuantityClick
import requests.RequestInput
import serializers.ElementListSerializer
import serializers.KeyValueSerializer
import serializers.NullSafeSerializer
import serializers.StringValueSerializer
import transitions.ViewGroupApi29
import buttons.ButtonWidth
import widgets.WishlistButton
import widgets.withPadding
import java.io.StringReader
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Date
import java.util.Locale
import E0.*
import io.sentry.hints.ApplyScopeData
import io.sentry.hints.Backfillable
import io.sentry.hints.Cached

/**
 * Module-wide flag that starts true; setLayoutSuppressed sets it to false after the first
 * NoSuchMethodError below API 29, and no code shown here sets it back.
 */
var layoutSuppressAvailable = true

var cachedImageVector: ImageVector? = null

/**
 * Wraps only serializers whose descriptor is not already nullable, so calling this on its own
 * result returns that result unchanged instead of wrapping it twice.
 */
fun KSerializer<*>.makeNullable(): KSerializer<*> =
    if (!descriptor.isNullable) NullSafeSerializer(this) else this

/**
 * Reads back the value createHint stores under the same key; hasType and shouldApplyScopeData both
 * go through this lookup.
 */
fun getTypeCheckHint(hint: Hint): Any? = hint.get("sentry:typeCheckHint")

fun requireInput(input: RequestInput) {
    if (input !is RequestInput) {
        throw UnsupportedInputException()
    }
}

/**
 * The argument is milliseconds since the epoch, as Date(Long) expects, and the output changes with
 * the device's default locale.
 */
fun formatDate(time: Long): String =
    com.google.android.material.datepicker.A_2.b("yMMMd", Locale.getDefault()).format(Date(time))

/**
 * Stops at the first LinkAnnotation whose range passes the check against 0 until the text length;
 * a null annotation list gives false without scanning.
 */
fun AnnotatedString.hasLinkSpan(): Boolean {
    val length = text.length
    val ranges = this.annotations ?: return false
    for (index in ranges.indices) {
        val range = ranges[index]
        if (range.item is LinkAnnotation && f1.g_2.c(0, length, range.start, range.end)) {
            return true
        }
    }
    return false
}

/**
 * A missing or null type hint gives false, because Class.isInstance(null) is false.
 */
fun hasType(hint: Hint, type: Class<*>): Boolean = type.isInstance(getTypeCheckHint(hint))

// Directions are View.FOCUS_LEFT (17), FOCUS_UP (33), FOCUS_RIGHT (66) and FOCUS_DOWN (130).
fun isCandidate(direction: Int, source: Rect, dest: Rect): Boolean = when (direction) {
    // Moving left, dest qualifies when source's right edge is past dest's right edge, or source
    // starts at or beyond it, and source.left is strictly greater than dest.left; with source
    // 100..200, dest 0..150 passes but dest 100..150 fails on 100 > 100.
    17 -> (source.right > dest.right || source.left >= dest.right) && source.left > dest.left
    33 -> (source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top
    66 -> (source.left < dest.left || source.right <= dest.left) && source.right < dest.right
    130 -> (source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom
    else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
}

fun isFromHybridSdk(hint: Hint): Boolean =
    java.lang.Boolean.TRUE == hint.getAs("sentry:isFromHybridSdk", java.lang.Boolean::class.java)

/**
 * Measures the gap along the direction of travel from source's leading edge to dest's nearest
 * edge, so a rectangle that overlaps or touches gives 0.
 */
fun majorAxisDistance(direction: Int, source: Rect, dest: Rect): Int {
    val near: Int
    val far: Int
    when (direction) {
        17 -> {
            near = source.left
            far = dest.right
        }
        33 -> {
            near = source.top
            far = dest.bottom
        }
        66 -> {
            near = dest.left
            far = source.right
        }
        130 -> {
            near = dest.top
            far = source.bottom
        }
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
    // Example for FOCUS_RIGHT: source.right 200 and dest.left 250 give 50, while dest.left 150
    // gives max(0, -50) = 0.
    return Math.max(0, near - far)
}

/**
 * Compares centre points on the axis across the movement; the integer halving rounds each centre
 * down. Example: source top 0, height 100 has centre 50, dest top 80, height 40 has centre 100,
 * distance 50.
 */
fun minorAxisDistance(direction: Int, source: Rect, dest: Rect): Int = when (direction) {
    17, 66 -> Math.abs(source.height() / 2 + source.top - (dest.height() / 2 + dest.top))
    33, 130 -> Math.abs(source.width() / 2 + source.left - (dest.width() / 2 + dest.left))
    else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
}

/**
 * The result is the builder's d field once r has consumed the whole string; N and b.d() must run
 * before b and the other fields are set to null, otherwise b.d() would be called on null.
 */
fun String.parseXml(): Document {
    val treeBuilder = Vj.b_2()
    treeBuilder.r(StringReader(this), "", Parser(treeBuilder))
    treeBuilder.N()
    treeBuilder.b.d()
    treeBuilder.b = null
    treeBuilder.c = null
    treeBuilder.e = null
    treeBuilder.i = null
    return treeBuilder.d
}

/**
 * rememberSaveable is keyed on the navigators, so passing a different set creates a fresh
 * controller; across process death the Bundle from saveState is fed to a newly built controller
 * through restoreState.
 */
@Composable
fun rememberNavigator(vararg navigators: Navigator<out NavDestination>): NavHostController {
    val context = LocalContext.current
    val navController = rememberSaveable(
        *navigators,
        saver = Saver<NavHostController, android.os.Bundle>(
            save = { it.saveState() },
            restore = { createNavController(context).apply { restoreState(it) } },
        ),
    ) {
        createNavController(context)
    }
    // Caller-supplied navigators are registered on every recomposition, after the three standard
    // ones createNavController already added.
    for (navigator in navigators) {
        navController.navigatorProvider.addNavigator(navigator)
    }
    val primaryState = rememberUpdatedState(true)
    val secondaryState = rememberUpdatedState(true)
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The effect is keyed on both lifecycle and controller, so it is disposed and started again
    // whenever either one changes.
    DisposableEffect(lifecycle, navController, NavLifecycleEffect(navController, lifecycle, primaryState, secondaryState))
    return navController
}

/**
 * Gives String's companion a way to reach the shared StringValueSerializer object.
 */
fun String.Companion.stringSerializer() =
    StringValueSerializer

/**
 * && binds tighter than ||, so this reads as (not Cached and not Backfillable) or ApplyScopeData.
 * A hint that is both Cached and ApplyScopeData gives true, Cached alone gives false, and a
 * missing hint gives true.
 */
fun shouldApplyScopeData(hint: Hint): Boolean =
    !Cached::class.java.isInstance(getTypeCheckHint(hint)) &&
        !Backfillable::class.java.isInstance(getTypeCheckHint(hint)) ||
        ApplyScopeData::class.java.isInstance(getTypeCheckHint(hint))

/**
 * From API 29 the call is made directly. On older versions it is tried until the first
 * NoSuchMethodError, after which the call silently does nothing for the rest of the process.
 */
fun setLayoutSuppressed(group: ViewGroup, suppress: Boolean) {
    if (Build.VERSION.SDK_INT >= 29) {
        ViewGroupApi29.suppressLayout(group, suppress)
    } else if (layoutSuppressAvailable) {
        // Older platforms may not expose the hidden method.
        try {
            ViewGroupApi29.suppressLayout(group, suppress)
        } catch (e: NoSuchMethodError) {
            layoutSuppressAvailable = false
        }
    }
}

/**
 * The header name is matched case-insensitively, so "content-type" also matches; the first
 * matching header wins and null means none was found.
 */
fun ArrayList<HttpHeader>.getContentTypeHeader(): String? =
    firstOrNull { it.name.equals("Content-Type", true) }?.value

/**
 * Each argument is paired with the parameter at the same position through substituteProjection;
 * zip stops at the shorter of the two lists.
 */
fun TypeSubstitution.substituteArguments(): TypeSubstitution =
    if (this is IndexedParametersSubstitution) {
        val parameters = parameters
        val arguments = arguments.zip(parameters).map { substituteProjection(it.first, it.second) }.toTypedArray()
        IndexedParametersSubstitution(parameters, arguments, true)
    } else {
        Ji.d_2(this, true)
    }

/**
 * All three buffers are checked for limit remaining bytes before anything is written, so a failure
 * leaves every position untouched; on success the relative get and put calls move each position
 * forward by limit.
 */
fun xorBuffers(result: ByteBuffer, x: ByteBuffer, y: ByteBuffer, limit: Int) {
    if (limit < 0 || x.remaining() < limit || y.remaining() < limit || result.remaining() < limit) {
        throw IllegalArgumentException(
            "That combination of buffers, offsets and length to xor " + "result in out-of-bond accesses.",
        )
    }
    for (i in 0 until limit) {
        result.put((x.get().toInt() xor y.get().toInt()).toByte())
    }
}

/**
 * Writing the bounds test as size - length < offset avoids the int overflow that offset + length
 * could hit. Example: x.size 10, offsetX 6, length 4 passes and reads x[6..9].
 */
fun xorBytes(x: ByteArray, offsetX: Int, offsetY: Int, y: ByteArray, length: Int): ByteArray {
    if (length < 0 || x.size - length < offsetX || y.size - length < offsetY) {
        throw IllegalArgumentException(
            "That combination of buffers, offsets and length to xor " + "result in out-of-bond accesses.",
        )
    }
    val result = ByteArray(length)
    for (i in 0 until length) {
        result[i] = (x[i + offsetX].toInt() xor y[i + offsetY].toInt()).toByte()
    }
    return result
}

/**
 * Arrays of different size are rejected outright rather than truncated to the shorter one.
 */
fun xorEqualLength(x: ByteArray, y: ByteArray): ByteArray {
    if (x.size != y.size) {
        throw IllegalArgumentException("The lengths of x and y should match.")
    }
    return xorBytes(x, 0, 0, y, x.size)
}


/**
 * Three-state encoding that byteToBoolean reverses: null maps to -1, true to 1 and false to 0.
 */
fun booleanToByte(value: Boolean?): Byte = when (value) {
    null -> -1
    true -> 1
    else -> 0
}

/**
 * ProductCellContent is run inside BoxWithConstraints. Its arguments are passed in a different
 * order from this function's parameters, so keep them matched by name when editing.
 */
@Composable
fun ProductCellWrapper(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    isCompact: Boolean = false,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) {
    BoxWithConstraints(modifier) {
        ProductCellContent(theme, options, state, screenOrigin, isCompact, onAddToWishlistClicked, onAddToBasketClicked)
    }
}

/**
 * Any byte other than 0 or 1 decodes to null, so -1 from booleanToByte and also stray values such
 * as 2 give null.
 */
fun byteToBoolean(value: Byte): Boolean? = when (value) {
    0.toByte() -> false
    1.toByte() -> true
    else -> null
}

/**
 * Returns a new ElementListSerializer around the given element serializer on each call.
 */
fun listSerializer(elementSerializer: KSerializer<*>): ElementListSerializer =
    ElementListSerializer(elementSerializer)

/**
 * The key and value serializers are passed through in that order.
 */
fun mapSerializer(keySerializer: KSerializer<*>, valueSerializer: KSerializer<*>): KeyValueSerializer =
    KeyValueSerializer(keySerializer, valueSerializer)

/**
 * Nothing is drawn when the theme has no stepper icon.
 */
@Composable
fun QuantityStepper(
    modifier: Modifier,
    state: ProductState,
    size: Int,
    onQuantityUpdated: (ProductState, Int) -> Unit,
) {
    // The clickable modifier comes before size and padding, so the whole size.dp square takes
    // clicks; the 4.dp padding only shrinks the drawn icon, for example to 24.dp when size is 32.
    val icon = LocalAppIcons.current.stepperIcon()
    if (icon != null) {
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = modifier
                .clickable(onClick = QuantityClick(onQuantityUpdated, state))
                .size(size.dp)
                .padding(4.dp),
            tint = E0.u_2(Color.j),
        )
    }
}

/**
 * The visibility state is inverted: content shows while visibility.value is false and animates out
 * when it becomes true.
 */
@Composable
fun HideableContent(
    visibility: MutableState<Boolean>,
    modifier: Modifier,
    key: String?,
    router: Router,
    content: @Composable () -> Unit,
) {
    AnimatedVisibility(
        visible = !visibility.value,
        modifier = io.sentry.config.a_2.M(modifier, VisibilityClickAction(key, router, visibility)),
    ) {
        content()
    }
}

/**
 * Expects an int flag written before the object: 0 means null, and any other value means creator
 * reads the object that follows.
 */
fun <T> Parcel.readNullableParcelable(creator: Parcelable.Creator<T>): T? {
    return if (readInt() != 0) creator.createFromParcel(this) else null
}

/**
 * The graph navigator is given the same provider it is registered in; the composable and dialog
 * navigators follow, and rememberNavigator adds any extra ones.
 */
fun createNavController(context: Context): NavHostController {
    val navController = NavHostController(context)
    val provider = navController.navigatorProvider
    provider.addNavigator(ComposeNavGraphNavigator(provider))
    navController.navigatorProvider.addNavigator(ComposeNavigator())
    navController.navigatorProvider.addNavigator(DialogNavigator())
    return navController
}

/**
 * Returns the outline it used so the caller can pass it back as lastOutline next frame; for
 * RectangleShape it returns null because the rectangle is drawn without an outline.
 */
fun DrawScope.drawShadowOutline(
    shape: Shape,
    color: Color,
    highlight: ShimmerHighlight?,
    progress: Float,
    lastOutline: Outline?,
    lastLayoutDirection: LayoutDirection?,
    lastSize: Size?,
): Outline? {
    var outline: Outline? = null
    if (shape === RectangleShape) {
        drawRect(color = color)
        if (highlight != null) {
            val brush = highlight.brush(size, progress)
            val maxAlphaProgress = highlight.progressForMaxAlpha
            drawRect(
                brush = brush,
                alpha = if (progress <= maxAlphaProgress) {
                    lerp(0f, 1f, progress / maxAlphaProgress)
                } else {
                    lerp(1f, 0f, (progress - maxAlphaProgress) / (1f - maxAlphaProgress))
                },
            )
        }
    } else {
        // Reuse the cached outline while size and layout direction are unchanged.
        if (lastSize != null && size == lastSize && layoutDirection == lastLayoutDirection) {
            outline = lastOutline
        }
        if (outline == null) {
            // A new outline is built when there was no cached one or the size or layout direction
            // changed.
            outline = shape.createOutline(size, layoutDirection, this)
        }
        drawOutline(outline, color)
        if (highlight != null) {
            val brush = highlight.brush(size, progress)
            val maxAlphaProgress = highlight.progressForMaxAlpha
            drawOutline(
                outline,
                brush,
                if (progress <= maxAlphaProgress) {
                    lerp(0f, 1f, progress / maxAlphaProgress)
                } else {
                    lerp(1f, 0f, (progress - maxAlphaProgress) / (1f - maxAlphaProgress))
                },
            )
        }
    }
    return outline
}

/**
 * Decides whether rect1 is a better focus target than rect2 from source. rect1 can only win when
 * it lies in source's beam and rect2 does not.
 */
fun isBestCandidate(direction: Int, source: Rect, rect1: Rect, rect2: Rect): Boolean {
    val rect1InSourceBeam = overlapsInDirection(direction, source, rect1)
    val rect2InSourceBeam = overlapsInDirection(direction, source, rect2)
    if (rect2InSourceBeam || !rect1InSourceBeam) {
        return false
    }
    val rect2NotInDirection = when (direction) {
        // Each case is true when rect2 does not lie entirely beyond source in the direction of
        // travel; moving left, rect2's right edge past source.left means it is not wholly to the
        // left.
        17 -> source.left < rect2.right
        33 -> source.top < rect2.bottom
        66 -> source.right > rect2.left
        130 -> source.bottom > rect2.top
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
    if (rect2NotInDirection) {
        return true
    }
    // For left and right moves, an in-beam rect1 always wins at this point; only up and down moves
    // go on to compare distances.
    if (direction == 17 || direction == 66) {
        return true
    }
    val farEdgeDistance = when (direction) {
        17 -> source.left - rect2.left
        33 -> source.top - rect2.top
        66 -> rect2.right - source.right
        130 -> rect2.bottom - source.bottom
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
    // Example for FOCUS_DOWN: source.bottom 100 and rect1.top 150 give a distance of 50.
    // rect2.bottom 300 gives a far edge of 200, and 50 < 200 makes rect1 best. The max with 1
    // keeps a far edge of zero or less from counting as reachable.
    return majorAxisDistance(direction, source, rect1) < Math.max(1, farEdgeDistance)
}

/**
 * Horizontal moves test overlap of vertical extents and vertical moves test horizontal extents,
 * with edges inclusive, so dest.bottom equal to source.top still counts as overlapping.
 */
fun overlapsInDirection(direction: Int, source: Rect, dest: Rect): Boolean = when (direction) {
    17, 66 -> dest.bottom >= source.top && dest.top <= source.bottom
    33, 130 -> dest.right >= source.left && dest.left <= source.right
    else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
}

/**
 * index may equal size, the insertion point after the last element: for size 3, indices 0 to 3
 * pass and 4 throws.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

@Throws(GeneralSecurityException::class)
fun concatBytes(vararg chunks: ByteArray): ByteArray {
    var total = 0
    for (chunk in chunks) {
        // Checks before adding that the running total cannot pass Int.MAX_VALUE, so nothing is
        // allocated when the sizes would overflow.
        if (total > Int.MAX_VALUE - chunk.size) {
            throw GeneralSecurityException("exceeded size limit")
        }
        total += chunk.size
    }
    val result = ByteArray(total)
    var offset = 0
    // Chunks are copied in argument order, one after another; calling with no chunks returns an
    // empty array.
    for (chunk in chunks) {
        System.arraycopy(chunk, 0, result, offset, chunk.size)
        offset += chunk.size
    }
    return result
}

/**
 * A null parameter or an invariant projection is returned unchanged.
 */
fun substituteProjection(projection: TypeProjection, parameter: TypeParameterDescriptor?): TypeProjection {
    if (parameter != null && projection.projectionKind != Variance.INVARIANT) {
        // When the parameter's declared variance matches the projection kind, the projection
        // becomes a plain one over its type. For star projections the type is wrapped lazily, with
        // NO_LOCKS so reading it takes no lock.
        if (parameter.variance == projection.projectionKind) {
            return if (projection.isStarProjection) {
                TypeProjectionImpl(LazyWrappedType(LockBasedStorageManager.NO_LOCKS) { projection.type })
            } else {
                TypeProjectionImpl(projection.type)
            }
        }
        // A projection kind that differs from the parameter's declared variance is replaced by a
        // captured type built over the projection itself.
        val constructor = CapturedTypeConstructorImpl(projection)
        return TypeProjectionImpl(CapturedType(projection, constructor, false, TypeAttributesEmpty))
    }
    return projection
}

fun buildNetworkRequest(capabilities: IntArray, transports: IntArray): NetworkRequestCompat {
    val builder = NetworkRequest.Builder()
    // Capabilities the platform rejects with IllegalArgumentException are logged and skipped.
    // Transport types below have no such guard, so an invalid one throws to the caller.
    for (capability in capabilities) {
        try {
            builder.addCapability(capability)
        } catch (e: IllegalArgumentException) {
            Logger.get().warning(NetworkRequestCompat.TAG, "Ignoring adding capability '$capability'", e)
        }
    }
    for (transport in transports) {
        builder.addTransportType(transport)
    }
    val request = builder.build()
    return NetworkRequestCompat(request)
}

/**
 * The stored value is what getTypeCheckHint, hasType and shouldApplyScopeData later inspect.
 */
fun createHint(typeCheckHint: Any?): Hint {
    val hint = Hint()
    hint.set("sentry:typeCheckHint", typeCheckHint)
    return hint
}

// Compares in constant time so the position of a mismatch is not revealed.
fun constantTimeEquals(x: ByteArray?, y: ByteArray?): Boolean {
    // A null or length mismatch returns straight away, so only the byte contents are compared
    // without an early exit.
    if (x == null || y == null) {
        return false
    }
    if (x.size != y.size) {
        return false
    }
    var difference = 0
    for (i in x.indices) {
        // Every byte pair is XORed into the accumulator; for example 0x0F against 0x0E adds 0x01,
        // and one nonzero bit anywhere makes the result false.
        difference = difference or (x[i].toInt() xor y[i].toInt())
    }
    return difference == 0
}

fun createFragmentViewModelFactory(
    fragment: Fragment,
    delegateFactory: ViewModelProvider.Factory,
): HiltViewModelFactory {
    // The factory parts come from the Hilt entry point reached through the fragment, and
    // delegateFactory is placed between the two fields read from it.
    val factories = EntryPoints.get(fragment, DefaultViewModelFactories.FragmentEntryPoint::class.java)
        .getHiltInternalFactoryFactory()
    return HiltViewModelFactory(factories.b, delegateFactory, factories.c)
}
