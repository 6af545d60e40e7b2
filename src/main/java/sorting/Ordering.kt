package sorting

import reports.ErrorReport

/** The order error reports are sent in (kind 22): the newest first. */
class Ordering(private val kind: Int) : Comparator<ErrorReport> {
    override fun compare(a: ErrorReport, b: ErrorReport): Int = (b.timestamp ?: 0L).compareTo(a.timestamp ?: 0L)
}
