package app.execution

/** The analytics SDK's upload executor (the repository's ExecutorHolder) under the name its batcher casts it to. */
typealias TaskExecutor = java.util.concurrent.Executor
