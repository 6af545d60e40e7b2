package app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import io.sentry.android.replay.o_2
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode

/**
 * Written gap: the step that a screenshot's view hierarchy runs for each node; kind 20 masks, on the
 * screenshot's canvas, every visible node that is to be masked with a solid box, and goes on to the
 * node's children.
 */
class TraversalTask(val recorder: o_2, val bitmap: Bitmap, val canvas: Canvas, private val kind: Int) : (ViewHierarchyNode) -> Boolean {
    private val paint = Paint().apply { color = Color.BLACK }

    override fun invoke(node: ViewHierarchyNode): Boolean {
        val rect = node.visibleRect
        if (node.shouldMask && node.isVisible && rect != null && node.width > 0 && node.height > 0) {
            canvas.drawRect(rect, paint)
            return false
        }
        return true
    }
}
