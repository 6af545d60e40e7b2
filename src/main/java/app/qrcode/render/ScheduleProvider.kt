package app.qrcode.render

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * The Rx schedulers view models subscribe on; one instance comes from the app graph, so a test can
 * hand in its own.
 */
open class ScheduleProvider {
    open fun io(): Scheduler = Schedulers.io()
}
