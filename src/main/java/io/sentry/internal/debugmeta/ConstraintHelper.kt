package io.sentry.internal.debugmeta

/** The store settings holder (c_2) under the name the web view screen gives it. */
typealias ConstraintHelper = c_2
