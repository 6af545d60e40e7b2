package app.dispatch

/** Written gap: what triggers a report sync. */
enum class TriggerPoint { APP_BACKGROUND, EVENT_BATCH_COUNT_LIMIT_REACHED, EVENT_TRIGGERED_DATA_FLUSH, PERIODIC, USER_SESSION_EXPIRED }
