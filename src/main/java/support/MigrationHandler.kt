package support

/** The SDK's shared preferences migration (the store locator hub's kind 17 logs for it). */
class MigrationHandler
