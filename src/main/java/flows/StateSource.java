package flows;

import androidx.compose.runtime.SnapshotStateKt;

import coil.compose.AsyncImagePainter;

import kotlinx.coroutines.flow.Flow;

/** Written gap: a flow of a painter's states. */
public final class StateSource {
    public final Flow<Object> flow;

    public StateSource(Flow<Object> flow) {
        this.flow = flow;
    }

    /** The painter's state as it changes, read through snapshots. */
    public static StateSource of(AsyncImagePainter painter) {
        return new StateSource(SnapshotStateKt.snapshotFlow(painter::getState));
    }
}
