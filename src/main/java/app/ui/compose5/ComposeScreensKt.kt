/*
 * Collects top-level helpers of two kinds: Compose screens for login and signup, account details,
 * product and brand cells, a map host and a product variation tray, and plain JVM utilities for
 * JSON parsing, reflection types, annotation arguments, image-loader registries, cursors, edge
 * effects, bitmaps and parcels. The tray composables nest: GalveNorTray lays out
 * VariationTrayHeader, VariationList and VariationTrayContent, and the last of these opens with
 * StoreStockRow. The reflection helpers call each other recursively: KType.toJavaReflectType,
 * Class.toParameterizedType and KTypeProjection.toJavaType turn a Kotlin type into a Java Type
 * tree. parseJson checks a whole document and relies on parseJsonLenient, and
 * visitAnnotationArguments uses toClassLiteralValue for class values. Screen state and callbacks
 * come from the callers, and GoogleMapView is the only composable here that keeps remembered state
 * of its own.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeScreensKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(ExperimentalStdlibApi::class, androidx.compose.material.ExperimentalMaterialApi::class)

package app.ui.compose5

import accountdetails.accountDetailsItems
import accountdetails.AccountDetailsState
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.location.Location
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.session.b_2
import android.util.Log
import android.widget.EdgeEffect
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core2.StoreLocationManager
import app.ui4.AddToBasketButton
import app.border.withBorder as themeBorder
import brandcells.FavouriteBrandCellContent
import cells.WishlistButton
import com.dorravex.model.theme.login.LoginPreference
import modifiers.applyPadding
import coil.ComponentRegistry
import coil.decode.Decoder.Factory as Decoder
import coil.fetch.Fetcher.Factory as Fetcher
import coil.map.Mapper
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.util.ClassUtil
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PointOfInterest
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.Streams
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.MalformedJsonException
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.ComposeMapColorScheme
import com.google.maps.android.compose.DefaultIndoorStateChangeListener
import com.google.maps.android.compose.DefaultMapProperties
import com.google.maps.android.compose.IndoorStateChangeListener
import com.google.maps.android.compose.MapClickListeners
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MapUpdaterState
import com.google.maps.android.compose.DefaultMapContentPadding as NoPadding
import app.ui.compose5.launchSubcomposition
import com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel
import com.dorravex.android.feature.profile.accountdetails.views.PhoneNumberView
import com.dorravex.android.ui.SplashActivity
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.StoreStockLocation
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.AccountDetailsTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.GalveNorTrayTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.VLoyaltyPointsCalculator
import app.ui.fragments.Router
import app.storage.TypefaceProvider
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import forms.ThemedTextField
import forms.toFontWeight
import imaging.ImageErrors
import images.RemoteImage
import images.ThemedImage
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Type
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.GregorianCalendar
import java.util.LinkedHashMap
import kotlin.reflect.GenericArrayTypeImpl
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.reflect.ParameterizedTypeImpl
import kotlin.reflect.TypeVariableImpl
import kotlin.reflect.WildcardTypeImpl
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import app.ui.compose5.TYPES_ELIGIBLE_FOR_SIMPLE_VISIT
import app.ui.compose5.classId
import app.ui.compose5.isEnumClassOrSpecializedEnumEntryClass
import kotlin.text.Regex
import kotlinx.coroutines.Job
import app.ui.compose5.ThemedAnnotatedText
import app.ui.support.LabelText as ThemedLabel
import labels.ThemedText
import app.ui.support.parseColor
import labelthemes.errorLabelTheme
import locals.LocalThemeConfig
import locals.LocalVennConfig
import login.LoginFieldType
import login.LoginUiState
import navbar.NavigationBackButton
import navbar.NavigationBar
import okio.BufferedSource
import options.VariationOptionsList
import pricing.ButtonLinker
import pricing.VennConfig
import productcell.ProductCellContent
import separators.ListSeparator
import app.prefs.ScreenOrigin
import sheets.bottomSheetCorners
import app.ui.compose5.formatAnnotated
import timber.log.Timber
import galvenor.StockStatus as StoreStockType
import tray.VariationDisplayMode
import variations.variationItems
import android.graphics.Color as AndroidColor
import U0.b
import U0.c
import U0.d
import U0.g

/**
 * Returns the first run of ASCII letters and digits after "/checkouts/", or null when the pattern
 * is absent. For example, "/api/checkouts/ab12/items" yields "ab12", and the match stops at the
 * first character that is not a letter or digit, such as "/" or "?".
 */
fun String.extractCheckoutId(): String? {
    return Regex("""/checkouts/([a-zA-Z0-9]+)""")
        .find(this)
        ?.groupValues
        ?.getOrNull(1)
}

/**
 * Matching is exact and case-sensitive: only "aspectFit" gives ContentScale.b and only
 * "aspectFill" gives ContentScale.c. Any other string, including an empty one or "AspectFit",
 * falls through to ContentScale.d.
 */
fun contentScaleFor(mode: String): ContentScale =
    if (mode == "aspectFit") ContentScale.b else if (mode == "aspectFill") ContentScale.c else ContentScale.d

/**
 * Wraps Material Surface so that callers pass elevation as a plain Float, which is converted to
 * dp. The content colour is derived from the chosen background colour unless the caller overrides
 * it.
 */
@Composable
fun ThemedSurface(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    color: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(color),
    border: BorderStroke? = null,
    elevation: Float = 1f,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = color,
        contentColor = contentColor,
        border = border,
        elevation = elevation.dp,
        content = content,
    )
}

/**
 * A clickable Surface with fixed choices: it is always enabled, uses the theme's medium shape and
 * surface colour, and has no border. The content colour is computed from that same surface colour
 * so that text stays readable on it.
 */
@Composable
fun ThemedClickableSurface(
    onClick: () -> Unit,
    modifier: Modifier,
    elevation: Float,
    content: @Composable () -> Unit,
) {
    val color = MaterialTheme.colors.surface
    Surface(
        onClick = onClick,
        modifier = modifier,
        enabled = true,
        shape = MaterialTheme.shapes.medium,
        color = color,
        contentColor = contentColorFor(color),
        border = null,
        elevation = elevation.dp,
        content = content,
    )
}

// appendStyledText is moved out to StyledText.kt.

// formatPlaceholders is moved out to FormatPlaceholders.kt.

fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
    // A negative index means the cursor has no column with this exact name.
    var index = cursor.getColumnIndex(name)
    // Retry with the name wrapped in backticks, so that a cursor whose column names still carry
    // their quoting can match the plain name.
    if (index < 0) {
        // Check if the column name is escaped
        index = cursor.getColumnIndex("`$name`")
    }
    if (index >= 0) {
        return index
    } else {
        // The column list is only used in the error message, so a failure while reading it is
        // logged and replaced with "unknown" instead of hiding the real error.
        val availableColumns = try {
            cursor.columnNames.joinToString()
        } catch (e: Exception) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
            "unknown"
        }
        // Reached only when neither the plain nor the backtick-quoted name is found, so callers
        // never receive a negative index.
        throw IllegalArgumentException(
            "column '$name' does not exist. Available columns: $availableColumns"
        )
    }
}

/**
 * Works out a neutral default for a Jackson type in a fixed order. First it tries a zero value for
 * primitives and their wrappers. Container and reference types then get the
 * JsonInclude.Include.NON_EMPTY marker. After that come an empty String, an epoch Date and an
 * epoch Calendar, and anything else gives null.
 */
fun defaultValueFor(type: JavaType): Any? {

    val klass = type.rawClass

    // Returns null when the raw class has no primitive counterpart, which lets the outer
    // expression try the other cases.
    fun fromPrimitive(): Any? {
        // Jackson's ClassUtil.primitiveType maps both a primitive class and its wrapper (for
        // example int and Integer) to the primitive class, so a boxed Integer also yields 0.
        val primitive = ClassUtil.primitiveType(klass) ?: return null
        when (primitive) {
            Int::class.javaPrimitiveType -> return 0
            Long::class.javaPrimitiveType -> return 0L
            Boolean::class.javaPrimitiveType -> return false
            Double::class.javaPrimitiveType -> return 0.0
            Float::class.javaPrimitiveType -> return 0.0f
            Byte::class.javaPrimitiveType -> return 0.toByte()
            Short::class.javaPrimitiveType -> return 0.toShort()
            Char::class.javaPrimitiveType -> return '\u0000'
        }
        // Reached only when primitiveType returns a primitive that none of the eight branches
        // above cover.
        throw IllegalArgumentException("Class ${primitive.name} is not a primitive type")
    }

    return fromPrimitive()
        ?: if (type.isContainerType || type.isReferenceType) {
            // A marker value rather than a real default: it is returned for collection, map, array
            // and reference-style types alike.
            JsonInclude.Include.NON_EMPTY
        } else {
            when {
                klass == String::class.java -> ""
                // Date(0L) and the Calendar below both sit at the Unix epoch, so the two time
                // types share the same zero point.
                type.isTypeOrSubTypeOf(Date::class.java) -> Date(0L)
                type.isTypeOrSubTypeOf(Calendar::class.java) -> GregorianCalendar().also {
                    it.timeInMillis = 0L
                }

                else -> null
            }
        }
}

/**
 * EdgeEffect.getDistance exists only from API 31. Older devices report 0, so any stretch logic
 * that reads this sees no distance on them.
 */
fun getDistance(edgeEffect: EdgeEffect): Float =
    if (Build.VERSION.SDK_INT >= 31) {
        edgeEffect.distance
    } else {
        0f
    }

/**
 * Feeds a pull into the edge effect and returns how much of the delta it consumed. From API 31 the
 * platform's onPullDistance decides this. On older versions onPull is called and the whole delta
 * is reported as consumed, so a delta of 0.2 on API 30 returns 0.2.
 */
fun onPullDistance(
    edgeEffect: EdgeEffect,
    deltaDistance: Float,
    displacement: Float
): Float {
    return if (Build.VERSION.SDK_INT >= 31) {
        edgeEffect.onPullDistance(deltaDistance, displacement)
    } else {
        edgeEffect.onPull(deltaDistance, displacement)
        deltaDistance
    }
}

fun KTypeProjection.toJavaType(): Type {
    // A null variance marks a star projection, which maps to the unbounded wildcard.
    val variance = variance ?: return WildcardTypeImpl.STAR
    // Every projection other than a star carries a type, so the non-null assertion holds once the
    // star case has returned.
    val type = type!!

    return when (variance) {
        // Type arguments are always converted with forceWrapper = true, because generic arguments
        // cannot be primitives: List<Int> becomes List<java.lang.Integer>.
        KVariance.INVARIANT -> type.toJavaReflectType(true)
        // WildcardTypeImpl takes an upper bound first and a lower bound second, so an
        // in-projection becomes "? super T" and the out-projection below becomes "? extends T".
        KVariance.IN -> WildcardTypeImpl(null, type.toJavaReflectType(true))
        KVariance.OUT -> WildcardTypeImpl(type.toJavaReflectType(true), null)
    }
}

/**
 * Accepts ratios in the closed range 0.0 to 1.0: 0.0 and 1.0 pass, while 1.01, -0.1 and NaN fail.
 * A null value is not judged and yields the caller's default.
 */
fun isValidRatio(value: Double?, default: Boolean): Boolean {
    if (value == null) return default
    return !value.isNaN() && value >= 0.0 && value <= 1.0
}

/**
 * Runs the data through every registered mapper in registration order and chains the results: each
 * mapper sees the output of the one before it, and the type check is made against that current
 * value's runtime class. Data that no mapper accepts comes back unchanged.
 */
fun ComponentRegistry.mapData(data: Any): Any {
    var mappedData = data
    // A mapper is applied only if its registered input type accepts the current value's class and
    // its handles check also agrees, which keeps the unchecked cast to Mapper<Any, *> within
    // matching types.
    mappers.forEach { (mapper, type) ->
        if (type.isAssignableFrom(mappedData::class.java) && (mapper as Mapper<Any, *>).handles(mappedData)) {
            mappedData = mapper.map(mappedData)!!
        }
    }
    return mappedData
}

/**
 * Parses a complete JSON document from a string. The reader is lenient while parsing, but trailing
 * content is rejected afterwards, so "{}" passes and "{} {}" fails with JsonSyntaxException.
 */
fun parseJson(json: String): JsonElement {
    val reader = StringReader(json)
    try {
        val jsonReader = JsonReader(reader)
        val element = parseJsonLenient(jsonReader)
        // The trailing-content check is skipped when the result is JsonNull, so input that parses
        // to JsonNull is returned without checking what follows it.
        if (element !is JsonNull && jsonReader.peek() != JsonToken.END_DOCUMENT) {
            throw JsonSyntaxException("Did not consume the entire document.")
        }
        return element
    } catch (e: MalformedJsonException) {
        throw JsonSyntaxException(e)
    } catch (e: IOException) {
        throw JsonIOException(e)
    } catch (e: NumberFormatException) {
        throw JsonSyntaxException(e)
    }
}

/**
 * Parses a single JSON value with leniency forced on, then restores the reader's previous leniency
 * in the finally block, so the caller's reader setting survives both success and failure.
 */
fun parseJsonLenient(reader: JsonReader): JsonElement {
    val lenient = reader.isLenient
    reader.isLenient = true
    try {
        return Streams.parse(reader)
    } catch (e: StackOverflowError) {
        throw JsonParseException("Failed parsing JSON source: $reader to Json", e)
    } catch (e: OutOfMemoryError) {
        throw JsonParseException("Failed parsing JSON source: $reader to Json", e)
    } finally {
        reader.isLenient = lenient
    }
}

/**
 * Reports each element of an annotation instance to a binary-class argument visitor. It invokes
 * every declared method of the annotation type to read its value and dispatches on the value's
 * runtime class. Nested annotations and annotation arrays recurse with a nested visitor. The
 * visitor's visitEnd is called once after all elements, and elements arrive in whatever order
 * getDeclaredMethods returns.
 */
fun visitAnnotationArguments(
    visitor: KotlinJvmBinaryClass.AnnotationArgumentVisitor,
    annotation: Annotation,
    annotationType: Class<*>,
) {
    for (method in annotationType.declaredMethods) {
        // Annotation methods take no arguments, so invoking one returns that element's value. An
        // element whose method cannot be accessed is skipped, and the rest are still visited.
        val value = try {
            method.invoke(annotation)!!
        } catch (e: IllegalAccessException) {
            continue
        }
        val name = Name.identifier(method.name)
        val valueClass = value.javaClass
        when {
            // The equality test matches values that are themselves Class objects, for example an
            // element declared as KClass or Class, and turns them into class literals that keep
            // their array dimensions.
            valueClass == Class::class.java -> visitor.visitClassLiteral(name, toClassLiteralValue(value as Class<*>))
            // Primitive wrappers, strings and similar simple values listed in
            // TYPES_ELIGIBLE_FOR_SIMPLE_VISIT are handed over unchanged.
            valueClass in TYPES_ELIGIBLE_FOR_SIMPLE_VISIT -> visitor.visit(name, value)
            valueClass.isEnumClassOrSpecializedEnumEntryClass() -> {
                // An enum constant with its own body has an anonymous subclass as its runtime
                // class, so the declaring enum is found through enclosingClass.
                val enumClass = if (valueClass.isEnum) valueClass else valueClass.enclosingClass
                visitor.visitEnum(name, enumClass!!.classId, Name.identifier((value as Enum<*>).name))
            }
            Annotation::class.java.isAssignableFrom(valueClass) -> {
                // A runtime annotation instance is a proxy that implements exactly one interface,
                // the annotation type itself. single() relies on that and throws if there are zero
                // or several interfaces.
                val annotationClass = valueClass.interfaces.single()
                // Recursion happens only when the visitor returns a nested visitor for this
                // annotation. A null result skips the nested annotation's arguments entirely.
                val nestedVisitor = visitor.x(annotationClass.classId, name)
                if (nestedVisitor != null) {
                    visitAnnotationArguments(nestedVisitor, value as Annotation, annotationClass)
                }
            }
            // Arrays are handled by their component type: enums, class literals, nested
            // annotations, and otherwise plain values. visitEnd is called on the array visitor
            // once all elements are reported.
            valueClass.isArray -> {
                val arrayVisitor = visitor.visitArray(name)
                if (arrayVisitor != null) {
                    val componentType = valueClass.componentType
                    // All elements share the component type's class id, so it is worked out once
                    // outside the loop.
                    if (componentType.isEnum) {
                        val enumClassId = componentType.classId
                        for (element in value as Array<*>) {
                            arrayVisitor.visitEnum(enumClassId, Name.identifier((element as Enum<*>).name))
                        }
                    } else if (componentType == Class::class.java) {
                        for (element in value as Array<*>) {
                            arrayVisitor.visitClassLiteral(toClassLiteralValue(element as Class<*>))
                        }
                    } else if (Annotation::class.java.isAssignableFrom(componentType)) {
                        for (element in value as Array<*>) {
                            val nestedVisitor = arrayVisitor.visitAnnotation(componentType.classId)
                            if (nestedVisitor != null) {
                                visitAnnotationArguments(nestedVisitor, element as Annotation, componentType)
                            }
                        }
                    } else {
                        for (element in value as Array<*>) {
                            arrayVisitor.visit(element)
                        }
                    }
                    arrayVisitor.visitEnd()
                }
            }
            else -> throw UnsupportedOperationException("Unsupported annotation argument value ($valueClass): $value")
        }
    }
    // Called once after every element, including when the annotation has no elements at all.
    visitor.visitEnd()
}

/**
 * Returns the first registered decoder factory whose handles check accepts the source, in
 * registration order. data appears only in the error message, and mimeType is not read. When no
 * factory matches, error throws IllegalStateException.
 */
fun ComponentRegistry.findDecoder(data: Any, source: BufferedSource, mimeType: String?): Decoder {
    decoders.forEach { if (it.handles(source)) return it }
    error("Unable to decode data. No decoder supports: $data")
}

/**
 * Returns the first fetcher factory whose registered type accepts the data's runtime class and
 * whose handles check agrees, in registration order. When none matches, an IllegalStateException
 * names the data.
 */
fun ComponentRegistry.findFetcher(data: Any): Fetcher<Any> {
    fetchers.forEach { (fetcher, type) ->
        if (type.isAssignableFrom(data::class.java) && (fetcher as Fetcher<Any>).handles(data)) return fetcher
    }
    error("Unable to fetch data. No fetcher supports: $data")
}

/**
 * Produces a read-only list: an empty list, a single-element list, or an unmodifiable wrapper over
 * a fresh ArrayList copy. Because of the copy, later changes to the source list do not show
 * through.
 */
fun <T> List<T>.toImmutableList(): List<T> = when (size) {
    0 -> emptyList()
    1 -> Collections.singletonList(first())
    else -> Collections.unmodifiableList(ArrayList(this))
}

/**
 * Like toImmutableList but for maps. Copying into a LinkedHashMap keeps the source's iteration
 * order, so a 3-entry map keeps its order, and a one-entry map becomes a singleton map.
 */
fun <K, V> Map<K, V>.toImmutableMap(): Map<K, V> = when (size) {
    0 -> emptyMap()
    1 -> with(entries.first()) { Collections.singletonMap(key, value) }
    else -> Collections.unmodifiableMap(LinkedHashMap(this))
}

/**
 * Lays out the optional basket and wishlist buttons in one row. The weighted Spacer between them
 * takes all the free width, so the wishlist button stays at the trailing edge even when the basket
 * button is disabled.
 */
@Composable
fun ProductCellActions(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    isInWishlist: Boolean,
    theme: ProductCellTheme?,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) {
    Row(modifier = modifier) {
        if (options.isAddToBasketEnabled) {
            AddToBasketButton(state = state, theme = theme, onClick = onAddToBasketClicked)
        }
        Spacer(modifier = Modifier.weight(1f))
        if (options.isAddToWishlistEnabled) {
            WishlistButton(
                state = state,
                isInWishlist = isInWishlist,
                theme = theme,
                onClick = onAddToWishlistClicked,
            )
        }
    }
}

@Composable
fun LoginForm(
    uiState: LoginUiState,
    router: Router,
    buttonLinker: ButtonLinker,
    onValueChange: (String, LoginFieldType) -> Unit,
    onForgotPasswordClick: () -> Unit,
    onLoginClick: () -> Unit,
    onSignUpClick: () -> Unit,
    onUpdateCheckboxList: (Int) -> Unit,
) {
    // The Login preference picks the login theme, and every other preference, not only Signup,
    // picks the signup theme. Both are read under the same style key and may be null, in which
    // case every themed part below falls back to empty text or no theme.
    val theme = if (uiState.type == LoginPreference.Login) {
        LocalThemeConfig.current.loginTheme[VennStyles.Einstein]
    } else {
        LocalThemeConfig.current.signupTheme[VennStyles.Einstein]
    }

    Box(modifier = Modifier.fillMaxSize()) {
        RemoteImage(
            modifier = Modifier.fillMaxWidth(),
            url = theme?.backgroundImage?.url,
            contentScale = ContentScale.d,
        )

        Column(modifier = Modifier) {
            // A back button is supplied only when the theme configures no leading navigation
            // options, either null or empty. Otherwise leadingContent is null and NavigationBar is
            // left to draw the configured options.
            NavigationBar(
                modifier = Modifier,
                theme = theme?.navigationBar,
                buttonLinker = buttonLinker,
                leadingContent = if (theme?.navigationBar?.options?.leading.isNullOrEmpty()) {
                    { NavigationBackButton(theme, router) }
                } else {
                    null
                },
                trailingContent = {},
            )
            Spacer(modifier = Modifier.weight(1f))

            Box(
                modifier = b_2.o(Modifier, theme?.formBackgroundColor, RectangleShape)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(2.dp)
            ) {
                Column(
                    modifier = b_2.o(Modifier, theme?.formBackgroundColor, RectangleShape)
                        .fillMaxWidth()
                ) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        theme?.headerText?.let {
                            ThemedText(modifier = Modifier.fillMaxWidth(), text = it.text ?: "", theme = it)
                        }
                        theme?.subtitleText?.let {
                            ThemedText(modifier = Modifier.fillMaxWidth(), text = it.text ?: "", theme = it)
                        }
                        theme?.bodyText?.let {
                            ThemedText(modifier = Modifier.fillMaxWidth(), text = it.text ?: "", theme = it)
                        }
                    }

                    // Fields are drawn in the fixed order first name, last name, email, password,
                    // whatever order uiState.fields uses. Only the first field of each type is
                    // shown, and a missing type is skipped. Each TextFieldValue is rebuilt on
                    // every recomposition with the cursor at the end of the text.
                    uiState.fields.firstOrNull { it.type == LoginFieldType.FIRSTNAME }?.let { field ->
                        ThemedTextField(
                            modifier = Modifier,
                            value = TextFieldValue(field.value, TextRange(field.value.length)),
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                            errorTheme = errorLabelTheme(),
                            isError = !field.isValid,
                            label = stringResource(2131952285).uppercase(),
                            placeholder = stringResource(2131953483),
                            theme = theme?.textFieldTheme,
                            onValueChange = { onValueChange(it.text, LoginFieldType.FIRSTNAME) },
                        )
                    }
                    uiState.fields.firstOrNull { it.type == LoginFieldType.LASTNAME }?.let { field ->
                        ThemedTextField(
                            modifier = Modifier,
                            value = TextFieldValue(field.value, TextRange(field.value.length)),
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                            errorTheme = errorLabelTheme(),
                            isError = !field.isValid,
                            label = stringResource(2131952986).uppercase(),
                            placeholder = stringResource(2131953483),
                            theme = theme?.textFieldTheme,
                            onValueChange = { onValueChange(it.text, LoginFieldType.LASTNAME) },
                        )
                    }
                    // Email gets the email keyboard. Like the name fields, its IME action is Next,
                    // which moves focus onward.
                    uiState.fields.firstOrNull { it.type == LoginFieldType.EMAIL }?.let { field ->
                        ThemedTextField(
                            modifier = Modifier,
                            value = TextFieldValue(field.value, TextRange(field.value.length)),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Email,
                                imeAction = ImeAction.Next,
                            ),
                            errorTheme = errorLabelTheme(),
                            isError = !field.isValid,
                            label = stringResource(2131952174).uppercase(),
                            placeholder = stringResource(2131953483),
                            theme = theme?.textFieldTheme,
                            onValueChange = { onValueChange(it.text, LoginFieldType.EMAIL) },
                        )
                    }
                    // The password field ends the form with the Done action. Its placeholder comes
                    // from the field's own hint, not from a shared string resource.
                    uiState.fields.firstOrNull { it.type == LoginFieldType.PASSWORD }?.let { field ->
                        ThemedTextField(
                            modifier = Modifier,
                            value = TextFieldValue(field.value, TextRange(field.value.length)),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Password,
                                imeAction = ImeAction.Done,
                            ),
                            errorTheme = errorLabelTheme(),
                            isError = !field.isValid,
                            label = stringResource(2131953262).uppercase(),
                            placeholder = field.hint,
                            theme = theme?.textFieldTheme,
                            onValueChange = { onValueChange(it.text, LoginFieldType.PASSWORD) },
                        )
                    }

                    // A checkbox row is drawn only when the theme has an entry at the same index,
                    // so a state list longer than the themed list drops its extra items. Tapping a
                    // row reports its index to onUpdateCheckboxList.
                    uiState.checkboxes.forEachIndexed { index, status ->
                        val checkboxTheme = theme?.checkboxListTheme?.getOrNull(index)
                        if (checkboxTheme != null) {
                            Row(
                                modifier = io.sentry.config.a_2.M(Modifier, { onUpdateCheckboxList(index) })
                                    .fillMaxWidth()
                                    .applyPadding(checkboxTheme.padding),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The icon resource switches on isChecked, and its tint is built
                                // from parseColor with AndroidColor.BLACK and the message's text
                                // colour.
                                Image(
                                    painter = painterResource(if (status.isChecked) 2131231831 else 2131231834),
                                    contentDescription = "",
                                    modifier = Modifier.size(24.dp),
                                    contentScale = ContentScale.g,
                                    colorFilter = ColorFilter.tint(
                                        Color(parseColor(AndroidColor.BLACK, checkboxTheme.message?.textStyle?.textColor))
                                    ),
                                )
                                ThemedLabel(
                                    text = checkboxTheme.message?.text ?: "",
                                    theme = checkboxTheme.message,
                                )
                            }
                        }
                    }

                    // The action section depends on the screen type: Login shows the login button
                    // and, if themed, a forgot-password link, while Signup shows the signup
                    // button. Any other type shows no action button.
                    when (uiState.type) {
                        LoginPreference.Login -> {
                            ThemedText(
                                modifier = io.sentry.config.a_2.M(Modifier.fillMaxWidth(), { onLoginClick() }),
                                text = theme?.loginButton?.text ?: "",
                                theme = theme?.loginButton,
                                enabled = uiState.isLoginEnabled,
                            )
                            // The forgot-password link is only composed when the theme defines it,
                            // and unlike the main buttons it is never disabled.
                            if (theme?.forgotPasswordButton != null) {
                                ThemedText(
                                    modifier = io.sentry.config.a_2.M(
                                        x0.a_2.b(Modifier.fillMaxWidth(), X0.o_2.g, N.c0_2(3, 7)),
                                        { onForgotPasswordClick() }
                                    ),
                                    text = theme.forgotPasswordButton?.text ?: "",
                                    theme = theme.forgotPasswordButton,
                                )
                            }
                        }
                        LoginPreference.Signup -> {
                            ThemedText(
                                modifier = io.sentry.config.a_2.M(Modifier.fillMaxWidth(), { onSignUpClick() }),
                                text = theme?.signupButton?.text ?: "",
                                theme = theme?.signupButton,
                                enabled = uiState.isSignupEnabled,
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}

/**
 * Shows the account details as one lazy column and hands item building to accountDetailsItems,
 * together with a shared phone-number view.
 */
@Composable
fun AccountDetailsContent(
    viewModel: AccountDetailsViewModel,
    localeUtil: StoreLocationManager,
    state: AccountDetailsState,
    theme: AccountDetailsTheme?,
) {
    val context = LocalContext.current
    // The phone view is remembered with no keys, so it is created once per composition entry. Its
    // context, callback and canEditPhoneNumber value are captured at that moment and later theme
    // changes do not rebuild it. canEditPhoneNumber defaults to true when the theme or its flag is
    // null.
    val phoneNumberView = remember {
        PhoneNumberView(
            context,
            onPhoneNumberChange = viewModel::onPhoneNumberChange,
            canEditPhoneNumber = theme?.canEditPhoneNumber ?: true,
        )
    }
    ScrollableColumnList(
        modifier = b_2.o(Modifier.fillMaxSize(), "#F0F0F0", RectangleShape),
    ) {
        accountDetailsItems(localeUtil, theme, state, viewModel, phoneNumberView)
    }
}

/**
 * Wraps a brand cell in a themed surface whose elevation and corner radius come from the brands
 * theme's list cell settings. Both are 0 when any part of that theme chain is missing.
 */
@Composable
fun FavouriteBrandCell(
    modifier: Modifier,
    brand: BrandItem,
    onItemClick: (BrandItem) -> Unit,
    onFavouriteIconClicked: (BrandItem) -> Unit,
) {
    val brameLor = LocalThemeConfig.current.brandsTheme?.brameLor
    val elevation = brameLor?.list?.cell?.elevation?.toFloat() ?: 0f
    val cornerRadius = brameLor?.list?.cell?.borderStyle?.cornerRadius ?: 0
    ThemedSurface(
        modifier = modifier,
        shape = RoundedCornerShape(cornerRadius.dp),
        elevation = elevation,
    ) {
        FavouriteBrandCellContent(brameLor, onItemClick, brand, onFavouriteIconClicked)
    }
}

/**
 * Stretches the cell to the full width of whatever modifier the caller passes and forwards all
 * inputs to ProductCellContent unchanged.
 */
@Composable
fun ProductCellContainer(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
) {
    Box(modifier = modifier.fillMaxWidth()) {
        ProductCellContent(
            theme,
            options,
            state,
            screenOrigin,
            onAddToWishlistClicked,
            onSubscribeToRestockNotification,
        )
    }
}

/**
 * Hosts a Google MapView inside Compose and drives it from a separate subcomposition, which is
 * launched on the first view update. The listener and updater objects are remembered once and have
 * their fields reassigned on every recomposition, so the map always sees the latest callbacks and
 * settings without being recreated. googleMapOptionsFactory is read only when the MapView is first
 * created.
 */
@Composable
fun GoogleMapView(
    modifier: Modifier,
    mergeDescendants: Boolean = false,
    cameraPositionState: CameraPositionState,
    contentDescription: String? = null,
    googleMapOptionsFactory: () -> GoogleMapOptions = { GoogleMapOptions() },
    properties: MapProperties = DefaultMapProperties,
    uiSettings: MapUiSettings,
    indoorStateChangeListener: IndoorStateChangeListener = DefaultIndoorStateChangeListener,
    onMapClick: ((LatLng) -> Unit)?,
    onMapLongClick: ((LatLng) -> Unit)? = null,
    onMapLoaded: (() -> Unit)? = null,
    onMyLocationButtonClick: (() -> Boolean)? = null,
    onMyLocationClick: ((Location) -> Unit)? = null,
    onPOIClick: ((PointOfInterest) -> Unit)? = null,
    contentPadding: PaddingValues = NoPadding,
    mapColorScheme: ComposeMapColorScheme? = null,
    content: @Composable () -> Unit,
) {
    // Previews cannot render a map view
    if (LocalInspectionMode.current) {
        // In inspection mode only an empty Box with the caller's modifier is drawn, so a preview
        // keeps the map's layout space without creating any map objects.
        Box(modifier = modifier)
        return
    }

    // A single MapClickListeners instance is kept, and every callback is overwritten each time, so
    // a callback that becomes null also clears the old one.
    val mapClickListeners = remember { MapClickListeners() }.also {
        it.indoorStateChangeListener = indoorStateChangeListener
        it.onMapClick = onMapClick
        it.onMapLongClick = onMapLongClick
        it.onMapLoaded = onMapLoaded
        it.onMyLocationButtonClick = onMyLocationButtonClick
        it.onMyLocationClick = onMyLocationClick
        it.onPOIClick = onPOIClick
    }
    // The constructor arguments matter only for the first composition. The also block then pushes
    // the current values each time, so later parameter changes reach the map through this same
    // object.
    val mapUpdaterState = remember {
        MapUpdaterState(
            mergeDescendants,
            contentDescription,
            cameraPositionState,
            contentPadding,
            null,
            properties,
            uiSettings,
            mapColorScheme?.value,
        )
    }.also {
        it.mergeDescendants = mergeDescendants
        it.contentDescription = contentDescription
        it.cameraPositionState = cameraPositionState
        it.contentPadding = contentPadding
        // The location source is always null, here and in the constructor above.
        it.locationSource = null
        it.mapProperties = properties
        it.mapUiSettings = uiSettings
        it.mapColorScheme = mapColorScheme?.value
    }

    val parentComposition = rememberCompositionContext()
    // Wrapping content in updated state lets the subcomposition launched once below still render
    // the newest content lambda.
    val currentContent by rememberUpdatedState(content)
    // Holds the launched subcomposition's Job. Since the job is set on the first update, later
    // updates leave it alone, and it is launched only once per composition entry.
    var subcompositionJob by remember { mutableStateOf<Job?>(null) }
    val parentCompositionScope = rememberCoroutineScope()

    // onRelease destroys the MapView when the view is discarded, and onReset is left empty.
    AndroidView(
        factory = { context -> MapView(context, googleMapOptionsFactory()) },
        modifier = modifier,
        onReset = {},
        onRelease = { mapView -> mapView.onDestroy() },
        update = { mapView ->
            if (subcompositionJob == null) {
                // Launched in the parent's coroutine scope, so the subcomposition is tied to this
                // composable's lifetime in the composition.
                subcompositionJob = parentCompositionScope.launchSubcomposition(
                    mapUpdaterState,
                    parentComposition,
                    mapView,
                    mapClickListeners,
                    currentContent,
                )
            }
        },
    )
}

/**
 * Draws one themed label per overlay tag, in list order, in a single vertically centred row. An
 * empty tag list gives an empty row.
 */
@Composable
fun ProductImageOverlayTags(modifier: Modifier, state: ProductState) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        for (tag in state.imageOverlayTags) {
            ThemedLabel(text = tag.label, theme = tag.theme)
        }
    }
}

/**
 * A vertical lazy list with LazyColumn-style parameters. Its call differs from ScrollableRowList's
 * only in the fifth argument (true here, false there) and in which alignment and arrangement slots
 * are filled and which are passed as null.
 */
@Composable
fun ScrollableColumnList(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    // The fixed 0 is passed the same way by both list wrappers.
    Z5.b_2.h(
        modifier,
        state,
        contentPadding,
        reverseLayout,
        true,
        flingBehavior,
        userScrollEnabled,
        0,
        horizontalAlignment,
        verticalArrangement,
        null,
        null,
        content,
    )
}

/**
 * The horizontal counterpart of ScrollableColumnList. It passes false where the column passes true
 * and fills the vertical alignment and horizontal arrangement slots instead.
 */
@Composable
fun ScrollableRowList(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    Z5.b_2.h(
        modifier,
        state,
        contentPadding,
        reverseLayout,
        false,
        flingBehavior,
        userScrollEnabled,
        0,
        null,
        null,
        verticalAlignment,
        horizontalArrangement,
        content,
    )
}

/**
 * Shows the stock status text followed by the store name, which is underlined and clickable.
 * Nothing is drawn when the location is null.
 */
@Composable
fun StoreStockRow(
    theme: GalveNorTrayTheme?,
    storeStockLocation: StoreStockLocation?,
    storeStockType: StoreStockType?,
    onLocationClicked: (StoreStockLocation) -> Unit,
) {
    if (storeStockLocation != null) {
        // AVAILABLE and LOW_STOCK each have their own string, and every other status, including a
        // null status, uses the third string.
        val stockStatusText = when (storeStockType) {
            StoreStockType.AVAILABLE -> stringResource(2131951701)
            StoreStockType.LOW_STOCK -> stringResource(2131952995)
            else -> stringResource(2131953218)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The trailing space keeps the status text apart from the store name drawn next to it.
            ThemedLabel(
                text = "$stockStatusText ",
                theme = theme?.storeStock,
            )
            // The name's font size defaults to 14 sp when the theme gives none. A tap reports the
            // location that this row shows.
            Text(
                text = storeStockLocation.locationName ?: "",
                modifier = io.sentry.config.a_2.M(
                    Modifier.applyPadding(theme?.storeStockName?.padding),
                    { onLocationClicked(storeStockLocation) }
                ),
                fontSize = (theme?.storeStockName?.textStyle?.fontSize ?: 14).sp,
                fontWeight = theme?.storeStockName?.textStyle?.fontStyle?.let { toFontWeight(it) },
                style = TextStyle(textDecoration = TextDecoration.Underline),
            )
        }
    }
}

/**
 * The variation bottom sheet. A Column holds the header, an optional separator and the scrollable
 * variation list. VariationTrayContent is placed after that Column in the same Box and aligned
 * within it, so it draws on top of the list; this is why VariationList reserves bottom padding.
 */
@Composable
fun GalveNorTray(
    options: List<*>?,
    state: ProductState?,
    storeStockLocation: StoreStockLocation?,
    storeStockType: StoreStockType?,
    theme: GalveNorTrayTheme?,
    vennConfig: VennConfig,
    selectedVariation: ProductVariationState?,
    variations: List<ProductVariationConfig>,
    onDismiss: () -> Unit,
    onItemClicked: (ProductVariationConfig) -> Unit,
    onAddToBasket: (ProductVariationState?) -> Unit,
    onNotifyMeClicked: (ProductState?) -> Unit,
    onLocationClicked: (StoreStockLocation) -> Unit,
) {
    Box(
        modifier = b_2.o(
            bottomSheetCorners(vennConfig.themeSettings().bottomSheetCornerOverride)
                .themeBorder(theme?.borderStyle),
            "#FFFFFF",
            RectangleShape,
        )
    ) {
        // The separator appears only when the theme defines one.
        Column(modifier = Modifier) {
            VariationTrayHeader(theme, onDismiss)
            theme?.separator?.let {
                ListSeparator(theme = it)
            }
            VariationList(theme, selectedVariation, variations, onItemClicked)
        }
        // Both horizontal paddings use the cancel/done insets
        val horizontalPadding = theme?.cancel?.padding?.left ?: theme?.done?.padding?.right ?: 0
        // With a cancel left padding of 16, the content gets 16 dp at the start and 16 dp at the
        // end, plus the title's bottom padding below it. Without cancel or done paddings, both
        // horizontal insets are 0.
        VariationTrayContent(
            modifier = b_2.o(Modifier.align(x0.b_2.h), "#FFFFFF", RectangleShape)
                .padding(
                    start = horizontalPadding.toFloat().dp,
                    end = (theme?.cancel?.padding?.left ?: theme?.done?.padding?.right ?: 0).toFloat().dp,
                    bottom = (theme?.title?.padding?.bottom ?: 0).toFloat().dp,
                ),
            options,
            state,
            storeStockLocation,
            storeStockType,
            theme,
            vennConfig,
            selectedVariation,
            onAddToBasket,
            onNotifyMeClicked,
            onLocationClicked,
        )
    }
}

/**
 * Lists the variations in a lazy column whose height is capped at 340 dp, so long lists scroll
 * inside the sheet instead of growing it.
 */
@Composable
fun VariationList(
    theme: GalveNorTrayTheme?,
    state: ProductVariationState?,
    variations: List<ProductVariationConfig>,
    onItemClicked: (ProductVariationConfig) -> Unit,
) {
    // Leaves room at the bottom for the add-to-basket button
    val bottomPadding = (theme?.title?.padding?.bottom ?: 0) +
        (theme?.addToBasket?.padding?.bottom ?: 0) +
        (theme?.addToBasket?.padding?.top ?: 0) +
        (theme?.addToBasket?.textStyle?.fontSize ?: 0) +
        40
    // Start and end use the same rule as the tray content: the cancel left padding first, then the
    // done right padding, then 0.
    val startPadding = theme?.cancel?.padding?.left ?: theme?.done?.padding?.right ?: 0
    val endPadding = theme?.cancel?.padding?.left ?: theme?.done?.padding?.right ?: 0
    // Worked bottom padding: a title bottom of 8, basket paddings of 12 and 12 and a basket font
    // size of 16 give 8 + 12 + 12 + 16 + 40 = 88 dp. The font size counts as if it were a height
    // in dp.
    ScrollableColumnList(
        modifier = Modifier.heightIn(max = 340.dp),
        contentPadding = PaddingValues(
            start = startPadding.toFloat().dp,
            end = endPadding.dp,
            bottom = bottomPadding.dp,
        ),
    ) {
        variationItems(variations, onItemClicked, state, theme)
    }
}

/**
 * The tray's bottom action area: the store stock row, then either the variation options list or a
 * single add-to-basket style label. The same out-of-stock test picks both the label text and what
 * a tap does.
 */
@Composable
fun VariationTrayContent(
    modifier: Modifier,
    options: List<*>?,
    state: ProductState?,
    storeStockLocation: StoreStockLocation?,
    storeStockType: StoreStockType?,
    theme: GalveNorTrayTheme?,
    vennConfig: VennConfig,
    selectedVariation: ProductVariationState?,
    onAddToBasket: (ProductVariationState?) -> Unit,
    onNotifyMeClicked: (ProductState?) -> Unit,
    onLocationClicked: (StoreStockLocation) -> Unit,
) {
    Column(modifier = modifier) {
        StoreStockRow(theme, storeStockLocation, storeStockType, onLocationClicked)
        // When options are given, they replace the single label. Their add-to-basket action still
        // sends the currently selected variation, captured when this lambda is created.
        if (options != null) {
            VariationOptionsList(
                Modifier,
                options,
                state,
                VariationDisplayMode.TRAY,
                { onAddToBasket(selectedVariation) },
                onNotifyMeClicked,
            )
        } else {
            // The text is chosen in priority order: a selected variation that is out of stock gets
            // the notify text, a drop store gets its own text, and otherwise the theme's basket
            // text is used, falling back to a string resource.
            val text = if (selectedVariation != null && !selectedVariation.isInStock) {
                stringResource(2131953226)
            } else if (vennConfig.appConfig().isDropStore) {
                stringResource(2131952182)
            } else if (theme?.addToBasket?.text != null) {
                theme.addToBasket?.text ?: stringResource(2131951656)
            } else {
                stringResource(2131951656)
            }
            // A basket theme without padding is copied with padding of 8 on the left, right and
            // bottom, and the top is left unset. With no basket theme at all, the label gets a
            // null theme.
            val labelTheme = if (theme?.addToBasket?.padding != null) {
                theme.addToBasket
            } else {
                theme?.addToBasket?.copy(padding = Padding(left = 8, right = 8, bottom = 8))
            }
            // With no selected variation, the tap goes to onAddToBasket with null, because the
            // notify path needs a non-null variation that is out of stock.
            ThemedLabel(
                text = text,
                theme = labelTheme,
                onClick = {
                    if (selectedVariation != null && !selectedVariation.isInStock) {
                        // The notify callback receives the product state, not the variation.
                        onNotifyMeClicked(state)
                    } else {
                        onAddToBasket(selectedVariation)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Plain classes use Class.getName, so a nested class keeps its "$" separator. Types that are not
 * Class instances, such as parameterised or wildcard types, use their own toString.
 */
fun typeToString(type: Type): String =
    if (type is Class<*>) {
        if (type.isArray) {
            val unwrap = generateSequence(type) { it.componentType }
            unwrap.last().name + "[]".repeat(unwrap.count())
        } else {
            type.name
        }
    } else {
        type.toString()
    }

/**
 * Limits value to the range from min to max, both ends included: clamp(15, 0, 10) = 10 and
 * clamp(-3, 0, 10) = 0. The lower bound is checked first, so if min is greater than max, clamp(5,
 * 8, 3) returns 8.
 */
fun clamp(value: Int, min: Int, max: Int): Int {
    if (value < min) {
        return min
    }
    if (value > max) {
        return max
    }
    return value
}

/**
 * Turns a Java class into a Kotlin class literal plus an array dimension count. Void maps to Unit,
 * primitives map to their Kotlin types, and reference classes use the Kotlin class id when the
 * JVM-to-Kotlin mapping knows one, so String[] becomes kotlin.String with 1 dimension.
 */
fun toClassLiteralValue(type: Class<*>): ClassLiteralValue {
    var currentClass: Class<*> = type
    var dimensions = 0
    // Each loop step strips one array level, so int[][] ends with int as the element class and a
    // dimension count of 2.
    while (currentClass.isArray) {
        dimensions++
        currentClass = currentClass.componentType
    }
    if (currentClass.isPrimitive) {
        // The primitive void class maps to Unit before the primitive lookup, because Unit is not a
        // JvmPrimitiveType.
        if (currentClass == Void.TYPE) {
            return ClassLiteralValue(ClassId.topLevel(StandardNames.FqNames.unit.toSafe()), dimensions)
        }
        val primitiveType = JvmPrimitiveType.get(currentClass.name).primitiveType
        // The innermost array of primitives becomes a Kotlin primitive array type, so int[][]
        // becomes IntArray with 1 dimension (an Array of IntArray), and int[] becomes IntArray
        // with 0 dimensions.
        if (dimensions > 0) {
            return ClassLiteralValue(ClassId.topLevel(primitiveType.arrayTypeFqName), dimensions - 1)
        }
        return ClassLiteralValue(ClassId.topLevel(primitiveType.typeFqName), dimensions)
    }
    // Reference types are mapped to their Kotlin equivalents where one exists, for example
    // java.lang.String to kotlin.String. Classes without a mapping keep their Java class id.
    val javaClassId = currentClass.classId
    val kotlinClassId = JavaToKotlinClassMap.INSTANCE.mapJavaToKotlin(javaClassId.asSingleFqName()) ?: javaClassId
    return ClassLiteralValue(kotlinClassId, dimensions)
}

/**
 * Converts a Kotlin type into a Java reflection Type. Type parameters become type variables,
 * classes without arguments stay raw classes, arrays are handled specially, and other generic
 * classes become parameterised types. Any other kind of classifier throws
 * UnsupportedOperationException.
 */
fun KType.toJavaReflectType(forceWrapper: Boolean): Type {
    val classifier = classifier
    if (classifier is KTypeParameter) {
        return TypeVariableImpl(classifier)
    }
    if (classifier !is KClass<*>) {
        throw UnsupportedOperationException("Unsupported type classifier: $this")
    }
    // forceWrapper picks the boxed class: Int becomes java.lang.Integer when it is true and the
    // primitive int when it is false.
    val jClass: Class<*> = if (forceWrapper) classifier.javaObjectType else classifier.java
    val arguments = arguments
    // Without type arguments the raw class is the whole answer, for example String or IntArray.
    if (arguments.isEmpty()) {
        return jClass
    }
    // Arrays of primitives such as IntArray carry no element type argument to add, so the class is
    // returned as it stands.
    if (jClass.isArray) {
        if (jClass.componentType.isPrimitive) {
            return jClass
        }
        val projection = arguments.singleOrNull()
            ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $this")
        // Array<*> and Array<in T> keep the erased array class. For Array<T> and Array<out T> the
        // element type decides: a plain class element such as String keeps String[], while a
        // generic element such as List<String> becomes a GenericArrayTypeImpl.
        return when (projection.variance) {
            null, KVariance.IN -> jClass
            KVariance.INVARIANT, KVariance.OUT -> {
                // The element is converted with forceWrapper = false, so Array<Int> is represented
                // by its array class rather than a boxed element type.
                val elementType = projection.type!!.toJavaReflectType(false)
                if (elementType is Class<*>) jClass else GenericArrayTypeImpl(elementType)
            }
        }
    }
    // Every remaining class with arguments is a generic class type, resolved together with its
    // enclosing classes.
    return jClass.toParameterizedType(arguments)
}

/**
 * Builds a parameterised type from a flat list of type arguments. The list holds this class's own
 * arguments first, followed by those of its enclosing classes. For Outer<A>.Inner<B> the list is
 * [B, A]: Inner takes [B] and Outer is parameterised with [A].
 */
fun Class<*>.toParameterizedType(arguments: List<KTypeProjection>): ParameterizedTypeImpl {
    // A top-level class has no owner type, so every argument belongs to it.
    val enclosingClass = declaringClass
        ?: return ParameterizedTypeImpl(this, null, arguments.map { it.toJavaType() })
    // A static nested class does not share its enclosing class's type parameters, so all arguments
    // go to it and the owner stays a raw class.
    if (java.lang.reflect.Modifier.isStatic(modifiers)) {
        return ParameterizedTypeImpl(this, enclosingClass, arguments.map { it.toJavaType() })
    }
    // An inner class uses exactly as many arguments as it declares type parameters, and the
    // remainder is passed on recursively to the enclosing class.
    val parameterCount = typeParameters.size
    return ParameterizedTypeImpl(
        this,
        enclosingClass.toParameterizedType(arguments.subList(parameterCount, arguments.size)),
        arguments.subList(0, parameterCount).map { it.toJavaType() }
    )
}

/**
 * Decodes the first length bytes into a bitmap and then applies the EXIF rotation read from the
 * same byte array. An image that cannot be decoded throws the error built by
 * ImageErrors.decodeFailure instead of returning null.
 */
@Throws(IOException::class)
fun decodeRotatedBitmap(length: Int, data: ByteArray): Bitmap {
    var bitmap = BitmapFactory.decodeByteArray(data, 0, length, null)
        ?: throw ImageErrors.decodeFailure(IllegalStateException(), "Could not decode image data")
    // EXIF data is read from the whole array through a stream that use closes afterwards.
    val exif = ByteArrayInputStream(data).use { stream -> ExifInterface(stream) }
    val rotation = exif.rotationDegrees
    // A rotation of 0 returns the decoded bitmap itself, so no extra copy is made.
    if (rotation != 0) {
        val matrix = Matrix()
        matrix.postRotate(rotation.toFloat())
        // Creates a new bitmap with the rotation applied and filtering off. A rotation of 90 or
        // 270 swaps width and height, so a 400 by 300 source comes out as 300 by 400.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
    }
    return bitmap
}

/**
 * Rebuilds a SafeParcelable from its marshalled bytes using the given creator, and recycles the
 * pooled Parcel once the object has been read.
 */
fun <T : SafeParcelable> deserializeFromBytes(bytes: ByteArray, creator: Parcelable.Creator<T>): T {
    Preconditions.checkNotNull(creator)
    val parcel = Parcel.obtain()
    // unmarshall copies all the bytes into the parcel and leaves its read position at the end.
    parcel.unmarshall(bytes, 0, bytes.size)
    // The position must go back to 0 before reading, or the creator would start reading past the
    // data.
    parcel.setDataPosition(0)
    val result = creator.createFromParcel(parcel)
    // The parcel goes back to the pool only after createFromParcel has finished with it.
    parcel.recycle()
    return result
}

/**
 * Plain value equality of two Ints, such as valuesEqual(3, 3) = true and valuesEqual(3, -3) =
 * false.
 */
fun valuesEqual(first: Int, second: Int): Boolean {
    return first == second
}
