package androidx.fragment.app

import android.graphics.Rect
import android.view.View

// Written gaps: the fragment library's transition parts under the obfuscated names the dispatch hub
// uses (fragment 1.8.5, served, holds them in other shapes).

/** One fragment's special-effects operation: [c] is the fragment it runs for. */
class G0_2(@JvmField val c: Fragment)

/** A transition between two operations: [o] whether it is a pop, [n] the shared elements. */
class n_2(@JvmField val o: Boolean, @JvmField val n: Any?)

/** The transition implementation in use, once one is found. */
object v0_2 {
    @JvmField
    var a: FragmentTransitionImpl? = null
}

/** The fragment transitions' helper; [j] gives a view's bounds on the screen. */
open class B0_2 {
    companion object {
        @JvmStatic
        fun j(view: View, rect: Rect) {
            if (!view.isAttachedToWindow) return
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            rect.set(location[0], location[1], location[0] + view.width, location[1] + view.height)
        }
    }
}

/** An animation effect: [c] is its animation info, whose operation completes the effect. */
class e_2(@JvmField val c: EffectInfo)

/** An effect's animation info: [a] is the operation that the effect belongs to. */
class EffectInfo(@JvmField val a: EffectOperation)

/** An operation's effects; [c] marks one done, and the operation is complete when none is left. */
class EffectOperation(effects: Collection<Any>) {
    val pending: MutableSet<Any> = LinkedHashSet(effects)

    val isComplete: Boolean
        get() = pending.isEmpty()

    fun c(effect: Any) {
        pending.remove(effect)
    }
}
