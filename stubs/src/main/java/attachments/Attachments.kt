/* Stand-in for the chat SDK's attachment menu parts (not served here): the menu listener, the media picker over result launchers, and the activity's permission helper. */
package attachments

import android.app.Activity
import android.net.Uri
import launchers.ResultLauncher

/** The attachment menu's choices. */
interface AttachmentMenuListener {
    fun onSelectDocumentClicked()
    fun onSelectMediaClicked()
    fun onTakePhotoClicked(uri: Uri)
}

/** Launches the document picker, the media picker and the camera. */
class MediaPicker(
    @JvmField var documentPicker: ResultLauncher?,
    private val mediaPicker: ResultLauncher,
    private val camera: ResultLauncher,
) {
    fun pickMedia() = mediaPicker.launch(arrayOf("image/*", "video/*"))

    fun takePhoto(uri: Uri) = camera.launch(uri)
}

/** Checks and requests permissions for [activity]. */
class PermissionHelper(@JvmField val activity: Activity)
