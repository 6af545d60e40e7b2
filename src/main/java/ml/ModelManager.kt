package ml

import com.facebook.appevents.ml.ModelManager as FacebookModelManager

/** facebook-core's (served) model manager: runs a task's model on dense and text features. */
object ModelManager {
    val instance: FacebookModelManager get() = FacebookModelManager

    @JvmStatic
    fun predict(task: com.facebook.appevents.ml.ModelManager.Task, denseFeatures: Array<FloatArray>, textFeatures: Array<String>): Array<String>? =
        FacebookModelManager.predict(task, denseFeatures, textFeatures)
}
