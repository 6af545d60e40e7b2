@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package app.ui4

import android.graphics.Bitmap
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name

// ComposeHelpers' library members under the names its lowered bodies call them by.

internal fun CallableMemberDescriptor.A0(overridden: Collection<CallableMemberDescriptor>) = setOverriddenDescriptors(overridden)

internal fun KotlinClassFinder.a(classId: ClassId, version: JvmMetadataVersion): KotlinClassFinder.Result? =
    findKotlinClassOrContent(classId, version)

/** The compiled class a finder's result holds, or null for a bare class file's content. */
internal val KotlinClassFinder.Result.a: KotlinJvmBinaryClass?
    get() = (this as? KotlinClassFinder.Result.KotlinClass)?.kotlinJvmBinaryClass

internal fun Name.b(): String = asString()

/** [value] when it is there, else an IllegalStateException with [message]. */
internal fun Sj.b_2.P0(value: Any?, message: String): Any = checkNotNull(value) { message }

/** The Android bitmap under an image bitmap. */
internal val AndroidImageBitmap.a: Bitmap get() = bitmap

/** The packed IntSize of [width] by [height]. */
internal fun w.d_2.f(width: Int, height: Int): Long = IntSize(width, height).packedValue

/** A bitmap painter over [srcOffset] and [srcSize] of [image], both packed as compiled callers pass them. */
internal fun BitmapPainter(image: ImageBitmap, srcOffset: Long, srcSize: Long) = BitmapPainter(image, IntOffset(srcOffset), IntSize(srcSize))

internal fun l1.p_2.g(first: String, second: String): String = first + second

/** The resource value cache's map (its private resIdPathMap). */
internal val androidx.compose.ui.res.ResourceIdCache.a: androidx.collection.MutableIntObjectMap<android.util.TypedValue>
    @Suppress("UNCHECKED_CAST")
    get() = javaClass.getDeclaredField("resIdPathMap").apply { isAccessible = true }.get(this) as androidx.collection.MutableIntObjectMap<android.util.TypedValue>

internal fun androidx.collection.IntObjectMap<*>.f(key: Int): Any? = get(key)

/** The slot that [key] is stored in, claimed for it (the map's private findAbsoluteInsertIndex). */
internal fun androidx.collection.MutableIntObjectMap<*>.d(key: Int): Int =
    androidx.collection.MutableIntObjectMap::class.java.getDeclaredMethod("findAbsoluteInsertIndex", Int::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, key) as Int

internal val androidx.collection.IntObjectMap<*>.b: IntArray get() = this.keys
internal val androidx.collection.IntObjectMap<*>.c: Array<Any?> get() = values

/** The vector cache's map (its private map). */
internal val androidx.compose.ui.res.ImageVectorCache.a: HashMap<androidx.compose.ui.res.ImageVectorCache.Key, java.lang.ref.WeakReference<*>>
    @Suppress("UNCHECKED_CAST")
    get() = javaClass.getDeclaredField("map").apply { isAccessible = true }.get(this) as HashMap<androidx.compose.ui.res.ImageVectorCache.Key, java.lang.ref.WeakReference<*>>

internal val androidx.compose.ui.res.ImageVectorCache.ImageVectorEntry.a get() = imageVector

/** Parses a vector drawable's XML into a cache entry (compose-ui's loadVectorResourceInner). */
internal fun F7.h_2.s0(theme: android.content.res.Resources.Theme, resources: android.content.res.Resources, parser: android.content.res.XmlResourceParser, changingConfigurations: Int) =
    androidx.compose.ui.res.loadVectorResourceInner(theme, resources, parser, changingConfigurations)

internal fun kotlin.reflect.jvm.internal.impl.name.ClassId.b() = asSingleFqName()

internal fun android.support.v4.media.session.b_2.J(klass: kotlin.reflect.KClass<*>): Class<*> = klass.java
internal fun android.support.v4.media.session.b_2.F(annotation: Annotation): kotlin.reflect.KClass<*> = annotation.annotationClass

internal val androidx.compose.runtime.collection.MutableVector<*>.c: Int get() = size
internal val androidx.compose.runtime.collection.MutableVector<*>.a: Array<*> get() = this.content

// setCollectionItemInfo's semantics reads.

internal val d1.r_2.g get() = androidx.compose.ui.semantics.SemanticsProperties.CollectionItemInfo
internal val d1.r_2.e get() = androidx.compose.ui.semantics.SemanticsProperties.SelectableGroup
internal val d1.r_2.f get() = androidx.compose.ui.semantics.SemanticsProperties.CollectionInfo
internal val d1.r_2.A get() = androidx.compose.ui.semantics.SemanticsProperties.Selected

internal fun androidx.compose.ui.semantics.SemanticsNode.i(): androidx.compose.ui.semantics.SemanticsConfiguration = config
internal fun androidx.compose.ui.semantics.SemanticsNode.j(): androidx.compose.ui.semantics.SemanticsNode? = parent
internal fun androidx.compose.ui.semantics.SemanticsNode.e(): androidx.compose.ui.geometry.Rect = boundsInRoot
internal val androidx.compose.ui.semantics.SemanticsNode.c: androidx.compose.ui.node.LayoutNode get() = layoutNode
internal fun androidx.compose.ui.node.LayoutNode.G(): Int = placeOrder
internal val androidx.compose.ui.semantics.SemanticsConfiguration.a get() = props

/** The packed centre of this rect. */
internal fun androidx.compose.ui.geometry.Rect.a(): Long = center.packedValue

internal val androidx.compose.ui.semantics.CollectionInfo.a: Int get() = rowCount
internal val androidx.compose.ui.semantics.CollectionInfo.b: Int get() = columnCount

internal fun androidx.core.view.accessibility.AccessibilityNodeInfoCompat.k(
    item: androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionItemInfoCompat,
) = setCollectionItemInfo(item)

/** A semantics node's static calls: h its children, replaced semantics left out (fake nodes in when [includeFakeNodes]). */
internal object o_2_ {
    @JvmStatic
    fun h(node: androidx.compose.ui.semantics.SemanticsNode, includeFakeNodes: Boolean, mask: Int): List<*> =
        node.getChildren(false, includeFakeNodes, false)
}

/** The lock's remaining time, as the countdown splits it. */
internal val app.lockscreen.ViewState.f: Long get() = remainingTime

/** An interval's first item index. */
internal val androidx.compose.foundation.lazy.layout.IntervalList.Interval<*>.a: Int get() = startIndex

/** DisposableEffect(key1, key2, effect), in its compiled form. */
internal fun k0.d_2.c(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: androidx.compose.runtime.Composer) {
    Class.forName("androidx.compose.runtime.EffectsKt").getMethod(
        "DisposableEffect", Any::class.java, Any::class.java, Function1::class.java, androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType,
    ).invoke(null, key1, key2, effect, composer, 0)
}

/** A text style of [fontSize] in [color], as the product tag builds it. */
internal fun TextStyle(fontSize: Int, color: String?) = com.dorravex.model.theme.base.TextStyle(fontSize = fontSize, textColor = color)

/** A label in [style] with [padding], as the product tag builds it. */
internal fun LabelTheme(style: com.dorravex.model.theme.base.TextStyle, padding: com.dorravex.model.theme.base.Padding) =
    com.dorravex.model.theme.base.LabelTheme(textStyle = style, padding = padding)

/** The composition's duration, as the lowered animation checks it. */
internal fun com.airbnb.lottie.LottieComposition.b(): Float = duration

/** The composition's bounds. */
internal val com.airbnb.lottie.LottieComposition.k: android.graphics.Rect get() = bounds

/** lottie-compose's animateLottieCompositionAsState in its compiled form, the clip, cancellation and scale settings at their defaults. */
internal fun x6.l.l(
    composition: com.airbnb.lottie.LottieComposition?, isPlaying: Boolean, restartOnPlay: Boolean, reverseOnRepeat: Boolean,
    speed: Float, iterations: Int, composer: androidx.compose.runtime.Composer, changed: Int,
): com.airbnb.lottie.compose.LottieAnimationState =
    Class.forName("com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt").getMethod(
        "animateLottieCompositionAsState", com.airbnb.lottie.LottieComposition::class.java, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, com.airbnb.lottie.compose.LottieClipSpec::class.java,
        Float::class.javaPrimitiveType, Int::class.javaPrimitiveType, com.airbnb.lottie.compose.LottieCancellationBehavior::class.java,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, androidx.compose.runtime.Composer::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
    ).invoke(
        null, composition, isPlaying, restartOnPlay, reverseOnRepeat, null, speed, iterations,
        com.airbnb.lottie.compose.LottieCancellationBehavior.Immediately, false, false, composer, changed, 0,
    ) as com.airbnb.lottie.compose.LottieAnimationState

/** foundation's Canvas(modifier, onDraw), in its compiled form. */
internal fun F7.h_2.e(modifier: androidx.compose.ui.Modifier, onDraw: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) {
    Class.forName("androidx.compose.foundation.CanvasKt").getMethod(
        "Canvas", androidx.compose.ui.Modifier::class.java, Function1::class.java, androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType,
    ).invoke(null, modifier, onDraw, composer, changed)
}

/** The card with the theme's elevation as a whole number of dp, as the product cell passes it. */
internal fun y5.a_2.a(
    modifier: androidx.compose.ui.Modifier?, shape: androidx.compose.ui.graphics.Shape?, backgroundColor: Long, contentColor: Long,
    border: androidx.compose.foundation.BorderStroke?, elevation: Number, content: Function2<*, *, *>,
    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) = a(modifier, shape, backgroundColor, contentColor, border, elevation.toFloat(), content, composer, changed, defaults)

/** All of [source]'s bytes, read to its end. */
internal fun d_2(source: okio.Source): okio.ByteString = okio.Buffer().also { it.writeAll(source) }.readByteString()

/** Whether none of the product's variations is in stock (the product list's rule). */
internal fun com.dorravex.model.api.product.Product.isOutOfStock(config: Any?): Boolean = variations.none { it.quantity > 0 }

internal fun pricing.VennConfig.b(): com.dorravex.model.config.InfoConfig = infoConfig

/** The price of [product]'s [variation], or null without either. */
internal fun currency.CurrencyHandler.i(product: com.dorravex.model.api.product.Product?, variation: com.dorravex.model.api.product.ProductVariationConfig?): java.math.BigDecimal? =
    if (product != null && variation != null) getPrice(product, variation) else null
