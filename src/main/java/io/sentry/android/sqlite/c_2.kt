package io.sentry.android.sqlite

import android.database.Cursor

/** A query's result rows; the store locator hub's kind 10 counts them. */
class c_2(@JvmField val a: Cursor)
