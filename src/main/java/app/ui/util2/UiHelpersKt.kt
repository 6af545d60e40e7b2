/*
 * Collects unrelated top-level helpers: colour contrast, permission and app-op checks,
 * range-checked integer conversions, ISO-8601 and seconds-based timestamp handling, time-zone
 * stream decoding, futures built from executors and coroutines, ID-token and RSA signature checks,
 * and Compose layouts for a mood calendar, filters, blog grids and shop rows. Most functions stand
 * alone and share no state. The calendar composables each get the CalendarViewModel from the
 * nearest ViewModelStoreOwner, read its calendarState when they compose and send clicks back to
 * it. CalendarScreen provides LocalThemeConfig from that view model's configuration, and the
 * calendar pieces read their theme from it. The two LayoutNode walkers use the same depth-first
 * search over a node's modifier chain and its delegates. The file-level suppression lets this code
 * reach library members that are declared internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui.util2

import app.core2.ConfigProvider
import app.prefs.ScreenOrigin
import app.ui.compose4.ViewState
import app.ui.content.ComposeLambda
import androidx.compose.runtime.currentComposer
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.HandleHeight
import androidx.compose.foundation.text.selection.HandlePositionProvider
import androidx.compose.foundation.text.selection.HandleWidth
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.drawSelectionHandle
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.DensityWithConverter
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LinearFontScaleConverter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import appops.opPackageName
import blog.openBlogCategory
import borders.applyBorder
import calendar.CalendarDayContent
import calendar.Mood
import coil.size.Dimension
import coil.size.Scale
import com.facebook.FacebookSdk
import com.google.common.base.Preconditions
import com.google.common.base.Strings
import com.google.common.primitives.Ints.IntArrayAsList
import com.google.common.util.concurrent.ListenableFuture
import com.dorravex.android.ui.CalendarViewModel
import com.dorravex.model.api.Category
import com.dorravex.model.api.brands.CategoryMenu
import com.dorravex.model.api.brands.CategoryMenuItem
import com.dorravex.model.api.loyalty.LoyaltyTierSummary
import com.dorravex.model.config.CornerRadius
import com.dorravex.model.config.Customer
import com.dorravex.model.config.DailyLog
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ShopMenu
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.base.ListCellIconTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.blog.BlogThemeCategories
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.wishlist.WishlistTheme
import com.dorravex.model.vlayout.VLoyaltyTierTitle
import common.SectionDivider
import common.thenIf
import loyalty.ui.CartState
import pricing.ButtonLinker
import pricing.VennConfig
import emptystates.EmptyWishlist
import filters.FilterGroup
import filters.FilterGroupSection
import images.ThemedImage
import io.sentry.vendor.gson.internal.bind.util.ISO8601Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlin.reflect.jvm.internal.ReflectProperties.LazySoftVal
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import locals.LocalAppConfig
import locals.LocalIsPreview
import locals.LocalScreenTracker
import locals.LocalThemeConfig
import locals.LocalVennConfig
import loyalty.LoyaltyTierTitleContent
import mood.MoodLegendItem
import navigation.LocalNavigator
import org.joda.time.DateTimeZone
import org.joda.time.tz.CachedDateTimeZone
import org.joda.time.tz.DateTimeZoneBuilder.PrecalculatedZone
import org.joda.time.tz.FixedDateTimeZone
import org.json.JSONObject
import productcard.ProductListBase
import productcard.VerticalProductCard
import productcell.style.ResourceProvider
import screens.FilterActionBar
import screens.WishlistGrid
import separators.ListSeparator
import shop.ShopCard
import styling.StyledLabel
import styling.StyledText
import app.ui.support.parseColor
import tracking.DefaultScreenTracker
import uikit.CalendarHeader
import uikit.applyPadding
import venn.ui.ColoredSquareGridItem
import java.io.DataInput
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.text.ParseException
import java.text.ParsePosition
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.ceil
import java.util.concurrent.Executor

/**
 * Blends the foreground at the given alpha over the background, then compares the luminance of
 * that blend with and without the overlay on top. Adding 0.05 to each luminance keeps the divisor
 * above zero, and dividing the larger by the smaller keeps the result at 1 or more. For example,
 * an opaque white overlay on a black blend gives (1.0 + 0.05) / (0.0 + 0.05) = 21. A fully
 * transparent overlay gives equal luminances and so a ratio of exactly 1.
 */
fun contrastRatio(foreground: Color, foregroundAlpha: Float, overlay: Color, background: Color): Float {
    val composite = foreground.copy(alpha = foregroundAlpha).compositeOver(background)
    val l1 = overlay.compositeOver(composite).luminance() + 0.05f
    val l2 = composite.luminance() + 0.05f
    return Math.max(l1, l2) / Math.min(l1, l2)
}

/**
 * Cancels the channel with the given cause if it is already a CancellationException. Otherwise it
 * wraps the cause, which may be null, in a new CancellationException whose cause is set through
 * initCause.
 */
fun ReceiveChannel<*>.cancelChannel(cause: Throwable?) {
    val ex = (cause as? CancellationException)
        ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(cause) }
    this.cancel(ex)
}

/**
 * Returns PERMISSION_GRANTED, PERMISSION_DENIED or PermissionChecker.PERMISSION_DENIED_APP_OP for
 * this process. The normal runtime permission is checked first. If that passes, the app-op mapped
 * to the permission decides the result.
 */
fun checkPermissionOp(context: Context, permission: String): Int {
    val myPid = android.os.Process.myPid()
    val myUid = android.os.Process.myUid()
    var packageName: String? = context.packageName
    // A runtime denial ends the check here, and the app-op checks below never run.
    if (context.checkPermission(permission, myPid, myUid) != PackageManager.PERMISSION_DENIED) {
        // A permission with no matching app-op counts as granted once the runtime check has
        // passed.
        val op = AppOpsManager.permissionToOp(permission) ?: return PackageManager.PERMISSION_GRANTED
        // When the context gives no package name, the first package registered for this uid is
        // used. If the uid has no packages, the result is denial.
        if (packageName == null) {
            val packages = context.packageManager.getPackagesForUid(myUid)
            if (packages != null && packages.isNotEmpty()) {
                packageName = packages[0]
            } else {
                return PackageManager.PERMISSION_DENIED
            }
        }
        val mode: Int
        if (android.os.Process.myUid() == myUid && context.packageName == packageName) {
            // On Android Q and later the op is checked without being recorded: first for the
            // calling uid with the package name, then, only if that is allowed, for this uid with
            // the op package name. Both checks must return MODE_ALLOWED. A missing AppOpsManager
            // counts as MODE_IGNORED.
            mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val appOps = context.getSystemService(AppOpsManager::class.java)
                var fromDatasource = appOps?.checkOpNoThrow(
                    op,
                    Binder.getCallingUid(),
                    packageName
                ) ?: AppOpsManager.MODE_IGNORED
                if (fromDatasource == AppOpsManager.MODE_ALLOWED) {
                    fromDatasource = appOps?.checkOpNoThrow(
                        op,
                        myUid,
                        opPackageName(context)
                    ) ?: AppOpsManager.MODE_IGNORED
                }
                fromDatasource
            } else {
                val appOps = context.getSystemService(AppOpsManager::class.java)
                // Before Q, noteProxyOpNoThrow both checks the op and records a proxy note of it
                // for the package.
                appOps!!.noteProxyOpNoThrow(op, packageName)
            }
        } else {
            val appOps = context.getSystemService(AppOpsManager::class.java)
            mode = appOps!!.noteProxyOpNoThrow(op, packageName)
        }
        // Any mode other than MODE_ALLOWED, such as ignored, errored or default, maps to the
        // app-op denial code rather than plain denial.
        return if (mode != AppOpsManager.MODE_ALLOWED) {
            androidx.core.content.PermissionChecker.PERMISSION_DENIED_APP_OP
        } else {
            PackageManager.PERMISSION_GRANTED
        }
    }
    return PackageManager.PERMISSION_DENIED
}

/**
 * Narrows a Long to Int and rejects any value that does not survive the round trip. For example,
 * 2147483648L becomes -2147483648, which differs when widened back, so Preconditions throws
 * IllegalArgumentException with "Out of range: 2147483648".
 */
fun toIntChecked(value: Long): Int {
    val result = value.toInt()
    Preconditions.checkArgument(result.toLong() == value, "Out of range: %s", value)

    return result
}

/**
 * Clamps value into the closed range from min to the fixed bound 1073741823. A min above that
 * bound throws IllegalArgumentException. For example, clampSize(-5, 0) returns 0, and
 * clampSize(Int.MAX_VALUE, 10) returns 1073741823.
 */
fun clampSize(value: Int, min: Int): Int {
    require(min <= 1073741823) {
        Strings.lenientFormat("min (%s) must be less than or equal to max (%s)", min, 1073741823)
    }
    return Math.min(Math.max(value, min), 1073741823)
}

/** Draws the handle shape into a cached alpha bitmap that is reused while it is large enough. */
fun CacheDrawScope.drawToCachedBitmap(radius: Float): ImageBitmap {
    // The side length is twice the rounded-up radius. For example, a radius of 10.2 gives ceil 11,
    // so the edge is 22 pixels.
    val edge = ceil(radius).toInt() * 2
    var imageBitmap = io.sentry.config.a_2.b
    var canvas = io.sentry.config.a_2.c
    var drawScope = io.sentry.config.a_2.d
    // A new bitmap and canvas are made only when none is stored or the stored bitmap is smaller
    // than edge in either dimension. A larger stored bitmap is kept, so the stored size only
    // grows.
    if (imageBitmap == null || canvas == null || edge > imageBitmap.width || edge > imageBitmap.height) {
        imageBitmap = ImageBitmap(edge, edge, ImageBitmapConfig.Alpha8)
        // The new bitmap and canvas are written back so that the next call can reuse them.
        io.sentry.config.a_2.b = imageBitmap
        canvas = Canvas(imageBitmap)
        io.sentry.config.a_2.c = canvas
    }
    // The draw scope is created once and stored on its own, apart from the bitmap, because it does
    // not depend on size.
    if (drawScope == null) {
        drawScope = CanvasDrawScope()
        io.sentry.config.a_2.d = drawScope
    }
    // The scope covers the whole stored bitmap, not just edge by edge, so the clear below also
    // wipes pixels left by an earlier, larger handle.
    drawScope.draw(
        this, layoutDirection, canvas, Size(imageBitmap.width.toFloat(), imageBitmap.height.toFloat())
    ) {
        // The Clear blend mode resets every pixel to transparent before the shape is drawn.
        drawRect(color = Color.Black, size = size, blendMode = BlendMode.Clear)
        // A filled square over the top-left quadrant, together with the circle centred at (radius,
        // radius), gives a round shape whose top-left corner stays square. The bitmap is Alpha8,
        // so only the opacity of these colours is kept.
        drawRect(color = Color(0xFF000000), topLeft = Offset.Zero, size = Size(radius, radius))
        drawCircle(color = Color(0xFF000000), radius = radius, center = Offset(radius, radius))
    }

    return imageBitmap
}

fun areIntsEqual(x: Int, y: Int): Boolean {
    return x == y
}

/**
 * Returns at once with a future that the executor completes later. The block's return value or any
 * Throwable it throws becomes the future's result or failure. debugTag is returned from the attach
 * callback, and CallbackToFutureAdapter uses that value to describe the future in toString.
 */
fun <T> launchFuture(g: Executor, debugTag: String, block: () -> T): ListenableFuture<T> {
    return CallbackToFutureAdapter.getFuture { completer ->
        g.execute {
            try {
                completer.set(block())
            } catch (throwable: Throwable) {
                completer.setException(throwable)
            }
        }
        debugTag
    }
}

// Category.findCategoryById moved to CategorySearch.kt.

fun NavGraph.findStartDestination(): NavDestination =
    generateSequence(findNode(startDestinationId, true)) {
        (it as? NavGraph)?.findNode(it.startDestinationId)
    }.last()

/**
 * Reads the first four bytes as a big-endian Int and ignores any bytes after them. Fewer than four
 * bytes throw IllegalArgumentException.
 */
fun readBigEndianInt(bi: ByteArray): Int {
    require(bi.size >= 4) { Strings.lenientFormat("array too small: %s < %s", bi.size, 4) }
    // Bytes 1 to 3 are masked with 0xFF to undo sign extension, while byte 0 needs no mask because
    // shifting it left by 24 pushes the extended bits out. For example, 0x01 0x02 0x03 0x04 gives
    // 0x01020304, which is 16909060, and 0xFF 0xFF 0xFF 0xFE gives -2.
    return bi[0].toInt() shl 24 or (bi[1].toInt() and 0xFF shl 16) or (bi[2].toInt() and 0xFF shl 8) or (bi[3].toInt() and 0xFF)
}

/**
 * Looks up the qualified class name and the local-class flag stored at index in this resolver and
 * builds a ClassId from the pair.
 */
fun NameResolver.readUuidAt(index: Int): ClassId =
    ClassId_.fromString(getQualifiedClassName(index), isLocalClassName(index))

fun currentDate(): Date {
    // A Date is an absolute instant, so using a UTC calendar gives the same moment as new Date().
    // The zone only matters for fields read from the calendar.
    return Calendar.getInstance(ISO8601Utils.TIMEZONE_UTC).time
}

fun dateFromMillis(millis: Long): Date {
    val calendar = Calendar.getInstance(ISO8601Utils.TIMEZONE_UTC)
    calendar.timeInMillis = millis
    return calendar.time
}

/**
 * Parses from the start of the string. Malformed input surfaces as IllegalArgumentException with
 * the text in the message, not as ParseException.
 */
fun parseIsoDate(dateFormat: String): Date {
    try {
        return ISO8601Utils.parse(dateFormat, ParsePosition(0))
    } catch (e: ParseException) {
        throw IllegalArgumentException("timestamp is not ISO format $dateFormat")
    }
}

/**
 * Reads the text as a decimal number of seconds. It cuts the value to three decimals rounding
 * toward zero, then shifts the decimal point to get milliseconds. For example, "1.23456" becomes
 * 1.234 and then 1234 ms, and "-1.5" becomes -1500 ms. Text that is not numeric throws
 * IllegalArgumentException.
 */
fun parseMillisDate(dateFormat: String): Date {
    try {
        return dateFromMillis(BigDecimal(dateFormat).setScale(3, RoundingMode.DOWN).movePointRight(3).toLong())
    } catch (e: NumberFormatException) {
        throw IllegalArgumentException("timestamp is not millis format $dateFormat")
    }
}

/**
 * Resolves the string at index and lets Name decide from its first character which kind of name it
 * is.
 */
fun NameResolver.readNameAt(index: Int): Name = Name.guessByFirstCharacter(getString(index))

/** Returns the first semantics node in the chain that merges the semantics of its descendants. */
fun LayoutNode.findFirstAttachedNode(): SemanticsModifierNode? {
    var nearestAncestor: Modifier.Node? = null
    // The search begins at the head of the modifier chain and moves toward the inner nodes through
    // child.
    var node: Modifier.Node? = nodes.head

    // 8 is the kind mask of semantics nodes
    if (node!!.aggregateChildKindSet and 8 != 0) {
        outer@ while (node != null) {
            // Only nodes whose own kind set includes semantics are searched, together with their
            // delegates. The others are stepped over.
            if (node.kindSet and 8 != 0) {
                var current: Modifier.Node? = node
                // The stack is made only when a delegating node has two or more semantics
                // delegates, so the common single-delegate path allocates nothing.
                var stack: MutableVector<Modifier.Node>? = null
                while (current != null) {
                    // A semantics node that does not merge descendants is passed over, and the
                    // search goes on with pending delegates and then the next node.
                    if (current is SemanticsModifierNode) {
                        if (current.shouldMergeDescendantSemantics) {
                            nearestAncestor = current
                            break@outer
                        }
                    } else if (current.kindSet and 8 != 0 && current is DelegatingNode) {
                        var delegate = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if (delegate.kindSet and 8 != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        // With exactly one match, the loop goes on with that delegate as the
                        // candidate and does not pop the stack.
                        if (count == 1) {
                            continue
                        }
                    }
                    // Pops the most recently pushed node, so the later delegates of a node are
                    // examined before the earlier ones. An empty stack ends the search at this
                    // chain node.
                    current = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.lastIndex)
                }
            }
            // aggregateChildKindSet covers this node and everything after it. When no semantics
            // kind remains, the walk stops early instead of visiting the rest.
            if (node.aggregateChildKindSet and 8 == 0) {
                break
            }
            node = node.child
        }
    }

    // Stays null when no node in the chain or its delegates merges descendant semantics.
    return nearestAncestor as SemanticsModifierNode?
}

/**
 * Removes the PEM header and footer and the newlines, Base64-decodes the rest and reads it as an
 * X.509 encoded RSA public key. Malformed Base64 or key bytes throw from the decoder or from
 * KeyFactory.
 */
fun parseRsaPublicKey(key: String): PublicKey = KeyFactory
    .getInstance("RSA")
    .generatePublic(
        X509EncodedKeySpec(
            Base64.decode(
                key
                    .replace("\n", "")
                    .replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", ""),
                Base64.DEFAULT
            )
        )
    )

/**
 * Fetches the OpenID key document from the SDK's domain over HTTPS on the SDK executor and returns
 * the string stored under kid. The calling thread blocks for up to five seconds waiting for the
 * request. It returns null if the request or the JSON parse fails or the wait times out. When the
 * document has no entry for kid, optString yields an empty string rather than null.
 */
fun fetchOpenIdKey(kid: String): String? {
    val openIDEndpoint = "/.well-known/oauth/openid/keys/"

    val openIDUri = URL("https", "www.${FacebookSdk.getFacebookDomain()}", openIDEndpoint)

    val lock = ReentrantLock()
    val condition = lock.newCondition()

    var res: String? = null

    FacebookSdk.getExecutor().execute {
        val connection = openIDUri.openConnection() as HttpURLConnection
        try {
            val data = connection.inputStream.bufferedReader().readText()
            res = JSONObject(data).optString(kid)
        } catch (e: Exception) {
            // the key stays null
        } finally {
            connection.disconnect()
            // Signalling happens in finally and under the lock, so the waiting caller is woken on
            // failure as well as on success.
            lock.lock()
            try {
                condition.signal()
            } finally {
                lock.unlock()
            }
        }
    }
    lock.lock()
    try {
        // await gives up after 5000 ms, and res is returned with whatever value it holds at that
        // point.
        condition.await(5_000, TimeUnit.MILLISECONDS)
    } finally {
        lock.unlock()
    }

    return res
}

/**
 * Formats the instant as yyyy-MM-ddTHH:mm:ss.SSS in UTC with zero-padded fields. For example, new
 * Date(0) gives "1970-01-01T00:00:00.000Z".
 */
fun Date.formatIsoDate(): String {
    val timezone: TimeZone = ISO8601Utils.TIMEZONE_UTC
    val calendar = GregorianCalendar(timezone, Locale.US)
    calendar.time = this
    // The 23 fixed characters of the date and time get room for either a "Z" or a "+HH:MM" suffix,
    // depending on the zone's raw offset.
    val capacity = if (timezone.rawOffset == 0) "Z".length else "+HH:MM".length
    val sb = StringBuilder(23 + capacity)
    ISO8601Utils.padInt(sb, calendar[Calendar.YEAR], "yyyy".length)
    sb.append('-')
    // Calendar.MONTH counts from zero, so 1 is added to print January as 01.
    ISO8601Utils.padInt(sb, calendar[Calendar.MONTH] + 1, "MM".length)
    sb.append('-')
    ISO8601Utils.padInt(sb, calendar[Calendar.DAY_OF_MONTH], "dd".length)
    sb.append('T')
    ISO8601Utils.padInt(sb, calendar[Calendar.HOUR_OF_DAY], "hh".length)
    sb.append(':')
    ISO8601Utils.padInt(sb, calendar[Calendar.MINUTE], "mm".length)
    sb.append(':')
    ISO8601Utils.padInt(sb, calendar[Calendar.SECOND], "ss".length)
    sb.append('.')
    ISO8601Utils.padInt(sb, calendar[Calendar.MILLISECOND], "sss".length)
    // For a zone with a non-zero offset, the offset in milliseconds is split into absolute hours
    // and minutes plus a sign. For example, -19800000 gives -330 minutes, then 5 and 30, and so
    // "-05:30". With UTC the offset is zero and the string ends in 'Z'.
    val offset = timezone.getOffset(calendar.timeInMillis)
    if (offset != 0) {
        val hours = abs((offset / (60 * 1000) / 60).toDouble()).toInt()
        val minutes = abs((offset / (60 * 1000) % 60).toDouble()).toInt()
        sb.append(if (offset < 0) '-' else '+')
        ISO8601Utils.padInt(sb, hours, "hh".length)
        sb.append(':')
        ISO8601Utils.padInt(sb, minutes, "mm".length)
    } else {
        sb.append('Z')
    }

    return sb.toString()
}

/**
 * Starts block at once in a new CoroutineScope built from context and returns a future for it. The
 * block's value, or any Throwable it throws, including a CancellationException, completes the
 * future.
 */
fun <T> startCoroutineAsFuture(context: CoroutineContext, block: suspend CoroutineScope.() -> T): ListenableFuture<T> {
    val start = CoroutineStart.DEFAULT
    return CallbackToFutureAdapter.getFuture { completer ->
        CoroutineScope(context).launch(start = start) {
            try {
                completer.set(block())
            } catch (throwable: Throwable) {
                completer.setException(throwable)
            }
        }
    }
}

/**
 * Rejects a null computation with IllegalArgumentException before building the LazySoftVal.
 * initialValue may be null.
 */
fun <T : Any> lazySoftValue(initialValue: T?, computation: (() -> T)?): LazySoftVal<T> {
    if (computation == null) {
        throw IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null")
    }
    return LazySoftVal(initialValue, computation)
}

/**
 * Decodes one serialized zone, and the first byte selects the form. 'C' is a precalculated zone
 * wrapped in a cache, 'F' is a fixed offset zone and 'P' is a bare precalculated zone. Any other
 * byte throws IOException.
 */
fun readTimeZoneData(`in`: DataInput, id: String?): DateTimeZone {
    return when (`in`.readUnsignedByte()) {
        'C'.code -> {
            val standard = PrecalculatedZone.readFrom(`in`, id)
            CachedDateTimeZone.forZone(standard)
        }
        'F'.code -> {
            // The fixed form stores the name, then the wall offset, then the standard offset, and
            // must be read in exactly that order.
            val name = `in`.readUTF()
            val wallOffset = readCompressedOffset(`in`).toInt()
            val standardOffset = readCompressedOffset(`in`).toInt()
            val fixedZone = FixedDateTimeZone(id, name, wallOffset, standardOffset)
            // A fixed zone equal to UTC is swapped for the shared DateTimeZone.UTC instance, so
            // that callers comparing by identity match it.
            if (fixedZone == DateTimeZone.UTC) DateTimeZone.UTC else fixedZone
        }
        'P'.code -> {
            PrecalculatedZone.readFrom(`in`, id)
        }
        else -> throw IOException("Invalid encoding")
    }
}

/**
 * The top two bits of the first byte choose the width and unit of a signed offset in milliseconds.
 * 0 means 6 bits of half hours, 1 means 30 bits of minutes, 2 means 38 bits of seconds and 3 means
 * a full 8-byte millisecond value.
 */
fun readCompressedOffset(`in`: DataInput): Long {
    val b = `in`.readUnsignedByte()
    return when (b shr 6) {
        1 -> {
            // Shifting left by 26 and then right by 2 places the low six bits of b at bits 24 to
            // 29 and sign-extends them, and three more bytes fill bits 0 to 23. For example, 0x40
            // 0x00 0x00 0x3C gives 60 minutes, which is 3600000 ms.
            val minutes = b shl 26 shr 2 or
                (`in`.readUnsignedByte() shl 16) or
                (`in`.readUnsignedByte() shl 8) or
                `in`.readUnsignedByte()
            minutes * 60000L // 1 minute
        }
        2 -> {
            // The Long shifts place the low six bits of b at bits 32 to 37 with sign extension,
            // and four more bytes fill bits 0 to 31. The result is in seconds.
            val seconds = b.toLong() shl 58 shr 26 or
                (`in`.readUnsignedByte() shl 24).toLong() or
                (`in`.readUnsignedByte() shl 16).toLong() or
                (`in`.readUnsignedByte() shl 8).toLong() or
                `in`.readUnsignedByte().toLong()
            seconds * 1000
        }
        3 -> `in`.readLong()
        else -> {
            // Keeps only the low six bits, sign-extended. For example, b = 0x04 gives 4, which is
            // 7200000 ms, and b = 0x3F gives -1, which is -1800000 ms.
            val hours = b shl 26 shr 26
            hours * 1800000L // 0.5 hour
        }
    }
}

/**
 * Stacks the calendar header, the weekday row and the day grid. The weekday row is left out while
 * isPressed is true, and onClick is passed through to the grid.
 */
@Composable
fun ToggleSection(modifier: Modifier, isPressed: Boolean = false, onClick: (Int) -> Unit) {
    Column(modifier = modifier.background(Color.Transparent, RectangleShape)) {
        CalendarHeader()
        if (!isPressed) {
            WeekdayHeader()
        }
        CalendarGrid(onClick)
    }
}

/**
 * Creates a LazyJavaAnnotations for annotationsOwner bound to this resolver context, with false as
 * its third argument.
 */
fun LazyJavaResolverContext.createAnnotationsScope(annotationsOwner: JavaAnnotationOwner): LazyJavaAnnotations {
    val scope = LazyJavaAnnotations(this, annotationsOwner, false)
    return scope
}

/**
 * Lays out the month held in the view model's calendar state as rows of seven day cells. A cell's
 * contents come from the daily log for that date, whether the date is today and whether it is
 * selected.
 */
@Composable
fun CalendarGrid(onClick: (Int) -> Unit) {
    val viewModel = viewModel<CalendarViewModel>()
    val state = viewModel.calendarState.value
    val theme = LocalThemeConfig.current.calendarTheme

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Without pre-spacing, day 1 always starts the first row. With it, the start moves back so
        // that day 1 lands in the column given by its dayOfWeek value. For example, a value of 3
        // gives a start of -1, so cells -1 and 0 are blank and day 1 is the third cell.
        var startIndex = 1
        if (theme != null) {
            if (theme.preSpaceCalendar) {
                val firstDay = state.calendar.withDayOfMonth(1).dayOfWeek.value
                startIndex = 2-firstDay
            }
        }
        val days = startIndex..state.calendar.lengthOfMonth()
        // chunked(7) can leave the last row short. That row is filled out with spacers further
        // down.
        days.chunked(7).forEach { weekDays ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                for (day in weekDays) {
                    var mood: DailyLog? = null
                    // Each day scans the whole log list and keeps the first log whose date string
                    // equals the date's toString. The cost grows with days times logs.
                    for (i in state.dailyLogs) {
                        // Padding days of zero or less are skipped, because withDayOfMonth needs a
                        // real day of the month.
                        if(day>0){
                            val d = state.calendar.withDayOfMonth(day).toString()
                            if(i.date == d){
                                mood = i
                                break
                            }
                        }
                    }
                    // Leading padding cells render as empty weighted spacers, so the real days
                    // stay in their columns.
                    if (day < 1) {
                        Spacer(Modifier.weight(1f))
                    } else {
                        // A wellbeingScore from 1 to 4 replaces the day number with a fixed
                        // symbol. Any other score, or no log at all, shows the day number.
                        val text = when (mood?.wellbeingScore) {
                            1 -> "\ud83d\ude30"
                            2 -> "\ud83d\ude10"
                            3 -> "\ud83d\ude42"
                            4 -> "\ud83d\ude01"
                            else -> null
                        } ?: day.toString()
                        // The same four scores pick a fixed fill colour. Any other value gives
                        // null, so the fallbacks below apply.
                        val moodColor = when (mood?.wellbeingScore) {
                            1 -> Color(android.graphics.Color.parseColor("#FF4D4D"))
                            2 -> Color(android.graphics.Color.parseColor("#FFA959"))
                            3 -> Color(android.graphics.Color.parseColor("#FDEAA5"))
                            4 -> Color(android.graphics.Color.parseColor("#BAD987"))
                            else -> null
                        }
                        // The fill is chosen in order: mood colour first, then the today highlight
                        // from the theme, then transparent.
                        val background = moodColor
                            ?: if (state.calendar.withDayOfMonth(day) == viewModel.today) {
                                Color(parseColor(-16777216, theme?.currentDateBackgroundColor?.color))
                            } else {
                                Color.Transparent
                            }
                        // The outline marks the day equal to the state calendar's own dayOfMonth.
                        // The text theme compares against selectedDate instead, so the two can
                        // mark different days.
                        val outline = if (state.calendar.dayOfMonth == day) {
                            Color(parseColor(-16777216, theme?.selectedOutlineColor?.color))
                        } else {
                            Color(parseColor(-16777216, theme?.unselectedOutlineColor?.color))
                        }
                        val textTheme = if (state.calendar.withDayOfMonth(day) == state.selectedDate) {
                            theme?.selectedText
                        } else {
                            theme?.unselectedText
                        }
                        // The current log is copied into a val, so the content lambda for this
                        // cell captures a fixed value instead of the loop variable.
                        val log = mood
                        android.support.v4.media.session.b_2.a(
                            Modifier.weight(1f),
                            day,
                            text,
                            background,
                            outline,
                            onClick,
                            textTheme
                        ) {
                            CalendarDayContent(theme, log, state, day)
                        }
                    }
                }
                // Fills the remaining columns of a short last row with weighted spacers. For a
                // full row the range 1..0 is empty.
                for (i in 1..7 - weekDays.size) {
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Converts to Int, saturating at the bounds instead of wrapping. For example, 3000000000L gives
 * Int.MAX_VALUE, and 42L gives 42.
 */
fun Long.toIntSaturated(): Int {
    return if (this >= Int.MAX_VALUE) {
        Int.MAX_VALUE
    } else if (this <= Int.MIN_VALUE) {
        Int.MIN_VALUE
    } else {
        this.toInt()
    }
}

@Composable
fun CalendarScreen(modifier: Modifier) {
    val viewModel = viewModel<CalendarViewModel>()

    // The scroll state, coroutine scope and vertical offset are remembered, so they survive
    // recomposition. The offset starts at 0f.
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    val offsetY = remember { mutableStateOf(0f) }

    // The view model's vennConfig is cast to ConfigProvider to supply the theme for all content
    // below. A config of another type throws ClassCastException.
    CompositionLocalProvider(LocalThemeConfig provides (viewModel.vennConfig as ConfigProvider).themeConfig()) {
        ComposeLambda(modifier, scrollState, viewModel, coroutineScope, offsetY, 7)(currentComposer, 0)
    }
}

/**
 * Builds a density from the display metrics and the current font scale. The platform converter
 * gives non-linear font scaling, and when the factory has none for this scale a linear converter
 * is used.
 */
fun createDensity(context: Context): DensityWithConverter {
    val fontScale = context.resources.configuration.fontScale
    return DensityWithConverter(
        context.resources.displayMetrics.density,
        fontScale,
        FontScaleConverterFactory.forScale(fontScale) ?: LinearFontScaleConverter(fontScale)
    )
}

/**
 * A pixel dimension returns its pixel count. Any other dimension maps to a sentinel chosen by
 * scale: FILL gives Int.MIN_VALUE and FIT gives Int.MAX_VALUE.
 */
fun dimensionToPx(dimension: Dimension, scale: Scale): Int {
    return if (dimension is Dimension.Pixels) {
        dimension.px
    } else {
        when (scale) {
            Scale.FILL -> Int.MIN_VALUE
            Scale.FIT -> Int.MAX_VALUE
        }
    }
}

/**
 * When the collection is an IntArrayAsList, the fast path copies just the slice from start to end
 * of its backing array. Otherwise every element is unboxed through Number.toInt. A null element
 * throws NullPointerException, a non-Number throws ClassCastException, and a Long such as 1L shl
 * 32 is cut down to 0.
 */
fun <T> Collection<T>.toIntArray(): IntArray {
    if (this is IntArrayAsList) {
        return array.copyOfRange(start, end)
    } else {
        val boxed = this.toTypedArray<Any?>()
        val result = IntArray(boxed.size)
        for (index in boxed.indices) result[index] = (boxed[index]!! as Number).toInt()
        return result
    }
}

@Composable
fun ItemGrid(
    items: List<ColoredSquareGridItem>,
    style: BlogThemeCategories?,
    parentView: View
) {
    // A missing style means one column. A columnCount of 0 makes the step below throw
    // IllegalArgumentException.
    val columns = style?.columnCount ?: 1
    val context = parentView.context
    val displayMetrics = context.resources.displayMetrics
    val screenWidthPx = displayMetrics.widthPixels
    // Sets the grid width to the full screen width in dp, taken from the parent view's display
    // metrics rather than from the incoming constraints.
    val screenWidthDp = screenWidthPx / displayMetrics.density
    Column(modifier = Modifier.width(screenWidthDp.dp)) {
        // Each row starts at a multiple of columns. For example, 5 items in 2 columns give rows at
        // 0, 2 and 4, and the last row holds item 4 next to an empty weighted box.
        for (i in 0 until items.size step columns) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = (style?.cellSpacing ?: 8).dp)
            ) {
                for (j in i until i + columns) {
                    if (j < items.size) {
                        Box(Modifier.applyPadding(style?.padding).weight(1f)) {
                            // The click handler passes the whole item list and this item's index
                            // to openBlogCategory.
                            BlogItemCard(
                                item = items[j],
                                style = style,
                                modifier = io.sentry.config.a_2.M(
                                    Modifier.thenIf(columns != 1, null) { fillMaxHeight() }
                                ) { openBlogCategory(items, j, parentView) },
                            )
                        }
                    } else {
                        Box(Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

/**
 * Places one ShopCard per menu entry in a single row. shopCardModifier runs inside RowScope for
 * each card, so it can use row-only modifiers such as weight.
 */
@Composable
fun ShopCardRow(
    modifier: Modifier,
    shopCardModifier: androidx.compose.foundation.layout.RowScope.() -> Modifier,
    data: List<ShopMenu>,
    theme: ListTheme?,
    shouldAddSpacing: (Int) -> Boolean,
    labelTheme: LabelTheme?,
) {
    Row(modifier = modifier) {
        data.forEachIndexed { index, item ->
            ShopCard(shopCardModifier(), item, theme?.cell, labelTheme)
            // A gap follows a card only when shouldAddSpacing accepts its index and the theme sets
            // cellSpacing.
            if (shouldAddSpacing(index)) {
                theme?.cellSpacing?.let { spacing ->
                    Spacer(Modifier.width(spacing.dp))
                }
            }
        }
    }
}

/**
 * Checks the claims in a fixed order and throws on the first failure: iss, sub, aud, exp with
 * leeway, iat, and then azp when there are several audiences. Returning normally means every check
 * passed.
 */
fun verifyIdToken(token: B1.IdToken, verifyOptions: app.bridge.VerifyOptions) {
    val issuer = token.issuer
    if (TextUtils.isEmpty(issuer)) {
        throw C5.IssClaimMissingException("Issuer (iss) claim must be a string present in the ID token")
    }
    val expectedIssuer = verifyOptions.issuer
    if (issuer != expectedIssuer) {
        throw C5.IssClaimMismatchException(
            "Issuer (iss) claim mismatch in the ID token, expected \"$expectedIssuer\", found \"$issuer\""
        )
    }
    if (TextUtils.isEmpty(token.subject)) {
        throw C5.SubClaimMissingException("Subject (sub) claim must be a string present in the ID token")
    }
    val audience = token.audience
    // Presence of aud alone is not enough. The expected audience must be one of its entries.
    if (audience.isEmpty()) {
        throw C5.AudClaimMissingException("Audience (aud) claim must be a string or array of strings present in the ID token")
    }
    val expectedAudience = verifyOptions.audience
    if (!audience.contains(expectedAudience)) {
        throw C5.AudClaimMismatchException(
            "Audience (aud) claim mismatch in the ID token; expected \"$expectedAudience\" but was not one of \"$audience\""
        )
    }
    val calendar = Calendar.getInstance()
    // The current time is taken before the calendar is moved to the expiry time, and the calendar
    // is reused for the leeway sum. A clock in the options overrides the system time.
    val now = verifyOptions.clock ?: calendar.time
    val expiresAt = token.expiresAt
        ?: throw C5.ExpClaimMissingException("Expiration Time (exp) claim must be a number present in the ID token")
    calendar.time = expiresAt
    // one minute of leeway
    calendar.add(Calendar.SECOND, 60)
    val expirationWithLeeway = calendar.time
    // The token is accepted up to 60 seconds past exp. For example, with exp at 12:00:00, a now of
    // 12:00:45 passes and 12:01:01 throws.
    if (now!!.after(expirationWithLeeway)) {
        throw C5.IdTokenExpiredException(
            "Expiration Time (exp) claim error in the ID token; current time (" + now.time / 1000 +
                ") is after expiration time (" + expirationWithLeeway.time / 1000 + ")"
        )
    }
    // iat only has to be present, and its value is not compared with anything.
    if (token.issuedAt == null) {
        throw C5.IatClaimMissingException("Issued At (iat) claim must be a number present in the ID token")
    }
    // With several audiences, azp must be present and equal to the expected audience.
    if (audience.size > 1) {
        val authorizedParty = token.authorizedParty
        if (TextUtils.isEmpty(authorizedParty)) {
            throw C5.AzpClaimMissingException("Authorized Party (azp) claim must be a string present in the ID token when Audience (aud) claim has multiple values")
        }
        if (expectedAudience != authorizedParty) {
            throw C5.AzpClaimMismatchException(
                "Authorized Party (azp) claim mismatch in the ID token; expected \"$expectedAudience\", found \"$authorizedParty\""
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FiltersContent(
    paddingValues: PaddingValues,
    filterGroups: List<FilterGroup>,
    onFilterValueClicked: (FilterGroup, filters.FilterValue) -> Unit,
    onApplyClicked: () -> Unit,
    onClearClicked: () -> Unit,
    onCancelClicked: () -> Unit,
) {
    // Builds a full-screen filter sheet: a header with a centred title and a cancel icon at the
    // end, an optional separator, a scrolling flow of group sections and an action bar at the
    // bottom.
    val filtersTheme = LocalThemeConfig.current.filtersTheme
    Column(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxSize()
            .padding(paddingValues)
    ) {
        // Both rows fill the header box and overlap in it. The title is centred, and the cancel
        // icon is pushed to the end edge.
        Box(
            modifier = android.support.v4.media.session.b_2.o(
                Modifier.fillMaxWidth(),
                filtersTheme?.navigationBar?.backgroundColor,
                RectangleShape
            ),
            contentAlignment = Alignment.CenterStart
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A title from the theme takes priority, and a string resource is the fallback.
                val text = filtersTheme?.navigationBar?.title?.text ?: stringResource(2131952282)
                StyledText(
                    modifier = Modifier.fillMaxWidth(),
                    text = text,
                    theme = filtersTheme?.navigationBar?.title
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                Image(
                    painter = painterResource(2131231816),
                    contentDescription = null,
                    modifier = io.sentry.config.a_2.M(Modifier, onCancelClicked)
                        .applyPadding(filtersTheme?.navigationBar?.cancelButton?.padding)
                )
            }
        }
        // The separator under the header appears only when the theme sets a bottom border, and it
        // uses that border's colour and width.
        val bottom = filtersTheme?.masterList?.borderStyle?.bottom
        if (bottom != null) {
            ListSeparator(theme = ListSeparatorTheme(bottom.color, width = bottom.width))
        }
        // weight(1f) gives the sections all height left over by the header and action bar, and the
        // rest scrolls.
        FlowRow(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            filterGroups.forEach { group ->
                FilterGroupSection(group, filtersTheme, onFilterValueClicked)
            }
        }
        // Counts selected values across every group. For example, two in one group and one in
        // another show "(3)".
        val selectedCount = filterGroups.map { it.values }.flatten().filter { it.isSelected }.size
        FilterActionBar(Modifier.fillMaxWidth(), "($selectedCount)", onApplyClicked, onClearClicked)
    }
}

/**
 * Checks a SHA256withRSA signature over the UTF-8 bytes of data, with the signature given as
 * URL-safe Base64. Any exception, such as malformed Base64 or an unusable key, yields false, so
 * false covers both a bad signature and bad input.
 */
fun verifySignature(publicKey: PublicKey, data: String, signature: String): Boolean {
    return try {
        val verifier = Signature.getInstance("SHA256withRSA")
        verifier.initVerify(publicKey)
        verifier.update(data.toByteArray(Charsets.UTF_8))
        val signatureBytes = Base64.decode(signature, Base64.URL_SAFE)
        verifier.verify(signatureBytes)
    } catch (e: Exception) {
        false
    }
}

@Composable
fun BlogItemCard(
    item: ColoredSquareGridItem,
    style: BlogThemeCategories?,
    modifier: Modifier,
) {
    // A missing border style or radius gives square corners.
    val cornerRadius = style?.borderStyle?.cornerRadius ?: 0
    val cornerSize = CornerSize(cornerRadius.dp)

    Box(
        modifier = android.support.v4.media.session.b_2.o(
            modifier.applyBorder(style?.borderStyle),
            item.backgroundColor,
            RectangleShape
        ).clip(RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize)),
        contentAlignment = Alignment.Center
    ) {
        // The image is drawn only when a URL is present. Because Box stacks its children, the
        // title label is drawn on top of it.
        if (item.imageUrl != null) {
            ThemedImage(
                Modifier.fillMaxWidth(),
                item.imageUrl,
                style?.image,
                contentScale = ContentScale.Crop
            )
        }
        StyledLabel(
            modifier = Modifier.fillMaxWidth(),
            text = item.title,
            theme = style?.title,
            centered = true
        )
    }
}

@Composable
fun SwipeContainer(offsetProvider: OffsetProvider, alignment: Alignment, content: @Composable () -> Unit) {
    // The position provider is rebuilt only when alignment or offsetProvider changes, not on every
    // recomposition.
    val positionProvider = remember(alignment, offsetProvider) {
        HandlePositionProvider(alignment, offsetProvider)
    }
    Popup(
        popupPositionProvider = positionProvider,
        properties = PopupProperties(excludeFromSystemGesture = true, clippingEnabled = false),
        content = content
    )
}

@Composable
fun WeekdayHeader() {
    val theme = LocalThemeConfig.current.calendarTheme
    // Weekdays are fixed labels starting on Monday. With the same 4 dp spacing and weight as
    // CalendarGrid, each label sits above its day column.
    val days = listOf("Mo", "Tu", "We", "Th", "Fr", "Sa", "Su")

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        days.forEach { day ->
            StyledLabel(
                modifier = Modifier.width(0.dp).weight(1f).aspectRatio(1f),
                text = day,
                theme = theme?.dayLabelTheme,
                centered = false
            )
        }
    }
}

@Composable
fun SectionDividers() {
    Column(
        modifier = Modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        SectionDivider(isLarge = true)
        SectionDivider(isLarge = false)
    }
}

@Composable
fun MoodLegend() {
    val theme = LocalThemeConfig.current.calendarTheme
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val progressText = theme?.progressText
        StyledLabel(
            text = progressText?.text ?: "",
            theme = progressText,
            centered = false
        )
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Shows the four moods as a two-by-two grid with equal-width cells.
            MoodLegendItem(Mood.MUCH_BETTER, Modifier.weight(1f))
            MoodLegendItem(Mood.BETTER, Modifier.weight(1f))
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            MoodLegendItem(Mood.SAME, Modifier.weight(1f))
            MoodLegendItem(Mood.WORSE, Modifier.weight(1f))
        }
    }
}

@Composable
fun CalendarContent(modifier: Modifier) {

    val viewModel = viewModel<CalendarViewModel>()
    val state = viewModel.calendarState.value
    Column(modifier) {
        TreatmentSelector()
        if (state.isTreatmentSelected) {
            SectionDividers()
        } else {
            MoodLegend()
        }
    }
}

@Composable
fun DirectionalToggle(
    offsetProvider: OffsetProvider,
    layoutDirectionBoolean: Boolean,
    layoutDirection: ResolvedTextDirection,
    isChecked: Boolean,
    minTouchTargetSize: DpSize = DpSize.Unspecified,
    modifier: Modifier,
) {
    // Resolves which side the handle faces. For example, Rtl with isChecked true gives
    // isLeftToRight true, and that result is inverted when layoutDirectionBoolean is false.
    val isLeftToRight = layoutDirection == ResolvedTextDirection.Ltr && !isChecked ||
        layoutDirection == ResolvedTextDirection.Rtl && isChecked
    val adjustedIsChecked = if (layoutDirectionBoolean) isLeftToRight else !isLeftToRight
    // The handle popup anchors at the top-right point when adjustedIsChecked is true and at the
    // top-left point otherwise.
    val handleReferencePoint = if (adjustedIsChecked) AbsoluteAlignment.TopRight else AbsoluteAlignment.TopLeft
    val semanticsModifier = modifier.semantics {
        selection.handleSemantics(this, offsetProvider, layoutDirectionBoolean, adjustedIsChecked)
    }
    // The view configuration is read before the popup opens and provided again inside it.
    val viewConfiguration = LocalViewConfiguration.current
    SwipeContainer(offsetProvider, handleReferencePoint) {
        CompositionLocalProvider(LocalViewConfiguration provides viewConfiguration) {
            // The touch size is applied only when minTouchTargetSize is specified. The click
            // reports whether the offset provider currently gives a specified offset.
            ClickableIcon(
                modifier = if (minTouchTargetSize.isSpecified) semanticsModifier.size(minTouchTargetSize) else semanticsModifier,
                onClick = { offsetProvider.provide().isSpecified },
                enabled = adjustedIsChecked
            )
        }
    }
}

@Composable
fun ClickableIcon(modifier: Modifier, onClick: () -> Boolean, enabled: Boolean) {
    val clickableIconModifier = modifier
        .size(HandleWidth, HandleHeight)
        .composed { drawSelectionHandle(onClick, enabled) }
    Spacer(clickableIconModifier)
}

@Composable
fun TreatmentSelector() {
    val viewModel = viewModel<CalendarViewModel>()
    val theme = LocalThemeConfig.current.calendarTheme
    val state = viewModel.calendarState.value
    val isTreatmentSelected = state.isTreatmentSelected
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        StyledLabel(
            modifier = Modifier.clickable { viewModel.onTreatmentClicked() },
            text = "Treatment",
            theme = if (isTreatmentSelected) theme?.selectorButtonsTheme?.selected else theme?.selectorButtonsTheme?.default,
            centered = false
        )
        Spacer(Modifier.size(16.dp))
        StyledLabel(
            modifier = Modifier.clickable { viewModel.onProgressClicked() },
            text = "Progress",
            theme = if (!isTreatmentSelected) theme?.selectorButtonsTheme?.selected else theme?.selectorButtonsTheme?.default,
            centered = false
        )
    }
}

/**
 * Uses the same chain and delegate search as findFirstAttachedNode, but stops at the first
 * semantics node of any kind. It then builds a SemanticsNode from that node, this layout node and
 * its collapsed semantics.
 */
fun LayoutNode.attachedFocusNode(focusCandidate: Boolean): SemanticsNode {
    var found: Modifier.Node? = null
    var node: Modifier.Node? = nodes.head

    // 8 is the kind mask of semantics nodes
    if (node!!.aggregateChildKindSet and 8 != 0) {
        outer@ while (node != null) {
            if (node.kindSet and 8 != 0) {
                var current: Modifier.Node? = node
                var stack: MutableVector<Modifier.Node>? = null
                while (current != null) {
                    // Unlike the merging search, any semantics node ends the search here, whether
                    // or not it merges descendants.
                    if (current is SemanticsModifierNode) {
                        found = current
                        break@outer
                    }
                    if (current.kindSet and 8 != 0 && current is DelegatingNode) {
                        var delegate = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if (delegate.kindSet and 8 != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    current = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.lastIndex)
                }
            }
            if (node.aggregateChildKindSet and 8 == 0) {
                break
            }
            node = node.child
        }
    }
    // Throws NullPointerException when no semantics node was found or this layout node has no
    // collapsed semantics.
    val outerNode = found!!.node
    val focusedNode = collapsedSemantics!!
    return SemanticsNode(outerNode, focusCandidate, this, focusedNode)
}

@Composable
fun ListCellWithIcon(
    modifier: Modifier,
    theme: LabelTheme?,
    isLast: Boolean,
    title: String?,
    iconTheme: ListCellIconTheme?,
    style: BorderStyle?,
) {
    // A border is added only when a style is given.
    val replace = modifier.thenIf(style != null, null) { applyBorder(style) }
    Row(
        modifier = replace,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title takes all width left by the 24 dp icon box and wraps to at most two lines.
        StyledText(
            modifier = Modifier.weight(1f),
            maxLines = 2,
            minLines = 1,
            text = title,
            theme = theme
        )
        Box(
            modifier = Modifier.applyPadding(iconTheme?.padding).size(24.dp),
            contentAlignment = Alignment.Center
        ) {
            // isLast chooses which of two drawable resources is drawn in the icon box.
            val painter = if (isLast) {
                painterResource(2131231831)
            } else {
                painterResource(2131231834)
            }
            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier.size(14.dp).align(Alignment.Center),
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * No values give the empty list from Collections.emptyList(). Otherwise the result is an
 * IntArrayAsList over the range from 0 to values.size of the array, which toIntArray above can
 * copy back by slice.
 */
fun intListOf(vararg values: Int): List<Int> =
    when (values.size) {
        0 -> Collections.emptyList()
        else -> IntArrayAsList(values, 0, values.size)
    }

fun TypeUsage.toTypeAttributes(
    isForAnnotationParameter: Boolean = false,
    isRaw: Boolean = false,
    upperBoundOfTypeParameter: TypeParameterDescriptor? = null,
): JavaTypeAttributes {
    // A given upper-bound type parameter seeds the visited set as a single entry. Otherwise the
    // set is left null.
    val visitedTypeParameters = if (upperBoundOfTypeParameter != null) setOf(upperBoundOfTypeParameter) else null
    return JavaTypeAttributes(
        this,
        isRaw = isRaw,
        isForAnnotationParameter = isForAnnotationParameter,
        visitedTypeParameters = visitedTypeParameters
    )
}
