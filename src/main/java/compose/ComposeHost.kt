package compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** Sets an activity's Compose content from lowered content (activity-compose's setContent). */
object ComposeHost {
    fun setContent(activity: ComponentActivity, content: ComposableLambda) {
        activity.setContent { content.invoke(currentComposer, 0) }
    }
}
