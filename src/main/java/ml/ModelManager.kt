package ml

import com.facebook.appevents.ml.ModelManager as FacebookModelManager

/** facebook-core's (served) on-device model tasks. */
typealias ModelTask = FacebookModelManager.Task

/** facebook-core's (served) model manager: runs a task's model on dense and text features. */
object ModelManager {
    val instance: FacebookModelManager get() = FacebookModelManager

    @JvmStatic
    fun predict(task: ModelTask, denseFeatures: Array<FloatArray>, textFeatures: Array<String>): Array<String>? =
        FacebookModelManager.predict(task, denseFeatures, textFeatures)
}
