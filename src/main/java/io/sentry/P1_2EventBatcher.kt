package io.sentry

import app.storage.EventBatcher

/** The batcher built as WorkManager's time limiter: its work launcher (held in [EventBatcher.token]). */
val EventBatcher.repository: Any? get() = token
