/*
 * Turns authentication error responses into AuthError objects. An instance holds either a value
 * map (from the map constructor, changed through setValue) or a JSON adapter (from the adapter
 * constructor, used by parse). Each method casts the shared delegate field to the type it expects,
 * so parse needs an adapter-built instance and setValue a map-built one. parse picks an error code
 * and a description from the decoded JSON, including a readable summary of failed password rules.
 * The companion builds errors for plain-text bodies and for unexpected exceptions without any
 * instance.
 */
package app.auth.error

import android.text.TextUtils
import app.bridge.AppUtils
import com.google.gson.TypeAdapter
import com.auth0.android.Auth0Exception
import java.io.InputStreamReader
import kotlin.collections.X_2

class ErrorResponseParser {
    // Either the mutable value map or the JSON adapter, depending on the constructor used
    @JvmField
    val delegate: Any

    /**
     * Keeps the header map as passed through X_2.p; setValue later treats the stored result as a
     * LinkedHashMap.
     */
    constructor(header: Map<String, Any>) {
        delegate = X_2.p(header)
    }

    constructor(adapter: com.auth0.android.request.internal.c_2) {
        delegate = adapter
    }

    /**
     * Decodes the whole stream into a map, keeps that map as the error's values, and derives code
     * and description from it.
     */
    fun parse(reader: InputStreamReader): AuthError {
        val adapter = delegate as com.auth0.android.request.internal.c_2
        val values = adapter.a.fromJson(reader) as Map<String, Any?>
        val authError = AuthError()
        authError.values = values
        // A present "error" key wins even when its value is null, and then "code" is not consulted
        // and the fallback below applies; e.g. {"code":"too_many_attempts"} gives that code, while
        // {} gives the unknown-error code.
        var rawErrorCode = (if (values.containsKey("error")) values["error"] else values["code"]) as String?
        if (rawErrorCode == null) {
            rawErrorCode = "a0.sdk.internal_error.unknown"
        }
        authError.code = rawErrorCode
        // Without a "description" key the "error_description" value is used, which stays null when
        // neither key exists.
        if (!values.containsKey("description")) {
            authError.description = values["error_description"] as String?
            if ("invalid_request" == (authError.code ?: "a0.sdk.internal_error.unknown") &&
                (authError.errorDescription == "OIDC conformant clients cannot use /oauth/access_token" || authError.errorDescription == "OIDC conformant clients cannot use /oauth/ro")
            ) {
                // Only logs a hint; the returned error keeps its code and description unchanged.
                AppUtils.logWarning(
                    AuthenticationClient::class.java.simpleName,
                    "Your Auth0 Application is configured as 'OIDC Conformant' but this instance it's not. " +
                            "To authenticate you will need to enable the flag by calling Auth0#setOIDCConformant(true) on the Auth0 instance you used in the setup."
                )
            }
        } else {
            // A string description is taken as is, a map is summarised only for invalid_password
            // with name PasswordStrengthError, and any other shape leaves the description unset.
            val body = values["description"]
            if (body is String) {
                authError.description = body
            } else if (body is Map<*, *> && "invalid_password" == rawErrorCode) {
                val bodyMap = body as Map<String, Any?>
                val name = values["name"]
                if ("PasswordStrengthError" == name) {
                    // Each rule is read as a map with verified, code, message and an optional
                    // format or items; a missing verified or code value makes these casts throw.
                    val rules = bodyMap["rules"] as List<Map<String, Any>>
                    val feedback: MutableList<String> = ArrayList()
                    for (rule in rules) {
                        val verified = rule["verified"] as Boolean
                        if (verified) {
                            continue
                        }
                        val ruleCode = rule["code"] as String
                        when (ruleCode) {
                            "lengthAtLeast" -> {
                                val format = rule["format"] as List<Any>
                                val message = rule["message"] as String
                                // Numbers in format arrive from the decoded JSON as Double and are
                                // cut to Int before formatting, e.g. message "At least %d
                                // characters" with format [8.0] yields "At least 8 characters".
                                feedback.add(String.format(message, (format[0] as Double).toInt()))
                            }

                            "containsAtLeast", "shouldContain" -> {
                                val items = rule["items"] as List<Map<String, Any>>
                                val itemsStr: MutableList<String> = ArrayList()
                                for (item in items) {
                                    itemsStr.add(item["message"] as String)
                                }
                                // Sub-item messages are joined with ", " and appended after the
                                // rule message with one space, e.g. "Contain at least 3 of 4
                                // types: lower case, digits" for format [3.0, 4.0].
                                val itemsJoined = TextUtils.join(", ", itemsStr)
                                var message = rule["message"] as String
                                if (rule.containsKey("format")) {
                                    val format = rule["format"] as List<Any>
                                    message = String.format(
                                        message,
                                        (format[0] as Double).toInt(),
                                        (format[1] as Double).toInt()
                                    )
                                }
                                feedback.add("$message $itemsJoined")
                            }

                            "identicalChars" -> {
                                val format = rule["format"] as List<Any>
                                val message = rule["message"] as String
                                // Only the first format value is converted; the second is handed
                                // to String.format unchanged.
                                feedback.add(String.format(message, (format[0] as Double).toInt(), format[1]))
                            }
                        }
                    }
                    // Failed rules are joined with "; ", so failures A and B give "A; B"; when
                    // every rule is verified the description becomes an empty string.
                    authError.description = TextUtils.join("; ", feedback)
                }
            }
        }
        return authError
    }

    /**
     * A null value removes the key instead of storing null; this works only when delegate was
     * built from a map.
     */
    fun setValue(key: String, value: String?) {
        val map = delegate as LinkedHashMap<String, Any>
        if (value == null) {
            map.remove(key)
        } else {
            map.put(key, value)
        }
    }

    companion object {
        @JvmStatic
        fun fromResponseBody(bodyText: String, headers: Map<String, Any>): AuthError {
            val authError = AuthError()
            // For text passed from Kotlin the plain-text code applies and the description is the
            // raw body; the headers are not consulted.
            authError.code = if (bodyText != null) "a0.sdk.internal_error.plain" else "a0.sdk.internal_error.empty"
            authError.description = if (bodyText != null) bodyText else "Empty response body"
            return authError
        }

        @JvmStatic
        fun unexpectedError(cause: Exception): AuthError {
            // Passes the cause to an Auth0Exception that carries the same generic message as the
            // error.
            return AuthError(
                "Something went wrong",
                Auth0Exception("Something went wrong", cause)
            )
        }
    }
}
