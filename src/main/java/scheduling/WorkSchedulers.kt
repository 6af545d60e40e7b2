package scheduling

/** WorkManager's (served) schedulers: each one runs work specs its way; Schedulers hands the eligible ones to them. */
typealias Scheduler = androidx.work.impl.Scheduler
typealias Schedulers = androidx.work.impl.Schedulers
