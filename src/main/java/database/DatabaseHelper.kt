package database

/** The SDK's database helper (the store locator hub's kinds 19, 20 log for it) with its log tag. */
class DatabaseHelper(val tag: String = "Core_DatabaseHelper")
