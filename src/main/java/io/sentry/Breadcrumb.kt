package io.sentry

// Sentry's Breadcrumb (sentry 7.22.5, served) under the names the app's logging calls.

/** The breadcrumb's category. */
var Breadcrumb.f: String?
    get() = category
    set(value) { category = value }

/** The breadcrumb's message. */
var Breadcrumb.c: String?
    get() = message
    set(value) { message = value }

/** The breadcrumb's level. */
var Breadcrumb.h: SentryLevel?
    get() = level
    set(value) { level = value }

/** [Breadcrumb.setData] with the value first; a null value sets nothing. */
fun Breadcrumb.c(value: Any?, key: String) {
    if (value != null) setData(key, value)
}

/** [IHub.addBreadcrumb]. */
fun IHub.f(breadcrumb: Breadcrumb) = addBreadcrumb(breadcrumb)
