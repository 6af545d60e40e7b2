package app.checks

import dagger.internal.Preconditions

/** A provided value as the graph hands it on: never null (Dagger's check on what a binding provides). */
fun <T : Any> initialize(value: T): T = Preconditions.checkNotNullFromProvides(value)
