package work

/** WorkManager's logger, as the store locator hub's kind 21 names it. */
typealias WorkLogger = androidx.work.Logger
