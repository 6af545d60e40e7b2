package app.work

/** WorkManager's start token, under the name the time limiter (app.storage.EventBatcher) gives it. */
typealias DataItem = androidx.work.impl.StartStopToken
