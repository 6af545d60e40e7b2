package database

/** A SQLite database helper. */
typealias DatabaseHelper = android.database.sqlite.SQLiteOpenHelper
