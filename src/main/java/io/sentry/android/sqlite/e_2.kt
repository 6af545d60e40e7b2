package io.sentry.android.sqlite

import androidx.sqlite.db.SupportSQLiteDatabase

/** Sentry's SQLite database wrapper under another build's R8 name: [a] the wrapped database. */
class e_2(@JvmField val a: SupportSQLiteDatabase)
