package viewstate

/**
 * The holder that app.ui.home.WrappedComposable's variant 3 hands to stateviews.StateFlagView; no file shows its
 * members, so it carries none.
 */
class ViewStateHolder
