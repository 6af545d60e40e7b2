/*
 * A nested-scroll connection for HomeFragment that tracks the last vertical scroll delta in a
 * float state. It reports that delta to MainActivity when the delta's sign is opposite to the
 * stored one. It never consumes any scroll.
 */
package home;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.fragment.app.FragmentActivity;

import com.dorravex.android.startup.MainActivity;

import geometry.OffsetMath;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;

public final class MainScrollConnection implements NestedScrollConnection {

    /**
     * Must be a MutableFloatState at run time, because u casts it in order to write it.
     */
    public final FloatState scrollOffset;
    public final HomeFragment fragment;

    public MainScrollConnection(FloatState scrollOffset, HomeFragment homeFragment) {
        this.scrollOffset = scrollOffset;
        this.fragment = homeFragment;
    }

    /**
     * The source argument is unused; only the vertical component of available is read.
     */
    public final long u(int source, long available) {
        MutableFloatState offset = (MutableFloatState) this.scrollOffset;
        // Forwards when the signs differ or the stored value is zero: stored 5 with delta -3
        // forwards, stored 5 with delta 2 does not, and stored 0 with any nonzero delta forwards.
        if ((offset.getFloatValue() >= 0.0f && OffsetMath.getY(available) < 0.0f) || (offset.getFloatValue() <= 0.0f && OffsetMath.getY(available) > 0.0f)) {
            FragmentActivity hostActivity = this.fragment.requireActivity();
            // A host that is not a MainActivity gets no callback, but the offset is still updated.
            MainActivity activity =
                    !(hostActivity instanceof MainActivity) ? null : (MainActivity) hostActivity;

            // Forward the vertical scroll delta to the hosting activity
            if (activity != null) {
                activity.onDownwardsScroll(OffsetMath.getY(available));
            }
        }
        // The offset always becomes the latest delta, so the next call compares against it; with
        // delta 2 the stored value becomes 2.
        offset.setFloatValue(OffsetMath.getY(available));
        // 0L packs a zero offset on both axes, so the parent and children keep the whole scroll.
        return 0L;
    }
}
