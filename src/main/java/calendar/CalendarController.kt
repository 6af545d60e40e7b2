package calendar

/** The lowered calendar page's coroutine scope (CalendarScreen's rememberCoroutineScope): a tapped day's scroll runs in it. */
typealias CalendarController = kotlinx.coroutines.CoroutineScope
