package constraints

// WorkManager's constraint controllers (work-runtime 2.10.0, served) under the names the store locator hub's kind 22 uses.

/** A listener of a tracked constraint. */
typealias ConstraintListener = androidx.work.impl.constraints.ConstraintListener<Any?>
