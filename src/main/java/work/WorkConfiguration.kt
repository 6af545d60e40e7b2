package work

/** WorkManager's (served) configuration. */
typealias WorkConfiguration = androidx.work.Configuration
