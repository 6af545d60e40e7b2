package androidx.room

/** The executor that UiHelpersKt's launchFuture runs its block on, under its obfuscated name. */
typealias G_2 = java.util.concurrent.Executor
