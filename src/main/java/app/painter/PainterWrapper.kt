package app.painter

import android.graphics.drawable.Drawable
import com.google.accompanist.drawablepainter.DrawablePainter

/**
 * The drawable callback of a [DrawablePainter]: it redraws the painter when its drawable invalidates and runs the
 * drawable's scheduled frames on the main thread. The library keeps its own callback private; each call goes to it.
 */
class PainterWrapper(painter: DrawablePainter, kind: Int) : Drawable.Callback {
    private val callback = DrawablePainter::class.java.getDeclaredMethod("getCallback")
        .apply { isAccessible = true }.invoke(painter) as Drawable.Callback

    override fun invalidateDrawable(who: Drawable) = callback.invalidateDrawable(who)

    override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) = callback.scheduleDrawable(who, what, time)

    override fun unscheduleDrawable(who: Drawable, what: Runnable) = callback.unscheduleDrawable(who, what)
}
