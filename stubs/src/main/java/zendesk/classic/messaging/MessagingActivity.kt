/* Stand-in for the chat SDK's messaging screen (not served here): the attachment menu's media picker, permission helper and pending photo uri. */
package zendesk.classic.messaging

import android.net.Uri
import attachments.MediaPicker
import attachments.PermissionHelper

class MessagingActivity(@JvmField val E0: MediaPicker, @JvmField val C0: PermissionHelper) {
    /** The uri a camera photo is written to. */
    @JvmField
    var F: Uri? = null

    companion object {
        /** The document types the document picker offers. */
        @JvmField
        val F0: Array<String> = arrayOf("*/*")
    }
}
