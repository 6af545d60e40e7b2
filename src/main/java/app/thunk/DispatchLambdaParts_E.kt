package app.thunk

import app.config.SavedEnvironment
import app.environment.EnvironmentHandler

/**
 * The environment handler's "Saved Environment" log line (tag 8) where the saved environment may be
 * missing, as the task hub's kind 1 logs it before its null check: none saved is logged as null.
 */
fun DispatchLambda(environmentHandler: EnvironmentHandler, savedEnvironment: SavedEnvironment?): () -> Any? =
    if (savedEnvironment != null) DispatchLambda(environmentHandler, savedEnvironment) else { { "Core_EnvironmentHandler setupEnvironment() : Saved Environment: null" } }
