package app.pricing

/** A store of fetched data that is emptied when the session changes (CategoryRepository's cache). */
interface BrowserLauncher {
    fun reset()
}
