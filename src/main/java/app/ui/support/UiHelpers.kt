/*
 * Gathers static helpers for UI code: Compose content for product cells, product lists, wishlist
 * rows, related-product carousels and a video player, plus Lottie task loading and keyframe
 * parsing, sRGB color math, packed-size and hit-test math, array range helpers, serializer lookup,
 * replay recorder sizing and a runtime version check. The companion holds one shared provider
 * instance, created lazily by isRuntimeVersionAtLeast, and a cached drop-down icon. Composable
 * helpers cast the Composer to k0.p_2, open and close groups in matched pairs, and end by storing
 * a lambda that captures all their arguments on the scope returned by t(). rememberComposition and
 * loadComposition both obtain their task through loadTask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.ui.support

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
import K0.b
import K0.c
import app.ui4.g

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.WindowManager
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.VBookmarksRow
import com.dorravex.model.vlayout.VRelatedProductsCarousel
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.LinkedList
import java.util.Locale
import java.util.logging.Logger
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import k0.*
import N.*
import E0.*
import x0.*
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocal
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.unit.LayoutDirection
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.compose.LottieCompositionResultImpl
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.model.content.GradientColor
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.value.Keyframe
import io.sentry.SentryReplayOptions
import io.sentry.android.replay.ScreenshotRecorderConfig
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

/**
 * Abstract provider with five per-type reflection and version queries; only runtimeVersion is
 * called in this class, by isRuntimeVersionAtLeast, and the companion keeps the one shared
 * instance.
 */
abstract class UiHelpers {

    constructor()

    /**
     * The marker argument is neither stored nor forwarded by this constructor.
     */
    constructor(marker: Int)

    abstract fun accessorFor(type: Class<*>, field: Field): Method

    abstract fun constructorFor(type: Class<*>): Constructor<*>

    abstract fun namesFor(type: Class<*>): Array<String>

    /**
     * isRuntimeVersionAtLeast reads field a of the result as the major part and field b as the
     * minor part.
     */
    abstract fun runtimeVersion(): B.a_2

    abstract fun accepts(type: Class<*>): Boolean

    companion object {
        @JvmField
        @Volatile
        var instance: UiHelpers? = null

        /**
         * Set by the first getArrowDropDownIcon call and returned unchanged afterwards. No lock
         * guards it, so two first calls that overlap may each build an icon, and the later write
         * is the one kept.
         */
        @JvmField
        var cachedArrowDropDownIcon: ImageVector? = null

        /**
         * Returns element only when its own key equals key, and null otherwise, so a single
         * element can answer a context lookup for itself.
         */
        @JvmStatic
        fun filterByKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            return if (element.key == key) element else null
        }

        /**
         * Builds the 24 by 24 outlined drop-down arrow on the first call and returns the cached
         * instance on every later call.
         */
        @JvmStatic
        fun getArrowDropDownIcon(): ImageVector {
            val cached = cachedArrowDropDownIcon
            if (cached != null) {
                return cached
            }
            val builder = K0.e_2("Outlined.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = E0.X_2(androidx.compose.ui.graphics.Color.b)
            val pathNodes = ArrayList<Any>(32)
            // The path traces a downward triangle. It starts at (7,10), moves 5 right and 5 down
            // to the tip at (12,15), then 5 right and 5 up to (17,10), returns horizontally to x
            // 7, and closes.
            pathNodes.add(PathNode.MoveTo(7.0f, 10.0f))
            pathNodes.add(PathNode.RelativeLineTo(5.0f, 5.0f))
            pathNodes.add(PathNode.RelativeLineTo(5.0f, -5.0f))
            pathNodes.add(PathNode.HorizontalTo(7.0f))
            pathNodes.add(PathNode.Close.c)
            K0.e_2.a(builder, pathNodes, fill)
            val icon = builder.b()
            // Stored before returning, so later calls skip the path building above.
            cachedArrowDropDownIcon = icon
            return icon
        }

        /**
         * Returns the text after the last dot, lowercased with Locale.US and trimmed. For example,
         * "Clip.MP4 " gives "mp4" and "a.tar.gz" gives "gz". The result is an empty string when
         * Vf.c_2.b(path) is false, when there is no dot, or when the dot is the last character.
         */
        @JvmStatic
        fun getFileExtension(path: String?): String {
            var extension = ""
            if (Vf.c_2.b(path)) {
                // The !! throws if Vf.c_2.b returned true for a null path.
                val lastDot = path!!.lastIndexOf(".")
                if (lastDot != -1) {
                    // Locale.US keeps case conversion independent of the device locale. The trim
                    // drops every character at or below a space, including control characters.
                    extension = path.substring(lastDot + 1).lowercase(Locale.US).trim { it <= ' ' }
                }
            }
            return extension
        }

        /**
         * Renders text as HTML with flags 0 and keeps only its characters. It then applies three
         * literal replacements in order: the first sequence is removed, and each of the other two
         * becomes an apostrophe.
         */
        @JvmStatic
        fun htmlToPlainText(text: String): String {
            return Html.fromHtml(text, 0).toString().replace("\u00e5\u00ca", "").replace("\u2030\u00db\u00f7", "'").replace("\u2030\u06ea", "'")
        }

        /**
         * Both branches return ga.a_2(). Only the non-Dalvik branch also calls Logger.getLogger
         * with the class's simple name, and the value that call returns is not used.
         */
        @JvmStatic
        fun createLogger(c: Class<*>): UiHelpers {
            return if (System.getProperty("java.vm.name").equals("Dalvik", ignoreCase = true)) {
                c.simpleName
                ga.a_2()
            } else {
                val simpleName = c.simpleName
                val logger = ga.a_2()
                Logger.getLogger(simpleName)
                logger
            }
        }

        /**
         * Shifts right by shift and keeps the low five bits, so the result always falls in 0 to
         * 31. For example, value 0x3E0 with shift 5 gives 31, and value 0x3E0 with shift 6 gives
         * 15.
         */
        @JvmStatic
        fun extractBits(value: Int, shift: Int): Int {
            return value shr shift and 31
        }

        /**
         * Lazily picks the shared provider, then reports whether its runtime version is at least
         * required, comparing major parts first.
         */
        @JvmStatic
        fun isRuntimeVersionAtLeast(required: B.a_2): Boolean {
            var current = instance
            // Double-checked creation. The first null test avoids taking the lock once instance is
            // set. The second test, under the lock, stops two threads that both saw null from
            // creating two providers.
            if (current == null) {
                synchronized(UiHelpers::class.java) {
                    if (instance == null) {
                        // B.d_2() is tried first. A NoClassDefFoundError thrown while creating it
                        // falls back to B.c_2(), and the fallback is logged under the
                        // ExtenderVersion tag.
                        try {
                            instance = B.d_2()
                        } catch (e: NoClassDefFoundError) {
                            Log.d("ExtenderVersion", "No versioning extender found. Falling back to default.")
                            instance = B.c_2()
                        }
                    }
                }
                current = instance
            }
            val runtime = current!!.runtimeVersion()
            val requiredMajor = required.a
            val requiredMinor = required.b
            val runtimeMajor = runtime.a
            // Minors are compared only when the majors are equal. For example, runtime 1.3 against
            // required 1.2 compares 3 with 2 and passes. Runtime 2.0 against 1.5 compares the
            // majors only and passes. Equal versions compare as 0 and also pass.
            val comparison = if (runtimeMajor == requiredMajor) Integer.compare(runtime.b, requiredMinor) else Integer.compare(runtimeMajor, requiredMajor)
            return comparison >= 0
        }

        /**
         * When enabled is true, appends a LazyLayoutBeyondBoundsModifierLocal built from the five
         * beyond-bounds inputs and reuses the remembered instance while none of them is flagged.
         * When enabled is false, modifier is returned unchanged.
         */
        @JvmStatic
        fun withCustomModifier(
            modifier: Modifier,
            q_: LazyLayoutBeyondBoundsState?,
            d_: LazyLayoutBeyondBoundsInfo?,
            z: Boolean,
            k_: LayoutDirection?,
            w0_: Orientation?,
            enabled: Boolean,
            composer: Composer?,
            changed: Int
        ): Modifier {
            var result = modifier
            val composerImpl = composer as k0.p_2
            // Each branch opens its group with V and closes it with p(false), so the group calls
            // stay balanced whichever way enabled goes.
            if (!enabled) {
                composerImpl.V(-1890658823)
                composerImpl.p(false)
            } else {
                composerImpl.V(-1890632411)
                // Each input owns a three-bit slot of changed: 0x70 for q_, 0x380 for d_, 0x1c00
                // for z, 0xe000 for k_ and 0x70000 for w0_. A slot whose lower two bits are 0b10
                // counts as changed at once; for example, changed 0x20 flags q_ without calling f.
                // Slot values 0, 4, 5 and 7 defer to f or g. Slot values 1 and 3 leave the input
                // unflagged; for example, changed 0x10 skips q_ entirely.
                val invalid = (((changed and 0x70) xor 0x30) > 32 && composerImpl.f(q_) || (changed and 0x30) == 32) or
                    (((changed and 0x380) xor 0x180) > 256 && composerImpl.f(d_) || (changed and 0x180) == 256) or
                    (((changed and 0x1c00) xor 0xc00) > 2048 && composerImpl.g(z) || (changed and 0xc00) == 2048) or
                    (((changed and 0xe000) xor 0x6000) > 16384 && composerImpl.f(k_) || (changed and 0x6000) == 16384) or
                    (((changed and 0x70000) xor 0x30000) > 131072 && composerImpl.f(w0_) || (changed and 0x30000) == 131072)
                var remembered = composerImpl.L()
                // A new modifier local is built and stored through f0 when any input is flagged or
                // when L() returns k0.l.a. Otherwise the instance read by L() is reused, so the
                // chain keeps the same element across calls.
                if (invalid || remembered === k0.l.a) {
                    remembered = LazyLayoutBeyondBoundsModifierLocal(q_, d_, z, k_, w0_)
                    composerImpl.f0(remembered)
                }
                result = modifier.then(remembered as LazyLayoutBeyondBoundsModifierLocal)
                composerImpl.p(false)
            }
            return result
        }

        /**
         * Returns the task from N4.p_2.a for the asset named by spec.a, keyed by cacheKey. A null
         * spec throws Eh.p_2(0) before any lookup.
         */
        @JvmStatic
        fun loadTask(context: Context, spec: LottieCompositionSpec?, cacheKey: String?): LottieTask<LottieComposition> {
            if (spec == null) {
                throw Eh.p_2(0)
            }
            val task: LottieTask<LottieComposition>
            // The sentinel key is replaced by "asset_" plus the asset name. For example,
            // "intro.json" becomes "asset_intro.json". Any other cacheKey, including null, is
            // passed through unchanged.
            if (cacheKey == "__LottieInternalDefaultCacheKey__") {
                val assetName = spec.a
                val assetKey = "asset_" + assetName
                val applicationContext = context.applicationContext
                task = N4.p_2.a(assetKey, N4.l(applicationContext, assetName, assetKey, 1), null)
            } else {
                val assetName = spec.a
                val applicationContext = context.applicationContext
                task = N4.p_2.a(cacheKey, N4.l(applicationContext, assetName, cacheKey, 1), null)
            }
            return task
        }

        /**
         * Removing the element's own key yields l5.i_2.a. Any other key returns element unchanged.
         */
        @JvmStatic
        fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
            return if (element.key == key) l5.i_2.a else element
        }

        /**
         * Parses with scale 1.0, the Y4.f_2.b value parser and a false last flag, then wraps the
         * list in U4.a_2 with 0 as its second argument.
         */
        @JvmStatic
        fun parseKeyframes(reader: JsonReader, composition: LottieComposition): U4.a_2 {
            return U4.a_2(Y4.p_2.a(reader, composition, 1.0f, Y4.f_2.b, false), 0)
        }

        /**
         * The scale is a5.i_2.c() only when scaled is true, and 1.0 otherwise. This variant uses
         * Y4.f_2.c and wraps the list in U4.b_2 with 2.
         */
        @JvmStatic
        fun parseOptionallyScaledKeyframes(reader: JsonReader, composition: LottieComposition, scaled: Boolean): U4.b_2 {
            return U4.b_2(Y4.p_2.a(reader, composition, if (scaled) a5.i_2.c() else 1.0f, Y4.f_2.c, false), 2)
        }

        /**
         * Parses gradient keyframes with an F7.l parser whose field a is set to count. Every
         * keyframe whose start and end gradients have different position counts is then rewritten
         * so that both ends carry the same sorted positions.
         */
        @JvmStatic
        fun parseMergedKeyframes(reader: JsonReader, composition: LottieComposition, count: Int): U4.a_2 {
            val parser = F7.l()
            parser.a = count
            @Suppress("UNCHECKED_CAST")
            val keyframes = Y4.p_2.a(reader, composition, 1.0f, parser, false) as ArrayList<Any?>
            for (index in 0 until keyframes.size) {
                var keyframe = keyframes[index] as Keyframe<Any?>
                // Keyframes whose start or end is null, or whose two ends have the same number of
                // positions, are written back unchanged.
                val start = keyframe.b as GradientColor?
                val end = keyframe.c as GradientColor?
                if (start != null && end != null) {
                    val startPositions = start.a
                    val endPositions = end.a
                    if (startPositions.size != endPositions.size) {
                        // Both ends get the sorted union of their positions so they can be interpolated.
                        val total = startPositions.size + endPositions.size
                        val merged = FloatArray(total)
                        System.arraycopy(startPositions, 0, merged, 0, startPositions.size)
                        System.arraycopy(endPositions, 0, merged, startPositions.size, endPositions.size)
                        java.util.Arrays.sort(merged)
                        // Duplicates are removed in place from the sorted array. Start positions
                        // [0, 0.5, 1] and end positions [0, 1] sort to [0, 0, 0.5, 1, 1], and the
                        // loop keeps [0, 0.5, 1] with uniqueCount 3. Because previous starts as
                        // NaN, which never compares equal, the first value is always kept.
                        var previous = Float.NaN
                        var uniqueCount = 0
                        for (position in 0 until total) {
                            val value = merged[position]
                            if (value != previous) {
                                merged[uniqueCount] = value
                                uniqueCount++
                                previous = merged[position]
                            }
                        }
                        val uniquePositions = java.util.Arrays.copyOfRange(merged, 0, uniqueCount)
                        // Each end is passed the shared uniquePositions through its b. copyWith
                        // then builds the keyframe that replaces the old one, carrying the two
                        // results as its new start and end.
                        val mergedStart = start.b(uniquePositions)
                        val mergedEnd = end.b(uniquePositions)
                        keyframe = keyframe.copyWith(mergedStart, mergedEnd)
                    }
                }
                // The list returned by the parser is updated in place and is the same list handed
                // to the wrapper below.
                keyframes[index] = keyframe
            }
            return U4.a_2(keyframes, 1)
        }

        /**
         * Identical to parseKeyframes except for the Y4.f_2.d value parser and 2 as the wrapper's
         * second argument.
         */
        @JvmStatic
        fun parseKeyframesWithAltParser(reader: JsonReader, composition: LottieComposition): U4.a_2 {
            return U4.a_2(Y4.p_2.a(reader, composition, 1.0f, Y4.f_2.d, false), 2)
        }

        @JvmStatic
        fun parseScaledKeyframes(reader: JsonReader, composition: LottieComposition): U4.a_2 {
            // The only parse helper here that always scales by a5.i_2.c() and passes true as the
            // last flag. It uses Y4.f_2.f and wraps the list with 3.
            return U4.a_2(Y4.p_2.a(reader, composition, a5.i_2.c(), Y4.f_2.f, true), 3)
        }

        /**
         * Remembers a state holding a LottieCompositionResultImpl and a load task, both replaced
         * when spec changes. It hands the state to the R4.u_2 effect keyed on spec and the
         * sentinel cache key. The function returns the current value of that state.
         */
        @JvmStatic
        fun rememberComposition(spec: LottieCompositionSpec, composer: Composer?): LottieCompositionResultImpl {
            val composerImpl = composer as k0.p_2
            composerImpl.W(-1248473602)
            // J3.m(3, null, 4) is created on every call and passed only to the R4.u_2 effect
            // below.
            val loadRetry = J3.m(3, null, 4)
            val context = composerImpl.k(LocalContext)
            composerImpl.W(1388713922)
            val specChanged = composerImpl.f(spec)
            var rememberedResult = composerImpl.L()
            val empty = k0.l.a
            // A new spec replaces the remembered state, so its load starts from a new
            // LottieCompositionResultImpl rather than the previous spec's one.
            if (specChanged || rememberedResult === empty) {
                rememberedResult = k0.d_2.P(LottieCompositionResultImpl(), k0.P_2.f)
                composerImpl.f0(rememberedResult)
            }
            val resultState = rememberedResult as k0.X_2<Any?>
            composerImpl.p(false)
            composerImpl.W(1388714213)
            // Using or instead of || makes both f calls run every time, even when the first
            // already reports a change.
            val taskChanged = composerImpl.f(spec) or composerImpl.f("__LottieInternalDefaultCacheKey__")
            var rememberedTask = composerImpl.L()
            if (taskChanged || rememberedTask === empty) {
                // The task is built through loadTask with the same sentinel key, so it is cached
                // under "asset_" plus the spec's asset name.
                rememberedTask = loadTask(context, spec, "__LottieInternalDefaultCacheKey__")
                composerImpl.f0(rememberedTask)
            }
            composerImpl.p(false)
            // The effect gets "fonts/" and ".ttf" as the font folder and extension, and writes
            // into resultState.
            k0.d_2.g(
                spec,
                "__LottieInternalDefaultCacheKey__",
                R4.u_2(loadRetry, context, spec, null, "fonts/", ".ttf", "__LottieInternalDefaultCacheKey__", resultState, null),
                composerImpl
            )
            val result = resultState.value as LottieCompositionResultImpl
            composerImpl.p(false)
            return result
        }

        /**
         * Sets array[fromIndex] through array[toIndex - 1] to null, and does nothing when toIndex
         * is at or below fromIndex. For example, fromIndex 2 and toIndex 5 clear indices 2, 3 and
         * 4. Note that array sits between the two indices in the parameter list.
         */
        @JvmStatic
        fun clearRange(fromIndex: Int, array: Array<Any?>, toIndex: Int) {
            var index = fromIndex
            while (index < toIndex) {
                array[index] = null
                index++
            }
        }

        /**
         * The LocalConfiguration value is read but not used. Only the LocalContext's resources are
         * returned.
         */
        @JvmStatic
        fun currentResources(composer: Composer?): Resources {
            val composerImpl = composer as k0.p_2
            composerImpl.k(LocalConfiguration)
            return composerImpl.k(LocalContext).resources
        }

        /**
         * Reduces candidate members to the chosen most specific ones, keeping any conflicting
         * candidates next to them. Collections of zero or one element are returned as given.
         */
        @JvmStatic
        fun selectMostSpecificMembers(collection: Collection<Any?>, descriptorByHandle: Function1<Any?, Any?>): Collection<Any?> {
            if (collection.size <= 1) {
                return collection
            }
            val queue = LinkedList<Any?>(collection)
            val result = gj.h_2<Any?>()
            // This method never removes entries from the queue; it is only passed to Ii.o_2.g. The
            // loop therefore ends only as that call drains the queue.
            while (!queue.isEmpty()) {
                val first = queue.first()
                val conflicted = gj.h_2<Any?>()
                // conflicted is wrapped by Aj.a0_2 before the call and checked right after it.
                val overridable = Ii.o_2.g(first, queue, descriptorByHandle, Aj.a0_2(conflicted, 19))
                // A lone overridable member with no conflicts goes straight into the result, and
                // the loop continues.
                if (overridable.size == 1 && conflicted.isEmpty()) {
                    result.add(overridable.single())
                    continue
                }
                val mostSpecific = Ii.o_2.s(overridable, descriptorByHandle)
                val mostSpecificDescriptor = descriptorByHandle.invoke(mostSpecific) as CallableDescriptor
                // Every candidate that fails Ii.o_2.k against the chosen descriptor joins
                // conflicted. Those candidates are kept in the result next to mostSpecific.
                for (candidate in overridable) {
                    if (!Ii.o_2.k(mostSpecificDescriptor, descriptorByHandle.invoke(candidate) as CallableDescriptor)) {
                        conflicted.add(candidate)
                    }
                }
                if (!conflicted.isEmpty()) {
                    result.addAll(conflicted)
                }
                result.add(mostSpecific)
            }
            return result
        }

        /**
         * Lowers each of the two values that CornerRadius.b and CornerRadius.c read from size by
         * amount, floors each at zero, and repacks the pair with x6.l.b. For example, values 100
         * and 40 with amount 50 become 50 and 0.
         */
        @JvmStatic
        fun shrinkSize(size: Long, amount: Float): Long {
            return x6.l.b(Math.max(0.0f, CornerRadius.b(size) - amount), Math.max(0.0f, CornerRadius.c(size) - amount))
        }

        /**
         * The Nothing return type lets callers use this in expression position; the function
         * always throws.
         */
        @JvmStatic
        fun throwUnspecifiedSize(): Nothing {
            throw IllegalStateException("Size is unspecified")
        }

        /**
         * Applies the sRGB decoding curve: the value divided by 12.92 up to 0.04045, and ((v +
         * 0.055) / 1.055)^2.4 above it. For example, 0.5 gives about 0.214, and 0.04 gives about
         * 0.0031.
         */
        @JvmStatic
        fun srgbToLinear(value: Float): Float {
            return if (value <= 0.04045f) {
                value / 12.92f
            } else {
                Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
            }
        }

        /**
         * Picks the card composable by orientation: qf.e_2.b for VERTICAL, qf.c_2.a for
         * HORIZONTAL, and nothing for any other value. Each branch remaps changed to its callee's
         * parameter order.
         */
        @JvmStatic
        fun ProductCell(
            modifier: Modifier?, state: ProductState, orientation: ProductCardOrientation,
            options: ProductCellOptions, theme: ProductCellTheme?, screenOrigin: Ge.b_2,
            onQuantityUpdated: Function2<Product?, Int?, Unit>,
            onAddToWishlistClicked: Function1<Product?, Unit>,
            onSubscribeToRestockNotification: Function1<Product?, Unit>,
            onAddToBasketClicked: Function1<Product?, Unit>, composer: Composer?, changed: Int
        ) {
            val composerImpl = composer as k0.p_2
            composerImpl.X(823694455)
            when (orientation) {
                ProductCardOrientation.VERTICAL -> {
                    composerImpl.V(656086341)
                    // Shifting right by 3 drops orientation's slot, so screenOrigin moves from
                    // 0x70000 to 0xe000 and each later callback follows. The modifier bits 0xe are
                    // copied as they are. 0x1240 writes 0b100 into the callee's slots for state,
                    // options and theme instead of the caller's bits.
                    val shifted = changed shr 3
                    qf.e_2.b(
                        modifier, state, options, theme, screenOrigin, onQuantityUpdated, onAddToWishlistClicked,
                        onSubscribeToRestockNotification, onAddToBasketClicked, composerImpl,
                        (changed and 0xe) or 0x1240 or (0xe000 and shifted) or (0x70000 and shifted) or
                            (0x380000 and shifted) or (0x1c00000 and shifted) or (shifted and 0xe000000)
                    )
                    composerImpl.p(false)
                }
                ProductCardOrientation.HORIZONTAL -> {
                    composerImpl.V(656102070)
                    // This callee has no onSubscribeToRestockNotification parameter.
                    // onAddToBasketClicked's slot, 0x70000000 in changed, is therefore shifted by
                    // 6 into 0x1c00000, while the earlier callbacks still shift by 3.
                    val shifted = changed shr 3
                    qf.c_2.a(
                        modifier, state, options, theme, screenOrigin, onQuantityUpdated, onAddToWishlistClicked,
                        onAddToBasketClicked, composerImpl,
                        (changed and 0xe) or 0x1240 or (0xe000 and shifted) or (0x70000 and shifted) or
                            (shifted and 0x380000) or ((changed shr 6) and 0x1c00000)
                    )
                    composerImpl.p(false)
                }
                else -> {
                    composerImpl.V(-1135312708)
                    composerImpl.p(false)
                }
            }
            // When t() returns a scope, its d receives a gf.a_2 lambda capturing every argument
            // and changed. Every composable in this class ends the same way.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = gf.a_2(
                    modifier, state, orientation, options, theme, screenOrigin, onQuantityUpdated,
                    onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked, changed, 2
                )
            }
        }

        /**
         * Inverse of srgbToLinear: the value times 12.92 up to 0.0031308, and 1.055·v^(1/2.4) −
         * 0.055 above it. The long decimals are the float forms of 1/2.4, 1.055 and 0.055. For
         * example, 0.214 returns about 0.5.
         */
        @JvmStatic
        fun linearToSrgb(value: Float): Float {
            return if (value <= 0.0031308f) {
                value * 12.92f
            } else {
                (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
            }
        }

        /**
         * Lays out a column with a centered bold title from D7.a_2.g0 above a horizontal carousel
         * of state.c shown as vertical product cards with PDP as the screen origin.
         */
        @JvmStatic
        fun ProductListSection(
            state: Rd.Q_2, openNewProduct: Id.o_2,
            onAddToWishlistClicked: Rd.a0_2, onAddToBasketClicked: A0.g_2,
            onSubscribeToRestockNotification: Rd.a0_2,
            onQuantityUpdated: Ad.b_2, composer: Composer?, changed: Int
        ) {
            val composerImpl = composer as k0.p_2
            composerImpl.X(2014010182)
            val baseModifier = Modifier.a
            // Layout node sequence repeated in four composables here. The measure policy, the P
            // hash and the m() locals are read, and Z() opens the node. l(nodeFactory) runs when O
            // is true and i0() otherwise. Policy, locals, hash and modifier are then set through
            // the W0.j_2 setters, and a later p(true) closes the node.
            val columnPolicy = N.z_2.a(N.m.c, x0.b_2.m, composerImpl, 0)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = x0.a_2.d(composerImpl, baseModifier)
            val nodeFactory = W0.j_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            k0.d_2.X(composerImpl, columnPolicy, W0.j_2.f)
            k0.d_2.X(composerImpl, columnLocals, W0.j_2.e)
            val setHash = W0.j_2.g
            // The hash is written through J1.c_2.s only when O is true or when L() differs from
            // the stored hash.
            if (composerImpl.O || composerImpl.L() != columnHash) {
                J1.c_2.s(columnHash, composerImpl, columnHash, setHash)
            }
            k0.d_2.X(composerImpl, columnModifier, W0.j_2.d)
            val titleModifier = k4.u_2.L(androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f), Padding(32))
            val title = D7.a_2.g0(composerImpl, 2131953133)
            val style = TextStyle("bold", 20, "#000000", true)
            val alignment = LabelAlignment.Center
            LabelText(
                titleModifier, null, 0, 0, title,
                LabelTheme(textAlignment = alignment, textStyle = style),
                null, null, null, null, 0, null, false, null, composerImpl, 262144, 0, 16334
            )
            // carouselModifier and cardModifier both start from baseModifier, so the title's width
            // and padding do not carry over to them.
            val carouselModifier = k4.u_2.L(androidx.compose.foundation.layout.c_2.f(baseModifier, 450), Padding(32, 0, 64))
            val cardModifier = androidx.compose.foundation.layout.c_2.r(baseModifier, 180)
            val screenOrigin = Ge.b_2.PDP
            val orientation = Orientation.Horizontal
            val cardOrientation = ProductCardOrientation.VERTICAL
            val styles = app.navbar.A_2.a(composerImpl.k(ge.g_2.a))
            val products = state.c
            val cardContent = Td.b_2.a
            // Shifting left by 6 moves the caller's callback slots to where D7.a_2.m expects them,
            // with 0x6000030 set as fixed bits.
            val shifted = changed shl 6
            D7.a_2.m(
                false, carouselModifier, screenOrigin, null, products, cardOrientation, orientation, styles,
                null, null, false, cardModifier, null, openNewProduct, onAddToWishlistClicked, onAddToBasketClicked,
                onSubscribeToRestockNotification, onQuantityUpdated, cardContent, null, composerImpl, 1805702,
                (shifted and 0x1c00) or 0x6000030 or (0xe000 and shifted) or (0x70000 and shifted) or
                    (0x380000 and shifted) or (shifted and 0x1c00000),
                530176
            )
            // p(true) closes the column opened by Z() above, before the restart lambda is
            // registered.
            composerImpl.p(true)
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Cc.k_2(state, openNewProduct, onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification, onQuantityUpdated, changed, 11)
            }
        }

        /**
         * When relatedProducts is null, nothing is drawn, though the restart lambda is still set.
         * Otherwise it calls y5.a_2.k on a full-width modifier tinted with the carousel's
         * background color, with N.m.g(8f) as the arrangement and Cc.e_2 as the content.
         */
        @JvmStatic
        fun RelatedProductsCarousel(
            carousel: VRelatedProductsCarousel, relatedProducts: List<RelatedProduct>?,
            productId: String?, onProductCardClicked: Function1<Product?, Unit?>,
            composer: Composer?, changed: Int
        ) {
            val baseModifier = Modifier.a
            val composerImpl = composer as k0.p_2
            composerImpl.X(67283914)
            if (relatedProducts != null) {
                val modifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                val backgroundColor = carousel.backgroundColor
                y5.a_2.k(
                    android.support.v4.media.session.b_2.o(modifier, backgroundColor?.color, E0.P_2.a),
                    null, null, false, N.m.g(8f), null, null, false,
                    Cc.e_2(relatedProducts, productId, carousel, onProductCardClicked), composerImpl, 24576, 238
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Cc.f_2(carousel, relatedProducts, productId, onProductCardClicked, changed)
            }
        }

        /**
         * For the map entry whose key equals moduleConfig.uuid, draws a column with the row's
         * background color. If that entry's list is not empty, the column holds a vertical list of
         * horizontal cards styled with the WishlistListCell configuration.
         */
        @JvmStatic
        fun WishlistRows(
            changed: Int, composer: Composer?, moduleConfig: ModuleConfig, map: Map<*, *>?,
            onProductCardClicked: Function1<Product?, Unit>,
            onAddToWishlistClicked: Function1<Product?, Unit>,
            onSubscribeToRestockNotification: Function1<Product?, Unit>,
            onAddToBasketClicked: Function1<Product?, Unit>,
            onQuantityUpdated: Function2<Product?, Int?, Unit>
        ) {
            val composerImpl = composer as k0.p_2
            // The result of J1.c_2.c is cast to VBookmarksRow, and the cast throws for any other
            // type.
            val row = J1.c_2.c(
                composerImpl, 1530313841, moduleConfig,
                "null cannot be cast to non-null type com.dorravex.model.vlayout.VBookmarksRow"
            ) as VBookmarksRow
            // A null or empty map draws nothing, but the restart lambda is still registered below.
            if (map != null && !map.isEmpty()) {
                for (entry in map.entries) {
                    // The V group is opened for every entry and closed by the p(false) at the end
                    // of the loop, whether or not the key matches.
                    composerImpl.V(-1463690764)
                    // Map keys are unique, so at most one entry matches and at most one column is
                    // drawn per call.
                    if (entry.key == moduleConfig.uuid) {
                        val baseModifier = Modifier.a
                        val backgroundColor = row.backgroundColor
                        // j4.K_2.I is applied twice: first with whether the entry's list is empty
                        // and Ld.m.b, then with whether moduleConfig.height is set and
                        // Ld.n_2(moduleConfig, 0).
                        val modifier = j4.K_2.I(
                            j4.K_2.I(
                                android.support.v4.media.session.b_2.o(baseModifier, backgroundColor?.color, E0.P_2.a),
                                (entry.value as List<*>).isEmpty(), null, Ld.m.b
                            ),
                            moduleConfig.height != null, null, Ld.n_2(moduleConfig, 0)
                        )
                        val columnPolicy = N.z_2.a(N.m.c, x0.b_2.m, composerImpl, 0)
                        val columnHash = composerImpl.P
                        val columnLocals = composerImpl.m()
                        val columnModifier = x0.a_2.d(composerImpl, modifier)
                        val nodeFactory = W0.j_2.b
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.i0()
                        }
                        k0.d_2.X(composerImpl, columnPolicy, W0.j_2.f)
                        k0.d_2.X(composerImpl, columnLocals, W0.j_2.e)
                        val setHash = W0.j_2.g
                        if (composerImpl.O || composerImpl.L() != columnHash) {
                            J1.c_2.s(columnHash, composerImpl, columnHash, setHash)
                        }
                        k0.d_2.X(composerImpl, columnModifier, W0.j_2.d)
                        composerImpl.V(-2037883651)
                        // entry.value must be a List, because it is cast to List and to Collection
                        // on this path.
                        if (!(entry.value as Collection<*>).isEmpty()) {
                            val screenOrigin = Ge.b_2.PDP
                            val orientation = Orientation.Vertical
                            val cardOrientation = ProductCardOrientation.HORIZONTAL
                            val config = composerImpl.k(ge.g_2.a)
                            val configurations = ScreenConfigurations.WishlistListCell
                            val styles = VennStyles.getStyle(config.b(), configurations)
                            val products = entry.value as List<*>
                            val cardContent = Ld.b_2.a
                            val shiftedBy3 = changed shl 3
                            val shiftedBy6 = changed shl 6
                            D7.a_2.m(
                                false, null, screenOrigin, null, products, cardOrientation, orientation, styles,
                                null, null, false, null, null, onProductCardClicked, onAddToWishlistClicked,
                                onAddToBasketClicked, onSubscribeToRestockNotification, onQuantityUpdated,
                                cardContent, null, composerImpl, 1805702,
                                (shiftedBy3 and 0xe000) or ((shiftedBy3 and 0x1c00) or 0x6000000) or
                                    (0x70000 and (changed shr 3)) or (0x380000 and shiftedBy6) or (shiftedBy6 and 0x1c00000),
                                532226
                            )
                        }
                        // p(false) closes the V group opened just above, and p(true) closes the
                        // column opened by Z().
                        composerImpl.p(false)
                        composerImpl.p(true)
                    }
                    composerImpl.p(false)
                }
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Ld.o_2(moduleConfig, map, onProductCardClicked, onAddToWishlistClicked, onSubscribeToRestockNotification, onQuantityUpdated, onAddToBasketClicked, changed, 0)
            }
        }

        /**
         * Renders the carousel in a padded row only when state, its product, a non-empty
         * related-products list and a VRelatedProductsCarousel attribute are all present. In every
         * other case only the restart lambda is set.
         */
        @JvmStatic
        fun RelatedProductsModule(
            moduleConfig: ModuleConfig, state: ProductState?,
            onProductCardClicked: (Product?) -> Unit, composer: Composer?, changed: Int
        ) {
            val composerImpl = composer as k0.p_2
            composerImpl.X(-812721670)
            val attributes = moduleConfig.newAttributes
            val carousel = if (attributes is VRelatedProductsCarousel) attributes else null
            if (state != null) {
                val product = state.product
                if (product != null) {
                    val relatedProducts = product.relatedProducts
                    if (relatedProducts != null && !relatedProducts.isEmpty() && carousel != null) {
                        var sizeModifier: Modifier = Modifier.a
                        val height = moduleConfig.height
                        // A set height is applied through toInt. The null check on the result
                        // keeps the plain modifier otherwise.
                        if (height != null) {
                            val heightModifier: Modifier? = androidx.compose.foundation.layout.c_2.f(sizeModifier, height.toInt())
                            if (heightModifier != null) {
                                sizeModifier = heightModifier
                            }
                        }
                        // The extra modifier from c_2.c is appended after the optional height, and
                        // the background and Padding(0, 8, 0, 8) come after that.
                        val filledModifier = sizeModifier.then(androidx.compose.foundation.layout.c_2.c)
                        val backgroundColor = carousel.backgroundColor
                        val paddedModifier = k4.u_2.L(
                            android.support.v4.media.session.b_2.o(filledModifier, backgroundColor?.color, E0.P_2.a),
                            Padding(0, 8, 0, 8)
                        )
                        val rowPolicy = N.u0_2.b(N.m.a, x0.b_2.j, composerImpl, 0)
                        val rowHash = composerImpl.P
                        val rowLocals = composerImpl.m()
                        val rowModifier = x0.a_2.d(composerImpl, paddedModifier)
                        val nodeFactory = W0.j_2.b
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.i0()
                        }
                        k0.d_2.X(composerImpl, rowPolicy, W0.j_2.f)
                        k0.d_2.X(composerImpl, rowLocals, W0.j_2.e)
                        val setHash = W0.j_2.g
                        if (composerImpl.O || composerImpl.L() != rowHash) {
                            J1.c_2.s(rowHash, composerImpl, rowHash, setHash)
                        }
                        k0.d_2.X(composerImpl, rowModifier, W0.j_2.d)
                        // The product and its list are read from state again here, and
                        // RelatedProductsCarousel still checks the list for null itself.
                        val currentProduct = state.product
                        val products = currentProduct?.relatedProducts
                        val productForId = state.product
                        RelatedProductsCarousel(
                            carousel, products, productForId?.id, onProductCardClicked, composerImpl,
                            ((changed shl 6) and 0xe000) or 0x246
                        )
                        composerImpl.p(true)
                    }
                }
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Ld.s(moduleConfig, state, onProductCardClicked, changed, 4)
            }
        }

        /**
         * Creates one ExoPlayer for this call site on its first pass and keeps it. The media
         * source for the current url goes to an effect, and the player view is drawn inside a box
         * whose click handling comes from Oe.h_2.
         */
        @JvmStatic
        fun VideoPlayer(
            modifier: Modifier?, url: String, loop: Boolean,
            muted: Boolean, autoPlay: Boolean, media3Cache: CacheDataSource.Factory, tapEnabled: Boolean,
            config: LinkConfig?, onOpenButtonLinkerClicked: Function1<*, *>,
            onVideoEnded: Function0<*>?, composer: Composer?, changed: Int, defaults: Int
        ) {
            val composerImpl = composer as k0.p_2
            composerImpl.X(-2131415797)
            // Each set bit of defaults replaces an argument with its default: 1 for modifier, 0x10
            // for autoPlay (true), 0x40 for tapEnabled (false), 0x80 for config (null) and 0x200
            // for onVideoEnded (Oe.f_2.a). For example, defaults 0x50 keeps the modifier but
            // forces autoPlay true and tapEnabled false.
            val outerModifier = if ((defaults and 1) != 0) Modifier.a else modifier
            var autoPlayValue = autoPlay
            if ((defaults and 0x10) != 0) {
                autoPlayValue = true
            }
            var tapEnabledValue = tapEnabled
            if ((defaults and 0x40) != 0) {
                tapEnabledValue = false
            }
            val linkConfig = if ((defaults and 0x80) != 0) null else config
            val onEnded = if ((defaults and 0x200) != 0) Oe.f_2.a else onVideoEnded
            val context = composerImpl.k(LocalContext)
            composerImpl.V(-99087734)
            // playingState is created only when L() returns k0.l.a, so a later autoPlay value does
            // not replace the remembered one.
            var rememberedState = composerImpl.L()
            val empty = k0.l.a
            if (rememberedState === empty) {
                rememberedState = k0.d_2.P(autoPlayValue, k0.P_2.f)
                composerImpl.f0(rememberedState)
            }
            val playingState = rememberedState as k0.X_2<Any?>
            composerImpl.p(false)
            // The media source is rebuilt from url on every recomposition. Work that must follow a
            // new url is keyed on url below, not on the player.
            val mediaSource = ProgressiveMediaSource.Factory(media3Cache).b(B2.G_2.b(url))
            // playerRef is a new holder on every call, and its a is set to the remembered player
            // before the effects and the view factory read it.
            val playerRef = kotlin.jvm.internal.I_2<Any?>(0)
            composerImpl.V(-99081010)
            var rememberedPlayer = composerImpl.L()
            // The whole setup runs only when nothing is remembered, so muted, loop and the initial
            // play flag are applied once. Later changes to them do not reach this player.
            if (rememberedPlayer === empty) {
                val playWhenReady = playingState.value as Boolean
                val trackSelector = DefaultTrackSelector(context)
                val parameters = trackSelector.d()
                val parametersBuilder = T2.h_2(parameters)
                parametersBuilder.a = Ne.i_2.a
                parametersBuilder.b = Ne.i_2.b
                trackSelector.h(T2.i_2(parametersBuilder))
                val playerBuilder = ExoPlayer.Builder(context)
                E2.b_2.i(!playerBuilder.t)
                playerBuilder.e = K2.o_2(trackSelector, 1)
                val player: ExoPlayer = playerBuilder.a()
                rememberedPlayer = player
                player.X()
                player.W = 1
                player.K(2, 4, 1)
                // N receives the remembered play flag, S receives a volume of 0 or 1 from muted,
                // and O receives 0 or 2 from loop.
                player.N(playWhenReady)
                player.S(if (muted) 0.0f else 1.0f)
                player.O(if (!loop) 0 else 2)
                player.G()
                // The listener from Oe.j_2 receives onEnded, which is either the caller's callback
                // or the Oe.f_2.a default.
                player.l.a(Oe.j_2(onEnded))
                composerImpl.f0(rememberedPlayer)
            }
            val player = rememberedPlayer as ExoPlayer
            composerImpl.p(false)
            playerRef.a = player
            // Oe.g_2 gets the holder and the media source built on this pass.
            k0.d_2.f(composerImpl, url, Oe.g_2(playerRef, mediaSource, null))
            k0.d_2.d(Unit, N.T_2(playerRef, 2), composerImpl)
            val clickModifier = io.sentry.config.a_2.M(
                outerModifier,
                Oe.h_2(playerRef, linkConfig, onOpenButtonLinkerClicked, tapEnabledValue, playingState)
            )
            val boxPolicy = N.s.e(x0.b_2.a, false)
            val boxHash = composerImpl.P
            val boxLocals = composerImpl.m()
            val boxModifier = x0.a_2.d(composerImpl, clickModifier)
            val nodeFactory = W0.j_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            k0.d_2.X(composerImpl, boxPolicy, W0.j_2.f)
            k0.d_2.X(composerImpl, boxLocals, W0.j_2.e)
            val setHash = W0.j_2.g
            if (composerImpl.O || composerImpl.L() != boxHash) {
                J1.c_2.s(boxHash, composerImpl, boxHash, setHash)
            }
            k0.d_2.X(composerImpl, boxModifier, W0.j_2.d)
            // The view factory Ld.t0(7, context, playerRef) reaches the player through the holder.
            androidx.compose.ui.viewinterop.a_2.a(Ld.t0(7, context, playerRef), null, null, composerImpl, 0, 6)
            composerImpl.p(true)
            val scope = composerImpl.t()
            if (scope != null) {
                // The restart lambda captures the resolved values rather than the raw arguments,
                // together with the original defaults mask.
                scope.d = Oe.i_2(
                    outerModifier, url, loop, muted, autoPlayValue, media3Cache, tapEnabledValue, linkConfig,
                    onOpenButtonLinkerClicked, onEnded, changed, defaults
                )
            }
        }

        /**
         * Reports whether position lies within the node's coordinator bounds. The result is false
         * when the node's or the coordinator's m_2 flag is false.
         */
        @JvmStatic
        fun isPointInside(node: DelegatableNode, position: Long): Boolean {
            var inside = false
            if ((node as Modifier.Node).a_4.m_2) {
                val coordinator = W0.f_2.v(node).w.c
                if (coordinator.K.m_2) {
                    val size = coordinator.c
                    val topLeft = coordinator.U(0L)
                    val left = Offset.e(topLeft)
                    val top = Offset.f(topLeft)
                    // size is read with its upper 32 bits as the x extent and its lower 32 bits as
                    // the y extent, and all edges are inclusive. For example, top-left (10, 20)
                    // with extents 100 and 50 accepts x from 10 to 110 and y from 20 to 70.
                    val bottom = (size and 0xffffffffL).toInt() + top
                    val x = Offset.e(position)
                    if (left <= x && x <= (size shr 32).toInt() + left) {
                        val y = Offset.f(position)
                        if (top <= y && y <= bottom) {
                            inside = true
                        }
                    }
                }
            }
            return inside
        }

        /**
         * Builds the task with loadTask and suspends until a callback resumes the continuation.
         * The continuation is registered as R4.q_2 with 0 through task.b and with 1 through
         * task.a. Asset steps then run on Dispatchers.IO before the composition is returned.
         */
        @JvmStatic
        suspend fun loadComposition(
            context: Context, spec: LottieCompositionSpec?, imageAssetsFolder: String?, fontAssetsFolder: String?,
            fontFileExtension: String?, cacheKey: String?
        ): LottieComposition {
            val task = loadTask(context, spec, cacheKey)
            val composition = suspendCancellableCoroutine<LottieComposition> { continuation ->
                task.b(R4.q_2(continuation, 0))
                task.a(R4.q_2(continuation, 1))
            }
            // The R4.s step runs only when composition.d is non-empty. Because withContext
            // suspends until its block finishes, the R4.r_2 step for a non-empty composition.f
            // starts only after it.
            if (!composition.d.isEmpty()) {
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.IO, R4.s(composition, context, imageAssetsFolder, null) as suspend CoroutineScope.() -> Any?)
            }
            if (!composition.f.isEmpty()) {
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.IO, R4.r_2(composition, context, fontAssetsFolder, fontFileExtension, null) as suspend CoroutineScope.() -> Any?)
            }
            return composition
        }

        /**
         * Compares length elements of array starting at offset with other, using equals. A length
         * different from other.size returns false before any element is read. For example, [a, b,
         * c, d] with offset 1 and length 2 matches [b, c].
         */
        @JvmStatic
        fun rangeEquals(array: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
            val size = other.size
            if (length == size) {
                for (index in 0 until length) {
                    if (array[offset + index] != other[index]) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        /**
         * Formats length elements from offset as "[x, y]". An element that is owner itself is
         * written as "(this Collection)", so a collection that contains itself does not recurse
         * into its own toString. An empty range gives "[]".
         */
        @JvmStatic
        fun rangeToString(array: Array<Any?>, offset: Int, length: Int, owner: Collection<*>): String {
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (index in 0 until length) {
                if (index > 0) {
                    builder.append(", ")
                }
                val element = array[offset + index]
                if (element === owner) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(element)
                }
            }
            return builder.append("]").toString()
        }

        @JvmStatic
        fun borderWithColor(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier {
            // Wraps color with E0.X_2 and delegates to border, so both entry points add the same
            // element.
            return border(modifier, width, E0.X_2(color), shape)
        }

        @JvmStatic
        fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier {
            // The border element is appended after every element already in modifier.
            return modifier.then(BorderModifierNodeElement(width, brush, shape))
        }

        /**
         * Blends two ARGB ints. Equal colors, fractions at or below 0, and fractions at or above 1
         * return an endpoint directly; for example, fraction −0.2 returns startColor.
         */
        @JvmStatic
        fun blendColors(fraction: Float, startColor: Int, endColor: Int): Int {
            if (startColor == endColor) {
                return startColor
            }
            if (fraction <= 0.0f) {
                return startColor
            }
            if (fraction >= 1.0f) {
                return endColor
            }
            // Channels are interpolated in linear light and converted back to sRGB.
            val startAlpha = ((startColor shr 24) and 0xff) / 255.0f
            val startRed = srgbToLinear(((startColor shr 16) and 0xff) / 255.0f)
            val startGreen = srgbToLinear(((startColor shr 8) and 0xff) / 255.0f)
            val startBlue = srgbToLinear((startColor and 0xff) / 255.0f)
            val endRed = srgbToLinear(((endColor shr 16) and 0xff) / 255.0f)
            val endGreen = srgbToLinear(((endColor shr 8) and 0xff) / 255.0f)
            val endBlue = srgbToLinear((endColor and 0xff) / 255.0f)
            // Alpha is interpolated on its raw 0 to 1 value without the sRGB curve. Each call
            // passes end, start, fraction and then start again.
            val alpha = A1.a_2.a(((endColor shr 24) and 0xff) / 255.0f, startAlpha, fraction, startAlpha)
            val red = A1.a_2.a(endRed, startRed, fraction, startRed)
            val green = A1.a_2.a(endGreen, startGreen, fraction, startGreen)
            val blue = A1.a_2.a(endBlue, startBlue, fraction, startBlue)
            val redValue = linearToSrgb(red) * 255.0f
            val greenValue = linearToSrgb(green) * 255.0f
            val blueValue = linearToSrgb(blue) * 255.0f
            // Each channel is rounded and repacked as alpha shl 24, red shl 16, green shl 8 and
            // blue.
            val alphaBits = Math.round(alpha * 255.0f) shl 24
            val upperBits = (Math.round(redValue) shl 16) or alphaBits or (Math.round(greenValue) shl 8)
            return Math.round(blueValue) or upperBits
        }

        /**
         * Looks up the serializer for value through a(encoder, value). When that returns null,
         * Aj.d0.l is called with the base class and the value class's name, or its toString when
         * the name is null.
         */
        @JvmStatic
        fun findSerializerForValue(serializer: AbstractPolymorphicSerializer<*>, encoder: Encoder, value: Any): wj.a_2 {
            val found = serializer.a(encoder, value)
            if (found == null) {
                val subClass = kotlin.jvm.internal.J_2.a.b(value.javaClass)
                val baseClass = serializer.c()
                val name = subClass.f()
                Aj.d0.l(baseClass, name ?: subClass.toString())
            }
            return found
        }

        /**
         * Looks up by className through b(decoder, className). When that returns null, Aj.d0.l is
         * called with the base class and className.
         */
        @JvmStatic
        fun findSerializerForClassName(serializer: AbstractPolymorphicSerializer<*>, decoder: CompositeDecoder, className: String?): wj.a_2 {
            val found = serializer.b(decoder, className)
            if (found == null) {
                Aj.d0.l(serializer.c(), className)
            }
            return found
        }

        /**
         * Computes the replay frame size as the screen size in dp times the quality's sizeScale,
         * each dimension snapped to 16. It also returns the scale from screen pixels to that size,
         * with the frame rate and bit rate taken from the options.
         */
        @JvmStatic
        fun computeRecorderConfig(context: Context, sessionReplay: SentryReplayOptions): ScreenshotRecorderConfig {
            val windowManager = context.getSystemService("window") as WindowManager
            val screenBounds: Rect
            // API 30 and above use the current window bounds. Older versions use the display's
            // real size, placed at the origin.
            if (Build.VERSION.SDK_INT >= 30) {
                screenBounds = windowManager.currentWindowMetrics.bounds
            } else {
                val screenSize = Point()
                windowManager.defaultDisplay.getRealSize(screenSize)
                screenBounds = Rect(0, 0, screenSize.x, screenSize.y)
            }
            // Both dimensions are rounded to the nearest multiple of 16.
            val scaledHeight = (screenBounds.height() / context.resources.displayMetrics.density * sessionReplay.e.sizeScale).roundToInt()
            val heightRemainder = scaledHeight % 16
            // A remainder of exactly 8 rounds down. A scaled value of 1000 becomes 992, 1013
            // becomes 1016 and 400 stays 400.
            val height = if (heightRemainder <= 8) scaledHeight - heightRemainder else scaledHeight + (16 - heightRemainder)
            val widthInDp = screenBounds.width() / context.resources.displayMetrics.density
            val quality = sessionReplay.e
            val scaledWidth = (widthInDp * quality.sizeScale).roundToInt()
            val widthRemainder = scaledWidth % 16
            val width = if (widthRemainder <= 8) scaledWidth - widthRemainder else scaledWidth + (16 - widthRemainder)
            // For example, 1080 px at density 3 with sizeScale 1.0 gives 360, snapped to 352, so
            // scaleX is about 0.326.
            val scaleX = width.toFloat() / screenBounds.width()
            val scaleY = height.toFloat() / screenBounds.height()
            val bitRate = quality.bitRate
            val frameRate = sessionReplay.f
            return ScreenshotRecorderConfig(width, height, scaleX, scaleY, frameRate, bitRate)
        }

        @JvmStatic
        fun methodSignature(signature: n6.e0): yi.p_2 {
            // Method signatures are passed through l1.p_2.g with b and c. Field signatures join b
            // and c with "#". Any other subtype throws Eh.p_2(0).
            return when (signature) {
                is JvmMemberSignature.Method -> yi.p_2(l1.p_2.g(signature.b, signature.c))
                is JvmMemberSignature.Field -> yi.p_2(signature.b + "#" + signature.c)
                else -> throw Eh.p_2(0)
            }
        }

        @JvmStatic
        fun toIdentifier(spec: WorkSpec): WorkGenerationalId {
            // Pairs spec.a with spec.t.
            return WorkGenerationalId(spec.a, spec.t)
        }
    }
}
