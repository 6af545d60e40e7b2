package app.thunk

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates

/** The load states of one side (refresh, prepend, append) that a paged list starts from. */
object PagingState {
    /** Nothing loading and nothing at its end. */
    @JvmField
    val initial: LoadStates = LoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.NotLoading(false))
}

/** The load state values. */
object LoadStateValue {
    @JvmField
    val loading: LoadState = LoadState.Loading
}

/** Combines a new source and mediator state into the states that a paged list shows. */
class LoadStatesCollector {
    fun combine(previous: CombinedLoadStates?, source: LoadStates, mediator: LoadStates?): CombinedLoadStates {
        val refresh = combined(previous?.refresh, source.refresh, source.refresh, mediator?.refresh)
        val prepend = combined(previous?.prepend, source.refresh, source.prepend, mediator?.prepend)
        val append = combined(previous?.append, source.refresh, source.append, mediator?.append)
        return CombinedLoadStates(refresh, prepend, append, source, mediator)
    }

    /** The mediator's state when there is a mediator, else the source's; an error while the source refreshes waits for it. */
    private fun combined(previous: LoadState?, sourceRefresh: LoadState, sourceState: LoadState, remoteState: LoadState?): LoadState {
        if (remoteState == null) return sourceState
        return when (previous) {
            is LoadState.Loading -> if (sourceRefresh is LoadState.NotLoading && remoteState is LoadState.NotLoading) remoteState else if (remoteState is LoadState.Error) remoteState else previous
            else -> remoteState
        }
    }
}
