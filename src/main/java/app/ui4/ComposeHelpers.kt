@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package app.ui4

import app.ui.utils.formatDate
import s1.Z
import s1.a
import s1.c
import s1.d
import s1.g
import s1.h
import s1.i
import s1.j
import D0.a
import D0.b
import D0.c
import D0.d
import D0.e
import D0.f
import D0.h
import D0.i
import U0.B
import U0.K
import U0.a
import U0.b
import U0.c
import U0.d
import U0.e
import U0.f
import U0.g
import U0.l
import X0.b

import H.L_2
import Hi.m
import Ld.V_2
import Ld.p0_2
import N.u0_2
import N.x0_2
import N.z_2
import W.i_2
import X0.k0_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import android.content.Context
import android.content.res.Configuration
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Handler
import android.os.Trace
import android.util.Log
import android.util.TypedValue
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.BitmapPainter
import X0.AndroidCompositionLocals_androidKt
import b0.c1_2
import com.airbnb.lottie.compose.LottieAnimationSizeElement
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.api.product.Price
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.OverrideStringKey
import com.dorravex.model.config.ProductCellTagConfig
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.DropdownTheme
import com.dorravex.model.theme.base.EmptyStateTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.VBlogPostCarousel
import com.dorravex.model.vlayout.VProductTags
import d1.r_2
import app.core2.I_2
import j4.K_2
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.BigDecimal
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Currency
import java.util.Date
import java.util.Locale
import k0.P_2
import k0.X_2
import k0.l
import k0.p_2
import okhttp3.MediaType
import org.xmlpull.v1.XmlPullParserException
import pricing.j_2
import k0.*
import N.*
import x0.*
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.ImageVectorCache
import androidx.compose.ui.res.ResourceIdCache
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsNode
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.RenderMode
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import okio.Source
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collection.MutableVector

/**
 * Subclasses must supply processMember and processMembers; setOverridden has a default that
 * subclasses may replace, and every other helper sits in the companion, so it needs no instance.
 */
abstract class ComposeHelpers {

    /**
     * The whole overridden collection goes to member.A0 in one call, with no filtering or copying
     * here. Subclasses that override this take over that hand-off.
     */
    open fun setOverridden(member: CallableMemberDescriptor, overridden: Collection<CallableMemberDescriptor>) {
        member.A0(overridden)
    }

    /**
     * No body here: each subclass gives its own handling of a single member.
     */
    abstract fun processMember(member: CallableMemberDescriptor)

    /**
     * The two descriptors reach the subclass in the order given; this class gives the order no
     * meaning.
     */
    abstract fun processMembers(first: CallableMemberDescriptor, second: CallableMemberDescriptor)

    companion object {
        @JvmField
        @Volatile
        var handler: Handler? = null

        // Holds the value read from Trace.TRACE_TAG_APP on the first reflective path of
        // isTraceTagEnabled; it stays 0 until then and is only read after that lookup.
        @JvmField
        var traceTagAppValue: Long = 0

        // Null means the reflective lookup has not yet succeeded. isTraceTagEnabled tests this
        // field, not traceTagAppValue, to decide whether to look up again, so a failed getMethod
        // is retried on the next call.
        @JvmField
        var isTagEnabledMethod: Method? = null

        @JvmField
        var beginSectionMethod: Method? = null

        @JvmField
        var setAppTagMethod: Method? = null

        @JvmStatic
        fun findKotlinClass(finder: KotlinClassFinder, classId: ClassId, jvmMetadataVersion: JvmMetadataVersion): KotlinJvmBinaryClass? {
            // Returns null when the finder returns nothing. A result whose a is not a KotlinJvmBinaryClass fails
            // the cast.
            return finder.a(classId, jvmMetadataVersion)?.a as KotlinJvmBinaryClass?
        }

        // The list is sized to the array up front and keeps the array's order, one new wrapper per
        // annotation; an empty array gives an empty list.
        @JvmStatic
        fun wrapAnnotations(annotations: Array<Annotation>): ArrayList<ReflectJavaAnnotation> {
            val list = ArrayList<ReflectJavaAnnotation>(annotations.size)
            for (annotation in annotations) {
                list.add(ReflectJavaAnnotation(annotation))
            }
            return list
        }

        // With a currency code the result is the currency symbol for the default locale followed
        // by the amount's Double text, e.g. USD and 12.5 give "$12.5" in a US locale. With a null
        // price, or a null code, only the amount is printed, with 0.0 when it is missing, e.g.
        // "0.0".
        @JvmStatic
        fun priceToString(price: Price?): String {
            return if (price != null && price.currencyCode != null) {
                // Currency.getInstance throws IllegalArgumentException for a code that is not a
                // known ISO 4217 code, and that exception leaves this method.
                val instance = Currency.getInstance(price.currencyCode ?: "")
                instance.symbol + (price.amount ?: 0.0)
            } else {
                (price?.amount ?: 0.0).toString()
            }
        }

        // An InvocationTargetException means the reflected method itself threw, so its cause is
        // rethrown: a RuntimeException cause as is, any other cause wrapped in a RuntimeException.
        // Only lookup or access failures get as far as the verbose log under the "Trace" tag, and
        // the caller then carries on.
        @JvmStatic
        fun logReflectionError(methodName: String, exception: Exception) {
            if (exception is InvocationTargetException) {
                val cause = exception.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
            Log.v("Trace", "Unable to call $methodName via reflection", exception)
        }

        // The result answers for the calling process and user id, not for any other app.
        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean {
            Sj.b_2.P0(context, "The application context is required.")
            // Context.checkPermission returns PackageManager.PERMISSION_GRANTED, which is 0, when
            // the permission is held, so any other result gives false.
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == 0
        }

        // Each byte becomes exactly two lowercase hex digits, so the output is twice as long as
        // the input; an empty array gives an empty string.
        @JvmStatic
        fun toHexString(bytes: ByteArray): String {
            val builder = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                // Masking with 0xff turns the signed byte into 0..255 before formatting, e.g. byte
                // -1 becomes 255 and prints "ff" rather than a negative number. Locale.US keeps
                // the digits ASCII.
                builder.append(String.format(Locale.US, "%02x", b.toInt() and 0xff))
            }
            return builder.toString()
        }

        // Reports whether app-level tracing is on. From API 29 the answer comes from a4.a_2.c();
        // below that it comes from hidden Trace members found by reflection and cached in the
        // companion fields.
        @JvmStatic
        fun isTraceTagEnabled(): Boolean {
            if (Build.VERSION.SDK_INT >= 29) {
                return a4.a_2.c()
            }
            return try {
                // Before API 29 the check is only reachable through reflection
                if (isTagEnabledMethod == null) {
                    // The field value is read before the method lookup. If getMethod then throws,
                    // isTagEnabledMethod stays null and both lookups run again on the next call.
                    traceTagAppValue = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                }
                // The cached tag value is passed as the single long argument of the static method,
                // so null is the receiver.
                isTagEnabledMethod!!.invoke(null, traceTagAppValue) as Boolean
            } catch (e: Exception) {
                // For an InvocationTargetException, logReflectionError rethrows, so false is only
                // returned after a lookup or access failure that was logged.
                logReflectionError("isTagEnabled", e)
                false
            }
        }

        // Returns a Painter for a drawable resource id. XML resources must be vector drawables and
        // go through the ImageVectorCache; any other resource must load as a BitmapDrawable. Each
        // path opens its own group with its own key and closes it with p(false) before returning.
        @JvmStatic
        fun painterResource(id: Int, composer: Composer, changed: Int): Painter {
            val composerImpl = composer as p_2
            val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
            composerImpl.k(AndroidCompositionLocals_androidKt.a)
            val resources = context.resources
            val valueCache = composerImpl.k(AndroidCompositionLocals_androidKt.d) as ResourceIdCache
            // The TypedValue cache comes from a composition local and can be reached from other
            // compositions, so lookup and insert happen inside one lock on the cache object.
            val value = synchronized(valueCache) {
                var cached = valueCache.a.f(id) as TypedValue?
                if (cached == null) {
                    cached = TypedValue()
                    // On a miss the value is resolved with resolveRefs set to true, so references
                    // are followed to the final value. It is then written into arrays b and c at
                    // the index that map.d gives for the id.
                    resources.getValue(id, cached, true)
                    val map = valueCache.a
                    val index = map.d(id)
                    map.b[index] = id
                    map.c[index] = cached
                }
                cached
            }
            val string = value.string
            val painter: Painter
            // The resource's string is the file path for file-backed resources; a path ending in
            // ".xml" sends the id to the vector path, and anything else, including a null string,
            // goes to the bitmap path.
            if (string != null && string.endsWith(".xml")) {
                composerImpl.V(-803040357)
                val theme = context.theme
                val changingConfigurations = value.changingConfigurations
                val vectorCache = composerImpl.k(AndroidCompositionLocals_androidKt.c) as ImageVectorCache
                val key = ImageVectorCache.Key(theme, id)
                var imageVector: ImageVectorCache.ImageVectorEntry? = null
                // Entries are keyed by theme and id and held through a WeakReference. After an
                // entry is collected, get() returns null and the vector is parsed again and stored
                // anew.
                val reference = vectorCache.a.get(key) as WeakReference<*>?
                if (reference != null) {
                    imageVector = reference.get() as ImageVectorCache.ImageVectorEntry?
                }
                if (imageVector == null) {
                    val xml = resources.getXml(id)
                    var next = xml.next()
                    // Skips parser events until START_TAG (2) or END_DOCUMENT (1), the
                    // XmlPullParser constants, so comments and whitespace before the root element
                    // are ignored.
                    while (next != 2 && next != 1) {
                        next = xml.next()
                    }
                    // Reaching the end of the document with no element throws; a root element
                    // other than vector throws IllegalArgumentException, so the xml path supports
                    // only vector drawables.
                    if (next != 2) {
                        throw XmlPullParserException("No start tag found")
                    }
                    if (xml.name != "vector") {
                        throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                    }
                    imageVector = F7.h_2.s0(theme, resources, xml, changingConfigurations)
                    vectorCache.a.put(key, WeakReference(imageVector))
                }
                painter = K0.b_2.c(imageVector.a, composerImpl)
                composerImpl.p(false)
            } else {
                composerImpl.V(-802884675)
                val theme = context.theme
                // invalid is true when the path string or the theme differs under f, or when the
                // id counts as changed according to the changed bits. Example: changed 4 gives (4
                // and 6) == 4, so it is true with no check; changed 6 gives (6 xor 6) = 0 and (6
                // and 6) = 6, so false; changed 0 gives 6 > 4, so the answer is
                // composerImpl.d(id).
                val invalid = composerImpl.f(string) or
                    ((((changed and 0xe) xor 6) > 4 && composerImpl.d(id)) || (changed and 6) == 4) or
                    composerImpl.f(theme)
                var cached = composerImpl.L()
                // The bitmap is decoded again only when invalid is set or the slot read by L still
                // holds l.a; otherwise the AndroidImageBitmap from the earlier call is reused.
                if (invalid || cached === l.a) {
                    try {
                        val drawable = resources.getDrawable(id, null)
                        // A drawable that is not a BitmapDrawable fails this cast. Like any
                        // loading error it is caught and passed with a message naming the resource
                        // path to A5.a_2, and that is thrown.
                        val bitmap = (drawable as BitmapDrawable).bitmap
                        cached = AndroidImageBitmap(bitmap)
                    } catch (e: Exception) {
                        throw A5.a_2("Error attempting to load resource: $string", e)
                    }
                    composerImpl.f0(cached)
                }
                val imageBitmap = cached as AndroidImageBitmap
                // The painter draws the whole bitmap: source offset 0L, and a size built by
                // w.d_2.f from the bitmap's own width and height.
                painter = BitmapPainter(imageBitmap, 0L, w.d_2.f(imageBitmap.a.width, imageBitmap.a.height))
                composerImpl.p(false)
            }
            return painter
        }

        // Returns the name as is only when it is not in m.a, is non-empty, has only letters,
        // digits or underscores, and starts with a Java identifier start; anything else is wrapped
        // in backticks. Examples: "foo" stays foo, "1abc" becomes `1abc`, "my-name" becomes
        // `my-name`, and an empty name becomes two backticks.
        @JvmStatic
        fun renderName(name: Name): String {
            val asString = name.b()
            // Names in m.a skip the character scan and always get backticks.
            if (!m.a.contains(asString)) {
                var index = 0
                while (true) {
                    if (index >= asString.length) {
                        // The start check runs only after every character has passed the loop, so
                        // a leading digit such as in "9lives" still forces backticks.
                        if (asString.length == 0 || !Character.isJavaIdentifierStart(asString.codePointAt(0))) {
                            break
                        }
                        return name.b()
                    }
                    val ch = asString[index]
                    if (!Character.isLetterOrDigit(ch) && ch != '_') {
                        break
                    }
                    index++
                }
            }
            return "`" + name.b() + "`"
        }

        // Joins the rendered segments with dots, adding a dot only before the second and later
        // segments. Each segment is rendered on its own, so only the odd segments get backticks,
        // e.g. a, in, b gives a.`in`.b if m.a holds "in"; an empty list gives "".
        @JvmStatic
        fun renderFqName(pathSegments: List<Name>): String {
            val builder = StringBuilder()
            for (segment in pathSegments) {
                if (builder.length > 0) {
                    builder.append(".")
                }
                builder.append(renderName(segment))
            }
            return builder.toString()
        }

        // Both rendered strings must start with their own prefix, or the result is null. After the
        // prefixes are removed, the rest of the lower string is combined with foldedPrefix by
        // l1.p_2.g. That result is returned as is when both rests are equal, with "!" added when
        // they differ only by nullability marks, and null otherwise.
        @JvmStatic
        fun replacePrefixes(
            lowerRendered: String,
            lowerPrefix: String,
            upperRendered: String,
            upperPrefix: String,
            foldedPrefix: String,
        ): String? {
            if (lowerRendered.startsWith(lowerPrefix) && upperRendered.startsWith(upperPrefix)) {
                val lowerWithoutPrefix = lowerRendered.substring(lowerPrefix.length)
                val upperWithoutPrefix = upperRendered.substring(upperPrefix.length)
                val result = l1.p_2.g(foldedPrefix, lowerWithoutPrefix)
                // Example: lower "List<T>" with prefix "List", upper "List<T>?" with prefix "List"
                // leave "<T>" and "<T>?". They are not equal, so the differOnlyInNullability check
                // decides, and here it adds "!".
                if (lowerWithoutPrefix == upperWithoutPrefix) {
                    return result
                }
                if (differOnlyInNullability(lowerWithoutPrefix, upperWithoutPrefix)) {
                    return result + "!"
                }
            }
            return null
        }

        // Fills in collection item info for an accessibility node whose parent is a collection.
        // The item's index is its position, by c.G(), among the siblings that carry r_2.A. A
        // horizontal layout puts that index in the column with row 0; a vertical one puts it in
        // the row with column 0. Each span is 1.
        @JvmStatic
        fun setCollectionItemInfo(info: AccessibilityNodeInfoCompat, node: SemanticsNode) {
            if (node.i().a.get(r_2.g) != null) {
                throw ClassCastException()
            }
            // A root node with no parent gets no item info.
            val parent = node.j() ?: return
            if (parent.i().a.get(r_2.e) != null) {
                // Collection info with a negative a or b count stops the method, so no item info
                // is set for such a collection.
                val collectionInfo = parent.i().a.get(r_2.f) as CollectionInfo?
                if (collectionInfo != null && (collectionInfo.a < 0 || collectionInfo.b < 0)) {
                    return
                }
                // Only nodes that carry r_2.A count as items; the node itself must carry it or
                // nothing is set.
                if (!node.i().a.containsKey(r_2.A)) {
                    return
                }
                val items = ArrayList<SemanticsNode>()
                val siblings = o_2_.h(parent, true, 4)
                val size = siblings.size
                var itemIndex = 0
                // itemIndex counts the qualifying siblings whose c.G() is lower than the node's.
                // Example: siblings with G values 1, 5 and 9, and the node at 5, give itemIndex 1.
                // Siblings without r_2.A are neither counted nor passed to isLaidOutHorizontally.
                for (index in 0 until size) {
                    val sibling = siblings.get(index) as SemanticsNode
                    if (sibling.i().a.containsKey(r_2.A)) {
                        items.add(sibling)
                        if (sibling.c.G() < node.c.G()) {
                            itemIndex++
                        }
                    }
                }
                if (!items.isEmpty()) {
                    val horizontal = isLaidOutHorizontally(items)
                    val rowIndex = if (horizontal) 0 else itemIndex
                    val columnIndex = if (horizontal) itemIndex else 0
                    // The r_2.A value, or false when it is null, becomes the selected flag of the
                    // item info.
                    val selected = node.i().a.get(r_2.A) ?: false
                    info.k(b2.c_2.c(rowIndex, 1, columnIndex, 1, selected as Boolean))
                }
            }
        }

        // Returns "" when Vf.c_2.b rejects the value. An empty digest, which digest returns for an
        // unknown algorithm, also gives "" through toHexString. Otherwise the result is 40
        // lowercase hex digits.
        @JvmStatic
        fun sha1Hex(value: String?): String {
            if (Vf.c_2.b(value)) {
                return toHexString(digest("SHA-1", value))
            }
            return ""
        }

        // Rounds to one decimal place, since decimals is always 1, and prints it with
        // Float.toString. NaN and the infinities are handled first because the rounding steps
        // would turn them into Int values.
        @JvmStatic
        fun formatFloat(value: Float): String {
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                return if (value < 0.0f) "-Infinity" else "Infinity"
            }
            val decimals = Math.max(1, 0)
            val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
            val scaled = value * factor
            val truncated = scaled.toInt()
            // Worked example: 2.345f scales to 23.45, truncates to 23, and its fraction 0.45 is
            // below 0.5, so it returns 23 / 10 = 2.3 and prints "2.3". 2.35f scales to about 23.5,
            // so it rounds up to 2.4 if the float product reaches 23.5.
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
        }

        // Keeps at most the first 127 UTF-16 chars. Shorter or equal strings are returned as the
        // same instance.
        @JvmStatic
        fun truncateTo127(value: String): String {
            if (value.length <= 127) {
                return value
            }
            return value.substring(0, 127)
        }

        // True when upper equals lower plus nullability marks: removing every '?' from upper gives
        // lower, or upper is lower + "?", or upper is "(" + lower + ")?". Examples: String and
        // String? give true; (A) -> B and ((A) -> B)? give true through the parenthesised form;
        // Int and Long? give false.
        @JvmStatic
        fun differOnlyInNullability(lower: String, upper: String): Boolean {
            if (lower != upper.replace("?", "")) {
                // The parenthesised check is needed because removing '?' from "((A) -> B)?" leaves
                // the parentheses, so the first test misses it.
                if ((!upper.endsWith("?") || lower + "?" != upper) && "($lower)?" != upper) {
                    return false
                }
            }
            return true
        }

        // Maps 0..5 to 1..6 by matching value - 1 against index, e.g. 3 gives 4. Any other index,
        // negative or 6 and above, gives 1.
        @JvmStatic
        fun valueForIndex(index: Int): Int {
            val values = intArrayOf(1, 2, 3, 4, 5, 6)
            for (value in values) {
                if (value - 1 == index) {
                    return value
                }
            }
            return 1
        }

        // Registers an OnBackPressedCallback while this is in the composition. The callback is
        // made once and always calls the latest onBack. Its enabled flag is updated through a
        // separate remembered object, and it is registered with the dispatcher for the current
        // lifecycle owner. A missing dispatcher owner throws IllegalStateException.
        @JvmStatic
        fun backHandler(enabled: Boolean, onBack: Function0<Unit>, composer: Composer, changed: Int) {
            val composerImpl = composer as p_2
            composerImpl.X(-361453782)
            // When the two low bits for enabled are unset, they are filled from g(enabled): 4 when
            // it reports a change, 2 when not, e.g. changed 0 with an unchanged flag gives dirty
            // 2.
            val dirty = if ((changed and 6) == 0) {
                (if (composerImpl.g(enabled)) 4 else 2) or changed
            } else {
                changed
            }
            // The onBack bits work the same way with 32 or 16. The body is skipped only when the
            // masked result is exactly 18 and C() agrees. Example: 2 or 16 = 18 matches; a changed
            // flag gives 4 or 16 = 20, and 20 and 0x13 = 16, so the body runs.
            if (((if ((changed and 0x30) == 0) dirty or (if (composerImpl.f(onBack)) 32 else 16) else dirty) and 0x13) == 18 &&
                composerImpl.C()
            ) {
                composerImpl.P()
            } else {
                val currentOnBack = k0.d_2.T(onBack, composerImpl)
                composerImpl.W(-971159753)
                var rememberedCallback = composerImpl.L()
                val empty = l.a
                // The callback is built only when the slot still holds l.a. Later calls reuse it,
                // so any enabled value is applied by the next remembered object, not by
                // rebuilding.
                if (rememberedCallback === empty) {
                    rememberedCallback = f.c_2(currentOnBack, enabled)
                    composerImpl.f0(rememberedCallback)
                }
                val backCallback = rememberedCallback as OnBackPressedCallback
                composerImpl.p(false)
                composerImpl.W(-971159481)
                // The object that applies enabled is rebuilt when f reports a different callback
                // or g a different enabled value, and k0.d_2.h then receives it.
                val enabledChanged = composerImpl.f(backCallback) or composerImpl.g(enabled)
                var rememberedEffect = composerImpl.L()
                if (enabledChanged || rememberedEffect === empty) {
                    rememberedEffect = Bb.d_2(backCallback, enabled, 8)
                    composerImpl.f0(rememberedEffect)
                }
                val updateEnabled = rememberedEffect as Function0<*>
                composerImpl.p(false)
                k0.d_2.h(updateEnabled, composerImpl)
                val dispatcherOwner = f.f_2.a(composerImpl)
                    ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                val onBackPressedDispatcher = dispatcherOwner.onBackPressedDispatcher
                val lifecycleOwner = composerImpl.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as LifecycleOwner
                composerImpl.W(-971159120)
                // The registration object depends on the dispatcher, the lifecycle owner and the
                // callback. Any change among them builds a new one before k0.d_2.c is called with
                // the owner and the dispatcher.
                val ownersChanged = composerImpl.f(onBackPressedDispatcher) or composerImpl.f(lifecycleOwner) or
                    composerImpl.f(backCallback)
                var rememberedDisposable = composerImpl.L()
                if (ownersChanged || rememberedDisposable === empty) {
                    rememberedDisposable = i_2(onBackPressedDispatcher, lifecycleOwner, backCallback, 16)
                    composerImpl.f0(rememberedDisposable)
                }
                val registerCallback = rememberedDisposable as Function1<*, *>
                composerImpl.p(false)
                k0.d_2.c(lifecycleOwner, onBackPressedDispatcher, registerCallback, composerImpl)
            }
            // t() is checked for null because there may be no scope. When there is one, its d gets
            // Jd.d_2 built from this call's enabled, onBack and changed.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Jd.d_2(enabled, onBack, changed, 4)
            }
        }

        // Emits one column holding a number above its label. The value is printed with
        // Long.toString in theme.dateElement, and the title in theme.dateTitle, both with the same
        // q1.i_2(3) argument.
        @JvmStatic
        fun countdownUnit(
            modifier: Modifier,
            title: String,
            value: Long,
            theme: StorePasswordTheme,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as p_2
            composerImpl.X(-1509172408)
            // The passed modifier is wrapped by c_2.v with null and 3 before it becomes the
            // column's modifier.
            val wrapped = androidx.compose.foundation.layout.c_2.v(modifier, null, 3)
            val columnPolicy = z_2.a(N.m.e, x0.b_2.n, composerImpl, 54)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = x0.a_2.d(composerImpl, wrapped)
            val nodeFactory = W0.j_2.b
            // A new node is made from the factory only when O is set; otherwise i0() is called
            // instead. In both cases the policy, locals, hash and modifier follow in that fixed
            // order.
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            k0.d_2.X(composerImpl, columnPolicy, W0.j_2.f)
            k0.d_2.X(composerImpl, columnLocals, W0.j_2.e)
            val setCompositeKeyHash = W0.j_2.g
            // The composite key hash is written again only when O is set or the slot value differs
            // from the current hash P.
            if (composerImpl.O || composerImpl.L() != columnHash) {
                J1.c_2.s(columnHash, composerImpl, columnHash, setCompositeKeyHash)
            }
            k0.d_2.X(composerImpl, columnModifier, W0.j_2.d)
            B.e_2.j(
                null, null, 0, 0, value.toString(), theme.dateElement, null, null, null, null, 0, q1.i_2(3),
                false, null, composerImpl, 262144, 0, 14287,
            )
            // The title's bits move up nine places into the 0xe000 group. Example: changed 0x30
            // gives 0x6000, and with 0x40000 added the flags are 0x46000.
            B.e_2.j(
                null, null, 0, 0, title, theme.dateTitle, null, null, null, null, 0, q1.i_2(3), false, null,
                composerImpl, ((changed shl 9) and 0xe000) or 0x40000, 0, 14287,
            )
            // p(true) closes the node-emitting group opened by Z, after both texts are inside the
            // column.
            composerImpl.p(true)
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Ld.r_2(modifier, title, value, theme, changed, 1)
            }
        }

        // Shows a row of four equally set-up countdown units (days, hours, minutes, seconds), each
        // label from D7.a_2.g0 with its own resource id. The row policy comes from u0_2.b with
        // N.m.a and x0.b_2.j.
        @JvmStatic
        fun countdown(theme: StorePasswordTheme, viewState: Mc.m, composer: Composer, changed: Int) {
            val base = Modifier.a
            val composerImpl = composer as p_2
            composerImpl.X(1732125455)
            val rowPolicy = u0_2.b(N.m.a, x0.b_2.j, composerImpl, 0)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowModifier = x0.a_2.d(composerImpl, base)
            val nodeFactory = W0.j_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            k0.d_2.X(composerImpl, rowPolicy, W0.j_2.f)
            k0.d_2.X(composerImpl, rowLocals, W0.j_2.e)
            val setCompositeKeyHash = W0.j_2.g
            if (composerImpl.O || composerImpl.L() != rowHash) {
                J1.c_2.s(rowHash, composerImpl, rowHash, setCompositeKeyHash)
            }
            k0.d_2.X(composerImpl, rowModifier, W0.j_2.d)
            val rowScope = x0_2.a
            // viewState.f is split by integer division and remainder. Example: 93784 gives 1 day
            // (86400), leaving 7384, which gives 2 hours (7200), leaving 184, which gives 3
            // minutes and 4 seconds.
            val remainingSeconds = viewState.f
            val days = remainingSeconds / 86400L
            val dayRemainder = remainingSeconds % 86400L
            val hours = dayRemainder / 3600L
            val hourRemainder = dayRemainder % 3600L
            val minutes = hourRemainder / 60L
            val seconds = hourRemainder % 60L
            // Each unit gets a fresh rowScope.b(base, 1.0f, true) modifier. All four calls pass
            // 4096 as their flags, not bits from this call's changed.
            countdownUnit(rowScope.b(base, 1.0f, true), D7.a_2.g0(composerImpl, 2131953487), days, theme, composerImpl, 4096)
            countdownUnit(rowScope.b(base, 1.0f, true), D7.a_2.g0(composerImpl, 2131953488), hours, theme, composerImpl, 4096)
            countdownUnit(rowScope.b(base, 1.0f, true), D7.a_2.g0(composerImpl, 2131953489), minutes, theme, composerImpl, 4096)
            countdownUnit(rowScope.b(base, 1.0f, true), D7.a_2.g0(composerImpl, 2131953490), seconds, theme, composerImpl, 4096)
            composerImpl.p(true)
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Bf.l(theme, viewState, changed)
            }
        }

        // Picks the card layout by orientation. VERTICAL calls wf.c_2.c, which takes the restock
        // callback but not onQuantityUpdated. HORIZONTAL fills the width and calls wf.a_2.b, which
        // takes onQuantityUpdated but not the restock callback. Any other value only opens and
        // closes an empty group.
        @JvmStatic
        fun productCard(
            modifier: Modifier,
            state: ProductState,
            orientation: ProductCardOrientation,
            options: ProductCellOptions,
            theme: ProductCellTheme?,
            screenOrigin: Ge.b_2,
            onQuantityUpdated: Function2<ProductState, Int, Unit>,
            onAddToWishlistClicked: Function1<ProductState, Unit>,
            onSubscribeToRestockNotification: Function1<ProductState, Unit>,
            onAddToBasketClicked: Function1<ProductState, Unit>,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as p_2
            composerImpl.X(335889499)
            when (orientation) {
                ProductCardOrientation.VERTICAL -> {
                    composerImpl.V(1220005992)
                    // Bits for later parameters are moved down to the callee's order. Orientation
                    // and onQuantityUpdated are not passed on, so the groups for the last
                    // callbacks come from changed shr 6, while modifier's low bits (changed and
                    // 0xe) stay in place and 0x1240 is always set.
                    val shifted = changed shr 6
                    wf.c_2.c(
                        modifier, state, options, theme, screenOrigin, onAddToWishlistClicked,
                        onSubscribeToRestockNotification, onAddToBasketClicked, composerImpl,
                        (changed and 0xe) or 0x1240 or ((changed shr 3) and 0xe000) or (0x70000 and shifted) or
                            (0x380000 and shifted) or (shifted and 0x1c00000),
                    )
                    composerImpl.p(false)
                }
                ProductCardOrientation.HORIZONTAL -> {
                    composerImpl.V(1220020076)
                    // The horizontal card always gets a modifier filled to full width (fraction
                    // 1.0f), on top of what the caller passed.
                    val filled = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val shifted = changed shr 3
                    wf.a_2.b(
                        filled, state, options, theme, screenOrigin, onQuantityUpdated, onAddToWishlistClicked,
                        onAddToBasketClicked, composerImpl,
                        (shifted and 0x380000) or ((shifted and 0x70000) or ((shifted and 0xe000) or 0x1240)) or
                            (0x1c00000 and (changed shr 6)),
                    )
                    composerImpl.p(false)
                }
                else -> {
                    // An empty group keeps the group structure the same for every orientation
                    // value.
                    composerImpl.V(-833694876)
                    composerImpl.p(false)
                }
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = gf.a_2(
                    modifier, state, orientation, options, theme, screenOrigin, onQuantityUpdated,
                    onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked, changed, 3,
                )
            }
        }

        // Plays a composition by turning playback settings into a progress function and passing
        // that to lottieAnimationWithProgress. A null render mode, alignment or content scale
        // falls back to RenderMode.AUTOMATIC, x0.b_2.e and ContentScale.b.
        @JvmStatic
        fun lottieAnimation(
            composition: LottieComposition?,
            modifier: Modifier,
            isPlaying: Boolean,
            restartOnPlay: Boolean,
            speed: Float,
            iterations: Int,
            outlineMasksAndMattes: Boolean,
            applyOpacityToLayers: Boolean,
            enableMergePaths: Boolean,
            applyShadowToLayers: Boolean,
            renderMode: RenderMode?,
            reverseOnRepeat: Boolean,
            maintainOriginalImageBounds: Boolean,
            alignment: androidx.compose.ui.Alignment?,
            contentScale: ContentScale?,
            clipToCompositionBounds: Boolean,
            clipTextToBoundingBox: Boolean,
            fontMap: Map<*, *>?,
            safeMode: Boolean,
            asyncUpdates: AsyncUpdates?,
            composer: Composer,
            changed: Int,
            changed1: Int,
            changed2: Int,
        ) {
            val composerImpl = composer as p_2
            composerImpl.X(1331239405)
            val automaticRenderMode = renderMode ?: RenderMode.AUTOMATIC
            val center = alignment ?: x0.b_2.e
            val fit = contentScale ?: ContentScale.b
            val automaticAsyncUpdates = AsyncUpdates.AUTOMATIC
            // x6.l.l receives the composition, isPlaying, speed and iterations, and true and false
            // for its two fixed flags.
            val progressState = x6.l.l(composition, isPlaying, true, false, speed, iterations, composerImpl, 896)
            composerImpl.W(185157769)
            val stateChanged = composerImpl.f(progressState)
            var rememberedProgress = composerImpl.L()
            // The progress function R4.f_2 is rebuilt only when f reports a new progressState, so
            // the callee keeps the same function between calls while the state object is
            // unchanged.
            if (stateChanged || rememberedProgress === l.a) {
                rememberedProgress = R4.f_2(progressState, 3)
                composerImpl.f0(rememberedProgress)
            }
            val progress = rememberedProgress as Function0<Float>
            composerImpl.p(false)
            // The three changed words are re-packed for the callee's own parameter order by fixed
            // shifts and masks, e.g. (changed shl 3) and 0x380 moves bits 4..6 up to 7..9. The
            // constants 0x40000008 and 0x8000 set fixed bits in the two outgoing words.
            val changedShr12 = changed shr 12
            val changed1Shl18 = changed1 shl 18
            val changed1Shr15 = changed1 shr 15
            lottieAnimationWithProgress(
                composition, progress, modifier, false, false, true, false, automaticRenderMode, false, center, fit,
                true, false, null, automaticAsyncUpdates, false, composerImpl,
                ((changed shl 3) and 0x380) or 0x40000008 or (changedShr12 and 0x1c00) or (0xe000 and changedShr12) or
                    (changedShr12 and 0x70000) or (changed1Shl18 and 0x380000) or (changed1Shl18 and 0x1c00000) or
                    ((changed1 shl 15) and 0xe000000),
                (changed1Shr15 and 0x1c00) or ((changed1Shr15 and 0xe) or 0x8000 or (changed1Shr15 and 0x70) or
                    (changed1Shr15 and 0x380)) or ((changed2 shl 12) and 0x70000) or ((changed2 shl 18) and 0x380000),
            )
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = R4.k_2(
                    composition, modifier, isPlaying, true, speed, iterations, false, false, true, false,
                    automaticRenderMode, false, false, center, fit, true, false, null, false, automaticAsyncUpdates,
                    changed, changed1, changed2,
                )
            }
        }

        // Draws a composition at a progress read from progress. The LottieDrawable and Matrix are
        // created once and reused on every call, and the state created by k0.d_2.P starts at null
        // and is made again when the composition changes. A null composition or a zero b() draws
        // only N.s.a with the modifier.
        @JvmStatic
        fun lottieAnimationWithProgress(
            composition: LottieComposition?,
            progress: Function0<Float>,
            modifier: Modifier,
            outlineMasksAndMattes: Boolean,
            applyOpacityToLayers: Boolean,
            enableMergePaths: Boolean,
            applyShadowToLayers: Boolean,
            renderMode: RenderMode?,
            maintainOriginalImageBounds: Boolean,
            alignment: androidx.compose.ui.Alignment?,
            contentScale: ContentScale?,
            clipToCompositionBounds: Boolean,
            clipTextToBoundingBox: Boolean,
            fontMap: Map<*, *>?,
            asyncUpdates: AsyncUpdates?,
            safeMode: Boolean,
            composer: Composer,
            changed: Int,
            changed1: Int,
        ) {
            val composerImpl = composer as p_2
            composerImpl.X(382909894)
            composerImpl.W(185152185)
            var rememberedDrawable = composerImpl.L()
            val empty = l.a
            // The drawable is created only on the first call here and then reused, so its setup
            // stays with the same instance across calls.
            if (rememberedDrawable === empty) {
                rememberedDrawable = LottieDrawable()
                composerImpl.f0(rememberedDrawable)
            }
            val drawable = rememberedDrawable as LottieDrawable
            composerImpl.p(false)
            composerImpl.W(185152232)
            var rememberedMatrix = composerImpl.L()
            if (rememberedMatrix === empty) {
                rememberedMatrix = Matrix()
                composerImpl.f0(rememberedMatrix)
            }
            val matrix = rememberedMatrix as Matrix
            composerImpl.p(false)
            composerImpl.W(185152312)
            val compositionChanged = composerImpl.f(composition)
            var rememberedState = composerImpl.L()
            // A new composition gets a fresh state object holding null, so nothing kept for the
            // old composition carries over.
            if (compositionChanged || rememberedState === empty) {
                rememberedState = k0.d_2.P(null, P_2.f)
                composerImpl.f0(rememberedState)
            }
            val state = rememberedState as X_2<Any?>
            composerImpl.p(false)
            composerImpl.W(185152364)
            // p(false) closes the group opened by W(185152364) before drawing, and the empty path
            // closes the same group after N.s.a.
            if (composition != null && composition.b() != 0.0f) {
                composerImpl.p(false)
                val bounds = composition.k
                val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                val width = bounds.width()
                val height = bounds.height()
                // The modifier gets a LottieAnimationSizeElement with the width and height of
                // composition.k. All drawing options, the reused drawable and matrix, the context,
                // the progress function and the state go into the R4.j_2 object passed to
                // F7.h_2.e.
                F7.h_2.e(
                    modifier.d0(LottieAnimationSizeElement(width, height)),
                    R4.j_2(
                        bounds, contentScale, alignment, matrix, drawable, applyShadowToLayers, safeMode, renderMode,
                        asyncUpdates, composition, fontMap, outlineMasksAndMattes, applyOpacityToLayers,
                        enableMergePaths, maintainOriginalImageBounds, clipToCompositionBounds, clipTextToBoundingBox,
                        context, progress, state,
                    ),
                    composerImpl, 0,
                )
                val scope = composerImpl.t()
                if (scope != null) {
                    // The last argument 1 marks this exit; the empty path below passes 0 in the
                    // same spot.
                    scope.d = R4.i_2(
                        composition, progress, modifier, outlineMasksAndMattes, applyOpacityToLayers,
                        enableMergePaths, applyShadowToLayers, renderMode, maintainOriginalImageBounds, alignment,
                        contentScale, clipToCompositionBounds, clipTextToBoundingBox, fontMap, asyncUpdates, safeMode,
                        changed, changed1, 1,
                    )
                }
                return
            }
            N.s.a(modifier, composerImpl, (changed shr 6) and 0xe)
            composerImpl.p(false)
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = R4.i_2(
                    composition, progress, modifier, outlineMasksAndMattes, applyOpacityToLayers, enableMergePaths,
                    applyShadowToLayers, renderMode, maintainOriginalImageBounds, alignment, contentScale,
                    clipToCompositionBounds, clipTextToBoundingBox, fontMap, asyncUpdates, safeMode, changed, changed1, 0,
                )
            }
        }

        // Wraps the cell in y5.a_2.a with shape V.i_2.b(0f) and the theme's elevation. The content
        // is s0.b_2.c with a fixed key and an Ff.e_2 object holding every argument but changed.
        @JvmStatic
        fun productCell(
            modifier: Modifier,
            state: ProductState,
            options: ProductCellOptions,
            theme: ProductCellTheme?,
            onAddToWishlistClicked: Function1<ProductState, Unit>,
            onSubscribeToRestockNotification: Function1<ProductState, Unit>,
            onAddToBasketClicked: Function1<ProductState, Unit>,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as p_2
            composerImpl.X(223453074)
            // A null theme or a null elevation both give 0f.
            val elevation = theme?.elevation ?: 0f
            y5.a_2.a(
                null, V.i_2.b(0f), 0L, 0L, null, elevation,
                s0.b_2.c(
                    1180127311,
                    Ff.e_2(
                        modifier, state, options, theme, onAddToWishlistClicked, onSubscribeToRestockNotification,
                        onAddToBasketClicked,
                    ),
                    composerImpl,
                ),
                composerImpl, 1572864, 29,
            )
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Ff.d_2(
                    modifier, state, options, theme, onAddToWishlistClicked, onSubscribeToRestockNotification,
                    onAddToBasketClicked, changed, 1,
                )
            }
        }

        // Shows one product as a clickable, full-width padded card with elevation 8f. The price is
        // taken for the first variation, and the content object Td.e_2 gets the product, image
        // context, config, format, price and add-to-bag action.
        @JvmStatic
        fun productRow(
            product: ProductState,
            imagePreferenceContext: ImagePreferenceContext,
            currencyHandler: ue.a_2,
            localFormat: qe.e_2,
            openNewProduct: Id.o_2,
            onAddToBagClicked: A0.g_2,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as p_2
            composerImpl.X(-1224014586)
            val vennConfig = composerImpl.k(ge.g_2.a) as j_2
            // Null when the product, its variations or the first variation is missing; handler.i
            // then gets null for the variation.
            val variation = product.product?.variations?.getOrNull(0)
            // The cast requires the handler to be an He.c_2; any other ue.a_2 throws
            // ClassCastException here.
            val handler = currencyHandler as He.c_2
            val price = handler.i(product.product, variation)
            // Padding(26) and full width are applied first, then Tc.a_2(2, openNewProduct,
            // product) is attached around them by io.sentry.config.a_2.M.
            y5.a_2.a(
                io.sentry.config.a_2.M(
                    k4.u_2.L(androidx.compose.foundation.layout.c_2.d(Modifier.a, 1.0f), Padding(26)),
                    Tc.a_2(2, openNewProduct, product),
                ),
                null, 0L, 0L, null, 8f,
                s0.b_2.c(
                    1478979241,
                    Td.e_2(product, imagePreferenceContext, vennConfig, localFormat, price, onAddToBagClicked),
                    composerImpl,
                ),
                composerImpl, 1769472, 30,
            )
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Cc.k_2(
                    product, imagePreferenceContext, handler, localFormat, openNewProduct, onAddToBagClicked, changed,
                    10,
                )
            }
        }

        // Draws one tag. A tag with an image URL is shown through ThemedImageLabel only; any other
        // tag becomes a clipped, bordered box with the title as a label. The config's padding and
        // colors set the box's look.
        @JvmStatic
        fun productTag(config: ProductCellTagConfig, composer: Composer, changed: Int) {
            val composerImpl = composer as p_2
            composerImpl.X(-1196767069)
            if (config.imageUrl != null) {
                composerImpl.V(-233194195)
                app.navbar.ImageComposables.ThemedImageLabel(
                    null, config.imageUrl, null, null, false, false, null, null, false, false, null, null, null,
                    composerImpl, 0, 0, 8189,
                )
                composerImpl.p(false)
            } else {
                composerImpl.V(-233078906)
                val base = Modifier.a
                val backgroundColor = config.backgroundColor
                // A null background color is passed on as null to b_2.o together with E0.P_2.a.
                val background = android.support.v4.media.session.b_2.o(base, backgroundColor?.color, E0.P_2.a)
                val cornerRadius = 2f
                val clipped = O0.c_2.p(background, V.i_2.b(cornerRadius))
                // The border and the clip both use V.i_2.b(2f), so the border follows the same
                // corners; a missing border width gives 0f.
                val borderWidth = config.borderWidth?.toFloat() ?: 0f
                val shape = V.i_2.b(cornerRadius)
                val borderColor = config.borderColor
                val bordered = B.e_2.r(
                    clipped, borderWidth,
                    E0.P_2.c(B.e_2.t(-16777216, borderColor?.color)), shape,
                )
                val boxPolicy = N.s.e(x0.b_2.a, false)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxModifier = x0.a_2.d(composerImpl, bordered)
                val nodeFactory = W0.j_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                k0.d_2.X(composerImpl, boxPolicy, W0.j_2.f)
                k0.d_2.X(composerImpl, boxLocals, W0.j_2.e)
                val setCompositeKeyHash = W0.j_2.g
                if (composerImpl.O || composerImpl.L() != boxHash) {
                    J1.c_2.s(boxHash, composerImpl, boxHash, setCompositeKeyHash)
                }
                k0.d_2.X(composerImpl, boxModifier, W0.j_2.d)
                // Without a font size the label uses 16; a null font color stays null in the
                // TextStyle.
                val fontSize = config.fontSize ?: 16
                val fontColor = config.fontColor?.color
                val style = TextStyle(fontSize = fontSize, color = fontColor)
                val right = config.padding ?: 2
                val left = config.padding ?: 2
                // Vertical padding is half the configured padding by integer division, horizontal
                // the full value. Example: padding 8 gives top and bottom 4, left and right 8;
                // padding 1 gives 0 and 1; no padding gives 2 on every side.
                val top = config.padding?.div(2) ?: 2
                val bottom = config.padding?.div(2) ?: 2
                val padding = Padding(top, left, bottom, right)
                val theme = LabelTheme(style = style, padding = padding)
                B.e_2.l(
                    null, null, 0, 0, config.title, theme, null, null, null, null, false, 0, null, false, null,
                    composerImpl, 262144, 6, 31695,
                )
                // p(true) closes the box node, then p(false) closes the group opened by
                // V(-233078906).
                composerImpl.p(true)
                composerImpl.p(false)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = L_2(config, changed, 9)
            }
        }

        // Shows a full-width box for the tag module, with product tags in a column and an optional
        // share button at topEnd. The module must be a VProductTags and the app config an I_2, or
        // the casts throw. Nothing inside the box is drawn without a product.
        @JvmStatic
        fun productTags(
            moduleConfig: ModuleConfig,
            state: ProductState?,
            onShareUrlClicked: Function0<Unit>,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as p_2
            // J1.c_2.c receives the group key and the module. Its result is cast to VProductTags,
            // and the message string is passed for the non-null cast failure.
            val tags = J1.c_2.c(
                composerImpl, -600356455, moduleConfig,
                "null cannot be cast to non-null type com.dorravex.model.vlayout.VProductTags",
            ) as VProductTags
            val vennConfig = composerImpl.k(ge.g_2.a) as j_2
            val base = Modifier.a
            val fillWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
            val backgroundColor = tags.backgroundColor
            val background = android.support.v4.media.session.b_2.o(fillWidth, backgroundColor?.color, E0.P_2.a)
            val boxPolicy = N.s.e(x0.b_2.a, false)
            val boxHash = composerImpl.P
            val boxLocals = composerImpl.m()
            val boxModifier = x0.a_2.d(composerImpl, background)
            val nodeFactory = W0.j_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            k0.d_2.X(composerImpl, boxPolicy, W0.j_2.f)
            k0.d_2.X(composerImpl, boxLocals, W0.j_2.e)
            val setCompositeKeyHash = W0.j_2.g
            if (composerImpl.O || composerImpl.L() != boxHash) {
                J1.c_2.s(boxHash, composerImpl, boxHash, setCompositeKeyHash)
            }
            k0.d_2.X(composerImpl, boxModifier, W0.j_2.d)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val product = state?.product
            composerImpl.V(-84197393)
            if (product != null) {
                val config = vennConfig as I_2
                // Only the first tag whose type is "outOfStock" is used for the out-of-stock
                // label.
                val outOfStockTag = config.b().productCellTags?.firstOrNull { it.type == "outOfStock" }
                val outOfStock = product.isOutOfStock(config.b())
                val onSale = product.lowestPricedVariation?.isOnSale ?: false
                composerImpl.V(-84189451)
                val top = x0.b_2.j
                val topEnd = x0.b_2.f
                // The tag column is drawn only when one tag would appear: the out-of-stock tag for
                // an out-of-stock product, a "sale" tag for a product on sale, or a tag whose tag
                // value is in tagsSeparated. Example: a sale product with a "sale" tag matches
                // even when no tagsSeparated entry does.
                val hasMatchingTag = (outOfStock && outOfStockTag != null) ||
                    config.b().productCellTags?.any { cellTag ->
                        (cellTag.type == "sale" && onSale) ||
                            (cellTag.tag != null && product.tagsSeparated.any { it == cellTag.tag })
                    } == true
                if (hasMatchingTag) {
                    // The height argument is true only when moduleConfig.height is set. Ld.n_2
                    // gets the module config to build the size.
                    val sized = K_2.I(base, moduleConfig.height != null, null, Ld.n_2(moduleConfig, 12))
                    val alignment = tags.alignment
                    // Position in the generated switch table of the Alignment enum
                    val alignmentCase = if (alignment == null) {
                        -1
                    } else {
                        p0_2.`$SwitchMap$com$dorravex$model$config$Alignment`[alignment.ordinal]
                    }
                    // Case 1 aligns the column to topEnd, case 2 to x0.b_2.e, and a null alignment
                    // or any other case to x0.b_2.d.
                    val aligned = boxScope.b(
                        sized,
                        if (alignmentCase != 1) (if (alignmentCase != 2) x0.b_2.d else x0.b_2.e) else topEnd,
                    )
                    val columnPolicy = u0_2.b(N.m.a, top, composerImpl, 0)
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnModifier = x0.a_2.d(composerImpl, aligned)
                    val columnFactory = W0.j_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(columnFactory)
                    } else {
                        composerImpl.i0()
                    }
                    k0.d_2.X(composerImpl, columnPolicy, W0.j_2.f)
                    k0.d_2.X(composerImpl, columnLocals, W0.j_2.e)
                    val setColumnHash = W0.j_2.g
                    if (composerImpl.O || composerImpl.L() != columnHash) {
                        J1.c_2.s(columnHash, composerImpl, columnHash, setColumnHash)
                    }
                    k0.d_2.X(composerImpl, columnModifier, W0.j_2.d)
                    composerImpl.V(-718800322)
                    // The out-of-stock tag comes first; a spacer of tagPadding always follows this
                    // check, even when no tag is drawn.
                    if (outOfStock && outOfStockTag != null) {
                        productTag(outOfStockTag, composerImpl, 8)
                    }
                    composerImpl.p(false)
                    N.f_2.b(composerImpl, androidx.compose.foundation.layout.c_2.r(base, tags.tagPadding))
                    val cellTags = config.b().productCellTags
                    composerImpl.V(-718791299)
                    if (cellTags != null) {
                        // Each configured tag is checked twice, once for the sale rule and once
                        // for a match in tagsSeparated. Each tag drawn is followed by its own
                        // tagPadding spacer.
                        for (cellTag in cellTags) {
                            composerImpl.V(-718790013)
                            if (cellTag.type == "sale" && onSale) {
                                productTag(cellTag, composerImpl, 8)
                                N.f_2.b(composerImpl, androidx.compose.foundation.layout.c_2.r(base, tags.tagPadding))
                            }
                            composerImpl.p(false)
                            composerImpl.V(-718781773)
                            if (cellTag.tag != null && product.tagsSeparated.any { it == cellTag.tag }) {
                                productTag(cellTag, composerImpl, 8)
                                N.f_2.b(composerImpl, androidx.compose.foundation.layout.c_2.r(base, tags.tagPadding))
                            }
                            composerImpl.p(false)
                        }
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
                composerImpl.p(false)
                composerImpl.V(-84131931)
                // Only true shows the button; null and false leave it out.
                if (tags.displayShareButton == true) {
                    val aligned = boxScope.b(base, topEnd)
                    val columnPolicy = u0_2.b(N.m.a, top, composerImpl, 0)
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnModifier = x0.a_2.d(composerImpl, aligned)
                    val columnFactory = W0.j_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(columnFactory)
                    } else {
                        composerImpl.i0()
                    }
                    k0.d_2.X(composerImpl, columnPolicy, W0.j_2.f)
                    k0.d_2.X(composerImpl, columnLocals, W0.j_2.e)
                    val setColumnHash = W0.j_2.g
                    if (composerImpl.O || composerImpl.L() != columnHash) {
                        J1.c_2.s(columnHash, composerImpl, columnHash, setColumnHash)
                    }
                    k0.d_2.X(composerImpl, columnModifier, W0.j_2.d)
                    val shareModifier = io.sentry.config.a_2.M(
                        androidx.compose.foundation.layout.c_2.n(base, 36f),
                        onShareUrlClicked,
                    )
                    // The share icon is painted from a resource id through painterResource and
                    // sized by c_2.n(base, 36f). The click handler is added to that modifier, so
                    // taps call onShareUrlClicked.
                    c1_2.a(painterResource(2131231896, composerImpl, 6), null, shareModifier, 0L, composerImpl, 56, 8)
                    N.f_2.b(composerImpl, androidx.compose.foundation.layout.c_2.r(base, tags.tagPadding))
                    composerImpl.p(true)
                }
                composerImpl.p(false)
            }
            // A1.a_2.p is called with false and true, and any scope it returns gets Ld.s built
            // from this call's arguments.
            val scope = A1.a_2.p(composerImpl, false, true)
            if (scope != null) {
                scope.d = Ld.s(moduleConfig, state, onShareUrlClicked, changed)
            }
        }

        // Packs both floats into one long, the first in the high 32 bits
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            // Masking the second value's bits with 0xffffffffL is needed because Int.toLong
            // sign-extends. Without it, -1.0f (bits 0xBF800000) would fill the high 32 bits with
            // ones and erase first. Example: 1.0f and 2.0f give 0x3F80000040000000.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        // Binary search for the entry whose location is the greatest one not above the given location
        @JvmStatic
        fun findEntryIndex(location: Int, entries: MutableVector<Any?>): Int {
            // The search runs between index 0 and entries.c - 1, with the intervals in entries.a
            // sorted by their a location. Each step gets mid from V6.a_2.q(high, low, 2, low).
            var high = entries.c - 1
            var low = 0
            while (low < high) {
                val mid = V6.a_2.q(high, low, 2, low)
                val items = entries.a
                val midLocation = (items[mid] as IntervalList.Interval<*>).a
                // An exact location match returns mid at once. A larger location moves high below
                // mid; a smaller one moves low past mid.
                if (midLocation != location) {
                    if (midLocation >= location) {
                        high = mid - 1
                        continue
                    }
                    low = mid + 1
                    // If the next entry starts after the location, mid is the answer. Example:
                    // starts 0, 10, 20 with location 15 and mid 1: low becomes 2, 15 < 20, so 1 is
                    // returned.
                    if (location >= (items[low] as IntervalList.Interval<*>).a) {
                        continue
                    }
                }
                low = mid
                break
            }
            return low
        }

        // True when the summed horizontal distance between neighbouring items exceeds the vertical one
        @JvmStatic
        fun isLaidOutHorizontally(items: ArrayList<SemanticsNode>): Boolean {
            // Fewer than two items count as horizontal, so a single item gets its index as a
            // column.
            if (items.size < 2) {
                return true
            }
            val deltas: List<Offset>
            if (items.size != 0 && items.size != 1) {
                val distances = ArrayList<Offset>()
                deltas = distances
                var previous = items[0]
                val lastIndex = items.lastIndex
                var index = 0
                while (index < lastIndex) {
                    index++
                    val current = items[index]
                    // For each neighbouring pair, D7.a_2.i packs the absolute difference of the
                    // Offset.e parts and of the Offset.f parts of their e().a() values into one
                    // Offset.
                    val distance = D7.a_2.i(
                        Math.abs(Offset.e(previous.e().a()) - Offset.e(current.e().a())),
                        Math.abs(Offset.f(previous.e().a()) - Offset.f(current.e().a())),
                    )
                    distances.add(Offset(distance))
                    previous = current
                }
            } else {
                deltas = emptyList()
            }
            val total: Long
            // The pair offsets are added with Offset.i. Example: pair offsets with parts (30, 5)
            // and (40, 5) sum to (70, 10), and 10 < 70 gives true; equal sums give false.
            if (deltas.size == 1) {
                total = deltas.first().a
            } else {
                if (deltas.isEmpty()) {
                    throw UnsupportedOperationException("Empty collection can't be reduced.")
                }
                var sum = deltas.first()
                val lastIndex = deltas.lastIndex
                for (index in 1..lastIndex) {
                    val next = deltas[index].a
                    sum = Offset(Offset.i(sum.a, next))
                }
                total = sum.a
            }
            val dx = Offset.e(total)
            return Offset.f(total) < dx
        }

        // Seconds since 1904-01-01, the epoch used by MP4/QuickTime timestamps
        @JvmStatic
        fun toSecondsSince1904(date: Date): Long {
            // Millisecond time is cut to whole seconds by integer division, then the fixed offset
            // is added. Example: date.time 1500 gives 1 + 2082844800 = 2082844801.
            return date.time / 1000L + 2082844800L
        }

        // Passes the string to the formatDate extension from app.ui.utils, so its result and its
        // handling of bad input are that function's.
        @JvmStatic
        fun formatDate(value: String): String = value.formatDate()

        @JvmStatic
        fun toRequestBody(source: Source, contentType: MediaType): ja.a_2 {
            return ja.a_2(contentType, d_2(source))
        }

        // Returns the raw digest bytes, or an empty array when Vf.c_2.b rejects the algorithm or
        // the text, or when MessageDigest has no such algorithm.
        @JvmStatic
        fun digest(algorithm: String?, text: String?): ByteArray {
            if (Vf.c_2.b(algorithm) && Vf.c_2.b(text)) {
                try {
                    val instance = MessageDigest.getInstance(algorithm)
                    // The text is encoded with the platform default charset, so the same string
                    // can give different bytes, and a different digest, on platforms whose
                    // defaults differ.
                    instance.update(text!!.toByteArray(Charset.defaultCharset()))
                    return instance.digest()
                } catch (e: NoSuchAlgorithmException) {
                    return ByteArray(0)
                }
            }
            return ByteArray(0)
        }

        // Returns a new wrapper for the first annotation whose name, built through b_2.F, b_2.J
        // and ni.c_2.a, equals fqName by ==. Later matches are ignored, and no match, or an empty
        // array, gives null.
        @JvmStatic
        fun findAnnotation(annotations: Array<Annotation>, fqName: FqName): ReflectJavaAnnotation? {
            for (annotation in annotations) {
                if (ni.c_2.a(
                        android.support.v4.media.session.b_2.J(android.support.v4.media.session.b_2.F(annotation)),
                    ).b() == fqName
                ) {
                    return ReflectJavaAnnotation(annotation)
                }
            }
            return null
        }
    }
}
