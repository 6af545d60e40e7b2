@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.bridge

import b6.F_2
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.AccessTokenSource
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.internal.Utility
import java.util.Date
import n6.T_2
import org.json.JSONObject
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKindExtractor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmPackagePartSource
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinarySourceElement
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import kotlin.reflect.jvm.internal.impl.utils.CollectionsKt
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Colors
import androidx.compose.material.LocalColors
import androidx.compose.material.LocalContentColor
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Dp
import k0.k
import app.support2.h as joined
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.Padding
import kotlin.jvm.internal.DefaultConstructorMarker

// AppUtils' facebook-core reads under the names its merged response parsing uses.

/** The request's access token. */
val GraphRequest.a: AccessToken? get() = accessToken

/** The token's expiry, permissions, declined and expired permissions, token, source, app id, user id and data access expiry. */
val AccessToken.a: Date get() = expires
val AccessToken.b: Set<String?> get() = permissions
val AccessToken.c: Set<String?> get() = declinedPermissions
val AccessToken.d: Set<String?> get() = expiredPermissions
val AccessToken.e: String get() = token
val AccessToken.f: AccessTokenSource get() = source
val AccessToken.h: String get() = applicationId
val AccessToken.i: String get() = userId
val AccessToken.j: Date get() = dataAccessExpirationTime

/** The error's code and subcode. */
val FacebookRequestError.b: Int get() = errorCode
val FacebookRequestError.c: Int get() = subErrorCode

/** The batch's id and requests. */
val GraphRequestBatch.b: String get() = id
val GraphRequestBatch.c: List<GraphRequest> get() = requests

/** The manager (from its companion). */
fun AccessTokenManager.Companion.f(): AccessTokenManager = getInstance()

/** The manager's current token. */
val AccessTokenManager.c: AccessToken? get() = currentAccessToken

/** Sets the current token, saving it to the cache or clearing it (the manager's private setter). */
fun AccessTokenManager.c(token: AccessToken?, saveToCache: Boolean) {
    val setter = AccessTokenManager::class.java.getDeclaredMethod(
        "setCurrentAccessToken", AccessToken::class.java, Boolean::class.javaPrimitiveType
    )
    setter.isAccessible = true
    setter.invoke(this, token, saveToCache)
}

/** The current access token. */
fun T_2.B(): AccessToken? = AccessToken.getCurrentAccessToken()

/** The json's key as JSON, or the non-JSON value under the other key (the SDK's utility). */
fun F_2.w(key: String, nonJsonPropertyKey: String?, json: JSONObject): Any? =
    Utility.getStringPropertyAsJSON(json, key, nonJsonPropertyKey)

/** The font's weight and italic flag. */
val androidx.core.provider.FontsContractCompat.FontInfo.c: Int get() = weight
val androidx.core.provider.FontsContractCompat.FontInfo.d: Boolean get() = isItalic

/** A temporary file for a font resource (androidx.core's typeface util). */
fun w.d_2.G(context: android.content.Context): java.io.File? = androidx.core.graphics.TypefaceCompatUtil.getTempFile(context)

/** Copies the raw resource into the file; false when it can't. */
fun w.d_2.u(file: java.io.File, resources: android.content.res.Resources, id: Int): Boolean =
    androidx.core.graphics.TypefaceCompatUtil.copyToFile(file, resources, id)

/** The typed array that the tint-aware one wraps (its private field). */
val androidx.appcompat.widget.TintTypedArray.c: Any
    get() = androidx.appcompat.widget.TintTypedArray::class.java.getDeclaredField("mWrapped")
        .apply { isAccessible = true }.get(this)

/** The attribute's colour state list, read from the array itself. */
fun androidx.appcompat.widget.TintTypedArray.y(index: Int): android.content.res.ColorStateList? = getColorStateList(index)

/** facebook-core's logger (merged under the push handler's name): logs the formatted message when the behaviour is on. */
fun Bb.u_2.Companion.o(behavior: com.facebook.LoggingBehavior, tag: String, format: String, vararg args: Any) =
    com.facebook.internal.Logger.Companion.log(behavior, tag, format, *args)

// AppUtils' kotlin-reflect helpers (function types, metadata types, container classes): the library
// members they read, under the names the merged code gives them.

/** The annotation of that name, or null; [m] whether there is one. */
fun Annotations.o(fqName: FqName): AnnotationDescriptor? = findAnnotation(fqName)
fun Annotations.m(fqName: FqName): Boolean = hasAnnotation(fqName)

/** The annotation's arguments by name. */
fun AnnotationDescriptor.a(): Map<Name, ConstantValue<*>> = allValueArguments

/** The constant's value. */
val <T> ConstantValue<T>.a: T get() = value

/** The type's arguments, its constructor; an argument's type; the constructor's classifier. */
fun KotlinType.o(): List<TypeProjection> = arguments
fun KotlinType.r(): TypeConstructor = constructor
fun TypeProjection.b(): KotlinType = type
fun TypeConstructor.f(): ClassifierDescriptor? = declarationDescriptor

/** The scope's classifier names, null when it can't list them. */
fun MemberScope.f(): Set<Name>? = getClassifierNames()

/** A name's text, whether it is safe, its safe form and short name; a safe name's parent; the nested class id. */
val FqNameUnsafe.a: String get() = asString()
fun FqNameUnsafe.d(): Boolean = isSafe
fun FqNameUnsafe.g(): FqName = toSafe()
fun FqNameUnsafe.f(): Name = shortName()
fun FqName.e(): FqName = parent()
fun Name.b(): String = asString()
fun ClassId.d(name: Name): ClassId = createNestedClassId(name)

/** A class name's internal (slash-separated) form. */
fun JvmClassName.e(): String = internalName

/** A container's source; a class container's outer class, class id and kind. */
val ProtoContainer.d: SourceElement? get() = source
val ProtoContainer.Class.f: ProtoContainer.Class? get() = outerClass
val ProtoContainer.Class.g: ClassId get() = classId
val ProtoContainer.Class.h: ProtoBuf.Class.Kind get() = kind

/** A package part's class id, facade class name and already-loaded class; a compiled class source's class. */
fun JvmPackagePartSource.b(): ClassId = classId
val JvmPackagePartSource.c: JvmClassName? get() = facadeClassName
val JvmPackagePartSource.d: KotlinJvmBinaryClass? get() = knownJvmBinaryClass
val KotlinJvmBinarySourceElement.b: KotlinJvmBinaryClass get() = binaryClass

/** The function kind with arity of a class in that package, or null; the kind it holds. */
fun FunctionTypeKindExtractor.a(packageFqName: FqName, className: String): FunctionTypeKindExtractor.KindWithArity? =
    getFunctionalClassKindWithArity(packageFqName, className)
val FunctionTypeKindExtractor.KindWithArity.a: FunctionTypeKind get() = kind

/** The built-in suspend function class of that arity; a built-in class by simple name (its private lookup). */
fun KotlinBuiltIns.u(parameterCount: Int): ClassDescriptor = getSuspendFunction(parameterCount)
fun KotlinBuiltIns.j(simpleName: String): ClassDescriptor =
    KotlinBuiltIns::class.java.getDeclaredMethod("getBuiltInClassByName", String::class.java)
        .apply { isAccessible = true }.invoke(this, simpleName) as ClassDescriptor

/** The type at that index of the table. */
fun TypeTable.a(index: Int): ProtoBuf.Type = get(index)

/** A type's outer type and its index; a function's receiver type (whether it has one, it, its index) and return type and its index. */
val ProtoBuf.Type.m: ProtoBuf.Type get() = outerType
val ProtoBuf.Type.n: Int get() = outerTypeId
fun ProtoBuf.Function.p(): Boolean = hasReceiverType()
val ProtoBuf.Function.j: ProtoBuf.Type get() = receiverType
val ProtoBuf.Function.k: Int get() = receiverTypeId
val ProtoBuf.Function.g: ProtoBuf.Type get() = returnType
val ProtoBuf.Function.h: Int get() = returnTypeId

/** A property's return type and its index; a value parameter's type and its index. */
val ProtoBuf.Property.g: ProtoBuf.Type get() = returnType
val ProtoBuf.Property.h: Int get() = returnTypeId
val ProtoBuf.ValueParameter.f: ProtoBuf.Type get() = type
val ProtoBuf.ValueParameter.g: Int get() = typeId

/** Whether the declaration is under the kotlin package (the built-ins' check). */
fun ei.h_2.G(descriptor: DeclarationDescriptor): Boolean = KotlinBuiltIns.isUnderKotlinPackage(descriptor)

/** The declaration's fully qualified name, which may be unsafe (a local). */
fun Mi.e_2.h(descriptor: DeclarationDescriptor): FqNameUnsafe = DescriptorUtils.getFqName(descriptor)

/** The compiled class of that id, as the class finder finds it for the metadata version. */
fun y.a_2.A(finder: KotlinClassFinder, classId: ClassId, metadataVersion: JvmMetadataVersion): KotlinJvmBinaryClass? =
    KotlinClassFinderKt.findKotlinClass(finder, classId, metadataVersion)

/** The type as an invariant type argument. */
fun j4.K_2.B(type: KotlinType): TypeProjection = TypeUtilsKt.asTypeProjection(type)

/** Adds the element unless it is null. */
fun <T> gj.k_2.b(collection: MutableCollection<T>, element: T?) = CollectionsKt.addIfNotNull(collection, element)

/** Whether the text is a valid identifier. */
fun Fi.f_2_.f(name: String): Boolean = Name.isValidIdentifier(name)

// AppUtils' reads of compose text, geometry and material pieces (its handwriting-gesture ranges, input-method text,
// bidi boundaries, visible bounds and surfaces), under the names its merged lines use.

/** A drawable by resource id, through AppCompat (vector and tinted drawables included). */
fun a.a_2.Q(context: Context, id: Int): Drawable? = AppCompatResources.getDrawable(context, id)

/** The margin a handwriting gesture may stray above or below a line, or beside the text. */
fun ViewConfiguration.g(): Float = handwritingGestureLineMargin

/** The paragraphs' line at a vertical position, a line's top and bottom, and their width. */
fun MultiParagraph.c(y: Float): Int = getLineForVerticalPosition(y)

fun MultiParagraph.d(line: Int): Float = getLineTop(line)

fun MultiParagraph.b(line: Int): Float = getLineBottom(line)

val MultiParagraph.d: Float get() = width

/** The text range (packed) that a rectangle covers, by character (0) or word (1), as the strategy includes it. */
fun MultiParagraph.f(rect: Rect, granularity: Int, strategy: TextInclusionStrategy): Long =
    pack(getRangeForRect(rect, if (granularity == 1) TextGranularity.Word else TextGranularity.Character, strategy))

/** A text field's layout result and its layout coordinates (both null before its first layout). */
internal fun androidx.compose.foundation.text.LegacyTextFieldState.d() = layoutResult

internal fun androidx.compose.foundation.text.LegacyTextFieldState.c(): LayoutCoordinates? = layoutCoordinates

/** The laid-out text a layout proxy holds, and that text's paragraphs. */
internal val androidx.compose.foundation.text.TextLayoutResultProxy.a: TextLayoutResult get() = value

val TextLayoutResult.b: MultiParagraph get() = multiParagraph

/** A layout's line of an offset, a line's start and end, and the bidi run's and paragraph's direction at an offset. */
fun TextLayoutResult.g(offset: Int): Int = getLineForOffset(offset)

fun TextLayoutResult.j(line: Int): Int = getLineStart(line)

fun TextLayoutResult.f(line: Int, visibleEnd: Boolean): Int = getLineEnd(line, visibleEnd)

fun TextLayoutResult.a(offset: Int): ResolvedTextDirection = getBidiRunDirection(offset)

fun TextLayoutResult.k(offset: Int): ResolvedTextDirection = getParagraphDirection(offset)

/** A rectangle moved by an offset (packed). */
fun Rect.h(offset: Long): Rect = translate(Offset(offset))

/** A screen position (packed) in these coordinates, and a window position (packed) in them. */
fun LayoutCoordinates.t(offset: Long): Long = screenToLocal(Offset(offset)).packedValue

fun LayoutCoordinates.o(offset: Long): Long = windowToLocal(Offset(offset)).packedValue

/** The bounds of a layout in its window, clipped by its parents. */
fun U0.Z_2.f(coordinates: LayoutCoordinates): Rect = coordinates.boundsInWindow()

private fun pack(range: TextRange): Long = (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)

private fun unpack(range: Long) = TextRange((range shr 32).toInt(), (range and 0xffffffffL).toInt())

/** The empty range at 0 (packed), whether a packed range is collapsed, and its smaller and larger end. */
val f1.I_2.b: Long get() = pack(TextRange.Zero)

fun f1.I_2.b(range: Long): Boolean = unpack(range).collapsed

fun f1.I_2.e(range: Long): Int = unpack(range).min

fun f1.I_2.d(range: Long): Int = unpack(range).max

/** A text field value's text and its selection (packed); a text's characters. */
val TextFieldValue.a: AnnotatedString get() = annotatedString

val TextFieldValue.b: Long get() = pack(selection)

val AnnotatedString.a: String get() = text

/** A border's width (dp) and brush. */
val BorderStroke.a: Float get() = width.value

val BorderStroke.b: Brush get() = brush

/** The theme's surface colour (packed), and whether the theme is light. */
fun Colors.i(): Long = surface.value.toLong()

fun Colors.j(): Boolean = isLight

/** Whether two packed colours are the same colour. */
fun Color.Companion.c(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

/**
 * The content colour for a background (packed): the theme's matching "on" colour, or the current content colour
 * where the background is none of the theme's.
 */
fun b0.U_2.b(background: Long, composer: Composer): Long {
    val color = composer.k(LocalColors).contentColorFor(Color(background.toULong()))
    return (if (color.isSpecified) color else composer.k(LocalContentColor)).value.toLong()
}

/** A shadow of an elevation (dp) in a shape; it clips only where the mask leaves clip to its default (bit 4). */
fun O7.c_2_.P(modifier: Modifier, elevation: Float, shape: Shape, mask: Int): Modifier =
    modifier.shadow(Dp(elevation), shape, clip = (mask and 4) != 0 && elevation > 0f)

// AppUtils' product, quantity and notifications composables: the calls they make in compiled form, and the
// metadata flags its type-table lookups read.

/** Two strings joined by [separator] (the selling plan's "from" label and its price). */
internal fun l1.p_2.h(first: String?, separator: String, second: String?): String = joined(first, separator, second)

/** clickable(onClick); with no callback the modifier stays as it is. */
internal fun io.sentry.config.a_2.M(modifier: Modifier, onClick: Function0<*>?): Modifier =
    if (onClick == null) modifier else M(modifier, onClick)

/** fillMaxWidth(fraction) on the given modifier, the empty one when none is given. */
internal fun androidx.compose.foundation.layout.c_2.d(modifier: Modifier?, fraction: Float): Modifier =
    d(modifier ?: Modifier, fraction)

/** BorderStyle's constructor with defaults: each bit of [mask] set takes that parameter's default. */
@Suppress("UNUSED_PARAMETER")
internal fun BorderStyle(
    top: BorderStyle?, bottom: BorderStyle?, start: BorderStyle?, end: BorderStyle?, cornerRadius: Int, color: String,
    width: Int, multiplier: Float, borderInset: Int, mask: Int, marker: DefaultConstructorMarker?,
): BorderStyle {
    val d = BorderStyle.empty
    fun set(bit: Int) = (mask and (1 shl bit)) == 0
    return BorderStyle(
        if (set(0)) top else d.top, if (set(1)) bottom else d.bottom, if (set(2)) start else d.start,
        if (set(3)) end else d.end, if (set(4)) cornerRadius else d.cornerRadius, if (set(5)) color else d.color,
        if (set(6)) width else d.width, if (set(7)) multiplier else d.multiplier, if (set(8)) borderInset else d.borderInset,
    )
}

/** Padding's constructor with defaults: each bit of [mask] set takes that side's default, 0. */
@Suppress("UNUSED_PARAMETER")
internal fun Padding(left: Int, top: Int, right: Int, bottom: Int, mask: Int, marker: DefaultConstructorMarker?): Padding =
    Padding(
        if ((mask and 1) == 0) left else 0, if ((mask and 2) == 0) top else 0,
        if ((mask and 4) == 0) right else 0, if ((mask and 8) == 0) bottom else 0,
    )

/** A string resource read inside its own replace group ([key]); [nested] the composer it is read with. */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
internal fun J1.c_2.n(composer: Composer, key: Int, id: Int, nested: Composer, flag: Boolean): String {
    composer.startReplaceGroup(key)
    val text = D7.a_2.g0(nested, id)
    composer.endReplaceGroup()
    return text
}

/** The store config. */
internal fun pricing.VennConfig.b(): InfoConfig = infoConfig

/** Which fields Kotlin metadata's type, function, property and value parameter messages hold (their private presence bits). */
private fun presentBits(message: Any): Int =
    message.javaClass.getDeclaredField("bitField0_").apply { isAccessible = true }.getInt(message)
internal val ProtoBuf.Type.c: Int get() = presentBits(this)
internal val ProtoBuf.Function.c: Int get() = presentBits(this)
internal val ProtoBuf.Property.c: Int get() = presentBits(this)
internal val ProtoBuf.ValueParameter.c: Int get() = presentBits(this)
