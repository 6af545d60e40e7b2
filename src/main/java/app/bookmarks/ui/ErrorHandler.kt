package app.bookmarks.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

/** Logs an error a bookmark subscription reports, so it does not end the app. */
class ErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
