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
