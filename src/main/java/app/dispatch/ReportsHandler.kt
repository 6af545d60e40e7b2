package app.dispatch

/**
 * Written gap (the analytics SDK's report syncer, in no file): the handler whose syncData() log message
 * [BatchCacheLogSupplier] builds. Its callers name only the type.
 */
class ReportsHandler
