package capture

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.annotation.RequiresApi
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat

/** A view's content-capture session in its compat wrapper, as the compose view reports its semantics to it. */
typealias CaptureSessionWrapper = ContentCaptureSessionCompat

/** Wraps [session] of [host] (the compat wrapper's own factory). */
@RequiresApi(29)
fun CaptureSessionWrapper(session: ContentCaptureSession, host: View): CaptureSessionWrapper =
    ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, host)

/** The API 29 content-capture call: the view's session, if any. */
object ContentCaptureApi29 {
    @JvmStatic
    @RequiresApi(29)
    fun getSession(view: View): ContentCaptureSession? = view.contentCaptureSession
}

/** The API 30 content-capture call: how important the view is for content capture. */
object ContentCaptureApi30 {
    @JvmStatic
    @RequiresApi(30)
    fun setImportantForContentCapture(view: View, mode: Int) {
        view.importantForContentCapture = mode
    }
}
