package Ej

/*
 * Stand-ins for the zoomable library's node (net.engawapg.lib.zoomable keeps ZoomableNode private to its file): the
 * node's gesture consumption rule of ScreenContentLambda kind 3 runs on these.
 */

/** When a zoomed image lets scroll gestures through: at the content's edge, or only when not zoomed. */
enum class a_2 { ContentEdge, NotZoomed }

/** One offset axis of the zoom: e() its value, f and g its bounds. */
class ZoomAxis(var value: Float, val f: Float, val g: Float) {
    fun e(): Any = value
}

/** The zoom state: c() the scale, e and f the x and y offsets. */
class ZoomStateView(var scale: Float, val e: ZoomAxis, val f: ZoomAxis) {
    fun c(): Float = scale
}

/** The zoomable node: q whether zoom is on, x the cached consume decision, p the zoom state, s the scroll propagation. */
class D_2(var q: Boolean, var x: Boolean?, val p: ZoomStateView, val s: a_2)
