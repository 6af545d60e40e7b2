/*
 * Runs one of two SDK jobs chosen by a stored kind: handling the storage folder named in a push
 * payload Bundle, or sending a device attribute as a tracked event and recording it locally. Each
 * constructor fixes the kind and places its two objects in data and payload, and run casts them
 * back. Both paths log through the SDK instance's logger and stop early on blank or filtered
 * input. They wrap their main steps in catch blocks that log the Throwable rather than rethrow it.
 */
package app.telemetry

import android.content.Context
import android.os.Bundle
import app.bridge.TaggedHolder
import app.dispatch.LogMessageSupplier
import app.sdk.attribute.AttributeLogLambda
import app.sdk.model.AnalyticsEvent
import app.sdk.model.AttributeType
import app.sdk.model.SdkInstance
import app.sdk.model.UserAttribute
import app.sdk.payload.ParsedFlags
import app.sdk.storage.DebuggerLogFactory
import app.util.AppHelpers
import app.sdk.storage.FileManager as D0_2
import java.io.File
import org.json.JSONObject

class SdkBackgroundTask private constructor(
    private val kind: Int,
    private val context: Context,
    private val forced: Boolean,
    private val data: Any,
    private val payload: Any,
) : Runnable {

    constructor(context: Context, sdkInstance: SdkInstance, payload: Bundle, forced: Boolean) :
        this(0, context, forced, sdkInstance, payload)

    constructor(
        sqliteTracker: io.sentry.android.sqlite.a_2,
        context: Context,
        attribute: UserAttribute,
        forced: Boolean,
    ) : this(1, context, forced, sqliteTracker, attribute)

    override fun run() {
        val context = context
        val forced = forced
        when (kind) {
            0 -> {
                val sdkInstance = data as SdkInstance
                val bundle = payload as Bundle
                // Parsing happens inside the try, so a malformed Bundle ends the job after logging
                // and never reaches the folder steps.
                val parsedResult = try {
                    sdkInstance.logger.log(
                        action = PushLogLambda(forced, bundle, 2)
                    )
                    StringLabelContent(sdkInstance, 3).parse(bundle)
                } catch (th: Throwable) {
                    sdkInstance.logger.log(
                        1,
                        th,
                        action = PlpComposables.deleteErrorLog
                    )
                    return
                }
                val directoryById = parsedResult.directoryName as String
                try {
                    // A blank name, such as one made only of spaces, stops here before any File
                    // path is built from it.
                    if (directoryById.isBlank()) {
                        sdkInstance.logger.log(
                            action = PlpComposables.blankFolderLog
                        )
                        return
                    }
                    // A persistent payload keeps its folder when the removal is forced
                    if ((parsedResult.flags as ParsedFlags).persistent && forced) {
                        sdkInstance.logger.log(
                            action = PlpComposables.skipDeleteLog
                        )
                        return
                    }
                    val fileManager = D0_2(context, sdkInstance)
                    // The File path joins fileManager.c and the folder name with a slash, and e
                    // runs on it only when f accepts the name.
                    if (fileManager.f(directoryById)) {
                        D0_2.e(File("${fileManager.c}/$directoryById"))
                    }
                } catch (th: Throwable) {
                    sdkInstance.logger.log(
                        1,
                        th,
                        action = PlpComposables.deleteErrorLog
                    )
                }
            }
            else -> {
                val sqliteTracker = data as io.sentry.android.sqlite.a_2
                val userAttribute = payload as UserAttribute
                // The SDK instance used for logging and storage comes from the StringLabelContent
                // held by the tracker.
                val stringLabelContent = sqliteTracker.c as StringLabelContent
                val sdkInstance = stringLabelContent.sdkInstance
                val attributeType = try {
                    sdkInstance.logger.log(
                        action = LogMessageSupplier(stringLabelContent, userAttribute, forced, 7)
                    )
                    // When isInAppMessageEnabled reports false for this instance and context, the
                    // attribute is dropped with no further logging.
                    if (!AppHelpers.isInAppMessageEnabled(sdkInstance, context)) {
                        return
                    }
                    userAttribute.type
                } catch (th: Throwable) {
                    sdkInstance.logger.log(
                        1,
                        th,
                        action = AttributeLogLambda(stringLabelContent, 2)
                    )
                    return
                }
                val attributeName = userAttribute.name
                val attributeValue = userAttribute.value
                try {
                    // Only DEVICE attributes whose value is a String, Int, Long, Double, Float or
                    // Boolean continue. Any other type, such as a nested map, returns silently.
                    if (attributeType != AttributeType.DEVICE || !(attributeValue is String || attributeValue is Int || attributeValue is Long || attributeValue is Double || attributeValue is Float || attributeValue is Boolean)) {
                        return
                    }
                    // The saved copy is compared as a string. An Int 5 matches a stored "5", but a
                    // Double 5.0 becomes "5.0" and does not match.
                    val attributeValueString = attributeValue.toString()
                    val deviceAttribute = TaggedHolder(attributeName, attributeValueString)
                    val repository = DebuggerLogFactory.getRepository(sdkInstance, context)
                    val savedAttribute = repository.getAttribute(attributeName)
                    // An unchanged attribute is only sent again when forced
                    if (!forced && savedAttribute != null && attributeName == savedAttribute.name && attributeValueString == savedAttribute.value) {
                        sdkInstance.logger.log(
                            action = AttributeLogLambda(stringLabelContent, 0)
                        )
                        return
                    }
                    sdkInstance.logger.log(
                        action = AttributeLogLambda(stringLabelContent, 1)
                    )
                    val jSONObject = JSONObject()
                    // The event carries the original typed value, while the repository keeps the
                    // string form.
                    jSONObject.put(attributeName, attributeValue)
                    AppHelpers.trackEvent(
                        context = context,
                        analyticsEvent = AnalyticsEvent("EVENT_ACTION_DEVICE_ATTRIBUTE", jSONObject),
                        sdkInstance = sdkInstance
                    )
                    // The attribute is saved only after trackEvent returns. If tracking throws,
                    // nothing is stored, and the next run compares against the older value.
                    repository.localRepository.addDeviceAttribute(deviceAttribute)
                } catch (th2: Throwable) {
                    sdkInstance.logger.log(
                        1,
                        th2,
                        action = AttributeLogLambda(stringLabelContent, 2)
                    )
                }
            }
        }
    }
}
