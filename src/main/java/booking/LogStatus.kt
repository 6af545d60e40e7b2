package booking

/** How the customer felt on a logged day, compared with before. */
enum class LogStatus {
    WORSE,
}
