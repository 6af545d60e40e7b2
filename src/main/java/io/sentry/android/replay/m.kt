@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.sentry.android.replay

import android.graphics.Bitmap
import android.view.PixelCopy
import android.view.View
import app.dispatch.SwitchRunnable
import io.sentry.SentryLevel
import io.sentry.android.replay.util.traverse
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode

/**
 * Written gap: the answer to one capture's pixel copy (task hub app.dispatch.RunnableTask, kind 5).
 * A failed copy is logged and its bitmap recycled; a copied screen has the window's view hierarchy
 * taken from [view] on this (main) thread and is masked and handed on, on the recorder's executor
 * (app.dispatch.SwitchRunnable, kind 23).
 */
class m(
    private val recorder: o_2,
    private val bitmap: Bitmap,
    private val view: View,
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        if (copyResult != PixelCopy.SUCCESS) {
            recorder.b.logger.log(SentryLevel.INFO, "Failed to capture replay recording: %d", copyResult)
            bitmap.recycle()
            return
        }
        val root = ViewHierarchyNode.fromView(view, null, 0, recorder.b)
        view.traverse(root, recorder.b)
        recorder.e.execute(SwitchRunnable(bitmap, recorder, root, 23))
    }
}
