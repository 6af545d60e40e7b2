package sqlquery

/** A query against the SQLite database, as the store locator hub's kind 11 names it. */
typealias SqlQuery = androidx.sqlite.db.SupportSQLiteQuery
