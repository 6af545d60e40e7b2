@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package suggestions

import com.facebook.appevents.suggestedevents.FeatureExtractor
import com.facebook.appevents.suggestedevents.PredictionHistoryManager
import com.facebook.appevents.suggestedevents.ViewOnClickListener

// facebook-core's (served) suggested events under the names the merged task (app.dispatch.RunnableTask kind 2) gives them.

/** The predictions already made, by view path (the SDK's module-internal history). */
object PredictionHistory {
    @JvmStatic
    fun addPrediction(pathID: String, predictedEvent: String) = PredictionHistoryManager.addPrediction(pathID, predictedEvent)
}

/** A tapped view's features, and what a prediction leads to. */
object FeatureHelper {
    @JvmStatic
    fun getDenseFeatures(appName: String, viewData: org.json.JSONObject): FloatArray? = FeatureExtractor.getDenseFeatures(viewData, appName)

    @JvmStatic
    fun getTextFeature(buttonText: String, activityName: String, appName: String): String =
        FeatureExtractor.getTextFeature(buttonText, activityName, appName)

    /** Logs or sends the predicted event (the listener's own step, private in the SDK, by reflection). */
    @JvmStatic
    fun processPredictedResult(predictedEvent: String, buttonText: String, denseFeatures: FloatArray) {
        ViewOnClickListener.Companion::class.java
            .getDeclaredMethod("processPredictedResult", String::class.java, String::class.java, FloatArray::class.java)
            .apply { isAccessible = true }
            .invoke(ViewOnClickListener.Companion, predictedEvent, buttonText, denseFeatures)
    }
}
