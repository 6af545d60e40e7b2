/*
 * Gathers Android, Compose, Facebook Graph, Sentry and Kotlin reflection helpers: an abstract font
 * base that picks the closest font by weight and italic style, and a companion of static
 * functions. Graph responses go through createGraphResponses, which wraps a single response into a
 * one-element array, then through createGraphResponse for each entry, whose errors pass to
 * logError and on to reportToSentry. Every log helper leaves a Sentry breadcrumb before writing to
 * logcat. The Kotlin type helpers share one annotation scheme: createFunctionType writes it, and
 * getContextReceiverCount, getOuterTypeOrNull and getFunctionParameterTypes read it back, with
 * isBuiltinFunctionalType resting on getClassIdOf. The composables cast the Composer to k0.p_2,
 * open V groups on conditional branches, close them with p(false), and end by storing a lambda
 * over their own arguments in the scope they obtain.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.bridge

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
import U0.a
import U0.b
import U0.c
import U0.d
import U0.e
import U0.f
import U0.g
import U0.l
import X0.b

import Bb.u_2
import E0.P_2
import L5.G_2
import Ld.U_2
import Ld.o0_2
import Ld.t0
import N.C_2
import N.u0_2
import N.x0_2
import N.z_2
import U0.Z_2
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.TypedValue
import android.view.inputmethod.ExtractedText
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import b0.A2_2
import b0.B2_2
import b0.C2_2
import b0.K0_2
import b0.z2_2
import b6.F_2
import com.dorravex.android.feature.profile.settings.marketsConfig.MarketsConfigViewModel
import com.dorravex.model.api.product.CheapestSellingPlan
import com.dorravex.model.api.product.Price
import com.dorravex.model.config.AndroidAttributesConfig
import com.dorravex.model.config.MarketsConfigTheme
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.BorderTypeKt
import com.dorravex.model.shared.UserInputData
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.DropdownTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.notifaction.NotificationsTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.OptionDisplayType
import com.dorravex.model.vlayout.VProductQuantityPicker
import com.dorravex.model.vlayout.VSingleGalveNor
import io.sentry.P0_2
import io.sentry.c
import io.sentry.f
import io.sentry.h
import app.bridge.AppUtilsLayouts.DependentSizeLayout
import j4.K_2
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import k0.X_2
import k0.l0_2
import kotlin.collections.CollectionsKt
import kotlin.collections.E_2
import kotlin.jvm.internal.DefaultConstructorMarker
import n6.T_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import k0.*
import N.*
import E0.*
import x0.*
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TintTypedArray
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.material.Colors
import androidx.compose.material.ElevationOverlay
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntRect
import androidx.core.content.res.FontResourcesParserCompat
import androidx.core.provider.FontsContractCompat
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.LoggingBehavior
import io.sentry.Breadcrumb
import io.sentry.SentryLevel
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmPackagePartSource
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinarySourceElement
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.utils.SmartList
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/**
 * Typeface creation base. Subclasses supply createFromFontFamilyFilesResourceEntry and
 * createFromFontInfo, and they inherit the closest-font search and the copy-to-file loader.
 * createFromFontInfoWithFallback gives a result only when a subclass overrides it.
 */
abstract class AppUtils {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(flags: Int)

    /**
     * Bit 1 of style selects weight 700 over 400, and bit 2 asks for italic. Each font is scored
     * from font.c and font.d, and the lowest score wins. Example: style 3 asks for 700 italic; a
     * font with c = 600 and italic scores 200, one with c = 700 and upright scores 1, so the
     * upright 700 is returned. An empty array returns null.
     */
    open fun findBestMatchFont(fonts: Array<FontsContractCompat.FontInfo>, style: Int): FontsContractCompat.FontInfo? {
        N9.c_2(5)
        val targetWeight = if ((style and 1) == 0) 400 else 700
        val targetItalic = (style and 2) != 0
        var bestFont: FontsContractCompat.FontInfo? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // Weight distance counts double, an italic mismatch adds one.
            val score = Math.abs(font.c - targetWeight) * 2 + (if (font.d == targetItalic) 0 else 1)
            // The first font is always taken. After that the strict comparison means that on a tie
            // the earlier font in the array stays chosen.
            if (bestFont == null || bestScore > score) {
                bestFont = font
                bestScore = score
            }
        }
        return bestFont
    }

    abstract fun createFromFontFamilyFilesResourceEntry(context: Context, entry: FontResourcesParserCompat.FontFamilyFilesResourceEntry, resources: Resources, style: Int): Typeface?

    abstract fun createFromFontInfo(context: Context, fonts: Array<FontsContractCompat.FontInfo>, style: Int): Typeface?

    open fun createFromFontInfoWithFallback(context: Context, style: Int, fontInfos: List<*>): Typeface? {
        // This base version always throws, so callers on this class get an exception rather than a
        // null typeface.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * Returns null when w.d_2.G gives no file, when w.d_2.u returns false, or when
     * Typeface.createFromFile throws a RuntimeException. The path and style arguments play no part
     * in the result.
     */
    open fun createFromResourcesFontFile(context: Context, resources: Resources, id: Int, path: String?, style: Int): Typeface? {
        val file = w.d_2.G(context) ?: return null
        try {
            if (!w.d_2.u(file, resources, id)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            // The finally block runs on every exit after G produced a file, including both null
            // returns and the success path. The file therefore never outlives the call.
            file.delete()
        }
    }

    companion object {

        /**
         * Turns one batch entry into a response. A JSONObject entry gives one of four results: an
         * error response, a response with an object body, a response with an array body, or a
         * response holding the string form of JSONObject.NULL when the body is neither. A
         * JSONObject.NULL entry gets that null response too, and any other value throws FacebookException.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun createGraphResponse(request: GraphRequest, connection: HttpURLConnection?, result: Any?, originalResult: Any?): G_2 {
            // A result that is not a JSONObject skips the whole block and goes straight to the
            // JSONObject.NULL check below.
            var resultObject: Any? = result
            if (result is JSONObject) {
                var error: L5.s? = null
                try {
                    // Error detection runs only when the entry has a "code" key. Without one,
                    // error stays null and the entry is read as a plain body.
                    if (result.has("code")) {
                        val responseCode = result.getInt("code")
                        // The body is fetched through F_2.w with the key "body" and the
                        // "FACEBOOK_NON_JSON_RESULT" string as its second argument. Only a
                        // JSONObject body is searched for error fields.
                        val body = F_2.w("body", "FACEBOOK_NON_JSON_RESULT", result)
                        if (body is JSONObject) {
                            var errorType: String? = null
                            var errorMessage: String? = null
                            var errorUserTitle: String? = null
                            var errorUserMessage: String? = null
                            var errorCode = -1
                            var errorSubCode = -1
                            var isTransient = false
                            var hasError = false
                            if (body.has("error")) {
                                // Each field falls back on its own when errorObject is null or
                                // lacks the key: strings to null, codes to -1 and is_transient to
                                // false. hasError is still set, so an empty "error" object yields
                                // an error.
                                val errorObject = F_2.w("error", null, body) as JSONObject?
                                errorType = errorObject?.optString("type", null)
                                errorMessage = errorObject?.optString("message", null)
                                errorCode = if (errorObject == null) -1 else errorObject.optInt("code", -1)
                                if (errorObject != null) {
                                    errorSubCode = errorObject.optInt("error_subcode", -1)
                                }
                                errorUserMessage = errorObject?.optString("error_user_msg", null)
                                errorUserTitle = errorObject?.optString("error_user_title", null)
                                if (errorObject != null) {
                                    isTransient = errorObject.optBoolean("is_transient", false)
                                }
                                hasError = true
                            } else if (body.has("error_code") || body.has("error_msg") || body.has("error_reason")) {
                                // The flat form fills the type from error_reason and the message
                                // from error_msg. It never sets the user title, the user message
                                // or the transient flag, so those keep null and false.
                                errorType = body.optString("error_reason", null)
                                errorMessage = body.optString("error_msg", null)
                                errorCode = body.optInt("error_code", -1)
                                errorSubCode = body.optInt("error_subcode", -1)
                                hasError = true
                            }
                            if (hasError) {
                                error = L5.s(
                                    responseCode,
                                    errorCode,
                                    errorSubCode,
                                    errorType,
                                    errorMessage,
                                    errorUserTitle,
                                    errorUserMessage,
                                    originalResult,
                                    null,
                                    isTransient
                                )
                            }
                        }
                        // A status outside 200..299 with no error found in the body still yields
                        // an error carrying only the status. Example: code 404 with body {"id":1}
                        // gives errorCode -1 and subcode -1. A code of 200 with no error fields
                        // leaves error null.
                        if (error == null && (responseCode > 299 || 200 > responseCode)) {
                            if (result.has("body")) {
                                F_2.w("body", "FACEBOOK_NON_JSON_RESULT", result)
                            }
                            error = L5.s(
                                responseCode,
                                -1,
                                -1,
                                null,
                                null,
                                null,
                                null,
                                originalResult,
                                null,
                                false
                            )
                        }
                    }
                } catch (exception: JSONException) {
                    // A JSONException anywhere in the block throws away any error already built.
                    // The entry then falls through to the body branch as if it had succeeded.
                    error = null
                }
                // An error response is logged through logError, which also records a Sentry
                // breadcrumb, and it is returned before the body is looked at.
                if (error != null) {
                    logError("L5.G", error.toString())
                    // Error 190 means the access token is invalid or expired.
                    if (error.b == 190) {
                        // Token handling only applies when the request's token, request.a, is
                        // non-null and equal to what T_2.B() returns. Errors on other tokens are
                        // returned untouched.
                        val token = request.a
                        if (token != null && token == T_2.B()) {
                            val manager = L5.g_2.f
                            // For any subcode other than 493, manager.f().c is called with null.
                            // Subcode 493 instead leads to the rebuild below.
                            if (error.c != 493) {
                                manager.f().c(null, true)
                            } else {
                                // The rebuild happens only while T_2.B() is non-null and the
                                // current date is not after its a. It copies every field of the
                                // token held in manager.f().c except two, which become the current
                                // time.
                                val current = T_2.B()
                                if (current != null && !Date().after(current.a)) {
                                    val currentToken = manager.f().c
                                    if (currentToken != null) {
                                        val refreshedToken = AccessToken(
                                            currentToken.e,
                                            currentToken.h,
                                            currentToken.i,
                                            currentToken.b,
                                            currentToken.c,
                                            currentToken.d,
                                            currentToken.f,
                                            Date(),
                                            Date(),
                                            currentToken.j
                                        )
                                        manager.f().c(refreshedToken, true)
                                    }
                                }
                            }
                        }
                    }
                    return G_2(
                        request,
                        connection,
                        error
                    )
                }
                // On the success path the body is read again. A JSONObject gives a response with
                // both its string form and the object, and a JSONArray gives a response with the
                // array alone.
                val body = F_2.w(
                    "body",
                    "FACEBOOK_NON_JSON_RESULT",
                    result
                )
                if (body is JSONObject) {
                    return G_2(
                        request,
                        connection,
                        body.toString(),
                        body
                    )
                }
                if (body is JSONArray) {
                    return G_2(request, connection, null, body, null)
                }
                // A body that is neither object nor array is mapped to JSONObject.NULL, so the
                // identity check below passes and a null response is built.
                resultObject = JSONObject.NULL
            }
            // This identity check also covers top-level values. JSONObject.NULL passes, and any
            // other type throws FacebookException naming its class. A Kotlin null result reaches
            // the !! and throws NullPointerException instead.
            if (resultObject !== JSONObject.NULL) {
                throw FacebookException(
                    "Got unexpected object type in response, class: " + resultObject!!.javaClass.simpleName
                )
            }
            return G_2(
                request,
                connection,
                resultObject.toString(),
                null
            )
        }

        /**
         * Reads the whole stream as one string, parses its top-level JSON value, and returns one
         * response per request, in request order. A result count that does not match the request
         * count throws FacebookException.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun createGraphResponses(stream: InputStream?, connection: HttpURLConnection?, requests: GraphRequestBatch): ArrayList<G_2> {
            val responseString = F_2.L(stream)
            u_2.o(
                LoggingBehavior.INCLUDE_RAW_RESPONSES,
                "Response",
                "Response (raw)\n  Size: %d\n  Response:\n%s\n",
                responseString.length,
                responseString
            )
            // JSONTokener.nextValue can return an object, an array, a string, a number or
            // JSONObject.NULL. Which one it is decides whether the batch check below passes.
            val resultObject = JSONTokener(responseString).nextValue()
            val size = requests.c.size
            val responses = ArrayList<G_2>(size)
            var results: Any? = resultObject
            // A single request is matched by count alone, whatever the JSON shape. An empty batch
            // keeps the raw value, so it returns an empty list only when the server sent an empty
            // array.
            if (size == 1) {
                val request = requests.get(0)
                try {
                    // A single request is wrapped so it has the same shape as a batch result.
                    val jsonObject = JSONObject()
                    jsonObject.put("body", resultObject)
                    // connection must be non-null for a one-request batch. The !! throws
                    // NullPointerException, which neither catch clause handles.
                    jsonObject.put("code", connection!!.responseCode)
                    val jsonArray = JSONArray()
                    jsonArray.put(jsonObject)
                    results = jsonArray
                } catch (e: JSONException) {
                    // When wrapping fails, an error response is recorded and results keeps the raw
                    // parsed value for the length check below.
                    responses.add(G_2(request, connection, L5.s(e)))
                } catch (e: IOException) {
                    responses.add(G_2(request, connection, L5.s(e)))
                }
            }
            // Example: three requests and a JSON array of three entries pass; a two-entry array
            // throws "Unexpected number of results". For one request the wrapped array always has
            // length 1.
            if (results is JSONArray && results.length() == size) {
                val length = results.length()
                for (i in 0 until length) {
                    val request = requests.get(i)
                    // Each entry is parsed on its own. A JSONException or FacebookException turns
                    // that one entry into an error response and the loop goes on with the next
                    // index.
                    try {
                        val obj = results.get(i)
                        responses.add(createGraphResponse(request, connection, obj, resultObject))
                    } catch (e: JSONException) {
                        responses.add(G_2(request, connection, L5.s(e)))
                    } catch (e: FacebookException) {
                        responses.add(G_2(request, connection, L5.s(e)))
                    }
                }
                u_2.o(
                    LoggingBehavior.REQUESTS,
                    "Response",
                    "Response\n  Id: %s\n  Size: %d\n  Responses:\n%s\n",
                    requests.b,
                    responseString.length,
                    responses
                )
                return responses
            }
            throw FacebookException(
                "Unexpected number of results"
            )
        }

        /**
         * Yields a label only when plan.variantId is non-null. It passes fromLabel, a single space
         * and price to l1.p_2.h, and otherwise returns null, even if price is set.
         */
        @JvmStatic
        fun sellingPlanLabel(plan: CheapestSellingPlan, fromLabel: String, price: String?): String? {
            return if (plan.variantId != null) l1.p_2.h(fromLabel, " ", price) else null
        }

        /**
         * Sends an ERROR breadcrumb through reportToSentry and then writes to logcat. It returns
         * Log.e's result, so callers get the logcat write count.
         */
        @JvmStatic
        fun logError(tag: String?, message: String): Int {
            reportToSentry(tag, SentryLevel.ERROR, message, null)
            return Log.e(tag, message)
        }

        /**
         * Same as logError, but the throwable goes to logcat with its stack trace. Only its
         * message reaches the breadcrumb.
         */
        @JvmStatic
        fun logErrorWithThrowable(tag: String?, message: String, tr: Throwable?): Int {
            reportToSentry(tag, SentryLevel.ERROR, message, tr)
            return Log.e(tag, message, tr)
        }

        /**
         * Reads the annotation ei.m.r on the type and takes the value CollectionsKt.p0 picks from
         * its argument values. A Name comes back only when that value is a StringValue whose text
         * Fi.f_2_.f accepts. Every other case returns null.
         */
        @JvmStatic
        fun getJvmNameValue(type: KotlinType): Name? {
            val annotation = type.annotations.o(ei.m.r) ?: return null
            val argument = CollectionsKt.p0(annotation.a().values)
            val stringValue = argument as? StringValue
            if (stringValue != null) {
                val name = stringValue.a
                if (name != null && Fi.f_2_.f(name)) {
                    return Fi.f_2_.e(name)
                }
            }
            return null
        }

        @JvmStatic
        fun approximateCubeRoot(x: Float): Float {
            // Bit-level initial guess refined by two Newton iterations.
            val initial = java.lang.Float.intBitsToFloat(
                ((java.lang.Float.floatToRawIntBits(x).toLong() and 0x1FFFFFFFFL) / 3).toInt() + 709952852
            )
            // Each step is the Newton update y − (y − x / y²) / 3 for a cube root. Example with x
            // = 8 and a guess of 2.2: 8 / 4.84 = 1.653, so y becomes 2.018. The second step gives
            // about 2.0002.
            val refined = initial - (initial - x / (initial * initial)) * 0.33333334f
            return refined - (refined - x / (refined * refined)) * 0.33333334f
        }

        /**
         * Builds the union of the collections that f() returns for each scope. An empty iterable
         * gives an empty set.
         */
        @JvmStatic
        fun collectUnion(scopes: Iterable<MemberScope>): HashSet<Any?>? {
            val result = HashSet<Any?>()
            for (scope in scopes) {
                // A single scope whose f() gives null makes the whole call return null, throwing
                // away the names gathered so far.
                val names = scope.f() as Iterable<Any?>? ?: return null
                result.addAll(names)
            }
            return result
        }

        /**
         * Both formats are created on each call, so no SimpleDateFormat instance is shared between
         * threads.
         */
        @JvmStatic
        fun formatIsoDate(inputDate: String): String {
            // The quoted 'Z' only matches the letter Z. The time is therefore parsed in the
            // device's default time zone, not as UTC, and the output uses the default locale's
            // month names.
            val isoFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            val outputFormat: DateFormat = SimpleDateFormat("dd MMM yyyy")
            return try {
                outputFormat.format(isoFormat.parse(inputDate))
            } catch (e: Exception) {
                // Any parse failure, including a missing trailing Z, prints the stack trace and
                // returns the fixed text "Invalid Date" instead of throwing.
                e.printStackTrace()
                "Invalid Date"
            }
        }

        /**
         * The resource is resolved through AppCompatResources first, so a referenced color resource loads as a
         * state list. An id of 0 means the attribute holds an inline value, and then, or when the
         * lookup gives null, attrs reads it directly.
         */
        @JvmStatic
        fun getColorStateListFromAttrs(context: Context, attrs: TintTypedArray, attrId: Int): ColorStateList? {
            // Presence and the resource id are read through attrs.c cast to TypedArray. The
            // fallback read goes through attrs.y on the wrapper.
            val typedArray = attrs.c as TypedArray
            if (typedArray.hasValue(attrId)) {
                val resourceId = typedArray.getResourceId(attrId, 0)
                if (resourceId != 0) {
                    val colorStateList = AppCompatResources.getColorStateList(context, resourceId)
                    if (colorStateList != null) return colorStateList
                }
            }
            return attrs.y(attrId)
        }

        /**
         * Same order as getColorStateListFromAttrs, but on a plain TypedArray. A reference to a
         * color resource goes through AppCompatResources, and an inline color such as a hex
         * literal has resource id 0 and is read by attributes.getColorStateList.
         */
        @JvmStatic
        fun getColorStateList(context: Context, attributes: TypedArray, index: Int): ColorStateList? {
            if (attributes.hasValue(index)) {
                val resourceId = attributes.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = AppCompatResources.getColorStateList(context, resourceId)
                    if (colorStateList != null) return colorStateList
                }
            }
            return attributes.getColorStateList(index)
        }

        /**
         * Returns the first N type arguments of the type, each mapped through b(), where N comes
         * from getContextReceiverCount. When N is 0, for example when the count annotation is
         * absent, the result is empty.
         */
        @JvmStatic
        fun getValueParameterTypes(type: KotlinType): List<KotlinType> {
            isBuiltinFunctionalType(type)
            val contextReceiverCount = getContextReceiverCount(type)
            return if (contextReceiverCount == 0) {
                emptyList()
            } else {
                type.o().subList(0, contextReceiverCount).map { it.b() }
            }
        }

        /**
         * Tries three sources in order: the requested size minus padding, then the view's current
         * size minus padding, then the display dimension. Example: size 300 with padding 20 gives
         * 280. Size −1 with a view width of 0 gives −20, then falls through to −1.
         */
        @JvmStatic
        fun resolveDimension(resolver: Mg.f_2, size: Int, viewSize: Int, padding: Int, isWidth: Boolean): Int {
            val insetSize = size - padding
            if (insetSize > 0) {
                return insetSize
            }
            val insetViewSize = viewSize - padding
            if (insetViewSize > 0) {
                return insetViewSize
            }
            // The display fallback applies only when size is exactly −2. Any other non-positive
            // result returns −1, which resolveSize treats as failure.
            if (size == -2) {
                val displayMetrics = resolver.a.context.resources.displayMetrics
                return if (isWidth) displayMetrics.widthPixels else displayMetrics.heightPixels
            }
            return -1
        }

        /**
         * Resolves the attribute against the current theme when it points at a theme attribute.
         * Otherwise it reads the dimension directly, and defaultValue covers a missing value in
         * both paths.
         */
        @JvmStatic
        fun getDimensionPixelSizeCompat(context: Context, attributes: TypedArray, index: Int, defaultValue: Int): Int {
            val value = TypedValue()
            // Type 2 is a theme attribute reference that has to be resolved against the theme.
            if (attributes.getValue(index, value) && value.type == 2) {
                val themeAttributes = context.theme.obtainStyledAttributes(intArrayOf(value.data))
                val dimensionPixelSize = themeAttributes.getDimensionPixelSize(0, defaultValue)
                // The temporary array from obtainStyledAttributes is recycled right after its
                // single read at index 0. The call's one-element attribute array places the
                // resolved value there.
                themeAttributes.recycle()
                return dimensionPixelSize
            }
            return attributes.getDimensionPixelSize(index, defaultValue)
        }

        /**
         * Same order as getColorStateList. A resource id goes through a.a_2.Q first, and
         * attributes.getDrawable is used when the id is 0 or that lookup gives null.
         */
        @JvmStatic
        fun getDrawable(context: Context, attributes: TypedArray, index: Int): Drawable? {
            if (attributes.hasValue(index)) {
                val resourceId = attributes.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = a.a_2.Q(context, resourceId)
                    if (drawable != null) return drawable
                }
            }
            return attributes.getDrawable(index)
        }

        /**
         * Returns the functional class kind of a class descriptor. It gives null when descriptor
         * is not ClassDescriptor, when ei.h_2.G rejects it, or when its name has no entry in fi.m.c.
         */
        @JvmStatic
        fun getClassIdOf(descriptor: ClassifierDescriptor): FunctionTypeKind? {
            if (descriptor !is ClassDescriptor) {
                return null
            }
            if (!ei.h_2.G(descriptor)) {
                return null
            }
            var kind: FunctionTypeKind? = null
            val fqName = Mi.e_2.h(descriptor)
            // The lookup needs fqName.d() to hold and fqName.a to be non-empty. The two parts
            // passed to mapping.a come from fqName.g().e() and fqName.f().b(), and a null from
            // mapping.a leaves kind null.
            if (fqName.d() && !fqName.a.isEmpty()) {
                val mapping = fi.m.c
                val packageFqName = fqName.g().e()
                val className = fqName.f().b()
                val functionalClass = mapping.a(packageFqName, className)
                if (functionalClass != null) {
                    kind = functionalClass.a
                }
            }
            return kind
        }

        /**
         * Reads style as a packed Offset and returns the index of the line at its y, or −1 when
         * the point falls outside that line's vertical span or outside 0..layoutResult.d
         * horizontally.
         */
        @JvmStatic
        fun resolveTextStyleOffset(layoutResult: MultiParagraph, style: Long, textDirection: ViewConfiguration?): Int {
            // The margin from textDirection.g() widens every bound on both sides, and a null
            // textDirection means no margin. Example: margin 8 with line bounds 100 and 140
            // accepts y = 145 but rejects y = 150.
            val directionMultiplier = if (textDirection != null) textDirection.g() else 0f
            val line = layoutResult.c(Offset.f(style))
            val y = Offset.f(style)
            val x = Offset.e(style)
            return when {
                (y < layoutResult.d(line) - directionMultiplier || y > layoutResult.b(line) + directionMultiplier) -> -1
                (x < -directionMultiplier || x > layoutResult.d + directionMultiplier) -> -1
                else -> line
            }
        }

        /**
         * Returns f1.I_2.b when either the layout result or the coordinates are missing.
         * getRangeBetweenRects tests for that value to stop early.
         */
        @JvmStatic
        fun getRangeForRect(state: LegacyTextFieldState, rect: Rect, granularity: Int): Long {
            val layoutResult = state.d()
            val paragraph = if (layoutResult != null) layoutResult.a.b else null
            val coordinates = state.c()
            val inclusionStrategy = f1.D_2.b
            // The rect is moved by coordinates.t(0L) before being handed to the paragraph,
            // together with granularity and the f1.D_2.b inclusion strategy.
            return if (paragraph != null && coordinates != null) {
                paragraph.f(rect.h(coordinates.t(0L)), granularity, inclusionStrategy)
            } else {
                f1.I_2.b
            }
        }

        /**
         * When the ei.m.p annotation is present, returns the type argument just after the context
         * receivers, mapped through b(). Example: a count of 2 picks argument index 2. Without the
         * annotation it returns null.
         */
        @JvmStatic
        fun getOuterTypeOrNull(type: KotlinType): KotlinType? {
            isBuiltinFunctionalType(type)
            if (type.annotations.o(ei.m.p) != null) {
                val contextReceiverCount = getContextReceiverCount(type)
                return type.o()[contextReceiverCount].b()
            }
            return null
        }

        /**
         * Works out width first and returns null as soon as it is not positive, so height is only
         * computed for a usable width. Padding is subtracted only when resolver.b is true.
         */
        @JvmStatic
        fun resolveSize(resolver: Mg.f_2): Mg.c_2? {
            val view = resolver.a
            val layoutParams = view.layoutParams
            // A view without layout params is handled as a requested size of −1. Its current width
            // then decides the result, and a width of 0 ends in null.
            val layoutWidth = layoutParams?.width ?: -1
            val width = view.width
            val horizontalPadding = if (resolver.b) view.paddingLeft + view.paddingRight else 0
            val resolvedWidth = resolveDimension(resolver, layoutWidth, width, horizontalPadding, true)
            if (resolvedWidth <= 0) {
                return null
            }
            val heightLayoutParams = view.layoutParams
            val layoutHeight = heightLayoutParams?.height ?: -1
            val height = view.height
            val verticalPadding = if (resolver.b) view.paddingTop + view.paddingBottom else 0
            val resolvedHeight = resolveDimension(resolver, layoutHeight, height, verticalPadding, false)
            if (resolvedHeight <= 0) {
                return null
            }
            return Mg.c_2(resolvedWidth, resolvedHeight)
        }

        /**
         * Finds the binary class that holds a member, trying property, companion-field and package
         * cases in that order. Each case can return early, and anything unmatched gives null.
         */
        @JvmStatic
        fun findContainerClass(
            container: ProtoContainer,
            isProperty: Boolean,
            isField: Boolean,
            isConst: Boolean?,
            includeInterfaceCompanions: Boolean,
            kotlinClassFinder: KotlinClassFinder,
            jvmMetadataVersion: JvmMetadataVersion
        ): KotlinJvmBinaryClass? {
            val interfaceKind = ProtoBuf.Class.Kind.INTERFACE
            if (isProperty) {
                // Every property lookup needs isConst set. A null value throws
                // IllegalStateException that names the container.
                if (isConst == null) {
                    throw IllegalStateException("isConst should not be null for property (container=$container)")
                }
                // A property declared in an interface is looked up in that interface's nested
                // "DefaultImpls" class, whether or not it is const.
                if (container is ProtoContainer.Class && container.h == interfaceKind) {
                    val classId = container.g.d(Fi.f_2_.e("DefaultImpls"))
                    return y.a_2.A(kotlinClassFinder, classId, jvmMetadataVersion)
                }
                if (isConst && container is ProtoContainer.Package) {
                    val packagePart = container.d as? JvmPackagePartSource
                    val facadeClassName = packagePart?.c
                    if (facadeClassName != null) {
                        val internalName = facadeClassName.e()
                        // The facade's internal name uses slashes, which are turned into dots to
                        // form the FqName. Example: "a/b/FileKt" becomes a.b.FileKt.
                        val classId = Fi.b_2_.j(FqName(internalName.replace('/', '.')))
                        return y.a_2.A(kotlinClassFinder, classId, jvmMetadataVersion)
                    }
                }
            }
            // A field in a companion object maps to the outer class's binary class. The outer
            // class must be a plain class or enum class, or an interface or annotation class when
            // includeInterfaceCompanions is true.
            if (isField && container is ProtoContainer.Class && container.h == ProtoBuf.Class.Kind.COMPANION_OBJECT) {
                val outerClass = container.f
                if (outerClass != null) {
                    val outerKind = outerClass.h
                    if (outerKind == ProtoBuf.Class.Kind.CLASS || outerKind == ProtoBuf.Class.Kind.ENUM_CLASS ||
                        includeInterfaceCompanions && (outerKind == interfaceKind || outerKind == ProtoBuf.Class.Kind.ANNOTATION_CLASS)
                    ) {
                        val binarySource = outerClass.d as? KotlinJvmBinarySourceElement
                        return binarySource?.b
                    }
                }
            }
            // A package member uses source.d when present, and otherwise a lookup of source.b()
            // through y.a_2.A. A non-const property in a package also reaches this branch.
            if (container is ProtoContainer.Package) {
                val source = container.d
                if (source is JvmPackagePartSource) {
                    return source.d ?: y.a_2.A(kotlinClassFinder, source.b(), jvmMetadataVersion)
                }
            }
            return null
        }

        /**
         * Strips context receivers, the extension receiver and the return type. Example: arguments
         * [C, R, P1, P2, Ret] with one context receiver and an extension receiver give subList(2,
         * 4), which is [P1, P2].
         */
        @JvmStatic
        fun getFunctionParameterTypes(type: KotlinType): List<TypeProjection> {
            isBuiltinFunctionalType(type)
            val arguments = type.o()
            val contextReceiverCount = getContextReceiverCount(type)
            // The receiver slot is skipped only when the type is a built-in function type and
            // carries the ei.m.p annotation. Otherwise the first argument after the context
            // receivers counts as a parameter.
            val receiverOffset = if (isBuiltinFunctionalType(type) && type.annotations.o(ei.m.p) != null) 1 else 0
            // The last argument is the return type.
            return arguments.subList(receiverOffset + contextReceiverCount, arguments.size - 1)
        }

        /**
         * A type whose constructor has no descriptor gives false. Otherwise the function kind from
         * getClassIdOf must equal fi.g_2.c or fi.j_2.c, and isSuspendFunctionType accepts only the
         * second of these.
         */
        @JvmStatic
        fun isBuiltinFunctionalType(type: KotlinType): Boolean {
            val descriptor = type.r().f() ?: return false
            val kind = getClassIdOf(descriptor)
            return kind == fi.g_2.c || kind == fi.j_2.c
        }

        /**
         * The threshold is inclusive, so a font scale of exactly 1.3 counts as large and 1.29 does
         * not.
         */
        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            return context.resources.configuration.fontScale >= 1.3f
        }

        /**
         * Returns true only when the code point's Character.getType category is one of the seven
         * listed codes. Any other category, including letters, digits and symbols, gives false.
         */
        @JvmStatic
        fun isPunctuation(cp: Int): Boolean {
            val type = Character.getType(cp)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        /**
         * Chooses the horizontal or vertical card by orientation. Each branch passes a different
         * subset of arguments, and an unknown orientation draws nothing.
         */
        @JvmStatic
        fun ProductCard(
            modifier: Modifier?,
            state: ProductState,
            orientation: ProductCardOrientation,
            options: ProductCellOptions,
            theme: ProductCellTheme?,
            screenOrigin: Ge.b_2,
            isCompact: Boolean,
            onQuantityUpdated: Function2<*, *, *>,
            onSaveToWishlistClicked: Function1<*, *>,
            onAddToWishlistClicked: Function1<*, *>,
            onAddToBasketClicked: Function1<*, *>,
            composer: Composer?,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            var compact = isCompact
            val composerImpl = composer as k0.p_2
            composerImpl.X(1402274130)
            // Bit 0x40 of defaults is bit 6, the seventh parameter's place, which is isCompact.
            // When it is set, compact falls back to false whatever was passed in.
            if ((defaults and 0x40) != 0) {
                compact = false
            }
            when (orientation) {
                ProductCardOrientation.HORIZONTAL -> {
                    composerImpl.V(1821606907)
                    // Each argument has a three-bit slot above bit 0, so a shift of 9 moves slots
                    // three places down. onQuantityUpdated moves from slot 7 to slot 4, the
                    // position nf.c_2.a gives it. changed1 shifted left by 21 puts
                    // onAddToBasketClicked into slot 7. The fixed 0x1240 sets bits 6, 9 and 12,
                    // the top bit of the slots for state, options and theme.
                    val shifted = changed shr 9
                    nf.c_2.a(
                        modifier, state, options, theme, onQuantityUpdated, onSaveToWishlistClicked,
                        onAddToWishlistClicked, onAddToBasketClicked, composerImpl,
                        (changed and 0xe) or 0x1240 or (0xe000 and shifted) or (0x70000 and shifted) or
                            (shifted and 0x380000) or ((changed1 shl 21) and 0x1c00000)
                    )
                    composerImpl.p(false)
                }
                ProductCardOrientation.VERTICAL -> {
                    composerImpl.V(1821620609)
                    // A shift of 3 moves screenOrigin from slot 5 to slot 4 and isCompact from
                    // slot 6 to slot 5, matching nf.f_2.a's order. The callbacks are not passed to
                    // this branch.
                    val shifted = changed shr 3
                    nf.f_2.a(
                        modifier, state, options, theme, screenOrigin, compact, composerImpl,
                        (changed and 0xe) or 0x1240 or (0xe000 and shifted) or (shifted and 0x70000)
                    )
                    composerImpl.p(false)
                }
                else -> {
                    // The empty branch still opens and closes its own group, so every orientation
                    // produces a group.
                    composerImpl.V(635895820)
                    composerImpl.p(false)
                }
            }
            // The stored nf.d_2 receives the resolved compact value, not the original isCompact
            // argument.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = nf.d_2(
                    changed, changed1, defaults, screenOrigin, modifier, state, theme, orientation, options,
                    onSaveToWishlistClicked, onAddToWishlistClicked, onAddToBasketClicked, onQuantityUpdated, compact
                )
            }
        }

        /**
         * Suspend function types are the subset of isBuiltinFunctionalType whose kind is fi.j_2.c.
         * A type with no descriptor returns false, because null never equals that kind.
         */
        @JvmStatic
        fun isSuspendFunctionType(type: KotlinType): Boolean {
            val descriptor = type.r().f()
            return (if (descriptor != null) getClassIdOf(descriptor) else null) == fi.j_2.c
        }

        /**
         * Character.isWhitespace returns false for the no-break space, so code point 0xA0 is added
         * by hand. Other no-break spaces still give false.
         */
        @JvmStatic
        fun isWhitespaceOrNbsp(cp: Int): Boolean {
            return Character.isWhitespace(cp) || cp == 0xA0
        }

        /**
         * Accepts whitespace that passes isWhitespaceOrNbsp, unless its category is 13 or 14 or
         * the code point is 10. A tab returns true, while a line feed returns false.
         */
        @JvmStatic
        fun isNonLineBreakingWhitespace(cp: Int): Boolean {
            if (isWhitespaceOrNbsp(cp)) {
                val type = Character.getType(cp)
                if (type != 14 && type != 13 && cp != 10) {
                    return true
                }
            }
            return false
        }

        /**
         * Lays out a full-screen box with an optional background image, and on top of it a padded
         * column. The column holds image, header and body between two spacers, then a button row
         * with disallow and allow actions.
         */
        @JvmStatic
        fun NotificationsPermissionScreen(
            theme: NotificationsTheme?,
            vennSharedPreferences: qe.k_2,
            onAllowClick: Sc.b_2,
            onFinish: Ad.k_2,
            composer: Composer?,
            changed: Int
        ) {
            val composerImpl = composer as k0.p_2
            composerImpl.X(-871789466)
            val baseModifier = Modifier.a
            val boxPolicy = N.s.e(x0.b_2.a, false)
            val boxKey = composerImpl.P
            val boxLocalMap = composerImpl.m()
            val boxModifier = x0.a_2.d(composerImpl, baseModifier)
            val nodeConstructor = W0.j_2.b
            // The same node sequence repeats for every container. When composerImpl.O is true a
            // node is created with nodeConstructor, otherwise the existing one is reused. The
            // measure policy, local map, key hash and modifier are then set in that order.
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = W0.j_2.f
            k0.d_2.X(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocalMap = W0.j_2.e
            k0.d_2.X(composerImpl, boxLocalMap, setLocalMap)
            val setCompositeKeyHash = W0.j_2.g
            // The composite key hash is written only for a new node, or when the stored value from
            // L() differs from the group key read before the node started.
            if (composerImpl.O || composerImpl.L() != boxKey) {
                J1.c_2.s(boxKey, composerImpl, boxKey, setCompositeKeyHash)
            }
            val setModifier = W0.j_2.d
            k0.d_2.X(composerImpl, boxModifier, setModifier)
            // The background image sits inside its own V group, so the group exists whether or not
            // theme has a backgroundImage.
            val backgroundImage = theme?.backgroundImage
            composerImpl.V(-1302928395)
            if (backgroundImage != null) {
                val url = backgroundImage.url
                app.navbar.ImageComposables.ThemedImageLabel(
                    androidx.compose.foundation.layout.c_2.c, url, null, backgroundImage, false, false, ContentScale.g, null,
                    false, false, null, null, null, composerImpl, 1576966, 0, 8116
                )
            }
            composerImpl.p(false)
            // The outer column gets 16 of padding. The two spacers built with weight 1.0 around
            // the content column split the free height, which keeps the content between them.
            val paddedModifier = androidx.compose.foundation.layout.a_2.j(baseModifier, 16f)
            val verticalArrangement = N.m.c
            val horizontalAlignment = x0.b_2.m
            val columnPolicy = z_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
            val columnKey = composerImpl.P
            val columnLocalMap = composerImpl.m()
            val columnModifier = x0.a_2.d(composerImpl, paddedModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.i0()
            }
            k0.d_2.X(composerImpl, columnPolicy, setMeasurePolicy)
            k0.d_2.X(composerImpl, columnLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.L() != columnKey) {
                J1.c_2.s(columnKey, composerImpl, columnKey, setCompositeKeyHash)
            }
            k0.d_2.X(composerImpl, columnModifier, setModifier)
            // This spacer sits before the content column and the one after p(true) sits after it.
            N.f_2.b(composerImpl, C_2.a(baseModifier, 1.0f))
            val contentPolicy = z_2.a(N.m.i(32f, x0.b_2.k), x0.b_2.n, composerImpl, 54)
            val contentKey = composerImpl.P
            val contentLocalMap = composerImpl.m()
            val contentModifier = x0.a_2.d(composerImpl, baseModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.i0()
            }
            k0.d_2.X(composerImpl, contentPolicy, setMeasurePolicy)
            k0.d_2.X(composerImpl, contentLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.L() != contentKey) {
                J1.c_2.s(contentKey, composerImpl, contentKey, setCompositeKeyHash)
            }
            k0.d_2.X(composerImpl, contentModifier, setModifier)
            val imageUrl = theme?.image?.url
            app.navbar.ImageComposables.ThemedImageLabel(
                null, imageUrl, null, theme?.image, false, false, null, null, false, false, null,
                null, null, composerImpl, 4096, 0, 8181
            )
            val headerModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
            val headerText = theme?.headerText?.text ?: ""
            B.e_2.j(
                headerModifier, null, 0, 0, headerText, theme?.headerText, null, null, null, null, 0,
                null, false, null, composerImpl, 262150, 0, 16334
            )
            val bodyModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
            val bodyText = theme?.bodyText?.text ?: ""
            B.e_2.j(
                bodyModifier, null, 0, 0, bodyText, theme?.bodyText, null, null, null, null, 0,
                null, false, null, composerImpl, 262150, 0, 16334
            )
            // This p(true) comes after the body label and before the second spacer and the button
            // container.
            composerImpl.p(true)
            N.f_2.b(composerImpl, C_2.a(baseModifier, 1.0f))
            val buttonsPolicy = z_2.a(N.m.g(8f), horizontalAlignment, composerImpl, 6)
            val buttonsKey = composerImpl.P
            val buttonsLocalMap = composerImpl.m()
            val buttonsModifier = x0.a_2.d(composerImpl, baseModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.i0()
            }
            k0.d_2.X(composerImpl, buttonsPolicy, setMeasurePolicy)
            k0.d_2.X(composerImpl, buttonsLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.L() != buttonsKey) {
                J1.c_2.s(buttonsKey, composerImpl, buttonsKey, setCompositeKeyHash)
            }
            k0.d_2.X(composerImpl, buttonsModifier, setModifier)
            // The disallow callback is rebuilt on every composition with Tc.a_2 tag 0. Only the
            // allow callback below is cached.
            NotificationsButton(
                theme?.disallowButton, D7.a_2.g0(composerImpl, 2131953224),
                Tc.a_2(0, vennSharedPreferences, onFinish), composerImpl, 8
            )
            val allowButton = theme?.allowButton
            val allowText = D7.a_2.g0(composerImpl, 2131953221)
            composerImpl.V(2047616325)
            // onAllowClick occupies bits 7–9 and onFinish bits 10–12. Example: bits 0x180 under
            // 0x380 give 0 after the xor and are not 256, so that half is false with no call to f.
            // All-zero bits give 384, over 256, so f is asked. The plain or evaluates both halves.
            val callbacksChanged =
                ((((changed and 0x380) xor 0x180) > 256 && composerImpl.f(onAllowClick)) || (changed and 0x180) == 256) or
                    ((((changed and 0x1c00) xor 0xc00) > 2048 && composerImpl.f(onFinish)) || (changed and 0xc00) == 2048)
            // The cached callback from L() is replaced only when a callback changed or nothing is
            // stored yet (k0.l.a). f0 stores the new Tc.a_2 with tag 1, so unchanged callbacks
            // keep the same lambda.
            var allowCallback = composerImpl.L()
            if (callbacksChanged || allowCallback === k0.l.a) {
                allowCallback = Tc.a_2(1, onAllowClick, onFinish)
                composerImpl.f0(allowCallback)
            }
            val onAllow = allowCallback as Function0<*>
            composerImpl.p(false)
            NotificationsButton(allowButton, allowText, onAllow, composerImpl, 8)
            // The scope comes from J1.c_2.p with three true flags rather than t(), and Cc.f_2 gets
            // changed plus the fixed tag 26.
            val scope = J1.c_2.p(composerImpl, true, true, true)
            if (scope != null) {
                scope.d = Cc.f_2(changed, 26, theme, vennSharedPreferences, onAllowClick, onFinish)
            }
        }

        /**
         * t = 0 gives a and t = 1 gives b. Example: a = 10, b = 20, t = 0.25 gives 12.5. Values of
         * t outside 0..1 extrapolate.
         */
        @JvmStatic
        fun lerpFloat(a: Float, b: Float, t: Float): Float = t * b + (1 - t) * a

        /**
         * Draws one full-width label 48 high that reacts to onClick through
         * io.sentry.config.a_2.M. Its text comes from the theme first.
         */
        @JvmStatic
        fun NotificationsButton(theme: LabelTheme?, defaultText: String?, onClick: Function0<*>?, composer: Composer?, changed: Int) {
            val composerImpl = composer as k0.p_2
            composerImpl.X(-156607543)
            // The text is chosen in order: theme text, then defaultText, then the empty string. A
            // theme with text set overrides the default.
            val text = theme?.text ?: defaultText ?: ""
            B.e_2.j(
                io.sentry.config.a_2.M(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.f(Modifier.a, 48f),
                        1.0f
                    ),
                    onClick
                ),
                null, 0, 0, text, theme, null, null, null, null, 0, null, false, null, composerImpl,
                262144, 0, 16334
            )
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Cd.f_2(theme, defaultText, onClick, changed, 20)
            }
        }

        /**
         * The fraction comes first and the bounds after it. Example: a = 0.5 with start 3 and stop
         * 8 gives 3 + round(2.5) = 6, since Math.round rounds halves up.
         */
        @JvmStatic
        fun lerpInt(a: Float, start: Int, stop: Int): Int = start + Math.round((stop - start).toDouble() * a).toInt()

        /**
         * Like ProductCard, but the vertical card takes isCompact and screenOrigin and both
         * callbacks, and the horizontal card takes onQuantityUpdated as well.
         */
        @JvmStatic
        fun ProductCell(
            modifier: Modifier?,
            state: ProductState,
            orientation: ProductCardOrientation,
            options: ProductCellOptions,
            theme: ProductCellTheme?,
            isCompact: Boolean,
            screenOrigin: Ge.b_2,
            onQuantityUpdated: Function2<*, *, *>,
            onAddToWishlistClicked: Function1<*, *>,
            onAddToBasketClicked: Function1<*, *>,
            composer: Composer?,
            changed: Int
        ) {
            val composerImpl = composer as k0.p_2
            composerImpl.X(263304738)
            when (orientation) {
                ProductCardOrientation.VERTICAL -> {
                    composerImpl.V(193582549)
                    // Two shifts are needed because the callee drops one slot early and then
                    // places the callbacks two slots lower. isCompact and screenOrigin move from
                    // slots 5 and 6 to 4 and 5, and the wishlist and basket callbacks move from
                    // slots 8 and 9 to 6 and 7.
                    val shifted3 = changed shr 3
                    val shifted6 = changed shr 6
                    Hf.o_2.d(
                        modifier, state, options, theme, isCompact, screenOrigin, onAddToWishlistClicked,
                        onAddToBasketClicked, composerImpl,
                        (changed and 0xe) or 0x1240 or (0xe000 and shifted3) or (shifted3 and 0x70000) or
                            (0x380000 and shifted6) or (shifted6 and 0x1c00000)
                    )
                    composerImpl.p(false)
                }
                ProductCardOrientation.HORIZONTAL -> {
                    composerImpl.V(193595318)
                    // The modifier is widened with fill 1.0 before the call, so its slot bits in
                    // changed are not passed on and only the fixed 0x1240 and shifted slots reach
                    // Hf.i_2.b.
                    val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    // A shift of 6 moves screenOrigin from slot 6 to slot 4 and onQuantityUpdated
                    // from slot 7 to slot 5. The callbacks keep their shifted places as in the
                    // vertical branch.
                    val shifted = changed shr 6
                    Hf.i_2.b(
                        fillWidth, state, options, theme, screenOrigin, onQuantityUpdated, onAddToWishlistClicked,
                        onAddToBasketClicked, composerImpl,
                        (0x380000 and shifted) or ((0x70000 and shifted) or ((0xe000 and shifted) or 0x1240)) or
                            (shifted and 0x1c00000)
                    )
                    composerImpl.p(false)
                }
                else -> {
                    composerImpl.V(1706862540)
                    composerImpl.p(false)
                }
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Hf.j_2(
                    modifier, state, orientation, options, theme, isCompact, screenOrigin, onQuantityUpdated,
                    onAddToWishlistClicked, onAddToBasketClicked, changed, 0
                )
            }
        }

        /**
         * Keeps input order and drops both nulls and the single Pi.m.b instance, which is matched
         * by identity.
         */
        @JvmStatic
        fun filterNonNullScopes(scopes: ArrayList<MemberScope?>): SmartList<Any?> {
            val result = SmartList<Any?>()
            for (scope in scopes) {
                if (scope != null && scope !== Pi.m.b) {
                    result.add(scope)
                }
            }
            return result
        }

        /**
         * Draws a row of a "-" label, the quantity and a "+" label inside a bordered background.
         * Both side labels use the picker label theme.
         */
        @JvmStatic
        fun QuantityPicker(
            picker: VProductQuantityPicker,
            quantity: Int,
            onMinusPressed: Function0<*>?,
            onPlusPressed: Function0<*>?,
            composer: Composer?,
            changed: Int
        ) {
            val composerImpl = composer as k0.p_2
            composerImpl.X(1815864479)
            val baseModifier = Modifier.a
            // Missing colors fall back to "#CCCCCC" for the background and "#000000" for the
            // border. A missing border width or corner radius becomes 0.
            val backgroundColor = picker.backgroundColor?.color ?: "#CCCCCC"
            val background = android.support.v4.media.session.b_2.o(baseModifier, backgroundColor, P_2.a)
            val borderColor = picker.controlBorderColor?.color ?: "#000000"
            val borderWidth = picker.controlBorderWidth ?: 0
            val cornerRadius = picker.controlCornerRadius ?: 0
            // Border width and corner radius go into BorderStyle together with the fixed values
            // 399, 0 and 0.0f, and the result is handed to ee.b_2.a.
            val borderedModifier = ee.b_2.a(
                background,
                BorderStyle(null, null, null, null, cornerRadius, borderColor, borderWidth, 0.0f, 0, 399, null)
            )
            val centerVertically = x0.b_2.k
            val rowPolicy = u0_2.b(N.m.a, centerVertically, composerImpl, 48)
            val rowKey = composerImpl.P
            val rowLocalMap = composerImpl.m()
            val rowModifier = x0.a_2.d(composerImpl, borderedModifier)
            val nodeConstructor = W0.j_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.i0()
            }
            k0.d_2.X(composerImpl, rowPolicy, W0.j_2.f)
            k0.d_2.X(composerImpl, rowLocalMap, W0.j_2.e)
            val setCompositeKeyHash = W0.j_2.g
            if (composerImpl.O || composerImpl.L() != rowKey) {
                J1.c_2.s(rowKey, composerImpl, rowKey, setCompositeKeyHash)
            }
            k0.d_2.X(composerImpl, rowModifier, W0.j_2.d)
            composerImpl.V(1735448624)
            // onMinusPressed uses bits 7–9 and onPlusPressed bits 10–12. The callback is rebuilt
            // only when its bits mark a change or when no value was stored yet.
            val minusChanged = (((changed and 0x380) xor 0x180) > 256 && composerImpl.f(onMinusPressed)) ||
                (changed and 0x180) == 256
            var minusCallback = composerImpl.L()
            val empty = k0.l.a
            // k0.l.a is compared by identity to tell a slot that was never filled apart from a
            // stored callback. The cached Ld.G_2 is kept otherwise, tagged 1 here and 2 for plus.
            if (minusChanged || minusCallback === empty) {
                minusCallback = Ld.G_2(onMinusPressed, 1)
                composerImpl.f0(minusCallback)
            }
            val onMinus = minusCallback as Function0<*>
            composerImpl.p(false)
            B.e_2.j(
                io.sentry.config.a_2.M(baseModifier, onMinus), null, 0, 0, "-", picker.generatePickerLabelTheme(),
                null, null, null, null, 0, null, false, null, composerImpl, 286720, 0, 16334
            )
            // The quantity label has no click handling. It shows quantity.toString() with the
            // quantity label theme, so negative values show as they are.
            B.e_2.j(
                baseModifier, null, 0, 0, quantity.toString(), picker.generateQuantityLabelTheme(), null, null,
                null, null, 0, null, false, null, composerImpl, 262150, 0, 16334
            )
            composerImpl.V(1735461903)
            val plusChanged = (((changed and 0x1c00) xor 0xc00) > 2048 && composerImpl.f(onPlusPressed)) ||
                (changed and 0xc00) == 2048
            var plusCallback = composerImpl.L()
            if (plusChanged || plusCallback === empty) {
                plusCallback = Ld.G_2(onPlusPressed, 2)
                composerImpl.f0(plusCallback)
            }
            val onPlus = plusCallback as Function0<*>
            composerImpl.p(false)
            B.e_2.j(
                io.sentry.config.a_2.M(baseModifier, onPlus), null, 0, 0, "+", picker.generatePickerLabelTheme(),
                null, null, null, null, 0, null, false, null, composerImpl, 286720, 0, 16334
            )
            composerImpl.p(true)
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = U_2(picker, quantity, onMinusPressed, onPlusPressed, changed)
            }
        }

        /**
         * Flag bit 0x100 selects the inline type.m, and bit 0x200 selects the table entry at
         * type.n. When both are set, as in 0x300, the inline type wins. With neither set the
         * result is null.
         */
        @JvmStatic
        fun getOuterTypeOrNullFromQ(type: ProtoBuf.Type, typeTable: TypeTable): ProtoBuf.Type? {
            val flags = type.c
            return if ((flags and 0x100) == 256) {
                type.m
            } else if ((flags and 0x200) == 512) {
                typeTable.a(type.n)
            } else {
                null
            }
        }

        /**
         * Fills defaults for the arguments whose defaults bit is set, skips when nothing changed,
         * and otherwise provides a content color and an added elevation to content.
         */
        @JvmStatic
        fun Surface(
            modifier: Modifier?,
            shape: Shape?,
            color: Long,
            contentColor: Long,
            border: BorderStroke?,
            elevation: Float,
            content: Function2<*, *, *>?,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            var backgroundColor = color
            var foregroundColor = contentColor
            var tonalElevation = elevation
            val composerImpl = composer as k0.p_2
            composerImpl.X(1412203386)
            val modifierDefault = defaults and 1
            // Bit 0 of defaults is modifier's default. When it is set the slot is marked 6 without
            // asking the composer; otherwise f decides between 4 and 2. A caller-supplied slot in
            // changed is kept as it is.
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            val shapeDefault = defaults and 2
            var currentShape = shape
            if (shapeDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(shape)) 32 else 16)
            }
            // The two colors have no slot-forcing default. A defaulted color is still marked 128
            // or 1024 without calling e, because the && stops at the defaults test.
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if ((defaults and 4) == 0 && composerImpl.e(backgroundColor)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if ((defaults and 8) == 0 && composerImpl.e(foregroundColor)) 2048 else 1024)
            }
            val borderDefault = defaults and 0x10
            var currentBorder = border
            if (borderDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.f(border)) 16384 else 8192)
            }
            val elevationDefault = defaults and 0x20
            if (elevationDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.c(tonalElevation)) 131072 else 65536)
            }
            // Content is checked last with h rather than f, adding 1048576 or 524288.
            val contentDirty = if ((0x180000 and changed) == 0) {
                dirty or (if (composerImpl.h(content)) 1048576 else 524288)
            } else {
                dirty
            }
            // Mask 0x92493 keeps bit 0 and the lowest bit of each of the seven slots, and 599186
            // is 0x92492. The call skips only when bit 0 is clear, every slot has its lowest bit
            // set (a 2 or 6 value) and C() is true. A modifier marked 4 clears bit 1, so it does
            // not skip.
            val resolvedModifier: Modifier?
            if ((contentDirty and 0x92493) == 599186 && composerImpl.C()) {
                composerImpl.P()
                resolvedModifier = modifier
            } else {
                composerImpl.R()
                // When bit 0 of changed is set and A() is false, the passed values are used as
                // they are and no defaults are applied.
                if ((changed and 1) != 0 && !composerImpl.A()) {
                    composerImpl.P()
                    resolvedModifier = modifier
                } else {
                    resolvedModifier = if (modifierDefault != 0) Modifier.a else modifier
                    if (shapeDefault != 0) {
                        currentShape = P_2.a
                    }
                    // The background default is resolved before the content color, because
                    // b0.U_2.b takes the resolved background.
                    if ((defaults and 4) != 0) {
                        backgroundColor = composerImpl.k(b0.U_2.a).i()
                    }
                    // A content color left at its default is derived from the background that was
                    // just resolved.
                    if ((defaults and 8) != 0) {
                        foregroundColor = b0.U_2.b(backgroundColor, composerImpl)
                    }
                    if (borderDefault != 0) {
                        currentBorder = null
                    }
                    if (elevationDefault != 0) {
                        tonalElevation = 0f
                    }
                }
                composerImpl.q()
                val providedValues = arrayOfNulls<l0_2>(2)
                val localElevation = K0_2.b
                // Elevation adds up: the value read from K0_2.b plus tonalElevation is provided to
                // the content. Example: an outer value of 2 with tonalElevation 4 gives 6 inside.
                val absoluteElevation = composerImpl.k(localElevation).a + tonalElevation
                providedValues[0] = b0.c0_2.a.a(E0.u_2(foregroundColor))
                providedValues[1] = localElevation.a(Dp(absoluteElevation))
                k0.d_2.b(
                    providedValues,
                    s0.b_2.c(
                        -1822160838,
                        z2_2(resolvedModifier, currentShape, backgroundColor, absoluteElevation, currentBorder, tonalElevation, content, 0),
                        composerImpl
                    ),
                    composerImpl,
                    56
                )
            }
            // The stored A2_2 receives the resolved modifier, shape, colors, border and elevation,
            // not the raw arguments.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = A2_2(resolvedModifier, currentShape, backgroundColor, foregroundColor, currentBorder, tonalElevation, content, changed, defaults)
            }
        }

        /**
         * p() selects the inline return type j, and flag bit 0x40 selects the table entry at index
         * k. When neither holds it returns null instead of throwing, unlike getFunctionReturnType.
         */
        @JvmStatic
        fun getReturnTypeOrNull(function: ProtoBuf.Function, typeTable: TypeTable): ProtoBuf.Type? {
            return if (function.p()) {
                function.j
            } else if ((function.c and 0x40) == 64) {
                typeTable.a(function.k)
            } else {
                null
            }
        }

        /**
         * Clickable form of Surface. Only enabled and border get default values; modifier, shape
         * and colors go through unchanged.
         */
        @JvmStatic
        fun ClickableSurface(
            onClick: Function0<*>?,
            modifier: Modifier?,
            enabled: Boolean,
            shape: Shape?,
            color: Long,
            contentColor: Long,
            border: BorderStroke?,
            elevation: Float,
            interactionSource: MutableInteractionSource?,
            content: ComposableLambda?,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            var isEnabled = enabled
            val composerImpl = composer as k0.p_2
            composerImpl.X(1560876237)
            // onClick takes slot 0 and is checked with h. The remaining nine arguments follow in
            // three-bit slots up to content at bits 28–30.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.h(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
            }
            val enabledDefault = defaults and 4
            if (enabledDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(isEnabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(shape)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.e(color)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.e(contentColor)) 131072 else 65536)
            }
            val borderDefault = defaults and 0x40
            var currentBorder = border
            if (borderDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.f(border)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.c(elevation)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.f(interactionSource)) 67108864 else 33554432)
            }
            val contentDirty = if ((changed and 0x30000000) == 0) {
                dirty or (if (composerImpl.h(content)) 536870912 else 268435456)
            } else {
                dirty
            }
            // The mask 0x12492493 covers bit 0 and the lowest bit of slots 0–9, and 306783378 is
            // 0x12492492. All ten arguments must carry unchanged marks and C() must hold for the
            // call to skip.
            if ((contentDirty and 0x12492493) == 306783378 && composerImpl.C()) {
                composerImpl.P()
            } else {
                composerImpl.R()
                // With bit 0 of changed set and A() false, no defaults are applied, so a defaulted
                // enabled or border keeps the passed value.
                if ((changed and 1) != 0 && !composerImpl.A()) {
                    composerImpl.P()
                } else {
                    if (enabledDefault != 0) {
                        isEnabled = true
                    }
                    if (borderDefault != 0) {
                        currentBorder = null
                    }
                }
                composerImpl.q()
                val providedValues = arrayOfNulls<l0_2>(2)
                val localElevation = K0_2.b
                // As in Surface, the provided elevation is the value read from K0_2.b plus this
                // elevation. The plain elevation is also passed on to B2_2.
                val absoluteElevation = composerImpl.k(localElevation).a + elevation
                providedValues[0] = b0.c0_2.a.a(E0.u_2(contentColor))
                providedValues[1] = localElevation.a(Dp(absoluteElevation))
                k0.d_2.b(
                    providedValues,
                    s0.b_2.c(
                        2031491085,
                        B2_2(modifier, shape, color, absoluteElevation, currentBorder, elevation, interactionSource, isEnabled, onClick, content),
                        composerImpl
                    ),
                    composerImpl,
                    56
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = C2_2(onClick, modifier, isEnabled, shape, color, contentColor, currentBorder, elevation, interactionSource, content, changed, defaults)
            }
        }

        /**
         * Flag bit 8 selects the inline return type g, and bit 0x10 selects table entry h. A
         * function with neither throws IllegalStateException.
         */
        @JvmStatic
        fun getFunctionReturnType(function: ProtoBuf.Function, typeTable: TypeTable): ProtoBuf.Type {
            val flags = function.c
            return if ((flags and 8) == 8) {
                function.g
            } else if ((flags and 0x10) == 16) {
                typeTable.a(function.h)
            } else {
                throw IllegalStateException("No returnType in ProtoBuf.Function")
            }
        }

        /**
         * Builds a module of a quantity picker and a call-to-action label in a row. When state is
         * null only the scope is set and nothing is laid out.
         */
        @JvmStatic
        fun ProductQuantityPickerModule(
            moduleConfig: ModuleConfig,
            state: ProductState?,
            userInputData: UserInputData,
            onMinusPressed: Function0<*>,
            onPlusPressed: Function0<*>,
            onBuyNowClicked: Function0<*>,
            onAddToBagClicked: Function1<*, *>,
            onOpenButtonLinkerClicked: Function1<*, *>,
            composer: Composer?,
            changed: Int
        ) {
            val composerImpl = composer as k0.p_2
            // The value from J1.c_2.c is cast to VProductQuantityPicker, and a module of another
            // kind throws ClassCastException here.
            val picker = J1.c_2.c(
                composerImpl, -1123887416, moduleConfig,
                "null cannot be cast to non-null type com.dorravex.model.vlayout.VProductQuantityPicker"
            ) as VProductQuantityPicker
            if (state != null) {
                val baseModifier = Modifier.a
                val fillWidth = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                val backgroundColor = picker.backgroundColor
                val background = android.support.v4.media.session.b_2.o(fillWidth, backgroundColor?.color, P_2.a)
                val height = moduleConfig.height
                // A missing moduleConfig.height gives a fixed height of 50. The value 16f and the
                // 0.0f are then applied through a_2.l.
                val sizedModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.f(background, (height ?: 50).toFloat()),
                    16f,
                    0.0f,
                    2
                )
                val boxPolicy = N.s.e(x0.b_2.a, false)
                val boxKey = composerImpl.P
                val boxLocalMap = composerImpl.m()
                val boxModifier = x0.a_2.d(composerImpl, sizedModifier)
                val nodeConstructor = W0.j_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = W0.j_2.f
                k0.d_2.X(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocalMap = W0.j_2.e
                k0.d_2.X(composerImpl, boxLocalMap, setLocalMap)
                val setCompositeKeyHash = W0.j_2.g
                if (composerImpl.O || composerImpl.L() != boxKey) {
                    J1.c_2.s(boxKey, composerImpl, boxKey, setCompositeKeyHash)
                }
                val setModifier = W0.j_2.d
                k0.d_2.X(composerImpl, boxModifier, setModifier)
                val rowPolicy = u0_2.b(N.m.a, x0.b_2.j, composerImpl, 0)
                val rowKey = composerImpl.P
                val rowLocalMap = composerImpl.m()
                val rowModifier = x0.a_2.d(composerImpl, baseModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                k0.d_2.X(composerImpl, rowPolicy, setMeasurePolicy)
                k0.d_2.X(composerImpl, rowLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.L() != rowKey) {
                    J1.c_2.s(rowKey, composerImpl, rowKey, setCompositeKeyHash)
                }
                k0.d_2.X(composerImpl, rowModifier, setModifier)
                val rowScope = x0_2.a
                val ctaQuantity = userInputData.ctaQuantity
                val shifted = changed shr 3
                // Shifting changed by 3 moves onMinusPressed from slot 3 to slot 2 and
                // onPlusPressed from slot 4 to slot 3, matching QuantityPicker. The added 8 sets
                // the top bit of slot 0 for picker.
                QuantityPicker(picker, ctaQuantity, onMinusPressed, onPlusPressed, composerImpl, (shifted and 0x380) or 8 or (shifted and 0x1c00))
                composerImpl.V(262201158)
                val ctaButtonFontSize = picker.ctaButtonFontSize
                // A font size of zero hides the call-to-action button.
                if (ctaButtonFontSize == null || ctaButtonFontSize != 0) {
                    val buttonModifier = io.sentry.config.a_2.M(
                        k4.u_2.L(
                            rowScope.b(baseModifier, 1.0f, true),
                            Padding(0, 0, 0, 16, 7, null as DefaultConstructorMarker?)
                        ),
                        o0_2(picker, onBuyNowClicked, onAddToBagClicked, state, onOpenButtonLinkerClicked)
                    )
                    val buttonText: String
                    // Text is chosen in this order: drop-store text, then stock-based text for a
                    // selected variation, then option-completion text. The first true test
                    // decides.
                    if (composerImpl.k(ge.g_2.a).b().isDropStore) {
                        buttonText = J1.c_2.n(composerImpl, 262227017, 2131952982, composerImpl, false)
                    } else if (userInputData.selectedVariation != null) {
                        composerImpl.V(-460772102)
                        val selectedVariation = userInputData.selectedVariation!!
                        buttonText = if (selectedVariation.isInStock) {
                            J1.c_2.n(composerImpl, -460696896, 2131951656, composerImpl, false)
                        } else {
                            J1.c_2.n(composerImpl, -460559690, 2131953226, composerImpl, false)
                        }
                        composerImpl.p(false)
                    } else {
                        composerImpl.V(-460374124)
                        // The test only compares counts, so a product with no options and none
                        // selected (0 == 0) gets the same text as one with every option picked.
                        buttonText = if (state.options.size == userInputData.selectedOptionsSelector.size) {
                            J1.c_2.n(composerImpl, -460272041, 2131953428, composerImpl, false)
                        } else {
                            J1.c_2.n(composerImpl, -460156907, 2131951656, composerImpl, false)
                        }
                        composerImpl.p(false)
                    }
                    B.e_2.j(
                        buttonModifier, null, 0, 0, buttonText, picker.generateCtaButtonLabelTheme(), null, null, null, null, 0,
                        null, false, null, composerImpl, 262144, 0, 16334
                    )
                }
                // This call follows the CTA group and the two containers opened in this branch.
                l1.p_2.t(composerImpl, false, true, true)
            }
            // The scope is set even when state is null, so Ff.a_2 is stored in either case.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Ff.a_2(
                    moduleConfig, state, userInputData, onMinusPressed, onPlusPressed, onBuyNowClicked,
                    onAddToBagClicked, onOpenButtonLinkerClicked, changed
                )
            }
        }

        /**
         * Same flag layout as getFunctionReturnType: bit 8 selects inline g and bit 0x10 selects
         * table entry h. Otherwise it throws IllegalStateException.
         */
        @JvmStatic
        fun getPropertyReturnType(property: ProtoBuf.Property, typeTable: TypeTable): ProtoBuf.Type {
            val flags = property.c
            return if ((flags and 8) == 8) {
                property.g
            } else if ((flags and 0x10) == 16) {
                typeTable.a(property.h)
            } else {
                throw IllegalStateException("No returnType in ProtoBuf.Property")
            }
        }

        /**
         * Passes the variations to DependentSizeLayout as two composable lambdas: one built by
         * Od.q_2 from variations, selector, selection and the quick-add flag, and one built by
         * Od.o_2 with all the click callbacks.
         */
        @JvmStatic
        fun SingleGalveNor(
            attributesConfig: AndroidAttributesConfig,
            state: ProductState?,
            selector: VSingleGalveNor?,
            variations: List<ProductVariationState>,
            isQuickAdd: Boolean,
            selectedVariation: ProductVariationState?,
            onVariationClicked: Function1<*, *>,
            onRestockNotificationClicked: t0,
            composer: Composer?,
            changed: Int
        ) {
            val displayedVariations: List<ProductVariationState> = variations
            val composerImpl = composer as k0.p_2
            composerImpl.X(430304088)
            // The Od.q_2 content is wrapped again by Ld.c0_2 with tag 3 before it reaches
            // DependentSizeLayout. Both lambdas are created through s0.b_2.c with their own keys.
            val calculationContent = s0.b_2.c(588359177, Od.q_2(variations, selector, selectedVariation, isQuickAdd), composerImpl)
            // Every variation is shown; one out of stock is drawn disabled unless the config allows
            // selecting it.
            DependentSizeLayout(
                432, composerImpl, null,
                s0.b_2.c(1680473676, Ld.c0_2(calculationContent, 3), composerImpl),
                s0.b_2.c(
                    -1705769439,
                    Od.o_2(selector, isQuickAdd, displayedVariations, selectedVariation, attributesConfig, state, onVariationClicked, onRestockNotificationClicked),
                    composerImpl
                )
            )
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Kf.i_2(
                    attributesConfig, state, selector, variations, isQuickAdd, selectedVariation,
                    onVariationClicked, onRestockNotificationClicked, changed
                )
            }
        }

        /**
         * Each edge is rounded with Math.round, halves going up. Example: 1.5 becomes 2 and −1.5
         * becomes −1, so a rect can shift by a pixel rather than grow symmetrically.
         */
        @JvmStatic
        fun roundToIntRect(rect: Rect): IntRect {
            return IntRect(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d))
        }

        /**
         * Returns false when disabled or when there are fewer than two variations.
         */
        @JvmStatic
        fun hasVariablePrices(enabled: Boolean, variations: List<ProductVariationState>, price: Price?): Boolean {
            if (enabled && variations.size > 1) {
                // True when at least one variation's price differs from the given price.
                val differingVariation = variations.firstOrNull { variation ->
                    val variationPrice = variation.price
                    val amount = price?.amount
                    // When price or its amount is null the test is true for every variation.
                    // Example: two variations and price == null give true; amount 10 with prices
                    // 10 and 12 also gives true.
                    !(amount != null && variationPrice == amount)
                }
                return differingVariation != null
            }
            return false
        }

        /**
         * Copies the whole text into ExtractedText and reports it as one full replacement, with
         * the selection taken from value.b.
         */
        @JvmStatic
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            val extractedText = ExtractedText()
            val text = value.a.a
            extractedText.text = text
            extractedText.startOffset = 0
            extractedText.partialEndOffset = text.length
            // The start offset of −1 and the end at text.length go with startOffset 0 to report
            // the whole text.
            extractedText.partialStartOffset = -1
            val selection = value.b
            extractedText.selectionStart = f1.I_2.e(selection)
            extractedText.selectionEnd = f1.I_2.d(selection)
            // flags is 1 only when the text has no '\n'. Any newline sets it to 0.
            extractedText.flags = if (value.a.a.contains('\n')) 0 else 1
            return extractedText
        }

        /**
         * Finds the ranges under the two rectangles and returns one range from the smaller start
         * to the larger end.
         */
        @JvmStatic
        fun getRangeBetweenRects(state: LegacyTextFieldState, startRect: Rect, endRect: Rect, granularity: Int): Long {
            val startRange = getRangeForRect(state, startRect, granularity)
            if (f1.I_2.b(startRange)) {
                return f1.I_2.b
            }
            // The end rectangle is looked up only when the start lookup succeeded, and either
            // failure returns f1.I_2.b.
            val endRange = getRangeForRect(state, endRect, granularity)
            if (f1.I_2.b(endRange)) {
                return f1.I_2.b
            }
            // Start offset is packed in the high 32 bits, end offset in the low 32 bits.
            val start = (startRange shr 32).toInt()
            val end = (endRange and 0xffffffffL).toInt()
            // The bounds come from both ranges, so the rectangle order does not matter. Example:
            // start (12, 15) and end (5, 9) give min(12, 5) = 5 and max(15, 9) = 15, which is (5,
            // 15).
            return M5.m.h(Math.min(start, (endRange shr 32).toInt()), Math.max((startRange and 0xffffffffL).toInt(), end))
        }

        /**
         * Flag bit 4 selects the inline type f, and bit 8 selects table entry g. Neither set
         * throws IllegalStateException.
         */
        @JvmStatic
        fun getValueParameterType(parameter: ProtoBuf.ValueParameter, typeTable: TypeTable): ProtoBuf.Type {
            val flags = parameter.c
            return if ((flags and 4) == 4) {
                parameter.f
            } else if ((flags and 8) == 8) {
                typeTable.a(parameter.g)
            } else {
                throw IllegalStateException("No type in ProtoBuf.ValueParameter")
            }
        }

        /**
         * Inside a line, a(offset) is compared with a(offset − 1). At the line's start j or its
         * end f(line, false), k(offset) is compared with a(offset) instead, so the lookup never
         * reaches offset − 1 there.
         */
        @JvmStatic
        fun isBidiBoundary(layout: TextLayoutResult, offset: Int): Boolean {
            val line = layout.g(offset)
            return if (offset != layout.j(line) && offset != layout.f(line, false)) {
                layout.a(offset) != layout.a(offset - 1)
            } else {
                layout.k(offset) != layout.a(offset)
            }
        }

        /**
         * Only the two corners from Z_2.f are mapped through coordinates.o. The Rect is then built
         * from the mapped top-left and bottom-right points.
         */
        @JvmStatic
        fun getBoundsOf(coordinates: LayoutCoordinates): Rect {
            val bounds = Z_2.f(coordinates)
            val topLeft = coordinates.o(D7.a_2.i(bounds.a, bounds.b))
            val bottomRight = coordinates.o(D7.a_2.i(bounds.c, bounds.d))
            return Rect(
                Offset.e(topLeft),
                Offset.f(topLeft),
                Offset.e(bottomRight),
                Offset.f(bottomRight)
            )
        }

        /**
         * Modifier order sets the drawing order: shadow first, then the optional border, then the
         * background, and finally O0.c_2.p with the shape. A null border adds nothing.
         */
        @JvmStatic
        fun surfaceModifier(modifier: Modifier, shape: Shape, backgroundColor: Long, border: BorderStroke?, shadowElevation: Float): Modifier {
            val shadowed = O7.c_2_.P(modifier, shadowElevation, shape, 24)
            var borderModifier: Modifier = Modifier.a
            if (border != null) {
                val brush = border.b
                borderModifier = B.e_2.s(borderModifier, border.a, brush, shape)
            }
            return O0.c_2.p(androidx.compose.foundation.a_2.b(shadowed.then(borderModifier), backgroundColor, shape), shape)
        }

        /**
         * Logs at WARNING in Sentry and through Log.w, returning Log.w's result.
         */
        @JvmStatic
        fun logWarning(tag: String?, message: String): Int {
            reportToSentry(tag, SentryLevel.WARNING, message, null)
            return Log.w(tag, message)
        }

        /**
         * Changes the color only when it equals the colors' i() value and an overlay is given. Any
         * other color is returned unchanged.
         */
        @JvmStatic
        fun surfaceColorAtElevation(color: Long, elevationOverlay: ElevationOverlay?, elevation: Float, composer: k0.p_2): Long {
            var result = color
            val localColors = b0.U_2.a
            // Each branch, the inner ones included, opens V groups and closes them with the same
            // number of p(false) calls.
            if (Color.c(color, composer.k(localColors).i()) && elevationOverlay != null) {
                composer.V(1082171732)
                composer.V(-1687113661)
                val colors = composer.k(localColors)
                // The overlay is skipped at zero or negative elevation and when colors.j() is
                // true, so the base color is returned in those cases.
                if (java.lang.Float.compare(elevation, 0f) > 0 && !colors.j()) {
                    composer.V(1169013963)
                    // Overlay alpha grows logarithmically with elevation.
                    val alpha = (Math.log((elevation + 1).toDouble()).toFloat() * 4.5f + 2.0f) / 100.0f
                    // Example: elevation 1 gives (ln 2 × 4.5 + 2) / 100 ≈ 0.051, and elevation 8
                    // gives (ln 9 × 4.5 + 2) / 100 ≈ 0.119. The color from b0.U_2.b at that alpha
                    // is combined with the base by P_2.n.
                    result = P_2.n(Color.b(b0.U_2.b(result, composer), alpha), result)
                    composer.p(false)
                } else {
                    composer.V(1169152471)
                    composer.p(false)
                }
                composer.p(false)
                composer.p(false)
            } else {
                composer.V(1082239839)
                composer.p(false)
            }
            return result
        }

        @JvmStatic
        fun logWarningWithThrowable(tag: String?, message: String, tr: Throwable?): Int {
            reportToSentry(tag, SentryLevel.WARNING, message, tr)
            return Log.w(tag, message, tr)
        }

        /**
         * Every log helper in this file calls this before writing to logcat, so each log line also
         * becomes a breadcrumb.
         */
        @JvmStatic
        fun reportToSentry(tag: String?, level: SentryLevel, message: String?, throwable: Throwable?) {
            val breadcrumb = Breadcrumb()
            breadcrumb.f = "Logcat"
            breadcrumb.c = message
            breadcrumb.h = level
            if (tag != null) {
                breadcrumb.c(tag, "tag")
            }
            // Only the throwable's message is attached, under "throwable". A throwable with a null
            // message adds nothing, and no stack trace is recorded.
            if (throwable != null && throwable.message != null) {
                breadcrumb.c(throwable.message, "throwable")
            }
            // The breadcrumb is handed to P0_2.b().f once all of its fields are set.
            P0_2.b().f(breadcrumb)
        }

        /**
         * Records the breadcrumb at ERROR level, since the level set has no separate wtf value,
         * then calls Log.wtf with the throwable.
         */
        @JvmStatic
        fun logWtfWithThrowable(tag: String?, message: String, tr: Throwable?): Int {
            reportToSentry(tag, SentryLevel.ERROR, message, tr)
            return Log.wtf(tag, message, tr)
        }

        /**
         * Merges while keeping order. An empty second collection returns the first as it is, even
         * null. A null first returns the second itself.
         */
        @JvmStatic
        fun mergeCollections(collection1: Collection<Any?>?, collection: Collection<Any?>): Collection<Any?>? {
            if (collection.isEmpty()) {
                return collection1
            }
            if (collection1 == null) {
                return collection
            }
            // A LinkedHashSet passed first is changed in place and returned, so the caller's set
            // grows.
            if (collection1 is java.util.LinkedHashSet<*>) {
                (collection1 as java.util.LinkedHashSet<Any?>).addAll(collection)
                return collection1
            }
            // Any other first collection is copied into a new LinkedHashSet, which drops
            // duplicates. Example: list [a, b, a] plus [b, c] gives {a, b, c}.
            val merged = java.util.LinkedHashSet<Any?>(collection1)
            merged.addAll(collection)
            return merged
        }

        /**
         * Same as logWtfWithThrowable without a throwable. Unlike the other log helpers it returns
         * nothing.
         */
        @JvmStatic
        fun logWtf(tag: String?, message: String) {
            reportToSentry(tag, SentryLevel.ERROR, message, null)
            Log.wtf(tag, message)
        }

        /**
         * Builds one G_2 per request, each with its own L5.s made from the same error, in request
         * order. An empty list gives an empty result.
         */
        @JvmStatic
        fun constructErrorResponses(requests: java.util.AbstractList<GraphRequest>, connection: HttpURLConnection?, error: FacebookException?): ArrayList<G_2> {
            val responses = ArrayList<G_2>(requests.size)
            for (request in requests) {
                responses.add(G_2(request, connection, L5.s(error)))
            }
            return responses
        }

        @JvmStatic
        fun getContextReceiverCount(type: KotlinType): Int {
            val annotation = type.annotations.o(ei.m.q) ?: return 0
            // Map.getValue throws NoSuchElementException when the annotation lacks the ei.n_2.e
            // argument, and a non-IntValue argument fails the cast.
            val value = annotation.a().getValue(ei.n_2.e)
            // The count comes from the annotation's count argument and must be an IntValue holding a
            // Number. Without the annotation the count is 0.
            return ((value as IntValue).a as Number).toInt()
        }

        /**
         * Puts together a function type whose annotations let the reader helpers find the receiver
         * and the context receiver count again.
         */
        @JvmStatic
        fun createFunctionType(
            builtIns: KotlinBuiltIns,
            annotations: Annotations,
            receiverType: KotlinType?,
            contextReceiverTypes: List<KotlinType>,
            parameterTypes: ArrayList<KotlinType>,
            returnType: KotlinType,
            suspendFunction: Boolean
        ): SimpleType {
            var typeAnnotations = annotations
            val receiverCount = if (receiverType != null) 1 else 0
            // The capacity counts the context receivers, the parameters, one receiver slot if any,
            // and one slot for the return type.
            val arguments = ArrayList<TypeProjection>(contextReceiverTypes.size + parameterTypes.size + receiverCount + 1)
            arguments.addAll(contextReceiverTypes.map { K_2.B(it) })
            // The receiver projection, or null when there is no receiver, goes through gj.k_2.b
            // between the context receivers and the parameters.
            gj.k_2.b(arguments, if (receiverType != null) K_2.B(receiverType) else null)
            for (parameterType in parameterTypes) {
                arguments.add(K_2.B(parameterType))
            }
            arguments.add(K_2.B(returnType))
            // The arity counts context receivers and the receiver as parameters. Example: one
            // context receiver, a receiver and two parameters give 4, so "Function4" is used, or
            // builtIns.u(4) for a suspend function.
            val parameterCount = contextReceiverTypes.size + parameterTypes.size + (if (receiverType == null) 0 else 1)
            val classDescriptor = if (suspendFunction) {
                builtIns.u(parameterCount)
            } else {
                builtIns.j("Function$parameterCount")
            }
            // The ei.m.p annotation is added only when it is missing. getFunctionParameterTypes
            // and getOuterTypeOrNull look for it to find the receiver.
            if (receiverType != null) {
                val extensionFqName = ei.m.p
                if (!typeAnnotations.m(extensionFqName)) {
                    val merged = typeAnnotations.plus(ii.j_2(builtIns, extensionFqName, emptyMap()))
                    typeAnnotations = if (merged.isEmpty()) ii.g_2.a else ii.i_2(merged, 0)
                }
            }
            // The count annotation stores the number of context receivers as an IntValue under
            // ei.n_2.e, the argument getContextReceiverCount reads. Example: two context receivers
            // store IntValue(2).
            if (!contextReceiverTypes.isEmpty()) {
                val contextCount = contextReceiverTypes.size
                val contextFqName = ei.m.q
                if (!typeAnnotations.m(contextFqName)) {
                    val countArgument = mapOf(Pair(ei.n_2.e, IntValue(contextCount)))
                    val merged = typeAnnotations.plus(ii.j_2(builtIns, contextFqName, countArgument))
                    typeAnnotations = if (!merged.isEmpty()) ii.i_2(merged, 0) else ii.g_2.a
                }
            }
            // The final annotation set, the chosen class descriptor and the argument list are
            // combined into the resulting SimpleType.
            return Wi.d_2.o(Wi.c_2.w(typeAnnotations), classDescriptor, arguments)
        }
    }
}

private typealias SettingsThemeItemAlias = com.dorravex.model.theme.settings.SettingsThemeItem
